/*
 * Holds tasks in a DelayQueue until their delay expires, then posts each due task to a Handler on
 * the main looper. submit can be called from any thread. run never returns because it polls in an
 * endless loop, so it blocks whichever thread calls it. The tasks themselves always execute on the
 * main thread.
 */
package com.evtalia.main.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.DelayQueue
import java.util.concurrent.Delayed
import java.util.concurrent.TimeUnit

class DelayedExecutor {
    private val queue: DelayQueue<DelayedTask>
    private val handler: Handler

    init {
        queue = DelayQueue()
        handler = Handler(Looper.getMainLooper())
    }

    fun submit(task: () -> Unit, delay: Long, timeUnit: TimeUnit) {
        queue.put(DelayedTask(task, delay, timeUnit))
    }

    fun run() {
        while (true) {
            // 从延时队列中获取任务
            val delayedTask = queue.poll(1, TimeUnit.SECONDS)
            if (delayedTask != null) {
                handler.post(delayedTask)
            }
        }
    }

    private class DelayedTask(
        val task: () -> Unit,
        val delay: Long,
        val timeUnit: TimeUnit
    ) : Runnable, Delayed {
        /**
         * Captured at construction, so the delay counts from submit, not from when run is called.
         */
        private val startTime = System.nanoTime()

        override fun run() {
            task.invoke()
        }

        /**
         * Orders tasks by the time they become due. Any other Delayed compares equal.
         */
        override fun compareTo(other: Delayed?): Int {
            if (other === this) { // compare zero ONLY if same object
                return 0
            }
            if (other is DelayedTask) {
                val x = other
                // The due time is start plus delay. For example, A starts at 0 ns with 5 s and is
                // due at 5e9; B starts at 1e9 with 2 s and is due at 3e9. B compared with A gives
                // -2e9, so B comes first.
                val diff = (startTime + timeUnit.toNanos(delay)) - (x.startTime + x.timeUnit.toNanos(x.delay))
                if (diff < 0) {
                    return -1
                } else if (diff > 0) {
                    return 1
                }
            }
            return 0
        }

        override fun getDelay(unit: TimeUnit?): Long {
            val elapsedTime = System.nanoTime() - startTime
            val remainingTime = timeUnit.toNanos(delay) - elapsedTime
            // A zero or negative remainder marks the task as due, which is what lets the
            // DelayQueue release it.
            return unit?.convert(remainingTime, TimeUnit.NANOSECONDS) ?: 0
        }

    }
}
