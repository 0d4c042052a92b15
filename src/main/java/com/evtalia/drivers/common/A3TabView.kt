/*
 * A four-slot tab strip built on an inflated binding. setShowContext fills each slot's label and
 * top icon and hides the unused slots. A tap goes through setTabSelect, which records the
 * position, fires the shared onItemClick with the new label and marks only the matching view as
 * selected; the slot-specific callback runs after that. currentPosition starts at -1, meaning
 * nothing is selected, and drives currentTab and currentContent.
 */
package com.evtalia.drivers.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.evtalia.framework.ext.setVisible
import com.evtalia.lib_drivers.databinding.LayoutA3TabOfOperationBinding

class A3TabView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    companion object {
        const val TAB_0 = 0
        const val TAB_1 = 1
        const val TAB_2 = 2
        const val TAB_3 = 3
    }

    /**
     * Holds the four tab views in index order, so setTabSelect can match a list index to the TAB_
     * constants.
     */
    private val tabTextViewList = ArrayList<AppCompatTextView>()

    private lateinit var binding: LayoutA3TabOfOperationBinding
    private var onItemClick: ((Int, String) -> Unit)? = null
    private var onTab0Click: ((String) -> Unit)? = null
    private var onTab1Click: ((String) -> Unit)? = null
    private var onTab2Click: ((String) -> Unit)? = null
    private var onTab3Click: ((String) -> Unit)? = null
    /**
     * -1 means no tab is selected. Any value outside 0..3 leaves every view unselected and makes
     * currentContent empty.
     */
    private var currentPosition = -1

    private fun init(context: Context) {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = LayoutA3TabOfOperationBinding.inflate(layoutInflater, this, true)

        // These default labels only feed itemCount here, giving 4; the views keep their layout
        // text until setShowContext runs.
        mContents = listOf("大于", "小于", "等于", "区间")

        tabTextViewList.add(binding.tvTab0)
        tabTextViewList.add(binding.tvTab1)
        tabTextViewList.add(binding.tvTab2)
        tabTextViewList.add(binding.tvTab3)


        // Each listener ignores taps on the tab that is already selected, so callbacks fire only
        // on a change. The shared onItemClick runs inside setTabSelect before the slot-specific
        // callback.
        binding.tvTab0.setOnClickListener {
            if (currentPosition == TAB_0) return@setOnClickListener
            setTabSelect(TAB_0)
            onTab0Click?.invoke(binding.tvTab0.text.toString())
        }
        binding.tvTab1.setOnClickListener {
            if (currentPosition == TAB_1) return@setOnClickListener
            setTabSelect(TAB_1)
            onTab1Click?.invoke(binding.tvTab1.text.toString())
        }
        binding.tvTab2.setOnClickListener {
            if (currentPosition == TAB_2) return@setOnClickListener
            setTabSelect(TAB_2)
            onTab2Click?.invoke(binding.tvTab2.text.toString())
        }
        binding.tvTab3.setOnClickListener {
            if (currentPosition == TAB_3) return@setOnClickListener
            setTabSelect(TAB_3)
            onTab3Click?.invoke(binding.tvTab3.text.toString())
        }

        // This runs with -1 during construction and clears every selected state. onItemClick is
        // still null at that point, so no callback fires.
        setTabSelect(currentPosition)
    }

    /**
     * This initializer runs before the init block at the end of the class. That block must stay
     * last, or the default labels would be reset to an empty list.
     */
    private var mContents = listOf<String>()
    /**
     * drawables needs one entry per shown label, up to four; for example, three contents with two
     * drawables throws at index 2. Labels past the fourth are never shown, yet they still count in
     * itemCount.
     */
    fun setShowContext(contents: Array<String>, drawables: List<Int>) {
        mContents = contents.toList()
        // With two contents, tabs 0 and 1 are shown and tabs 2 and 3 are hidden.
        binding.tvTab0.setVisible(contents.isNotEmpty())
        binding.tvTab1.setVisible(contents.size >= 2)
        binding.tvTab2.setVisible(contents.size >= 3)
        binding.tvTab3.setVisible(contents.size >= 4)

        mContents.forEachIndexed { index, s ->
            when (index) {
                0 -> setCompoundDrawables(binding.tvTab0, s, drawables[index])
                1 -> setCompoundDrawables(binding.tvTab1, s, drawables[index])
                2 -> setCompoundDrawables(binding.tvTab2, s, drawables[index])
                3 -> setCompoundDrawables(binding.tvTab3, s, drawables[index])
            }
        }
    }

    private fun setCompoundDrawables(textView: TextView, content: String, drawableId: Int) {
        textView.text = content
        // Places the icon above the text, sized to its own intrinsic bounds.
        textView.setCompoundDrawablesWithIntrinsicBounds(
            null,
            ContextCompat.getDrawable(textView.context, drawableId),
            null,
            null
        )
    }

    fun setTabSelect(position: Int) {
        // Stored before the callback runs, so currentContent inside it yields the newly selected
        // label.
        currentPosition = position
        onItemClick?.invoke(position, currentContent)

        tabTextViewList.forEachIndexed { index, textView ->
            textView.isSelected = position == index
        }
    }

    /**
     *  根据点击的位置以及当前的文字内容进行回调
     */
    fun setOnItemClick(onItemClick: (Int, String) -> Unit) {
        this.onItemClick = onItemClick
    }

    /**
     *  根据点击的位置以及当前的文字内容进行回调
     */
    fun setOnItemClick(
        onTab0Click: (String) -> Unit,
        onTab1Click: (String) -> Unit,
        onTab2Click: (String) -> Unit,
        onTab3Click: (String) -> Unit
    ) {
        this.onTab0Click = onTab0Click
        this.onTab1Click = onTab1Click
        this.onTab2Click = onTab2Click
        this.onTab3Click = onTab3Click
    }

    /**
     *  获取当前显示的选中项
     */
    val currentTab get() = currentPosition

    /**
     *  获取当前显示的选中项
     */
    val currentContent get() = when (currentPosition) {
        TAB_0 -> binding.tvTab0.text.toString()
        TAB_1 -> binding.tvTab1.text.toString()
        TAB_2 -> binding.tvTab2.text.toString()
        TAB_3 -> binding.tvTab3.text.toString()
        else -> ""
    }

    /**
     * 获取总条目数
     */
    val itemCount get() = mContents.run {
        if (isEmpty()) {
            return@run -1
        }
        return@run size
    }

    /**
     * Placed after all property initializers, so every field that init touches is already set.
     */
    init {
        init(context)
    }
}
