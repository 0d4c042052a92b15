/*
 * Shows up to four input condition rows and one result row, filled from a list of LcDriverDb
 * entries. setDriverData picks the input and output drivers by type, writes their names and icons
 * into fixed row slots, and then shows or hides rows to match the input count. setState and
 * setValue are separate calls that update the row states and the value texts. Each call overwrites
 * every field it covers, so callers can call them again whenever new data arrives, in any order
 * after setDriverData.
 */
package com.evtalia.main.ui.m1

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.evtalia.common.constant.A2IconColorType
import com.evtalia.common.utils.ImageUtil
import com.evtalia.interpreter.db.DriverInDb
import com.evtalia.interpreter.db.DriverOutDb
import com.evtalia.interpreter.db.LcDriverDb
import com.evtalia.main.databinding.LayoutM2MonitorViewBinding
import com.evtalia.main.ui.view.CheckBoxView
import com.evtalia.main.ui.view.CheckBoxView.State
import androidx.constraintlayout.widget.ConstraintLayout

class M2MonitorItemLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToParent set to true makes the layout's views direct children of this
     * ConstraintLayout, so the binding needs no separate addView call.
     */
    private val binding =
        LayoutM2MonitorViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Uses paramsName when it is non-null and non-empty, otherwise name. Both input and output
     * rows share this rule.
     */
    private fun setDriverInData(
        driverName: TextView,
        driverIcon: ImageView,
        driverInDb: DriverInDb
    ) {
        driverName.text =
            if (driverInDb.paramsName.isNullOrEmpty()) driverInDb.name else driverInDb.paramsName
        driverIcon.setImageDrawable(
            ImageUtil.getColoredA2IconDrawable(
                context,
                driverInDb.icon,
                A2IconColorType.NORMAL
            )
        )
    }

    /**
     * Entries whose type is neither -1 nor 1 are ignored. Only the first four inputs and the first
     * output reach the views, and any further entries are dropped.
     */
    fun setDriverData(lcDriverDbs: List<LcDriverDb>) {
        // type -1 holds the input drivers, type 1 the output drivers
        val driverInList = lcDriverDbs.filter { it.type == -1 }.map {
            it.exeInDriver
        }
        val driverOutList = lcDriverDbs.filter { it.type == 1 }.map {
            it.exeOutDriver
        }
        // Index decides the slot: the third input in list order fills tvLabelName3 and
        // ivLabelIcon3.
        driverInList.forEachIndexed { index, exeDriverInDb ->
            when (index) {
                0 -> {
                    setDriverIn1Data(exeDriverInDb.diver)
                }

                1 -> {
                    setDriverIn2Data(exeDriverInDb.diver)
                }

                2 -> {
                    setDriverIn3Data(exeDriverInDb.diver)
                }

                3 -> {
                    setDriverIn4Data(exeDriverInDb.diver)
                }
            }
        }

        driverOutList.forEachIndexed { index, exeDriverOutDb ->
            when(index) {
                0 -> {
                    setDriverOutData(exeDriverOutDb.diver)
                }
            }
        }

        // Row visibility changes only for one to four inputs. With zero inputs, or five or more,
        // the views keep whatever visibility they had before, although five inputs still fill the
        // first four labels.
        if(driverInList.isNotEmpty()) {
            when(driverInList.size) {
                1 -> visibleOneDriverMonitorView()
                2 -> visibleTwoDriverMonitorView()
                3 -> visibleThreeDriverMonitorView()
                4 -> visibleAllMonitorViews()
            }
        }
    }

    /**
     * Base case of the visibility chain: it shows every row plus the result row, and hides all
     * three shortened connectors so that none shows in the four-input layout.
     */
    private fun visibleAllMonitorViews() {
        this.visibleViews(
            binding.conditionLabel1,
            binding.conditionLabel2,
            binding.conditionLabel3,
            binding.conditionLabel4,
            binding.resultLabel,
            binding.monitorItem1,
            binding.monitorItem1Dash,
            binding.tvCurrentValue1,
            binding.tvMonitorValue1,
            binding.monitorItem2,
            binding.monitorItem2Dash,
            binding.tvCurrentValue2,
            binding.tvMonitorValue2,
            binding.monitorItem3,
            binding.monitorItem3Dash,
            binding.tvCurrentValue3,
            binding.tvMonitorValue3,
            binding.monitorItem4,
            binding.monitorItem4Dash,
            binding.tvCurrentValue4,
            binding.tvMonitorValue4,
            binding.resultLabel,
            binding.monitorItem5,
            binding.tvCurrentValue5,
            binding.tvMonitorValue5,
        )
        // INVISIBLE rather than GONE keeps the hidden views' space in the constraint layout, so
        // the visible rows do not shift.
        this.invisibleViews(
            binding.monitorItem4DashOneLess,
            binding.monitorItem4DashTwoLess,
            binding.monitorItem4DashThreeLess
        )
    }

    // Each smaller layout starts from the next larger one and hides one more condition row
    private fun visibleThreeDriverMonitorView() {
        // For two inputs the chain first makes everything visible, then hides row four and shows
        // OneLess, then hides row three and OneLess and shows TwoLess. The result is rows one and
        // two with the TwoLess connector.
        visibleAllMonitorViews()
        // The dash of row three is hidden too, so the row now last in the card ends in the OneLess
        // connector instead.
        this.invisibleViews(
            binding.conditionLabel4,
            binding.monitorItem4,
            binding.tvCurrentValue4,
            binding.tvMonitorValue4,
            binding.monitorItem4Dash,
            binding.monitorItem3Dash
        )
        this.visibleViews(binding.monitorItem4DashOneLess)
    }

    private fun visibleTwoDriverMonitorView() {
        visibleThreeDriverMonitorView()
        this.invisibleViews(
            binding.conditionLabel3,
            binding.monitorItem3,
            binding.tvCurrentValue3,
            binding.tvMonitorValue3,
            binding.monitorItem4DashOneLess,
            binding.monitorItem2Dash
        )
        this.visibleViews(binding.monitorItem4DashTwoLess)
    }

    private fun visibleOneDriverMonitorView() {
        visibleTwoDriverMonitorView()
        this.invisibleViews(
            binding.conditionLabel2,
            binding.monitorItem2,
            binding.tvCurrentValue2,
            binding.tvMonitorValue2,
            binding.monitorItem4DashTwoLess,
            binding.monitorItem1Dash
        )
        this.visibleViews(binding.monitorItem4DashThreeLess)
    }

    /**
     * Shared by every step of the visibility chain; the layouts above rely on later calls
     * overriding earlier ones.
     */
    private fun visibleViews(vararg view: View) {
        for(v in view) {
            v.visibility = ConstraintLayout.VISIBLE
        }
    }

    private fun invisibleViews(vararg view: View) {
        for(v in view) {
            v.visibility = ConstraintLayout.INVISIBLE
        }
    }

    private fun setDriverIn1Data(driverInDb: DriverInDb) {
        setDriverInData(binding.tvLabelName1, binding.ivLabelIcon1, driverInDb)
    }

    private fun setDriverIn2Data(driverInDb: DriverInDb) {
        setDriverInData(binding.tvLabelName2, binding.ivLabelIcon2, driverInDb)
    }

    private fun setDriverIn3Data(driverInDb: DriverInDb) {
        setDriverInData(binding.tvLabelName3, binding.ivLabelIcon3, driverInDb)
    }

    private fun setDriverIn4Data(driverInDb: DriverInDb) {
        setDriverInData(binding.tvLabelName4, binding.ivLabelIcon4, driverInDb)
    }

    /**
     * Same naming and icon rule as setDriverInData, but it writes to the single result row.
     */
    private fun setDriverOutData(driverOutDb: DriverOutDb) {
        binding.tvResultName.text =
            if (driverOutDb.paramsName.isNullOrEmpty()) driverOutDb.name else driverOutDb.paramsName
        binding.ivResultIcon.setImageDrawable(
            ImageUtil.getColoredA2IconDrawable(
                context,
                driverOutDb.icon,
                A2IconColorType.NORMAL
            )
        )
    }

    /**
     * Every parameter defaults to DISABLED, so calling it with no arguments disables every row.
     * Rows one to three set their item and its dash from the same state.
     */
    fun setState(
        state1: State = State.DISABLED, state2: State = State.DISABLED, state3: State = State.DISABLED,
        state4: State = State.DISABLED, state5: State = State.DISABLED
    ) {
        binding.monitorItem1.setState(state1)
        binding.monitorItem1Dash.setState(state1)
        binding.monitorItem2.setState(state2)
        binding.monitorItem2Dash.setState(state2)
        binding.monitorItem3.setState(state3)
        binding.monitorItem3Dash.setState(state3)
        binding.monitorItem4.setState(state4)
        // monitorItem4Dash and all three shortened connectors take state5, not state4. Whichever
        // connector the current layout shows therefore carries the result row's state.
        binding.monitorItem4Dash.setState(state5)
        binding.monitorItem4DashOneLess.setState(state5)
        binding.monitorItem4DashTwoLess.setState(state5)
        binding.monitorItem4DashThreeLess.setState(state5)
        binding.monitorItem5.setState(state5)
        // Only tvCurrentValue5 has its text and color set here. CHECKED and UNCHECKED each show a
        // fixed message, and DISABLED clears the text but keeps the UNCHECKED color.
        when(state5) {
            State.CHECKED -> {
                binding.tvCurrentValue5.setTextColor(Color.parseColor("#FF04B697"))
                binding.tvCurrentValue5.text = "条件已满足"
            }
            State.UNCHECKED -> {
                binding.tvCurrentValue5.setTextColor(Color.parseColor("#FFEE544E"))
                binding.tvCurrentValue5.text = "条件未满足"
            }
            State.DISABLED -> {
                binding.tvCurrentValue5.setTextColor(Color.parseColor("#FFEE544E"))
                binding.tvCurrentValue5.text = ""
            }
            else -> {}
        }
    }

    /**
     * Each call writes all eight texts, so an argument left out or passed as null clears its field
     * to an empty string. For example, setValue(currentValue1 = "3") blanks the other seven.
     */
    fun setValue(
        currentValue1: String? = "", currentValue2: String? = "", currentValue3: String? = "",
        currentValue4: String? = "", monitorValue1: String? = "", monitorValue2: String? = "",
        monitorValue3: String? = "", monitorValue4: String? = ""
    ) {
        binding.tvCurrentValue1.text = currentValue1 ?: ""
        binding.tvCurrentValue2.text = currentValue2 ?: ""
        binding.tvCurrentValue3.text = currentValue3 ?: ""
        binding.tvCurrentValue4.text = currentValue4 ?: ""
        binding.tvMonitorValue1.text = monitorValue1 ?: ""
        binding.tvMonitorValue2.text = monitorValue2 ?: ""
        binding.tvMonitorValue3.text = monitorValue3 ?: ""
        binding.tvMonitorValue4.text = monitorValue4 ?: ""
    }
}
