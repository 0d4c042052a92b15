/*
 * Runs a step-by-step first-use guide across the home page and the simple program builder screen.
 * Most entry points return at once when CommonUtils.alreadyGuide() is true. Otherwise they launch
 * a step function from this package in the activity's lifecycleScope, which is cancelled when the
 * activity is destroyed. A floating window tagged EXIT_GUIDE lets the user leave the guide, and
 * the guide view it closes is kept in QLApplication.guideView. Leaving through that window, or
 * through the last home page popup, ends in exitGuideSetting, which stores completion for the
 * current orientation and restores the saved screen orientation.
 */
package com.evtalia.main.ui.view.guideview.ql

import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.hjq.window.EasyWindow
import com.evtalia.common.R
import com.evtalia.common.utils.CommonUtils
import com.evtalia.common.utils.eventbus.Event
import com.evtalia.common.utils.eventbus.EventBusUtil
import com.evtalia.common.utils.eventbus.EventCode
import com.evtalia.framework.base.BaseDialog
import com.evtalia.framework.base.pop.BasePopupWindow
import com.evtalia.framework.ext.click
import com.evtalia.framework.ext.dp2px
import com.evtalia.framework.utils.MMKVUtils
import com.evtalia.main.app.QLApplication
import com.evtalia.main.databinding.ActivityBuildSimpleProgramBinding
import com.evtalia.main.databinding.GuideComponentLastBinding
import com.evtalia.main.ui.BuildSimpleProgramActivity
import com.evtalia.main.ui.HomePageActivity
import com.evtalia.main.ui.adapter.DriveAdapter
import com.evtalia.main.ui.adapter.ProgramUnitAdapter
import com.evtalia.main.ui.adapter.multiitem.ProgrammingAreaAdapter
import com.evtalia.main.ui.view.guideview.core.Guide
import com.evtalia.main.ui.view.guideview.ql.component.DialogConfirmExitUserGuide
import com.evtalia.main.ui.view.guideview.ql.component.GuideComponentHomePageEnd
import kotlinx.coroutines.launch

object UserGuideUtils {

    /**
     * Acts only when guideStart is false and alreadyGuide() is false. The requested orientation is
     * first set to the activity's landscape or portrait value, matching the current orientation.
     * exitGuideSetting later replaces it with the value saved under screen_orientation. The
     * delayed start is then run by the activity inside its lifecycleScope, and it receives both
     * the isGuideStart callback and the target view.
     */
    fun startGuide(
        fragmentActivity: HomePageActivity,
        targetView: View,
        guideStart: Boolean,
        isGuideStart: () -> Unit
    ) {
        if (guideStart.not() && !CommonUtils.alreadyGuide()) {
            if (CommonUtils.isLandscape()) {
                fragmentActivity.requestedOrientation = fragmentActivity.landscape
            } else {
                fragmentActivity.requestedOrientation = fragmentActivity.portrait
            }
            fragmentActivity.lifecycleScope.launch {
                fragmentActivity.startGuideAfterDelay(isGuideStart, targetView)
            }
        }
    }

    internal fun showClickCreateMinimalistProgram(
        fragmentActivity: FragmentActivity,
        targetView: View
    ) {
        if (CommonUtils.alreadyGuide()) {
            return
        }
        fragmentActivity.lifecycleScope.launch {
            // This call is fully qualified so that it reaches the package-level function of the
            // same name. Written unqualified, Kotlin would resolve it to this member, and it would
            // call itself forever.
            com.evtalia.main.ui.view.guideview.ql.showClickCreateMinimalistProgram(targetView, fragmentActivity)
        }
    }

    /**
     * Unlike the internal entry points below, this and showConditionGuideView launch their step
     * with no alreadyGuide() check of their own. Each step function takes its arguments in a
     * different order, so the order must match the callee.
     */
    fun showConditionGuideViewFrontLoaded(
        fragmentActivity: BuildSimpleProgramActivity,
        mBinding: ActivityBuildSimpleProgramBinding,
        conditionAdapter: DriveAdapter,
        actionAdapter: DriveAdapter,
        programmingAreaAdapter: ProgrammingAreaAdapter
    ) {
        fragmentActivity.lifecycleScope.launch {
            showConditionGuideViewFrontLoadedCoroutine(
                mBinding,
                fragmentActivity,
                conditionAdapter,
                actionAdapter,
                programmingAreaAdapter
            )
        }
    }

