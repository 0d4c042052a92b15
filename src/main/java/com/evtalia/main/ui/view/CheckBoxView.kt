/*
 * Image view that shows one of three image and background pairs, for a CHECKED, UNCHECKED or
 * DISABLED state, read from XML attributes. Assigning state swaps the image and the background
 * together; the two drawable setters only store a drawable, which appears at the next state
 * assignment.
 */
package com.evtalia.main.ui.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.evtalia.main.R

class CheckBoxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var state : State = State.UNCHECKED
        /**
         * The setter is renamed on the JVM so it does not clash with the setState(State) method
         * below, which has the same signature.
         */
        @JvmName("applyState") set(value) {
            field = value
            val bg = when (value) {
                State.CHECKED -> {
                    setImageDrawable(checkedDrawable)
                    checkedBg
                }

                State.UNCHECKED -> {
                    setImageDrawable(uncheckedDrawable)
                    uncheckedBg
                }

                State.DISABLED -> {
                    setImageDrawable(disabledDrawable)
                    disabledBg
                }
            }
            background = bg
        }

    /** Method form of the [state] setter, as callers use it. */
    fun setState(state: State) {
        this.state = state
    }

    /**
     * Order matters: the myCheckedState XML value is used as an ordinal, so 0 is CHECKED, 1 is
     * UNCHECKED and 2 is DISABLED.
     */
    enum class State {
        CHECKED, UNCHECKED, DISABLED
    }

    private var checkedDrawable : Drawable? = null
    private var uncheckedDrawable : Drawable? = null
    private var disabledDrawable : Drawable? = null

    private var checkedBg : Drawable? = null
    private var uncheckedBg : Drawable? = null
    private var disabledBg : Drawable? = null

    fun setCheckedDrawable(drawable: Drawable?) {
        this.checkedDrawable = drawable
    }

    fun setUnCheckedDrawable(drawable: Drawable?) {
        this.uncheckedDrawable = drawable
    }

    /**
     * This block must stay below the drawable fields, since their null initializers run in
     * declaration order and would wipe what it reads.
     */
    init {
        if (attrs != null){
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CheckBoxView)
            checkedDrawable = typedArray.getDrawable(R.styleable.CheckBoxView_checkedDrawable)
            uncheckedDrawable = typedArray.getDrawable(R.styleable.CheckBoxView_uncheckedDrawable)
            disabledDrawable = typedArray.getDrawable(R.styleable.CheckBoxView_disabledDrawable)
            checkedBg = typedArray.getDrawable(R.styleable.CheckBoxView_checkedBg)
            uncheckedBg = typedArray.getDrawable(R.styleable.CheckBoxView_uncheckedBg)
            disabledBg = typedArray.getDrawable(R.styleable.CheckBoxView_disabledBg)

            // Without the attribute, the default 1 gives UNCHECKED; a value outside 0 to 2 makes
            // the array lookup throw.
            val checkedState = typedArray.getInt(R.styleable.CheckBoxView_myCheckedState, 1)
            state = State.values()[checkedState]
            typedArray.recycle()
        }
        // re-apply the current state so the drawables are shown
        state = state
    }
}
