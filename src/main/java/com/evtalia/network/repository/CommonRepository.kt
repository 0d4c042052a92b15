/*
 * Wraps the remote API in suspend functions for account, version, sharing, remote-driver, program
 * and driver sync, and finger-guess room calls, each forwarding to ApiManager.getApi() and
 * returning its BaseResponse unchanged. Some methods build a request body from key/value pairs
 * with RequestBodyUtils.create, and the two verification-code calls also sign a query-style string
 * with SignatureUtil. Some methods take the token and device SN from the caller; others read the
 * token from MMKV under "user_token" and the SN from DeviceInfoUtils at the moment of the call.
 * The class keeps no state of its own beyond its single shared instance, and every call must run
 * inside a coroutine.
 */
package com.evtalia.network.repository

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.google.gson.JsonObject
import com.evtalia.common.constant.AboutUsDataBean
import com.evtalia.common.constant.FingerRoom
import com.evtalia.common.constant.InterestLabel
import com.evtalia.common.constant.ProgramShareInfo
import com.evtalia.common.constant.RemoteDrive
import com.evtalia.common.constant.RemoteDriverData
import com.evtalia.common.constant.SaveShareProgramResponse
import com.evtalia.common.constant.ServerSyncBean
import com.evtalia.common.constant.SyncDriverBean
import com.evtalia.common.constant.SyncProgramBean
import com.evtalia.common.constant.UserBean
import com.evtalia.common.constant.VersionBean
import com.evtalia.common.utils.SignatureUtil
import com.evtalia.framework.utils.DeviceInfoUtils
import com.evtalia.framework.utils.MMKVUtils
import com.evtalia.network.RequestBodyUtils
import com.evtalia.network.manager.ApiManager
import com.evtalia.network.response.BaseResponse
import okhttp3.RequestBody

class CommonRepository {

    companion object {
        /**
         * Volatile so a thread that skips the lock in getInstance still sees a fully built
         * instance written by another thread.
         */
        @Volatile
        private var commonRepository: CommonRepository? = null

        /**
         * Double-checked locking: the unlocked read serves the common case, and the second null
         * check inside synchronized stops two racing threads from each creating an instance.
         */
        fun getInstance(): CommonRepository {
            return commonRepository ?: synchronized(this) { commonRepository ?: CommonRepository().also { commonRepository = it } }
        }
    }

    /**
     * Signs a string whose keys appear in alphabetical order (device_sn, phone, timestamp, token);
     * the signed timestamp is ten seconds below the one sent, e.g. timeStamp 1700 is signed as
     * 1690 but sent as "1700".
     */
    suspend fun getSmsCode(phone: String, deviceSN: String, token: String): BaseResponse<*> {
        val timeStamp = System.currentTimeMillis() / 1000
        val original = "device_sn=$deviceSN&phone=$phone&timestamp=${timeStamp - 10}&token=$token"
        // The body's device_sn comes from DeviceInfoUtils.getPhoneDevicesSN(), while the signed
        // string uses the deviceSN argument, so the two match only when the caller passes that
        // same value.
        return ApiManager.getApi().getSmsCode(RequestBodyUtils.create("device_sn" to DeviceInfoUtils.getPhoneDevicesSN(),
                "phone" to phone, "timestamp" to "$timeStamp", "token" to token, "sign" to SignatureUtil.getSignature(original)))
    }

    /**
     * Same signing scheme as getSmsCode, but neither the signed string nor the body includes
     * phone.
     */
    suspend fun getLogoutVerifyCode(token: String, deviceSN: String, phone: String): BaseResponse<*> {
        val timeStamp = System.currentTimeMillis() / 1000
        val original =
            "device_sn=${deviceSN}&timestamp=${timeStamp - 10}&token=$token"
        // The sign field is SignatureUtil's output over the shifted-timestamp string built above.
        return ApiManager.getApi().getLogoutVerifyCode(
            RequestBodyUtils.create(
                "device_sn" to DeviceInfoUtils.getPhoneDevicesSN(),
                "timestamp" to "$timeStamp",
                "token" to token, "sign" to SignatureUtil.getSignature(original)
            )
        )
    }

    suspend fun getPersonalInfo(token: String, deviceSN: String): BaseResponse<UserBean?> {
        return ApiManager.getApi().getPersonalInfo(token, deviceSN)
    }


    suspend fun verifyCode(requestBody: RequestBody): BaseResponse<String> {
        return ApiManager.getApi().verifyCode(requestBody)
    }

