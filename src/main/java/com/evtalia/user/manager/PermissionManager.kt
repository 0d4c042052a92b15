/*
 * Checks and requests Android runtime permissions in groups (storage, contacts, SMS, phone,
 * location, camera, microphone, Wi-Fi, Bluetooth) through a singleton that holds only constant
 * permission names. Each check method asks XXPermissions.isGranted about a whole group, so it is
 * true only when every member is granted. Most apply methods pass that same group to the private
 * applyPermissions, which runs the XXPermissions request flow, forwards the outcome to an optional
 * callback and shows a toast on denial. Storage is the exception: it chooses its permissions by
 * SDK level and requests them through ActivityCompat. The two public generic request methods
 * report nothing back to their caller.
 */
package com.evtalia.user.manager

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Environment
import android.widget.Toast
import androidx.core.app.ActivityCompat
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

object PermissionManager {

    /**
     * 动态权限申请名称
     */
    private val PERMISSION_SEND_SMS = Manifest.permission.SEND_SMS
    private val PERMISSION_RECEIVE_SMS = Manifest.permission.RECEIVE_SMS
    private val PERMISSION_READ_SMS = Manifest.permission.READ_SMS
    private val PERMISSION_READ_CALL_LOG = Manifest.permission.READ_CALL_LOG
    private val PERMISSION_READ_EXTERNAL_STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE
    private val PERMISSION_WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE
    private val PERMISSION_CALL_PHONE = Manifest.permission.CALL_PHONE
    private val PERMISSION_CAMERA = Manifest.permission.CAMERA
    private val PERMISSION_COARSE_LOCATION = Manifest.permission.ACCESS_COARSE_LOCATION
    private val PERMISSION_CONTACTS = Manifest.permission.READ_CONTACTS
    private val PERMISSION_FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION
    private val PERMISSION_PHONE_STATE = Manifest.permission.READ_PHONE_STATE
    private val PERMISSION_ANSWER_PHONE_CALLS = Manifest.permission.ANSWER_PHONE_CALLS
    private val PERMISSION_RECORD_AUDIO = Manifest.permission.RECORD_AUDIO
    /**
     * NEARBY_WIFI_DEVICES and the two Bluetooth permissions below are runtime permissions
     * introduced in Android 13 and Android 12 respectively.
     */
    private val PERMISSION_WIFI = Manifest.permission.NEARBY_WIFI_DEVICES
    private val BLUETOOTH_SCAN = Manifest.permission.BLUETOOTH_SCAN
    private val BLUETOOTH_CONNECT = Manifest.permission.BLUETOOTH_CONNECT
    /**
     * Android 13 存储权限
     */
    private val PERMISSION_READ_MEDIA_IMAGES = Manifest.permission.READ_MEDIA_IMAGES
    private val PERMISSION_READ_MEDIA_VIDEO = Manifest.permission.READ_MEDIA_VIDEO
    private val PERMISSION_READ_MEDIA_AUDIO = Manifest.permission.READ_MEDIA_AUDIO

