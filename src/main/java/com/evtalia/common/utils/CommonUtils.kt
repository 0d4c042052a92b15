/*
 * Bundles stand-alone helpers in one singleton: a monitoring flag kept in the app-wide map,
 * auto-naming of driver records with a numbered suffix checked through CommonDao, date validation
 * and formatting, phone/email/number checks, screen metrics and dp/sp/px conversion, file and
 * asset copying, location-setting checks, and per-orientation guide flags read from MMKV. Most
 * methods keep no state between calls and can be called in any order. The one shared field is the
 * cached LocationManager, which is created on the first isGPSOpen call and reused after that.
 * getTessFile is built on both copyFile overloads.
 */
package com.evtalia.common.utils

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.AssetManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.GradientDrawable
import android.location.LocationManager
import android.provider.Settings
import android.view.View
import android.widget.Toast
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ShadowUtils
import com.blankj.utilcode.util.SizeUtils
import com.evtalia.common.provider.UserServiceProvider
import com.evtalia.common.view.shadowview.RenderScriptBlur
import com.evtalia.common.view.shadowview.RenderScriptProvider
import com.evtalia.common.view.shadowview.ShadowView
import com.evtalia.framework.helper.QLAppHelper
import com.evtalia.framework.utils.MMKVUtils
import com.evtalia.framework.utils.getColorFromResource
import com.evtalia.interpreter.dao.CommonDao
import com.evtalia.interpreter.db.DriverInDb
import com.evtalia.interpreter.db.DriverOutDb
import com.raizlabs.android.dbflow.structure.BaseModel
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

object CommonUtils {

    fun isMonitoring(): Boolean {
        val value = QLAppHelper.getAppMapValue("app_map_key_monitoring")
        // True only when the stored value is a Boolean equal to true, so a missing key or a value
        // of any other type reads as false.
        return (value is Boolean && value == true)
    }

    fun setIsMonitoring(isMonitoring: Boolean) {
        // Turning the flag off removes the key instead of storing false; isMonitoring treats a
        // missing key the same as false.
        if (isMonitoring) {
            QLAppHelper.putAppMapValue("app_map_key_monitoring", true)
        } else {
            QLAppHelper.removeAppMapValue("app_map_key_monitoring")
        }
    }

    private fun isEightArtifacts(categoryId: String): Boolean {
        // True when categoryId exactly equals one of eight fixed codes; any other value, including
        // an empty string, gives false.
        return categoryId == "B1"
                || categoryId == "24"
                || categoryId == "21"
                || categoryId == "23"
                || categoryId == "B0"
                || categoryId == "32"
                || categoryId == "33"
                || categoryId == "20"
    }

    fun isEightArtifacts(baseModel: BaseModel): Boolean {
        // Only DriverInDb and DriverOutDb carry a categoryId here; any other model type gives
        // false. The explicit return in the DriverOutDb branch has the same effect as the plain
        // expression.
        return when (baseModel) {
            is DriverInDb -> {
                isEightArtifacts(baseModel.categoryId)
            }

            is DriverOutDb -> {
                return isEightArtifacts(baseModel.categoryId)
            }

            else -> {
                false
            }
        }
    }

    fun randomOrderName(baseModel: BaseModel): String {
        // Any other model type gets an empty string and is never looked up in CommonDao.
        return when (baseModel) {
            is DriverInDb -> {
                randomOrderName(baseModel.name)
            }

            is DriverOutDb -> {
                randomOrderName(baseModel.name)
            }

            else -> {
                ""
            }
        }
    }

    private fun uniqueOrderName(name: String): String {
        // Tries two-digit suffixes 01 to 99 in order and returns the first name + suffix for which
        // CommonDao.nameRepeat reports false in its first component. For example, if label01 and
        // label02 already exist, the result is label03. If all 99 are taken, the result is an
        // empty string.
        for (i in 1..99) {
            var nameStr: String
            // Zero-padding keeps every suffix two digits long, so the generated names sort in
            // numeric order.
            if (i < 10) {
                nameStr = "0" + i
            } else {
                nameStr = "" + i
            }
            if (!CommonDao.nameRepeat(name + nameStr).first) {
                return name + nameStr
            }
        }
        return ""
    }

