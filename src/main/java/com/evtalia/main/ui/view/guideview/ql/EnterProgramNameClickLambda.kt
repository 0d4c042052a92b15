/*
 * Handles a click on the enter-program-name guide's next button. It first starts the
 * click-build-button guide and then dismisses the current guide held in the shared ref.
 */
package com.evtalia.main.ui.view.guideview.ql

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import com.evtalia.main.databinding.ActivityBuildSimpleProgramBinding
import com.evtalia.main.ui.view.guideview.core.Guide
import kotlin.jvm.internal.Ref

internal class EnterProgramNameClickLambda(
    private val fragmentActivity: FragmentActivity,
    private val mBinding: ActivityBuildSimpleProgramBinding,
    private val guide: Ref.ObjectRef<Guide?>
) : (AppCompatTextView) -> Unit {
    override fun invoke(it: AppCompatTextView) {
        UserGuideUtils.showClickBuildBtnGuideView(
            fragmentActivity,
            mBinding
        ) // 点击创建程序指引
        // Read at click time, so a guide assigned to the ref after construction is found; if the
        // ref is still null, nothing is dismissed.
        guide.element?.dismiss()
    }
}
