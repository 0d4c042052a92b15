/*
 * Base activity for view-binding MVVM screens. After the base onCreate, it registers the view
 * model as a lifecycle observer and links the model's default UI events to this activity's loading
 * dialog and toasts.
 */
package com.evtalia.user.activity

import androidx.viewbinding.ViewBinding
import com.evtalia.common.provider.UserServiceProvider
import com.evtalia.framework.base.BaseMvvmActivity
import androidx.lifecycle.Observer
import com.evtalia.network.error.ERROR
import com.evtalia.network.viewmodel.BaseViewModel
import android.os.Bundle

abstract class MyMvvmActivity<DB : ViewBinding, VM : BaseViewModel> : BaseMvvmActivity<DB, VM>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs after super.onCreate, so the base class must have created mViewModel by then.
        lifecycle.addObserver(mViewModel)
        registerDefUIChange()
    }

    private fun registerDefUIChange() {
        // call() posts null, so the observers take nullable values.
        mViewModel.defUI.showDialog.observe(this, Observer<String?> {
            // Null or empty text shows the default loading dialog, and any other text is shown in
            // it.
            if (it.isNullOrEmpty()) {
                showLoading()
            } else {
                showLoading(it)
            }
        })
        mViewModel.defUI.dismissDialog.observe(this, Observer<Void?> {
            dismissLoading()
        })
        mViewModel.defUI.errorMsgEvent.observe(this) { result ->
            result?.let {
                when (it.first) {
                    // Both login error codes show the message, then clear the login info and go to
                    // login. Every other code only shows the toast.
                    ERROR.LOGIN_ERROR.code, ERROR.UN_LOGIN.code -> {
                        showToast(it.second)
                        UserServiceProvider.clearLoginInfoToLogin(this)
                    }
                    else -> showToast(it.second)
                }
            }
        }
    }
}
