package com.evtalia.main

import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.evtalia.common.utils.eventbus.Event
import com.evtalia.common.utils.eventbus.EventBusUtil
import com.evtalia.framework.utils.MMKVUtils
import com.evtalia.main.ui.BuildSimpleProgramActivity
import com.evtalia.main.ui.HomePageActivity
import com.evtalia.main.ui.view.guideview.ql.showClickCreateMinimalistProgram
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The guided tour: it starts on first use and not again once left; then its build-button step and its end. */
class GuidedTourTest : MainTestBase() {

    private fun tourShows(): Boolean {
        repeat(15) { settle() } // the tour waits a second
        return runCatching { windowView(R.id.tv_start) }.isSuccess
    }

    @Test
    fun theTourStartsOnFirstUseAndNotAgainOnceLeft() {
        MMKVUtils.putBoolean("guide_portrait", false)
        Robolectric.buildActivity(HomePageActivity::class.java).setup()
        assertTrue(tourShows())
        windowView(com.evtalia.common.R.id.text_view).performClick() // leave the tour
        settle()
        windowView(R.id.tv_confirm).performClick()
        settle()

        Robolectric.buildActivity(HomePageActivity::class.java).setup()
        assertFalse(tourShows())
    }

    @Test
    fun theBuildButtonStepMasksTheHomePageAndATapOpensTheBuilder() {
        val home = Robolectric.buildActivity(HomePageActivity::class.java).setup().get()
        val decor = home.window.decorView as ViewGroup
        val before = decor.childCount
        val centre = home.findViewById<android.view.View>(com.evtalia.common.R.id.centerIcon)!!
        home.lifecycleScope.launch { showClickCreateMinimalistProgram(centre, home) }
        repeat(6) { settle() }
        assertEquals(before + 1, decor.childCount)
        val mask = decor.getChildAt(before)
        assertTrue((mask as ViewGroup).childCount > 0) // the step's hint beside the hole

        val t = SystemClock.uptimeMillis()
        mask.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        mask.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5f, 5f, 0))
        idle()
        assertEquals(before, decor.childCount)
        assertEquals(BuildSimpleProgramActivity::class.java.name, shadowOf(home).nextStartedActivity!!.component!!.className)
    }

    @Test
    fun afterTheBuildStepTheHomePageShowsTheEndStepAndATapOnItEndsTheTour() {
        MMKVUtils.putBoolean("guide_portrait", false)
        val home = Robolectric.buildActivity(HomePageActivity::class.java).setup()
        home.pause().stop() // the builder is in front when its 生成程序 step is dismissed
        EventBusUtil.sendEvent(Event(1029, 0))
        home.restart().resume()
        val end = shadowOf(app).latestPopupWindow!!
        assertTrue(end.isShowing)
        finger(end.contentView.rootView, end.contentView)
        assertFalse(end.isShowing)
        assertTrue(MMKVUtils.getBoolean("guide_portrait", false))
    }
}
