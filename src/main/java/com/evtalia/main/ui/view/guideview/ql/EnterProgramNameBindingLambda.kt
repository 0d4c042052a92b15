/*
 * Sets up the enter-program-name guide component when it is bound. It hides the component's next
 * button at first and stores that button in a reference shared with the caller. It then wires the
 * button's click to the handler that moves on to the build-button guide.
 */
package com.evtalia.main.ui.view.guideview.ql

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.evtalia.framework.ext.click
import com.evtalia.framework.ext.invisible
import com.evtalia.main.databinding.ActivityBuildSimpleProgramBinding
import com.evtalia.main.databinding.GuideComponentEnterProgramNameBinding
import com.evtalia.main.ui.view.guideview.core.Guide
import kotlin.jvm.internal.Ref

internal class EnterProgramNameBindingLambda(
    private val tvNextRef: Ref.ObjectRef<TextView?>,
    private val fragmentActivity: FragmentActivity,
    private val mBinding: ActivityBuildSimpleProgramBinding,
    private val guide: Ref.ObjectRef<Guide?>
) : (GuideComponentEnterProgramNameBinding) -> Unit {

    override fun invoke(it: GuideComponentEnterProgramNameBinding) {
        // 开始时隐藏下一步按钮
        it.tvNext.invisible()
        // The shared ref lets code outside this lambda reach the button after binding, for example
        // to make it visible again.
        tvNextRef.element = it.tvNext // 记录下一步按钮
        // The handler gets the guide ref, not the guide itself, so it can be built before the
        // guide exists; the ref is read only when the click fires.
        it.tvNext.click(EnterProgramNameClickLambda(fragmentActivity, mBinding, guide))
    }
}
