/*
 * Builds a bottom-animated popup for editing one program item, which combines a layout looked up
 * by the clazz string with a shared how-to-use section and save controls. Construction runs
 * entirely in the Builder's init block. First it adds the views and hands the model, activity and
 * origin to ClazzUtils under the same clazz key. Then it loads the data and sizes the window by
 * orientation. Last it wires the save button according to the model's type and the hosting
 * activity. The caller receives the clazz through getCurrentClazz and the finished binding through
 * getBinding.
 */
package com.evtalia.main.dialog

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ScreenUtils
import com.evtalia.common.utils.CommonUtils
import com.evtalia.drivers.all.BaseLayoutBind
import com.evtalia.framework.base.BaseDialog
import com.evtalia.framework.base.pop.BasePopupWindow
import com.evtalia.framework.ext.click
import com.evtalia.framework.ext.dp2px
import com.evtalia.framework.ext.gone
import com.evtalia.framework.ext.sp2px
import com.evtalia.interpreter.db.DriverOutDb
import com.evtalia.main.R
import com.evtalia.main.databinding.DialogActionPopUpsBinding
import com.evtalia.main.databinding.IncludeHowToUseDetailBinding
import com.evtalia.main.ui.BuildSimpleProgramActivity
import com.evtalia.main.ui.m1.M1BuildProgramActivity
import com.evtalia.main.utils.ClazzUtils
import com.raizlabs.android.dbflow.structure.BaseModel
import com.evtalia.common.constant.DriverFrom

class A5Dialog {

