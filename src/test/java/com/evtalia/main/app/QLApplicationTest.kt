package com.evtalia.main.app

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.SPUtils
import com.evtalia.common.provider.MainServiceProvider
import com.evtalia.common.provider.UserServiceProvider
import com.evtalia.drivers.airplane.AirPlaneState
import com.evtalia.drivers.onOff.OnOffAction
import com.evtalia.interpreter.Interpreter
import com.evtalia.interpreter.dao.DriverDao
import com.evtalia.interpreter.dao.OperatorDao
import com.evtalia.main.service.MainService
import com.evtalia.main.ui.HomePageActivity
import com.evtalia.main.utils.DbFlowUtils
import com.evtalia.main.utils.PerpetualMotionMachine
import com.evtalia.user.service.UserService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The app as the manifest starts it: QLApplication.onCreate, then the SDKs once the user agrees. */
@RunWith(RobolectricTestRunner::class)
@Config(application = QLApplication::class)
class QLApplicationTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stopRunner() {
        PerpetualMotionMachine.getInstance().stop()
        Thread.getAllStackTraces().keys.filter { it.name == "Interpreter" }.forEach { it.join(5000) }
    }

    @Test
    fun afterConsentTheKeepAliveCallbackStartsTheRunnerWithTheSavedPrograms() {
        assertTrue(app is QLApplication)
        // what the consent dialog stores before SplashActivity calls back
        SPUtils.getInstance().put("first_time_enter_app", false)
        QLApplication.initAfterAgreePrivacyPolicy()

        OperatorDao.createOperatorData()
        DriverDao.insertOrUpdateDriverIn(AirPlaneState.getDriverInDb("12", "SJ15I00010", "飞行模式", 1, 4000))
        DriverDao.insertOrUpdateDriverOut(OnOffAction.getDriverOutDb("B1", "SJB1O00010", "新建条件辅助开关", "", 0))
        val tokens = DbFlowUtils.getLcDrivers(
            DbFlowUtils.getLcDriverCondition(DbFlowUtils.getExeInDriver(DriverDao.getDriverInDbById("SJ15I00010"))),
            DbFlowUtils.getLcDriverOperatorOut(),
            DbFlowUtils.getLcDriverAction(DbFlowUtils.getExeOutDriver(DriverDao.getDriverOutDbById("SJB1O00010"))))
        tokens.forEachIndexed { i, token -> token.orderNum = i }
        assertTrue(DbFlowUtils.addSimpleLcApp("saved", DbFlowUtils.getLcBlocks(DbFlowUtils.getLcBlockDb(tokens)), null, null, 0L))

        // the keep-alive shows its notification and calls back on the main looper
        shadowOf(Looper.getMainLooper()).idle()
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        assertEquals("ql2", notifications.single().channelId)
        val end = System.currentTimeMillis() + 10_000
        while (Interpreter.getInstance().appList.none { it.appName == "saved" } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        assertEquals("saved", Interpreter.getInstance().appList.single().appName)
    }

    @Test
    fun theProvidersReachTheMainAndUserServicesThroughTheRoutes() {
        assertTrue(MainServiceProvider.mainService is MainService)
        assertEquals(JPushInterface.getRegistrationID(app), MainServiceProvider.getRegistrationID(app))
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        MainServiceProvider.toHomePage(activity)
        assertEquals(HomePageActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        assertTrue(UserServiceProvider.iUserService is UserService)
    }
}
