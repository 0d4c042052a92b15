/*
 * Builds a small popup menu with delete, share and sc entries, where each entry runs its callback
 * and then closes the popup. Sharing first checks the login state and opens the login screen
 * instead when the user is not logged in. When num is 1, the share and sc entries are hidden,
 * leaving only delete.
 */
package com.evtalia.main.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.evtalia.common.provider.UserServiceProvider
import com.evtalia.framework.base.pop.BasePopupWindow
import com.evtalia.framework.ext.click
import com.evtalia.framework.ext.dp2px
import com.evtalia.framework.ext.gone
import com.evtalia.main.databinding.DialogProgramItemMenuBinding
import com.evtalia.user.login.LoginActivity
import android.content.Intent

class ProgramItemPopup {
    class Builder(activity: FragmentActivity, onShare: () -> Unit, onDel: () -> Unit, onSc: () -> Unit, num: Int)
        : BasePopupWindow.Builder<Builder>(activity) {
        private val mBinding = DialogProgramItemMenuBinding.inflate(LayoutInflater.from(activity))
        init {
            setContentView(mBinding.root)
            // The width is fixed at 120dp, converted to pixels, and the height follows the
            // content.
            setWidth(dp2px(120F))
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            mBinding.tvDel.click {
                onDel.invoke()
                dismiss()
            }
            mBinding.tvShare.click {
                //mlc分享需要登录
               if (UserServiceProvider.isLogin()) {
                   onShare.invoke()
               } else {
                   // When the user is not logged in, onShare is never called, and the popup still
                   // dismisses after the login screen starts.
                   val intent = Intent(activity, LoginActivity::class.java)
                   activity.startActivity(intent)
               }
               dismiss()
            }
            //num == 1 时隐藏分享和收藏按钮
            if (num == 1) {
                mBinding.tvShare.gone()
                mBinding.tvSc.gone()
            }
            mBinding.tvSc.click {
                onSc.invoke()
                dismiss()
            }
        }
    }
}
