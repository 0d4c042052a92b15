package com.evtalia.framework

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Looper
import com.evtalia.framework.helper.QLAppHelper
import com.evtalia.framework.utils.DoubleClickUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FrameworkUtilsTest {

    @Test
    fun doubleClickIsARepeatWithinTheIntervalOfTheLastAcceptedClick() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertFalse(DoubleClickUtils.isDoubleClick(500))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertTrue(DoubleClickUtils.isDoubleClick(500))
        // the ignored repeat does not extend the window
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        assertFalse(DoubleClickUtils.isDoubleClick(500))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        assertFalse(DoubleClickUtils.isDoubleClick(1000L))
    }

    @Test
    fun driverListenerGetsItsActionsUntilUnregistered() {
        val app = RuntimeEnvironment.getApplication()
        QLAppHelper.init(app, false, LinkedHashMap())
        val received = mutableListOf<String>()
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                received += intent.action!!
            }
        }
        val actions = arrayOf(Intent.ACTION_SCREEN_OFF, Intent.ACTION_SCREEN_ON)
        QLAppHelper.registerDriverListener(actions, receiver)
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_ON))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(Intent.ACTION_SCREEN_OFF, Intent.ACTION_SCREEN_ON), received)

        // one receiver under two actions is unregistered once, without error
        QLAppHelper.unregisterDriverListener(actions, receiver)
        QLAppHelper.unregisterDriverListener(actions, null)
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_ON))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, received.size)
    }
}
