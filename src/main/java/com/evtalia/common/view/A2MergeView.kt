/*
 * Builds a collapsible settings row: a header with an icon, title, subtitle and an arrow checkbox
 * whose checked state shows or hides the body (llBottomRoot). The body is a RadioGroup that is
 * filled either as a vertical list with divider lines and an optional includeView
 * (setRadioButtons, addOneView) or as a horizontal row of equal-width buttons with layered top
 * drawables (setOnOffButtons). Selection runs through selectRadioButtonAtPosition, which restyles
 * the old and new buttons, moves includeView to sit right after the checked button and copies the
 * text into the subtitles. The fields items, includeView, oldPos, isResult and mustSetParams carry
 * state between these calls. Builders must run before the calls that read the buttons:
 * setRadioButtonDrawableEnd, setLineMargin, the subtitle helpers and selection all act only on
 * children already in the group.
 */
package com.evtalia.common.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.children

import com.evtalia.common.R
import com.evtalia.common.databinding.A2MergeViewBinding
import com.evtalia.common.utils.ImageUtil
import com.evtalia.common.utils.logI
import com.evtalia.framework.ext.click
import com.evtalia.framework.ext.compoundDrawable
import com.evtalia.framework.ext.dp2px
import com.evtalia.framework.ext.gone
import com.evtalia.framework.ext.invisible
import com.evtalia.framework.ext.setVisible
import com.evtalia.framework.ext.visible
import com.evtalia.framework.utils.getColorFromResource

/**
 * 基本布局:
 *     左侧图标(提供set方法)   +   按钮文本   +   右侧展开收起按钮
 *
 * -------------------------------------------------------------------------
 *
 * 下边区域:
 *     按钮文本: 自己set的内容
 *     按钮文本2: 根据选中按钮的text改写获得
 *     右侧icon:
 *       setRadioButtons方法时默认R.drawable.icon_radio_button_blue_selector
 *       写了setRadioButtonDrawableEnd方法可以换成别的
 *
 * @see R.layout.a2_merge_view
 */
class A2MergeView : LinearLayout {

    /**
     * Texts from the last builder call; selection treats null or empty as "no buttons", and
     * setLineMargin uses its size to know how many line_view tags exist.
     */
    private var items: Array<out String>? = null
    /**
     * View placed directly after the checked button in the vertical list; when it is set,
     * selection also adjusts button padding and removes the view from its old slot.
     */
    private var includeView: View? = null
    /**
     * Position of the last selected button, used to restyle it on the next selection; it is first
     * set by a selection made with no previous position, and after each listener pass.
     */
    private var oldPos: Int? = null

    /**
     * 选中的时候的颜色
     */
    private var isResult = false
    /**
     * Bound in init, so every constructor must call init before any other method touches the
     * binding.
     */
    private lateinit var mBinding: A2MergeViewBinding
    /**
     * Remembered from setTitle so that a later empty setSubtitle can show the required marker
     * (tvMustSet).
     */
    private var mustSetParams: Boolean? = false

    /**
     * Called after the view has updated itself, so the callback sees the new subtitle and oldPos.
     */
    private var onItemCheckedListener: OnItemCheckedListener? = null

    /**
     * checkedPos is the button's tag, which the builders set to the item index, not the child
     * index in the group.
     */
    interface OnItemCheckedListener {
        fun onItemChecked(checkedPos: Int)
    }

    /**
     * All three constructors only delegate to init, so the layout and arrow wiring are the same
     * whatever way the view is inflated.
     */
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    private fun init(context: Context) {
        // Inflates with attachToRoot true, so the layout's views become children of this
        // LinearLayout.
        mBinding = A2MergeViewBinding.inflate(LayoutInflater.from(context), this, true)
        // The arrow's checked state is the only thing that decides whether llBottomRoot is VISIBLE
        // or GONE.
        mBinding.cbArrow.setOnCheckedChangeListener { _, b ->
            toggleViewVisibility(b)
        }
        // Taps on the text area and the icon are sent to the arrow, so the arrow's listener is the
        // one path that toggles the body.
        mBinding.clText.click { mBinding.cbArrow.performClick() }
        mBinding.rlIcon.click { mBinding.cbArrow.performClick() }
        //初始化时切换一次展开状态
        mBinding.cbArrow.performClick()
    }

