/*
 * A settings row that inflates a layout with a left icon, a label and a right switch, and forwards
 * switch toggles to a callback set by setOnSwitchOnOff. Its starting switch state comes from the
 * isOpen styled attribute, which defaults to true. The row also keeps four condition strings and
 * joins the non-empty ones into a result line. When that line ends up empty, only the plain label
 * is shown; otherwise the top label and the result line are shown.
 */
package com.evtalia.drivers.common

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.evtalia.common.utils.ImageUtil
import com.evtalia.framework.ext.gone
import com.evtalia.framework.ext.visible
import com.evtalia.lib_drivers.R
import com.evtalia.lib_drivers.databinding.A3ItemOfSwitchBinding

class A3ItemOfSwitch @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attributeSet, defStyleAttr) {

    companion object {
        const val A = 0
        const val B1 = 1
        const val B2 = 2
        const val B3 = 3
    }

    private lateinit var binding: A3ItemOfSwitchBinding
    private var onSwitchOnOff: ((on: Boolean) -> Unit)? = null

    var onOrOffType: Int = B1
    /**
     * One slot per position 0 to 3; a pos outside that range makes setResultText throw
     * IndexOutOfBoundsException.
     */
    private val arrayStr: MutableList<String> = mutableListOf("","","","")

    init {
        init(context, attributeSet)
    }

    private fun init(context: Context, attributeSet: AttributeSet?) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = A3ItemOfSwitchBinding.inflate(inflater, this, true)

        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.A3ItemOfSwitch)
        // Assigning isOpen runs its setter, so the switch is set and animated during construction.
        isOpen = typedArray.getBoolean(R.styleable.A3ItemOfSwitch_isOpen, true)
        // This listener is attached after the initial state is applied, and the callback is still
        // null here anyway, so the starting state is never reported.
        binding.switchRight.setOnCheckedChangeListener { _, on ->
            onSwitchOnOff?.invoke(on)
        }
    }

    fun setOnSwitchOnOff(onSwitchOnOff: (on: Boolean) -> Unit) {
        this.onSwitchOnOff = onSwitchOnOff
    }

    fun setResultText(str: String, pos: Int, isCheck: Boolean) {
        binding.tvContentTop.visible()
        binding.tvTermResult.visible()
        binding.tvContent.gone()
        // Unchecking clears the slot, so that condition drops out of the joined text.
        arrayStr[pos] = if (!isCheck) "" else str
        binding.tvTermResult.text = ""
        // Join the non-empty conditions with " 或 "
        for (item in arrayStr) {
            // Example: slots "", "x", "", "y" give empty, then "x", then "x" again, then "x 或 y".
            if (binding.tvTermResult.text.isEmpty()) {
                binding.tvTermResult.text = item
            } else {
                if (item.isNotEmpty())
                    binding.tvTermResult.text = "${binding.tvTermResult.text} 或 $item"
            }
        }
        if (binding.tvTermResult.text.isEmpty()) {
            binding.tvContent.visible()
            binding.tvContentTop.gone()
            binding.tvTermResult.gone()
        } else {
            binding.tvContent.gone()
            binding.tvContentTop.visible()
            binding.tvTermResult.visible()
        }
    }

    fun setResultText(str: String, pos: Int) {
        // Only refreshes a slot that is already filled, so a cleared condition is not turned back
        // on.
        if (arrayStr[pos].isEmpty()) return
        setResultText(str, pos, true)
    }

    fun setText(str: String) {
        binding.tvContent.text = str
        binding.tvContentTop.text = str
    }

    fun setDriverNameText(driverName: String) {
        // The third format argument is empty unless onOrOffType equals A.
        val str = if (driverName.startsWith("当")) context.getString(R.string.a4_title_str_top_not_has_equal, driverName, if(onOrOffType!=A) "" else "未")
        else context.getString(R.string.a4_title_str, driverName, if(onOrOffType!=A) "" else "未")
        binding.tvContent.text = str
        binding.tvContentTop.text = str
    }

    @get:JvmName("getIsOpen")
    @set:JvmName("setIsOpen")
    var isOpen: Boolean
        get() {
            // isOpen has no backing field; the switch holds the state.
            return binding.switchRight.isChecked()
        }
        set(value) {
            binding.switchRight.setChecked(value)
            binding.switchRight.startAnimate()
        }

    fun setImageLeft(drawable: Drawable) {
        binding.ivContent.setImageDrawable(drawable)
    }

    fun setImageLeftBgColor(colorString: String) {
        binding.rlIcon.background = ImageUtil.getDrawableByColorString(colorString)
    }

}