    fun showConditionGuideView(
        fragmentActivity: BuildSimpleProgramActivity,
        mBinding: ActivityBuildSimpleProgramBinding,
        conditionAdapter: DriveAdapter,
        actionAdapter: DriveAdapter,
        programmingAreaAdapter: ProgrammingAreaAdapter
    ) {
        fragmentActivity.lifecycleScope.launch {
            showConditionGuideViewCoroutine(
                conditionAdapter,
                fragmentActivity,
                programmingAreaAdapter,
                mBinding,
                actionAdapter
            )
        }
    }

    /**
     * Every internal entry point from here down to showClickBuildBtnGuideView has the same shape:
     * return early when alreadyGuide() is true, otherwise launch the step in lifecycleScope. A
     * call made while alreadyGuide() is true shows nothing and leaves no coroutine behind.
     */
    internal fun showProgrammingConditionGuideView(
        fragmentActivity: BuildSimpleProgramActivity,
        programmingAreaAdapter: ProgrammingAreaAdapter,
        mBinding: ActivityBuildSimpleProgramBinding,
        actionAdapter: DriveAdapter
    ) {
        if (CommonUtils.alreadyGuide()) {
            return
        }
        fragmentActivity.lifecycleScope.launch {
            showProgrammingConditionGuide(
                programmingAreaAdapter,
                fragmentActivity,
                mBinding,
                actionAdapter
            )
        }
    }

    internal fun showConditionGuideComponentView(
        fragmentActivity: BuildSimpleProgramActivity,
        mBinding: ActivityBuildSimpleProgramBinding,
        programmingAreaAdapter: ProgrammingAreaAdapter,
        actionAdapter: DriveAdapter
    ) {
        if (CommonUtils.alreadyGuide()) {
            return
        }
        fragmentActivity.lifecycleScope.launch {
            showConditionGuideComponentViewCoroutine(
                fragmentActivity,
                mBinding,
                programmingAreaAdapter,
                actionAdapter
            )
        }
    }

    /**
     * dialog may be null and is handed unchanged to the save step.
     */
    internal fun showConditionSaveGuideView(
        fragmentActivity: BuildSimpleProgramActivity,
        dialog: BasePopupWindow?,
        mBinding: ActivityBuildSimpleProgramBinding,
        programmingAreaAdapter: ProgrammingAreaAdapter,
        actionAdapter: DriveAdapter
    ) {
        if (CommonUtils.alreadyGuide()) {
            return
        }
        fragmentActivity.lifecycleScope.launch {
            showConditionSaveGuideViewCoroutine(
                dialog,
                mBinding,
                fragmentActivity,
                programmingAreaAdapter,
                actionAdapter
            )
        }
    }

    internal fun showConditionLongClickGuideView(
        fragmentActivity: BuildSimpleProgramActivity,
        programmingAreaAdapter: ProgrammingAreaAdapter,
        actionAdapter: DriveAdapter,
        mBinding: ActivityBuildSimpleProgramBinding
    ) {
        if (CommonUtils.alreadyGuide()) {
            return
        }
        fragmentActivity.lifecycleScope.launch {
            showConditionLongClickGuideViewCoroutine(
                programmingAreaAdapter,
                fragmentActivity,
                actionAdapter,
                mBinding
            )
        }
    }

    fun showActionGuideViewFrontLoaded(
        fragmentActivity: BuildSimpleProgramActivity,
        actionAdapter: DriveAdapter,
        programmingAreaAdapter: ProgrammingAreaAdapter,
        mBinding: ActivityBuildSimpleProgramBinding
    ) {
        if (CommonUtils.alreadyGuide()) {
            return
        }
        fragmentActivity.lifecycleScope.launch {
            showFrontLoadedActionGuide(
                mBinding,
                fragmentActivity,
                actionAdapter,
                programmingAreaAdapter
            )
        }
    }

    internal fun showActionGuideView(
        fragmentActivity: BuildSimpleProgramActivity,
        actionAdapter: DriveAdapter,
        programmingAreaAdapter: ProgrammingAreaAdapter,
        mBinding: ActivityBuildSimpleProgramBinding
    ) {
        if (CommonUtils.alreadyGuide()) {
            return
        }
        fragmentActivity.lifecycleScope.launch {
            showActionGuideAfterExpand(
                actionAdapter,
                fragmentActivity,
                programmingAreaAdapter,
                mBinding
            )
        }
    }