    /**
     * Shared worker for both the public selection call and the group listener; oldPos is the
     * previous position to restyle, or null when nothing should be undone.
     */
    private fun selectRadioButtonAtPosition(
        oldPos: Int? = null,
        pos: Int? = null
    ) {
        // A null or -1 position means no selection, so both subtitle views are hidden and nothing
        // else changes.
        if (pos == null || pos == -1) {
            mBinding.tvSubtitle.gone()
            mBinding.tvSubtitle2.gone()
            return
        }
        // With no items, for example after addOneView, the subtitles are hidden only when
        // tvSubtitle is empty, so a subtitle set earlier through setSubtitle stays visible.
        if (items.isNullOrEmpty()) {
            if (mBinding.tvSubtitle.text.toString().isEmpty()) {
                mBinding.tvSubtitle.gone()
                mBinding.tvSubtitle2.gone()
            }
            return
        }
        if (pos >= 0 && pos < mBinding.radioGroup.childCount) {
            // Only RadioButton children are kept, so divider lines and includeView are skipped and
            // pos counts buttons only; for example, children [line0, btn0, line1, btn1] give
            // [btn0, btn1].
            val radioButtons = mBinding.radioGroup.children.filter {
                it is RadioButton
            }.toList()
            val oldRadioButton: RadioButton? = oldPos?.let { radioButtons[oldPos] as RadioButton }
            val radioButton: RadioButton = radioButtons[pos] as RadioButton
            // With an includeView, the selected button loses its bottom padding so the included
            // view sits directly under it, and the previous button gets its 15dp back.
            if (includeView != null) {
                //有includeView时选中项去掉底部间距
                oldRadioButton?.setPadding(0, dp2px(15f), 0, dp2px(15f))
                radioButton.setPadding(0, dp2px(15f), 0, dp2px(0f))
            }
            oldRadioButton?.setTypeface(null, Typeface.NORMAL)
            radioButton.setTypeface(null, Typeface.BOLD)
            // Text colors change only in horizontal mode (the on/off builders); vertical lists
            // keep their own text color and only switch to bold.
            if (mBinding.radioGroup.orientation == HORIZONTAL) {
                oldRadioButton?.setTextColor(Color.parseColor("#FF888EAA"))
                // The selected color is chosen by the isResult field set through setIsResult, so
                // that call must come before selection.
                if (isResult) {
                    radioButton.setTextColor(Color.parseColor("#FF04B697"))
                } else {
                    radioButton.setTextColor(Color.parseColor("#FF3777FD"))
                }
            }
            // includeView was placed at the slot right after the old button, so the child at that
            // index is removed before it is placed again.
            if (includeView != null && oldRadioButton != null) {
                mBinding.radioGroup.removeViewAt(getChildViewIndex(oldRadioButton) + 1)
            }
            // Checking the button goes through the RadioGroup, so a listener installed by
            // setOnItemCheckedListener also runs for this change.
            radioButton.isChecked = true
            // Only the very first selection made without a previous position records pos here;
            // later updates come from the listener.
            if (oldPos == null && this.oldPos == null) {
                this.oldPos = pos
            }
            // For these two labels only the last two characters are shown: "辅助开关开启" has 6
            // characters, so subSequence(4, 6) keeps the final two.
            val text = if (radioButton.text == "辅助开关开启" || radioButton.text == "辅助开关关闭") {
                radioButton.text?.subSequence(
                    radioButton.text.length!! - 2,
                    radioButton.text.length
                )?.toString()
            } else {
                radioButton.text
            }
            mBinding.tvSubtitle.text = text
            mBinding.tvSubtitle2.text = text
            // tvSubtitle keeps the text but is only made invisible, so it still takes up space and
            // getSubTitle can read it, while tvSubtitle2 is the one shown.
            mBinding.tvSubtitle.invisible()
            mBinding.tvSubtitle2.visible()
            // includeView is detached from any current parent first, because adding a view that
            // already has a parent throws.
            if (includeView != null) {
                (includeView?.parent as? ViewGroup)?.removeView(includeView)
                mBinding.radioGroup.addView(includeView, getChildViewIndex(radioButton) + 1)
            }
            // A successful selection always shows llBottom.
            visibleBottomView(true)
        } else {
            mBinding.tvSubtitle.gone()
            mBinding.tvSubtitle2.gone()
            // An out-of-range position hides the subtitles and is only logged, with no exception.
            logI(
                A2MergeView::class.simpleName ?: "Unknown",
                "Index: $pos, Size: ${mBinding.radioGroup.childCount}"
            )
        }
    }

