/*
 * Shows a device-specific guide for enabling background running. The header title, the intro text
 * and the list of images all come from DeviceSettingUtil, keyed off the host activity where it is
 * passed. Everything is set up in initData; initView does nothing. The header sits below a top
 * margin equal to the status bar height.
 */
package com.evtalia.user.center

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.findNavController

import com.blankj.utilcode.util.BarUtils
import com.evtalia.framework.base.BaseMvvmFragment
import com.evtalia.framework.ext.click
import com.evtalia.framework.ext.margin
import com.evtalia.framework.ext.visible
import com.evtalia.user.adapter.BackgroundAdapter
import com.evtalia.user.databinding.ModuleFragmentBackgroundPermissionManagementBinding
import com.evtalia.user.manager.FixedLinearLayoutManager
import com.evtalia.user.mycode.CenterViewModel
import com.evtalia.user.utils.DeviceSettingUtil

/**
 *  Des: 后台权限配置Fragment
 *  Package: com.evtalia.user.center
 *  FileName: BackgroundPermissionManagementFragment
 */
class BackgroundPermissionManagementFragment :
    BaseMvvmFragment<ModuleFragmentBackgroundPermissionManagementBinding, CenterViewModel>() {
    override fun initData() {
        super.initData()
        mBinding?.apply {
            rlHeader.apply {
                // Both the back icon and the title text pop the navigation stack, so either tap
                // returns to the previous destination.
                headerBack.click {
                    findNavController().navigateUp()
                }
                headerTitle.text = "返回"
                headerTitle.click {
                    findNavController().navigateUp()
                }
                // 顶部留出状态栏高度的外边距
                rlMarginTop.margin(top = BarUtils.getStatusBarHeight())
                headerCenterTitle.text = DeviceSettingUtil.getBackgroundTitle(requireActivity())
                headerCenterTitle.visible()
            }
            tvBackgroundPermissionManagementTitle.text =
                DeviceSettingUtil.getBackgroundIntro(requireActivity())
            val layoutManager = FixedLinearLayoutManager(requireContext())
            tvBackgroundView.layoutManager = layoutManager
            // The adapter starts empty and is filled once with getBackgroundImageList before it is
            // attached to the list.
            val backgroundAdapter = BackgroundAdapter()
            backgroundAdapter.addData(DeviceSettingUtil.getBackgroundImageList())
            tvBackgroundView.adapter = backgroundAdapter
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {

    }
}
