package com.evtalia.framework

import android.app.Application
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.evtalia.framework.base.BaseDialog
import com.evtalia.framework.base.BaseDialogFragment
import com.evtalia.framework.base.pop.BasePopupWindow
import com.evtalia.framework.ext.click
import com.evtalia.framework.toast.TipsToast
import com.evtalia.framework.utils.LoadingUtils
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

class TipDialogBuilder(activity: AppCompatActivity) : BaseDialogFragment.Builder<TipDialogBuilder>(activity) {
    val text = TextView(activity)

    init {
        setContentView(text)
        setWidth(300)
        setGravity(Gravity.BOTTOM)
        setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
        setCancelable(false)
        text.click { dismiss() }
    }
}

class TipPopupBuilder(activity: AppCompatActivity) : BasePopupWindow.Builder<TipPopupBuilder>(activity) {
    init {
        setContentView(TextView(activity))
        setBackgroundDimAmount(0.5f)
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WidgetsTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).apply {
        get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
    }.setup().get()

    @Test
    fun dialogBuilderCreatesTheDialogOnCreateWithItsSettings() {
        val builder = TipDialogBuilder(activity)
        assertEquals(null, builder.dialog)
        val dialog = builder.show()
        val lp = dialog.window!!.attributes
        assertEquals(300, lp.width)
        assertEquals(Gravity.BOTTOM, lp.gravity)
        assertTrue(dialog.isShowing)
        assertTrue(ShadowDialog.getLatestDialog() === dialog)
        builder.text.performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun popupReportsShowAndDismissAndDimsItsActivityMeanwhile() {
        val events = mutableListOf<String>()
        val popup = TipPopupBuilder(activity)
            .addOnShowListener { events += "show" }
            .addOnDismissListener { events += "dismiss" }
            .create()
        popup.showAtLocation(activity.window.decorView, Gravity.CENTER, 0, 0)
        assertEquals(0.5f, activity.window.attributes.alpha)
        popup.dismiss()
        assertEquals(1f, activity.window.attributes.alpha)
        assertEquals(listOf("show", "dismiss"), events)
    }

    @Test
    fun tipsToastAndLoadingShowTheirText() {
        TipsToast.init(RuntimeEnvironment.getApplication())
        TipsToast.showTips("saved")
        assertEquals("saved", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tip_toast_txt)!!.text)

        val loading = LoadingUtils(activity)
        loading.showLoading("wait")
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("wait", dialog.findViewById<TextView>(R.id.tvMsg)!!.text)
        loading.dismissLoading()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun dashedBoxDrawsItsBorderWithoutABackground() {
        val box = com.evtalia.main.ui.view.DashRoundedView(activity)
        activity.setContentView(box)
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        val canvas = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(box.width, box.height, android.graphics.Bitmap.Config.ARGB_8888))
        (box.parent as android.view.View).draw(canvas)
        assertEquals(1, org.robolectric.Shadows.shadowOf(canvas).pathPaintHistoryCount)
    }
}
