package com.evtalia.drivers.netmsg

import com.evtalia.drivers.DriverTestSupport
import com.evtalia.drivers.note.ActionNote
import com.evtalia.drivers.note.NoteData
import com.evtalia.drivers.note.NoteData1
import com.evtalia.drivers.note.ParamsBean
import com.evtalia.framework.utils.MMKVUtils
import com.evtalia.interpreter.utils.GsonUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import server.await
import server.signIn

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
}
