/*
 * Tracks BroadcastReceivers per action alongside their system registrations, so they can be
 * unregistered by action or all together. Registering adds the receiver to each action's list and
 * makes one system registration whose filter holds every given action. Unregistering removes the
 * receiver from the lists, undoes that registration and drops lists left empty.
 */
package com.evtalia.framework.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.util.Log

object BroadcastUtils {
    private const val TAG = "BroadcastUtils"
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
            // A list is created on first use of an action, and registering the same receiver again
            // appends a duplicate entry.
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
        var removed = false
        for (action in actions) {
            // remove drops a single occurrence and returns true only if the receiver was in that
            // action's list.
            if (sReceivers[action]?.remove(receiver) == true) {
                removed = true
                if (sReceivers[action]?.isEmpty() == true) {
                    sReceivers.remove(action)
                }
                Log.d(TAG, "Unregistered receiver for action: $action")
            }
        }
        // One system registration covered all the actions, so it is undone once.
        if (removed) {
            context.unregisterReceiver(receiver)
            // Purges the receiver from actions not passed in as well, since its system
            // registration no longer exists.
            sReceivers.values.forEach { list -> list.removeAll { it == receiver } }
            sReceivers.values.removeAll { it.isEmpty() }
        }
    }

    /**
     * 全部注销
     */
    fun unregisterAllReceivers(context: Context) {
        // A receiver listed under several actions is unregistered once.
        for (receiver in sReceivers.values.flatten().toSet()) {
            context.unregisterReceiver(receiver)
        }
        sReceivers.clear()
        Log.d(TAG, "Unregistered all receivers")
    }
}
