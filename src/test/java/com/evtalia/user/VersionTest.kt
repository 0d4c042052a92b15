package com.evtalia.user

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.SPUtils
import com.evtalia.common.constant.ServerConfig
import com.evtalia.common.constant.privacyPolicyUrl
import com.evtalia.common.constant.userAgreementUrl
import com.evtalia.main.SplashActivity
import com.evtalia.user.center.PrivacyPolicyFragment
import com.evtalia.user.center.UpdatesPrivacyFragment
import com.evtalia.user.center.UserAgreementFragment
import com.evtalia.user.center.version.VersionFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

class VersionTest : UserTestBase() {

    @Test
    fun aForcedUpdateIsDownloadedAndInstalled() {
        LocalServer.answer("/api/appversion/checknewversion") {
            LocalServer.ok("""{"version_info":{"title":"2.0","version_description":"faster","install_package_path":"apk/app.apk",
                "is_force":1,"sts":{"access_key_id":"id","access_key_secret":"secret","bucket":"qinglian",
                "endpoint":"${ServerConfig.BASE_URL}","expiration":"","security_token":"token"}}}""")
        }
        LocalServer.answer("/qinglian/apk/app.apk") { "APK-BYTES" }
        val fragment = VersionFragment()
        host(fragment)
        fragment.mBinding!!.tvUpdate.performClick()
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_update_title)?.text == "2.0" }
        val dialog = ShadowDialog.getLatestDialog()
        assertFalse(shadowOf(dialog).isCancelable)

        dialog.findViewById<TextView>(R.id.tv_update_new)!!.performClick()
        val apk = File(app.externalCacheDir, "mycode.apk")
        waitFor { dialog.findViewById<TextView>(R.id.tv_update_new)!!.text == "下载完成，立即安装" }
        assertEquals("APK-BYTES", apk.readText())
        val install = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertTrue(LocalServer.sent("/api/appversion/checknewversion").single().startsWith("type=android&version_number="))
    }

    @Test
    fun aForcedUpdateAtLaunchOffersNoWayBack() {
        SPUtils.getInstance().put("first_time_enter_app", false)
        LocalServer.answer("/api/appversion/checknewversion") {
            LocalServer.ok("""{"version_info":{"title":"2.0","version_description":"faster","install_package_path":"apk/app.apk",
                "is_force":1,"sts":{"access_key_id":"id","access_key_secret":"secret","bucket":"qinglian",
                "endpoint":"${ServerConfig.BASE_URL}","expiration":"","security_token":"token"}}}""")
        }
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        waitFor { popupView(R.id.tv_update_new) != null }
        assertTrue(popupView(R.id.tv_update_new)!!.isShown)
        assertFalse(popupView(R.id.tv_back)!!.isShown)
    }

    /** The view [id] in the topmost window holding one (the update popup has its own window). */
    private fun popupView(id: Int): View? {
        val global = Class.forName("android.view.WindowManagerGlobal")
        @Suppress("UNCHECKED_CAST")
        val roots = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<View>
        return roots.reversed().firstNotNullOfOrNull { it.findViewById<View>(id) }
    }

    @Test
    fun noNewerVersionSaysSo() {
        LocalServer.answer("/api/appversion/checknewversion") { LocalServer.ok("""{"version_info":null}""") }
        val fragment = VersionFragment()
        host(fragment)
        fragment.mBinding!!.tvUpdate.performClick()
        waitFor { lastTip() != null }
        assertEquals("当前已是最新版本", lastTip())
    }

    @Test
    fun theAgreementAndPrivacyTabsShowTheirPages() {
        val about = UpdatesPrivacyFragment()
        host(about)
        fun shown(type: Class<out Fragment>): String? {
            waitFor { about.childFragmentManager.fragments.any { type.isInstance(it) } }
            val page = about.childFragmentManager.fragments.first { type.isInstance(it) }
            return shadowOf(page.requireView().findViewById<WebView>(R.id.web_view)).lastLoadedUrl
        }
        about.mBinding!!.tvServiceAgreement.performClick()
        assertEquals(userAgreementUrl, shown(UserAgreementFragment::class.java))
        about.mBinding!!.tvPrivacyPolicy.performClick()
        assertEquals(privacyPolicyUrl, shown(PrivacyPolicyFragment::class.java))
    }
}
