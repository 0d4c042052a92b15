/*
 * Builds a fixed-size dimmed popup that offers three share targets plus cancel. Each target button
 * runs its callback from the constructor and then closes the popup.
 */
package com.evtalia.common.sharing

import android.app.Activity
import android.view.LayoutInflater
import com.evtalia.common.databinding.DialogWxShareBinding
import com.evtalia.framework.R
import com.evtalia.framework.base.pop.BasePopupWindow
import com.evtalia.framework.ext.click

class WXSharePopup {

    class Builder(
        activity: Activity,
        onShareCircle: () -> Unit,
        onShareWeiXin: () -> Unit,
        onShareLj: () -> Unit,
    ) : BasePopupWindow.Builder<Builder>(activity) {

        private val binding = DialogWxShareBinding.inflate(LayoutInflater.from(activity))

        init {
            setContentView(binding.root)
            // getDimension returns pixels as a Float, and toInt truncates it.
            setWidth(activity.resources.getDimension(R.dimen.dp_300).toInt())
            setHeight(activity.resources.getDimension(R.dimen.dp_200).toInt())
            setBackgroundDimAmount(0.5f)

            // The callback runs before dismiss, so it still executes while the popup is showing.
            binding.tvWeiXin.click {
                onShareWeiXin.invoke()
                dismiss()
            }

            binding.tvCircleFriends.click {
                onShareCircle.invoke()
                dismiss()
            }

            binding.tvLj.click {
                onShareLj.invoke()
                dismiss()
            }
            // Cancel only closes the popup and runs no callback.
            binding.tvCancel.click {
                dismiss()
            }


        }
    }
}
