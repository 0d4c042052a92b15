/*
 * Waits for the activity's popup dialog to appear, then stops it from closing on an outside tap or
 * a back press. It then puts a guide over an input field inside that dialog in portrait, or over
 * the screen's condition layout in landscape. The dialog holder is passed to
 * ConditionGuideVisibilityListener, which handles the guide's visibility changes. The
 * exit-portrait prompt is started after the guide is shown.
 */
package com.evtalia.main.ui.view.guideview.ql

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.evtalia.common.utils.CommonUtils
import com.evtalia.framework.base.pop.BasePopupWindow
import com.evtalia.main.databinding.ActivityBuildSimpleProgramBinding
import com.evtalia.main.ui.BuildSimpleProgramActivity
import com.evtalia.main.ui.adapter.DriveAdapter
import com.evtalia.main.ui.adapter.multiitem.ProgrammingAreaAdapter
import com.evtalia.main.ui.view.guideview.core.GuideBuilder
import com.evtalia.main.ui.view.guideview.ql.component.GuideComponentEnterParamsCondition
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

/**
 * 条件引导设备参数配置界面
 */
internal suspend fun showConditionGuideComponentViewCoroutine(
    fragmentActivity: BuildSimpleProgramActivity,
    mBinding: ActivityBuildSimpleProgramBinding,
    programmingAreaAdapter: ProgrammingAreaAdapter,
    actionAdapter: DriveAdapter
) {
    // The popup is kept in a Ref so that this function and the listener built below share the same
    // holder.
    val dialog = Ref.ObjectRef<BasePopupWindow?>()
    dialog.element = fragmentActivity.dialog
    // The dialog may not exist yet, so it is polled every 100 ms up to 20 times, about 2 s. If it
    // is still null, the contentView lookup returns early.
    var j = 0
    while (dialog.element == null && j < 20) {
        delay(100)
        j++
        dialog.element = fragmentActivity.dialog
    }
    val popupWindow = dialog.element
    popupWindow?.backgroundDimAmount = if (CommonUtils.isPortrait()) .5f else 0f
    dialog.element?.isOutsideTouchable = false // 屏蔽外部点击
    dialog.element?.isFocusable = false// 屏蔽返回
    // update() makes the already showing popup use the changed dim, touch and focus settings.
    dialog.element?.update()
    val view = dialog.element?.contentView ?: return
    // 遍历所有ET
    val allEditTexts = view.findAllEditTexts()

    // 获取参数,步骤：新建引导页，设置要处于顶层的View（targetView），设置背景色，以及透明度，设置View的形状，
    // 设置监听，引导页对应GuideComponent组件
    val builder = GuideBuilder()
    if (CommonUtils.isPortrait()) {
        // If the dialog has two or more EditTexts, the second is highlighted. If it has none,
        // indexing [0] throws.
        builder.setTargetView(if (allEditTexts.size > 1) allEditTexts[1] else allEditTexts[0])
    } else {
        builder.setTargetView(mBinding.clSelectConditionVisible)
    }
    builder.setAlpha(127)
        .setHighTargetCorner(20)
        .setHighTargetPadding(10)
        .setOnVisibilityChangedListener(ConditionGuideVisibilityListener(fragmentActivity, dialog,
            mBinding,programmingAreaAdapter,actionAdapter))
    builder.addComponent(GuideComponentEnterParamsCondition())
    val guide = builder.createGuide()
    // 显示引导层
    delay(500)
    // In portrait the guide is attached inside the dialog's content view so it draws over the
    // popup. The cast needs that view to be a ViewGroup.
    if (CommonUtils.isPortrait()) {
        guide.show(fragmentActivity, view as ViewGroup)
    } else {
        guide.show(fragmentActivity)
    }
    // 监听退出横屏,弹出提示
    UserGuideUtils.showExitPortGuide(fragmentActivity, guide)
}

/**
 * 递归查找所有的EditText
 */
private fun View.findAllEditTexts(): List<EditText> {
    // This is a depth-first search. An EditText adds itself and its children are not searched, and
    // a ViewGroup collects from its children in index order. The list therefore follows layout
    // order.
    val editTexts = mutableListOf<EditText>()
    if (this is EditText) {
        editTexts.add(this)
    } else if (this is ViewGroup) {
        for (i in 0 until this.childCount) {
            val child = this.getChildAt(i)
            editTexts.addAll(child.findAllEditTexts())
        }
    }
    return editTexts
}
