package com.evtalia.user

import android.app.Dialog
import android.os.Looper
import android.view.KeyEvent
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.evtalia.common.provider.UserServiceProvider
import com.evtalia.common.view.wheel.WheelView
import com.evtalia.framework.utils.MMKVUtils
import com.evtalia.user.center.AccountSecurityFragment
import com.evtalia.user.center.CenterActivity
import com.evtalia.user.center.LogoutFragment
import com.evtalia.user.center.UpdatePhoneFragment
import com.evtalia.user.databinding.ModuleFragmentLogoutBinding
import com.evtalia.user.databinding.ModuleFragmentUpdatePhoneBinding
import com.evtalia.network.error.ERROR
import com.evtalia.user.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.server
import java.time.Duration
import com.evtalia.common.R as CommonR

/** Account and security, reached from the user centre's menu. */
class AccountTest : UserTestBase() {
    private lateinit var screen: HostActivity

    private fun page(): Fragment {
        val centre = CenterActivity()
        if (!::screen.isInitialized) screen = host(centre).also { centre.mBinding!!.tvSafe.performClick() }
        idle()
        val nav = screen.supportFragmentManager.fragments.filterIsInstance<CenterActivity>().single()
            .childFragmentManager.findFragmentById(R.id.fl_layout) as NavHostFragment
        return nav.childFragmentManager.primaryNavigationFragment!!
    }

    private fun account() = page() as AccountSecurityFragment

    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    /** Lets the three seconds of a countdown popup pass. */
    private fun threeSeconds() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

    /** Opens the phone number screen from account and security. */
    private fun phoneScreen(): ModuleFragmentUpdatePhoneBinding {
        account().mBinding!!.etPhone.performClick()
        return (page() as UpdatePhoneFragment).mBinding as ModuleFragmentUpdatePhoneBinding
    }

    /** Asks for a code for [phone] and enters the one the server sent. */
    private fun changePhone(b: ModuleFragmentUpdatePhoneBinding, phone: String) {
        b.etPhoneNum.setText(phone)
        b.tvGetCode.performClick()
        waitFor { server().smsCode(phone) != null }
        b.etCode.setText(server().smsCode(phone))
    }

    /** Changes the number to [phone] and returns the popup that counts down to going back. */
    private fun phonePopup(b: ModuleFragmentUpdatePhoneBinding, phone: String): PopupWindow {
        changePhone(b, phone)
        waitFor { shadowOf(app).latestPopupWindow?.isShowing == true }
        return shadowOf(app).latestPopupWindow
    }

    /** Opens account cancellation from account and security. */
    private fun cancellation(): ModuleFragmentLogoutBinding {
        account().mBinding!!.tvAccountCancellation.performClick()
        return (page() as LogoutFragment).mBinding as ModuleFragmentLogoutBinding
    }

    /** Gives a reason and the SMS code, confirms, and returns the done button of the dialog that follows. */
    private fun cancelAccount(b: ModuleFragmentLogoutBinding): TextView {
        b.etContent.setText("I do not need this account any more")
        b.tvGetCode.performClick()
        waitFor { server().smsCode("13800138000") != null }
        b.etCode.setText(server().smsCode("13800138000"))
        b.tvLogout.performClick()
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_done) != null }
        return dialog().findViewById<TextView>(R.id.tv_done)!!
    }

    /** Turns the picker's wheels to the given rows (each settling as after a swipe) and submits. */
    private fun pick(vararg rows: Int) {
        idle()
        val d = dialog()
        rows.forEachIndexed { i, row ->
            d.findViewById<WheelView>(listOf(CommonR.id.options1, CommonR.id.options2, CommonR.id.options3)[i])!!.apply {
                setCurrentItem(row)
                handler.sendEmptyMessage(3000)
            }
            idle()
        }
        d.findViewById<TextView>(CommonR.id.btnSubmit)!!.performClick()
    }

    @Test
    fun profileFieldsAreSavedToTheServerAndShown() {
        loggedIn(name = "Ann")
        val b = account().mBinding!!
        assertEquals("Ann", b.etName.text.toString())

        b.etName.performClick()
        dialog().findViewById<TextView>(R.id.et_name)!!.text = "Bea"
        dialog().findViewById<TextView>(R.id.tv_confirm)!!.performClick()
        waitFor { b.etName.text.toString() == "Bea" }
        assertEquals("Bea", UserServiceProvider.getUserName())
        assertEquals("Bea", stored().data!!.username)

        b.etGender.performClick()
        pick(1)
        waitFor { b.etGender.text.toString() == "男" }
        assertEquals("男", stored().data!!.sex)

        // areas come from assets/province.json: province, city, district
        b.etArea.performClick()
        pick(2, 1, 0)
        waitFor { b.etArea.text.toString() == "广东省深圳市南山区" }
        assertEquals(listOf("广东省", "深圳市", "南山区"), stored().data!!.run { listOf(province, city, district) })
        // a city that is its own province sends no province
        b.etArea.performClick()
        pick(0, 0, 2)
        waitFor { b.etArea.text.toString() == "北京市朝阳区" }
        assertEquals("", stored().data!!.province)
    }

    @Test
    fun thePhoneNumberChangesWithTheNewNumbersCode() {
        loggedIn(phone = "13800138000")
        val b = phoneScreen()
        b.etPhoneNum.setText("13800138000")
        b.tvGetCode.performClick()
        assertEquals("新手机号不能和旧手机号一样", lastTip())
        changePhone(b, "13700001111")
        waitFor { MMKVUtils.getString("user_phone", "") == "13700001111" }
        assertEquals("13700001111", stored().data!!.phone)
    }

    @Test
    fun leavingThePhonePopupBeforeItsCountdownEndsGoesBackOneScreen() {
        loggedIn()
        // its button goes back at once
        phonePopup(phoneScreen(), "13700002222").contentView.findViewById<TextView>(R.id.tv_back_now)!!.performClick()
        threeSeconds()
        assertTrue(page() is AccountSecurityFragment)
        // the back key only closes it, and the header goes back
        val b = phoneScreen()
        val popup = phonePopup(b, "13700003333").contentView.rootView
        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { popup.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
        b.commonHeader.headerBack.performClick()
        threeSeconds()
        assertTrue(page() is AccountSecurityFragment)
    }

    @Test
    fun theAccountIsCancelledWithAReasonAndCode() {
        loggedIn()
        val b = cancellation()
        b.etContent.setText("太短")
        b.tvLogout.performClick()
        assertEquals(b.etContent.hint.toString(), lastTip())
        cancelAccount(b).performClick()
        assertFalse(UserServiceProvider.isLogin())
        assertEquals(LoginActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        // the account is gone from the server: its token no longer signs in
        assertEquals(ERROR.UN_LOGIN.code, stored().code)
    }

    @Test
    fun doneOnTheCancellationDialogOpensLoginOnce() {
        loggedIn()
        cancelAccount(cancellation()).performClick()
        threeSeconds()
        val started = generateSequence { shadowOf(screen).nextStartedActivity }.map { it.component!!.className }
        assertEquals(listOf(LoginActivity::class.java.name), started.toList())
    }

    @Test
    fun loggingOutClearsTheLoginAndOpensLogin() {
        loggedIn()
        account().mBinding!!.tvLogout.performClick()
        assertFalse(UserServiceProvider.isLogin())
        assertEquals(LoginActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }
}
