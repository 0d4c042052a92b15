package com.evtalia.framework.manager

import android.app.Activity
import java.util.Stack

/**
 * Stack of the live activities, pushed on create and popped on destroy.
 */
object ActivityManager {
    private val activityStack = Stack<Activity>()

    fun push(activity: Activity) {
        activityStack.push(activity)
    }

    fun pop(activity: Activity) {
        activityStack.remove(activity)
    }
}
