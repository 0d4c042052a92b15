/*
 * Fills in the action popup's binding once it is available: it stores the binding in a shared
 * holder, shows or hides parts of the popup based on the original and cloned drive, and wires the
 * name field and the A5 rules panel. Settings are read mostly from originalDrive, while every edit
 * made in the popup is written to cloneDrive. Two holders are shared with the code that creates
 * the popup: one receives the binding here, and the dialog holder is read only when the name text
 * is clicked.
 */
package com.evtalia.main.utils.simpleprogram

import android.text.InputFilter
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.evtalia.common.constant.URL_HOW_TO_USE_INFO_ACTION
import com.evtalia.common.view.A2MergeView
import com.evtalia.common.view.A5RulesView
import com.evtalia.framework.base.pop.BasePopupWindow
import com.evtalia.framework.ext.click
import com.evtalia.framework.ext.gson
import com.evtalia.framework.ext.visible
import com.evtalia.interpreter.data.A5ParamsBean
import com.evtalia.interpreter.db.DriverOutDb
import com.evtalia.main.databinding.DialogActionPopUpsBinding
import kotlin.jvm.internal.Ref

internal class DoubleClickBindingCallback(
    private val dialogBindingRef: Ref.ObjectRef<DialogActionPopUpsBinding?>,
    private val originalDrive: DriverOutDb,
    private val fragmentActivity: FragmentActivity,
    private val onlySave: Boolean,
    private val cloneDrive: DriverOutDb,
    private val dialogRef: Ref.ObjectRef<BasePopupWindow?>
) : (DialogActionPopUpsBinding?) -> Unit {
    override fun invoke(binding: DialogActionPopUpsBinding?) {
        // Set before the null check, so the holder is cleared when no binding is passed.
        dialogBindingRef.element = binding
        binding?.apply {
            val paramsName = originalDrive.paramsName

            // The dot is only made visible here, never hidden.
            if (originalDrive.isNeedSetParams) {
                viewDotRedTopRight.visible()
            }

            // The help link is the info-action prefix followed by the original drive's originalId.
            A2DoubleClickUtils.startHowUsePage(
                fragmentActivity,
                URL_HOW_TO_USE_INFO_ACTION + originalDrive.originalId,
                tvHowUse,
                viewStub,
            )

            // Either the caller's flag or the presenter's check on the original drive switches the
            // save button to its save-only form.
            if (onlySave || ProgramPresenter.isA3TwoDialogInvisibleSaveAs(originalDrive)) {
                btnSave.setOnlySave()
            }

//            根据参数修改dataBinding的内容
            if (cloneDrive.type == 5) {
                // Type 5 hides the name field and its counter, but the text, watcher and filter
                // below are still set on the hidden field.
                etCustomName.visibility = View.GONE
                tvEtLength.visibility = View.GONE
            }

            // The rules panel is built only for unified A5 drives; category B1 turns it into an
            // on/off switch with its own drawables and button labels.
            if (cloneDrive.isUnifiedA5RU) {
                val a5Layout: A2MergeView? = layoutA5
                var a5RulesView =
                    A5RulesView(fragmentActivity, onOff = cloneDrive.categoryId == "B1")
                if (cloneDrive.categoryId == "B1") {
                    a5RulesView.setAutoCloseDrawable(com.evtalia.lib_drivers.R.drawable.auxiliary_switch_open)
                    a5RulesView.setNotAutoCloseDrawable(com.evtalia.lib_drivers.R.drawable.auxiliary_switch_close)
                    a5RulesView.setRgButtonText("辅助开关开启", "辅助开关关闭")
                }

                // A parse failure is printed and becomes null, so setA5Params is skipped and the
                // view keeps its defaults.
                val a5Params = runCatching<A5ParamsBean> {
                    gson(true).fromJson(
                        cloneDrive.a5Params,
                        A5ParamsBeanTypeToken().type
                    )
                }.onFailure { it.printStackTrace() }.getOrNull()
                a5Params?.let { a5RulesView.setA5Params(it) }

                // When layoutA5 is null the panel is not shown and no observer is registered.
                a5Layout?.apply {
                    setIncludeViewLeftAligned()
                    visibility = View.VISIBLE
                    setSubTitleColor(ContextCompat.getColor(
                        fragmentActivity,
                        com.evtalia.common.R.color.color_04B697
                    ))
                    setTitleArrowIcon()
                    // Default title and icon tint; the B1 branch below overwrites both.
                    setTitle(fragmentActivity.getString(com.evtalia.common.R.string.a5_ru_title, ""), false)
                    setIcon(cloneDrive.icon, "#FFFE9402")
                    addOneView(a5RulesView, false)

                    // The B1 title uses paramsName, or the drive name with a fixed prefix removed
                    // when paramsName is empty.
                    if (cloneDrive.categoryId == "B1") {
                        a5RulesView.setViewTextOnOff("")
                        setTitle(
                            "设定" + (if (cloneDrive.paramsName.isNullOrEmpty()) cloneDrive.name.replace("新建", "") else cloneDrive.paramsName) + "状态",
                            false
                        )
                        setIcon(cloneDrive.icon, "#FFFE3932")
                    } else {
                        // Five known names map to shorter labels; any other name is shown as is.
                        a5RulesView.setViewText(when (cloneDrive.name) {
                            "打开手电筒" -> "手电筒"
                            "开启手机录音" -> "录音"
                            "开启录像" -> "录像"
                            "开启振动" -> "振动"
                            "显示全屏文字" -> "全屏文字"
                            else -> cloneDrive.name
                        })
                    }

                    val saveParams = DoubleClickSaveParamsCallback(cloneDrive, this, a5RulesView)
                    // Bound to the activity's lifecycle, so each new parameter value is written to
                    // the clone and subtitle.
                    a5RulesView.a5ParamsLiveData.observe(fragmentActivity) {
                        saveParams(it)
                    }
                }
            }

            // Dismisses whatever popup the dialog holder contains at click time.
            tvName.click(DoubleClickNameTextCallback(dialogRef))

            // The original's hint replaces the default only when it is non-empty.
            if (!originalDrive.driveNameHint.isNullOrEmpty()) {
                etCustomName.hint = originalDrive.driveNameHint
            }

            // A null or empty paramsName becomes an empty string in both the field and the clone.
            etCustomName.setText(if (paramsName.isNullOrEmpty()) "" else paramsName)
            cloneDrive.paramsName = if (paramsName.isNullOrEmpty()) "" else paramsName
            // Added after setText, so the initial text does not fire it.
            etCustomName.addTextChangedListener(CloneDriveNameWatcher(cloneDrive))
            // The cap applies to later input only; text set above is not shortened.
            etCustomName.filters =
                arrayOf<InputFilter>(InputFilter.LengthFilter(ProgramPresenter.getMaxNameLength(cloneDrive)))
        }
    }
}
