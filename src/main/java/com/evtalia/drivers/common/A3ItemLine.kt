/*
 * A custom ConstraintLayout row that inflates an icon, a title, a required mark, a result text and
 * an arrow, and takes its icon, text and icon size from XML attributes. Tapping the row calls
 * unfold to rotate the arrow and then passes the new expanded state to the callback set through
 * setOnClick. mTitle holds the title prefix that appendText builds on, and the title form of
 * setInitParams replaces it. setResultText shows the result text in place of the required mark
 * when a result is given.
 */
package com.evtalia.drivers.common

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.evtalia.common.utils.ImageUtil
import com.evtalia.framework.ext.gone
import com.evtalia.framework.ext.setVisible
import com.evtalia.framework.ext.visible
import com.evtalia.lib_drivers.R
import com.evtalia.lib_drivers.databinding.LayoutOfA3ItemLineBinding

class A3ItemLine @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): ConstraintLayout(context, attrs, defStyleAttr) {
    private var onClick: ((Boolean) -> Unit)? = null

    private lateinit var binding: LayoutOfA3ItemLineBinding

    private lateinit var rotateAnim: ObjectAnimator
    private lateinit var mTitle: String
    /**
     * The state unfold starts from on the next tap; false means the first tap rotates the arrow
     * from 0 to 180 degrees.
     */
    private var expand: Boolean = false

    init {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = LayoutOfA3ItemLineBinding.inflate(inflater, this, true)
        val ta = context.obtainStyledAttributes(attrs, R.styleable.A3ItemLine)
        setIcon(ta.getDrawable(R.styleable.A3ItemLine_image))
        val text = ta.getString(R.styleable.A3ItemLine_text)
        // An absent or empty text attribute falls back to the default string resource.
        if (text.isNullOrEmpty()) {
            this.text = context.getString(R.string.a3_item_line_text_default)
        } else {
            this.text = text
        }
        // The default of 0 marks the attribute as unset, so only positive sizes are passed to the
        // icon view.
        var dimensionPixelSize = ta.getDimensionPixelSize(R.styleable.A3ItemLine_imageWidth, 0)
        if (dimensionPixelSize > 0) {
            binding.rlIcon.setIconWidth(dimensionPixelSize)
        }
        dimensionPixelSize = ta.getDimensionPixelSize(R.styleable.A3ItemLine_imageHeight, 0)
        if (dimensionPixelSize > 0) {
            binding.rlIcon.setIconHeight(dimensionPixelSize)
        }
        ta.recycle()

        // Read after the text is set, so it holds the attribute text or the default.
        mTitle = binding.tvContent.text.toString()
        binding.root.setOnClickListener {
            // unfold flips expand before the callback runs, so the callback gets the toggled
            // value; on the first tap unfold gets false and onClick gets true.
            unfold(expand)
            onClick?.invoke(expand)
        }
    }

    /**
     * The argument is the current state, not the target. True rotates 180 to 360 degrees, false
     * rotates 0 to 180, and the stored state becomes its negation.
     */
    fun unfold(expand: Boolean) {
        if (expand) {
            rotateAnim = ObjectAnimator.ofFloat(binding.ivArrow, "rotation", 180f, 360f).setDuration(300)
            rotateAnim.start()
        } else {
            rotateAnim = ObjectAnimator.ofFloat(binding.ivArrow, "rotation", 0f, 180f).setDuration(300)
            rotateAnim.start()
        }
        this.expand = !expand
    }

    fun setOnClick(onClick: (Boolean) -> Unit) {
        this.onClick = onClick
    }

    /**
     * Accepts a Drawable or an Int resource id; null and any other type change nothing.
     */
    fun setIcon(res: Any?) {
        if (res is Drawable) {
            binding.rlIcon.setIcon(res)
        } else if (res is Int) {
            binding.rlIcon.setIcon(res)
        }
    }

    var text: String
        get() = binding.tvContent.text.toString()
        set(str) {
            binding.tvContent.text = str
        }

    fun appendText(str: String) {
        // Built from mTitle each time, so repeated calls replace the suffix rather than stacking
        // it.
        text = "$mTitle$str"
    }

    /**
     * 在右侧显示结果文本，并可隐藏下拉箭头
     *
     * @param visibleArrow 是否显示下拉箭头
     */
    fun setResultText(str: String, visibleArrow: Boolean = true) {
        if (str.isNotEmpty()) {
            // 把内容（&下拉箭头）显示在 Item 条目的右侧（原来的必填*号用于标记该条目是否需要填写的位置应该隐藏掉）
            binding.tvTermResult.visible()
            binding.tvTermResult.setText(str)
            binding.tvMust.gone()
            binding.tvContent.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        } else {
            binding.tvTermResult.gone()
            binding.tvTermResult.setText(str)
            binding.tvMust.visible()
        }
        binding.ivArrow.setVisible(visibleArrow)
    }

    /**
     * 设置必填的*号是否显示
     */
    fun setMustBtnVisible(visibility: Boolean) {
        binding.tvMust.setVisible(visibility)
    }

    fun setInitParams(result: String, isShowPullDownBtn: Boolean = true) {
        setResultText(result)
        // Overrides the arrow visibility that setResultText has just set to its default of true.
        binding.ivArrow.setVisible(isShowPullDownBtn)
    }

    fun setInitParams(title: String, titleSuffix: String , result: String) {
        // mTitle is set first so that appendText builds on the new title.
        mTitle = title
        text = title
        appendText(titleSuffix)
        setResultText(result)
    }

    fun getResultTxtView(): TextView {
        return binding.tvTermResult
    }

    fun setIcon(iconName: String, bgColorString: String) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        binding.rlIcon.setBgColor(Color.parseColor(bgColorString))
        binding.rlIcon.setIcon(ImageUtil.getColoredA2IconDrawable(context, iconName))
    }

    fun setArrowIconColor(colorString: String = "#ff04b697") {
        // Recolours the drawable the arrow already shows.
        binding.ivArrow.setImageDrawable(ImageUtil.getDrawableByColorString(colorString,  binding.ivArrow.drawable))
    }
}
