package com.evtalia.common

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.evtalia.common.sharing.WxShareTools
import com.evtalia.common.sharing.wechathelper.WeChatClient
import com.evtalia.common.utils.ConfirmDialogUtils
import com.evtalia.common.view.pickerview.OptionsPickerBuilder
import com.evtalia.common.view.wheel.WheelView
import com.evtalia.framework.helper.QLAppHelper
import com.evtalia.framework.toast.TipsToast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DialogsAndSharingTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).apply {
        get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
    }.setup().get()

    @Test
    fun confirmDialogShowsItsTextsAndRunsTheTappedButton() {
        QLAppHelper.init(RuntimeEnvironment.getApplication(), false, mutableMapOf()) // as QLApplication does
        val calls = mutableListOf<String>()
        ConfirmDialogUtils.showConfirmDialog("Delete", "Really?", "Yes", "No", activity, { calls += "ok" }, { calls += "cancel" })
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Delete", dialog.findViewById<TextView>(R.id.tv_dialog_message_title)!!.text)
        assertEquals("Really?", dialog.findViewById<TextView>(R.id.tv_dialog_message_message)!!.text)
        dialog.findViewById<View>(R.id.tv_dialog_message_confirm)!!.performClick()
        assertEquals(listOf("ok"), calls)
        assertFalse(dialog.isShowing)

        // No title and no cancel text: both views are hidden.
        ConfirmDialogUtils.showConfirmDialog("", "Note", "OK", "", activity, {}, {})
        val second = ShadowDialog.getLatestDialog()
        assertEquals(View.GONE, second.findViewById<View>(R.id.tv_dialog_message_title)!!.visibility)
        assertEquals(View.GONE, second.findViewById<View>(R.id.tv_dialog_message_cancel)!!.visibility)
    }

    @Test
    fun linkedPickerFollowsTheFirstWheelAndReportsTheChoice() {
        var chosen: List<Int>? = null
        val picker = OptionsPickerBuilder(activity) { o1, o2, o3, _ -> chosen = listOf(o1, o2, o3) }
            .setTitleText("Area").build<String>()
        picker.setPicker(
            listOf("A", "B"),
            listOf(listOf("A1", "A2"), listOf("B1", "B2", "B3")),
            listOf(listOf(listOf("a11"), listOf("a21")), listOf(listOf("b11"), listOf("b21"), listOf("b31", "b32")))
        )
        picker.setSelectOptions(1, 2)
        picker.show()
        val dialog = ShadowDialog.getLatestDialog()
        val second = dialog.findViewById<WheelView>(R.id.options2)!!
        val third = dialog.findViewById<WheelView>(R.id.options3)!!
        assertEquals(3, second.itemsCount)
        assertEquals(2, third.itemsCount)
        assertEquals("Area", dialog.findViewById<TextView>(R.id.tvTitle)!!.text)
        third.currentItem = 1
        dialog.findViewById<View>(R.id.btnSubmit)!!.performClick()
        assertEquals(listOf(1, 2, 1), chosen)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun weChatShareWithoutWeChatReportsIt() {
        val app = RuntimeEnvironment.getApplication()
        TipsToast.init(app)
        WeChatClient.init(app, false)
        WxShareTools(app.resources).onShareWebPageToSession("title", "text", "http://127.0.0.1/share/1")
        assertTrue(ShadowToast.showedCustomToast("微信未安装", com.evtalia.framework.R.id.tip_toast_txt))
    }
}
