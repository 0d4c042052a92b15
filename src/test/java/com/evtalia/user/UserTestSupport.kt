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
import com.sun.net.httpserver.HttpServer
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.net.InetSocketAddress
import java.net.URI
import java.time.Duration

/**
 * The app server as the user module meets it: a local HTTP server at the `app.server` setting that
 * answers each path with the {code, msg, data} envelope and records what it was sent.
 */
object LocalServer {
    /** Path and body (or query) of every request, in order. */
    val requests = mutableListOf<Pair<String, String>>()
    private val answers = mutableMapOf<String, (String) -> String>()
    private var http: HttpServer? = null

    fun start() {
        // the shared stand-in sets app.server when unset; its port is taken over for these tests
        server.AppServer.shared().stop()
        http = HttpServer.create(InetSocketAddress("127.0.0.1", URI(System.getProperty("app.server")).port), 0).apply {
            createContext("/") { ex ->
                val path = ex.requestURI.path
                val body = ex.requestBody.readBytes().toString(Charsets.UTF_8).ifEmpty { ex.requestURI.rawQuery ?: "" }
                synchronized(requests) { requests += path to body }
                val reply = (answers[path] ?: answers.entries.firstOrNull { path.startsWith(it.key) }?.value)
                    ?.invoke(body)?.toByteArray() ?: ok().toByteArray()
                ex.sendResponseHeaders(200, reply.size.toLong())
                ex.responseBody.use { it.write(reply) }
            }
            start()
        }
    }

    fun stop() = http?.stop(0)

    fun answer(path: String, reply: (String) -> String) {
        answers[path] = reply
    }

    fun ok(data: String = "\"\"") = """{"code":200,"msg":"ok","data":$data}"""
    fun refuse(code: Int, msg: String) = """{"code":$code,"msg":"$msg","data":null}"""

    /** The bodies sent to [path]. */
    fun sent(path: String) = synchronized(requests) { requests.filter { it.first == path }.map { it.second } }

    fun reset() {
        synchronized(requests) { requests.clear() }
        answers.clear()
    }
}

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
 * plain Application, with the local app server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
abstract class UserTestBase {
    protected lateinit var app: Application

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() = LocalServer.start()

        @JvmStatic
        @AfterClass
        fun stopServer() {
            LocalServer.stop()
        }
    }

    @Before
    fun startApp() {
        app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        MMKVUtils.clearAll()
        ARouter.init(app)
        QLAppHelper.init(app, false, LinkedHashMap())
        TipsToast.init(app)
        Utils.init(app)
        BaseAppData.init(app)
        LocalServer.reset()
    }

    @After
    fun settle() = idle()

    /** Stores a login as LoginActivity does. */
    protected fun loggedIn(name: String = "Tester", phone: String = "13800138000") {
        MMKVUtils.putBoolean("is_login", true)
        MMKVUtils.putInt("user_id", 7)
        MMKVUtils.putString("user_token", "tok")
        MMKVUtils.putString("user_name", name)
        MMKVUtils.putString("user_phone", phone)
    }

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
