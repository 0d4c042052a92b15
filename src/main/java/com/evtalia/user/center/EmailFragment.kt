/*
 * Validates an email address typed by the user and passes it to CenterViewModel.setEmail; when
 * setEmailData emits, a popup shows the address from the field.
 */
package com.evtalia.user.center

import android.os.Bundle
import android.view.View
import com.evtalia.common.utils.CommonUtils
import com.evtalia.framework.ext.click
import com.evtalia.user.activity.MyMvvmFragment
import com.evtalia.user.databinding.ModuleFragmentEmailBinding
import com.evtalia.user.mycode.CenterViewModel
import com.evtalia.user.widget.UpdatePopupView

class EmailFragment : MyMvvmFragment<ModuleFragmentEmailBinding, CenterViewModel>() {

    private var emailObserved = false

    override fun initData() {
        super.initData()
        mBinding?.apply {
            tvSubmit.click {
                // The checks run in order, empty input first and format second, so an empty field
                // never reaches isEmail.
                when {
                    etEmail.text.toString().isEmpty() -> {
                        showToast("请输入邮箱")
                    }
                    !CommonUtils.isEmail(etEmail.text.toString()) -> {
                        showToast("邮箱格式错误")
                    }
                    else -> {
                        mViewModel.setEmail(etEmail.text.toString())
                        // The observer is attached only on the first valid submit; the flag stops
                        // later submits from adding more observers, each of which would show
                        // another popup for every emission.
                        if (!emailObserved) {
                            emailObserved = true
                            mViewModel.setEmailData.observe(this@EmailFragment) {
                                // Reads the field again when the data emits, so the popup shows
                                // the current text.
                                mBinding?.let { b ->
                                    UpdatePopupView(requireContext(), b.etEmail.text.toString()).showPopup(b.getRoot(), null)
                                }
                            }
                        }
                    }

                }
            }
        }
    }
    override fun initView(view: View, bundle: Bundle?) {
    }

}