    fun randomOrderName(driveName: String): String {
        // Picks a base label from the first keyword driveName contains, checked in this order.
        // Names matching no keyword fall back to the default label. Two different keywords both
        // map to the same dialog label.
        var name = "未命名"
        if (driveName.contains("定时器")) {
            name = "定时器"
        } else if (driveName.contains("计数器")) {
            name = "计数器"
        } else if (driveName.contains("比较器")) {
            name = "比较器"
        } else if (driveName.contains("循环器")) {
            name = "循环器"
        } else if (driveName.contains("辅助开关")) {
            name = "辅助开关"
        } else if (driveName.contains("询问弹窗")
            || driveName.contains("新建弹窗提示")
        ) {
            name = "询问弹窗"
        } else if (driveName.contains("计算器")) {
            name = "计算器"
        } else if (driveName.contains("变量")) {
            name = "变量"
        }
        return uniqueOrderName(name)
    }

    fun getMaxDays(year: Int?, month: Int?): Int {
        // A null year or month, or a month outside 1..12, gives 0 instead of an exception.
        if (year == null || month == null) return 0
        // Gregorian rule: 1900 is divisible by 100 but not by 400, so February has 28 days; 2000
        // is divisible by 400, so it has 29.
        val isLeapYear = (year % 4 == 0 && year % 100 != 0) || (year % 400 == 0)
        return when (month) {
            1, 3, 5, 7, 8, 10, 12 -> 31
            4, 6, 9, 11 -> 30
            2 -> if (isLeapYear) 29 else 28
            else -> 0
        }
    }

    fun isValidDate(year: Int, month: Int, day: Int): Boolean {
        // Checks run from coarse to fine: year, then month range, then a day range of 1..31, then
        // the 30-day months, then February with the same leap rule as getMaxDays. Year 2023, month
        // 2, day 29 passes every earlier check and fails only at the February check.
        if (year < 1) return false // 年份必须大于0
        if (month < 1 || month > 12) return false // 月份必须在1-12之间
        if (day < 1 || day > 31) return false // 天数必须在1-31之间

        // 检查小月（30天）
        if (listOf(4, 6, 9, 11).contains(month)) {
            if (day > 30) return false
        }

        // 检查2月
        if (month == 2) {
            val isLeapYear =
                (year % 4 == 0 && year % 100 != 0) || (year % 400 == 0) // 判断闰年
            if (isLeapYear) {
                if (day > 29) return false
            } else {
                if (day > 28) return false
            }
        }

        return true
    }

    // 获取当前日期
    fun getCurrentDate(): String {
        val calendar = Calendar.getInstance()
        // Calendar.MONTH is zero-based, hence the +1. Month and day are not zero-padded, so
        // single-digit values appear as one digit.
        return calendar.get(Calendar.YEAR).toString() + "年" +
                (calendar.get(Calendar.MONTH) + 1) + "月" +
                calendar.get(Calendar.DAY_OF_MONTH) + "日"
    }

    // 获取当前年
    fun getCurrentYear(): Int {
        val calendar = Calendar.getInstance()
        return calendar.get(Calendar.YEAR)
    }

    // 获取当前月
    fun getCurrentMonth(): Int {
        val calendar = Calendar.getInstance()
        return calendar.get(Calendar.MONTH) + 1
    }

    // 获取当前日
    fun getCurrentDay(): Int {
        val calendar = Calendar.getInstance()
        return calendar.get(Calendar.DAY_OF_MONTH)
    }

    // 获取当前小时
    fun getCurrentHourOfDay(): Int {
        val calendar = Calendar.getInstance()
        return calendar.get(Calendar.HOUR_OF_DAY)
    }

    // 获取当前分钟
    fun getCurrentMinute(): Int {
        val calendar = Calendar.getInstance()
        return calendar.get(Calendar.MINUTE)
    }

    // 获取当前秒
    fun getCurrentSecond(): Int {
        val calendar = Calendar.getInstance()
        return calendar.get(Calendar.SECOND)
    }

