package com.evtalia.drivers.netmsg

import android.app.Activity
import android.app.Application
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.evtalia.common.constant.ServerConfig
import com.evtalia.common.constant.UserBean
import com.evtalia.drivers.netmsg.adapter.BlacklistAdapter
import com.evtalia.drivers.util.http.UrlDb
import com.evtalia.main.R
import com.evtalia.main.ui.ChatHistoryMsgFrg
import com.evtalia.main.ui.openim.OpenImUtil
import io.openim.android.sdk.OpenIMClient
import io.openim.android.sdk.listener.OnBase
import io.openim.android.sdk.listener.OnMsgSendCallback
import io.openim.android.sdk.models.ConversationInfo
import io.openim.android.sdk.models.InitConfig
import io.openim.android.sdk.models.Message
import io.openim.android.sdk.models.OfflinePushInfo
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.AppServer
import server.await
import server.server
import server.signIn
import java.time.Duration

/** Chat users on the chat SDK's stand-in and the app server's relay, the app logged in as one of them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
abstract class ChatTestBase {
    companion object {
        @JvmStatic
        @AfterClass
        fun stopServer() = AppServer.shared().stop()
    }

    protected val im: OpenIMClient = OpenIMClient.getInstance()
    private lateinit var host: Activity

    @Before
    fun startChat() {
        server()
        val app = RuntimeEnvironment.getApplication()
        // as QLApplication.openImInit does
        im.initSDK(app, InitConfig(ServerConfig.BASE_URL + "/api/", ServerConfig.BASE_URL.replaceFirst("http", "ws") + "/msg_gateway",
            app.filesDir.absolutePath), null)
        host = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    /** Logs [user] in to chat as the home page does, through OpenImUtil. */
    protected fun chatLogin(user: UserBean) {
        var done = false
        im.logout(object : OnBase<String> {
            override fun onError(code: Int, error: String?) {}
            override fun onSuccess(data: String?) {}
        })
        OpenImUtil.HttpGet(user.token, "sn", object : OnBase<String> {
            override fun onError(code: Int, error: String?) = throw AssertionError(error)
            override fun onSuccess(data: String?) { done = true }
        }, host)
        await { done }
    }

    protected fun send(text: String, to: UserBean): Message {
        var sent: Message? = null
        im.messageManager.sendMessage(object : OnMsgSendCallback {
            override fun onError(code: Int, error: String?) = throw AssertionError(error)
            override fun onProgress(progress: Long) {}
            override fun onSuccess(message: Message) { sent = message }
        }, im.messageManager.createTextMessage(text), to.user_id.toString(), to.user_id.toString(), OfflinePushInfo())
        await { sent != null }
        return sent!!
    }

    protected fun conversations(): List<ConversationInfo> {
        var all: List<ConversationInfo>? = null
        im.conversationManager.getAllConversationList(object : OnBase<List<ConversationInfo>> {
            override fun onError(code: Int, error: String?) = throw AssertionError(error)
            override fun onSuccess(data: List<ConversationInfo>) { all = data }
        })
        await { all != null }
        return all!!
    }

    /** [user] calling the relay straight, as another phone's chat SDK would; answers the envelope. */
    protected fun relay(user: UserBean, op: String, body: String): JSONObject {
        val http = OkHttpClient()
        val token = JSONObject(http.newCall(Request.Builder().url(UrlDb.BASE_URL + "/api/openim/getusertoken").header("token", user.token)
            .build()).execute().body!!.string()).getJSONObject("data").getString("im_token")
        return JSONObject(http.newCall(Request.Builder().url(UrlDb.BASE_URL + "/api/relay/$op").header("token", token)
            .post(body.toRequestBody("application/json".toMediaType())).build()).execute().body!!.string())
    }

    protected fun relaySend(user: UserBean, text: String, to: UserBean) = relay(user, "send",
        """{"recvID":"${to.user_id}","message":{"clientMsgID":"c$text","contentType":101,"textElem":{"content":"$text"}}}""").getInt("code")

    protected fun rows(activity: Activity) = activity.requireViewById<RecyclerView>(R.id.recycler_view).adapter!!

}

/** Two users chatting: the conversation list, the chat screen, the blacklist and deleting conversations. */
class ChatTest : ChatTestBase() {
    /** The conversations page of program management, once its one row is in. */
    private fun conversationsPage(): ChatHistoryMsgFrg {
        val page = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val list = ChatHistoryMsgFrg()
        page.supportFragmentManager.beginTransaction().add(android.R.id.content, list).commitNow()
        await { list.requireView().requireViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount == 1 }
        return list
    }

    /** Taps the page's first row and returns the chat with peer that it opens. */
    private fun openChat(list: ChatHistoryMsgFrg, peer: UserBean): View {
        list.requireView().requireViewById<RecyclerView>(R.id.recycler_view).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        await { list.childFragmentManager.findFragmentByTag(peer.user_id.toString())?.view != null }
        return list.childFragmentManager.findFragmentByTag(peer.user_id.toString())!!.requireView()
    }

