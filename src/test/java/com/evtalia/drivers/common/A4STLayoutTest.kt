package com.evtalia.drivers.common

import android.app.Application
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.evtalia.drivers.DriverTestSupport
import com.evtalia.drivers.all.BaseLayoutUtils
import com.evtalia.interpreter.data.A4ParamBean
import com.evtalia.lib_drivers.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The trigger-mode editor of the condition dialog: it shows a condition's A4 params and writes the
 * modes the user picks back into them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class A4STLayoutTest {

    @Test
    fun pickingJustChangedOnTheOnSideReplacesTheStateMode() {
        DriverTestSupport.app()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val editor = A4STLayout(activity)
        activity.setContentView(editor)
        editor.setA4Param(A4ParamBean())
        ShadowLooper.idleMainLooper()
        val onSide = BaseLayoutUtils.findViewByType(editor, A4Layout::class.java)!!
        onSide.findViewById<View>(R.id.tab_b1)!!.performClick()
        ShadowLooper.idleMainLooper()
        val params = editor.getA4ParamBean()
        assertTrue(params.checkUp)
        assertFalse(onSide.isASelected.value!!)
        assertEquals(params, editor.a4ParamsLiveData.value)
    }
}