    suspend fun setEmail(requestBody: RequestBody): BaseResponse<String> {
        return ApiManager.getApi().setEmail(requestBody)
    }

    suspend fun getCenterInfo(): BaseResponse<AboutUsDataBean> {
        return ApiManager.getApi().getCenterInfo()
    }

    suspend fun updateAvatar(requestBody: RequestBody): BaseResponse<String> {
        return ApiManager.getApi().updateAvatar(requestBody)
    }

    suspend fun updateUserInfo(requestBody: RequestBody): BaseResponse<*> {
        return ApiManager.getApi().updateUserInfo(requestBody)
    }

    suspend fun feedback(requestBody: RequestBody): BaseResponse<String> {
        return ApiManager.getApi().feedback(requestBody)
    }

    suspend fun logoutAccount(requestBody: RequestBody): BaseResponse<String> {
        return ApiManager.getApi().logoutAccount(requestBody)
    }

    suspend fun checkVersion(type: String, version_number: String): BaseResponse<VersionBean> {
        return ApiManager.getApi().checkVersion(type, version_number)
    }

    /**
     * Sends DeviceUtils.getUniqueDeviceId() as the device value, not the device SN that the other
     * methods use.
     */
    suspend fun checkToken(token: String): BaseResponse<JsonObject> {
        return ApiManager.getApi().checkToken(token, DeviceUtils.getUniqueDeviceId())
    }

    suspend fun saveAppUseDetail(deviceSN: String, request_type: String): BaseResponse<*> {
        // Platform is the fixed literal "android" and the version is this app's version name, so
        // the caller only supplies the SN and request type.
        return ApiManager.getApi().saveAppUseDetail(
            "android",
            deviceSN,
            AppUtils.getAppVersionName(),
            request_type
        )
    }


    suspend fun getunreadmessagenumber(
        token: String,
        device_sn: String
    ): BaseResponse<JsonObject?> {
        return ApiManager.getApi().getunreadmessagenumber(token,device_sn)
    }

    //生成程序分享码
    suspend fun saveShareProgram(
        token: String,
        devicesSn: String,
        key: String,
        hashValue: String,
        shareText: String
    ): BaseResponse<SaveShareProgramResponse> {
        // Pairs are turned into the body by RequestBodyUtils.create; the hash_value and share_text
        // keys are the wire names for hashValue and shareText.
        val body = RequestBodyUtils.create(
            "token" to token,
            "device_sn" to devicesSn,
            "key" to key,
            "hash_value" to hashValue,
            "share_text" to shareText
        )
        return ApiManager.getApi().saveShareProgram(body)
    }

    //上传重力感应和触控驱动数据
    suspend fun saveRemoteDriverData(
        token: String,
        devicesSn: String,
        driveType: Int,
        driveData: String
    ): BaseResponse<*> {
        // driveType is passed as an Int rather than a string, so RequestBodyUtils.create receives
        // mixed value types.
        val body = RequestBodyUtils.create(
            "token" to token,
            "device_sn" to devicesSn,
            "drive_type" to driveType,
            "drive_data" to driveData
        )
        return ApiManager.getApi().saveRemoteDriverData(body)
    }

    //生成手指猜拳程序分享码
    suspend fun saveShareProgramOfFingerGuess(
        token: String,
        devicesSn: String,
        key: String,
        hashValue: String,
        shareText: String,
        type: Int,
        fingerGuessId: Int
    ): BaseResponse<SaveShareProgramResponse> {
        // Posts to the same saveShareProgram endpoint as the plain share call, adding type and
        // finger_guess_id to the five shared fields.
        val body = RequestBodyUtils.create(
            "token" to token,
            "device_sn" to devicesSn,
            "key" to key,
            "hash_value" to hashValue,
            "share_text" to shareText,
            "type" to type,
            "finger_guess_id" to fingerGuessId
        )
        return ApiManager.getApi().saveShareProgram(body)
    }

    //分享码获取程序信息
    suspend fun getShareProgram(
        token: String,
        devicesSn: String,
        shareId: Int
    ): BaseResponse<ProgramShareInfo> {
        return ApiManager.getApi().getShareProgram(token, devicesSn, shareId)
    }

