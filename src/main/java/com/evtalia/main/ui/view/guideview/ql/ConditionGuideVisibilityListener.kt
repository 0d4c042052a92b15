/*
 * Visibility listener for the condition guide. On dismissal it cancels the exit-port guide and
 * hands the activity, the current dialog, the binding and both adapters to the condition save
 * guide.
 */
package com.evtalia.main.ui.view.guideview.ql

import com.evtalia.framework.base.pop.BasePopupWindow
import com.evtalia.main.databinding.ActivityBuildSimpleProgramBinding
import com.evtalia.main.ui.BuildSimpleProgramActivity
import com.evtalia.main.ui.adapter.DriveAdapter
import com.evtalia.main.ui.adapter.multiitem.ProgrammingAreaAdapter
import com.evtalia.main.ui.view.guideview.core.GuideBuilder
import kotlin.jvm.internal.Ref

class ConditionGuideVisibilityListener(
    private val fragmentActivity: BuildSimpleProgramActivity,
    private val dialog: Ref.ObjectRef<BasePopupWindow?>,
    private val mBinding: ActivityBuildSimpleProgramBinding,
    private val programmingAreaAdapter: ProgrammingAreaAdapter,
    private val actionAdapter: DriveAdapter, //驱动点位数据的适配器
) : GuideBuilder.OnVisibilityChangedListener {
    override fun onShown() {
    }

    override fun onDismiss() {
        UserGuideUtils.cancelExitPortGuide()
        UserGuideUtils.showConditionSaveGuideView(
            fragmentActivity,
            dialog.element,
            mBinding,
            programmingAreaAdapter,
            actionAdapter
        )
    }
}
