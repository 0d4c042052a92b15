package com.evtalia.framework.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.util.Log

class SingleBroadcastUtils private constructor() {
    private val sReceivers = mutableMapOf<String, MutableList<BroadcastReceiver>>()

    companion object {
        private var instance: SingleBroadcastUtils? = null

        // The instance is created on first call, and later calls return it.
        fun getInstance(): SingleBroadcastUtils {
            if (instance == null) {
                instance = SingleBroadcastUtils()
            }
            return instance!!
        }
    }

    /**
     * Registers a BroadcastReceiver for one or more actions.
     *
     * @param context   Context to use for registering the receiver.
     * @param actions   Array of actions to listen for.
     * @param receiver  BroadcastReceiver instance.
     */
    fun registerReceiver(
        context: Context,
        actions: Array<String>,
        receiver: BroadcastReceiver
    ) {
        // 注册广播接收者，监听多个Action
        for (action in actions) {
            if (!sReceivers.containsKey(action)){
                sReceivers[action] = mutableListOf()
            }
            // A receiver registered twice for one action is stored twice. remove() deletes one
            // occurrence per call.
            sReceivers[action]?.add(receiver)
            Log.d("SingleBroadcastUtils", "Registered receiver for action: $action")
        }
        val intentFilter = IntentFilter()
        for (action in actions) {
            intentFilter.addAction(action)
        }
        // One filter covers all the actions, so each call makes a single context registration. An
        // empty array still registers, but records nothing in the map.
        context.registerReceiver(receiver, intentFilter)
    }

    /**
     * Unregisters a BroadcastReceiver for one or more actions.
     *
     * @param context   Context to use for unregistering the receiver.
     * @param actions   Array of actions to stop listening for.
     * @param receiver  BroadcastReceiver instance to unregister.
     */
    fun unregisterReceiver(context: Context, actions: Array<String>, receiver: BroadcastReceiver) {
        var removed = false
        for (action in actions) {
            if (sReceivers.containsKey(action)) {
                if (sReceivers[action]?.remove(receiver) == true) removed = true
                // The action's map entry is dropped once its list becomes empty. The receiver is
                // unregistered from the context once, when no action lists it any more.
                if (sReceivers[action]?.isEmpty() == true) {
                    sReceivers.remove(action)
                    Log.d("SingleBroadcastUtils", "Unregistered receiver for action: $action")
                }
            }
        }
        if (removed && sReceivers.values.none { it.contains(receiver) }) {
            context.unregisterReceiver(receiver)
        }
    }

    /**
     * Unregisters all BroadcastReceivers for all actions.
     *
     * @param context Context to use for unregistering receivers.
     */
    fun unregisterAllReceivers(context: Context) {
        val unregistered = mutableSetOf<BroadcastReceiver>()
        // Iterate over a copy of the keys since entries are removed inside the loop
        for (action in sReceivers.keys.toList()) {
            // The !! holds because each key comes from the snapshot and only the current key is
            // removed before the next one.
            for (receiver in sReceivers[action]!!) {
                if (unregistered.add(receiver)) context.unregisterReceiver(receiver)
            }
            sReceivers.remove(action)
            Log.d("SingleBroadcastUtils", "Unregistered all receivers for action: $action")
        }
    }
}
