/*
 * Runs when the condition selection guide is dismissed. It reads the permission list stored on the
 * second condition item and continues the guide chain. With no permissions, it clicks the
 * highlighted row and starts the programming-area guide right away. Otherwise it does the same
 * only after the permissions are granted, and a denial exits the guide. If that item is not an
 * ItemNode holding a DriverInDb, nothing follows the dismissal.
 */
package com.evtalia.main.ui.view.guideview.ql

import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.evtalia.common.utils.PermissionUtil
import com.evtalia.interpreter.db.DriverInDb
import com.evtalia.main.databinding.ActivityBuildSimpleProgramBinding
import com.evtalia.main.ui.BuildSimpleProgramActivity
import com.evtalia.main.ui.adapter.DriveAdapter
import com.evtalia.main.ui.adapter.multiitem.ProgrammingAreaAdapter
import com.evtalia.main.ui.view.guideview.core.GuideBuilder
import com.evtalia.user.section.ItemNode

/**
 * 展示条件引导界面监听
 */
class ShowConditionGuideViewListener(
    private val conditionAdapter: DriveAdapter,
    private val fragmentActivity: BuildSimpleProgramActivity,
    private val targetView: ConstraintLayout,
    private val programmingAreaAdapter: ProgrammingAreaAdapter,
    private val mBinding: ActivityBuildSimpleProgramBinding,
    private val actionAdapter: DriveAdapter
) : GuideBuilder.OnVisibilityChangedListener {
    override fun onShown() {
    }

    override fun onDismiss() {
        // 取消退出横屏提示
        UserGuideUtils.cancelExitPortGuide()
        // Index 1 is the row highlighted by showConditionGuideViewCoroutine after the first group
        // expands.
        if (conditionAdapter.getItem(1) is ItemNode) {

            val item = conditionAdapter.getItem(1) as ItemNode
            if (item.baseModel is DriverInDb) {
                // The permission field is parsed as a JSON array of strings. For example, "[]"
                // gives an empty array and takes the direct branch.
                val str =
                    GsonUtils.fromJson<Array<String>>(
                        (item.baseModel as DriverInDb).permission,
                        object :
                            TypeToken<Array<String>?>() {}.type
                    )
                // A null result and an empty array are both treated as needing no permission.
                if (str == null || str.isEmpty()) {
                    targetView.performClick()
                    // 后续操作引导.
                    UserGuideUtils.showProgrammingConditionGuideView(
                        fragmentActivity,
                        programmingAreaAdapter,
                        mBinding,
                        actionAdapter
                    )
                } else {
                    // The row click and the next guide run only in the granted callback, so the
                    // condition is not selected without its permissions.
                    PermissionUtil.checkPermission(fragmentActivity, str, {
                        targetView.performClick()
                        // 获取权限后,后续操作引导.
                        UserGuideUtils.showProgrammingConditionGuideView(
                            fragmentActivity,
                            programmingAreaAdapter,
                            mBinding,
                            actionAdapter
                        )
                    }, {
                        // 权限被拒绝 退出引导
                        UserGuideUtils.exitGuideSetting()
                    })
                }
            }

        }
    }
}