    /**
     * 检查存储权限
     */
    fun checkStorage(context: Context): Boolean {
        // From Android 13 the result is true only when images, video and audio are all granted, so
        // a user who allows images alone still gets false. On Android 11 and 12 the result is true
        // with all-files access through Environment.isExternalStorageManager, or when the read and
        // write runtime permissions that applyStorage requests are both granted.
        val result: Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            //Android 13
            XXPermissions.isGranted(
                context,
                *arrayOf(arrayOf(PERMISSION_READ_MEDIA_IMAGES, PERMISSION_READ_MEDIA_VIDEO, PERMISSION_READ_MEDIA_AUDIO))
            )
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            //Android 11
            Environment.isExternalStorageManager() || XXPermissions.isGranted(
                context,
                arrayOf(PERMISSION_READ_EXTERNAL_STORAGE, PERMISSION_WRITE_EXTERNAL_STORAGE)
            )
        } else {
            // Below Android 11 both the read and the write permission must be granted. The spread
            // unpacks the outer array, so isGranted receives the inner array as its single vararg
            // element.
            XXPermissions.isGranted(
                context,
                *arrayOf(
                    arrayOf(
                        PERMISSION_READ_EXTERNAL_STORAGE,
                        PERMISSION_WRITE_EXTERNAL_STORAGE
                    )
                )
            )
        }
        return result
    }

    /**
     * 申请存储权限
     */
    fun applyStorage(context: Context, callback: OnPermissionCallback? = null) {
        // The context must really be an Activity, or the cast throws ClassCastException. The
        // user's answer arrives in that Activity's onRequestPermissionsResult under request code
        // 1000, so that code is the one to match there; checkStorage can confirm the state
        // afterwards.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            //Android 13
            ActivityCompat.requestPermissions(
                context as Activity,
                arrayOf(
                    PERMISSION_READ_MEDIA_IMAGES,
                    PERMISSION_READ_MEDIA_VIDEO,
                    PERMISSION_READ_MEDIA_AUDIO
                ), 1000
            )
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            //Android 11
            ActivityCompat.requestPermissions(
                context as Activity,
                arrayOf(
                    PERMISSION_READ_EXTERNAL_STORAGE,
                    PERMISSION_WRITE_EXTERNAL_STORAGE
                ), 1000
            )
        } else {
            // Below Android 11 this requests the same read/write pair as the Android 11–12 branch,
            // so the two branches differ only in the SDK range they cover.
            ActivityCompat.requestPermissions(
                context as Activity, arrayOf(
                    PERMISSION_READ_EXTERNAL_STORAGE,
                    PERMISSION_WRITE_EXTERNAL_STORAGE
                ), 1000
            )
        }
    }

    /**
     * 检查通讯录权限
     */
    fun checkAddress(context: Context): Boolean {
        // Only READ_CONTACTS is tested, which is the single permission that applyAddress requests.
        val result = XXPermissions.isGranted(context, PERMISSION_CONTACTS)
        return result
    }

    /**
     * 申请通讯录权限
     */
    fun applyAddress(context: Context, callback: OnPermissionCallback? = null) {
        applyPermissions(context, callback, arrayOf(PERMISSION_CONTACTS))
    }

    /**
     * 检查短信权限
     */
    fun checkSMS(context: Context): Boolean {
        // True only when all three SMS permissions are granted. A user who allows reading but
        // refuses sending still gets false.
        val result = XXPermissions.isGranted(
            context,
            PERMISSION_READ_SMS,
            PERMISSION_SEND_SMS,
            PERMISSION_RECEIVE_SMS
        )
        return result
    }

    /**
     * 申请短信权限
     */
    fun applySMS(context: Context, callback: OnPermissionCallback? = null) {
        // This is the same three-permission group that checkSMS tests, so checkSMS becomes true
        // after a request in which all three are granted.
        applyPermissions(
            context,
            callback,
            arrayOf(PERMISSION_READ_SMS, PERMISSION_SEND_SMS, PERMISSION_RECEIVE_SMS)
        )
    }

    /**
     * 检查电话权限
     */
    fun checkPhone(context: Context): Boolean {
        // Passes the group as one array. All four permissions must be granted, so granting
        // READ_PHONE_STATE alone still returns false.
        val result = XXPermissions.isGranted(
            context, arrayOf(
                PERMISSION_PHONE_STATE,
                PERMISSION_READ_CALL_LOG,
                PERMISSION_CALL_PHONE,
                PERMISSION_ANSWER_PHONE_CALLS
            )
        )
        return result
    }

    /**
     * 申请电话权限
     */
    fun applyPhone(context: Context, callback: OnPermissionCallback? = null) {
        // Requests exactly the four permissions that checkPhone tests. checkPhone stays false
        // until every one of them is granted.
        applyPermissions(
            context,
            callback,
            arrayOf(
                PERMISSION_PHONE_STATE,
                PERMISSION_READ_CALL_LOG,
                PERMISSION_CALL_PHONE,
                PERMISSION_ANSWER_PHONE_CALLS
            )
        )
    }

    /**
     * 检查位置权限
     */
    fun checkLocation(context: Context): Boolean {
        // Fine and coarse location are both required. If the user picks approximate location only,
        // coarse is granted but fine is not, and this returns false.
        val result = XXPermissions.isGranted(context,
                arrayOf(PERMISSION_FINE_LOCATION, PERMISSION_COARSE_LOCATION))
        return result
    }

    /**
     * 申请位置权限
     */
    fun applyLocation(context: Context, callback: OnPermissionCallback? = null) {
        // Both location levels are requested together, so the system prompt offers a choice
        // between precise and approximate. Choosing approximate leaves checkLocation false.
        applyPermissions(
            context,
            callback,
            arrayOf(PERMISSION_FINE_LOCATION, PERMISSION_COARSE_LOCATION)
        )
    }

    /**
     * 检查照相机权限
     */
    fun checkCamera(context: Context): Boolean {
        val result = XXPermissions.isGranted(context,
            arrayOf(PERMISSION_CAMERA))
        return result
    }

    /**
     * 申请照相机权限
     */
    fun applyCamera(context: Context, callback: OnPermissionCallback? = null) {
        applyPermissions(context, callback, arrayOf(PERMISSION_CAMERA))
    }

    /**
     * 检查麦克风权限
     */
    fun checkMic(context: Context): Boolean {
        val result = XXPermissions.isGranted(context, PERMISSION_RECORD_AUDIO)
        return result
    }

    /**
     * 检查wifi权限
     */
    fun checkWifi(context: Context): Boolean {
        val result = XXPermissions.isGranted(context, PERMISSION_WIFI)
        return result
    }

    /**
     * 检查蓝牙权限
     */
    fun checkBluetooth(context: Context): Boolean {
        // True only with both SCAN and CONNECT. The order of the arguments does not matter for the
        // check.
        val result = XXPermissions.isGranted(context, BLUETOOTH_SCAN,BLUETOOTH_CONNECT)
        return result
    }

    /**
     * 申请麦克风权限
     */
    fun applyMic(context: Context, callback: OnPermissionCallback? = null) {
        applyPermissions(context, callback, arrayOf(PERMISSION_RECORD_AUDIO))
    }

    /**
     * 申请wifi权限
     */
    fun applyWifi(context: Context, callback: OnPermissionCallback? = null) {
        applyPermissions(context, callback, arrayOf(PERMISSION_WIFI))
    }

    /**
     * 申请蓝牙权限
     */
    fun applyBluetooth(context: Context, callback: OnPermissionCallback? = null) {
        // Lists CONNECT before SCAN, the reverse of checkBluetooth, but both cover the same
        // two-permission set.
        applyPermissions(context, callback, arrayOf(BLUETOOTH_CONNECT,BLUETOOTH_SCAN))
    }

    /**
     * 动态申请权限
     */
    private fun applyPermissions(
        context: Context,
        callback: OnPermissionCallback?,
        vararg permissions: Array<String>
    ) {
        // Each caller passes one array, so the vararg holds exactly one Array<String>; the spread
        // forwards it to the library unchanged. The callback may be null, and then only the toast
        // below makes a denial visible.
        XXPermissions.with(context)
            .permission(*permissions)
            .request(object : OnPermissionCallback {
                //已经获取的权限
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    callback?.onGranted(permissions, allGranted)
                }

                //被拒绝的权限
                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    // Keeps the interface's default onDenied handling first and then forwards the
                    // denied list and the doNotAskAgain flag unchanged to the caller's callback.
                    super.onDenied(permissions, doNotAskAgain)
                    callback?.onDenied(permissions, doNotAskAgain)
                    // The toast appears on every denial, whether or not doNotAskAgain is set. It
                    // uses the context given to applyPermissions, so that context must still be
                    // valid for showing UI.
                    Toast.makeText(
                        context,
                        "请在设置中先授予权限",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            })
    }

    /**
     * 申请多个权限
     */
    fun applyMultiPermissions(context: Context, permissions: Array<String>) {
        // The request goes through XXPermissions like applyPermissions does, but the caller
        // receives no callback and no toast. To learn the outcome, the caller has to query the
        // state again afterwards, for example with XXPermissions.isGranted.
        XXPermissions.with(context)
            .permission(permissions)
            .request(object : OnPermissionCallback {
                //已经获取的权限
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                }

                //被拒绝的权限
                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    super.onDenied(permissions, doNotAskAgain)

                }
            })
    }

    /**
     * 申请单个权限
     */
    fun applySinglePermission(context: Context, permission: String) {
        // Same flow for one permission string. Grants and denials are not reported to the caller,
        // so its state must be checked again after the request finishes.
        XXPermissions.with(context)
            .permission(permission)
            .request(object : OnPermissionCallback {
                //已经获取的权限
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                }

                //被拒绝的权限
                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    super.onDenied(permissions, doNotAskAgain)
                }
            })
    }
}
