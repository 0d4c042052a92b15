package com.evtalia.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.DragEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText

open class DisableDragEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null):AppCompatEditText(context, attrs) {
    init {
        var contentText:String? = ""
        // Remember the text when a drag starts and restore it when the drag ends,
        // so dropped content never changes the field.
        this.setOnDragListener { v: View?, event: DragEvent ->
            when (event.action){
                DragEvent.ACTION_DRAG_STARTED ->{
                    contentText = this.text?.toString()
                }
                DragEvent.ACTION_DRAG_ENDED ->{
                    this.setText(contentText)
                    this.setSelection(contentText?.length ?: 0)
                }
            }
            true
        }

        // This replaces any imeOptions set in XML. It stops the landscape full-screen extract
        // editor.
        this.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI)
    }



}
