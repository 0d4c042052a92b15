package com.evtalia.common

import android.app.Application
import android.view.View
import android.widget.PopupWindow
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.evtalia.common.constant.TouchType
import com.evtalia.common.view.BottomNavigationBar
import com.evtalia.common.view.SaveSaveAsButton
import com.evtalia.common.view.TouchTypePopWindow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ParamWidgetsTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).apply {
        get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
    }.setup().get()

    private fun View.tap(id: Int) = findViewById<View>(id)!!.performClick()

    private fun View.layoutAt(w: Int, h: Int) {
        measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
        layout(0, 0, w, h)
    }

    @Test
    fun saveSaveAsButtonSwitchesModeFromItsPopupAndReportsTheVisibleAction() {
        val calls = mutableListOf<String>()
        val button = SaveSaveAsButton(activity).apply { setOnClick({ calls += "save" }, { calls += "saveAs" }) }
        activity.setContentView(button)
        button.tap(R.id.btn_save)
        button.tap(R.id.iv_arrow)
        val popup: PopupWindow = shadowOf(activity.application).latestPopupWindow
        assertTrue(popup.isShowing)
        popup.contentView.tap(R.id.tv_save_as)
        button.tap(R.id.btn_save_as)
        assertEquals(listOf("save", "saveAs"), calls)
        assertEquals(false, button.isSave)
    }

    @Test
    fun bottomBarAndTouchTypePopupReportTaps() {
        val events = mutableListOf<Any>()
        BottomNavigationBar(activity).apply {
            setOnItemClick { events += it }
            setOnCenterClick { events += "center" }
            tap(R.id.tab_second)
            tap(R.id.centerIcon)
        }
        val touchTypes = TouchTypePopWindow(activity).apply { setOnItemClickListener { events += it }; show() }
        activity.setContentView(touchTypes)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val list = touchTypes.findViewById<RecyclerView>(R.id.rcv_types)!!
        list.scrollToPosition(1)
        list.layoutAt(1000, 400)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(listOf<Any>(1, "center", TouchType.DOUBLECLICK), events)
        // A pick also closes the popup.
        assertEquals(View.GONE, touchTypes.getChildAt(0).visibility)
    }
}
