/*
 * Wraps the default EventBus instance. register and unregister check isRegistered first, so
 * repeating either call is harmless. Events go out either as plain posts or as sticky posts. The
 * registerOn* helpers attach a lifecycle observer that registers the owner in one callback and
 * unregisters it in the matching opposite one: create/destroy, start/stop or resume/pause.
 */
package com.evtalia.common.utils.eventbus

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import org.greenrobot.eventbus.EventBus

/**
 * Describe: 事件总线
 */
object EventBusUtil {
    /**
     * Describe: 注册事件
     */
    fun register(subscriber: Any?) {
        // Registering a subscriber twice makes EventBus throw, so the guard turns a repeat call
        // into a no-op.
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber)
        }
    }

    /**
     * Describe: 取消事件
     */
    fun unregister(subscriber: Any?) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber)
        }
    }

    /**
     * Describe: 发送事件
     */
    fun <T> sendEvent(event: Event<T>) {
        EventBus.getDefault().post(event)
    }

    /**
     * The last sticky event of each class is kept. It is delivered to subscribers that register
     * later and ask for sticky events.
     */
    fun <T> sendStickyEvent(event: Event<T>) {
        EventBus.getDefault().postSticky(event)
    }


    /**
     * 在onCreate中注册event
     */
    fun <T : LifecycleOwner> registerOnCreate(owner: T) {
        // This check only looks at the current state. Calling twice before the owner is registered
        // adds two observers, and the isRegistered guard in register then keeps the second one
        // from registering again.
        if (EventBus.getDefault().isRegistered(owner)) return
        // A Lifecycle replays earlier events to a newly added observer. So adding this after
        // onCreate still registers the owner right away.
        owner.lifecycle.addObserver(OnCreateLifecycleObserver())
    }

    /**
     * 在onStart中注册event
     */
    fun <T : LifecycleOwner> registerOnStart(owner: T) {
        if (EventBus.getDefault().isRegistered(owner)) return
        owner.lifecycle.addObserver(OnStartLifecycleObserver())
    }

    /**
     * 在resume中注册event
     */
    fun <T : LifecycleOwner> registerOnResume(owner: T) {
        if (EventBus.getDefault().isRegistered(owner)) return
        owner.lifecycle.addObserver(OnResumeLifecycleObserver())
    }

    /**
     * Registration spans the whole created period, so events also arrive while the owner is
     * stopped.
     */
    class OnCreateLifecycleObserver : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
            super.onCreate(owner)
            register(owner)
        }

        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
            unregister(owner)
        }
    }

    class OnStartLifecycleObserver : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            super.onStart(owner)
            register(owner)
        }

        override fun onStop(owner: LifecycleOwner) {
            super.onStop(owner)
            unregister(owner)
        }
    }

    /**
     * This is the narrowest window. Events posted while the owner is paused are not delivered to
     * it, except sticky ones picked up on the next register.
     */
    class OnResumeLifecycleObserver : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            super.onResume(owner)
            register(owner)
        }

        override fun onPause(owner: LifecycleOwner) {
            super.onPause(owner)
            unregister(owner)
        }
    }
}