    /**
     * Matches by tag, not by identity, and returns the index among all children, lines included,
     * so adding 1 gives the slot right after the button; -1 when no tag matches.
     */
    private fun getChildViewIndex(radioButton: RadioButton): Int {
        mBinding.radioGroup.children.toList().forEachIndexed { index, view ->
            if (radioButton.tag == view.tag) {
                return index
            }
        }
        return -1
    }

    /**
     * Public entry with no previous position, so no old button is restyled by this call.
     */
    fun selectRadioButtonAtPosition(pos: Int? = null) {
        selectRadioButtonAtPosition(null, pos)
    }

    fun setIsResult(isResult: Boolean) {
        this.isResult = isResult
    }

    fun setSubTitleColor(color: Int) {
        mBinding.tvSubtitle.setTextColor(color)
        mBinding.tvSubtitle2.setTextColor(color)
    }

    /**
     * Replaces only the arrow's end (right) compound drawable; the other sides are cleared to 0.
     */
    fun setTitleArrowIcon(@DrawableRes end: Int = R.drawable.icon_arrow_up_down_04b697_selector) {
        mBinding.cbArrow.compoundDrawable(0, 0, end, 0)
    }

    /**
     * Acts only on buttons already in the group, so it must be called after setRadioButtons; later
     * builder calls restore the default drawable.
     */
    fun setRadioButtonDrawableEnd(
        @DrawableRes end: Int = R.drawable.icon_radio_button_green_selector
    ) {
        getRadioButtons().forEach {
            it.compoundDrawable(0, 0, end, 0)
        }
    }

    /**
     * The required marker is shown only when tvSubtitle2 is still empty; a later non-empty
     * setSubtitle hides it again.
     */
    fun setTitle(title: String, mustSet: Boolean? = false) {
        mustSetParams = mustSet
        mBinding.tvTitle.text = title
        if (mustSet == true && mBinding.tvSubtitle2.text.isNullOrEmpty()) {
            mBinding.tvMustSet.visible()
        }
    }

    fun getTitle(): String {
        return mBinding.tvTitle.text.toString()
    }

