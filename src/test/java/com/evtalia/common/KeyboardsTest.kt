package com.evtalia.common

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.evtalia.common.keyboard.CycleKeyboard
import com.evtalia.common.keyboard.KeyboardListener
import com.evtalia.common.keyboard.NumberKeyboard
import com.evtalia.common.keyboard.TimerKeyboard
import com.evtalia.common.keyboard.contacts.ContactAdapter
import com.evtalia.common.keyboard.contacts.ContactData
import com.evtalia.common.keyboard.contacts.ContactsKeyboard
import com.evtalia.common.keyboard.contacts.PinyinTools
import com.evtalia.framework.helper.QLAppHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Phone contacts as the contacts provider serves them. */
class FakeContacts : ContentProvider() {
    override fun onCreate() = true
    override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor =
        MatrixCursor(arrayOf(ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER)).apply {
            addRow(arrayOf("张三", "13800000001"))
            addRow(arrayOf("李四", "13800000002"))
            addRow(arrayOf("Anna", "13800000003"))
            addRow(arrayOf("赵六", "13800000004"))
            addRow(arrayOf("110", "110"))
        }

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KeyboardsTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).apply {
        get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
    }.setup().get()

    private val keys = mutableListOf<String>()
    private val listener = object : KeyboardListener {
        override fun onNumberClick(number: String) { keys += number }
        override fun onSymbolsClick(symbols: String) { keys += symbols }
        override fun onBackClick() { keys += "back" }
        override fun onSelectContact(contact: ContactData) { keys += contact.number }
    }

    private fun View.tap(id: Int) = findViewById<View>(id)!!.performClick()

    @Test
    fun keyTapsReachTheListener() {
        NumberKeyboard(activity).apply { setKeyboardListener(listener); tap(R.id.btn_num7); tap(R.id.numDel) }
        TimerKeyboard(activity).apply { setKeyboardListener(listener); tap(R.id.btn_num0); tap(R.id.btn_ga) }
        CycleKeyboard(activity).apply { setKeyboardListener(listener); tap(R.id.btn_num3) }
        assertEquals(listOf("7", "back", "0", "-", "3"), keys)
    }

    @Test
    fun contactsKeyboardGroupsByPinyinSearchesByNameAndPicks() {
        QLAppHelper.init(RuntimeEnvironment.getApplication(), false, mutableMapOf())
        Robolectric.setupContentProvider(FakeContacts::class.java, ContactsContract.AUTHORITY)
        val keyboard = ContactsKeyboard(activity).apply { setKeyboardListener(listener) }
        activity.setContentView(keyboard)
        val list = keyboard.findViewById<RecyclerView>(R.id.rv_data)!!
        val adapter = list.adapter as ContactAdapter
        fun rows() = adapter.data.map { if (it.type == 1) "[${it.name}]" else it.name }

        // Groups by the first pinyin letter, "#" for names without one, in letter order.
        assertEquals(listOf("[#]", "110", "[A]", "Anna", "[L]", "李四", "[Z]", "张三", "赵六"), rows())

        keyboard.findViewById<EditText>(R.id.et_search_box)!!.setText("赵")
        assertEquals(listOf("[Z]", "赵六"), rows())

        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.tv_checked)!!.performClick()
        assertEquals(listOf("13800000004"), keys)
        assertEquals(true, adapter.getItem(1).isSelected)
    }

    @Test
    fun pinyinKeyIsTheFirstLetter() {
        assertEquals("Z", PinyinTools.getSpells("张三"))
        assertEquals("L", PinyinTools.getSpells(" 李四"))
        assertEquals("B", PinyinTools.getSpells("bob"))
        assertEquals("#", PinyinTools.getSpells("+86 138"))
        assertEquals("#", PinyinTools.getSpells(""))
    }
}