    @Test
    fun aMessageReachesTheOtherUsersConversationsAndChat() {
        val ann = signIn("13900000011")
        val bob = signIn("13900000012")
        chatLogin(bob)
        send("Hello Ann", ann)

        chatLogin(ann)
        // the conversations page of program management, and a tap on the row opening the chat
        val list = conversationsPage()
        val rows = list.requireView().requireViewById<RecyclerView>(R.id.recycler_view)
        val row = (rows.adapter as ImListAdapter).list[0].conversationInfo
        assertEquals(listOf(bob.username, bob.user_id.toString(), 1), listOf(row.showName, row.userID, row.unreadCount))
        assertTrue(row.latestMsg.contains("Hello Ann"))

        val chat = openChat(list, bob)
        val messages = chat.requireViewById<RecyclerView>(R.id.recycler_view)
        await { messages.adapter!!.itemCount == 1 }
        await { conversations()[0].unreadCount == 0 }
        chat.requireViewById<EditText>(R.id.et_msg).setText("Hi Bob")
        chat.requireViewById<View>(R.id.btn_send).performClick()
        await { messages.adapter!!.itemCount == 2 }
        assertEquals("", chat.requireViewById<EditText>(R.id.et_msg).text.toString())
        // Bob's next message arrives live
        assertEquals(200, relaySend(bob, "Are you home", ann))
        await { messages.adapter!!.itemCount == 3 }
        // a message takes its own height, not the whole chat's
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        assertTrue(messages.findViewHolderForAdapterPosition(2)!!.itemView.height < messages.height)
        assertEquals(listOf(1, 2, 2), (messages.adapter as ChatAdapter).data.map { it.itemType }.sorted())
        // and Bob's side holds Ann's answer
        assertTrue(relay(bob, "history", """{"conversationID":"${row.conversationID}","count":10}""").getJSONObject("data")
            .getJSONArray("messageList").toString().contains("Hi Bob"))
    }

    @Test
    fun theChatScreenShowsOnlyItsPeersMessages() {
        val ann = signIn("13900000041")
        val bob = signIn("13900000042")
        val carol = signIn("13900000043")
        chatLogin(bob)
        send("Hello Ann", ann)
        chatLogin(ann)
        val chat = Robolectric.buildActivity(ChatActivity1::class.java, android.content.Intent(RuntimeEnvironment.getApplication(),
            ChatActivity1::class.java).putExtra("userID", bob.user_id.toString())).setup().get()
        await { rows(chat).itemCount == 1 } // the history is in, so the screen now takes new messages
        assertEquals(200, relaySend(carol, "Lunch?", ann))
        assertEquals(200, relaySend(bob, "On my way", ann))
        val texts = { (rows(chat) as ChatAdapter).data.map { it.messageLogItem.msg_content } }
        await { "On my way" in texts() }
        assertEquals(listOf("Hello Ann", "On my way"), texts())
    }

    @Test
    fun messagesArrivingAfterTheChatIsLeftStayUnread() {
        val ann = signIn("13900000031")
        val bob = signIn("13900000032")
        chatLogin(bob)
        send("Hello Ann", ann)
        chatLogin(ann)
        val list = conversationsPage()
        val messages = openChat(list, bob).requireViewById<RecyclerView>(R.id.recycler_view)
        await { messages.adapter!!.itemCount == 1 && conversations()[0].unreadCount == 0 }
        list.parentFragmentManager.beginTransaction().remove(list).commitNow() // the user leaves the screen

        assertEquals(200, relaySend(bob, "Are you home", ann))
        repeat(50) { org.robolectric.shadows.ShadowLooper.idleMainLooper(); Thread.sleep(20) } // delivered, and any read mark sent
        assertEquals(1, conversations()[0].unreadCount)
    }

    @Test
    fun theBlacklistRefusesAUserUntilRemovedAndConversationsDelete() {
        val ann = signIn("13900000021")
        val bob = signIn("13900000022")
        chatLogin(ann)
        send("Hi", bob)
        var blocked = false
        im.friendshipManager.addBlacklist(object : OnBase<String> {
            override fun onError(code: Int, error: String?) = throw AssertionError(error)
            override fun onSuccess(data: String?) { blocked = true }
        }, bob.user_id.toString())
        await { blocked }
        assertEquals(1302, relaySend(bob, "Let me in", ann))

        val blacklist = Robolectric.buildActivity(BlacklistActivity::class.java).setup().get()
        await { rows(blacklist).itemCount == 1 }
        assertEquals(bob.username, (rows(blacklist) as BlacklistAdapter).list[0].userInfo.nickname)
        blacklist.requireViewById<View>(R.id.tv_del_all).performClick() // 管理
        blacklist.requireViewById<View>(R.id.tv_del_all).performClick() // 全选
        blacklist.requireViewById<View>(R.id.tv).performClick()
        shadowOf(blacklist.mainLooper).idleFor(Duration.ofMillis(600))
        await { rows(blacklist).itemCount == 0 }
        assertEquals(200, relaySend(bob, "Back again", ann))

        val manage = Robolectric.buildActivity(ManageActivity::class.java).setup().get()
        await { rows(manage).itemCount == 1 }
        manage.clearCHistory(conversations()[0].conversationID)
        await { conversations().isEmpty() }
    }
}
