package com.evtalia.drivers.netmsg

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evtalia.common.keyboard.KeyboardListener
import com.evtalia.common.provider.MainServiceProvider
import com.evtalia.common.service.IMainService
import com.evtalia.drivers.DriverTestSupport
import com.evtalia.drivers.note.ActionNote
import com.evtalia.drivers.note.NoteA5LayoutBind
import com.evtalia.drivers.note.NoteData
import com.evtalia.drivers.note.NoteData1
import com.evtalia.drivers.note.ParamsBean
import com.evtalia.drivers.util.http.UrlDb
import com.evtalia.framework.utils.MMKVUtils
import com.evtalia.interpreter.db.DriverOutDb
import com.evtalia.interpreter.utils.GsonUtil
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import server.await
import server.signIn
import java.lang.reflect.Proxy
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The note action's text reaching the user of each phone it names, as a chat message. */
class NoteMessageTest : ChatTestBase() {
    @Test
    fun theNoteActionSendsItsTextToEachPhonesUser() {
        val ann = signIn("13900000031")
        val bob = signIn("13900000032")
        DriverTestSupport.app()
        MMKVUtils.putString("user_token", ann.token)
        chatLogin(ann)
        val note = NoteData("SJ07O00010", "note", listOf(NoteData1(ParamsBean("", "", bob.phone, 0, 0), "1")), "Home safe", listOf())
        val driver = ActionNote.getDriverOutDb("c", "SJ07O00010", "note", "", 0).apply { params = GsonUtil.toJson(note) }
        ActionNote().changeState(DriverTestSupport.exe(driver, 1), 1)
        await { relay(bob, "conversations", "{}").getJSONArray("data").length() == 1 }
        val received = relay(bob, "conversations", "{}").getJSONArray("data").getJSONObject(0)
        assertEquals(ann.user_id.toString(), received.getString("userID"))
        assertTrue(received.getString("latestMsg").contains("Home safe"))
    }

    /**
     * Opens the note panel on [rows] and runs [steps] on it: the panel's lookups go to a local gateway that
     * answers each through [answer], and the variable picker shows its keyboard as the builder's popup does
     * under a tapped row. [steps] gets the panel, its list of rows, the keyboard, and a latch that an answer
     * crashing its thread counts down.
     */
    private fun onNotePanel(rows: List<NoteData1>, answer: (HttpExchange) -> Unit,
                            steps: (DriverTestSupport.Panel<NoteA5LayoutBind>, RecyclerView, () -> KeyboardListener, CountDownLatch) -> Unit) {
        DriverTestSupport.app()
        val gateway = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        gateway.createContext("/") { answer(it) }
        gateway.start()
        val crashes = CountDownLatch(1)
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, _ -> crashes.countDown() }
        val base = UrlDb.BASE_URL
        val service = MainServiceProvider.mainService
        var keyboard: KeyboardListener? = null
        MainServiceProvider.mainService = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IMainService::class.java)) { _, method, args ->
            if (method.name == "selectVariable") keyboard = args[6] as KeyboardListener
            null
        } as IMainService
        try {
            UrlDb.BASE_URL = "http://127.0.0.1:${gateway.address.port}"
            val note = NoteData("SJ07O00010", "note", rows, "Home safe", listOf())
            val driver = ActionNote.getDriverOutDb("c", "SJ07O00010", "note", "", 0).apply { params = GsonUtil.toJson(note) }
            val panel = DriverTestSupport.open(NoteA5LayoutBind(), driver)
            steps(panel, panel.activity.findViewById(com.evtalia.common.R.id.recycler_view)!!, { keyboard!! }, crashes)
        } finally {
            MainServiceProvider.mainService = service
            UrlDb.BASE_URL = base
            Thread.setDefaultUncaughtExceptionHandler(handler)
            gateway.stop(0)
        }
    }

    private fun reply(exchange: HttpExchange, status: Int, body: String) {
        val bytes = body.toByteArray()
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun savedRows(panel: DriverTestSupport.Panel<NoteA5LayoutBind>): List<NoteData1> =
        GsonUtil.toBean((panel.saved as DriverOutDb).params, NoteData::class.java).db

    /** A number typed in the note panel whose lookup is answered by a gateway's error page: the row stays as typed. */
    @Test
    fun aTypedNumberWhoseLookupGetsAnErrorPageLeavesTheRowAsTyped() {
        val served = CountDownLatch(1)
        val rows = listOf(NoteData1(ParamsBean("", "", "", 0, 0), "0"))
        onNotePanel(rows, { reply(it, 502, "<html><body>502 Bad Gateway</body></html>"); served.countDown() }) { panel, list, keyboard, crashes ->
            val row = list.getChildAt(0)
            row.findViewById<View>(com.evtalia.lib_drivers.R.id.pop3)!!.performClick()
            "13900000033".forEach { keyboard().onNumberClick(it.toString()) }
            assertTrue(served.await(10, TimeUnit.SECONDS))
            assertFalse("the lookup's answer crashed its thread", crashes.await(2, TimeUnit.SECONDS))
            panel.idle()
            assertEquals("13900000033", row.findViewById<TextView>(com.evtalia.lib_drivers.R.id.pop3)!!.text.toString())
            assertEquals("", row.findViewById<TextView>(com.evtalia.lib_drivers.R.id.tv)!!.text.toString())
        }
    }

    /** A number typed in the second row, and the first row deleted before its lookup answers: the answer marks the typed row. */
    @Test
    fun aLookupAnsweredAfterAnEarlierRowIsDeletedMarksTheTypedRow() {
        val deleted = CountDownLatch(1)
        val served = CountDownLatch(1)
        val rows = listOf(NoteData1(ParamsBean("", "", "13900000034", 0, 0), "1"), NoteData1(ParamsBean("", "", "", 0, 0), "0"))
        val found = """{"code":200,"msg":"success","data":{"status":"1"}}"""
        onNotePanel(rows, { deleted.await(10, TimeUnit.SECONDS); reply(it, 200, found); served.countDown() }) { panel, list, keyboard, crashes ->
            list.getChildAt(1).findViewById<View>(com.evtalia.lib_drivers.R.id.pop3)!!.performClick()
            "13900000035".forEach { keyboard().onNumberClick(it.toString()) }
            list.getChildAt(0).findViewById<View>(com.evtalia.lib_drivers.R.id.iv1)!!.performClick()
            panel.idle()
            deleted.countDown()
            assertTrue(served.await(10, TimeUnit.SECONDS))
            assertFalse("the lookup's answer crashed its thread", crashes.await(2, TimeUnit.SECONDS))
            panel.save.performClick()
            assertEquals(listOf("13900000035" to "1"), savedRows(panel).map { it.varParamsBean.`val` to it.info })
        }
    }

    /** The delete key pressed on a typed number: the saved row holds the number without its last digit. */
    @Test
    fun theDeleteKeyOnATypedNumberIsKeptWhenSaved() {
        onNotePanel(listOf(NoteData1(ParamsBean("", "", "1390000003", 0, 0), "0")), {}) { panel, list, keyboard, _ ->
            list.getChildAt(0).findViewById<View>(com.evtalia.lib_drivers.R.id.pop3)!!.performClick()
            keyboard().onBackClick()
            panel.save.performClick()
            assertEquals("139000000", savedRows(panel)[0].varParamsBean.`val`)
        }
    }
}
