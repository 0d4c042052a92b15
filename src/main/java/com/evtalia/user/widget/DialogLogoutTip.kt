/*
 * Builds a centred dialog fragment that tells the user they are logged out. It runs the logout
 * callback either when the done button is tapped or when a three-second countdown ends. The
 * optional title and top icon are applied only when they differ from their defaults. The shared
 * timer field lets the button cancel the countdown before it runs logout itself.
 */
package com.evtalia.user.widget

import android.os.CountDownTimer
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import com.evtalia.common.utils.CommonUtils
import com.evtalia.framework.base.BaseDialog
import com.evtalia.framework.base.BaseDialogFragment
import com.evtalia.framework.ext.click
import com.evtalia.framework.ext.dp2px
import com.evtalia.user.R
import com.evtalia.user.databinding.DialogLogoutTipBinding

class DialogLogoutTip {

    class Builder (
        activity: FragmentActivity,
        title: String = "",
        iconId: Int = -1,
        logout: () -> Unit,
    ) : BaseDialogFragment.Builder<Builder>(activity) {
        private val mBinding = DialogLogoutTipBinding.inflate(LayoutInflater.from(activity))
        private var mTimer: CountDownTimer? = null
        init {
            setContentView(mBinding.root)
            if (CommonUtils.isPortrait()) {
                setWidth(dp2px(335F))
                setHeight(dp2px(240F))
            } else {
                setWidth(dp2px(335F))
                setHeight(dp2px(240F))
            }
            setAnimStyle(BaseDialog.AnimStyle.SCALE)
            setGravity(Gravity.CENTER)

            if (!TextUtils.isEmpty(title)) {
                mBinding.tvTitle.text = title
            }

            // -1 means no icon; any other id is drawn above the title text.
            if (iconId != -1) {
                mBinding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, iconId, 0, 0)
            }
            mBinding.tvDone.click {
                mTimer?.cancel()
                logout.invoke()
                dismiss()
            }
            // The countdown starts as soon as the Builder is constructed, not when the dialog is
            // shown.
            mTimer = object : CountDownTimer(3000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Integer division floors the remaining time, so a tick with 2999 ms left
                    // shows 2 on the button.
                    val second = millisUntilFinished / 1000
                    mBinding.tvDone.text = context.getString(R.string.successful_logout_countdown,second.toString())
                }

                override fun onFinish() {
                    logout.invoke()
                    dismiss()
                }
            }.start()
        }

    }




}
