package com.evtalia.user

import android.view.View
import com.evtalia.common.provider.UserServiceProvider
import com.evtalia.framework.utils.MMKVUtils
import com.evtalia.interpreter.db.LcAppDb
import com.evtalia.interpreter.utils.SyncTools
import com.evtalia.main.ui.HomePageActivity
import com.evtalia.user.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.server

class LoginTest : UserTestBase() {

    private fun login(): LoginActivity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    @Test
    fun aValidPhoneCodeAndTickedAgreementStoreTheLogin() {
        LcAppDb().apply { appName = "local"; type = 2; userId = -1 }.save()
        val activity = login()
        val b = activity.mBinding
        b.etPhone.setText("13912345678")
        b.checkbox.isChecked = true
        b.tvResend.performClick()
        waitFor { server().smsCode("13912345678") != null && MMKVUtils.getString("user_phone", "") != "" }
        b.etCode.setText(server().smsCode("13912345678"))
        b.btnLogin!!.performClick()
        waitFor { activity.isFinishing }

        assertTrue(UserServiceProvider.isLogin())
        // the stored login is the server's account for the phone
        val account = stored().data!!
        assertEquals(account.user_id, UserServiceProvider.getUserId())
        assertEquals("13912345678", account.phone)
        assertEquals("用户5678", UserServiceProvider.getUserName())
        // local programs now belong to the user
        waitFor { SyncTools.getLocalSyncProgram().isEmpty() }
        assertTrue(SyncTools.getLocalSyncProgram().isEmpty())
    }

    @Test
    fun aVisitorEntersWithoutAnAccountOnceTheAgreementIsAccepted() {
        val activity = login()
        val entry = ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, "游客登录", View.FIND_VIEWS_WITH_TEXT) }.single()
        assertTrue(entry.isShown && entry.height > 0)
        entry.performClick()
        idle()
        activity.supportFragmentManager.findFragmentByTag("AgreenMentBottomDialog")!!.requireView().findViewById<View>(R.id.btn_agree)!!.performClick()
        assertTrue(activity.mBinding.checkbox.isChecked)
        assertEquals(HomePageActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertFalse(UserServiceProvider.isLogin())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aBadPhoneOrAWrongOrEmptyCodeIsRefused() {
        val activity = login()
        val b = activity.mBinding
        b.checkbox.isChecked = true
        b.etPhone.setText("1391234567")
        b.tvResend.performClick()
        assertEquals("手机号位数错误或格式错误", lastTip())

        b.etPhone.setText("13912345670")
        b.btnLogin!!.performClick()
        assertEquals("验证码不能为空", lastTip())
        b.etCode.setText("12345")
        b.btnLogin!!.performClick()
        assertEquals("请输入正确的验证码", lastTip())

        b.tvResend.performClick()
        waitFor { server().smsCode("13912345670") != null }
        b.etCode.setText(if (server().smsCode("13912345670") == "111111") "222222" else "111111")
        b.btnLogin!!.performClick()
        waitFor { lastTip() == "验证码错误" }
        assertEquals("验证码错误", lastTip())
        assertFalse(UserServiceProvider.isLogin())
        assertFalse(activity.isFinishing)
    }
}