    // 获取当前时间
    fun getCurrentYmdHms(): String {
        // The pattern holds a newline, so the date and the time come out on two lines.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd\nHH:mm:ss", Locale.getDefault())
        val date = Date(System.currentTimeMillis()) // 获取当前时间
        return dateFormat.format(date)
    }

    // 获取当前时间
    fun getCurrentHMS(): String {
        val dateFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        val date = Date(System.currentTimeMillis()) // 获取当前时间
        return dateFormat.format(date)
    }

    // 获取当前时间-年月日
    fun getCurrentYMD(): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val date = Date(System.currentTimeMillis()) // 获取当前时间
        return dateFormat.format(date)
    }

    fun checkLogin(): Boolean {
        // When the user is not logged in, this starts the login flow with the application context
        // and returns false at once; it does not wait for the login result.
        return if (UserServiceProvider.isLogin()) {
            true
        } else {
            UserServiceProvider.toLogin(QLAppHelper.getApplication())
            false
        }
    }

    fun setShadow(shadowView: ShadowView) {
        // The blur script is built from the view's own context and handed to the ShadowView, which
        // then uses it to render its shadow.
        val renderScriptProvider = RenderScriptProvider(shadowView.context)
        val blur = RenderScriptBlur(renderScriptProvider)
        shadowView.setBlurScript(blur)
    }

    fun shadowView(view: View, shadowColor: Int, shadowRadius: Int) {
        // The same colour is passed for both colour arguments, and shadowRadius is given in dp and
        // converted to pixels before ShadowUtils applies it.
        ShadowUtils.apply(
            view, ShadowUtils.Config()
                .setShadowColor(
                    shadowColor,
                    shadowColor
                )
                .setShadowRadius(SizeUtils.dp2px(shadowRadius.toFloat()).toFloat())//阴影圆角
        )
    }

    fun getDensityDpi(): Int {
        // Uses system resources, so the values reflect the device display, not any per-activity
        // configuration.
        return Resources.getSystem().getDisplayMetrics().densityDpi
    }

    fun getScreenWidth(): Int {
        return Resources.getSystem().getDisplayMetrics().widthPixels
    }

    fun getScreenHeight(): Int {
        return Resources.getSystem().getDisplayMetrics().heightPixels
    }

    fun dp2px(dpValue: Float): Int {
        val scale = Resources.getSystem().getDisplayMetrics().density
        // The + 0.5f rounds half up before truncation: 10dp at density 2.75 gives 27.5 + 0.5 = 28
        // px.
        return (dpValue * scale + 0.5f).toInt()
    }

    fun sp2px(spValue: Float): Int {
        val scaledDensity = Resources.getSystem().displayMetrics.scaledDensity
        return (spValue * scaledDensity + 0.5f).toInt()
    }

    fun px2dp(pxValue: Int): Int {
        val scale = Resources.getSystem().getDisplayMetrics().density
        // Same rounding the other way: 100 px at density 3 gives 33.33 + 0.5 = 33.83, truncated to
        // 33 dp.
        return (pxValue / scale + 0.5f).toInt()
    }

    fun getVersionName(context: Context): String {
        val packageManager = context.getPackageManager()
        val packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0)
        // The non-null assertion throws if the package info has no versionName.
        return packageInfo.versionName!!
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getVersionCode(context: Context): Int {
        val packageManager = context.getPackageManager()
        val packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0)
        return packageInfo.versionCode
    }

    /**
     * The timestamp is in epoch milliseconds and is formatted in the device's default time zone.
     */
    fun formatDate(timeStamp: Long): String {
        val sdf = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
        return sdf.format(Date(timeStamp))
    }

    fun formatDate1(timeStamp: Long): String {
        val sdf = SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.getDefault())
        return sdf.format(Date(timeStamp))
    }

    fun formatTimeStamp(dateString: String): Long {
        // Expects exactly 14 digits (year, month, day, hour, minute, second) read in the default
        // time zone. SimpleDateFormat is lenient by default, so out-of-range fields roll over
        // instead of failing.
        val simpleDateFormat =
            SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINESE)
        try {
            val date = simpleDateFormat.parse(dateString)
            if (date != null) {
                return date.time
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // A parse failure or a null result both give 0L, so callers cannot tell these apart from
        // the epoch itself.
        return 0L
    }


    /**
     * 验证手机号码合法性
     */
    fun checkPhone(phone: String): Boolean {
        // The length check rejects wrong lengths before the regex. The regex then requires a
        // leading 1, a second digit from 3 to 9, and nine more digits.
        if (phone.length != 11) {
            return false
        } else {
            val p =
                Pattern.compile("^1[3456789]\\d{9}$")
            val m = p.matcher(phone)
            return m.matches()
        }
    }

    /**
     * 验证邮箱地址合法性
     */
    fun isEmail(email: String): Boolean {
        // The local part allows letters, digits, underscore, hyphen and dot. The domain is either
        // dotted labels or a bracketed run of three numeric octets. It must end in 2–4 letters or
        // 1–3 digits, with an optional closing bracket.
        val str =
            "^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$"
        val p = Pattern.compile(str)
        val m = p.matcher(email)
        return m.matches()
    }

    /**
     * 验证是否为纯数字组成
     */
    fun isNumeric(str: String): Boolean {
        // The star quantifier also matches an empty string, so isNumeric("") returns true.
        return Pattern.compile("[0-9]*").matcher(str).matches()
    }

    fun takeScreenshot(activity: Activity) {
        // 获取activity的根布局
        val decorView = activity.window.decorView
        val rootView = decorView.rootView
        // The drawing cache is enabled only long enough to copy it. createBitmap makes an
        // independent copy, so the bitmap stays usable after the cache is disabled.
        rootView.isDrawingCacheEnabled = true
        val bitmap =
            Bitmap.createBitmap(rootView.drawingCache)
        rootView.isDrawingCacheEnabled = false

        // 保存截图到文件
        val screenshotPath =
            activity.getExternalFilesDir("screenshot")?.absolutePath + "/" + System.currentTimeMillis() + ".png"
        try {
            val fos = FileOutputStream(screenshotPath)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.flush()
            fos.close()
            // The toast appears only after the PNG is written and closed; an IOException is
            // printed and nothing is shown.
            Toast.makeText(activity, "截屏成功", Toast.LENGTH_SHORT).show()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Precondition: oldPath must contain "/", or substring(-1) throws. The returned path is
     * non-empty only when the file was copied during this call. If it already existed in filesDir,
     * or the copy failed, the result is an empty string.
     */
    fun getTessFile(context: Context, oldPath: String): String {
        var exists: String = ""
        val filesPath = context.filesDir
        // The extracted name keeps its leading slash; File(parent, child) still resolves it under
        // filesDir.
        val x = oldPath.substring(oldPath.lastIndexOf("/"))
        val imgFile = File(filesPath, x)
        val imgPath: String
        if (!imgFile.exists()) {
            imgPath = imgFile.path
            val it = copyFile(oldPath, imgPath)
            if (it != null) exists = it
        }

        val path = context.filesDir.absolutePath
        // The traineddata files go in a "tessdata" folder under filesDir. Each one is copied from
        // assets only when missing, so later calls skip the copy.
        val parentPathExists = File(path, "tessdata")
        if (!parentPathExists.exists()) {
            parentPathExists.mkdir()
        }
        val am = context.assets
        val enFile = File(parentPathExists, "eng.traineddata")
        if (!enFile.exists()) {
            copyFile(am, "eng.traineddata", enFile)
        }
        val cnFile = File(parentPathExists, "chi_sim.traineddata")
        if (!cnFile.exists()) {
            copyFile(am, "chi_sim.traineddata", cnFile)
        }
        return exists
    }


    fun copyFile(oldPath: String, newPath: String): String? {
        try {
            val oldFile = File(oldPath)
            // A source that is missing, not a regular file or unreadable gives null before any
            // output file is created.
            if (!oldFile.exists() || !oldFile.isFile || !oldFile.canRead()) return null
            val inputStream = FileInputStream(oldPath)
            val fileOutputStream = FileOutputStream(newPath)
            val buffer = ByteArray(1024)
            var byteRead: Int
            // Copies in 1 KB chunks until read returns -1. The return value is the destination
            // path, and any exception gives null.
            while (inputStream.read(buffer).also { byteRead = it } != -1) {
                fileOutputStream.write(buffer, 0, byteRead)
            }
            inputStream.close()
            fileOutputStream.flush()
            fileOutputStream.close()
            return newPath
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    private fun copyFile(am: AssetManager, assetName: String, outFile: File) {
        try {
            // use closes both streams even when the copy fails. IOException is only printed, so
            // callers get no signal of failure.
            am.open(assetName).use { `is` ->
                FileOutputStream(outFile).use { out ->
                    val buffer = ByteArray(1024)
                    var read: Int
                    while (`is`.read(buffer).also { read = it } != -1) {
                        out.write(buffer, 0, read)
                    }
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Cached after the first isGPSOpen call and reused for every later context.
     */
    private var locationManager: LocationManager? = null

    // 判断 gps 是否打开了 或者网络定位开关是否开启(定位是否开启)
    fun isGPSOpen(context: Context): Boolean {
        // 判断 gps 是否打开 或者网络定位开关是否打开
        if (locationManager == null) {
            locationManager =
                context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        }
        val isProviderEnabled =
            locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)//gps定位
        val isNetWorkEnabled =
            locationManager!!.isProviderEnabled(LocationManager.NETWORK_PROVIDER)//网络定位
        // Location counts as on when either the GPS or the network provider is enabled.
        return isProviderEnabled || isNetWorkEnabled
    }


    /**
     * 跳转到GPS设置页面的方法
     */
    fun openGPS(context: Context) {

        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        // NEW_TASK lets this start from a non-activity context such as the application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    fun isActivityInForeground(activityClass: Class<*>): Boolean {
        val packageName: String = QLAppHelper.getApplication().getPackageName()
        val className: String = activityClass.getName()
        val manager: ActivityManager =
            QLAppHelper.getApplication().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

        // Matches only the top activity of each task against this app's package and the given
        // class name, so an activity lower in a task stack does not count.
        for (runningTaskInfo in manager.getRunningTasks(Int.MAX_VALUE)) {
            val componentName = runningTaskInfo.topActivity
            if (componentName == null) {
                continue
            }
            if (componentName.packageName == packageName &&
                componentName.className == className
            ) {
                return true
            }
        }
        return false
    }

    fun isVerticalScreen(context: Context): Boolean {
        return context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
    }

    /**
     *
     * @param color 颜色资源id
     * @param leftTopRadius 左上
     * @param rightTopRadius 右上
     * @param rightBottomRadius 右下
     * @param leftBottomRadius 左下
     */
    private fun getBgDrawable(
        color: Int, leftTopRadius: Float = 0f, rightTopRadius: Float = 0f,
        rightBottomRadius: Float = 0f, leftBottomRadius: Float = 0f
    ): GradientDrawable {
        val drawable = GradientDrawable()
        // color is a resource id that is resolved to a colour value here, not a colour value
        // itself.
        drawable.setColor(getColorFromResource(color))
        drawable.setShape(GradientDrawable.RECTANGLE)//设置矩形区域
        // GradientDrawable reads eight values as x/y radius pairs, clockwise from top-left. Each
        // corner repeats one value, so every corner is circular.
        drawable.setCornerRadii(
            floatArrayOf(
                leftTopRadius, leftTopRadius,
                rightTopRadius, rightTopRadius,
                rightBottomRadius, rightBottomRadius,
                leftBottomRadius, leftBottomRadius
            )
        )
        return drawable
    }


    fun isPortrait(): Boolean {
        return ScreenUtils.isPortrait()
    }

    fun isLandscape(): Boolean {
        return ScreenUtils.isLandscape()
    }

    //已经引导进去过竖屏
    private fun alreadyGuidePort(): Boolean {
        return MMKVUtils.getBoolean("guide_portrait", false)
    }

    //已经引导进去过横屏
    private fun alreadyGuideLand(): Boolean {
        return MMKVUtils.getBoolean("guide_landscape", false)
    }

    //当前方向已经引导过
    fun alreadyGuide(): Boolean {
        // Reads the flag for the current orientation only. A key that was never written reads as
        // false, so the guide counts as not yet shown.
        return if (isLandscape()) alreadyGuideLand() else alreadyGuidePort()
    }
}
