/*
 * A bottom navigation bar that inflates four tabs and a center icon, paints its own white
 * background with a raised bump behind the center, and shows the chosen tab with a blue label and
 * an active icon. init connects each tab's click to setTabSelect with its index, and connects the
 * center icon to the onCenterClick callback. setTabSelect stores currentPosition, notifies
 * onItemClick, then restyles views through two lists that share indices 0 to 3. A listener set
 * after construction does not receive the tab 0 selection that init makes.
 */
package com.evtalia.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.evtalia.common.R
import com.evtalia.common.databinding.LayoutBottomNavBinding
import java.util.ArrayList

class BottomNavigationBar : LinearLayout {
    private lateinit var paint: Paint
    private lateinit var path: Path
    /**
     * Screen width in pixels, read once in init; the bump is drawn at width / 2, so it sits over
     * the center icon only when the bar spans the full screen.
     */
    private var width = 0f
    private lateinit var binding: LayoutBottomNavBinding


    private var onItemClick: ((Int) -> Unit)? = null
    private var onCenterClick: (() -> Unit)? = null

    /**
     * Kept in the same order as tabImageViewList, so that one index refers to the same tab in both
     * lists.
     */
    private val tabTextViewList: ArrayList<AppCompatTextView> = ArrayList()
    private val tabImageViewList: ArrayList<AppCompatImageView> = ArrayList()
    var currentPosition = 0
        private set

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    private fun init(context: Context) {
        // Attaching to this makes the inflated tabs and center icon children of the bar itself.
        binding = LayoutBottomNavBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true)
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        path = Path()
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.color = Color.WHITE
        // A LinearLayout skips onDraw by default, so without this call the background shape would
        // never be painted.
        setWillNotDraw(false)
        tabTextViewList.add(binding.tvFirst)
        tabTextViewList.add(binding.tvSecond)
        tabTextViewList.add(binding.tvThird)
        tabTextViewList.add(binding.tvForth)

        tabImageViewList.add(binding.ivFirst)
        tabImageViewList.add(binding.ivSecond)
        tabImageViewList.add(binding.ivThird)
        tabImageViewList.add(binding.ivForth)


