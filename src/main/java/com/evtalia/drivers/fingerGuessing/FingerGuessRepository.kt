/*
 * Keeps one lazily created repository and forwards room creation to the network API. The device
 * serial number and the stored user token are passed along with the program id.
 */
package com.evtalia.drivers.fingerGuessing

import com.evtalia.common.constant.FingerRoom
import com.evtalia.framework.utils.DeviceInfoUtils
import com.evtalia.framework.utils.MMKVUtils
import com.evtalia.network.manager.ApiManager
import com.evtalia.network.response.BaseResponse

class FingerGuessRepository {
    companion object {
        /**
         * Volatile makes the instance written inside the lock visible to the unlocked first check
         * on other threads.
         */
        @Volatile
        private var commonRepository: FingerGuessRepository? = null
        fun getInstance() = commonRepository ?: synchronized(this) {
            commonRepository ?: FingerGuessRepository().also {
                commonRepository = it
            }
        }
    }
    /**
     * If no token is stored, the empty default is sent.
     */
    suspend fun createRoom(programId:Int): BaseResponse<FingerRoom> {
        return ApiManager.api.createRoom(
            DeviceInfoUtils.getPhoneDevicesSN(),
            MMKVUtils.getString("user_token", ""), programId
        )
    }
}
