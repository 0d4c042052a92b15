package com.evtalia.drivers.fingerGuessing

import android.app.Application
import android.content.Intent
import android.os.Looper
import com.evtalia.common.constant.FistsNumber
import com.evtalia.framework.utils.MMKVUtils
import com.evtalia.interpreter.utils.GsonUtil
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.AppServer
import server.await
import server.server
import server.signIn
import java.time.Duration

/** The multiplayer room of the finger-guessing screen, over the app server stand-in's WebSocket. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FingerGuessingRoomTest {
    companion object {
        @JvmStatic
        @AfterClass
        fun stopServer() = AppServer.shared().stop()
    }

    @Test
    fun theOwnerStartsARoundAndTheScreenShowsItsResult() {
        val owner = signIn("13900000015")
        val guest = signIn("13900000016")
        MMKVUtils.putString("user_token", owner.token)
        val intent = Intent().putExtra("db", GsonUtil.toJson(FingerGuessingData(fistsNumber = FistsNumber.MULTIPLE_PEOPLE)))
            .putExtra("startType", "driver").putExtra("programId", 1)
        val game = Robolectric.buildActivity(FingerGuessingActivity::class.java, intent).setup().get()
        await { game.mViewModel.memberType.value == 1 }

        val guestSocket = OkHttpClient().newWebSocket(Request.Builder().url(server().url().replaceFirst("http", "ws") +
                "/?token=${guest.token}&device_sn=g&type=2&finger_guess_id=${game.mViewModel.roomId.value}").build(),
            object : WebSocketListener() {})
        await { game.mViewModel.peoples.value.orEmpty().any { it.user_id == guest.user_id } }
        guestSocket.send("{\"event\":\"finger-guess-member-game-status\",\"member_game_status\":1}")
        await { game.mViewModel.peoples.value.orEmpty().any { it.member_game_status == 1 } }

        val records = game.mBinding.rcvRecord.adapter!!.itemCount
        game.mBinding.btnStart.performClick() // automatic punching: the owner's gesture goes at once
        guestSocket.send("{\"event\":\"finger-guess-gesture\",\"gesture\":2}")
        await { game.mViewModel.endResult.value != null }
        assertTrue(game.mBinding.tvGameStatus.text.toString() in listOf("平", "你赢了", "你输了"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(records + 1, game.mBinding.rcvRecord.adapter!!.itemCount)
        guestSocket.close(1000, "")
    }
}
