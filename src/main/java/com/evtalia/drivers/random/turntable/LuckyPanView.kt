/*
 * Draws a wheel of labelled slices on a translucent SurfaceView and spins it on a thread of its
 * own. setData turns term weights into slice angles, and surfaceCreated sets up the paints and
 * starts the frame loop. While isRunning is true, run calls draw about every 50 ms. Each draw
 * paints the slices, labels and centre icon, advances mStartAngle by mSpeed and, once luckyEnd has
 * been called, lowers the speed by 1 per frame. luckyStart picks a start speed so that the chosen
 * slice stops across the 270-degree direction, and onEnd fires once, on the drawing thread, when
 * the speed reaches zero.
 */
package com.evtalia.drivers.random.turntable

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.SurfaceHolder
import android.view.SurfaceView

import com.evtalia.common.utils.CommonUtils
import com.evtalia.lib_drivers.R
import kotlin.math.sqrt

class LuckyPanView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null):SurfaceView(context, attrs
), SurfaceHolder.Callback, Runnable {

    private val TAG = "LuckyPanView"

    // 用于绘制的Canvas
    private var mCanvas: Canvas? = null
    // 与SurfaceView相关联的SurfaceHolder
    private var mHolder:SurfaceHolder? = null
    // 控制绘制线程的布尔标志
    @Volatile
    private var isRunning = false

    /**
     * 奖品数量，自动计算
     * 奖品的文字和颜色数组
     */
    private var mItemCount = 3
    /**
     * Slice labels, matched by index with probability.
     */
    private var mStrs: MutableList<String> = ArrayList()
    private var probability: MutableList<Float> = ArrayList()
    /**
     * Total of all weights, used to split 360 degrees into degrees per unit of weight.
     */
    private var probabilitySum = 0f
    /**
     * Degrees per unit of weight: with weights 50, 30 and 20 the total is 100, so each unit is 3.6
     * degrees and the slices sweep 180, 108 and 72 degrees.
     */
    private var angleBasedMean = 0f
    private val mColors = intArrayOf(
        Color.parseColor("#FFFFFFFF"),
        Color.parseColor("#FFFFF7E3"),
        Color.parseColor("#FFFCDFA8"),
        Color.parseColor("#FFFFF7E3"),
        Color.parseColor("#FFFCDFA8"),
        Color.parseColor("#FFFFF7E3"),
        Color.parseColor("#FFFCDFA8"),
        Color.parseColor("#FFFFF7E3"),
        Color.parseColor("#FFFCDFA8"),
        Color.parseColor("#FFFFF7E3")
    )

    /**
     * 与文字有关的变量
     */
    private var mTextSize = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        20.0F, resources.displayMetrics
    ) // 默认文字大小

    /**
     * 与绘制弧形有关的
     */
    // 整个盘块的范围
    private var mRange = RectF()
    // 整个盘块的直径
    private var mRadius = 0
    // 绘制盘块的画笔
    private lateinit var mArcPaint: Paint
    // 绘制文字的画笔
    private lateinit var mTextPaint: Paint
    // 滚动速度
    private var mSpeed = 0.0
    /**
     * Rotation of the first slice in Canvas arc degrees; volatile because luckyEnd writes it from
     * another thread while the drawing thread reads it.
     */
    @Volatile
    private var mStartAngle = 0f
    private var spinThread: Thread? = null
    /**
     * Runs on the drawing thread, not the main thread, and at most once after each startRunning,
     * because draw clears isRunning when it calls this.
     */
    private var onEnd: (() -> Unit)? = null

    /**
     * Centre of the square view in pixels, set in onMeasure and used to place the icon.
     */
    private var mCenter = 0
    private var mPadding = 0

    /**
     * Set by luckyEnd; while it is true each frame lowers mSpeed by 1.
     */
    private var isShouldEnd = false

    private val context: Context

    init {
        this.context = context
    }

    /**
     * Putting the surface on top with a translucent format lets transparent pixels show what lies
     * behind it; the default text size is replaced with 20sp in portrait and 14sp otherwise.
     */
    init {
        mHolder = holder
        mHolder?.addCallback(this)
        isFocusable = true
        isFocusableInTouchMode = true
        keepScreenOn = true
        setZOrderOnTop(true)
        mHolder?.setFormat(PixelFormat.TRANSLUCENT)
        mTextSize = if (CommonUtils.isVerticalScreen(context)) {
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                20.0F, resources.displayMetrics
            )
        } else {
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                14.0F, resources.displayMetrics
            )
        }
    }

    /**
     * Paints one frame at once, so new slices show even when no spin is running.
     */
    fun resetData(data: TurnTableData){
        setData(data)
        draw()
    }

    /**
     * When probabilities are shown, terms at or below zero are removed from the passed list
     * itself, so indexes the dialog uses later refer to the filtered list; otherwise each term
     * gets 100/n, e.g. 3 terms get 33.33 each, so 120 degrees apiece.
     */
    fun setData(data: TurnTableData) {
        mStrs.clear()
        probability.clear()
        probabilitySum = 0f
        if (data.isDisplayPro) {
            data.randomTermList.removeIf{it.probability <= 0f}
            mItemCount = data.randomTermList.size
            data.randomTermList.forEach {
                mStrs.add(it.randomTerm)
                probability.add(it.probability)
                probabilitySum += it.probability
            }
        } else {
            mItemCount = data.randomTermList.size
            val baseClock = 100f / mItemCount
            data.randomTermList.forEach {
                mStrs.add(it.randomTerm)
                probability.add(baseClock)
                probabilitySum += baseClock
            }
        }

        angleBasedMean = divide(360f, probabilitySum)
    }

    /**
     * Divides by repeated subtraction, then adds the remainder's share of the divisor to the
     * quotient, e.g. 360/100 gives 3 rem 60, 3.6, and 25/100 gives 0.25. The divisor
     * must be positive or the loop never ends.
     */
    private fun divide(num: Float, divisor: Float): Float {
        var remainder = num
        val quotient = 0

        // 循环直到被除数小于除数
        var quot = quotient
        while (remainder >= divisor) {
            remainder -= divisor
            quot++
        }

        // 返回结果，转换为浮点数
        return quot + remainder / divisor
    }

    /**
     *
     * 设置控件为正方形
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val measureWidth = measuredWidth
        val measureHeight = measuredHeight
        // Takes the smaller side so the view is square, e.g. 700x600 becomes 600x600, and with 20
        // px padding on each side the diameter is 560.
        val width = measureWidth.coerceAtMost(measureHeight)
        // 获得圆形的直径
        mRadius = width - paddingLeft - paddingRight
        // 获得padding值，都相等
        mPadding = paddingLeft
        mCenter = width / 2
        setMeasuredDimension(width, width)
    }

    /**
     * 初始化的控件的一些变量比如mArcPaint 绘制弧形的画笔
     */

    override fun surfaceCreated(holder: SurfaceHolder) {
        // 初始化绘制圆弧的画笔
        mArcPaint = Paint()
        mArcPaint.setAntiAlias(true)
        mArcPaint.setDither(true)

        // 初始化绘制文字的画笔
        mTextPaint = Paint()
        mTextPaint.setColor(Color.parseColor("#874A20"))
        mTextPaint.setTextSize(mTextSize)

        // 圆弧的绘制范围
        mRange = RectF(paddingLeft.toFloat(), paddingLeft.toFloat(), (mRadius + paddingLeft).toFloat(), (mRadius + paddingLeft).toFloat())


        mHolder = holder
        // 开启线程
        if(isRunning.not()){
            // Paints a first still frame, then starts the loop; while isRunning is false the loop
            // draws nothing.
            draw()
            spinThread = Thread(this)
            spinThread?.start()
        }
    }

    /**
     * Must be set before a spin: run only draws frames, and draw only fires onEnd, while this is
     * true.
     */
    fun startRunning(){
        isRunning = true
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    /**
     * Clearing the flag and interrupting the thread ends run, and a canvas that is still locked is
     * posted back.
     */
    override fun surfaceDestroyed(holder: SurfaceHolder) {
        isRunning = false
        spinThread?.interrupt()
        mCanvas?.let { holder.unlockCanvasAndPost(it) }
        mHolder = null
        mCanvas = null
    }

    override fun run() {
        // Loops until interrupted; frames are drawn only while isRunning is true.
        while (!Thread.currentThread().isInterrupted){
            if (isRunning){
                val start = System.currentTimeMillis()
                draw()
                val end = System.currentTimeMillis()
                try {
                    // Pads each frame to about 50 ms, e.g. a 12 ms draw is followed by a 38 ms
                    // sleep.
                    if (end - start < 50) {
                        Thread.sleep((50 - (end - start)))
                    }
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                    // Catching the exception clears the interrupt flag, so it is set again for the
                    // while condition to see, which ends the loop.
                    Thread.currentThread().interrupt()
                }
            }
        }
    }

    private fun draw() {
        try {
            // lockCanvas gives null when there is no surface or holder; the frame is then skipped,
            // including the angle step.
            mCanvas = mHolder?.lockCanvas()
            mCanvas?.let {
                // 绘制背景
                drawBg()

                /**
                 * 绘制每个块块，弧度按概率分配
                 */
                var tmpAngle = mStartAngle
                // mColors has 10 entries. Colors repeat from the eleventh item on.
                for (i in 0 until mItemCount) {
                    // Each slice spans its weight times the degrees per unit and starts where the
                    // previous one ended, so together the slices cover 360 degrees.
                    val sweepAngle = angleBasedMean * probability[i]
                    mArcPaint.color = mColors[i % mColors.size]
                    mCanvas!!.drawArc(mRange, tmpAngle, sweepAngle, true, mArcPaint)

                    // 绘制文本
                    drawText(tmpAngle, sweepAngle, i)
                    tmpAngle += sweepAngle
                }
                drawIcon()

                /**
                 * 按当前速度转动，结束阶段逐步减速，速度归零后回调结束
                 */
                mStartAngle+=mSpeed.toFloat()
                // The angle advances before the speed drops, so a spin starting at speed v travels
                // about v + (v-1) + ... + 1, roughly v(v+1)/2 degrees.
                if (isShouldEnd) {
                    mSpeed -= 1
                }
                // Only a running spin fires onEnd, and isRunning is cleared right after, so idle
                // draws from surfaceCreated or resetData, where the speed is already 0, never call
                // it.
                if (mSpeed <= 0) {
                    onEnd?.apply {
                        if (isRunning) {
                            invoke()
                            isRunning = false
                        }
                    }
                    mSpeed = 0.0
                    isShouldEnd = false
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Posting in finally releases the lock even when drawing threw.
            if (mCanvas != null) {
                mHolder?.unlockCanvasAndPost(mCanvas)
                mCanvas = null
            }
        }
    }

    /**
     * Turns the pointer drawable into a new bitmap on every frame and centres it at its intrinsic
     * size, e.g. a 100x120 icon in a 600 px view covers x 250..350 and y 240..360.
     */
    private fun drawIcon() {
        val drawable = context.resources.getDrawable(R.drawable.ic_pointer, null)

        val b = drawableToBitmap(drawable)
        val widthOfImage = drawable.intrinsicWidth
        val heightOfImage = drawable.intrinsicHeight
        val left = mCenter - widthOfImage/2
        val right = mCenter + widthOfImage/2
        val top = mCenter - heightOfImage/2
        val bottom = mCenter + heightOfImage/2
        val rect = Rect(left, top,right, bottom)
        mCanvas?.drawBitmap(b, null, rect, null)
    }

    private fun drawableToBitmap(drawable: Drawable): Bitmap{
        val width = drawable.intrinsicWidth // 取 drawable 的长宽
        val height = drawable.intrinsicHeight
        // Drawables that are not opaque get ARGB_8888 to keep alpha; opaque ones use the smaller
        // RGB_565.
        val config = if (drawable.opacity != PixelFormat.OPAQUE) Bitmap.Config.ARGB_8888 else Bitmap.Config.RGB_565// 取 drawable 的颜色格式
        val bitmap = Bitmap.createBitmap(width, height, config)// 建立对应 bitmap
        val canvas = Canvas(bitmap)// 建立对应 bitmap 的画布
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)// 把 drawable 内容画到画布中
        return bitmap
    }

    /**
     * 绘制背景
     */
    private fun drawBg() {
        mCanvas?.drawColor(context.getColor(com.evtalia.common.R.color.transparent))
    }

    /**
     * 绘制块块的文字
     *
     * @param startAngle 当前块块的起始位置
     * @param sweepAngle 当前块块内绘制弧度的多少
     */
    private fun drawText(startAngle: Float, sweepAngle: Float, i: Int) {
        val path = Path()
        path.addArc(mRange, startAngle, sweepAngle)
        // 利用水平偏移让文字居中
        val textWidth = mTextPaint.measureText(mStrs[i])// 文本长度
        // The arc length is pi times the diameter times the slice's share, so half of it minus
        // half the text width centres the label, e.g. a 560 px wheel with a quarter share gives
        // 439.8 px, and a 100 px label starts 169.9 px along the arc.
        val hOffset = (mRadius * Math.PI * divide(probability[i], probabilitySum)/ 2 - textWidth / 2).toFloat()// 水平偏移
        // An eighth of the diameter in integer pixels, e.g. 560/2/4 = 70, moves the text off the
        // arc line.
        val vOffset = mRadius / 2 / 4 // 垂直偏移
        mCanvas?.drawTextOnPath(mStrs[i], path, hOffset, vOffset.toFloat(), mTextPaint)
    }

    /**
     * 触发启转
     */
    fun luckyStart(luckyIndex: Int) {
        val sweepAngle = angleBasedMean * probability[luckyIndex]

        // angleBefore sums the slices up to and including luckyIndex, so 270 minus it is the
        // rotation that brings the slice's end to 270 degrees, the top of the circle in Canvas arc
        // angles; adding the sweep brings the slice's start there instead, and both distances get
        // four extra turns.
        var angleBefore = 0f
        probability.forEachIndexed{index, f->
            if (index <= luckyIndex) {
                angleBefore += angleBasedMean * f
            }
        }
        angleBefore = 270 - angleBefore

        val a = 1
        val b = 8
        //整个过程旋转距离
        val s = angleBefore + 360 * 4
        //选中块块末端对应的旋转距离
        val final = 360 * 4 + (sweepAngle + angleBefore)
        //最大转速
        val vMax = (sqrt((a + b * s).toDouble()) - 1).toFloat() / 2
        // A spin from speed v covers about v(v+1)/2 degrees, so solving for distance s gives
        // (sqrt(1+8s)-1)/2; for 3 equal slices and luckyIndex 0, angleBefore is 150, s is 1590 and
        // final is 1710, so the speed is drawn between about 55.9 and 58.0.
        val vMax1 = (sqrt((a + b * final).toDouble()) - 1).toFloat() / 2

        // 在选中块块的区间内随机一个初速度
        val v = (vMax + Math.random() * (vMax1 - vMax)).toFloat()
        mSpeed = v.toDouble()

        isShouldEnd = false
    }

    /**
     * Restarts rotation from 0, the origin that luckyStart's distances assume, and turns on
     * slowing; luckyStart clears isShouldEnd, so this must be called after it.
     */
    fun luckyEnd() {
        mStartAngle = 0f
        isShouldEnd = true
    }

    fun setOnTurnEnd(onEnd: () -> Unit){
        this.onEnd = onEnd
    }


}
