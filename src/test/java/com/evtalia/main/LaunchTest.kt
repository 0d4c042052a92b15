package com.evtalia.main

import android.content.Intent
import com.blankj.utilcode.util.SPUtils
import com.evtalia.common.R as CommonR
import com.evtalia.main.databinding.DialogUserAgreementNewBinding
import com.evtalia.main.dialog.RoutionDiaLog
import com.evtalia.main.dialog.UserAgreementDialog2
import com.evtalia.main.ui.BuildSimpleProgramActivity
import com.evtalia.main.ui.HomePageActivity
import com.evtalia.interpreter.Interpreter
import com.evtalia.drivers.photograph.LiveBundle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evtalia.user.center.AlivePermissionGuideActivity

/** The launch path: consent, intro, home page and its chooser. */
class LaunchTest : MainTestBase() {

    @Test
    @Config(application = com.evtalia.main.app.QLApplication::class)
    fun firstStartShowsTheConsentAndAgreeingOpensTheIntro() {
        SPUtils.getInstance().clear()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle()
        val dialog = splash.supportFragmentManager.findFragmentByTag("UserAgreementDialog2") as UserAgreementDialog2
        DialogUserAgreementNewBinding.bind(dialog.requireView()).btnAgree.performClick()

        assertFalse(SPUtils.getInstance().getBoolean("first_time_enter_app", true))
        // the version check answers, no login is stored: the intro comes next, leading to login
        waitFor { splash.isFinishing }
        val next = started(splash)!!
        assertEquals(GuideActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("is_to_login", false))
    }

    @Test
    @Config(application = com.evtalia.main.app.QLApplication::class)
    fun theConsentShowingWhenTheScreenIsRecreatedStillLeadsOnWhenAgreed() {
        SPUtils.getInstance().clear()
        val controller = Robolectric.buildActivity(SplashActivity::class.java).setup()
        idle()
        controller.recreate() // as after a configuration change, or a restore from the background
        idle()
        val splash = controller.get()
        val dialog = splash.supportFragmentManager.fragments.filterIsInstance<UserAgreementDialog2>().single()
        DialogUserAgreementNewBinding.bind(dialog.requireView()).btnAgree.performClick()

        waitFor { splash.isFinishing }
        assertEquals(GuideActivity::class.java.name, started(splash)!!.component!!.className)
    }

    @Test
    fun aSignedInReturningUserGoesStraightToTheHomePage() {
        SPUtils.getInstance().put("first_time_enter_app", false)
        SPUtils.getInstance().put("first_time_enter_guide", false)
        logIn()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitFor { splash.isFinishing }
        assertEquals(HomePageActivity::class.java.name, started(splash)!!.component!!.className)
    }

    @Test
    fun skippingTheIntroOpensTheHomePage() {
        val guide = Robolectric.buildActivity(GuideActivity::class.java, Intent().putExtra("is_to_login", false)).setup().get()
        guide.mBinding.tvSkip.performClick()

        assertFalse(SPUtils.getInstance().getBoolean("first_time_enter_guide", true))
        assertEquals(HomePageActivity::class.java.name, started(guide)!!.component!!.className)
    }

    @Test
    fun theHomePageHasFourPagesAndTheCentreButtonOpensTheChooser() {
        val home = Robolectric.buildActivity(HomePageActivity::class.java).setup().get()
        idle()
        assertEquals(4, home.mBinding.viewPager.adapter!!.itemCount)

        home.mBinding.navBar.findViewById<View>(CommonR.id.centerIcon)!!.performClick()
        val chooser = ShadowDialog.getLatestDialog() as RoutionDiaLog
        assertTrue(chooser.isShowing)
        chooser.findViewById<View>(R.id.gjLi)!!.performClick()
        assertEquals(BuildSimpleProgramActivity::class.java.name, started(home)!!.component!!.className)
    }

    @Test
    fun theClosedChooserLeavesTheMessageChannelAndShownAgainTheBuildersCloseIt() {
        val home = Robolectric.buildActivity(HomePageActivity::class.java).setup().get()
        idle()
        home.mBinding.navBar.findViewById<View>(CommonR.id.centerIcon)!!.performClick()
        val chooser = ShadowDialog.getLatestDialog() as RoutionDiaLog
        chooser.findViewById<View>(R.id.baclIv)!!.performClick()
        assertFalse(chooser.isShowing)
        val channels = LiveBundle::class.java.getDeclaredField("listeners").apply { isAccessible = true }.get(LiveBundle.getInstance()) as Map<*, *>
        assertTrue((channels["RoutionDiaLog"] as List<*>?).isNullOrEmpty()) // nothing holds the closed chooser and its screen

        chooser.show()
        LiveBundle.getInstance().sendSimpleMsg("RoutionDiaLog", "1") // a builder that opens closes the chooser
        assertFalse(chooser.isShowing)
    }

    @Test
    fun afterLoggingOutAndBackInTheEnabledProgramsRunAgain() {
        logIn()
        val kept = com.evtalia.interpreter.db.LcAppDb().apply {
            appName = "Torch at night"; type = 2; enable = 1; userId = com.evtalia.framework.utils.MMKVUtils.getInt("user_id", -1); updateTime = System.currentTimeMillis()
        }.also { it.save() }
        val home = Robolectric.buildActivity(HomePageActivity::class.java).setup().get()
        settle()
        com.evtalia.common.utils.eventbus.EventBusUtil.sendEvent(com.evtalia.common.utils.eventbus.Event<Any>(1022)) // 退出登录
        assertTrue(home.isFinishing)
        assertTrue(Interpreter.getInstance().appList.isEmpty())
        try {
            logIn()
            Robolectric.buildActivity(HomePageActivity::class.java).setup().get()
            settle()
            assertTrue(Interpreter.getInstance().appList.any { it.id == kept.id })
        } finally {
            Interpreter.getInstance().stopWhile()
        }
    }

    @Test
    fun decliningTheFirstPermissionPromptLeavesABannerThatOpensThePermissionGuide() {
        val home = Robolectric.buildActivity(HomePageActivity::class.java).setup().get()
        settle()
        windowView(CommonR.id.tv_dialog_message_cancel).performClick()
        settle()
        val card = home.findViewById<RecyclerView>(R.id.banner_permissions)!!.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(card.isShown && card.height > 0)
        card.findViewById<View>(R.id.tv_to_open)!!.performClick()
        assertEquals(AlivePermissionGuideActivity::class.java.name, started(home)!!.component!!.className)
    }
}
