/*
 * Runs the client side of a finger-guessing room: it reads game settings from the launching
 * Intent, joins a room over a WebSocket and keeps a local member list in step with server events.
 * init must run first. It sets the lateinit data, loads saved results from SharedPreferences and
 * either connects straight to a given room or creates one through the repository and then
 * connects. Incoming messages mutate memberList on the main thread and republish it through
 * peoples. The public send methods only emit JSON events, so local state changes when the matching
 * server event comes back.
 */
package com.evtalia.drivers.fingerGuessing

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evtalia.common.constant.FistsNumber
import com.evtalia.common.constant.FistsStyle
import com.evtalia.common.utils.logI
import com.evtalia.interpreter.utils.GsonUtil
import com.evtalia.network.socket.WebSocketManager
import com.evtalia.network.viewmodel.BaseViewModel
import org.json.JSONObject

class FingerGuessingViewModel : BaseViewModel() {

    private val TAG = "FingerGuessingViewModel"

    private val RECORD = "FingerGuessingRecord"

    /**
     * Resolved lazily on first use, which is only the multi-player createRoom path.
     */
    private val repository by lazy { FingerGuessRepository.getInstance() }

    //游戏记录
    private val _record = MutableLiveData<List<ResultLogs>>()
    val record: LiveData<List<ResultLogs>>
        get() = _record
    /**
     * Starts empty and is replaced wholesale by loadRecord when stored JSON exists, so addRecord
     * appends to whichever list is current.
     */
    private var recordList = mutableListOf<ResultLogs>()

    private val _peoples = MutableLiveData<List<RoomMember>>()
    val peoples: LiveData<List<RoomMember>>
        get() = _peoples
    /**
     * Shared between socket events and UI calls. Each change republishes this same list instance
     * rather than a copy.
     */
    internal var memberList = mutableListOf<RoomMember>()

    private val _memberType = MutableLiveData<Int>()
    val memberType: LiveData<Int>
        get() = _memberType
    private val _isDel = MutableLiveData<Boolean>()
    val isDel: LiveData<Boolean>
        get() = _isDel
    private val _isOpen = MutableLiveData<Boolean>()
    val isOpen: LiveData<Boolean>
        get() = _isOpen

    private val _endResult = MutableLiveData<Int>()
    val endResult: LiveData<Int>
        get() = _endResult
    private val _roomId = MutableLiveData<Int>()
    val roomId: LiveData<Int>
        get() = _roomId

    private val _time = MutableLiveData<Int>()
    val time: LiveData<Int>
        get() = _time

    /**
     * Assigned only by the "finger-guess-current-besides-oneself-members" event, so reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var self: RoomMember

    /**
     * Set in init from the "db" extra. startGame reads it, so calling startGame before init
     * throws.
     */
    private lateinit var data: FingerGuessingData

    /**
     * A missing or empty stored string returns early, leaving record unset and recordList empty.
     */
    private fun loadRecord() {
        SPUtils.getInstance().getString(RECORD, "").apply {
            if (isNullOrEmpty()) return
            recordList = Gson().fromJson(this, object : TypeToken<List<ResultLogs>>() {}.type)
            _record.value = recordList
        }
    }

    /**
     * Every call rewrites the whole history as one JSON array under RECORD, so storage grows with
     * each game.
     */
    fun addRecord(record: ResultLogs) {
        recordList.add(record)
        _record.value = recordList

        saveRecord(recordList)
    }

    private fun saveRecord(list: List<ResultLogs>) {
        SPUtils.getInstance().put(RECORD, Gson().toJson(list))
    }

    /**
     * Resets isDel so a previous disconnect does not carry over. An "h5" start joins the given
     * room, defaulting to id 0. Otherwise only MULTIPLE_PEOPLE creates a room, with programId
     * defaulting to -1. Any other mode opens no socket.
     */
    fun init(intent: Intent) {
        _isDel.value = false
        data = GsonUtil.toBean(
            intent.getStringExtra("db"),
            FingerGuessingData::class.java
        )
        // Loads history before any connection, so results shown from stored data precede live
        // events.
        loadRecord()
        if (intent.getStringExtra("startType") == "h5") {
            val roomId = intent.getIntExtra("roomId",0)
            connectSocket(roomId)
        } else {
            if (data.fistsNumber == FistsNumber.MULTIPLE_PEOPLE) {
                val programId: Int = intent.getIntExtra("programId", -1)
                createRoom(programId)
            }

        }
    }

