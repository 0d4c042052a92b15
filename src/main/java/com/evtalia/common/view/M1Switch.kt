/*
 * Wraps a switch and two text labels in a ConstraintLayout so that only the label matching the
 * checked state is visible. Construction inflates the layout, applies the XML attributes and then
 * wires the listeners. A tap or a setCheck call both reach the callback passed to
 * setOnCheckedChange, and both cross-fade the labels through startAnim.
 */
package com.evtalia.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.evtalia.common.R
import com.evtalia.common.databinding.SwitchM1Binding

class M1Switch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: SwitchM1Binding
    private var onCheckedChange: ((Boolean) -> Unit)? = null

    init {
        // Inflation must come first, because initView and initListener both read binding.
        binding = SwitchM1Binding.inflate(LayoutInflater.from(context), this, true)
        initView(context, attrs)
        initListener()
    }


    private fun initListener() {

        with(binding) {
            // By the time this click listener runs, the switch has already toggled, so startAnim
            // reads the new state.
            switchM1.setOnClickListener {
                startAnim()
            }
            // This fires for taps and for setCheck alike. The initial state from initView is set
            // before this listener exists, so it is never reported.
            switchM1.setOnCheckedChangeListener { _, isChecked ->
                onCheckedChange?.invoke(isChecked)
            }

        }

    }

    // Fades out the label of the previous state, then fades in the label of the new state.
    private fun startAnim() {
        with(binding) {
            // When checked, tvLeft (onText) stays visible and tvRight (offText) is hidden; when
            // unchecked, the reverse.
            if (switchM1.isChecked) {
                tvRight.animate().alpha(0f).setDuration(100L).withEndAction {
                    tvLeft.animate().alpha(1f).setDuration(100L).start()
                }.start()
            } else {
                tvLeft.animate().alpha(0f).setDuration(100L).withEndAction {
                    tvRight.animate().alpha(1f).setDuration(100L).start()
                }.start()
            }
        }

    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, R.styleable.M1Switch).apply {
            val isChecked = getBoolean(R.styleable.M1Switch_isChecked, false)
            // If onText or offText is absent from the XML, getText returns null and the label
            // stays empty.
            val onText = getText(R.styleable.M1Switch_onText)
            val offText = getText(R.styleable.M1Switch_offText)
            with(binding) {
                switchM1.isChecked = isChecked
                tvLeft.text = onText
                tvRight.text = offText
                if (switchM1.isChecked) {
                    // A zero duration hides the other label at once, with no visible fade.
                    tvRight.animate().alpha(0f).setDuration(0L).start()
                } else {
                    tvLeft.animate().alpha(0f).setDuration(0L).start()
                }
            }
        }
    }

    fun setOnCheckedChange(onCheckedChange: (Boolean) -> Unit) {
        this.onCheckedChange = onCheckedChange
    }

    fun setCheck(isCheck: Boolean) {
        // Fires onCheckedChange and fades the labels only if the state changes.
        if (binding.switchM1.isChecked == isCheck) return
        binding.switchM1.isChecked = isCheck
        startAnim()
    }

    fun getIsCheck(): Boolean = binding.switchM1.isChecked
}
