/*
 * Hosts a personal-center screen. A nested NavHostFragment shows the detail pages, and a
 * radio-button menu both drives and mirrors which page is showing. Each menu click first unwinds
 * the back stack to CenterFragment and then navigates to the chosen page. A destination listener
 * ticks the matching button, and a checked-change listener reverts selection of the
 * account-security item while no user is logged in. Tapping the avatar picks and crops an image,
 * uploads it through OSSManager, saves the returned URL through the view model and redraws the
 * profile; the selected menu item survives recreation by replaying its click.
 */
package com.evtalia.user.center

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment

import com.blankj.utilcode.util.BarUtils
import com.donkingliang.imageselector.utils.ImageSelector
import com.evtalia.common.provider.MainServiceProvider
import com.evtalia.common.provider.UserServiceProvider
import com.evtalia.common.utils.CommonUtils
import com.evtalia.common.utils.PermissionUtil
import com.evtalia.common.utils.eventbus.Event
import com.evtalia.common.utils.eventbus.EventBusUtil
import com.evtalia.common.utils.eventbus.EventCode
import com.evtalia.common.utils.logI
import com.evtalia.framework.ext.click
import com.evtalia.framework.ext.invisible
import com.evtalia.framework.ext.margin
import com.evtalia.framework.ext.onClick
import com.evtalia.framework.glide.setUrlCircle
import com.evtalia.framework.utils.MMKVUtils
import com.evtalia.user.R
import com.evtalia.user.activity.MyMvvmFragment
import com.evtalia.user.center.version.VersionFragment
import com.evtalia.user.databinding.ActivityPersonalCenterBinding
import com.evtalia.user.mycode.CenterViewModel
import com.evtalia.user.mycode.OSSManager
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 个人中心页面
 */
class CenterActivity : MyMvvmFragment<ActivityPersonalCenterBinding, CenterViewModel>() {

    /**
     * Set in initView from the child NavHostFragment; navBackCenterFragment and
     * isCurrentDestination read it and assume it is already set.
     */
    private var controller: NavController? = null

