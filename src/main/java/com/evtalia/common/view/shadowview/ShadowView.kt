package com.evtalia.common.view.shadowview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.FrameLayout
import com.evtalia.common.R

/**
 * A container that draws a blurred copy of its content behind it as a shadow, moved by
 * shadowDx/shadowDy and drawn at shadowAlpha, once a blur is set with [setBlurScript].
 */
class ShadowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val shadowRadius: Float
    private val shadowDx: Float
    private val shadowDy: Float
    private val paint = Paint()
    private var blur: RenderScriptBlur? = null

    init {
        setWillNotDraw(false)
        val a = context.obtainStyledAttributes(attrs, R.styleable.ShadowView)
        shadowRadius = a.getDimension(R.styleable.ShadowView_shadowRadius, 0f)
        shadowDx = a.getDimension(R.styleable.ShadowView_shadowDx, 0f)
        shadowDy = a.getDimension(R.styleable.ShadowView_shadowDy, 0f)
        paint.alpha = (a.getFloat(R.styleable.ShadowView_shadowAlpha, 0.5f) * 255).toInt()
        a.recycle()
    }

    fun setBlurScript(blur: RenderScriptBlur) {
        this.blur = blur
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        val blur = blur
        if (blur != null && shadowRadius > 0 && width > 0 && height > 0) {
            val content = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            super.dispatchDraw(Canvas(content))
            canvas.drawBitmap(blur.blur(content, shadowRadius), shadowDx, shadowDy, paint)
            content.recycle()
        }
        super.dispatchDraw(canvas)
    }
}
