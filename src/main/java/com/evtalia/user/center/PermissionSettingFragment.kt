/*
 * Shows a list of device permissions that the user can inspect and request, with a tappable policy
 * note above the list. initData fills dataList in a fixed order, then styles the note and builds
 * the adapter over that same list. A row tap does one of three things: it requests the row's
 * permissions through PermissionUtil, sends the last (accessibility) row to system settings, or
 * opens the description screen for that position. onResume rebinds every row, so the shown state
 * follows changes made outside the fragment.
 */
package com.evtalia.user.center

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.evtalia.common.constant.permissionUrl
import com.evtalia.common.decoration.XGridBuilder
import com.evtalia.common.dialog.MessageDialog
import com.evtalia.common.utils.CommonUtils
import com.evtalia.common.utils.PermissionUtil
import com.evtalia.drivers.accessibility.OutAccessibilityService
import com.evtalia.framework.base.BaseMvvmFragment
import com.evtalia.framework.utils.getColorFromResource
import com.evtalia.user.R
import com.evtalia.user.activity.PortraitWebViewActivity
import com.evtalia.user.adapter.PermissionAdapter
import com.evtalia.user.bean.PermissionBean
import com.evtalia.user.databinding.ModuleFragmentPermissionSettingBinding
import com.evtalia.user.mycode.CenterViewModel

/**
 * 功能：权限设置fragment
 */
class PermissionSettingFragment : BaseMvvmFragment<ModuleFragmentPermissionSettingBinding, CenterViewModel>() {
    /**
     * Backing list handed to PermissionAdapter. Its order is the row order, and the accessibility
     * entry must stay last, because the click handler finds it by position itemCount - 1.
     */
    private val dataList = mutableListOf<PermissionBean>()

    override fun initData() {
        super.initData()
        dataList.apply {
            // Clearing first means a repeated initData call does not append a second copy of every
            // entry.
            clear()
            add(
                PermissionBean(
                    "",
                    "相机权限",
                    R.mipmap.ic_permission_camera,
                    Manifest.permission.CAMERA
                )
            )
            // One row can carry several permissions. Location passes both fine and coarse, so one
            // tap covers the whole group.
            add(
                PermissionBean(
                    "",
                    "位置权限",
                    R.mipmap.ic_permission_location,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
            add(
                PermissionBean(
                    "",
                    "麦克风权限",
                    R.mipmap.ic_permission_audio,
                    Manifest.permission.RECORD_AUDIO
                )
            )
            add(
                PermissionBean(
                    "",
                    "通讯录权限",
                    R.mipmap.ic_permission_contacts,
                    Manifest.permission.READ_CONTACTS
                )
            )
            add(
                PermissionBean(
                    "",
                    "电话权限",
                    R.mipmap.ic_permission_phone,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.READ_CALL_LOG,
                    Manifest.permission.CALL_PHONE,
                    Manifest.permission.ANSWER_PHONE_CALLS,
                )
            )
            add(
                PermissionBean(
                    "",
                    "短信权限",
                    R.mipmap.ic_permission_sms,
                    Manifest.permission.READ_SMS,
                    Manifest.permission.SEND_SMS,
                    Manifest.permission.RECEIVE_SMS,
                )
            )
            add(
                PermissionBean(
                    "",
                    "存储权限",
                    R.mipmap.ic_permission_storage,
                    Manifest.permission.MANAGE_EXTERNAL_STORAGE
                )
            )
            add(
                PermissionBean(
                    "",
                    "通知权限",
                    R.mipmap.ic_permission_notification,
                    Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE
                )
            )
            add(
                PermissionBean(
                    "",
                    "悬浮窗权限",
                    R.mipmap.ic_permission_alert,
                    Manifest.permission.SYSTEM_ALERT_WINDOW
                )
            )
            // This entry passes no permission strings. It is handled by the accessibility branch
            // rather than PermissionUtil, so it has to remain the last of the ten entries.
            add(
                PermissionBean(
                    "",
                    "无障碍服务权限",
                    R.mipmap.ic_permission_accessibility
                )
            )
        }

        // Both steps read mBinding and do nothing if it is null. The adapter is built only after
        // dataList holds all ten entries.
        clickUrl()
        initPermissionAdapter()
    }

    private fun initPermissionAdapter() {
        val permissionAdapter = PermissionAdapter(dataList).apply {
            // Only these two child ids reach the listener, so the else branch handles taps on
            // tv_description_label.
            addChildClickViewIds(R.id.rl_permission, R.id.tv_description_label)
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.rl_permission -> {
                        // the last item is the accessibility service, which is granted through system settings
                        if (position == itemCount - 1) {
                            // The dialog is shown while the app's accessibility service is off.
                            if (OutAccessibilityService.getIsConnected()) {
                                showToast("无障碍服务已授权")
                            } else {
                                MessageDialog.Builder(requireActivity())
                                    .setTitle("")
                                    .setMessage("是否申请无障碍权限")
                                    .setConfirm("确定")
                                    .setConfirmTxtColor(
                                        getColorFromResource(com.evtalia.common.R.color.color_3777FD)
                                    )
                                    .setCancel("取消")
                                    .setonCancelListener {
                                        it?.dismiss()
                                    }
                                    .setonConfirmListener {
                                        it?.dismiss()
                                        // This action opens the system accessibility settings,
                                        // where the user turns the service on by hand. onResume
                                        // refreshes the rows on return.
                                        startActivity(Intent("android.settings.ACCESSIBILITY_SETTINGS"))
                                    }
                                    .create()
                                    .show()
                            }
                        } else {
                            val permissionPath = getItem(position).permissionPath
                            // Any row except the last is checked against its permissionPath. If it
                            // is not granted, a request starts; otherwise a toast reports it is
                            // already granted.
                            if (!PermissionUtil.isGranted(
                                    requireActivity(),
                                    permissionPath
                                )
                            ) {
                                PermissionUtil.checkPermission(
                                    requireActivity(),
                                    permissionPath
                                ) {
                                    // Rebinds only the tapped row, so its state can be redrawn
                                    // once the request callback runs.
                                    notifyItemChanged(position)
                                }
                            } else {
                                showToast("已授权")
                            }
                        }
                    }
                    else -> toPermissionDescriptionFragment(position)
                }
            }
        }

        mBinding?.let {
            // Landscape uses two columns with a decoration spacing of 20 horizontally and 55
            // vertically, and no outer edge. Portrait uses a single vertical list with no
            // decoration.
            if (CommonUtils.isLandscape()) {
                it.rvPermission.layoutManager = GridLayoutManager(context, 2)
                XGridBuilder(context).apply {
                    setHLineSpacing(20f)
                    setVLineSpacing(55f)
                    setIncludeEdge(false)
                }.also { tmpBuilder ->
                    it.rvPermission.addItemDecoration(tmpBuilder.build())
                }
            } else {
                it.rvPermission.layoutManager = LinearLayoutManager(context)
            }
            // The adapter is attached after the layout manager. onResume skips its refresh until
            // this adapter exists.
            it.rvPermission.adapter = permissionAdapter
        }
    }

