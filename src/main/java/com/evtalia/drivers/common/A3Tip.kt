/*
 * A dismissible tip banner. Construction inflates its binding, sets the message from the text_tip
 * attribute and wires the close icon to notify the listener and hide the inner root layout.
 */
package com.evtalia.drivers.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.evtalia.lib_drivers.R
import com.evtalia.lib_drivers.databinding.LayoutOfA3TipBinding

class A3Tip @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: LayoutOfA3TipBinding
    private var onCloseClick: (() -> Unit)? = null

    private fun init(context: Context, attrs: AttributeSet?) {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = LayoutOfA3TipBinding.inflate(layoutInflater, this, true)

        with(context.obtainStyledAttributes(attrs, R.styleable.A3Tip)) {
            val string = getString(R.styleable.A3Tip_text_tip)
            // A missing or empty attribute falls back to the default tip string resource.
            binding.tvTipContent.text = if (string?.isNotEmpty() == true) string else context.getString(R.string.a3_tip_content_of_default)
        }

        binding.ivTipClose.setOnClickListener {
            onCloseClick?.invoke()
            // Hides only the inflated root, and only after the callback has run, so the listener
            // sees the tip still visible and this view keeps its own visibility.
            binding.tipRoot.visibility = GONE
        }
    }

    fun setTipText(str: String) {
        // Replaces the text taken from the attribute; this does not show a tip that was already
        // closed.
        binding.tvTipContent.text = str
    }

    /**
     * 点击关闭
     */
    fun setOnCloseClick(onCloseClick: () -> Unit) {
        // Replaces any earlier listener, since only one is kept.
        this.onCloseClick = onCloseClick
    }

    init {
        init(context, attrs)
    }
}
