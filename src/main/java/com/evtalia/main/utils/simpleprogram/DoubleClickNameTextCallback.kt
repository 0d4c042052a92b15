/*
 * Dismisses the popup in the shared holder when the name text is clicked; does nothing if the
 * holder is empty.
 */
package com.evtalia.main.utils.simpleprogram

import androidx.appcompat.widget.AppCompatTextView
import com.evtalia.framework.base.pop.BasePopupWindow
import kotlin.jvm.internal.Ref

internal class DoubleClickNameTextCallback(
    private val dialog: Ref.ObjectRef<BasePopupWindow?>
) : (AppCompatTextView) -> Unit {
    override fun invoke(it: AppCompatTextView) {
        dialog.element?.dismiss()
    }
}