    /**
     * appUrl点击处理
     */
    private fun clickUrl() {
        mBinding?.run {
            // LinkMovementMethod is required for the ClickableSpan below to receive taps.
            tvPermissionDesc.movementMethod = LinkMovementMethod.getInstance()
            val stringBuilder = SpannableString(getString(R.string.text_tip_permission_instruction))
            // Text before the last 《 is drawn grey, and the span from 《 to the end becomes the
            // link. For example, with the last 《 at index 6 of a 10-character string, grey covers
            // indices 0–5 and the link covers 6–9. The string resource is expected to contain 《
            // for these ranges to be valid.
            stringBuilder.setSpan(
                ForegroundColorSpan(
                    Color.parseColor(
                        "#FFB8BCC4"
                    )
                ),
                0,
                stringBuilder.lastIndexOf("《"),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            stringBuilder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    startActivity(
                        Intent(requireActivity(), PortraitWebViewActivity::class.java)
                            .apply {
                                // Opens the permission policy page, passed in the url extra, in
                                // the portrait web view activity.
                                putExtra("url", permissionUrl)
                            }
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Replaces the default link style: no underline, and the same blue as the
                    // dialog confirm text.
                    ds.isUnderlineText = false
                    ds.color = Color.parseColor("#FF3777FD")
                }
            }, stringBuilder.lastIndexOf("《"), stringBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            tvPermissionDesc.setText(stringBuilder)
        }
    }

    /**
     * <p>跳转权限介绍详情页
     */
    private fun toPermissionDescriptionFragment(position: Int) {
        val controller = findNavController()
        // Passes the row's list position, not a permission string, as the navigation argument.
        controller.navigate(SettingFragmentDirections.actionSettingToPermissionDescription(position))
    }

    override fun onResume() {
        super.onResume()
        mBinding?.let {
            if (it.rvPermission.adapter != null) {
                // Rebinds every row; with 10 rows the range starts at 0 with a count of 10. This
                // redraws state changed in system settings or permission dialogs while the
                // fragment was paused.
                it.rvPermission.adapter?.notifyItemRangeChanged(0, it.rvPermission.adapter!!.itemCount)
            }
        }
    }

    /**
     * All view setup runs from initData instead.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
    }

}
