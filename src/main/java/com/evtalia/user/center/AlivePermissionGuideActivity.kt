/*
 * Guides the user to turn on one device permission, described by a PermissionBean passed as JSON
 * in the launching intent. initData decodes the bean, sets the header title and picks a guide
 * picture for the device's manufacturer. initView makes the header close the screen and makes the
 * open button call DeviceSettingUtil.toSetting. When the screen resumes later, onResume either
 * queries the permission and closes if it is granted, or asks the user in a confirm dialog and
 * stores the answer in MMKV under the permission name. The canCheckPermission flag makes the very
 * first resume skip that check.
 */
package com.evtalia.user.center

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.BarUtils
import com.evtalia.common.utils.ConfirmDialogUtils
import com.evtalia.common.utils.GsonUtil
import com.evtalia.framework.base.BaseDataBindActivity
import com.evtalia.framework.ext.dp2px
import com.evtalia.framework.ext.click
import com.evtalia.framework.ext.margin
import com.evtalia.framework.utils.MMKVUtils
import com.evtalia.user.R
import com.evtalia.user.bean.PermissionBean
import com.evtalia.user.databinding.ActivityAlivePermissionGuideBinding
import com.evtalia.user.utils.DeviceSettingUtil

class AlivePermissionGuideActivity : BaseDataBindActivity<ActivityAlivePermissionGuideBinding>() {
    companion object {
        /**
         * Serializes the bean with GsonUtil into the "permissionBean" extra, which is the key
         * initData reads back, so both places must use the same key.
         */
        fun startIntent(context: Context, permissionBean: PermissionBean) {
            val intent = Intent(context, AlivePermissionGuideActivity::class.java)
            intent.putExtra("permissionBean", GsonUtil.toJson(permissionBean))
            context.startActivity(intent)
        }
    }

    /**
     * False until the first onResume, which only sets it to true, so the check runs on later
     * resumes, such as coming back from the settings page, and not when the screen first opens.
     */
    private var canCheckPermission: Boolean = false

