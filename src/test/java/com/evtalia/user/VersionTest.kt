package com.evtalia.user

import android.content.Intent
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.evtalia.common.constant.privacyPolicyUrl
import com.evtalia.common.constant.userAgreementUrl
import com.evtalia.user.center.PrivacyPolicyFragment
import com.evtalia.user.center.UpdatesPrivacyFragment
import com.evtalia.user.center.UserAgreementFragment
import com.evtalia.user.center.version.VersionFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.URL

class VersionTest : UserTestBase() {

    @Test
    fun aNewerVersionIsDownloadedAndInstalled() {
        val fragment = VersionFragment()
        host(fragment)
        fragment.mBinding!!.tvUpdate.performClick()
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_update_title)?.text == "New version" }
        val dialog = ShadowDialog.getLatestDialog()

        dialog.findViewById<TextView>(R.id.tv_update_new)!!.performClick()
        val apk = File(app.externalCacheDir, "mycode.apk")
        waitFor { dialog.findViewById<TextView>(R.id.tv_update_new)!!.text == "下载完成，立即安装" }
        assertEquals("stand-in update package\n", apk.readText())
        val install = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
    }

    @Test
    fun noNewerVersionSaysSo() {
        // the phone already runs the server's latest version
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "99.0.0"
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
            val url = shadowOf(page.requireView().findViewById<WebView>(R.id.web_view)).lastLoadedUrl
            // the server has the page
            assertTrue(URL(url).readText().startsWith("<html>"))
            return url
        }
        about.mBinding!!.tvServiceAgreement.performClick()
        assertEquals(userAgreementUrl, shown(UserAgreementFragment::class.java))
        about.mBinding!!.tvPrivacyPolicy.performClick()
        assertEquals(privacyPolicyUrl, shown(PrivacyPolicyFragment::class.java))
    }
}