    internal fun showProgrammingActionGuideView(
        fragmentActivity: BuildSimpleProgramActivity,
        programmingAreaAdapter: ProgrammingAreaAdapter,
        mBinding: ActivityBuildSimpleProgramBinding
    ) {
        if (CommonUtils.alreadyGuide()) {
            return
        }
        fragmentActivity.lifecycleScope.launch {
            showProgrammingActionGuide(programmingAreaAdapter, fragmentActivity, mBinding)
        }
    }

    internal fun showActionGuideComponentView(
        fragmentActivity: BuildSimpleProgramActivity,
        mBinding: ActivityBuildSimpleProgramBinding,
        programmingAreaAdapter: ProgrammingAreaAdapter
    ) {
        if (CommonUtils.alreadyGuide()) {
            return
        }
        fragmentActivity.lifecycleScope.launch {
            showComponentGuideWhenReady(
                fragmentActivity,
                mBinding,
                programmingAreaAdapter
            )
        }
    }

    /**
     * Called from ActionGuideComponentVisibilityListener.onDismiss right after
     * cancelExitPortGuide. Because of the early return, dismissing that component guide once
     * alreadyGuide() is true starts nothing.
     */
    internal fun showActionSaveGuideView(
        fragmentActivity: FragmentActivity,
        dialog: BasePopupWindow?,
        mBinding: ActivityBuildSimpleProgramBinding,
        programmingAreaAdapter: ProgrammingAreaAdapter
    ) {
        if (CommonUtils.alreadyGuide()) {
            return
        }
        fragmentActivity.lifecycleScope.launch {
            showActionSaveGuide(
                dialog,
                mBinding,
                fragmentActivity,
                programmingAreaAdapter
            )
        }
    }

    internal fun showActionLongClickGuideView(
        fragmentActivity: FragmentActivity,
        programmingAreaAdapter: ProgrammingAreaAdapter,
        mBinding: ActivityBuildSimpleProgramBinding
    ) {
        if (CommonUtils.alreadyGuide()) {
            return
        }
        fragmentActivity.lifecycleScope.launch {
            showActionLongClickGuide(programmingAreaAdapter, fragmentActivity, mBinding)
        }
    }

    internal fun showEnterProgramNameGuideView(
        fragmentActivity: FragmentActivity,
        mBinding: ActivityBuildSimpleProgramBinding
    ) {
        if (CommonUtils.alreadyGuide()) {
            return
        }
        fragmentActivity.lifecycleScope.launch {
            showEnterProgramNameGuide(mBinding, fragmentActivity)
        }
    }

    internal fun showClickBuildBtnGuideView(
        fragmentActivity: FragmentActivity,
        mBinding: ActivityBuildSimpleProgramBinding
    ) {
        if (CommonUtils.alreadyGuide()) {
            return
        }
        fragmentActivity.lifecycleScope.launch {
            showClickBuildBtnGuide(mBinding, fragmentActivity)
        }
    }

    /**
     * This last home page popup covers the window's decor root view. Any way it closes runs
     * exitGuideSetting through the dismiss listener, so completion is recorded whether the user
     * taps it or it is dismissed otherwise.
     */
    fun lastGuidePortInHomePage(fragmentActivity: HomePageActivity) {
        if (CommonUtils.alreadyGuide()) {
            return
        }
        GuideComponentHomePageEnd().show(fragmentActivity,
            fragmentActivity.window.decorView.rootView,
            object : BasePopupWindow.OnDismissListener {
                override fun onDismiss(popupWindow: BasePopupWindow) {
                    exitGuideSetting()
                }
            },
            { mBinding: GuideComponentLastBinding, builder: GuideComponentHomePageEnd.Builder? ->
                mBinding.root.click {
                    builder?.dismiss()
                }
            })
    }

    fun showGuideViewHomePageFrgItem(
        fragmentActivity: HomePageActivity,
        mAdapter: ProgramUnitAdapter
    ) {
        if (CommonUtils.alreadyGuide()) {
            return
        }
        // With no items in the adapter, there is no program item for the step to point at, so
        // nothing is launched.
        if (mAdapter.data.isEmpty()) {
            return
        }
        fragmentActivity.lifecycleScope.launch {
            // Fully qualified for the same reason as above: unqualified, it would call this member
            // recursively.
            com.evtalia.main.ui.view.guideview.ql.showGuideViewHomePageFrgItem(mAdapter, fragmentActivity)
        }
    }

