/*
 * Hosts the app's main screen: four tab pages in a ViewPager switched by a bottom nav bar, with
 * the user-centre tab's own navigation handling Back. Event-bus events arrive on the main thread
 * and switch tabs, end the session on logout, show the guide, open the builder, and sync driver
 * data with the server. Incoming intents carry shared-program JSON that is fetched, decrypted and
 * opened, or a flag that resets the user guide. A LiveBundle message starts the camera, and the
 * returned thumbnail is saved under DCIM. fragmentList order fixes the tab positions used
 * everywhere, and the companion's isExitLogout outlives an instance so the next one can restart
 * the interpreter.
 */
package com.evtalia.main.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.example.newui.HomeFragment
import com.google.gson.reflect.TypeToken
import com.evtalia.common.constant.ProgramShareInfoFromH5
import com.evtalia.common.provider.MainServiceProvider
import com.evtalia.common.provider.UserServiceProvider
import com.evtalia.common.sharing.ShareUtils
import com.evtalia.common.utils.CommonUtils
import com.evtalia.common.utils.PermissionUtil
import com.evtalia.common.utils.eventbus.Event
import com.evtalia.common.utils.eventbus.EventBusUtil
import com.evtalia.common.utils.eventbus.EventCode
import com.evtalia.common.utils.logI
import com.evtalia.drivers.InitDb
import com.evtalia.drivers.photograph.LiveBundle
import com.evtalia.drivers.photograph.MsgListener
import com.evtalia.drivers.`var`.SysVarGetter
import com.evtalia.framework.ext.gson
import com.evtalia.framework.ext.setVisible
import com.evtalia.framework.utils.DoubleClickUtils
import com.evtalia.framework.utils.MMKVUtils
import com.evtalia.interpreter.Interpreter
import com.evtalia.interpreter.dao.CategoryDao
import com.evtalia.interpreter.dao.LcAppDao
import com.evtalia.interpreter.db.LcAppDb
import com.evtalia.main.R
import com.evtalia.main.databinding.ActivityHomeBinding
import com.evtalia.main.dialog.PermissionDiaLog
import com.evtalia.main.dialog.RoutionDiaLog
import com.evtalia.main.ui.adapter.MainFragmentPagerAdapter
import com.evtalia.main.ui.main.DiscoverFragment
import com.evtalia.main.ui.openim.OpenImUtil
import com.evtalia.main.utils.http.AssisGetDb
import com.evtalia.main.ui.view.guideview.ql.UserGuideUtils
import com.evtalia.main.utils.simpleprogram.ProgramPresenter
import com.evtalia.network.viewmodel.CommonViewModel
import com.evtalia.user.activity.MyMvvmActivity
import com.evtalia.user.center.CenterActivity
import com.evtalia.user.center.CenterFragment
import com.evtalia.user.utils.SyncDriverUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.jessyan.autosize.internal.CancelAdapt
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * CancelAdapt opts this activity out of the autosize library's screen adaptation. Settings such as
 * the sync flags and guideStart live per instance, so a new instance starts with them cleared.
 */
class HomePageActivity : MyMvvmActivity<ActivityHomeBinding, CommonViewModel>(), CancelAdapt {

    /**
     * Passed to UserGuideUtils.startGuide and set true by its callback; handleIntent sets it back
     * to false when the intent asks for the guide again.
     */
    private var guideStart = false

    // 是否已经同步过驱动数据 Action 到本地
    private var isSyncedAction = false

    // 是否已经同步过驱动数据 Condition 到本地
    private var isSyncedCondition = false

    /**
     * Dismissed and released in onDestroy only if it is still showing.
     */
    private var permissionDiaLog: PermissionDiaLog? = null

    override fun initScreenConfigs() {
        BarUtils.setStatusBarVisibility(this, false)
        BarUtils.setNavBarColor(this, getColor(R.color.white))
    }

