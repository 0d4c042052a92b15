/*
 * Passes calls from CommonRepository through launchOnlyResult, which runs each request and sends
 * its result either into a LiveData field or into a callback from the caller. The token check,
 * usage report and version check publish into LiveData and set it to null on error. The other
 * methods hand results to the lambdas they receive. The share-saving methods encrypt the text
 * locally before sending. The remote-drive methods read the token and device ID from
 * UserServiceProvider each time they run.
 */
package com.evtalia.network.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.AppUtils
import com.google.gson.JsonObject
import com.evtalia.common.constant.InterestLabel
import com.evtalia.common.constant.ProgramShareInfo
import com.evtalia.common.constant.RemoteDrive
import com.evtalia.common.constant.SaveShareProgramResponse
import com.evtalia.common.constant.VersionBean
import com.evtalia.common.provider.UserServiceProvider
import com.evtalia.common.sharing.ShareUtils
import com.evtalia.common.utils.logI
import com.evtalia.network.repository.CommonRepository

class CommonViewModel : BaseViewModel() {

    /**
     * Fetched from CommonRepository.getInstance() the first time a request runs.
     */
    private val mRepository: CommonRepository by lazy { CommonRepository.getInstance() }

    /**
     * The error branch of checkToken sets this to null, so observers see null when the check
     * fails.
     */
    val checkTokenLiveData: MutableLiveData<JsonObject?> = MutableLiveData()

    val saveAppUseDetailLiveData: MutableLiveData<Any?> = MutableLiveData()

    val checkVersionData: MutableLiveData<VersionBean?> = MutableLiveData()

    /**
     * 验证token
     */
    fun checkToken(token: String) {
        launchOnlyResult(
            { mRepository.checkToken(token) },
            { checkTokenLiveData.value = it },
            { checkTokenLiveData.value = null },
            isShowDialog = false)
    }

    /**
     * app使用情况
     */
    fun saveAppUseDetail(deviceSN: String, requestType: String) {
        launchOnlyResult(
            { mRepository.saveAppUseDetail(deviceSN, requestType) },
            { saveAppUseDetailLiveData.value = it },
            { saveAppUseDetailLiveData.value = null },
            isShowDialog = false)
    }

    /**
     * 未读消息 数量
     */
    fun getunreadmessagenumber(deviceSN: String, requestType: String, success: (JsonObject?)->Unit) {
        // The error lambda is empty, so on failure success is never invoked and the caller gets no
        // signal.
        launchOnlyResult(
            { mRepository.getunreadmessagenumber(deviceSN, requestType) },
            {  success.invoke(it) },
            {  },
            isShowDialog = false)
    }

    fun saveShareProgram(
        token: String,
        devicesSn: String,
        shareText: String,
        success: (SaveShareProgramResponse) -> Unit,
    ) {
        // Each call makes a new key and hashes the plaintext. The request carries the key, the
        // hash and the ciphertext together, and the plain shareText is never sent.
        val key = ShareUtils.generateKey()
        val hashValue = ShareUtils.getHashValue(shareText)
        val encryptShareText = ShareUtils.encrypt(shareText, key)

        launchOnlyResult({
            mRepository.saveShareProgram(
                token,
                devicesSn,
                key,
                hashValue,
                encryptShareText,
            )
        },
            success)
    }

    fun saveShareProgramOfFi(
        token: String,
        devicesSn: String,
        shareText: String,
        roomId: Int,
        success: (SaveShareProgramResponse) -> Unit,
    ) {
        val key = ShareUtils.generateKey()
        val hashValue = ShareUtils.getHashValue(shareText)
        val encryptShareText = ShareUtils.encrypt(shareText, key)

        logI("roomId: $roomId")
        launchOnlyResult({
            // Same encryption steps as saveShareProgram, but this call goes to the finger-guess
            // endpoint with a fixed 2 and the caller's roomId added.
            mRepository.saveShareProgramOfFingerGuess(
                token,
                devicesSn,
                key,
                hashValue,
                encryptShareText,
                2,
                roomId
            )
        },
            success)
    }

    fun getShareProgram(
        token: String,
        devicesSn: String,
        shareId: Int,
        success: (ProgramShareInfo) -> Unit
    ) {
        // No error lambda is passed, so what happens on failure depends on the defaults of
        // launchOnlyResult.
        launchOnlyResult({
            mRepository.getShareProgram(
                token,
                devicesSn,
                shareId
            )
        },
            success)
    }

    fun saveRemoteDriverData(driveType: Int, driveData: String, success: (Any?) -> Unit) {
        launchOnlyResult(
            {
                // A missing token is sent as an empty string rather than stopping the request.
                mRepository.saveRemoteDriverData(
                    UserServiceProvider.getUserToken() ?: "",
                    UserServiceProvider.getUniqueDeviceId(),
                    driveType,
                    driveData
                )
            }, success, complete = { defUI.dismissDialog.call() }, isShowDialog = false
        )
    }

    fun getRemoteDriverData(driveType: String, success: (RemoteDrive?) -> Unit) {
        // Returns early when the user is logged out, so success is not called at all in that case.
        if (UserServiceProvider.isLogin().not()) return
        launchOnlyResult(
            {
                mRepository.getRemoteDriverData(
                    UserServiceProvider.getUserToken() ?: "",
                    UserServiceProvider.getUniqueDeviceId(),
                    driveType
                )
            }, success, isShowDialog = false
        )
    }

    fun getInterestLabelInfo(success: (InterestLabel?) -> Unit) {
        launchOnlyResult(
            {
                mRepository.getInterestLabelInfo()
            }, success, isShowDialog = false
        )
    }

    fun saveInterestLabelInfo(sceneTagIds: String, success: (Any?) -> Unit) {
        launchOnlyResult(
            {
                mRepository.saveInterestLabelInfo(sceneTagIds)
            }, success, isShowDialog = false
        )
    }

    fun checkVersion() {
        launchOnlyResult({
            // Sends the fixed platform "android" and the installed version name from AppUtils.
            mRepository.checkVersion(
                "android",
                AppUtils.getAppVersionName()
            )
        },
            { checkVersionData.postValue(it) },
            { checkVersionData.value = null },
            isShowDialog = false
        )
    }
}
