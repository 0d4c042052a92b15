package com.evtalia.user.activity

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.evtalia.common.provider.UserServiceProvider
import com.evtalia.framework.base.BaseMvvmFragment
import androidx.lifecycle.Observer
import com.evtalia.network.error.ERROR
import com.evtalia.network.viewmodel.BaseViewModel

abstract class MyMvvmFragment<DB : ViewBinding, VM : BaseViewModel> : BaseMvvmFragment<DB, VM>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This uses the fragment's own lifecycle, while the observers below use the view's
        // lifecycle.
        lifecycle.addObserver(mViewModel)
        registerDefUIChange()
    }

    private fun registerDefUIChange() {
        // Observers are tied to this fragment's view lifecycle. The showDialog text is
        // not used here.
        // call() posts null, so the observers take nullable values.
        mViewModel.defUI.showDialog.observe(viewLifecycleOwner, Observer<String?> {
            showLoading()
        })
        mViewModel.defUI.dismissDialog.observe(viewLifecycleOwner, Observer<Void?> {
            dismissLoading()
        })
        mViewModel.defUI.errorMsgEvent.observe(viewLifecycleOwner) { result ->
            result?.let {
                when (it.first) {
                    // Login errors show the message, clear the login info and go to login. Other
                    // codes only show the message.
                    ERROR.LOGIN_ERROR.code, ERROR.UN_LOGIN.code -> {
                        showToast(it.second)
                        UserServiceProvider.clearLoginInfoToLogin(requireContext())
                    }
                    else -> showToast(it.second)
                }
            }
        }
    }
}
