/*
 * Binds the A5 settings panel for a divination action. loadData reads DivinationParams and copies
 * the two hexagram-set choices and the animation and follow-result switches into the views. It
 * then wires listeners that write each later change back into that same params object, and the
 * save buttons send that object back before the model goes to the callback. setChecked keeps the
 * two set checkboxes mutually exclusive by updating the views and the flags together. It changes
 * the flags only after loadData has filled the params field.
 */
package com.evtalia.drivers.random.divination

import android.view.LayoutInflater
import android.widget.CheckBox
import com.evtalia.drivers.all.BaseLayoutBind
import com.evtalia.framework.ext.click
import com.evtalia.framework.ext.gone
import com.evtalia.interpreter.db.DriverOutDb
import com.evtalia.lib_drivers.R
import com.evtalia.lib_drivers.databinding.A5LayoutBindDivinationBinding
import com.raizlabs.android.dbflow.structure.BaseModel

class DivinationA5LayoutBind : BaseLayoutBind<A5LayoutBindDivinationBinding>() {
    private var params: DivinationParams? = null

    override fun bindLayout(layoutInflater: LayoutInflater): A5LayoutBindDivinationBinding {
        return A5LayoutBindDivinationBinding.inflate(layoutInflater)
    }

    override fun loadData(callback: Callback) {
        // Without an inflated binding nothing is shown or wired, so the method returns before it
        // reads params.
        val mBinding = this.mBinding ?: return
        params = getParams(DivinationParams::class.java)
        val params = this.params
        // Views are filled only for the DivinationAction type; any other type keeps the layout
        // defaults but still gets the listeners below.
        if (params != null) {
            when (params.type) {
                DivinationParams.Type.DivinationAction -> {
                    mBinding.cbYiJing64.isChecked = params.isChecked64
                    mBinding.cbGuanYin109.isChecked = params.isChecked109
                    mBinding.toggleButtonAnimation.isChecked = params.isTurnOnAnimation
                    mBinding.toggleButtonFollowResult.isChecked = params.isTurnOnFollowResult
                }
                else -> {}
            }
        } else {
            // With no params the method returns here, so no button, checkbox or toggle listener is
            // attached and the panel cannot save.
            return
        }
        // Both save buttons write the params object, edited in place by the listeners below, back
        // with setParams before passing the model on.
        btnSaveAs.click {
            // model!! throws if no model is set when the button is pressed.
            if (!checkParams(params, model!!)) {
                return@click
            }
            // After loadData the field and the captured local are the same object, so the edits
            // the listeners made are what gets written.
            setParams(this.params)
            callback.saveAs(model!!)
        }

        btnSave.click {
            if (!checkParams(params, model!!)) {
                return@click
            }
            setParams(this.params)
            // The template (type 3) makes a new icon, paired with its condition; a made icon (type 5) is
            // saved on the same path.
            if (type == 3 || type == 5) callback.saveAs(model!!) else callback.save(model!!)
        }

        // A click listener, rather than a checked-change listener, lets setChecked force the
        // clicked box back on after the click has toggled it.
        mBinding.cbYiJing64.click {
            setChecked(mBinding.cbYiJing64)
        }

        mBinding.cbGuanYin109.click {
            setChecked(mBinding.cbGuanYin109)
        }

        // These listeners are attached after the initial isChecked assignments above, so filling
        // the views does not fire them; each later change goes straight into params.
        mBinding.toggleButtonAnimation.setOnCheckedChangeListener { buttonView, isChecked ->
            params.isTurnOnAnimation = isChecked
        }
        mBinding.toggleButtonFollowResult.setOnCheckedChangeListener { buttonView, isChecked ->
            params.isTurnOnFollowResult = isChecked
        }

        val model = this.model
        // The follow-result switch is hidden only for a DriverOutDb whose originalId differs from
        // its id; for matching ids or any other model type it stays visible.
        if (model is DriverOutDb) {
            if (model.originalId != model.id) {
                mBinding.toggleButtonFollowResult.gone()
            }
        }
    }

    // 两个选项互斥，只选中被点击的一项
    private fun setChecked(checkedBox: CheckBox) {
        // Both views and both flags are cleared first, and then only the flag whose view id
        // matches is set, so at most one of isChecked64 and isChecked109 ends up true.
        val params = this.params
        if (params != null) {
            val mBinding = this.mBinding
            if (mBinding != null) {
                mBinding.cbYiJing64.isChecked = false
                mBinding.cbGuanYin109.isChecked = false
                params.isChecked64 = false
                params.isChecked109 = false
                if (checkedBox.id == R.id.cb_yi_jing_64) {
                    params.isChecked64 = true
                } else if (checkedBox.id == R.id.cb_guan_yin_109) {
                    params.isChecked109 = true
                }
            }
        }
        // Checking the clicked box last undoes the toggle-off that a click on an already checked
        // box causes, so one set stays selected; this also runs when params or the binding is
        // null, and then only the view changes.
        checkedBox.isChecked = true
    }

    private fun checkParams(params: DivinationParams, model: BaseModel): Boolean {
        return true
    }
}
