/*
 * Fills in a condition popup's view binding once it is inflated: the binding is first stored in
 * the shared dialogBinding reference, then the red dot, help link, save button mode, name field
 * and parameter view are set up. Flags, hint and name are read from the clicked drive, while the
 * shown title and parameters come from the clone. A LiveData observer and a text watcher write the
 * user's edits back into the clone. ConditionSaveCallback reads the same kind of shared reference
 * at click time, so a null stored here makes its save paths see no button state.
 */
package com.evtalia.main.utils.simpleprogram

import android.text.InputFilter
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.google.gson.reflect.TypeToken
import com.evtalia.common.constant.A2IconColorType
import com.evtalia.common.constant.URL_HOW_TO_USE_INFO_CONDITION
import com.evtalia.common.utils.ImageUtil
import com.evtalia.framework.base.pop.BasePopupWindow
import com.evtalia.framework.ext.gson
import com.evtalia.framework.ext.visible
import com.evtalia.framework.ext.gone
import com.evtalia.framework.ext.click
import com.evtalia.interpreter.data.A4ParamBean
import com.evtalia.interpreter.db.DriverInDb
import com.evtalia.main.databinding.DialogConditionPopUpsBinding

import kotlin.jvm.internal.Ref

/**
 * Used as the popup's binding callback; dialogBinding and dialog are mutable holders that other
 * callbacks also read.
 */
class ConditionBindingInitializer(
    private val dialogBinding: Ref.ObjectRef<DialogConditionPopUpsBinding?>,
    private val drive: DriverInDb,
    private val activity: FragmentActivity,
    private val onlySave: Boolean,
    private val cloneDrive: DriverInDb,
    private val dialog: Ref.ObjectRef<BasePopupWindow?>
) : (DialogConditionPopUpsBinding?) -> Unit {
    override fun invoke(binding: DialogConditionPopUpsBinding?) {
        // Stored even when null, so later readers of the reference see null and skip the isSave
        // checks.
        dialogBinding.element = binding
        // With a null binding, no view setup happens at all.
        binding?.let {
            val context = activity
            val clickDrive = drive
            val saveOnly = onlySave
            val cloneCurrentDrive = cloneDrive
            val popupDialog = dialog

            // The dot is only ever made visible here, never hidden, so a drive that needs no
            // params keeps the layout's default.
            if (clickDrive.isNeedSetParams) {
                it.viewDotRedTopRight.visible()
            }

            // 【弹框如何使用】
            A2DoubleClickUtils.startHowUsePage(
                context,
                "${URL_HOW_TO_USE_INFO_CONDITION}${clickDrive.originalId}",
                it.tvHowUse,
                it.viewStub
            )
            // Either the caller's onlySave flag or the presenter's check for this drive is enough
            // to switch the button to save-only.
            if (saveOnly || ProgramPresenter.isA3TwoDialogInvisibleSaveAs(clickDrive)) {
                it.btnSave.setOnlySave()
            }
            // Type 5 hides both the name field and its length counter, though the field below is
            // still filled and watched.
            if (clickDrive.type == 5) {
                it.etCustomName.visibility = View.GONE
                it.tvEtLength.visibility = View.GONE
            }
            // Both branches are set explicitly, so a reused view cannot keep a stale visibility.
            if (ProgramPresenter.isStatusProgrammerInvisible(clickDrive)) {
                it.a4st.gone()
            } else {
                it.a4st.visible()
            }
            it.a4st.setImageBg(clickDrive.a4OnIconBg, clickDrive.a4OffIconBg)
            // If no coloured drawable is returned, the image is left as it was.
            ImageUtil.getColoredA2IconDrawable(
                context,
                clickDrive.icon,
                A2IconColorType.SAVE_AS
            )?.let { drawable ->
                it.a4st.setImage(drawable)
            }
            // Falls back to the clone's name with "新建" removed, so a name "新建Timer" with empty
            // paramsName shows "Timer".
            it.a4st.setItemTitle(
                if (cloneCurrentDrive.paramsName.isNullOrEmpty()) cloneCurrentDrive.name.replace("新建", "")
                else cloneCurrentDrive.paramsName
            )
            // The clone's a4Params JSON is parsed into an A4ParamBean before the observer below is
            // attached.
            it.a4st.setA4Param(
                gson(true).fromJson<A4ParamBean>(
                    cloneCurrentDrive.a4Params,
                    object : TypeToken<A4ParamBean>() {}.type
                )
            )
            // The observer is bound to the activity's lifecycle and pushes parameter changes into
            // the clone, not the original drive.
            it.a4st.a4ParamsLiveData.observe(context, ConditionA4ParamBeanCallback(cloneCurrentDrive, it))
            // Read from the clicked drive, not the clone, so the field shows the stored name.
            val customTitle = clickDrive.paramsName
            it.tvName.click(DoubleClickNameTextCallback(popupDialog))
            //名称编辑框hint
            if (!clickDrive.driveNameHint.isNullOrEmpty()) {
                it.etCustomName.hint = clickDrive.driveNameHint
            }
            // The text is set before the watcher is attached, so this initial value does not reach
            // the watcher.
            it.etCustomName.setText(if (customTitle.isNullOrEmpty()) "" else customTitle)
            // The clone starts with the same value the field shows, with null turned into an empty
            // string, so both agree before any edit.
            cloneCurrentDrive.paramsName = if (customTitle.isNullOrEmpty()) "" else customTitle
            it.etCustomName.addTextChangedListener(ParamsNameTextWatcher(cloneCurrentDrive))
            // Set after setText, so the initial text is not cut by this limit; only later input is
            // limited to the presenter's maximum for the clone.
            it.etCustomName.filters =
                arrayOf(InputFilter.LengthFilter(ProgramPresenter.getMaxNameLength(cloneCurrentDrive)))
        }
    }
}
