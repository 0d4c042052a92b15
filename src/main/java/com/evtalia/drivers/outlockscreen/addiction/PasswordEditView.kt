/*
 * An EditText for a fixed-length code, drawn as a row of boxes. Input is limited to mMaxLength
 * phone-class characters. The measured width is widened to fit that many boxes. onDraw lets the
 * base class draw with the text made transparent, then paints one border drawable per slot from
 * left to right. Slots that already hold a character use the enabled drawable state; the remaining
 * slots use the focused state.
 */
package com.evtalia.drivers.outlockscreen.addiction

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

import com.evtalia.common.R
import com.evtalia.common.utils.CommonUtils

class PasswordEditView : AppCompatEditText {
    //边框背景Drawable
    private var mBorderImage: Drawable? = null
    //文本颜色
    private var mTextColor = 0
    /**
     * Default slot count. initAttrs replaces it with android:maxLength from XML before
     * setMaxLength applies it.
     */
    private var mMaxLength = 6
    //边框的大小
    private var mBorderSize = CommonUtils.dp2px(15f)
    //边框的横向间距
    private var mBorderSpacing = CommonUtils.dp2px(8f)
    /**
     * Reused on every draw for one box's bounds, so onDraw allocates no Rect.
     */
    private val mRect = Rect()

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        if (mBorderImage == null) {
           mBorderImage = ContextCompat.getDrawable(context, R.drawable.shape_lock_screen_selector)
        }
        inputType = InputType.TYPE_CLASS_PHONE
        // initAttrs must run before setMaxLength, or the length filter would use the default 6
        // instead of the XML value.
        initAttrs(context, attrs)
        setMaxLength(mMaxLength)
        isLongClickable = false
        setBackgroundColor(Color.TRANSPARENT)
        isCursorVisible = false
        imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI
    }

    /**
     * 设置最大输入长度, 重新设置属性
     */
    private fun setMaxLength(maxLength: Int) {
        // A negative length removes every filter, so input is unbounded. The box loop in
        // drawBorderBackground then runs zero times.
        filters = if (maxLength >= 0) {
            arrayOf(InputFilter.LengthFilter(maxLength))
        } else {
            arrayOf()
        }
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, com.evtalia.lib_drivers.R.styleable.PasswordEditView)
            mMaxLength = array.getInteger(com.evtalia.lib_drivers.R.styleable.PasswordEditView_android_maxLength, 6)
            array.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = measuredWidth
        var height = measuredHeight
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        // Height is never smaller than one box.
        if (height < mBorderSize) {
            height = mBorderSize
        }
        //可能会小于父布局的宽度
        var suggestWidth = (mBorderSize * mMaxLength) + mBorderSpacing * (mMaxLength - 1).coerceAtLeast(0)
        // The wider of the base measurement and the boxes' width wins.
        if (width >= suggestWidth) {
            suggestWidth = width
        }
        val widthMs = MeasureSpec.makeMeasureSpec(suggestWidth, widthMode)
        val heightMs = MeasureSpec.makeMeasureSpec(height, heightMode)
        setMeasuredDimension(widthMs, heightMs)
    }

    override fun onDraw(canvas: Canvas) {
        //修改颜色
        mTextColor = currentTextColor
        // The base draw still runs, with the cursor hidden by init, but the characters are
        // invisible. The original color is restored right after, so currentTextColor stays correct
        // for the next frame.
        setTextColor(Color.TRANSPARENT)
        super.onDraw(canvas)
        //还原颜色
        setTextColor(mTextColor)
        //绘制背景
        drawBorderBackground(canvas)
    }

    /**
     * 绘制边框
     */
    private fun drawBorderBackground(canvas: Canvas) {
        mRect.left = 0
        mRect.top = 0
        mRect.right = mBorderSize
        mRect.bottom = mBorderSize
        //保存绘制层
        val count = canvas.saveCount
        //保存绘制结果
        canvas.save()
        //绘制的文字个数
        val length = editableText.length
        for (i in 0 until mMaxLength) {
            //设置绘制边界
            mBorderImage!!.bounds = mRect
            // For example, with 2 characters typed and 6 slots, slots 0–1 are drawn enabled and
            // slots 2–5 focused.
            if (i < length) {
                mBorderImage!!.state = intArrayOf(android.R.attr.state_enabled)
            } else {
                mBorderImage!!.state = intArrayOf(android.R.attr.state_focused)
            }
            //绘制背景
            mBorderImage!!.draw(canvas)
            // The rect never moves; the canvas does. Each translate adds box size plus spacing to
            // the previous ones, so box i starts at i × (size + spacing).
            val dx = mRect.right.toFloat() + mBorderSpacing
            canvas.save()
            //移动X轴的起始位置
            canvas.translate(dx, 0f)
        }
        //恢复保存的绘制图层
        canvas.restoreToCount(count)
        canvas.translate(0f, 0f)
    }

    /**
     * Draws each character centered horizontally in its box and vertically on the canvas, using
     * its own text bounds. It overwrites mRect.
     */
    private fun drawText(canvas: Canvas) {
        val count = canvas.saveCount
        canvas.translate(0f, 0f)
        val length = editableText.length
        for (i in 0 until length) {
            val text = editableText[i].toString()
            val paint = getPaint()
            paint.color = mTextColor
            //获取paint上文本的边界
            paint.getTextBounds(text, 0, 1, mRect)
            canvas.drawText(
                text,
                (mBorderSize + mBorderSpacing) * i + mBorderSize / 2 - mRect.centerX()
                    .toFloat(),
                (canvas.height / 2 + mRect.height() / 2).toFloat(),
                paint
            )
        }
        canvas.restoreToCount(count)
    }
}
