package com.evtalia.user

import com.evtalia.common.provider.UserServiceProvider
import com.evtalia.framework.utils.MMKVUtils
import com.evtalia.interpreter.db.LcAppDb
import com.evtalia.interpreter.utils.SyncTools
import com.evtalia.user.login.LoginActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class LoginTest : UserTestBase() {

    private fun login(): LoginActivity {
        // the server issues a code per phone and accepts only that code
        val issued = mutableMapOf<String, String>()
        LocalServer.answer("/api/v2/getlogincode") { issued[JSONObject(it).getString("phone")] = "246810"; LocalServer.ok() }
        LocalServer.answer("/api/v2/login") {
            val body = JSONObject(it)
            if (issued[body.getString("phone")] != body.getString("code")) LocalServer.refuse(400, "验证码错误")
            else LocalServer.ok("""{"user_id":42,"username":"Ann","phone":"${body.getString("phone")}","token":"t-42",
                "avatar":"","sex":"女","birth_year":"1990","city":"杭州市","province":"浙江省","district":"西湖区"}""")
        }
        return Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    }

    @Test
    fun aValidPhoneCodeAndTickedAgreementStoreTheLogin() {
        LcAppDb().apply { appName = "local"; type = 2; userId = -1 }.save()
        val activity = login()
        val b = activity.mBinding
        b.etPhone.setText("13912345678")
        b.checkbox.isChecked = true
        b.tvResend.performClick()
        waitFor { LocalServer.sent("/api/v2/getlogincode").isNotEmpty() && MMKVUtils.getString("user_phone", "") != "" }
        b.etCode.setText("246810")
        b.btnLogin!!.performClick()
        waitFor { activity.isFinishing }

        assertTrue(UserServiceProvider.isLogin())
        assertEquals(42, UserServiceProvider.getUserId())
        assertEquals("t-42", UserServiceProvider.getUserToken())
        assertEquals("Ann", UserServiceProvider.getUserName())
        assertEquals("浙江省", UserServiceProvider.getUserProvince())
        val sent = JSONObject(LocalServer.sent("/api/v2/login").single())
        assertEquals("13912345678", sent.getString("phone"))
        assertEquals(0, sent.getInt("system"))
        // local programs now belong to the user
        waitFor { SyncTools.getLocalSyncProgram().isEmpty() }
        assertTrue(SyncTools.getLocalSyncProgram().isEmpty())
    }

    @Test
    fun aBadPhoneOrAWrongOrEmptyCodeIsRefused() {
        val activity = login()
        val b = activity.mBinding
        b.checkbox.isChecked = true
        b.etPhone.setText("1391234567")
        b.tvResend.performClick()
        assertEquals("手机号位数错误或格式错误", lastTip())

        b.etPhone.setText("13912345678")
        b.btnLogin!!.performClick()
        assertEquals("验证码不能为空", lastTip())
        b.etCode.setText("12345")
        b.btnLogin!!.performClick()
        assertEquals("请输入正确的验证码", lastTip())
        assertTrue(LocalServer.sent("/api/v2/login").isEmpty())

        b.tvResend.performClick()
        waitFor { LocalServer.sent("/api/v2/getlogincode").isNotEmpty() }
        b.etCode.setText("111111")
        b.btnLogin!!.performClick()
        waitFor { lastTip() == "验证码错误" }
        assertEquals("验证码错误", lastTip())
        assertFalse(UserServiceProvider.isLogin())
        assertFalse(activity.isFinishing)
    }
}