    override fun initView(view: View, savedInstanceState: Bundle?) {
        logI("CenterActivity initView")
        mBinding?.let {
            // The cast throws if fl_layout does not hold a NavHostFragment.
            val navHostFragment =
                childFragmentManager.findFragmentById(R.id.fl_layout) as NavHostFragment
            controller = navHostFragment.navController

            controller?.let { controller ->
                it.clRootSecond.margin(top = BarUtils.getStatusBarHeight())
                it.centerBack.invisible()
                // 根据当前页面同步菜单的选中状态
                controller.addOnDestinationChangedListener { _, destination, _ ->
                    val fragment = destination as FragmentNavigator.Destination
                    // A destination not listed here leaves the current menu selection unchanged.
                    when (fragment.className) {
                        CenterFragment::class.qualifiedName -> {
                            // Returning to the root page clears the menu, so no item stays
                            // highlighted.
                            it.radioGroup.clearCheck()
                        }

                        FeedbackFragment::class.qualifiedName -> {
                            it.tvFeedback.isChecked = true
                        }

                        SettingFragment::class.qualifiedName -> {
                            it.llSetUp.isChecked = true
                        }

                        AccountSecurityFragment::class.qualifiedName -> {
                            it.tvSafe.isChecked = true
                        }

                        PermissionSettingFragment::class.qualifiedName -> {
                            it.tvPermissionSetting.isChecked = true
                        }

                        AboutUsFragment::class.qualifiedName -> {
                            it.tvAboutUs.isChecked = true
                        }

                        VariableDisplayFragment::class.qualifiedName -> {
                            it.tvVariableDisplay.isChecked = true
                        }

                        UpdatesPrivacyFragment::class.qualifiedName -> {
                            it.llUpdatesPrivacy.isChecked = true
                        }

                        VersionFragment::class.qualifiedName -> {
                            it.tvVersion.isChecked = true
                        }

                        UserAgreementFragment::class.qualifiedName -> {
                            it.tvServiceAgreement.isChecked = true
                        }

                        PrivacyPolicyFragment::class.qualifiedName -> {
                            it.tvPrivacyPolicy.isChecked = true
                        }

                        BackgroundPermissionManagementFragment::class.qualifiedName -> {
                            it.tvBackgroundPermissionManagement.isChecked = true
                        }
                    }
                }

                it.ivAvatar.click {
                    // checkLogin returns true after it has already shown the login prompt, so the
                    // picker opens only for a logged-in user.
                    if (checkLogin()) return@click
                    selectImageForResult()
                }

                it.ivAvatarLand.click {
                    if (checkLogin()) return@click
                    selectImageForResult()
                }
                // Tapping the name area only prompts for login when logged out; when logged in it
                // does nothing.
                it.llAvatarNameLand.click {
                    checkLogin()
                }

                it.llAvatarName.click {
                    checkLogin()
                }

                // 未登录时不允许选中账号安全，恢复之前的选中项
                it.radioGroup.setOnCheckedChangeListener { _, checkedId ->
                    if (!UserServiceProvider.isLogin() && checkedId == it.tvSafe.id) {
                        // The revert runs after this listener has returned, so the group finishes
                        // its own change before being set back to the last accepted id.
                        lifecycleScope.launch {
                            delay(100L)
                            it.radioGroup.check(currentCheckedId)
                        }
                    } else {
                        // Every accepted change is remembered as the fallback for the revert
                        // above, including the -1 that clearCheck reports.
                        currentCheckedId = checkedId
                    }
                }

                // Applies the same login gate as checkLogin, written inline.
                it.tvSafe.click {
                    if (!UserServiceProvider.isLogin()) {
                        MainServiceProvider.loginTip(requireActivity())
                        return@click
                    }
                    // Tapping the item for the page already shown does nothing, so the same page
                    // is never stacked twice.
                    if (isCurrentDestination(AccountSecurityFragment::class.java)) return@click
                    // The generated directions start from CenterFragment, so the stack is unwound
                    // first. For example, while Feedback is showing, tapping Setting pops Feedback
                    // and then navigates from Center to Setting.
                    navBackCenterFragment()
                    controller.navigate(CenterFragmentDirections.actionCenterToAccountSecurity())
                }

                it.tvVariableDisplay.click {
                    if (isCurrentDestination(VariableDisplayFragment::class.java)) return@click
                    navBackCenterFragment()
                    controller.navigate(CenterFragmentDirections.actionCenterToVariableDisplay())
                }

                it.llUpdatesPrivacy.click {
                    if (isCurrentDestination(UpdatesPrivacyFragment::class.java)) return@click
                    navBackCenterFragment()
                    controller.navigate(CenterFragmentDirections.actionCenterToUpdatesPrivacy())
                }

                it.tvFeedback.click {
                    if (isCurrentDestination(FeedbackFragment::class.java)) return@click
                    navBackCenterFragment()
                    controller.navigate(CenterFragmentDirections.actionCenterToFeedback())
                }

                it.llSetUp.click {
                    if (isCurrentDestination(SettingFragment::class.java)) return@click
                    navBackCenterFragment()
                    controller.navigate(CenterFragmentDirections.actionCenterToSetting())
                }

                it.rbWechatCustomerService.onClick {
                    // Opens the customer-service chat only when the installed WeChat reports a
                    // supported API level at or above the threshold; otherwise the tap has no
                    // effect.
                    val iwxapi = WXAPIFactory.createWXAPI(controller.context, "YOUR_WECHAT_APP_ID")
                    if (iwxapi.wxAppSupportAPI >= 671090490) {
                        val req = WXOpenCustomerServiceChat.Req()
                        req.corpId = "YOUR_CORP_ID" // 企业ID
                        req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID"
                        iwxapi.sendReq(req)
                    }

                }
            }
            // 横屏时默认打开一个页面
            if (CommonUtils.isLandscape()) {
                // After a short delay, simulates a tap to open a default page. Logged-in users
                // land on account security, and everyone else lands on variable display, because
                // account security rejects logged-out users.
                lifecycleScope.launch {
                    delay(100L)
                    if (UserServiceProvider.isLogin()) {
                        it.tvSafe.performClick()
                    } else {
                        it.tvVariableDisplay.performClick()
                    }
                }
            }
        }
    }

    /**
     * A return of true means the action is blocked and the login prompt has been shown; callers
     * return early in that case.
     */
    private fun checkLogin(): Boolean {
        if (!UserServiceProvider.isLogin()) {
            MainServiceProvider.loginTip(requireActivity())
            return true
        }
        return false
    }

    override fun initData() {
        logI("CenterActivity initData")
        // Pairs with the unregister in onDestroy; receiveEvent gets events only between these two
        // calls.
        EventBusUtil.register(this)
        setUserNameAndAvatar()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // When nothing is checked the id is -1, which is still saved and then filtered out on
        // restore.
        mBinding?.radioGroup?.checkedRadioButtonId?.let {
            outState.putInt("radioGroupCheckedId", it)
        }
        super.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.apply {
            // getInt returns 0 when the key is missing, so both 0 and NO_ID (-1) mean there is
            // nothing to restore.
            val radioGroupCheckedId = getInt("radioGroupCheckedId")
            if (radioGroupCheckedId != 0 && radioGroupCheckedId != View.NO_ID) {
                lifecycleScope.launch {
                    delay(100L)
                    // Replays a click rather than calling check(), so the button's click handler
                    // navigates to its page again instead of only highlighting it.
                    mBinding?.radioGroup?.findViewById<RadioButton>(radioGroupCheckedId)
                        ?.performClick()
                }
            }
        }
    }

