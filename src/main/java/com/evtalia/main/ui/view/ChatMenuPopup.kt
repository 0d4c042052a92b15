/*
 * Popup menu with three entries, set, clear and refuse; each entry runs its caller-supplied
 * callback and then dismisses the popup.
 */
package com.evtalia.main.ui.view

import android.app.Activity
import android.view.LayoutInflater
import com.evtalia.framework.base.pop.BasePopupWindow
import com.evtalia.framework.ext.click
import com.evtalia.main.databinding.DialogChatMenuBinding

class ChatMenuPopup {

    class Builder(
        activity: Activity,
        onSet: () -> Unit,
        onClear: () -> Unit,
        onRefuse: () -> Unit,
    ) : BasePopupWindow.Builder<Builder>(activity) {

        private val mBinding = DialogChatMenuBinding.inflate(LayoutInflater.from(activity))

        init {
            setContentView(mBinding.root)
            mBinding.tvSet.click {
                // The callback runs before dismiss, so it executes while the popup is still
                // showing; the same order holds for all three entries.
                onSet.invoke()
                dismiss()
            }
            mBinding.tvClear.click {
                onClear.invoke()
                dismiss()
            }
            mBinding.tvRefuse.click {
                onRefuse.invoke()
                dismiss()
            }
        }
    }
}
