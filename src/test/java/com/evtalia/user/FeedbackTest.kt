package com.evtalia.user

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.evtalia.framework.utils.MMKVUtils
import com.evtalia.user.center.CenterActivity
import com.evtalia.user.center.FeedbackFragment
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import server.server
import java.io.File
import java.net.URL

class FeedbackTest : UserTestBase() {

    @Test
    fun feedbackWithAPictureIsSent() {
        loggedIn()
        val fragment = FeedbackFragment.newInstance(true)
        host(fragment)
        val b = fragment.mBinding!!
        val picked = File(app.cacheDir, "bug.png").apply { writeBytes(byteArrayOf(9, 9)) }
        fragment.onActivityResult(1000, Activity.RESULT_OK,
            Intent().putStringArrayListExtra("select_result", arrayListOf(picked.path)))
        waitFor { MMKVUtils.getString("feedback_image_list", "").contains("bug.png") }

        b.layoutFeedbackFeature.checkFeedbackOption.performClick()
        b.layoutEditBox.etProblemDescription.setText("It stops when I rotate")
        b.tvSubmit.performClick()
        waitFor { MMKVUtils.getString("feedback_image_list", "") == "" }
        val thanks = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_title)!!
        assertTrue(thanks.text.startsWith("您的声音"))

        val taken = server().feedback().last()
        assertEquals("exception", taken["issue_type"])
        assertEquals("It stops when I rotate", taken["description"])
        val picture = JSONArray(taken["attachment"] as String).getJSONObject(0).getString("url")
        assertTrue(picture, picture.endsWith("bug.png"))
        assertEquals(listOf<Byte>(9, 9), URL(picture).readBytes().toList())
        assertEquals("", MMKVUtils.getString("feedback_image_list", ""))
    }

    @Test
    fun feedbackNeedsATypeADescriptionAndConsentForAPhone() {
        loggedIn()
        val taken = server().feedback().size
        val fragment = FeedbackFragment.newInstance(true)
        host(fragment)
        val b = fragment.mBinding!!
        b.layoutEditBox.etProblemDescription.setText("abcd")
        assertFalse(b.tvSubmit.isEnabled)
        b.layoutEditBox.etProblemDescription.setText("abcde")
        assertTrue(b.tvSubmit.isEnabled)
        b.tvSubmit.performClick()
        assertEquals("请选择问题类型！", lastTip())
        b.layoutFeedbackOther.checkFeedbackOption.performClick()
        b.etPhone.setText("13800138000")
        b.tvSubmit.performClick()
        assertEquals("未勾选”允许我们就您的反馈与您联系“选项！", lastTip())
        idle()
        assertEquals(taken, server().feedback().size)
    }

    /** A finger's tap: down and up on the view, as the touch screen delivers it. */
    private fun View.tap() {
        val t = SystemClock.uptimeMillis()
        dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
        idle()
    }

    @Test
    @Config(application = com.evtalia.main.app.QLApplication::class)
    fun submitStaysOffUntilADescriptionIsWritten() {
        val taken = server().feedback().size
        val centre = CenterActivity().also { host(it) }
        centre.mBinding!!.tvFeedback.performClick()
        idle()
        val fragment = centre.childFragmentManager.findFragmentById(R.id.fl_layout)!!.childFragmentManager.fragments.single() as FeedbackFragment
        val b = fragment.mBinding!!
        b.layoutFeedbackFeature.checkFeedbackOption.performClick()
        b.tvSubmit.tap()
        assertFalse(b.tvSubmit.isEnabled)
        assertEquals(taken, server().feedback().size)
    }
}
