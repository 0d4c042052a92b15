/*
 * Wraps an EditText with a live "current/max" counter and cuts input down to a length limit. The
 * limit starts at 8 and can be replaced by the maxLength XML attribute or by setMaxLength. It is
 * checked in a TextWatcher after every change. Only text within the limit updates the counter and
 * reaches the listener given to setTextChangeListener.
 */
package com.evtalia.main.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.evtalia.main.R

class LimitedEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var editText: EditText
    private var textView: TextView
    private var textChangeListener: ((String) -> Unit)? = null

    private var maxLength: Int = 8

    init {
        inflate(context, R.layout.layout_limited_edit_text, this)
        editText = findViewById<EditText>(R.id.edit_text)!!
        textView = findViewById<TextView>(R.id.text_view)!!

        attrs?.let {
            val typedArray =
                context.obtainStyledAttributes(it, R.styleable.LimitedEditText)
            // Keeps 8 when the attribute is absent.
            maxLength = typedArray.getInt(R.styleable.LimitedEditText_maxLength, maxLength)
            typedArray.recycle()
        }

        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Over-long text is cut and written back, which fires this watcher again with exactly
            // maxLength characters. That second pass updates the counter and notifies the
            // listener, so the return keeps the too-long text from being reported. For example,
            // with maxLength 8 and 10 characters pasted, the first pass keeps the first 8 and puts
            // the cursor at 8, and the second pass shows "8/8".
            override fun afterTextChanged(s: Editable?) {
                val currentLength = s?.length ?: 0
                if (currentLength > maxLength) {
                    editText.setText(s.toString().substring(0, maxLength))
                    editText.setSelection(maxLength)
                    return
                }
                textView.text = "${currentLength}/${maxLength}"
                textChangeListener?.invoke(s.toString())
            }
        })
    }

    /**
     * This affects later edits only; text already in the field is not cut until it next changes.
     */
    fun setMaxLength(maxLength: Int) {
        this.maxLength = maxLength
    }

    fun setTextChangeListener(listener: ((String) -> Unit)) {
        textChangeListener = listener
    }

    /**
     * Setting goes through setText, so the watcher's cut and counter also apply to values set
     * here.
     */
    var text: CharSequence?
        get() = editText.text
        set(value) {
            editText.setText(value)
        }

    var hint: CharSequence?
        get() = editText.hint
        set(value) {
            editText.hint = value
        }

    override fun setEnabled(enabled: Boolean) {
        editText.isEnabled = enabled
        textView.isEnabled = enabled
    }

    override fun isEnabled(): Boolean {
        return editText.isEnabled
    }

    fun setTextColor(color: Int) {
        editText.setTextColor(color)
    }

    fun setHintTextColor(color: Int) {
        editText.setHintTextColor(color)
    }
}
