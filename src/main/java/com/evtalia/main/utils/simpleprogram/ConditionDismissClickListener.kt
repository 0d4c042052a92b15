/*
 * Click handler that dismisses whatever popup the shared holder points to when the view is tapped.
 */
package com.evtalia.main.utils.simpleprogram

import androidx.appcompat.widget.AppCompatTextView
import com.evtalia.framework.base.pop.BasePopupWindow
import kotlin.jvm.internal.Ref

internal class ConditionDismissClickListener(
    private val dialog: Ref.ObjectRef<BasePopupWindow?>
) : (AppCompatTextView) -> Unit {

    override fun invoke(view: AppCompatTextView) {
        // No-op when unset.
        dialog.element?.dismiss()
    }

}
