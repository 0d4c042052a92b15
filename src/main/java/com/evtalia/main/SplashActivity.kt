/*
 * Drives the launch screen. On first launch it shows a user-agreement dialog, runs the deferred
 * app setup once the user accepts, then checks the version; on later launches it goes straight to
 * the version check. The version result either goes on to next() or, when the update is forced,
 * shows a download popup whose dismissal closes the screen. next() reads the stored login flag and
 * token and asks the view model to validate the token. The token result then picks the guide,
 * login or home screen through toGuide, which always finishes this activity.
 */
package com.evtalia.main

import android.content.res.Configuration
import android.os.Bundle
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.evtalia.common.constant.VersionInfo
import com.evtalia.common.provider.MainServiceProvider
import com.evtalia.common.provider.UserServiceProvider
import com.evtalia.common.utils.logI
import com.evtalia.framework.utils.MMKVUtils
import com.evtalia.main.app.QLApplication
import com.evtalia.main.databinding.ActivitySplashBinding
import com.evtalia.main.dialog.UserAgreementDialog2
import com.evtalia.network.viewmodel.CommonViewModel
import com.evtalia.user.activity.MyMvvmActivity
import com.evtalia.user.manager.DownLoadFileManager
import com.evtalia.user.widget.UpdateAppPopupView

class SplashActivity : MyMvvmActivity<ActivitySplashBinding, CommonViewModel>() {
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun initScreenOrientation(): Int {
        return portrait
    }

    override fun initData() {
        mViewModel?.run {
            // Both observers are registered before any check starts, so the results of
            // checkVersion and checkToken, triggered further down, arrive here.
            checkTokenLiveData.observe(this@SplashActivity) {
                val status = it?.get("status")?.asInt
                logI(TAG, " when (this)  status = $status")
                // Status 1 routes through toGuide(false) to home or the guide; 2 and 3 show a
                // toast and route to login; any other non-null status does nothing and leaves the
                // splash open.
                when (status) {
                    1 -> toGuide(false)
                    2 -> {
                        showToast("登录信息已失效，请重新登录")
                        toGuide(true)
                    }
                    3 -> {
                        showToast("账号已在其它设备登录")
                        toGuide(true)
                    }
                }
                kotlin.run {
                    // A missing response or a missing status field is handled like a rejected
                    // token and sends the user to login.
                    if (status == null) {
                        logI(TAG, " kotlin.run ")
                        toGuide(true)
                    }
                }
            }
            checkVersionData.observe(this@SplashActivity) {
                val info = it?.version_info
                // Only is_force() == 1 stops startup with the update popup; missing info or any
                // other value goes on to the login check.
                if (info == null || info.is_force() != 1) {
                    next()
                } else {
                    showPopup(info)
                }
            }
            try {
                // The preference defaults to true, so the agreement dialog appears until false is
                // stored; declining it finishes the activity without any version check.
                if (SPUtils.getInstance().getBoolean("first_time_enter_app", true)) {
                    val dialog = UserAgreementDialog2({
                        //同意隐私协议后的初始化
                        QLApplication.initAfterAgreePrivacyPolicy()
                        //检查版本更新
                        this@SplashActivity.checkVersion()
                    }, {
                        finish()
                    })
                    dialog.show(supportFragmentManager, "UserAgreementDialog2")
                } else {
                    //检查版本更新
                    this@SplashActivity.checkVersion()
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun next() {
        // Both the is_login flag and a non-empty stored token are required; for example, is_login
        // true with an empty token still goes to login.
        if (MMKVUtils.getBoolean("is_login", false) && !MMKVUtils.getString("user_token", "").isNullOrEmpty()) {
            //检查token是否有效
            checkToken(MMKVUtils.getString("user_token", ""))
        } else
            toGuide(true)
    }

    private fun toGuide(isToLogin: Boolean) {
        // While the guide flag is unset (default true), the guide screen gets the isToLogin choice
        // and decides what follows; otherwise the user is sent straight to login or home.
        if (SPUtils.getInstance().getBoolean("first_time_enter_guide", true)) {
            MainServiceProvider.toGuide(this, isToLogin)
        } else {
            if (isToLogin) {
                UserServiceProvider.toLogin(this)
            } else {
                MainServiceProvider.toHomePage(this)
            }
        }
        // Finishing here removes the splash screen from the back stack on every route.
        finish()
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    private fun checkToken(token: String) {
        mViewModel?.run {
            checkToken(token)
        }
    }

    private fun checkVersion() {
        mViewModel?.run {
            checkVersion()
        }
    }

    private fun showPopup(versionInfo: VersionInfo) {
        val updateAppPopView = UpdateAppPopupView(this@SplashActivity, versionInfo.is_force())
        updateAppPopView.showPopup(
            mBinding.root,
            versionInfo.sts.security_token,
            versionInfo.sts.access_key_id,
            versionInfo.sts.access_key_secret,
            versionInfo.sts.bucket,
            versionInfo.sts.endpoint,
            versionInfo.install_package_path,
            object : UpdateAppPopupView.UpdateAppListener {
                override fun start() {}

                override fun done(path: String) {
                    AppUtils.installApp(path)
                }

                override fun failure() {
                    showToast("下载失败")
                }
            })
        // Dismissing the update popup closes the splash without calling next(), so the login check
        // is never reached once the popup is shown.
        updateAppPopView.setOnDismissListener {
            finish()
        }
        if (versionInfo == null) {
            showToast("当前已是最新版本")
        }
    }

    /**
     * 根据屏幕方向设置横屏还是竖屏内容
     */
    private fun setOrientationContent(orientation: Int) {
        if (orientation == Configuration.ORIENTATION_PORTRAIT) { //竖屏
            mBinding.clRoot.setBackgroundResource(R.mipmap.icon_example)
        } else { //横屏
            mBinding.clRoot.setBackgroundResource(R.mipmap.ic_welcome)
        }
    }

    override fun onDestroy() {
        try {
            // Cancels any update download still running when the screen goes away; an exception
            // here is caught so that super.onDestroy() still runs.
            DownLoadFileManager.cancel()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }
}