    /**
     * Driven only by the arrow's checked-change listener registered in init.
     */
    private fun toggleViewVisibility(visibility: Boolean) {
        mBinding.llBottomRoot.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    /**
     * Null or empty hides both subtitles and shows the required marker only if setTitle was called
     * with mustSet true; otherwise text goes to both views and the marker is hidden.
     */
    fun setSubtitle(subtitle: String?) {
        if (subtitle.isNullOrEmpty()) {
            mBinding.tvSubtitle.gone()
            mBinding.tvSubtitle2.gone()
            if (mustSetParams == true){
                mBinding.tvMustSet.visible()
            }
            return
        }
        mBinding.tvSubtitle.text = subtitle
        mBinding.tvSubtitle2.text = subtitle
        mBinding.tvSubtitle.invisible()
        mBinding.tvSubtitle2.visible()
        mBinding.tvMustSet.gone()
    }

    /**
     * Reads tvSubtitle, which keeps its text even while invisible.
     */
    fun getSubTitle(): String {
        return mBinding.tvSubtitle.text.toString()
    }

    /**
     * Overwrites only tvSubtitle2 with a fixed sentence chosen by the checked button's index;
     * index 2 and above all take the else branch. Nothing changes when no button is checked.
     */
    fun setSubtitleLeftRightList() {
        getRadioButtons().forEachIndexed { index, item ->
            if (item.isChecked) {
                mBinding.tvSubtitle2.text = when (index) {
                    0 -> "保存：保存为当前图标默认的参数"
                    1 -> "另存：另存为一个新图标(临时)"
                    else -> "另存：另存为一个新图标(全局)"
                }
            }
        }
    }

    /**
     * Same pattern as setSubtitleLeftRightList but with a different text for index 0.
     */
    fun setSubtitleProgrammingArea() {
        getRadioButtons().forEachIndexed { index, item ->
            if (item.isChecked) {
                mBinding.tvSubtitle2.text = when (index) {
                    0 -> "保存：仅修改当前图标参数"
                    1 -> "另存：另存为一个新图标(临时)"
                    else -> "另存：另存为一个新图标(全局)"
                }
            }

        }
    }

    /**
     * Resolves the icon by name via ImageUtil, then uses the Drawable overload below.
     */
    fun setIcon(iconName: String, bgColorString: String) {
        val drawable = ImageUtil.getColoredA2IconDrawable(context, iconName)
        setIcon(drawable, bgColorString)
    }

    /**
     * A null color string leaves the current background color; a non-null string must be in a
     * format Color.parseColor accepts, or it throws IllegalArgumentException.
     */
    fun setIcon(icon: Drawable?, bgColorString: String?) {
        bgColorString?.let {
            mBinding.rlIcon.setBgColor(Color.parseColor(bgColorString))
        }
        mBinding.rlIcon.setIcon(icon)
    }

    fun setIconSize(width: Int, height: Int) {
        mBinding.rlIcon.setIconWidth(width)
        mBinding.rlIcon.setIconHeight(height)
    }

    /**
     * Passes the MATCH_PARENT constant (-1) as both sizes to rlIcon.
     */
    fun setIconSizeMatchParent() {
        setIconSize(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    /**
     * vararg 能够传0个对象
     */
    fun setRadioButtons(
        includeView: View? = null,
        vararg texts: String
    ) {
        // The public form always adds divider lines.
        setRadioButtons(includeView, true, *texts)
    }

    private fun setRadioButtons(
        includeView: View?,
        addTopLine: Boolean,
        vararg items: String
    ) {
        // Stores items and includeView before clearing the group, so later selections and
        // setLineMargin see this call's data.
        this.items = items
        this.includeView = includeView
        mBinding.radioGroup.removeAllViews()
        // Empty items: at most one line tagged line_view_0 with a 10dp top margin, then
        // includeView at full width; no buttons are created.
        if (items.isEmpty()) {
            val line = View(context)
            val topLineParams = MarginLayoutParams(MarginLayoutParams.MATCH_PARENT, dp2px(0.5f))
            line.tag = "line_view_0"//设置标记
            topLineParams.setMargins(dp2px(0f), dp2px(10f), dp2px(0f), dp2px(0f))
            line.layoutParams = topLineParams
            line.setBackgroundColor(ContextCompat.getColor(context, R.color.line_color))
            if (addTopLine) {
                mBinding.radioGroup.addView(line)
            }
            if (this.includeView != null) {
                // includeView gets plain MATCH_PARENT width and WRAP_CONTENT height params before
                // it is added.
                this.includeView?.layoutParams =
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                mBinding.radioGroup.addView(this.includeView)
            }
            return
        }
        items.forEachIndexed { index, item ->
            val radioButton = RadioButton(context)
            radioButton.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            radioButton.setPadding(0, dp2px(15f), 0, dp2px(15f))
            radioButton.text = item
            // A generated id is needed because RadioGroup tracks the checked child by id; without
            // it the group's checked-change listener is not notified for this button.
            radioButton.id = View.generateViewId()
            radioButton.compoundDrawable(
                0,
                0,
                R.drawable.icon_radio_button_blue_selector,
                0
            )
            radioButton.setBackgroundColor(getColorFromResource(R.color.transparent))
            // Removes the standard circle; the selection state is shown only by the end drawable
            // selector.
            radioButton.buttonDrawable = null
            radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            radioButton.setTextColor(getColorFromResource(R.color.color_5E6064))
            // The integer index tag is what the listener casts to Int and what getChildViewIndex
            // matches on.
            radioButton.tag = index

            val line = View(context)
            // The 0.5dp height goes through dp2px, so on a 2.0 density screen the line is 1px
            // high.
            val topLineParams = MarginLayoutParams(MarginLayoutParams.MATCH_PARENT, dp2px(0.5f))
            // Each button is preceded by a line tagged line_view_<index>; only the first line gets
            // the 10dp top margin. setLineMargin looks these tags up.
            line.tag = "line_view_$index"//设置标记
            if (index == 0) {
                topLineParams.setMargins(dp2px(0f), dp2px(10f), dp2px(0f), dp2px(0f))
            }
            line.layoutParams = topLineParams
            line.setBackgroundColor(ContextCompat.getColor(context, R.color.line_color))

            if (addTopLine) {
                mBinding.radioGroup.addView(line)
            }
            mBinding.radioGroup.addView(radioButton)
            if (this.includeView != null && radioButton.isChecked) {
                mBinding.radioGroup.addView(this.includeView)
            }
        }
    }

    /**
     * Shows or hides llBottom only; the arrow-controlled llBottomRoot is not changed.
     */
    fun visibleBottomView(visible: Boolean) {
        mBinding.llBottom.setVisible(visible)
    }

    fun getBottomView(): View {
        return mBinding.llBottom
    }

    /**
     * Converts dp to px with the system display density; for example, 16dp at density 2.0 gives
     * 32px. A null view is skipped.
     */
    private fun setMarginStart(topLine: View?, marginStart: Int) {
        if (topLine == null) return
        val marginLayoutParams = topLine.layoutParams as? MarginLayoutParams
        marginLayoutParams?.marginStart = (marginStart * Resources.getSystem().displayMetrics.density).toInt()
        topLine.layoutParams = marginLayoutParams
    }

    /**
     * topLineMarginStart参数控制顶部分割线的margin
     * otherLineMarginStart参数控制其余分割线的margin
     */
    fun setLineMargin(topLineMarginStart: Int, otherLineMarginStart: Int) {
        setMarginStart(findViewWithTag("line_view_0"), topLineMarginStart)

        items?.let {
            if (items.isNullOrEmpty()) {
                return
            }
            for (i in 1 until it.size) {
                setMarginStart(
                    findViewWithTag("line_view_${i}"),
                    otherLineMarginStart
                )
            }
        }
    }

    /**
     * 参数以dp为单位
     */
    fun setBottomMargin(marginStart: Int, marginEnd: Int) {
        // Looks the view up by the tag "ll_bottom" within this view's hierarchy; when no view has
        // that tag nothing happens.
        val bottomView = findViewWithTag<View>("ll_bottom")
        bottomView?.let {
            val marginLayoutParams = bottomView.layoutParams as? MarginLayoutParams
            // The dp values are converted with the system density, so 12 at density 3.0 becomes
            // 36px.
            marginLayoutParams?.marginStart = (marginStart * Resources.getSystem().displayMetrics.density).toInt()
            marginLayoutParams?.marginEnd = (marginEnd * Resources.getSystem().displayMetrics.density).toInt()
            bottomView.layoutParams = marginLayoutParams
        }
    }

    /**
     * Colors a fixed-length prefix of the label: 3 characters for the "保存：" case and 5 for the two
     * "另存：" cases, with the rest in a second color. The spans start at 0, so the prefix is
     * expected at the start of the text.
     */
    private fun setSpannable(it: RadioButton) {
        val text = it.text
        // "临时另存：" and "全局另存：" do not contain "保存：", so each label matches at most one branch.
        if (text.contains("保存：")) {
            val spannableString = SpannableString(text)
            val color1 = ForegroundColorSpan(Color.parseColor("#FF888EAA"))
            val color2 = ForegroundColorSpan(Color.parseColor("#FF5E6064"))
            spannableString.setSpan(
                color1, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(
                color2, 3, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            it.text = spannableString
        } else if (text.contains("临时另存：")) {
            val spannableString = SpannableString(text)
            val color1 = ForegroundColorSpan(Color.parseColor("#FF888EAA"))
            val color2 = ForegroundColorSpan(Color.parseColor("#FF5E6064"))
            spannableString.setSpan(
                color1, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(
                color2, 5, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            it.text = spannableString
        } else if (text.contains("全局另存：")) {
            val spannableString = SpannableString(text)
            val color1 = ForegroundColorSpan(Color.parseColor("#FF888EAA"))
            val color2 = ForegroundColorSpan(Color.parseColor("#FF5E6064"))
            spannableString.setSpan(
                color1, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(
                color2, 5, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            it.text = spannableString
        }
    }

    /**
     * Call after the buttons exist; it replaces each matching label with a SpannableString.
     */
    fun setSaveCardSpannable() {
        getRadioButtons().forEach {
            setSpannable(it)
        }
    }

    /**
     * Returns the index among RadioButtons only, not among all children; for example, [line0,
     * btn0, line1, btn1] with btn1 checked gives 1. Returns null when no button is checked.
     */
    fun getRadioGroupCheckedPos(): Int? {
        val radioButton = getRadioButtons().firstOrNull {
            it.isChecked
        }
        return radioButton?.let {
            getRadioButtons().indexOf(it)
        }
    }

    /**
     * Filters by type, so divider lines and a non-RadioButton includeView are left out.
     */
    fun getRadioButtons(): List<RadioButton> {
        val radioGroup = mBinding.radioGroup
        val list = arrayListOf<RadioButton>()
        for (i in 0 until radioGroup.childCount) {
            val child = radioGroup.getChildAt(i)
            if (child is RadioButton) {
                list.add(child)
            }
        }
        return list
    }

    /**
     * Horizontal builder: each button gets weight 1 and width 0, so all buttons share the row
     * equally. Clears the group and sets items, but includeView and oldPos keep their earlier
     * values.
     */
    fun setOnOffButtons(
        onIcon: Drawable?,
        offIcon: Drawable?,
        vararg texts: String
    ) {
        this.items = texts
        mBinding.radioGroup.removeAllViews()
        mBinding.radioGroup.orientation = LinearLayout.HORIZONTAL
        if (texts.isEmpty()) {
            return
        }
        texts.forEachIndexed { index, item ->
            val radioButton = RadioButton(context)
            radioButton.layoutParams = LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
            radioButton.setPadding(0, dp2px(15f), 0, dp2px(15f))
            // The label shown is "当" followed by the item text.
            radioButton.text = "当$item"
            radioButton.id = View.generateViewId()

            // Only index 0 uses onIcon; every other index uses offIcon.
            val draw =
                if (index == 0) onIcon else offIcon
            val drawable = InsetDrawable(
                /* drawable = */draw,
                /* insetLeft = */dp2px(15f),
                /* insetTop = */dp2px(15f),
                /* insetRight = */dp2px(15f),
                /* insetBottom = */dp2px(15f)
            )

            val backgroundDrawable = radioButton.context.let {
                ContextCompat.getDrawable(it, R.drawable.bg_switch_radio_button_selector)
            }

            radioButton.setCompoundDrawablesWithIntrinsicBounds(
                /* left = */null,
                /* top = */drawable,
                /* right = */null,
                /* bottom = */null
            )
            radioButton.compoundDrawablePadding = 10
            // The top drawable is set again as a LayerDrawable, so the icon, inset by 15dp, is
            // drawn over the selector background.
            radioButton.setCompoundDrawablesWithIntrinsicBounds(
                /* left = */null,
                /* top = */LayerDrawable(arrayOf(backgroundDrawable, drawable)),
                /* right = */null,
                /* bottom = */null
            )
            // A transparent drawable hides the standard radio circle.
            radioButton.buttonDrawable = ColorDrawable(Color.TRANSPARENT)
            radioButton.setBackgroundColor(Color.TRANSPARENT)
            radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            radioButton.setTextColor(getColorFromResource(R.color.color_5E6064))
            radioButton.tag = index
            radioButton.gravity = Gravity.CENTER
            mBinding.radioGroup.addView(radioButton)
        }
        // Resets the group's start margin to 0 after building.
        setIncludeViewLeftAligned()
    }

    /**
     * Like the vararg version, but each button takes drawables[index], so drawables needs at least
     * as many entries as texts or the index throws. isResult here only picks the background
     * selector; the selected text color still reads the field set by setIsResult.
     */
    fun setOnOffButtons(
        isResult: Boolean,
        drawables: Array<Drawable?>,
        texts: Array<String>,
        bottomView: View?
    ) {
        this.items = texts
        mBinding.radioGroup.removeAllViews()
        mBinding.radioGroup.orientation = LinearLayout.HORIZONTAL
        if (texts.isEmpty()) {
            return
        }
        texts.forEachIndexed { index, item ->
            val radioButton = RadioButton(context)
            radioButton.layoutParams = LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
            radioButton.setPadding(0, dp2px(15f), 0, dp2px(15f))
            radioButton.text = item
            radioButton.id = View.generateViewId()

            val drawable = InsetDrawable(
                /* drawable = */drawables[index],
                /* insetLeft = */dp2px(10f),
                /* insetTop = */dp2px(10f),
                /* insetRight = */dp2px(10f),
                /* insetBottom = */dp2px(10f)
            )

            val backgroundDrawable = radioButton.context.let {
                if (isResult) {
                    ContextCompat.getDrawable(it, R.drawable.bg_switch_radio_button_selector_result)
                } else {
                    ContextCompat.getDrawable(it, R.drawable.bg_switch_radio_button_selector2)
                }
            }

            radioButton.setCompoundDrawablesWithIntrinsicBounds(
                /* left = */null,
                /* top = */drawable,
                /* right = */null,
                /* bottom = */null
            )
            radioButton.compoundDrawablePadding = 10
            radioButton.setCompoundDrawablesWithIntrinsicBounds(
                /* left = */null,
                /* top = */LayerDrawable(arrayOf(backgroundDrawable, drawable)),
                /* right = */null,
                /* bottom = */null
            )
            radioButton.buttonDrawable = ColorDrawable(Color.TRANSPARENT)
            radioButton.setBackgroundColor(Color.TRANSPARENT)
            radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            radioButton.setTextColor(getColorFromResource(R.color.color_5E6064))
            radioButton.tag = index
            radioButton.gravity = Gravity.CENTER
            mBinding.radioGroup.addView(radioButton)
        }
        setIncludeViewLeftAligned()
        // llBottom is not cleared here, so each call with a non-null bottomView adds one more
        // child.
        if (bottomView != null) {
            mBinding.llBottom.addView(bottomView)
        }
    }

    /**
     * 只添加includeView，不添加单选按钮
     */
    fun addOneView(includeView: View?, visibleTopLine: Boolean) {
        // Passes no items, so the empty branch runs: a top line only when visibleTopLine is true,
        // then includeView.
        setRadioButtons(includeView, visibleTopLine)
    }

    /**
     * Installs the group listener on every call, even with a null listener; the callback is then
     * just skipped. It fires for any check in the group, including ones made by
     * selectRadioButtonAtPosition.
     */
    fun setOnItemCheckedListener(listener: OnItemCheckedListener?) {
        this.onItemCheckedListener = listener
        mBinding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            val checkedButton = group.findViewById<RadioButton>(checkedId)!!
            // The tag cast expects buttons made by this class's builders, whose tags are Int
            // indexes.
            val tag = checkedButton.tag as Int
            // Uses the stored oldPos before it is updated, so the previous button is restyled and
            // the includeView moves from its slot.
            selectRadioButtonAtPosition(oldPos, tag)

            // Writes the button's full text to both subtitles and hides the required marker,
            // replacing what the selection step wrote.
            setSubtitle(checkedButton.text.toString())

            oldPos = tag
            onItemCheckedListener?.onItemChecked(tag)
        }
    }

    /**
     * Sets marginStart to 0 only when the group's params are MarginLayoutParams.
     */
    fun setIncludeViewLeftAligned() {
        val marginLayoutParams = mBinding.radioGroup.layoutParams as? MarginLayoutParams
        marginLayoutParams?.marginStart = 0
        mBinding.radioGroup.layoutParams = marginLayoutParams
    }
}
