/*
 * A compound control that shows either a save or a save-as button in the same slot, with an arrow
 * that opens a small popup for switching between them. XML attributes set the starting mode and
 * the background. The current mode is kept only as the visibility of the two buttons, and that
 * visibility decides which click callback fires. The popup reuses the control's background,
 * switches the mode through setSave or setSaveAs, and then closes itself.
 */
package com.evtalia.common.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import com.evtalia.common.R
import com.evtalia.common.databinding.LayoutSaveSaveAsBinding
import com.evtalia.common.databinding.LayoutSaveSaveAsPopupBinding
import com.evtalia.framework.base.pop.BasePopupWindow
import com.evtalia.framework.ext.click
import com.evtalia.framework.ext.dp2px
import com.evtalia.framework.ext.gone
import com.evtalia.framework.ext.invisible
import com.evtalia.framework.ext.isVisible
import com.evtalia.framework.ext.visible

class SaveSaveAsButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: LayoutSaveSaveAsBinding

    /**
     * Kotlin runs initializers in the order they are declared, so this block runs before the
     * callback fields below are set to null; it must not assign them.
     */
    init {
        init(context, attrs)
    }

    private var onSaveClick: (() -> Unit)? = null
    private var onSaveAsClick: (() -> Unit)? = null

    private fun init(context: Context, attrs: AttributeSet?) {
        binding = LayoutSaveSaveAsBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true)

        val typedArr = context.obtainStyledAttributes(attrs, R.styleable.SaveSaveAsButton)
        val text = typedArr.getString(R.styleable.SaveSaveAsButton_saveSaveAsText)
        val bg = typedArr.getDrawable(R.styleable.SaveSaveAsButton_saveSaveAsBg)
        typedArr.recycle()
        bg?.let {
            binding.root.background = it
        }
        // Save-as mode is chosen only when the text attribute equals this string resource; any
        // other text, or a missing attribute, starts in save mode.
        if (text == context.getString(R.string.default_save_as2)) {
            setSaveAs()
        } else {
            setSave()
        }

        binding.ivArrow.setOnClickListener {
            // Casts the view's context to FragmentActivity, so the control must be inflated with
            // such an activity or a tap on the arrow throws.
            SaveSaveAsPopup().show(context as FragmentActivity, this, bgDrawable = bg, onSaveAs = {
                setSaveAs()
            }, onSave = {
                setSave()
            })
        }

        binding.btnSave.click {
            // Forwards the tap only while this button is the visible one, and does nothing until
            // setOnClick has been called.
            if (isSave) {
                onSaveClick?.invoke()
            }
        }

        binding.btnSaveAs.click {
            if (isSaveAs) {
                onSaveAsClick?.invoke()
            }
        }
    }

    fun getSaveBtn(): Button {
        return binding.btnSave
    }

    fun getSaveAsBtn(): Button {
        return binding.btnSaveAs
    }

    fun setOnlySave(){
        // Hides the divider and the arrow so the mode can no longer be switched from the control
        // itself.
        binding.view.gone()
        binding.ivArrow.gone()
        setSave()
    }

    fun setSave() {
        binding.btnSave.visible()
        // Uses invisible rather than gone, so the hidden button still takes up its layout space.
        binding.btnSaveAs.invisible()
    }

    fun setSaveAs() {
        binding.btnSave.invisible()
        binding.btnSaveAs.visible()
    }

    /**
     * Derived from visibility; after setOnlySave this is always true.
     */
    val isSave: Boolean
        get() = binding.btnSave.isVisible()

    private val isSaveAs: Boolean
        get() = binding.btnSaveAs.isVisible()

    /**
     * Replaces any callbacks set earlier.
     */
    fun setOnClick(onSaveClick: () -> Unit, onSaveAsClick: () -> Unit) {
        this.onSaveClick = onSaveClick
        this.onSaveAsClick = onSaveAsClick
    }

    class SaveSaveAsPopup {

        fun show(
            activity: FragmentActivity,
            anchor: View,
            xOff: Float = 0f,
            yOff: Float = 0f,
            bgDrawable: Drawable?,
            onSaveAs: () -> Unit,
            onSave: () -> Unit
        ) {
            // Offsets are given in dp and converted to pixels; the defaults of 0 place the popup
            // right under the anchor.
            Builder(activity, bgDrawable, onSaveAs,onSave).create().showAsDropDown(
                anchor, xOff.dp2px(), yOff.dp2px()
            )
        }

        class Builder(
            activity: FragmentActivity,
            bgDrawable: Drawable?,
            onSaveAs: () -> Unit,
            onSave: () -> Unit
        ) : BasePopupWindow.Builder<Builder>(activity) {
            private val mBinding = LayoutSaveSaveAsPopupBinding.inflate(LayoutInflater.from(activity))

            init {
                mBinding.root.apply {
                    background = bgDrawable
                    // The popup is drawn at half opacity.
                    alpha = 0.5f
                }
                setContentView(mBinding.root)
                // Fixed size of 82 by 26 dp, whatever the content.
                setWidth(82f.dp2px())
                setHeight(26f.dp2px())

                mBinding.tvSave.click {
                    // The mode callback runs before dismiss, so the control updates first.
                    onSave()
                    dismiss()
                }
                mBinding.tvSaveAs.click {
                    onSaveAs()
                    dismiss()
                }
            }
        }

    }

}