    /**
     * Unregistering stops event-bus delivery to a destroyed activity, and a still-showing dialog
     * is dismissed before its window goes away.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBusUtil.unregister(this)

        if (permissionDiaLog != null && permissionDiaLog!!.isShowing) {
            permissionDiaLog?.dismiss()
            permissionDiaLog = null
        }
    }

    override fun initScreenOrientation(): Int {
        return portrait
    }

    /**
     * onResume calls this on every return to the foreground, so each step here repeats each time
     * the screen comes back.
     */
    override fun initData() {
        EventBusUtil.register(this)
        handleIntent(intent)
        // The nav bar's centre icon must exist, or the !! throws; the guide anchors on it and
        // marks itself started through the callback.
        UserGuideUtils.startGuide(this, mBinding.navBar.findViewById<View>(com.evtalia.common.R.id.centerIcon)!!, guideStart) {
            guideStart = true
        }
        // ADJUST_NOTHING keeps the layout from resizing or panning when the soft keyboard opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        // 判断是否需要读取已经停止的程序 比如退出登录
        mBinding.navBar.post(){
            // post delays this until the nav bar's queue runs on the main thread. isExitLogout is
            // cleared before the restart, so the interpreter reloads the run list once per logout
            // and only if programs are still marked running.
            val appList = LcAppDao.getRunAppList()
            if (appList.isNotEmpty() && isExitLogout) {
                isExitLogout = false
                Interpreter.getInstance().appList = LcAppDao.getRunAppList()
                Interpreter.getInstance().doWhile()
            }
        }
    }

    /**
     * The DB is rebuilt when the init flag is missing or the stored version is below 13; a stored
     * 12 rebuilds, and 13 or higher does not.
     */
    override fun initView(savedInstanceState: Bundle?) {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        if (!MMKVUtils.getBoolean("db_is_init", false) || MMKVUtils.getInt("db_version", -1) < 13) {
            initDb()
        }
        // List order fixes the tab positions: 0 HomeFragment, 1 DiscoverFragment, 2
        // ProgramManageFrg, 3 CenterActivity. receiveEvent's setTabSelect(2) and setTabSelect(3)
        // rely on this order.
        fragmentList.add(HomeFragment())
        fragmentList.add(DiscoverFragment())
        fragmentList.add(ProgramManageFrg())
        fragmentList.add(CenterActivity())

        val mAdapter = MainFragmentPagerAdapter(supportFragmentManager, lifecycle, fragmentList)
        with(mBinding) {
            viewPager.adapter = mAdapter
            viewPager.isUserInputEnabled = false //禁用子Fragment滑动
            navBar.setOnCenterClick {
                if (!DoubleClickUtils.isDoubleClick(500)) {
                    RoutionDiaLog(this@HomePageActivity).show()
                }

            }
            // false jumps to the page without the smooth-scroll animation.
            navBar.setOnItemClick { position ->
                viewPager.setCurrentItem(position, false)
            }
        }


        //openIm登录
        OpenImUtil.HttpGet(
            MMKVUtils.getString("user_token", ""),
            UserServiceProvider.getUniqueDeviceId(),
            null,
            this
        )

        // Listens on the "OutCamera" channel; only the String "101" opens the camera, and the cast
        // expects every message on this channel to be a non-null String.
        LiveBundle.getInstance().addSimpleMsgListener(
            "OutCamera",
            object : MsgListener.SimpleMsgListener<Any?>() {
                override fun onMsg(msg: Any?) {
                    if ((msg as String).equals("101")) {
                        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        // resolveActivity returns null when no app handles image capture, so
                        // nothing is launched instead of throwing.
                        if (intent.resolveActivity(packageManager) != null) {
                            // The request code 10086 is matched in onActivityResult.
                            startActivityForResult(intent, 10086)
                        }
                    }
                }

                override fun onTagMsg(tag: String?, msg: Any?) {
                }
            })
    }

