/*
 * Builds a popup that hosts a driver-specific editing layout chosen by the `clazz` string, and
 * hands its state to `ClazzUtils`. The Builder constructor does all the work. It inflates the
 * popup binding and stacks the child layout and a how-to-use detail view in `rlCustom`. It then
 * passes the model, activity, origin and save buttons to `ClazzUtils`, loads data, and sizes and
 * styles the window. The bottom `btnSaveNew` button is rewired by driver type. The caller receives
 * the class name and the binding through callbacks.
 */
package com.evtalia.main.dialog

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ScreenUtils
import com.evtalia.common.constant.DriverFrom
import com.evtalia.common.utils.CommonUtils
import com.evtalia.drivers.all.BaseLayoutBind
import com.evtalia.framework.base.BaseDialog
import com.evtalia.framework.base.pop.BasePopupWindow
import com.evtalia.framework.ext.click
import com.evtalia.framework.ext.dp2px
import com.evtalia.framework.ext.gone
import com.evtalia.framework.ext.sp2px
import com.evtalia.interpreter.db.DriverInDb
import com.evtalia.main.R
import com.evtalia.main.databinding.DialogConditionPopUpsBinding
import com.evtalia.main.databinding.IncludeHowToUseDetailBinding
import com.evtalia.main.ui.BuildSimpleProgramActivity
import com.evtalia.main.ui.m1.M1BuildProgramActivity
import com.evtalia.main.utils.ClazzUtils
import com.raizlabs.android.dbflow.structure.BaseModel

