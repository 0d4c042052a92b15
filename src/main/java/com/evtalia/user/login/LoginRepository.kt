/*
 * Builds request bodies for phone-and-code login and for requesting an SMS code, and sends them
 * through the shared API client as suspending calls. The code request is signed: a query-style
 * string of device serial, phone and timestamp goes through SignatureUtil, and that signature is
 * sent alongside the plain fields.
 */
package com.evtalia.user.login

import com.evtalia.common.constant.UserBean
import com.evtalia.common.utils.SignatureUtil
import com.evtalia.framework.utils.DeviceInfoUtils
import com.evtalia.network.RequestBodyUtils
import com.evtalia.network.manager.ApiManager
import com.evtalia.network.response.BaseResponse

class LoginRepository {

    suspend fun login(phone: String, code: String, registrationId: String): BaseResponse<UserBean> {
        // The device serial is read fresh on every call, and the registration ID is passed through
        // unchanged.
        val string = RequestBodyUtils.create(
            "phone" to phone,
            "code" to code,
            "system" to 0,
            "device_sn" to DeviceInfoUtils.getPhoneDevicesSN(),
            "registration_id" to registrationId
        )
        return ApiManager.api.login(string)
    }
    suspend fun getLoginSMSCode(phone: String): BaseResponse<Any> {
       
            val deviceSn = DeviceInfoUtils.getPhoneDevicesSN()
            // Integer division turns milliseconds into whole seconds, so 12345678 ms becomes
            // 12345.
            val time = System.currentTimeMillis() / 1000
            val timestamp = time.toString()
            // The signed string uses a timestamp 10 seconds earlier than the one sent
            val str = "device_sn=$deviceSn&phone=$phone&timestamp=${time - 10}"
            val sign = SignatureUtil.getSignature(str)
            val string = RequestBodyUtils.create(
                "device_sn" to DeviceInfoUtils.getPhoneDevicesSN(),
                "phone" to phone,
                "timestamp" to timestamp,
                "sign" to sign
            )
            return ApiManager.api.getLoginSMSCode(string)
    }

    

}