        width = resources.displayMetrics.widthPixels.toFloat()
        binding.tabFist.setOnClickListener { view: View? ->
            setTabSelect(0)
        }
        binding.tabSecond.setOnClickListener {
            setTabSelect(1)
        }
        binding.centerIcon.setOnClickListener {
            onCenterClick?.invoke()
        }
        binding.tabThird.setOnClickListener {
            setTabSelect(2)
        }
        binding.tabForth.setOnClickListener {
            setTabSelect(3)
        }
        // onItemClick is still null here, so the initial selection styles the views but notifies
        // no one.
        setTabSelect(currentPosition)
    }


    override fun onDraw(canvas: Canvas) {
        paint.color = Color.parseColor("#FFFFFF")
        paint.setShadowLayer(30f, 0f, 20f, Color.BLACK)
        // Background shape with a raised bump in the middle for the center icon
        path.reset()
        // With density 3, dip2px(28) is 84.5px, so the top edge runs 84.5px down, which leaves
        // room for the bump to rise above it.
        path.moveTo(0f, dip2px(28f))
        path.lineTo(dip2px(150f), dip2px(28f))
        // Both the control point and the end point lie on the top line, so this segment is
        // straight and runs to 40dp left of center.
        path.quadTo(width / 2 - dip2px(30f), dip2px(28f), width / 2 - dip2px(40f), dip2px(28f))
        // The control point is 45 raw pixels above the view's top (not dp), which lifts the curve
        // into the bump between center minus 40dp and center plus 40dp.
        path.quadTo(width / 2, -45f, width / 2 + dip2px(40f), dip2px(28f))
        path.quadTo(width / 2 + dip2px(30f), dip2px(28f), width - dip2px(150f), dip2px(28f))
        path.lineTo(width, dip2px(28f))
        path.lineTo(width, dip2px(90f))
        path.lineTo(0f, dip2px(90f))
        path.close()
        canvas.drawPath(path, paint)
        // Children are drawn after onDraw, so the tabs appear on top of this shape.
        super.onDraw(canvas)
    }

    /**
     * Multiplies by density and adds half a pixel without rounding, so the result stays
     * fractional: 40dp at density 2.75 gives 110.5.
     */
    private fun dip2px(dpValue: Float): Float {
        val scale = resources.displayMetrics.density
        return dpValue * scale + 0.5f
    }

    /**
     * A position outside 0..3 matches no branch, so the views keep their old styling while
     * currentPosition and the callback still receive that position. For position 2, index 2 turns
     * blue with ic_program1, and each other index turns gray and sets icons 0, 1 and 3 to their
     * inactive variants.
     */
    fun setTabSelect(position: Int) {
        currentPosition = position
        // Runs before any view is restyled, and runs again when the already-selected tab is
        // clicked.
        onItemClick?.invoke(position)
        tabTextViewList.forEachIndexed { index, appCompatTextView ->
            when (position) {
                0 -> {
                    if (position == index) {
                        appCompatTextView.setTextColor(Color.parseColor("#3F7CE5"))
                        tabImageViewList[0].setImageResource(R.mipmap.ic_home1)
                    } else {
                        appCompatTextView.setTextColor(Color.parseColor("#7C766E"))
                        tabImageViewList[1].setImageResource(R.mipmap.ic_recommended2)
                        tabImageViewList[2].setImageResource(R.mipmap.ic_program2)
                        tabImageViewList[3].setImageResource(R.mipmap.ic_my2)
                    }
                }
                1 -> {
                    if (position == index) {
                        appCompatTextView.setTextColor(Color.parseColor("#3F7CE5"))
                        tabImageViewList[1].setImageResource(R.mipmap.ic_recommended1)
                    } else {
                        appCompatTextView.setTextColor(Color.parseColor("#7C766E"))
                        tabImageViewList[0].setImageResource(R.mipmap.ic_home2)
                        tabImageViewList[2].setImageResource(R.mipmap.ic_program2)
                        tabImageViewList[3].setImageResource(R.mipmap.ic_my2)
                    }
                }
                2 -> {
                    if (position == index) {
                        appCompatTextView.setTextColor(Color.parseColor("#3F7CE5"))
                        tabImageViewList[2].setImageResource(R.mipmap.ic_program1)
                    } else {
                        appCompatTextView.setTextColor(Color.parseColor("#7C766E"))
                        tabImageViewList[0].setImageResource(R.mipmap.ic_home2)
                        tabImageViewList[1].setImageResource(R.mipmap.ic_recommended2)
                        tabImageViewList[3].setImageResource(R.mipmap.ic_my2)
                    }
                }
                3 -> {
                    if (position == index) {
                        appCompatTextView.setTextColor(Color.parseColor("#3F7CE5"))
                        tabImageViewList[3].setImageResource(R.mipmap.ic_my11)
                    } else {
                        appCompatTextView.setTextColor(Color.parseColor("#7C766E"))
                        tabImageViewList[0].setImageResource(R.mipmap.ic_home2)
                        tabImageViewList[1].setImageResource(R.mipmap.ic_recommended2)
                        tabImageViewList[2].setImageResource(R.mipmap.ic_program2)
                    }
                }
            }
        }

    }

    /**
     * Only one listener is held, and each call replaces the previous one.
     */
    fun setOnItemClick(onItemClick: ((/*position*/Int) -> Unit)) {
        this.onItemClick = onItemClick
    }

    /**
     * A center click leaves currentPosition and the tab styling unchanged.
     */
    fun setOnCenterClick(onCenterClick: (() -> Unit)) {
        this.onCenterClick = onCenterClick
    }
}
