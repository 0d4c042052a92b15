package com.evtalia.user

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.evtalia.framework.base.BaseActivity
import com.evtalia.framework.helper.QLAppHelper
import com.evtalia.framework.toast.TipsToast
import com.evtalia.framework.utils.MMKVUtils
import com.evtalia.interpreter.db.BaseAppData
import com.evtalia.network.repository.CommonRepository
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.After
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
import java.time.Duration

/** A plain host screen, as the home page hosts the user centre. */
class HostActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        super.onCreate(savedInstanceState)
    }

    override fun getLayoutResId() = 0
    override fun setContentLayout() = setContentView(android.widget.FrameLayout(this))
    override fun initView(savedInstanceState: Bundle?) {}
}

/**
 * Starts what QLApplication starts for these screens (storage, routes, helpers, database) on a
 * plain Application, with the app server's stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
abstract class UserTestBase {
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
    }

    @After
    fun settle() = idle()

    /** Signs [phone] in with the server stand-in and stores the login as LoginActivity does. */
    protected fun loggedIn(name: String = "Tester", phone: String = "13800138000") {
        val user = signIn(phone)
        MMKVUtils.putBoolean("is_login", true)
        MMKVUtils.putInt("user_id", user.user_id)
        MMKVUtils.putString("user_token", user.token)
        MMKVUtils.putString("user_name", name)
        MMKVUtils.putString("user_phone", phone)
    }

    /** The signed-in user's profile as the server stand-in stored it. */
    protected fun stored() = runBlocking { CommonRepository.getInstance().getPersonalInfo(MMKVUtils.getString("user_token", ""), "sn") }

    protected fun host(fragment: Fragment): HostActivity {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // a few frames, so pagers lay out their pages
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return activity
    }

    protected fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main looper until [done] holds (requests finish on other threads). */
    protected fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
        idle()
    }

    /** The text of the last tip toast. */
    protected fun lastTip(): String? = ShadowToast.getLatestToast()?.view
        ?.findViewById<TextView>(com.evtalia.framework.R.id.tip_toast_txt)?.text?.toString()
}