    /**
     * Does nothing when logged out, so whatever is already shown stays. It fills both the portrait
     * views and the landscape views, and it is called again by the upload callback and by events.
     */
    fun setUserNameAndAvatar() {
        if (UserServiceProvider.isLogin()) {
            mBinding?.let {
                it.tvName.text = UserServiceProvider.getUserName()
                // The default head drawable is used both while loading and on error.
                it.ivAvatar.setUrlCircle(
                    UserServiceProvider.getUserAvatar(),
                    com.evtalia.framework.R.drawable.default_head,
                    com.evtalia.framework.R.drawable.default_head
                )
                it.tvNameLand.text = UserServiceProvider.getUserName()
                it.tvNameBottomLand.text = getString(R.string.module_click_avatar_upload_again)
                it.ivAvatarLand.setUrlCircle(
                    UserServiceProvider.getUserAvatar(),
                    com.evtalia.framework.R.drawable.default_head,
                    com.evtalia.framework.R.drawable.default_head
                )
            }
        }
    }

    /**
     * Pops one level at a time until the current destination is CenterFragment; if CenterFragment
     * is already showing, nothing is popped.
     */
    private fun navBackCenterFragment() {
        while ((controller?.currentDestination as FragmentNavigator.Destination).className != CenterFragment::class.qualifiedName) {
            controller?.navigateUp()
        }
    }

    private fun isCurrentDestination(fragmentClazz: Class<out Fragment>): Boolean {
        // Both sides are fully qualified class names, so fragments with the same simple name in
        // different packages do not match.
        return (controller?.currentDestination as FragmentNavigator.Destination).className == fragmentClazz.name
    }

    fun updateTitle(title: String) {}

    /**
     * The last accepted radio id. It is 0 until the first change is accepted.
     */
    private var currentCheckedId: Int = 0

    /**
     * 选择头像图片
     */
    private fun selectImageForResult() {
        // The picker opens only from the callback passed to PermissionUtil.
        PermissionUtil.checkPermission(
            requireActivity(),
            arrayOf(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        ) {
            ImageSelector.builder()
                .useCamera(false) // 设置是否使用拍照
                .setCrop(true)    // 设置是否要裁剪图片
                .setCropRatio(1f) // 设置裁剪框的宽高比
                .setSingle(true)  // 设置是否单选
                .canPreview(true) // 设置是否可以预览图片
                .start(this, 1000) // 打开相册
        }
    }


    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1000 -> {
                // Single selection is enabled, so only the first path is used. A missing or empty
                // list skips the upload entirely.
                val list = data?.getStringArrayListExtra("select_result")
                if (!list.isNullOrEmpty()) {
                    showLoading()
                    // The callbacks may arrive off the main thread, so each UI update inside them
                    // is launched on MainScope.
                    OSSManager.upload(requireActivity(), list[0], object : OSSManager.OSSCallBack {
                        override fun success(url: String) {
                            // The spinner is dismissed as soon as the upload succeeds, before the
                            // profile update finishes. The views are redrawn only once
                            // updateUserInfo reports success.
                            MainScope().launch { dismissLoading() }
                            mViewModel.updateUserInfo(
                                avatar = url,
                                success = {
                                    setUserNameAndAvatar()
                                }
                            )
                        }

                        override fun failure() {
                            // On upload failure, hides the spinner and shows a failure toast; the
                            // avatar is left unchanged.
                            MainScope().launch { dismissLoading();showToast("更新失败") }
                        }

                        // Upload progress is ignored.
                        override fun progressV(v: Int) {
                        }
                    })
                }
            }
            else -> {}
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtil.unregister(this)
        // Clears the settings index that receiveEvent stores, so a later screen does not inherit
        // it.
        MMKVUtils.removeValueForKey("setting_selected_index")
    }

    /**
     * 获取eventbus传递消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEvent(event: Event<Any>) {
        when (event.code) {
            // 刷新用户名和头像
            EventCode.EVENT_CODE_UPDATE_AVATAR_USERNAME -> {
                setUserNameAndAvatar()
            }

            // 打开设置页面
            EventCode.EVENT_CONFIRMATION_SETTING_OF_SURVIVAL -> {
                // Stores index 3 under the key that onDestroy clears. It then clicks the settings
                // item, which navigates to SettingFragment unless that page is already showing.
                MMKVUtils.putInt("setting_selected_index", 3)
                mBinding?.llSetUp?.performClick()
            }
        }
    }

}
