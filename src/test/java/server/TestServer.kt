package server

import android.os.Looper
import com.alibaba.android.arouter.launcher.ARouter
import com.evtalia.common.constant.UserBean
import com.evtalia.framework.helper.QLAppHelper
import com.evtalia.user.login.LoginRepository
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app server's stand-in for this test run, with the test data file, and the app.server setting on it; the app's helper knows the application, as at start. */
fun server(): AppServer {
    QLAppHelper.init(RuntimeEnvironment.getApplication(), false, LinkedHashMap())
    ARouter.init(RuntimeEnvironment.getApplication())
    if (System.getProperty("app.server.data") == null) System.setProperty("app.server.data", "stubs/server/data.json")
    return AppServer.shared()
}

/** Signs [phone] in through the app's login repository, with the code the stand-in issued. */
fun signIn(phone: String): UserBean {
    val server = server()
    return runBlocking {
        val repository = LoginRepository()
        repository.getLoginSMSCode(phone)
        repository.login(phone, server.smsCode(phone), "").data
    }
}

/** Runs the main looper until [done] holds (answers arrive on other threads). */
fun await(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 15_000
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    shadowOf(Looper.getMainLooper()).idle()
    check(done()) { "timed out" }
}
