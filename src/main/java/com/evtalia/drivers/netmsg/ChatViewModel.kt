/*
 * Fetches chat data for a driver screen by handing each repository request and a result handler to
 * BaseViewModel's launchOnlyResult. User-log, session-list and message-history results are
 * published to LiveData fields that the UI observes. Deletion reports back through a
 * caller-supplied callback instead.
 */
package com.evtalia.drivers.netmsg

import androidx.lifecycle.MutableLiveData
import com.evtalia.common.constant.ImDb
import com.evtalia.common.constant.ImMessage
import com.evtalia.common.constant.MessageLog
import com.evtalia.common.constant.MessageUserLog
import com.evtalia.network.viewmodel.BaseViewModel

class ChatViewModel : BaseViewModel(){
    val messageUserLogLiveData = MutableLiveData<MessageUserLog>()
    val messageLogLiveData = MutableLiveData<MessageLog>()
    val imMessageData = MutableLiveData<ImMessage>()
    /**
     * Created on first request, so constructing the view model does no repository setup.
     */
    private val repository: ChatRepository by lazy {
        ChatRepository()
    }

    fun getMessageUserLog(token: String, device_sn: String, last_id: String){
        launchOnlyResult({repository.getMessageUserLog(token, device_sn, last_id)}, {
            messageUserLogLiveData.value = it
        })
    }

    val imsessionData = MutableLiveData<ImDb>()
    fun getimsessionlist(token: String, device_sn: String, last_id: String,  limit: String){
        launchOnlyResult({ repository.getMessageList(token,device_sn,last_id,limit) }, { imsessionData.value = it })
    }

    fun getMessageLog(token: String, device_sn: String,im_session_id: String, first_id: String, limit: String
    ){
        // The history result is written to imMessageData, so observers of that field receive it.
        launchOnlyResult({repository.getMessageLog(token, device_sn,im_session_id, first_id, limit)}, {
            imMessageData.value = it
        })
    }

    /**
     * The result goes only to success, and no LiveData field changes.
     */
    fun delmessagelog(token: String, device_sn: String, message_user_log_id: String ,success: (Any)->Unit){
        launchOnlyResult({repository.delmessagelog(token, device_sn,message_user_log_id)}, {
            success(it)
        })
    }

}
