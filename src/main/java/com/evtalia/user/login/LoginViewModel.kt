/*
 * Exposes login and SMS-code requests to the UI. Each call runs the repository method through
 * BaseViewModel's launchOnlyResult, and the success value is published on the matching LiveData
 * for observers to read.
 */
package com.evtalia.user.login

import androidx.lifecycle.MutableLiveData

import com.evtalia.common.constant.UserBean
import com.evtalia.network.viewmodel.BaseViewModel

class LoginViewModel : BaseViewModel() {

    val loginLiveData = MutableLiveData<UserBean>()
    val getCodeLiveData = MutableLiveData<Any>()

    /**
     * Created on first use, so no repository exists until a request is made.
     */
    private val repository: LoginRepository by lazy {
        LoginRepository()
    }

    fun login(phone: String, code: String, registrationId: String){
        launchOnlyResult(
            block = {
                repository.login(phone, code, registrationId)
            },
            success = {
                loginLiveData.value=it
            }
        )
    }

    fun getLoginSMSCode(phone: String){
        launchOnlyResult(
            block = {
                repository.getLoginSMSCode(phone)
            },
            success = {
                getCodeLiveData.value=it
            }
        )
    }


}
