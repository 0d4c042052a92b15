package com.evtalia.network

import android.app.Application
import android.os.Looper
import com.evtalia.network.error.ApiException
import com.evtalia.network.error.ERROR
import com.evtalia.network.error.ExceptionHandler
import com.evtalia.network.response.BaseResponse
import com.evtalia.network.viewmodel.BaseViewModel
import com.google.gson.JsonParseException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException
import java.net.SocketTimeoutException

/** Idles the main looper until [done] holds (requests finish on IO threads). */
fun waitFor(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 15_000
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    shadowOf(Looper.getMainLooper()).idle()
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RequestPlumbingTest {

    private fun events(vm: BaseViewModel): MutableList<String> {
        val events = mutableListOf<String>()
        vm.defUI.showDialog.observeForever { events += "show" }
        vm.defUI.dismissDialog.observeForever { events += "dismiss" }
        vm.defUI.errorMsgEvent.observeForever { events += "error ${it?.first} ${it?.second}" }
        return events
    }

    @Test
    fun launchOnlyResultHandsOnDataOrTheServersErrorWithLoadingAround() {
        val vm = BaseViewModel()
        val events = events(vm)
        vm.launchOnlyResult({ BaseResponse(200, "ok", "data") }, { events += "success $it" })
        waitFor { "dismiss" in events }
        assertEquals(listOf("show", "success data", "dismiss"), events)

        events.clear()
        vm.launchOnlyResult({ BaseResponse(ERROR.LOGIN_ERROR.code, "expired", "") }, { events += "success $it" })
        // The error arrives by postValue, after the dismissal.
        waitFor { events.size == 3 }
        assertEquals(listOf("show", "dismiss", "error 401 expired"), events)
    }

    @Test
    fun exceptionsMapToErrorCodes() {
        fun code(e: Throwable) = ExceptionHandler.handleException(e).errCode
        assertEquals(500, code(ApiException(500, "server")))
        assertEquals(ERROR.HTTP_ERROR.code, code(HttpException(Response.error<Any>(404, "".toResponseBody()))))
        assertEquals(ERROR.TIMEOUT_ERROR.code, code(SocketTimeoutException()))
        assertEquals(ERROR.PARSE_ERROR.code, code(JsonParseException("bad")))
        assertEquals(ERROR.NETWORK_ERROR.code, code(IOException("down")))
        assertEquals(ERROR.UNKNOWN.code, code(IllegalStateException("boom")))
    }
}
