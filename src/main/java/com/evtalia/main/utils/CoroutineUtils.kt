/*
 * Runs a suspend block on the IO dispatcher in GlobalScope and hands its result to a callback on
 * the main dispatcher.
 */
package com.evtalia.main.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object CoroutineUtils {
    /**
     * block 在子线程中执行，callback 在主线程中执行
     */
    fun <T> runOnIO(block: suspend () -> T, callback: (T) -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {
            // If block throws, the callback is never invoked.
            val result = block.invoke()
            withContext(Dispatchers.Main) {
                callback.invoke(result)
            }
        }
    }
}