    /**
     * Filled from the intent in initData. If decoding gives null, the open button and the onResume
     * check both do nothing.
     */
    var permissionBean: PermissionBean? = null
    override fun initView(savedInstanceState: Bundle?) {
        // Both the back arrow and the title close the screen without writing anything to MMKV.
        mBinding.layoutCommonHeader.headerBack.click {
            finish()
        }
        mBinding.layoutCommonHeader.headerTitle.click {
            finish()
        }
        // Moves the whole layout down by the status bar height so the header is not drawn under
        // the status bar.
        mBinding.root.margin(top = BarUtils.getStatusBarHeight())
        mBinding.tvToOpen.click {
            // Reads the bean when the button is tapped, not when the listener is set, so a null
            // bean at that moment makes the tap do nothing.
            permissionBean?.let {
                DeviceSettingUtil.toSetting(this, it) {
                    // Only the "锁定后台权限" name gets handling in this callback. Every other name does
                    // nothing here.
                    when (it.permissionName) {
                        "锁定后台权限" -> {
                            ConfirmDialogUtils.showConfirmDialog(
                                permissionBean!!.permissionName,
                                "是否已" + permissionBean!!.permissionName,
                                "已锁定",
                                "未锁定",
                                activity = this,
                                {
                                    // Confirming writes true under a key equal to the permission
                                    // name and closes the screen.
                                    MMKVUtils.putBoolean("锁定后台权限", true)
                                    finish()
                                },
                                {
                                    // Declining writes false and keeps the screen open, so the
                                    // user can go to the settings again.
                                    MMKVUtils.putBoolean("锁定后台权限", false)
                                }
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A name that matches a branch proves permissionBean was non-null at this point, and the
        // !! reads below depend on that.
        if (canCheckPermission) {
            when (permissionBean?.permissionName) {
                "通知栏使用权限" -> {
                    // Notification and float-window state can be queried, so these branches close
                    // quietly once the permission is granted. Otherwise the screen stays open and
                    // no dialog appears.
                    if (DeviceSettingUtil.isNotificationEnabled(this)) {
                        finish()
                    }
                }

                "后台运行权限" -> {
                    // Background running, auto-start and background lock are not queried, so the
                    // user is asked instead. For example, confirming here writes true to the key
                    // "后台运行权限" and finishes.
                    ConfirmDialogUtils.showConfirmDialog(
                        permissionBean!!.permissionName,
                        "是否已开启" + permissionBean!!.permissionName,
                        "已开启",
                        "未开启",
                        activity = this,
                        {
                            MMKVUtils.putBoolean("后台运行权限", true)
                            finish()
                        },
                        {
                            MMKVUtils.putBoolean("后台运行权限", false)
                        }
                    )
                }

                "自启动权限" -> {
                    ConfirmDialogUtils.showConfirmDialog(
                        permissionBean!!.permissionName,
                        "是否已开启" + permissionBean!!.permissionName,
                        "已开启",
                        "未开启",
                        activity = this,
                        {
                            MMKVUtils.putBoolean("自启动权限", true)
                            finish()
                        },
                        {
                            MMKVUtils.putBoolean("自启动权限", false)
                        }
                    )
                }

                "悬浮窗权限" -> {
                    if (DeviceSettingUtil.isFloatWindowEnabled(this)) {
                        finish()
                    }
                }

                "锁定后台权限" -> {
                    ConfirmDialogUtils.showConfirmDialog(
                        permissionBean!!.permissionName,
                        "是否已" + permissionBean!!.permissionName,
                        "已锁定",
                        "未锁定",
                        activity = this,
                        {
                            MMKVUtils.putBoolean("锁定后台权限", true)
                            finish()
                        },
                        {
                            MMKVUtils.putBoolean("锁定后台权限", false)
                        }
                    )
                }
            }
        } else {
            // This is the first resume after creation, so it only arms the check for the next
            // resume.
            canCheckPermission = true
        }
    }

    /**
     * Sets the center title view of the shared header layout, not the activity's window title.
     */
    private fun setTitle(title: String?) {
        mBinding.layoutCommonHeader.headerCenterTitle.text = title
    }

    override fun initData() {
        // Uses the same key that startIntent writes.
        val permission = intent.getStringExtra("permissionBean")
        permissionBean = GsonUtil.toBean(permission, PermissionBean::class.java)
        // A null bean leaves the header title empty.
        setTitle(permissionBean?.permissionName)
        permissionBean?.let {
            // Each permission picks its picture from the manufacturer string returned by
            // DeviceSettingUtil. Any string not listed falls back to the Xiaomi picture for that
            // permission.
            when (it.permissionName) {
                "自启动权限" -> {
                    // 自启动权限
                    when (DeviceSettingUtil.getDeviceManufacturer()) {
                        "Huawei" -> {
                            setDrawable(R.mipmap.picture_permission_guide_self_start_huawei)
                        }

                        "Xiaomi" -> {
                            setDrawable(R.mipmap.picture_permission_guide_self_start_xiaomi)
                        }

                        "OPPO" -> {
                            setDrawable(R.mipmap.picture_permission_guide_self_start_oppo)
                        }

                        "vivo" -> {
                            setDrawable(R.mipmap.picture_permission_guide_self_start_vivo)
                        }

                        else -> {
                            setDrawable(R.mipmap.picture_permission_guide_self_start_xiaomi)
                        }
                    }
                }

                "锁定后台权限" -> {
                    when (DeviceSettingUtil.getDeviceManufacturer()) {
                        "Huawei" -> {
                            // Background-lock pictures use 35dp start and end margins instead of
                            // the default 15. Top and bottom stay at 15.
                            setDrawable(
                                R.mipmap.picture_permission_guide_lock_background_huawei,
                                35,
                                35
                            )
                        }

                        "Xiaomi" -> {
                            setDrawable(
                                R.mipmap.picture_permission_guide_lock_background_xiaomi,
                                35,
                                35
                            )
                        }

                        "OPPO" -> {
                            setDrawable(
                                R.mipmap.picture_permission_guide_lock_background_oppo,
                                35,
                                35
                            )
                        }

                        "vivo" -> {
                            setDrawable(
                                R.mipmap.picture_permission_guide_lock_background_vivo,
                                35,
                                35
                            )
                        }

                        else -> {
                            setDrawable(
                                R.mipmap.picture_permission_guide_lock_background_xiaomi,
                                35,
                                35
                            )
                        }
                    }
                }

                "悬浮窗权限" -> {
                    // 悬浮窗权限
                    when (DeviceSettingUtil.getDeviceManufacturer()) {
                        "Huawei" -> {
                            setDrawable(R.mipmap.picture_permission_guide_float_window_huawei)
                        }

                        "Xiaomi" -> {
                            setDrawable(R.mipmap.picture_permission_guide_float_window_xiaomi)
                        }

                        "OPPO" -> {
                            setDrawable(R.mipmap.picture_permission_guide_float_window_oppo)
                        }

                        "vivo" -> {
                            setDrawable(R.mipmap.picture_permission_guide_float_window_vivo)
                        }

                        else -> {
                            setDrawable(R.mipmap.picture_permission_guide_float_window_xiaomi)
                        }
                    }
                }

                "后台运行权限" -> {
                    // Only Xiaomi and vivo have a background-run picture. Other makers set none,
                    // so the image view keeps what the layout gives it.
                    when (DeviceSettingUtil.getDeviceManufacturer()) {
                        "Xiaomi" -> {
                            setDrawable(R.mipmap.picture_permission_guide_background_run_xiaomi)
                        }

                        "vivo" -> {
                            setDrawable(R.mipmap.picture_permission_guide_background_run_vivo)
                        }

                        else -> {

                        }
                    }
                }

                "通知栏使用权限" -> {
                    // 通知栏使用权限
                    when (DeviceSettingUtil.getDeviceManufacturer()) {
                        "Huawei" -> {
                            setDrawable(R.mipmap.picture_permission_guide_notification_huawei)
                        }

                        "Xiaomi" -> {
                            setDrawable(R.mipmap.picture_permission_guide_notification_xiaomi)
                        }

                        "OPPO" -> {
                            setDrawable(R.mipmap.picture_permission_guide_notification_oppo)
                        }

                        "vivo" -> {
                            setDrawable(R.mipmap.picture_permission_guide_notification_vivo)
                        }

                        else -> {
                            setDrawable(R.mipmap.picture_permission_guide_notification_xiaomi)
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets the guide picture and its four margins. Each margin is given in dp, defaults to 15 and
     * is converted with dp2px.
     */
    private fun setDrawable(
        drawableId: Int,
        start: Int = 15,
        end: Int = 15,
        top: Int = 15,
        bottom: Int = 15
    ) {
        mBinding.imageView.setImageResource(drawableId)
        // The margin extension takes start, top, end, bottom in that order, which differs from the
        // order of this method's parameters.
        mBinding.imageView.margin(start.dp2px(), top.dp2px(), end.dp2px(), bottom.dp2px())
    }
}
