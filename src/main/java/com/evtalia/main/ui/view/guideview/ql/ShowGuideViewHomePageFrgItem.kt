/*
 * After a one-second wait, highlights the first program item in the home-page list, with the exit
 * guide shown alongside. Dismissing the highlight removes the exit guide and hands over to the
 * last home-page step. If the list has no child views by then, it returns and shows nothing.
 */
package com.evtalia.main.ui.view.guideview.ql

import androidx.core.view.get
import com.evtalia.main.R
import com.evtalia.main.ui.HomePageActivity
import com.evtalia.main.ui.adapter.ProgramUnitAdapter
import com.evtalia.main.ui.view.guideview.core.GuideBuilder
import com.evtalia.main.ui.view.guideview.core.GuideBuilder.OnVisibilityChangedListener
import com.evtalia.main.ui.view.guideview.ql.component.GuideComponentHomePageProgramItem
import kotlinx.coroutines.delay

suspend fun showGuideViewHomePageFrgItem(
    adapter: ProgramUnitAdapter,
    activity: HomePageActivity
) {
    delay(1000)
    if (adapter.recyclerView.childCount == 0
    ) return

    // Index 0 is the first attached child view, which after scrolling need not be adapter position
    // 0.
    val firstView = adapter.recyclerView[0]
    val mBuilder = GuideBuilder()
    mBuilder
        .setTargetView(firstView.findViewById(R.id.cl_item))
        .setAlpha(150)
        .setHighTargetCorner(20)
        .setHighTargetPadding(10)
        .setOnVisibilityChangedListener(object : OnVisibilityChangedListener {
            override fun onShown() {
            }

            override fun onDismiss() {
                UserGuideUtils.cancelExitPortGuide()
                UserGuideUtils.lastGuidePortInHomePage(activity)
            }

        })
    mBuilder.addComponent(
        GuideComponentHomePageProgramItem()
    )
    val mGuide = mBuilder.createGuide()
    mGuide.show(activity)
    UserGuideUtils.showExitPortGuide(activity, mGuide)


}