    /**
     * Shows the floating window that lets the user quit the guide, and returns it. guideView is
     * stored in QLApplication.guideView and captured by the click handler. It is typed Any because
     * closeExitGuide accepts either a BasePopupWindow or a Guide.
     */
    internal fun showExitPortGuide(fragmentActivity: FragmentActivity, guideView: Any): EasyWindow<*> {
        QLApplication.guideView = guideView
        // Any earlier window with the same tag is cancelled first, so at most one exit window from
        // this method is on screen.
        EasyWindow.cancelByTag("EXIT_GUIDE")
        return EasyWindow.with(fragmentActivity).apply {
            setContentView(R.layout.guide_component_exit_guide)
            // In portrait, the gravity is BOTTOM|START with offsets x=25dp and y=56dp. In
            // landscape, it is BOTTOM|END with x=56dp and y=25dp, which swaps the two margins for
            // the other screen edge.
            setGravity(if (CommonUtils.isPortrait()) Gravity.BOTTOM or Gravity.START else Gravity.BOTTOM or Gravity.END)
            setXOffset(
                (if (CommonUtils.isLandscape()) {
                    56f
                } else {
                    25f
                }).dp2px()
            )
            setYOffset(
                (if (CommonUtils.isPortrait()) {
                    56f
                } else {
                    25f
                }).dp2px()
            )
            setTag("EXIT_GUIDE")
            setAnimStyle(BaseDialog.AnimStyle.NULL)
            // Uses the current top activity rather than fragmentActivity, because the window can
            // outlive the screen it was opened on. With no top activity, or one that is not a
            // FragmentActivity, the guide closes at once. Otherwise, closing waits for
            // DialogConfirmExitUserGuide's callback.
            setOnClickListener<View>(R.id.text_view) { window, _ ->
                val topActivity = ActivityUtils.getTopActivity()
                if (topActivity == null) {
                    closeExitGuide(window, guideView)
                    return@setOnClickListener
                }
                if (topActivity is FragmentActivity) {
                    DialogConfirmExitUserGuide().show(topActivity) {
                        closeExitGuide(window, guideView)
                    }
                } else {
                    closeExitGuide(window, guideView)
                }
            }
            show()
        }
    }

    /**
     * exitGuideSetting runs before the guide view is dismissed. Any dismiss listener that guide
     * view triggers therefore runs after the completion flag is stored and the orientation is
     * restored.
     */
    internal fun closeExitGuide(window: EasyWindow<*>, guideView: Any) {
        exitGuideSetting()
        window.cancel()
        // Only BasePopupWindow and Guide are dismissed. For any other type, just the exit window
        // is cancelled.
        if (guideView is BasePopupWindow) {
            guideView.dismiss()
        } else if (guideView is Guide) {
            guideView.dismiss()
        }
    }

    /**
     * The default tag is the one set in showExitPortGuide. Clearing QLApplication.guideView drops
     * the stored reference to the guide view without dismissing it.
     */
    fun cancelExitPortGuide(windowTag: String = "EXIT_GUIDE") {
        QLApplication.guideView = null
        EasyWindow.cancelByTag(windowTag)
    }

    internal fun exitGuideSetting() {
        // Completion is stored per orientation: finishing in portrait sets only guide_portrait,
        // and finishing in landscape sets only guide_landscape.
        if (CommonUtils.isPortrait()) {
            //竖屏引导结束
            MMKVUtils.putBoolean("guide_portrait", true)
        } else {
            MMKVUtils.putBoolean("guide_landscape", true)
        }
        // With no top activity, neither the orientation restore nor the event happens. When the
        // top activity is HomePageActivity, it gets the saved orientation directly and no event is
        // posted. Any other activity also posts EVENT_CODE_HOME_PAGE_RECOVER_ORIENTATION on the
        // event bus.
        ActivityUtils.getTopActivity()?.apply {
            requestedOrientation = SPUtils.getInstance().getInt("screen_orientation")
            if (this !is HomePageActivity)
                EventBusUtil.sendEvent(Event(EventCode.EVENT_CODE_HOME_PAGE_RECOVER_ORIENTATION, 0))
        }
    }

}