    private fun connectSocket(roomId: Int) {
        _roomId.value = roomId
        // Each message is parsed on the socket callback, then handled inside launchMain so the
        // LiveData value setters run on the main thread.
        WebSocketManager.connectWebSocket(roomId, object : WebSocketManager.MySocketListener() {
            override fun onMessage(text: String) {
                logI(TAG, "onMessage text: $text")
                val message = GsonUtils.fromJson(text, SocketMessage::class.java)
                launchMain {
                    // Messages with any other code are logged but otherwise ignored.
                    if (message.code == 200) {
                        when (message.data.event) {
                            "finger-guess-open-game" -> {
                                changeIsOpen(true)
                            }

                            //通知开奖通知
                            "finger-guess-end-game" -> {
                                _endResult.value = message.data.self_game_result

                                val gameResults = message.data.game_results
                                gameResults.forEach {
                                    memberList.firstOrNull { member ->
                                        member.user_id == it.user_id
                                    }?.apply {
                                        // isFaill becomes true only when game_result is 1. Results
                                        // for users not in memberList are skipped.
                                        isFaill = it.game_result == 1
                                    }
                                }

                                _peoples.value = memberList
                            }
                            //通知其他成员剔除某一位通知
                            "finger-guess-member-reduce" -> {
                                // Removes every entry with that user_id, so duplicates are also
                                // cleared.
                                memberList.removeIf { member -> member.user_id == message.data.member.user_id }
                                _peoples.value = memberList
                            }

                            "finger-guess-count-down" -> {
                                _time.value = message.data.stop_time
                            }

                            "finger-guess-new-member" -> {
                                // A user already in the list makes the block return from
                                // launchMain, skipping both the add and the republish.
                                memberList.firstOrNull { member -> member.user_id == message.data.member.user_id }
                                    ?.apply {
                                        return@launchMain
                                    }
                                memberList.add(message.data.member)
                                _peoples.value = memberList
                            }

                            "finger-guess-be-kicked" -> {
                                disConnect()
                            }

                            "finger-guess-gesture" -> {
                                // An unknown user_id changes nothing, but the list is still
                                // republished.
                                memberList.firstOrNull { member -> member.user_id == message.data.user_id }
                                    ?.apply {
                                        gesture = message.data.gesture
                                    }
                                _peoples.value = memberList
                            }
                            "finger-guess-current-besides-oneself-members" -> {
                                // Merges rather than replaces. For example, existing ids [1,2]
                                // plus incoming [2,3] gives [1,2,3], keeping the existing object
                                // for user 2.
                                message.data.room_members.forEach {
                                    if (memberList.none { member ->
                                            member.user_id == it.user_id
                                        })
                                        memberList.add(it)
                                }
                                _peoples.value = memberList

                                // memberType is set before self. An observer that reads self on
                                // this update would still find it unset the first time.
                                _memberType.value = message.data.self_member.member_type
                                self = message.data.self_member
                            }

                            "finger-guess-member-game-status" -> {
                                memberList.firstOrNull { member -> member.user_id == message.data.user_id }
                                    ?.apply {
                                        member_game_status = message.data.member_game_status
                                    }
                                _peoples.value = memberList
                            }
                        }
                    }
                }
            }
        })
    }

    fun changeIsOpen(isOpen:Boolean){
        _isOpen.value = isOpen
    }

    /**
     * A null room result ends quietly with no socket. Otherwise the returned finger_guess_id
     * becomes the room to connect to and is published through roomId.
     */
    private fun createRoom(programId: Int) {
        logI(TAG, "createRoom programId: $programId")
        launchOnlyResult({
            repository.createRoom(programId)
        }, {
            logI(TAG, "createRoom FingerRoom: $it")
            if (it == null) return@launchOnlyResult
            connectSocket(it.finger_guess_id)
        }, isShowDialog = false)
    }


    /**
     * 更改状态
     */
    fun changeGameStatus(status: Int) {
        val json = JSONObject().apply {
            put("event", "finger-guess-member-game-status")
            put("member_game_status", status)
        }
        WebSocketManager.sendEvent(json)
    }

    /**
     * Sends exec_gesture_type 2 for AUTOMATIC_PUNCHING and 1 for any other style. The game opens
     * locally only when the server echoes "finger-guess-open-game".
     */
    fun startGame() {
        val json = JSONObject().apply {
            put("event", "finger-guess-open-game")
            put(
                "exec_gesture_type",
                if (data.fistsStyle == FistsStyle.AUTOMATIC_PUNCHING) 2 else 1
            )
        }
        WebSocketManager.sendEvent(json)
    }

    fun sendGesture(gesture: Int) {
        val json = JSONObject().apply {
            put("event", "finger-guess-gesture")
            put("gesture", gesture)
        }
        WebSocketManager.sendEvent(json)
    }

    /**
     * pos indexes the current memberList, so an index outside its size throws. The member stays
     * listed until the server's "finger-guess-member-reduce" event removes it.
     */
    fun delMember(pos: Int) {
        val userId = memberList[pos].user_id
        val json = JSONObject().apply {
            put("event", "finger-guess-del-member")
            put("out_user_id", userId)
        }
        WebSocketManager.sendEvent(json)
    }

    /**
     * Also triggered when the server sends "finger-guess-be-kicked". isDel is raised before the
     * socket closes.
     */
    fun disConnect() {
        _isDel.value = true
        WebSocketManager.closeWebSocket()
    }

    /**
     * Changes only the local flag and republishes. Nothing is sent to the server.
     */
    fun updateDelete(pos: Int, canDelete: Boolean) {
        memberList[pos].isCanDelete = canDelete
        _peoples.value = memberList
    }

}
