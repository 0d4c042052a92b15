package com.evtalia.framework.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.util.Log

object BroadcastUtils {
    private const val TAG = "BroadcastUtils"
    /**
     * Maps each action to its registered receivers; a receiver registered for several actions
     * appears under each of those keys.
     */
    private val sReceivers = mutableMapOf<String, MutableList<BroadcastReceiver>>()

    /**
     * 注册接收者
     *
     * @param actions
     * @param receiver
     */
    fun registerReceiver(
        context: Context,
        actions: Array<String>,
        receiver: BroadcastReceiver
    ) {
        for (action in actions) {
            if (!sReceivers.containsKey(action)) {
                sReceivers[action] = mutableListOf()
            }
            sReceivers[action]?.add(receiver)
            Log.d(TAG, "Registered receiver for action: $action")
        }

        val filter = IntentFilter()
        for (action in actions) {
            filter.addAction(action)
        }
        // One system registration covers every action in the array.
        context.registerReceiver(receiver, filter)
    }

    /**
     * 注销接收者
     *
     * @param actions
     * @param receiver
     */
    fun unregisterReceiver(
        context: Context,
        actions: Array<String>,
        receiver: BroadcastReceiver
    ) {
        for (action in actions) {
            if (sReceivers.containsKey(action)) {
                sReceivers[action]?.remove(receiver)
                // The system unregister call happens only once this action has no receivers left
                // in the map.
                if (sReceivers[action]?.isEmpty() == true) {
                    sReceivers.remove(action)
                    context.unregisterReceiver(receiver)
                    Log.d(TAG, "Unregistered receiver for action: $action")
                }
            }
        }
    }

    /**
     * 全部注销
     */
    fun unregisterAllReceivers(context: Context) {
        // Iterate over a snapshot of the keys, since entries are removed inside the loop
        for (action in sReceivers.keys.toList()) {
            // Each key comes from the snapshot and is removed only after its list is walked, so
            // this lookup is non-null.
            for (receiver in sReceivers[action]!!) {
                context.unregisterReceiver(receiver)
            }
            sReceivers.remove(action)
            Log.d(TAG, "Unregistered all receivers for action: $action")
        }
    }
}
