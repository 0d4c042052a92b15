/*
 * Popup dismiss listener that moves the guide flow on once the popup closes: it calls
 * cancelExitPortGuide and then shows the action save guide with the same activity, popup and
 * binding.
 */
package com.evtalia.main.ui.view.guideview.ql

import com.evtalia.framework.base.pop.BasePopupWindow
import com.evtalia.main.databinding.ActivityBuildSimpleProgramBinding
import com.evtalia.main.ui.BuildSimpleProgramActivity
import com.evtalia.main.ui.adapter.multiitem.ProgrammingAreaAdapter
import kotlin.jvm.internal.Ref

internal class ComponentGuideDismissListener(
    private val fragmentActivity: BuildSimpleProgramActivity,
    private val dialog: Ref.ObjectRef<BasePopupWindow?>,
    private val mBinding: ActivityBuildSimpleProgramBinding,
    private val programmingAreaAdapter: ProgrammingAreaAdapter
) : BasePopupWindow.OnDismissListener {

    override fun onDismiss(popupWindow: BasePopupWindow) {
        UserGuideUtils.cancelExitPortGuide()
        UserGuideUtils.showActionSaveGuideView(
            fragmentActivity,
            dialog.element,
            mBinding,
            programmingAreaAdapter
        )
    }

}
