/*
 * Runs requests and UI work in viewModelScope and reports loading and failures to observers
 * through the one-shot events held in defUI. launchOnlyResult and launchOnlyResults show a loading
 * dialog, run the request on the IO dispatcher, pass the result or an ApiException from
 * ExceptionHandler to callbacks on Main, then dismiss the dialog. launchOnlyResult does this
 * through handleException, whose finally step runs after both success and failure. safeApiCall and
 * the public launchUI map errors in the same way but do not touch the dialog.
 */
package com.evtalia.network.viewmodel

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evtalia.network.SingleLiveEvent
import com.evtalia.network.error.ApiException
import com.evtalia.network.error.ExceptionHandler
import com.evtalia.network.response.BaseResponse
import com.evtalia.network.response.WXResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

open class BaseViewModel : ViewModel(), LifecycleObserver {

    /**
     * Created lazily on first access, so observers and the request helpers share one UIChange per
     * view model.
     */
    val defUI: UIChange by lazy { UIChange() }

    inner class UIChange {
        val showDialog: SingleLiveEvent<String> by lazy { SingleLiveEvent<String>() }
        val dismissDialog: SingleLiveEvent<Void> by lazy { SingleLiveEvent<Void>() }
        /**
         * Nullable because the default error callback of launchOnlyResults posts null, so
         * observers must accept a missing code and message.
         */
        val errorMsgEvent: SingleLiveEvent<Pair<Int,String>?> by lazy { SingleLiveEvent<Pair<Int, String>?>() }
        val tokenFailure: SingleLiveEvent<Int> by lazy { SingleLiveEvent<Int>() }
    }

    fun launchUI(errorBlock: (Int, String) -> Unit, responseBlock: suspend () -> Unit) {
        viewModelScope.launch(Dispatchers.Main) {
            // Any Exception from responseBlock is turned into a code and message before errorBlock
            // sees it.
            safeApiCall({ code, msg ->errorBlock(code,msg) }, responseBlock)
        }
    }

    fun launchMain(block: () -> Unit) {
        viewModelScope.launch(Dispatchers.Main) {
            block()
        }
    }

    /**
     * Returns null after any caught Exception, so a null result cannot tell a failure apart from a
     * block that returned null.
     */
    suspend fun <T> safeApiCall(
        errorBlock: suspend (Int, String) -> Unit,
        responseBlock: suspend () -> T
    ): T? {
        try {
            return responseBlock()
        } catch (e: Exception) {
            e.printStackTrace()
            val exception = ExceptionHandler.handleException(e)
            errorBlock(exception.errCode, exception.errMsg)
            return null
        }
    }

    /**
     * Gives the block a CoroutineScope receiver and runs it on viewModelScope's default
     * dispatcher.
     */
    private fun launchUI(block: suspend CoroutineScope.() -> Unit) =
        viewModelScope.launch {
            block()
        }

    /**
     * The block's result is thrown away, and the caller suspends until the IO work finishes.
     */
    suspend fun <T> launchIO(block: suspend CoroutineScope.() -> T) {
        withContext(Dispatchers.IO) {
            block()
        }
    }

    /**
     * The flow is cold, so block runs again on each collection and never before one.
     */
    fun <T> launchFlow(block: suspend () -> T): Flow<T> = flow {
        emit(block())
    }

    /**
     *  网络请求, 可指定错误返回, 默认提示错误信息, 可指定是否进行Loading弹窗
     *  （自动判断code,msg,show loading,dismiss loading,thread control）
     */
    fun <T> launchOnlyResult(
        block: suspend CoroutineScope.() -> BaseResponse<T>,
        success: (T) -> Unit,
        error: (ApiException) -> Unit = { defUI.errorMsgEvent.postValue(Pair(it.errCode, it.errMsg)) },
        complete: () -> Unit = {},
        isShowDialog: Boolean = true
    ) {
        launchUI {
            if (isShowDialog) {
                defUI.showDialog.call()
            }
            handleException(
                //请求体
                {
                    withContext(Dispatchers.IO) {
                        // If the request takes longer than 10 seconds, a timeout exception is
                        // thrown and reaches the error callback through handleException.
                        withTimeout(10_000L) {
                            block().run {
                                //请求成功
                                withContext(Dispatchers.Main) {
                                    // Any code other than 200 throws here, which skips success and
                                    // sends the exception to the error branch of handleException.
                                    if (this@run.code != 200)
                                        throw ApiException(
                                            this@run.code,
                                            this@run.msg
                                        )
                                    success(this@run.data)
                                }
                            }
                        }
                    }
                },
                //失败回调
                {
                    error(it)
                },
                //结束回调
                {
                    // Runs even when isShowDialog was false, so a dismiss event can arrive without
                    // a matching show.
                    defUI.dismissDialog.call()
                    complete()
                }
            )
        }
    }

    /**
     *  网络请求, 可指定错误返回, 默认无
     *  （自动show loading,dismiss loading,thread control）
     */
    fun launchOnlyResults(
        block: suspend CoroutineScope.() -> WXResponse,
        success: (WXResponse) -> Unit,
        error: (ApiException) -> Unit = { defUI.errorMsgEvent.postValue(null) }
    ) {
        launchUI {
            defUI.showDialog.call()
            // The request runs on IO, and every callback switches back to Main before it touches
            // observers.
            withContext(Dispatchers.IO) {
                try {
                    block().run {
                        //请求成功
                        withContext(Dispatchers.Main) {
                            success(this@run)
                        }
                    }
                } catch (e: Throwable) {
                    withContext(Dispatchers.Main) {
                        error(ExceptionHandler.handleException(e))
                    }
                } finally {
                    // Runs after both success and failure, so the dialog shown above is always
                    // dismissed.
                    withContext(Dispatchers.Main) {
                        defUI.dismissDialog.call()
                    }
                }
            }
        }
    }

    /**
     * 执行请求体，异常时回调错误，最后执行结束回调
     */
    internal suspend fun handleException(
        block: suspend CoroutineScope.() -> Unit,
        error: suspend CoroutineScope.(ApiException) -> Unit,
        complete: suspend CoroutineScope.() -> Unit
    ) {
        // Gives all three blocks a scope receiver and waits for any child coroutines started in
        // block before the finally step runs.
        coroutineScope {
            try {
                block()
            } catch (e: Throwable) {
                // complete still runs in finally even if the error callback itself throws.
                error(ExceptionHandler.handleException(e))
                e.printStackTrace()

            } finally {
                complete()
            }
        }
    }
}