    //获取重力感应和触控驱动数据
    suspend fun getRemoteDriverData(
        token: String,
        devicesSn: String
    ): BaseResponse<RemoteDriverData> {
        // Two-argument overload returns RemoteDriverData; the three-argument overload below adds a
        // driveType filter and returns RemoteDrive instead.
        return ApiManager.getApi().getRemoteDriverData(token, devicesSn)
    }
    //获取重力感应和触控驱动数据
    suspend fun getRemoteDriverData(
        token: String,
        devicesSn: String,
        driveType: String
    ): BaseResponse<RemoteDrive> {
        return ApiManager.getApi().getRemoteDriverData(token, devicesSn,driveType)
    }

    //同步程序请求数据
    suspend fun getPrograms(
        token: String,
        deviceSn: String,
        appServerIds: String
    ): BaseResponse<SyncProgramBean> {
        // appServerIds is a single string, so any list of ids must be joined by the caller before
        // this call.
        return ApiManager.getApi().getPrograms(token, deviceSn, appServerIds)
    }

    //同步服务器程序--追加
    suspend fun syncProgram(requestBody: RequestBody): BaseResponse<ServerSyncBean> {
        // The token is read from MMKV at call time, so it reflects whatever was stored under
        // "user_token" last, with "" as the getString default.
        return ApiManager.getApi().syncProgram(
            MMKVUtils.getString("user_token", ""),
            DeviceInfoUtils.getPhoneDevicesSN(),
            requestBody
        )
    }

    //删除服务器，驱动、程序
    suspend fun delDriver(serverId: Int, type: Int): BaseResponse<*> {
        // Arguments go in the order serverId, type, token, SN; type is passed through so the
        // endpoint receives which kind of entry is being deleted.
        return ApiManager.getApi().delDriver(
            serverId, type,
            MMKVUtils.getString("user_token", ""),
            DeviceInfoUtils.getPhoneDevicesSN()
        )
    }

    //删除服务器，程序
    suspend fun delProgram(serverId: Int): BaseResponse<*> {
        // Same MMKV token and DeviceInfoUtils SN as delDriver, without a type argument.
        return ApiManager.getApi().delProgram(
            serverId, MMKVUtils.getString("user_token", ""),
            DeviceInfoUtils.getPhoneDevicesSN()
        )
    }

    //获取用户兴趣标签信息
    suspend fun getInterestLabelInfo(): BaseResponse<InterestLabel> {
        return ApiManager.getApi().getInterestLabelInfo(
            MMKVUtils.getString("user_token", ""),
            DeviceInfoUtils.getPhoneDevicesSN()
        )
    }

    //保存用户兴趣标签信息
    suspend fun saveInterestLabelInfo(sceneTagIds: String): BaseResponse<*> {
        // sceneTagIds is sent as one string after the token and SN.
        return ApiManager.getApi().saveInterestLabelInfo(
            MMKVUtils.getString("user_token", ""),
            DeviceInfoUtils.getPhoneDevicesSN(),sceneTagIds
        )
    }

    //同步服务器驱动-请求接口
    suspend fun getDrivers(
        token: String,
        deviceSn: String,
        driverInServerIds: String,
        driverOutServerIds: String
    ): BaseResponse<SyncDriverBean> {
        // The in and out id strings are forwarded separately, matching the later split into
        // syncDriverIn and syncDriverOut.
        return ApiManager.getApi().getDrivers(
            token, deviceSn, driverInServerIds, driverOutServerIds
        )
    }

    //同步驱动-手机驱动到服务器--追加
    suspend fun syncDriverIn(requestBody: RequestBody): BaseResponse<ServerSyncBean> {
        // Posts the caller's body together with the stored token and current device SN.
        return ApiManager.getApi().syncDriverIn(
            MMKVUtils.getString("user_token", ""),
            DeviceInfoUtils.getPhoneDevicesSN(),
            requestBody
        )
    }

    //同步驱动-服务器到手机-新增
    suspend fun syncDriverOut(requestBody: RequestBody): BaseResponse<ServerSyncBean> {
        // Mirrors syncDriverIn with the same token and SN sources, but calls the syncDriverOut
        // endpoint.
        return ApiManager.getApi().syncDriverOut(
            MMKVUtils.getString("user_token", ""),
            DeviceInfoUtils.getPhoneDevicesSN(),
            requestBody
        )
    }

    //猜拳游戏创建自己的房间
    suspend fun createRoom(programId: Int) : BaseResponse<FingerRoom>{
        // Unlike the other methods, the device SN is passed before the token here, followed by
        // programId.
        return ApiManager.getApi().createRoom(
            DeviceInfoUtils.getPhoneDevicesSN(),
            MMKVUtils.getString("user_token", ""),programId)
    }
}
