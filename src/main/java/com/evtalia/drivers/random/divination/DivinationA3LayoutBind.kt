/*
 * Binds the divination settings screen: loadData reads DivinationParams and mirrors them into two
 * checkboxes, a spinner and an animation toggle, then wires the save buttons. Clicking a checkbox
 * goes through setChecked, which clears both flags, sets the one that matches the clicked view's
 * id and rebuilds the spinner with the 109 or 64 list. Spinner picks write the chosen enum back
 * into the same params object, and the save buttons push that object back with setParams before
 * handing model to the callback.
 */
package com.evtalia.drivers.random.divination

import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.CheckBox
import android.widget.TextView
import com.evtalia.common.R as CommonR
import com.evtalia.drivers.all.BaseLayoutBind
import com.evtalia.drivers.outled.LedSpinnerAdapter
import com.evtalia.drivers.outled.Spinner
import com.evtalia.framework.ext.click
import com.evtalia.framework.ext.gone
import com.evtalia.framework.utils.DisplayUtil
import com.evtalia.lib_drivers.R
import com.evtalia.lib_drivers.databinding.A3LayoutBindDivinationBinding

class DivinationA3LayoutBind : BaseLayoutBind<A3LayoutBindDivinationBinding>() {
    override fun bindLayout(layoutInflater: LayoutInflater) = A3LayoutBindDivinationBinding.inflate(layoutInflater)

    private var params: DivinationParams? = null

    override fun loadData(callback: Callback) {
        mBinding.run {

            // The field receives the apply result, so the field and this inside the block are one
            // object, which the click handlers and setChecked later mutate.
            params = getParams(DivinationParams::class.java)?.apply {
                cbYiJing64.isChecked = isChecked64
                cbGuanYin109.isChecked = isChecked109
                if (isChecked109) {
                    // If both flags are set, the 64 selection is applied last here, while
                    // initSpinners below gives the 109 flag precedence when it sets the adapter
                    // and selection again.
                    selectedHexagrams109?.let { spinnerSelectDivination.setSelection(it.ordinal) }
                }
                if (isChecked64) {
                    selectedHexagrams64?.let { spinnerSelectDivination.setSelection(it.ordinal) }
                }
                toggleButtonAnimation.isChecked = isTurnOnAnimation
                btnSaveAs.click {
                    if (!checkParams(this)) return@click
                    // params is the field, the same object as this, so the edits made by the
                    // spinner and toggle are included.
                    setParams(params)
                    callback.saveAs(model)
                }
                btnSave.click {
                    if (!checkParams(this)) return@click
                    setParams(params)
                    // A paired condition (type 5) is saved only on the save-as path.
                    if (getType() == 5) callback.saveAs(model) else callback.save(model)
                }

                // setChecked forces the clicked box back on, so clicking a checked box cannot
                // leave both unchecked.
                cbYiJing64.click {
                    setChecked(cbYiJing64)
                }
                cbGuanYin109.click {
                    setChecked(cbGuanYin109)
                }

                // 初始化下拉列表
                initSpinners(this@run, this)

                // 是否开启动画
                toggleButtonAnimation.setOnCheckedChangeListener { _, isChecked ->
                    isTurnOnAnimation = isChecked
                }

                // When driveOutId is non-empty, both the category label and its row are hidden.
                if (driveOutId.isNotEmpty()) {
                    tvSelectCategory.gone()
                    rlCategory.gone()
                }
            }
        }
    }

    /**
     * 初始化下拉列表
     */
    private fun initSpinners(binding: A3LayoutBindDivinationBinding, params: DivinationParams) {
        binding.spinnerSelectDivination.run {
            // When neither flag is set, the 64 list and the 64 selection are used.
            initSpinners(
                this,
                if (params.isChecked109) DivinationParams.getGuanYin109LevelArray() else DivinationParams.getYiJing64LevelArray()
            ) {
                // The flag is read when the item is picked, not when the listener is made, so the
                // choice is written into the set that is active at that moment.
                if (params.isChecked109) {
                    params.selectedHexagrams109 = DivinationParams.getGuanYin109LevelByName(it)
                } else {
                    params.selectedHexagrams64 = DivinationParams.getYiJing64LevelByName(it)
                }
            }

            if (params.isChecked109) {
                // A missing stored choice falls back to the first entry.
                setSelection(params.selectedHexagrams109?.ordinal ?: 0)
            } else {
                setSelection(params.selectedHexagrams64?.ordinal ?: 0)
            }
        }
    }

    private fun initSpinners(spinner: Spinner, arrays: Array<String>, onItemSelected: (String) -> Unit) {
        // A new adapter replaces the list on every call, which is how switching between 64 and 109
        // swaps the contents.
        spinner.adapter = LedSpinnerAdapter(activity, arrays)
        spinner.dropDownVerticalOffset = DisplayUtil.dpToPx(32)
        spinner.dropDownWidth = DisplayUtil.dpToPx(150)
        // Swaps the arrow icon on open and close; the cast assumes the adapter's selected row is a
        // TextView.
        spinner.setSpinnerEventsListener(object : Spinner.OnSpinnerEventsListener {
            override fun onSpinnerOpened() {
                (spinner.selectedView as TextView).setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    CommonR.mipmap.icon_arrow_blue_up,
                    0
                )
            }

            override fun onSpinnerClosed() {
                (spinner.selectedView as TextView).setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    CommonR.mipmap.icon_arrow_blue_down,
                    0
                )
            }
        })

        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The pick is passed on as its displayed text and mapped back to an enum by name
                // in the callback; a null view is ignored.
                view?.let { onItemSelected((it as TextView).text.toString()) }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    private fun setChecked(checkedBox: CheckBox) {
        // When params is null nothing is reset and the spinner is not rebuilt, but the clicked box
        // is still checked below.
        params?.let { params ->
            mBinding?.run {
                cbYiJing64.isChecked = false
                cbGuanYin109.isChecked = false
                params.isChecked64 = false
                params.isChecked109 = false
                // For an id that matches neither box, both flags stay false and the rebuilt
                // spinner shows the 64 list.
                when (checkedBox.id) {
                    R.id.cb_yi_jing_64 -> {
                        params.isChecked64 = true
                    }

                    R.id.cb_guan_yin_109 -> {
                        params.isChecked109 = true
                    }
                }
            }
            // The rebuild selects the stored choice for the newly active set, or the first entry.
            initSpinners(mBinding, params)
        }
        // Rechecks the clicked box after the reset above, since the click may have toggled it off.
        checkedBox.isChecked = true
    }


    private fun checkParams(params: DivinationParams): Boolean {
        return true
    }
}
