/*
 * Runs the program-name step of the build-screen tour: a highlight over the name field that
 * neither auto-dismisses nor closes on outside touches, shown with the exit guide. The coroutine
 * then types a demo name into the field and afterwards reveals the next button parked in the
 * shared ref.
 */
package com.evtalia.main.ui.view.guideview.ql

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.evtalia.drivers.random.basicrandom.BasicRandomUtils
import com.evtalia.framework.ext.visible
import com.evtalia.main.databinding.ActivityBuildSimpleProgramBinding
import com.evtalia.main.ui.view.guideview.core.Guide
import com.evtalia.main.ui.view.guideview.core.GuideBuilder
import com.evtalia.main.ui.view.guideview.ql.component.GuideComponentEnterProgramName
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

suspend fun showEnterProgramNameGuide(
    mBinding: ActivityBuildSimpleProgramBinding,
    fragmentActivity: FragmentActivity
) {
    val mBuilder = GuideBuilder()

    val mGuide = Ref.ObjectRef<Guide?>()

    mBuilder.setTargetView(mBinding.etName)
        .setAlpha(127)
        .setHighTargetCorner(20)
        .setHighTargetPadding(10)
        .setAutoDismiss(false)
        .setOutsideTouchable(false)
        .setOnVisibilityChangedListener(EnterProgramNameVisibilityListener())

    // The component hides its next button and keeps it here until the demo typing ends; the
    // button moves the tour on to the build-button guide.
    val mTipsTv: Ref.ObjectRef<TextView?> = Ref.ObjectRef()
    //添加引导
    mBuilder.addComponent(
        GuideComponentEnterProgramName(EnterProgramNameBindingLambda(mTipsTv, fragmentActivity, mBinding, mGuide))
    )
    // 创建并显示高亮引导
    val guide = mBuilder.createGuide()
    // The component's lambda was built with this ref before the guide existed, so from here on it
    // reaches the guide only through the ref.
    mGuide.element = guide
    guide.show(fragmentActivity)
    UserGuideUtils.showExitPortGuide(fragmentActivity, guide)
    val randomStr= "程序"+BasicRandomUtils.generateRandomString()
    // Each step shows one more character, so a name of n characters takes n steps and about n×200
    // ms.
    for (i in randomStr.indices){
        mBinding.etName.setText(randomStr.substring(0,i+1))
        delay(200)
    }

    mTipsTv.element?.run {
        visible()
    }
}
