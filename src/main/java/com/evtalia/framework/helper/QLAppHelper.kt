package com.evtalia.framework.helper

import android.app.Application
import android.content.BroadcastReceiver
import com.evtalia.framework.utils.BroadcastUtils

/**
 * App-wide holder: the Application, the debug flag, a key map shared by screens and drivers
 * (values kept in memory only), and the registry of the drivers' broadcast receivers.
 */
object QLAppHelper {
    private lateinit var mApplication: Application
    private var mIsDebug = false
    private var appMap: MutableMap<String, Any> = LinkedHashMap()

    /**
     * Called once from Application.onCreate; [map] is the map the app map works on.
     */
    fun init(app: Application, isDebug: Boolean, map: MutableMap<String, Any>) {
        mApplication = app
        mIsDebug = isDebug
        appMap = map
    }

    fun getApplication(): Application = mApplication

    fun isDebug(): Boolean = mIsDebug

    fun putAppMapValue(key: String, value: Any) {
        appMap[key] = value
    }

    fun getAppMapValue(key: String): Any? = appMap[key]

    fun removeAppMapValue(key: String) {
        appMap.remove(key)
    }

    /**
     * Registers a driver's receiver for [actions] on the application context.
     */
    fun registerDriverListener(actions: Array<String>, receiver: BroadcastReceiver) {
        BroadcastUtils.registerReceiver(mApplication, actions, receiver)
    }

    /**
     * Unregisters a receiver given to [registerDriverListener] with the same actions; a null
     * receiver (never registered) is ignored.
     */
    fun unregisterDriverListener(actions: Array<String>, receiver: BroadcastReceiver?) {
        receiver ?: return
        BroadcastUtils.unregisterReceiver(mApplication, actions, receiver)
    }
}
