package com.evtalia.main.push

import android.app.Application
import android.content.Intent
import android.os.Looper
import cn.jpush.android.service.JPushMessageService
import com.evtalia.drivers.photograph.LiveBundle
import com.evtalia.drivers.photograph.MsgListener
import com.evtalia.main.ui.HomePageActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The push service the manifest declares, started by the push SDK with one intent per event. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushMessageServiceTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun deliver(intent: Intent) {
        Robolectric.buildService(PushMessageService::class.java, intent).create().startCommand(0, 1)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aCustomMessageBecomesTheAppBroadcastAndATapOpensTheHomePage() {
        deliver(Intent(JPushMessageService.ACTION_MESSAGE_RECEIVED).putExtra(JPushMessageService.EXTRA_MESSAGE, "hello"))
        val broadcast = shadowOf(app).broadcastIntents.single { it.action == "com.jiguang.demo.message" }
        assertEquals("hello", broadcast.getStringExtra("msg"))
        assertEquals(app.packageName, broadcast.`package`)

        deliver(Intent(JPushMessageService.ACTION_NOTIFICATION_OPENED).putExtra(JPushMessageService.EXTRA_NOTIFICATION_ID, 5))
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(HomePageActivity::class.java.name, opened.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP, opened.flags)
    }

    @Test
    fun aNotificationWithoutAnImMessageIdStillReachesTheChat() {
        val got = mutableListOf<Any?>()
        LiveBundle.getInstance().addSimpleMsgListener("ChatActivity1", object : MsgListener.SimpleMsgListener<Any?>() {
            override fun onMsg(msg: Any?) { got.add(msg) }
            override fun onTagMsg(tag: String?, msg: Any?) {}
        })
        deliver(Intent(JPushMessageService.ACTION_NOTIFICATION_RECEIVED)
            .putExtra(JPushMessageService.EXTRA_NOTIFICATION_ID, 7).putExtra(JPushMessageService.EXTRA_EXTRA, "{}"))
        LiveBundle.getInstance().removeNullMsgListener("ChatActivity1")
        assertEquals(listOf<Any?>(7), got)
    }
}