class A3TwoDialog {
    class Builder(
        dialogWhereFrom: DriverFrom,
        activity: FragmentActivity,
        clazz: String,
        model: BaseModel,
        callback: BaseLayoutBind.Callback,
        getCurrentClazz: (String) -> Unit,
        getBinding: (DialogConditionPopUpsBinding) -> Unit,
        onShow: ((BasePopupWindow) -> Unit)? = null,
        onDismiss: ((BasePopupWindow) -> Unit)? = null,
        onlySave: Boolean = false
    ) :
        BasePopupWindow.Builder<Builder>(activity) {
        /**
         * Inflated during property initialization, before `init` runs, so the block below can add
         * views into it.
         */
        private val mBinding =
            DialogConditionPopUpsBinding.inflate(LayoutInflater.from(activity))

        init {
            // An exception at any step skips the rest of this block, but the window setup after
            // the catch still runs.
            try {
                // `getChildLayout` may return null; then only the detail view below is added.
                ClazzUtils.getChildLayout(clazz, activity.layoutInflater)?.let {
                    it.layoutParams = LinearLayoutCompat.LayoutParams(
                        LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                    )
                    (it.layoutParams as LinearLayoutCompat.LayoutParams).apply {
                        gravity = Gravity.CENTER_HORIZONTAL
                        topMargin = sp2px(15f)
                    }
                    mBinding.rlCustom.addView(it, it.layoutParams)
                }
                // Added after the child layout, so it sits below it in `rlCustom`.
                val includeDetailBinding = IncludeHowToUseDetailBinding.inflate(activity.layoutInflater)
                includeDetailBinding.root.let {
                    it.layoutParams = LinearLayoutCompat.LayoutParams(
                        LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                    )
                    (it.layoutParams as LinearLayoutCompat.LayoutParams).apply {
                        gravity = Gravity.CENTER_HORIZONTAL
                    }
                    mBinding.rlCustom.addView(it, it.layoutParams)
                }
                // Model, activity and origin are handed to `ClazzUtils` before `initCommonView`
                // and `loadData` are called.
                ClazzUtils.setModel(clazz, model)
                ClazzUtils.setActivity(clazz, activity)
                ClazzUtils.initDialogWhereFrom(clazz, dialogWhereFrom)
                if (activity is BuildSimpleProgramActivity) //BRO驱动Id赋值本地Id
                    // Only the simple-program activity supplies a `broLocalId`.
                    ClazzUtils.setBroLocalId(clazz, (activity).broLocalId)
                // The save and save-as buttons of `btnSave` and the scroll view go to
                // `ClazzUtils`; the fourth argument is null.
                ClazzUtils.initCommonView(
                    clazz,
                    mBinding.btnSave.getSaveBtn(),
                    mBinding.btnSave.getSaveAsBtn(),
                    null,
                    mBinding.nestedScrollView
                )
                //BRO驱动赋值
                if (activity is BuildSimpleProgramActivity) {
                    val driver = model as DriverInDb
                    // BRO lists are fetched from the activity and set only when the driver has a
                    // non-null `broId`.
                    if (driver.broId != null) {
                        ClazzUtils.setBroDrivers(
                            clazz,
                            activity.getLeftConditionsByBroId(model),
                            activity.getRightActionsByBroId(model),
                            activity.getProAreaConditionsByBroId(model),
                            activity.getProAreaActionsByBroId(model)
                        )
                    }
                }
                //加载数据
                ClazzUtils.loadData(clazz, callback)
                // Reports the class name only after data loading, and only if no earlier step
                // threw.
                getCurrentClazz.invoke(clazz)
                mBinding.viewA3Tip.setOnCloseClick {
                    mBinding.viewA3Tip.gone()
                }
            } catch (e: Exception) {
            }
            // Set regardless of whether the try block completed.
            setContentView(mBinding.root)
            // In landscape the width is the screen height and the height is fixed at 347dp; in
            // portrait both fill the parent.
            if (CommonUtils.isLandscape()) {
                setWidth(ScreenUtils.getScreenHeight())
                setHeight(dp2px(347f))
            } else {
                setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            }
            setBackground(R.id.cl_root_condition, R.drawable.bg_corner_6)
            setBackgroundDimAmount(0.3f)
            setGravity(Gravity.CENTER_VERTICAL)
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
            addOnShowListener {
                onShow?.invoke(it)
            }
            addOnDismissListener {
                onDismiss?.invoke(it)
            }
            // This cast is outside the try block, so a model that is not a `DriverInDb` throws
            // from the constructor.
            val driver = model as DriverInDb
            // Example: a type 1 driver with `onlySave` false takes this branch. A type 3 or 5
            // driver, or `onlySave` true, takes the else branch.
            if (driver.type != 3 && driver.type != 5 && !onlySave) {
                mBinding.btnSaveNew.click {
                    if (activity is BuildSimpleProgramActivity) {
                        // A null position means nothing is clicked. Position 0 uses plain save,
                        // and any other position uses save-as.
                        mBinding.saveTypeSelectView.getRadioGroupCheckedPos()?.let {
                            if (it == 0) {
                                mBinding.btnSave.setSave()
                                mBinding.btnSave.getSaveBtn().performClick()
                            } else {
                                mBinding.btnSave.setSaveAs()
                                mBinding.btnSave.getSaveAsBtn().performClick()
                            }
                        }
                    } else if (activity is M1BuildProgramActivity) {
                        // In the M1 activity the save-as choice is not offered, and plain save is
                        // always clicked.
                        mBinding.btnSave.getSaveBtn().performClick()
                    }
                }
            } else {
                if (driver.type == 3) {
                    // Only type 3 loses its background and gets colored text.
                    mBinding.btnSaveNew.background = null
                    mBinding.btnSaveNew.setTextColor(Color.parseColor("#FF3777FD"))
                }
                // The label depends on type 3, type 5, or neither (`onlySave`).
                mBinding.btnSaveNew.text = if (driver.type == 3) {
                    "新建"
                } else if (driver.type == 5) {
                    "保存"
                } else {
                    "确定"
                }
                // This branch always clicks plain save, whatever the activity.
                mBinding.btnSaveNew.click {
                    mBinding.btnSave.setSave()
                    mBinding.btnSave.getSaveBtn().performClick()
                }
            }
            // Given to the caller last, after all listeners are attached.
            getBinding.invoke(mBinding)
        }
    }
}
