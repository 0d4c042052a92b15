/*
 * Turns an EditText into a row of square input boxes for a short numeric code. The view hides its
 * real text, draws one drawable-backed box per allowed character, and paints each typed character
 * centred in its box. The constructors run init, which reads the android:maxLength attribute
 * before installing a matching length filter. onMeasure widens the view to fit all boxes. onDraw
 * draws the boxes, then the characters, and both steps reuse mRect as scratch space.
 */
package com.evtalia.user.widget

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
import com.evtalia.common.utils.CommonUtils
import com.evtalia.user.R

/**
 * 验证码
 *
 */
class PhoneEditView : AppCompatEditText {
    //当背景为空的时候会使用默认背景
    private var mBorderImage: Drawable? = null
    private var mTextColor: Int = 0 //内容文字颜色
    /**
     * Default of 4, replaced by android:maxLength when present. It sets the length filter, the
     * number of boxes drawn and the minimum width.
     */
    private var mMaxLength = 4 //输入最大长度
    private var mBorderSize =
        CommonUtils.dp2px(40f) //正方形边长
    private var mBorderSpacing =
        CommonUtils.dp2px(10f) //边框之间的间距

    /**
     * Overwritten by each drawing step, so no value carries from box drawing to text drawing.
     */
    private val mRect =
        Rect() //临时画笔需要使用的Rect

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int
    ) : super(
        context,
        attrs, defStyle
    ) {
        init(context, attrs)
    }

    /**
     * 初始化属性/资源
     * 默认属性或者自定义属性 都在这里初始化
     * @param context
     * @param attrs
     */
    private fun init(
        context: Context,
        attrs: AttributeSet?
    ) {
        //xml 中资源属性
        if (mBorderImage == null) {
            mBorderImage =
                ContextCompat.getDrawable(context, R.drawable.module_phone_edit_bg)
        }
        inputType = InputType.TYPE_CLASS_PHONE //电话号码类型

        //xml自定义属性
        initAttrs(context, attrs)

        // Must come after initAttrs so the filter uses the attribute value rather than the
        // default.
        setMaxLength(mMaxLength)

        isLongClickable = false //禁止长按事件

        setBackgroundColor(Color.TRANSPARENT) //设置edittext背景为空 才可以看到自定义背景

        setCursorVisible(false) //设置不可见 才能看到 我们自定义效果

        imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI
    }

    /**
     * 设置最大长度
     *
     * @param length
     * <0没有最大长度
     */
    private fun setMaxLength(length: Int) {
        // A negative length installs no filters, so input has no limit.
        val filters = if (length >= 0) {
            arrayOf<InputFilter>(InputFilter.LengthFilter(length))
        } else arrayOf()
        setFilters(filters)
    }

    /**
     * 初始化自定义属性
     *
     * @param context
     * @param attrs
     */
    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.PhoneEditView)
            mMaxLength =
                array.getInteger(R.styleable.PhoneEditView_android_maxLength, 4)
            array.recycle()
        }
    }

    /**
     * 由于你输入的内容，也是可以是更多的内容的，我们看到那话也是可以滚动的，
     * 所以高度大小可以适应
     * 但是宽度大小要自己控制，否则容易出现很大的边框
     * 重新计算宽度
     */
    protected override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int
    ) {
        // Runs first so measuredWidth and measuredHeight hold the default measurement before it is
        // enlarged.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val width = measuredWidth
        var height = measuredHeight
        val widthModel = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        //重新计算宽度
        if (height < mBorderSize) {
            height = mBorderSize
        }
        // Boxes plus the gaps between them, e.g. 4 boxes of 40dp with 10dp gaps gives 4*40 + 3*10
        // = 190dp. One box needs no gap, and zero boxes needs no width.
        val moreMinWidth = (mBorderSize
                * mMaxLength
                + mBorderSpacing
                * (if (mMaxLength - 1 > 0) mMaxLength - 1 else 0))

        setMeasuredDimension(
            MeasureSpec.makeMeasureSpec(
                if (width < moreMinWidth) moreMinWidth else width,
                widthModel
            ),
            MeasureSpec.makeMeasureSpec(height, heightMode)
        )
    }

    /**
     * 在绘制函数上面 处理我们的业务逻辑
     */
    protected override fun onDraw(canvas: Canvas) {
        // Read before the colour is made transparent, so it captures the real text colour.
        mTextColor = currentTextColor

        //隐藏文字
        setTextColor(Color.TRANSPARENT)
        // The superclass draws the text invisibly. The colour is restored afterwards; without
        // that, the next frame would read a transparent currentTextColor and the characters would
        // vanish.
        super.onDraw(canvas)
        //这个必须归回我们获取传递过来的内容颜色
        setTextColor(mTextColor)

        //绘制边框背景
        drawBorderBackground(canvas)

        //绘制内容文字
        drawText(canvas)
    }

    /**
     * 绘制边框背景
     */
    private fun drawBorderBackground(canvas: Canvas) {

        //设置矩形 left-top right-bottom
        mRect.left = 0
        mRect.top = 0
        mRect.right = mBorderSize
        mRect.bottom = mBorderSize

        // Remembered so one restoreToCount can undo every save and translation made in the loop.
        var saveCount = canvas.getSaveCount()
        canvas.save()

        //当前输入位置 该位置的边框显示为选中状态
        val currentIndex =
            editableText.length

        // The box at index editableText.length is shown as focused, e.g. after 2 characters box 2
        // is highlighted. When all boxes are filled, no index matches and none is focused.
        for (index in 0 until mMaxLength) {
            mBorderImage!!.bounds = mRect
            //设置绘制状态
            if (index == currentIndex) {
                mBorderImage!!.setState(intArrayOf(android.R.attr.state_focused))
            } else {
                mBorderImage!!.setState(intArrayOf(android.R.attr.state_enabled))
            }

            //画矩形框
            mBorderImage!!.draw(canvas)
            //下一个边框的水平偏移：边长加间距
            val dx = (mRect.right + mBorderSpacing).toFloat()

            //画布向右平移
            canvas.save()
            // The translations add up, so box i lands at i*(mBorderSize + mBorderSpacing). mRect
            // is not changed inside the loop, so dx stays equal to the box size plus the spacing.
            canvas.translate(dx, 0f)
        }

        // Removes all the per-box translations before the characters are drawn.
        canvas.restoreToCount(saveCount)

        canvas.translate(0f, 0f)
    }

    /**
     * 绘制字符串
     *
     * @param canvas
     */
    private fun drawText(canvas: Canvas) {
        val saveCount = canvas.getSaveCount()
        canvas.translate(0f, 0f)

        val editableText = editableText
        val currentLength = editableText.length
        for (index in 0 until currentLength) {
            val text: String = editableText.get(index).toString()
            val paint = getPaint() //画笔
            paint.color = mTextColor
            //测量文字边界
            paint.getTextBounds(text, 0, 1, mRect)
            val textWidth = mRect.centerX()
            //x:在对应边框中水平居中 y:在画布中垂直居中
            val dx = (index * (mBorderSize + mBorderSpacing) + mBorderSize / 2 - textWidth).toFloat()
            // The baseline sits half a glyph height below the middle of the view, which centres
            // the character vertically.
            val dy = (canvas.height / 2 + mRect.height() / 2).toFloat()
            //绘制文字
            canvas.drawText(text, dx, dy, paint)
        }
        canvas.restoreToCount(saveCount)
    }

}
