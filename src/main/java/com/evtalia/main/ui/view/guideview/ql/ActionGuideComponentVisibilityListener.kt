/*
 * Links one step of the user guide to the next. When the guide it listens to is dismissed, it
 * removes the floating exit-guide window and then asks UserGuideUtils for the action save step.
 */
package com.evtalia.main.ui.view.guideview.ql

import com.evtalia.framework.base.pop.BasePopupWindow
import com.evtalia.main.databinding.ActivityBuildSimpleProgramBinding
import com.evtalia.main.ui.BuildSimpleProgramActivity
import com.evtalia.main.ui.adapter.multiitem.ProgrammingAreaAdapter
import com.evtalia.main.ui.view.guideview.core.GuideBuilder
import kotlin.jvm.internal.Ref

class ActionGuideComponentVisibilityListener internal constructor(
    private val fragmentActivity: BuildSimpleProgramActivity,
    private val dialog: Ref.ObjectRef<BasePopupWindow?>,
    private val mBinding: ActivityBuildSimpleProgramBinding,
    private val programmingAreaAdapter: ProgrammingAreaAdapter
) : GuideBuilder.OnVisibilityChangedListener {

    override fun onShown() {}

    override fun onDismiss() {
        UserGuideUtils.cancelExitPortGuide()
        // dialog is a Ref.ObjectRef, and .element is read only at dismiss time. Any popup assigned
        // after this listener was built is therefore the one passed on, and it may be null.
        UserGuideUtils.showActionSaveGuideView(fragmentActivity, dialog.element, mBinding, programmingAreaAdapter)
    }

}