    class Builder(
        dialogWhereFrom: DriverFrom,
        activity: FragmentActivity,
        clazz: String,
        model: BaseModel,
        callback: BaseLayoutBind.Callback,
        getCurrentClazz: (String) -> Unit,
        getBinding: (DialogActionPopUpsBinding) -> Unit,
        onShow: ((BasePopupWindow) -> Unit)? = null,
        onDismiss: ((BasePopupWindow) -> Unit)? = null,
        onlySave: Boolean = false
    ) : BasePopupWindow.Builder<Builder>(activity) {

        /**
         * Inflated once per builder; every view and click handler below refers to this same
         * binding.
         */
        private val mBinding = DialogActionPopUpsBinding.inflate(LayoutInflater.from(activity))

        /**
         * Any exception thrown in the setup steps is caught, and the later steps in the try block
         * are skipped. The window settings after the catch still run, so the popup is built with
         * whatever views were added before the failure.
         */
        init {
            try {
                // The clazz-specific layout may be null, in which case nothing is added. Otherwise
                // it spans the full width, is centered, and gets a 15sp top margin converted to
                // pixels.
                ClazzUtils.getChildLayout(clazz, activity.layoutInflater)?.run {
                    layoutParams = LinearLayoutCompat.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    (layoutParams as LinearLayoutCompat.LayoutParams).gravity = Gravity.CENTER_HORIZONTAL
                    (layoutParams as LinearLayoutCompat.LayoutParams).topMargin =
                        sp2px(15f)
                    mBinding.rlCustom.addView(
                        this,
                        (layoutParams as LinearLayoutCompat.LayoutParams)
                    )
                }
                // Added after the clazz layout, so addView places the how-to-use section beneath
                // it inside rlCustom.
                IncludeHowToUseDetailBinding.inflate(activity.layoutInflater).run {
                    this.root.layoutParams = LinearLayoutCompat.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    (this.root.layoutParams as LinearLayoutCompat.LayoutParams).gravity =
                        Gravity.CENTER_HORIZONTAL
                    mBinding.rlCustom.addView(
                        this.root,
                        (this.root.layoutParams as LinearLayoutCompat.LayoutParams)
                    )
                }
                // Model, activity and origin are all registered under the clazz key before the
                // common views are bound and loadData runs.
                ClazzUtils.setModel(clazz, model)
                ClazzUtils.setActivity(clazz, activity)
                ClazzUtils.initDialogWhereFrom(clazz, dialogWhereFrom)
                // Only BuildSimpleProgramActivity supplies a bro local id. Other hosts leave it
                // unset.
                if (activity is BuildSimpleProgramActivity) {
                    ClazzUtils.setBroLocalId(clazz, activity.broLocalId)
                }
                ClazzUtils.initCommonView(
                    clazz,
                    mBinding.btnSave.getSaveBtn(),
                    mBinding.btnSave.getSaveAsBtn(),
                    mBinding.btnBottomRight,
                    mBinding.nestedScrollView
                )
                // Bro drivers are passed only when the host is BuildSimpleProgramActivity and the
                // model carries a non-null broId. The four lists come from the activity, filtered
                // by that model.
                if (activity is BuildSimpleProgramActivity) {
                    if ((model as DriverOutDb).broId != null) {
                        ClazzUtils.setBroDrivers(
                            clazz,
                            activity.getLeftConditionsByBroId(model),
                            activity.getRightActionsByBroId(model),
                            activity.getProAreaConditionsByBroId(model),
                            activity.getProAreaActionsByBroId(model)
                        )
                    }
                }
                ClazzUtils.loadData(clazz, callback)
                // Reports the clazz to the caller only after loading succeeds.
                getCurrentClazz(clazz)
                mBinding.viewA3Tip.setOnCloseClick {
                    mBinding.viewA3Tip.gone()
                }
            } catch (e: Exception) {
            }
            setContentView(mBinding.root)
            // Landscape uses the screen height as the popup width with a fixed 347dp height.
            // Portrait fills the screen.
            if (CommonUtils.isLandscape()) {
                setWidth(ScreenUtils.getScreenHeight())
                setHeight(dp2px(347f))
            } else {
                setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            }
            setBackground(R.id.cl_root_action, R.drawable.bg_corner_6)
            setBackgroundDimAmount(0.3f)
            setGravity(Gravity.CENTER_VERTICAL)
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
            addOnDismissListener { onDismiss?.invoke(it) }
            addOnShowListener { onShow?.invoke(it) }
            // Types 3 and 5, or the onlySave flag, make btnSaveNew a direct save: it forces save
            // mode and clicks the save button. Type 3 also loses its background and gets colored
            // text. Each of types 3 and 5 gets its own label, and any other type with onlySave
            // gets a third label.
            if ((model as DriverOutDb).type == 3 || model.type == 5 || onlySave) {
                if (model.type == 3) {
                    mBinding.btnSaveNew.background = null
                    mBinding.btnSaveNew.setTextColor(
                        Color.parseColor("#FF04B697")
                    )
                }
                mBinding.btnSaveNew.text = if (model.type == 3) "新建" else if (model.type == 5) "保存" else "确定"
                mBinding.btnSaveNew.click {
                    mBinding.btnSave.setSave()
                    mBinding.btnSave.getSaveBtn().performClick()
                }
            } else {
                // Otherwise the action depends on the host. In BuildSimpleProgramActivity, radio
                // position 0 saves and any other position saves as, while no selection does
                // nothing. M1BuildProgramActivity clicks save without setting the mode, and any
                // other host ignores the click.
                mBinding.btnSaveNew.click {
                    if (activity is BuildSimpleProgramActivity) {
                        mBinding.saveTypeSelectView.getRadioGroupCheckedPos()?.let {
                            when (it) {
                                0 -> {
                                    mBinding.btnSave.setSave()
                                    mBinding.btnSave.getSaveBtn().performClick()
                                }
                                else -> {
                                    mBinding.btnSave.setSaveAs()
                                    mBinding.btnSave.getSaveAsBtn().performClick()
                                }
                            }
                        }
                    } else if (activity is M1BuildProgramActivity) {
                        mBinding.btnSave.getSaveBtn().performClick()
                    }
                }
            }
            // Called last, so the caller sees the binding with all listeners already attached.
            getBinding.invoke(mBinding)
        }
    }
}
