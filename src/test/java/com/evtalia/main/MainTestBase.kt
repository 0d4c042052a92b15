package com.evtalia.main

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.evtalia.framework.helper.QLAppHelper
import com.evtalia.framework.toast.TipsToast
import com.evtalia.framework.utils.DoubleClickUtils
import com.evtalia.framework.utils.MMKVUtils
import com.evtalia.interpreter.db.BaseAppData
import com.evtalia.main.ui.HomePageActivity
import com.tencent.mmkv.MMKV
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import server.server
import server.signIn

/**
 * The main screens as the app starts them for these jobs (storage, routes, helpers, database), on
 * a plain Application, with the app server's stand-in; the tour is marked done unless a test
 * clears it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
abstract class MainTestBase {
    protected lateinit var app: Application

    @Before
    fun startApp() {
        server()
        app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        MMKVUtils.clearAll()
        ARouter.init(app)
        QLAppHelper.init(app, false, LinkedHashMap())
        TipsToast.init(app)
        Utils.init(app)
        BaseAppData.init(app)
        MMKVUtils.putBoolean("guide_portrait", true)
        MMKVUtils.putBoolean("guide_landscape", true)
        // the double-tap guard's last tap outlives a test, the clock doesn't
        DoubleClickUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(DoubleClickUtils, 0L)
        com.evtalia.main.utils.simpleprogram.A2DoubleClickUtils.isPopWindowShowing = false
        // screens register message listeners for the process's life; a fresh process has none
        (com.evtalia.drivers.photograph.LiveBundle::class.java.getDeclaredField("listeners")
            .apply { isAccessible = true }.get(com.evtalia.drivers.photograph.LiveBundle.getInstance()) as MutableMap<*, *>).clear()
        // the event bus's main-thread poster may wait on a message the last test's looper dropped
        org.greenrobot.eventbus.EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
    }

    protected fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main looper until [done] holds (answers and delays come on other threads). */
    protected fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(10)
        }
        idle()
    }

    /** Signs a user in with the server stand-in and stores the session as the login screen does. */
    protected fun logIn(phone: String = "13700000001") {
        val user = signIn(phone)
        MMKVUtils.putBoolean("is_login", true)
        MMKVUtils.putInt("user_id", user.user_id)
        MMKVUtils.putString("user_token", user.token)
    }

    /** Lets the next frames run (list layouts wait for one). */
    protected fun settle() = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))

    /** The view [id] in the topmost window holding one (popups have their own windows). */
    protected fun windowView(id: Int): android.view.View {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val g = global.getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val roots = global.getDeclaredField("mViews").apply { isAccessible = true }.get(g) as List<android.view.View>
        return roots.reversed().firstNotNullOf { it.findViewById<android.view.View>(id) }
    }

    /** A finger's tap at the middle of [view], given to the window [root] as the screen gets it. */
    protected fun finger(root: View, view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val time = android.os.SystemClock.uptimeMillis()
        for (action in intArrayOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        }
        idle()
    }

    /** A finger dragged up the middle of [view] from near its bottom to near its top, given to the window [root]. */
    protected fun pullUp(root: View, view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val down = android.os.SystemClock.uptimeMillis()
        var time = down
        fun send(action: Int, y: Float) = root.dispatchTouchEvent(MotionEvent.obtain(down, time, action, x, at[1] + y, 0))
        send(MotionEvent.ACTION_DOWN, view.height - 10f)
        for (i in 1..20) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16)); time += 16
            send(MotionEvent.ACTION_MOVE, view.height - 10f - i * (view.height - 20f) / 20)
        }
        send(MotionEvent.ACTION_UP, 10f)
        settle()
    }

    /** A returning user's start from the launcher: the splash screen hands on to the home page. */
    protected fun homePage(): HomePageActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitFor { splash.isFinishing }
        return Robolectric.buildActivity(HomePageActivity::class.java, started(splash)).setup().get().also { settle() }
    }

    /** The next activity [activity] started, or null. */
    protected fun started(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

    /** The text of the last tip toast. */
    protected fun lastTip(): String? = ShadowToast.getLatestToast()?.view
        ?.findViewById<TextView>(com.evtalia.framework.R.id.tip_toast_txt)?.text?.toString()

    /** The fragments of [activity] with those they hold in turn, such as the pages of a nested pager. */
    protected fun fragments(activity: androidx.fragment.app.FragmentActivity): List<androidx.fragment.app.Fragment> {
        fun of(m: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
            m.fragments.flatMap { listOf(it) + of(it.childFragmentManager) }
        return of(activity.supportFragmentManager)
    }
}

/** A driver one tap takes at once: no permission to ask, nothing to fill in first. */
internal fun plain(d: com.evtalia.interpreter.db.BaseDrive) = when (d) {
    is com.evtalia.interpreter.db.DriverInDb -> d.type == 0 && d.permission.isNullOrEmpty() && d.categoryId != "B0" &&
        d.remark != "body_sensor" && d.remark != "condition_nfc"
    is com.evtalia.interpreter.db.DriverOutDb -> d.type == 0 && d.permission.isNullOrEmpty() && d.id != "SJ16O00130" && d.originalId != "SJ07O00010"
    else -> false
}