    /**
     * With no output URI set, the capture intent returns a thumbnail Bitmap in the "data" extra.
     * That thumbnail is what gets saved.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10086 && resultCode == RESULT_OK) {
            val extras = data!!.extras
            val bitmap = extras!!["data"] as Bitmap?
            if (bitmap != null) {
                saveImageToGallery(bitmap) // 保存图片到相册

            }
        }
    }

    /**
     * Saves to <external
     * storage>/DCIM/camera/qilian/img/<getUserIdMD5()>/qlP<currentTimeMillis>.jpg. An IOException
     * while creating the folder or file is only printed, and the write is still attempted.
     */
    private fun saveImageToGallery(bitmap: Bitmap) {
        var imgPath =
            Environment.getExternalStorageDirectory()
                .toString() + "/DCIM/camera/qilian/img/" + UserServiceProvider.getUserIdMD5()
        val f0 = File(imgPath)
        // f0 keeps the folder path before imgPath is extended to the file name.
        imgPath = imgPath + File.separator + "qlP" + System.currentTimeMillis() + ".jpg"
        val file = File(imgPath)
        try {
            if (!f0.exists()) {
                f0.mkdirs()
            }
            file.createNewFile()
        } catch (e1: IOException) {
            e1.printStackTrace()
        }

        try {
            val fos = FileOutputStream(file)
            // JPEG at quality 100, the highest setting.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            fos.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Sdcard更新到相册
        val path = Environment.getExternalStorageDirectory().absolutePath + "/DCIM/" //path是指想要更新的文件夹
        // The scan broadcast names the whole DCIM folder, not the new file. EVENT_IMAGE_SUC is
        // sent even if the write above failed.
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        intent.data = Uri.fromFile(File(path))
        EventBusUtil.sendEvent(Event<Any>(EventCode.EVENT_IMAGE_SUC))
        sendBroadcast(intent)
    }

    /**
     * observeOn(mainThread) delivers the single emitted value on the main thread, so the clear,
     * InitDb.init and the flag writes all run there, in that order. The flags are written last, so
     * if init throws they stay unset and the next initView tries again. The 13 must match the
     * version check in initView.
     */
    private fun initDb() {
        val observable = Observable.just("signal")

        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                LcAppDao.clearDbAllData()
                logI(TAG, "---初始化数据库start---")
                InitDb.init()
                MMKVUtils.putBoolean("db_is_init", true)
                MMKVUtils.putInt("db_version", 13)
                logI(TAG, "---初始化数据库end---")
            }
    }

