/*
 * Sends user-center account requests through a shared repository and publishes each result to a
 * LiveData field that the UI observes. Most request methods first read the saved token from MMKV
 * under "user_token" and the device serial from DeviceInfoUtils. Where a JSON body is needed, they
 * put these values and the call's own fields into a string map, serialize it with GsonUtil and
 * wrap it as application/json. Each method then hands launchOnlyResult a repository call and a
 * handler that receives its result, and that handler fills the field declared beside the method.
 * setRecordFiles is the only method that reads local files instead of calling the repository.
 */
package com.evtalia.user.mycode

import androidx.lifecycle.MutableLiveData
import com.evtalia.common.constant.AboutUsDataBean
import com.evtalia.common.constant.VersionBean
import com.evtalia.common.utils.GsonUtil
import com.evtalia.framework.helper.QLAppHelper
import com.evtalia.framework.utils.DeviceInfoUtils
import com.evtalia.framework.utils.MMKVUtils
import com.evtalia.network.SingleLiveEvent
import com.evtalia.network.repository.CommonRepository
import com.evtalia.network.viewmodel.BaseViewModel
import com.evtalia.user.bean.RecordFileBean
import com.evtalia.user.utils.FileUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class CenterViewModel : BaseViewModel() {
    /**
     * The repository is looked up on first use, so creating the view model makes no repository
     * call.
     */
    private val mRepository by lazy { CommonRepository.getInstance() }

    /**
     * This field is filled by verifyCode further down, not by getSmsCode.
     */
    val verifyCodeData = MutableLiveData<String>()
    fun getSmsCode(phone: String) {
        launchOnlyResult(
            {
                mRepository.getSmsCode(
                    phone,
                    DeviceInfoUtils.getPhoneDevicesSN(),
                    MMKVUtils.getString("user_token", "")
                )
            }, {
                // The result goes to smsCodeData, which getLogoutVerifyCode also writes, so an
                // observer cannot tell which of the two requests produced a value.
                smsCodeData.value = it.toString()
            })
    }

    /**
     * The phone number is read from the stored "user_phone" value rather than passed in, and it
     * falls back to an empty string when nothing is saved.
     */
    fun getLogoutVerifyCode(){
        val token = MMKVUtils.getString("user_token", "")
        val deviceSN = DeviceInfoUtils.getPhoneDevicesSN()
        launchOnlyResult(
            {
                mRepository.getLogoutVerifyCode(
                    token,
                    deviceSN,
                    MMKVUtils.getString("user_phone", ""))
            }, {
                smsCodeData.value = it.toString()
            })
    }

    val phoneNumberData = MutableLiveData<String>()
    fun verifyCode(phone: String, code: String) {
        val param = mutableMapOf<String, String>()
        param["phone"] = phone
        param["code"] = code
        param["token"] = MMKVUtils.getString("user_token", "")
        param["device_sn"] = DeviceInfoUtils.getPhoneDevicesSN()
        val mediaType = "application/json".toMediaType()
        // For example, phone "123" and code "9" give a body with the keys phone, code, token and
        // device_sn.
        val requestBody = GsonUtil.toJson(param).toString().toRequestBody(mediaType)
        launchOnlyResult(
            {
                mRepository.verifyCode(requestBody)
            }, {
                verifyCodeData.value = it
            })
    }

    val centerData = MutableLiveData<AboutUsDataBean>()
    fun getCenterInfo() {
        launchOnlyResult(
            {
                mRepository.getCenterInfo()
            }, {
                centerData.value = it
            })
    }

    val updateInfoData = MutableLiveData<Pair<Int, String>>()
    /**
     * Every field defaults to null, and only non-null ones go into the body. A call such as
     * updateUserInfo(city = "A") sends only token, device_sn and city.
     */
    fun updateUserInfo(
        userName: String? = null,
        avatar: String? = null,
        birthYear: String? = null,
        sex: String? = null,
        province: String? = null,
        city: String? = null,
        district: String? = null,
        success: (() -> Unit)? = null
    ) {
        val param = mutableMapOf<String, String>()
        param["token"] = MMKVUtils.getString("user_token", "")
        param["device_sn"] = DeviceInfoUtils.getPhoneDevicesSN()
        userName?.let { param["username"] = it }
        avatar?.let { param["avatar"] = it }
        birthYear?.let { param["birth_year"] = it }
        sex?.let { param["sex"] = it }
        province?.let { param["province"] = it }
        city?.let { param["city"] = it }
        district?.let { param["district"] = it }

        val mediaType = "application/json".toMediaType()
        val requestBody = GsonUtil.toJson(param).toString().toRequestBody(mediaType)
        launchOnlyResult(
            {
                mRepository.updateUserInfo(requestBody)
            }, {
                // After a successful request, each non-empty field is saved to MMKV and posted as
                // a pair whose first value is 0 for the avatar and 1 for every other field.
                // Because success runs once per saved field, passing both userName and sex makes
                // success run twice and posts two values.
                if (!avatar.isNullOrEmpty()) {
                    MMKVUtils.putString("user_avatar", avatar)
                    updateInfoData.value = Pair(0, avatar)
                    success?.invoke()
                }
                if (!userName.isNullOrEmpty()) {
                    MMKVUtils.putString("user_name", userName)
                    updateInfoData.value = Pair(1, userName)
                    success?.invoke()
                }
                if (!birthYear.isNullOrEmpty()) {
                    MMKVUtils.putString("user_birth_year", birthYear)
                    updateInfoData.value = Pair(1, birthYear)
                    success?.invoke()
                }
                if (!sex.isNullOrEmpty()) {
                    MMKVUtils.putString("user_sex", sex)
                    updateInfoData.value = Pair(1, sex)
                    success?.invoke()
                }
                // Province is checked only for null, so an empty string is still saved and posted,
                // while an empty city or district is skipped.
                if (province != null) {
                    MMKVUtils.putString("user_province", province)
                    updateInfoData.value = Pair(1, province)
                    success?.invoke()
                }
                if (!city.isNullOrEmpty()) {
                    MMKVUtils.putString("user_city", city)
                    updateInfoData.value = Pair(1, city)
                    success?.invoke()
                }
                if (!district.isNullOrEmpty()) {
                    MMKVUtils.putString("user_district", district)
                    updateInfoData.value = Pair(1, district)
                    success?.invoke()
                }
            })
    }

    /**
     * The handler sets this event with postValue, while the other handlers in this class assign to
     * value.
     */
    val commentsData = SingleLiveEvent<String>()
    fun feedback(
        feedbackType: String,
        contact: String,
        description: String,
        images: String
    ) {
        val param = mutableMapOf<String, String>()
        param["token"] = MMKVUtils.getString("user_token", "")
        param["device_sn"] = DeviceInfoUtils.getPhoneDevicesSN()
        param["issue_type"] = feedbackType
        param["contact_information"] = contact
        param["description"] = description
        // The attachment key is added only when images is non-empty, so an empty string leaves it
        // out of the body.
        images.takeIf { it.isNotEmpty() }?.let {
            param["attachment"] = images
        }
        val mediaType = "application/json".toMediaType()
        val requestBody = GsonUtil.toJson(param).toString().toRequestBody(mediaType)
        launchOnlyResult(
            {
                mRepository.feedback(requestBody)
            }, {
                commentsData.postValue(it)
            })
    }

    val logoutAccountData = MutableLiveData<String>()
    /**
     * The body carries the reason text and the code the user entered, together with the token and
     * device serial.
     */
    fun logoutAccount(content: String, code: String) {
        val param = mutableMapOf<String, String>()
        param["reason"] = content
        param["code"] = code
        param["token"] = MMKVUtils.getString("user_token", "")
        param["device_sn"] = DeviceInfoUtils.getPhoneDevicesSN()
        val mediaType = "application/json".toMediaType()
        val requestBody = GsonUtil.toJson(param).toString().toRequestBody(mediaType)
        launchOnlyResult(
            {
                mRepository.logoutAccount(requestBody)
            }, {
                logoutAccountData.value = it
            })
    }

    val checkVersionData = MutableLiveData<VersionBean>()

    val setEmailData = MutableLiveData<String>()
    fun setEmail(email: String) {
        // This body holds only the address under the key "emailA", with no token or device serial,
        // unlike the other requests here.
        val params = mutableMapOf("emailA" to email)
        val mediaType = "application/json".toMediaType()
        val requestBody = GsonUtil.toJson(params).toString().toRequestBody(mediaType)
        launchOnlyResult(
            {
                mRepository.setEmail(requestBody)
            }, {
                setEmailData.value = it
            })
    }

    val recordFiles = MutableLiveData<List<RecordFileBean>>()
    fun setRecordFiles() {
        // The files are read at once through FileUtils with the application context, and the list
        // is assigned directly without launchOnlyResult.
        recordFiles.value = FileUtils.getRecordFiles(QLAppHelper.getApplication())
    }

    val problemDescData = MutableLiveData<String>()

    /**
     * Both getSmsCode and getLogoutVerifyCode write their results here.
     */
    val smsCodeData = MutableLiveData<String>()
}
