/*
 * Builds the list of keep-alive permission entries and shows it in a RecyclerView whose layout
 * depends on orientation. initData refills dataList, styles the instruction text with a tappable
 * link, then builds the adapter. Tapping an entry's row opens AlivePermissionGuideActivity for
 * that entry. Tapping its description label navigates to the permission-description screen by list
 * position. onResume re-binds all rows.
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
import com.evtalia.common.utils.CommonUtils
import com.evtalia.framework.base.BaseMvvmFragment
import com.evtalia.user.R
import com.evtalia.user.activity.PortraitWebViewActivity
import com.evtalia.user.adapter.AlivePermissionAdapter
import com.evtalia.user.bean.PermissionBean
import com.evtalia.user.databinding.ModuleFragmentPermissionSettingBinding
import com.evtalia.user.mycode.CenterViewModel
import com.evtalia.user.utils.DeviceSettingUtil

class AlivePermissionFragment : BaseMvvmFragment<ModuleFragmentPermissionSettingBinding, CenterViewModel>() {

    private val dataList = mutableListOf<PermissionBean>()

    override fun initData() {
        super.initData()
        // Cleared first so that a repeated initData does not append the entries twice.
        dataList.clear()
        // This entry is added only on Xiaomi or vivo, so the list holds five entries there and
        // four elsewhere, and every later entry's position shifts by one.
        if (DeviceSettingUtil.getDeviceManufacturer() == "Xiaomi" || DeviceSettingUtil.getDeviceManufacturer() == "vivo") {
            dataList.add(
                PermissionBean(
                    "打开耗电管理",
                    "后台运行权限",
                    R.drawable.ic_alive_permission_background_run
                )
            )
        }
        dataList.add(
            PermissionBean(
                "打开通知栏使用权限",
                "通知栏使用权限",
                R.drawable.ic_alive_permission_notification
            )
        )
        dataList.add(
            PermissionBean(
                "打开自启动权限",
                "自启动权限",
                R.drawable.ic_alive_permission_self_open
            )
        )
        dataList.add(
            PermissionBean(
                "打开悬浮窗权限",
                "悬浮窗权限",
                R.drawable.ic_alive_permission_float_window,
                Manifest.permission.SYSTEM_ALERT_WINDOW
            )
        )
        dataList.add(
            PermissionBean(
                "锁定APP后台",
                "锁定后台权限",
                R.drawable.ic_alive_permission_lock_background
            )
        )

        // Both calls read mBinding and do nothing while it is null.
        clickUrl()
        initPermissionAdapter()
    }

    private fun initPermissionAdapter() {
        val permissionAdapter = AlivePermissionAdapter(dataList)
        // Only these two child views report clicks to the listener below.
        permissionAdapter.addChildClickViewIds(R.id.rl_permission, R.id.tv_description_label)
        permissionAdapter.setOnItemChildClickListener { _, view, position ->
            val bean = permissionAdapter.getItem(position)
            if (view.id == R.id.rl_permission) {
                // All five names added in initData match this branch, so every row tap opens the
                // guide; any other name would be ignored.
                when (bean.permissionName) {
                    "后台运行权限", "通知栏使用权限", "自启动权限", "悬浮窗权限", "锁定后台权限" -> {
                        AlivePermissionGuideActivity.startIntent(requireContext(), bean)
                    }

                }
            } else {
                // The adapter index is passed as is; for example, the notification entry is 1 on
                // Xiaomi or vivo and 0 elsewhere.
                toPermissionDescriptionFragment(position)
            }
        }
        mBinding?.apply {
            // Landscape uses a two-column grid with 20 horizontal and 55 vertical line spacing and
            // no edge spacing; portrait uses a single-column list.
            if (CommonUtils.isLandscape()) {
                rvPermission.layoutManager = GridLayoutManager(context,2)
                val builder: XGridBuilder = XGridBuilder(context)
                builder.setHLineSpacing(20f)
                builder.setVLineSpacing(55f)
                builder.setIncludeEdge(false)
                rvPermission.addItemDecoration(builder.build())
            } else {
                rvPermission.layoutManager = LinearLayoutManager(context)
            }
            rvPermission.adapter = permissionAdapter
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {

    }

    private fun clickUrl() {
        mBinding?.apply {
            // LinkMovementMethod lets the ClickableSpan below receive taps.
            tvPermissionDesc.movementMethod = LinkMovementMethod.getInstance()
            val spannable =
                SpannableString(getString(R.string.text_tip_permission_instruction))
            // Text before the last 《 is tinted grey, and the part from 《 to the end becomes the
            // link. The string must contain 《, since lastIndexOf otherwise returns -1, which is
            // not a valid span bound.
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor("#FFB8BCC4")), 0,
                spannable.lastIndexOf("《"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(view: View) {
                    val intent =
                        Intent(requireActivity(), PortraitWebViewActivity::class.java)
                    intent.putExtra("url", permissionUrl)
                    startActivity(intent)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Drops the default link underline and uses a blue tint instead.
                    ds.isUnderlineText = false
                    ds.color = Color.parseColor("#FF3777FD")
                }
            }, spannable.lastIndexOf("《"), spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvPermissionDesc.text = spannable
        }
    }

    private fun toPermissionDescriptionFragment(position: Int) {
        val directions = SettingFragmentDirections.actionSettingToPermissionDescription(position)
        findNavController().navigate(directions)
    }

    override fun onResume() {
        super.onResume()
        mBinding?.let {
            // Re-binds every row each time the fragment resumes, such as on return from the guide
            // activity; nothing is notified while no adapter is set.
            it.rvPermission.adapter?.notifyItemRangeChanged(0, it.rvPermission.adapter!!.itemCount)
        }
    }
}
