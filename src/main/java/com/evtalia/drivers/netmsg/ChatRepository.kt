/*
 * Forwards chat requests to ApiManager.api with the same arguments in the same order. Each method
 * is a suspend function, so it must be called from a coroutine. Each returns whatever the matching
 * API call returns, with no caching or error handling here.
 */
package com.evtalia.drivers.netmsg

import com.evtalia.network.manager.ApiManager

class ChatRepository {
    suspend fun getMessageUserLog(
        token: String, device_sn: String, last_id: String
    ) =
        ApiManager.api.getMessageUserLog(token, device_sn, last_id)

    /**
     * limit is passed as a String, not a number, so callers must format it themselves.
     */
    suspend fun getMessageList(token: String,device_sn: String,last_id:String,limit:String) =
        ApiManager.api.getMessageUserList(token, device_sn, last_id,limit)

    suspend fun getMessageLog(
        token: String,
        device_sn: String,
        im_session_id: String,
        first_id: String,
        limit: String
    ) =
        ApiManager.api.getMessageLog(token, device_sn, im_session_id, first_id,limit)

    suspend fun delmessagelog(token:String,device_sn: String,message_user_log_id: String) =
        ApiManager.api.delmessagelog(token, device_sn,message_user_log_id)

}