    // 初始化SysVarGetter
    private fun initSysVarGetter() {
        // Runs on every onResume, so SysVarGetter is first requested on the resume after
        // BODY_SENSORS has been granted.
        if (PermissionUtil.isGranted(this, Manifest.permission.BODY_SENSORS)) {
            SysVarGetter.getInstance();
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Posts "1" on the "permissions" channel after any permission result, whatever the request
        // code or outcome.
        LiveBundle.getInstance().sendSimpleMsg("permissions", "1")
    }


    /**
     * Back goes up inside the user centre's nav graph unless it is at CenterFragment. Otherwise
     * the task moves to the background and the activity is not finished.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            // The user centre's NavHostFragment sits in its fragment's own child manager.
            val navHostFragment = fragmentList.find { it is CenterActivity }?.takeIf { it.isAdded }
                ?.childFragmentManager?.findFragmentById(R.id.fl_layout) as? NavHostFragment
            val navController = navHostFragment?.navController
            val currentDestination = navController?.currentDestination

            if (currentDestination != null) {
                // The cast expects the current destination to be a fragment destination.
                val destination = currentDestination as FragmentNavigator.Destination

                if (destination.className != CenterFragment::class.qualifiedName) {
                    navController!!.navigateUp()
                    return true
                }
            }

            moveTaskToBack(true)
            return true;
        }

        return super.onKeyDown(keyCode, event)
    }

    /**
     * Runs initData, then the permissions message, then the sensor getter, then the driver sync.
     */
    override fun onResume() {
        super.onResume()
        initData()
        LiveBundle.getInstance().sendSimpleMsg("permissions", "1")
        initSysVarGetter()
        syncRemoteDriveToLocal()
    }

    /**
     * ThreadMode.MAIN delivers events on the main thread, so the branches can touch views
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEvent(event: Event<Any>) {
        when (event.code) {
            // Selects the program tab (position 2) and then page 0 inside it.
            EventCode.EVENT_CODE_HOME_PAGE_SELECT_PROGRAM_MANAGEMENT_0 -> {
                mBinding.navBar.setTabSelect(2)
                fragmentList.find { it is ProgramManageFrg }.let {
                    (it as ProgramManageFrg).setCurrentItem(0)
                }
            }
            EventCode.EVENT_CODE_HOME_PAGE_TOGGLE_ORIENTATION -> {
                // Calls the base implementation rather than this class's portrait override; -1
                // leaves the orientation unchanged.
                val initScreenOrientation = super.initScreenOrientation()
                // 设置新的适配方向
                if (initScreenOrientation != -1) {
                    requestedOrientation = initScreenOrientation
                }
            }
            EventCode.EVENT_CODE_LOGOUT -> {
                // isExitLogout is static, so it survives this finish. The next HomePageActivity's
                // initData sees it and reloads the programs still marked running.
                finish()
                //关闭交互器
                try {
                    Interpreter.getInstance().appList = listOf()
                    isExitLogout = true
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            EventCode.EVENT_TO_BUILD -> {
                // Stored type 1, or no stored value, opens toM1; any other value opens the
                // simple-program builder.
                if (MMKVUtils.getInt("CURRENT_BUILD_TYPE", 1) == 1) {
                    MainServiceProvider.toM1(this)
                } else {
                    MainServiceProvider.toBuildSimpleProgram(this)
                }
            }
            EventCode.EVENT_CODE_HOME_PAGE_SELECT_PROGRAM_MANAGEMENT -> {
                // Only switches when tab 2 is not already showing.
                if (mBinding.viewPager.currentItem != 2) {
                    mBinding.navBar.setTabSelect(2)
                }
            }
            EventCode.EVENT_CODE_HOME_PAGE_SHOW_GUIDE_VIEW -> {
                // The tour's 生成程序 step was dismissed in the builder; its end step shows once
                // the home page is back in front.
                lifecycleScope.launch { withResumed { UserGuideUtils.lastGuidePortInHomePage(this@HomePageActivity) } }
            }
            EventCode.EVENT_CODE_HOT_RECOMMENDATION_EDITING_PROGRAM_DONE -> {
                // 执行次数加一
                useNumberPlusOne(event.data as String)
            }

            // Same handling as the _0 event: program tab, inner page 0.
            EventCode.EVENT_CODE_HOME_PAGE_SELECT_PROGRAM_MANAGEMENT_1 -> {

                mBinding.navBar.setTabSelect(2)
                fragmentList.find { it is ProgramManageFrg }.let {
                    (it as ProgramManageFrg).setCurrentItem(0)
                }
            }

            EventCode.EVENT_CODE_HOME_HIDE_BOTTOM_NAV -> {
                // Data that is not a Boolean is ignored and the bar keeps its visibility.
                if (event.data is Boolean) {
                    mBinding.navBar.setVisible(event.data as Boolean)
                }
            }

            EventCode.EVENT_DELETE_TEMP_A2 -> {
                // lifecycleScope cancels this coroutine if the activity is destroyed first.
                lifecycleScope.launch {
                    ProgramPresenter.deleteTempA2()
                }
            }

            EventCode.EVENT_DELETE_TEMP_APP -> {
                lifecycleScope.launch {
                    ProgramPresenter.deleteTempRunNormalLcApp()
                }
            }

            // 同步 Dirve Condition 到远程数据库
            EventCode.EVENT_SAVE_CONDITION_TO_REMOTE -> {
                // return leaves receiveEvent entirely, so nothing is uploaded while logged out.
                if (!UserServiceProvider.isLogin()){
                    return
                }

                // Conditions go in the second argument and actions, in the next branch, in the
                // third; the unused one is null.
                SyncDriverUtils.saveDriveToRemote(
                    this,
                    CategoryDao.getCategoryInIncludeSub(0, false),
                    null,
                    {}
                )
            }

            // 同步 Dirve Action 到远程数据库
            EventCode.EVENT_SAVE_ACTION_TO_REMOTE -> {
                if (!UserServiceProvider.isLogin()){
                    return
                }

                SyncDriverUtils.saveDriveToRemote(
                    this,
                    null,
                    CategoryDao.getCategoryOutIncludeSub(0, false),
                    null
                ) {}
            }

            EventCode.EVENT_GET_A2_FROM_REMOTE -> {
                syncRemoteDriveToLocal()
            }

            // 切换到第四个标签页, 稍后再发送 1190 事件
            EventCode.EVENT_CONFIRMATION_OF_SURVIVAL -> {
                // Switches to tab 3 first; the 50 ms delay posts the follow-up event after the tab
                // switch has been handled.
                mBinding.navBar.setTabSelect(3)
                lifecycleScope.launch {
                    delay(50)
                    EventBusUtil.sendEvent(Event<Any>(EventCode.EVENT_CONFIRMATION_SETTING_OF_SURVIVAL))
                }
            }
        }
    }

    // 同步远程驱动到本地
    private fun syncRemoteDriveToLocal() {
        // Each half sets its flag only inside its success callback. A fetch that failed or is
        // still pending runs again on the next onResume or EVENT_GET_A2_FROM_REMOTE, and two calls
        // before a callback returns both fetch.
        if (!UserServiceProvider.isLogin()){
            return
        }

        // 同步 condition
        if (!isSyncedCondition) {
            SyncDriverUtils.getRemoteConditions(this) {
                // 保存到本地 数据库
                SyncDriverUtils.saveDriveToLocal(it)
                isSyncedCondition = true
            }
        }
        // 同步 action
        if (!isSyncedAction) {
            SyncDriverUtils.getRemoteActions(this) {
                // 保存到本地 数据库
                SyncDriverUtils.saveDriveToLocal(it)
                isSyncedAction = true
            }
        }
    }


    //程序编号的使用次数加一
    private fun useNumberPlusOne(sort: String) {
        // Sends the token (empty if none is stored), the device id and the program number to the
        // server helper.
        AssisGetDb.getUse(
            MMKVUtils.getString("user_token", ""),
            UserServiceProvider.getUniqueDeviceId(),
            sort
        )
    }

    /**
     * The new intent is handled here but not stored with setIntent, so initData on later resumes
     * still reads the original intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    /**
     * Shared-program flow: parse the JSON, fetch the share by share_id, decrypt share_text with
     * its key, then branch on type. Type 1 opens the editor after a permission check, type 2 opens
     * finger-guess with the room id, and other types are ignored.
     */
    private fun handleIntent(intent: Intent?) {
        if (intent == null) return
        try {
            val index = intent.getIntExtra("index", -1)
            val data = intent.getStringExtra("data")
            if (data != null) {
                logI(TAG, data)
                val p = GsonUtils.fromJson(data, ProgramShareInfoFromH5::class.java)
                if (p != null) {
                    mViewModel.getShareProgram(
                        UserServiceProvider.getUserToken() ?: "",
                        UserServiceProvider.getUniqueDeviceId(),
                        p.share_id
                    ) {
                        logI(TAG, it.toString())
                        if (it != null) {
                            val text = ShareUtils.decrypt(it.share_detail.share_text, it.share_detail.key)
                            logI(TAG, text)
                            logI(TAG, "type: ${it.share_detail.type}")
                            when (it.share_detail.type) {
                                1 -> {
                                    ProgramPresenter.checkLcAppPermission(
                                        this,
                                        runCatching {
                                            // A parse failure is printed and yields null, which
                                            // checkLcAppPermission receives in place of an app.
                                            gson(true).fromJson<LcAppDb>(text, object : TypeToken<LcAppDb>() {}.type)
                                        }.onFailure { e -> e.printStackTrace() }.getOrNull()
                                    ) {
                                        MainServiceProvider.startEditProgramFromH5(this, text)
                                    }
                                }
                                2 -> {
                                    logI(TAG, "roomId: ${it.share_detail.finger_guess_id}")
                                    MainServiceProvider.startFingerGuessFromH5(
                                        this,
                                        text,
                                        it.share_detail.finger_guess_id
                                    )
                                }
                            }
                        }
                    }
                    // Replaced right after the request is issued, not in its callback, so a later
                    // pass over this same intent no longer carries the share JSON.
                    intent.putExtra("data", "")
                }
            }

            // 1 is FLAG_NEW_USER_GUID. Resetting index to -1 stops repeated passes from clearing
            // the guide flag again, and only the flag for the current orientation is cleared.
            if (index == 1) {
                guideStart = false
                intent.putExtra("index", -1)
                // 清除标识 下次重新加载指导
                if (CommonUtils.isLandscape()) {
                    MMKVUtils.putBoolean("guide_landscape", false)
                } else {
                    MMKVUtils.putBoolean("guide_portrait", false)
                }
            }
        } catch (e: Exception) {
            // Any failure in parsing or dispatch is printed and the intent is dropped.
            e.printStackTrace()
        }
    }

    /**
     * Declared below its uses, but property initializers run during construction, before any
     * lifecycle callback reads the list.
     */
    private val fragmentList = arrayListOf<Fragment>()

    companion object {

        const val FLAG_NEW_USER_GUID = 1

        // 是否退出登录 退出登录要清空程序进程 重新登录的时候重新初始化
        private var isExitLogout = false

        // The defaults (-1, null) make handleIntent skip both the guide reset and the share flow.
        fun startIntent(context: Context, key: Int = -1, json: String? = null) {
            val intent = Intent(context, HomePageActivity::class.java)
            intent.putExtra("index", key)
            intent.putExtra("data", json)
            context.startActivity(intent)
        }
    }
}
