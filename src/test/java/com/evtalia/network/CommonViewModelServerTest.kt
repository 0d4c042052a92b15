package com.evtalia.network

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.evtalia.common.constant.ServerConfig
import com.evtalia.common.constant.VersionBean
import com.evtalia.network.viewmodel.CommonViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.AppServer

/**
 * CommonViewModel's requests reach the server at the `app.server` setting (the local stand-in).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommonViewModelServerTest {

    @Test
    fun checkVersionAsksTheConfiguredServer() {
        if (System.getProperty("app.server.data") == null) System.setProperty("app.server.data", "stubs/server/data.json")
        AppServer.shared()
        Utils.init(RuntimeEnvironment.getApplication())
        assertEquals(System.getProperty("app.server"), ServerConfig.BASE_URL)
        val vm = CommonViewModel()
        var result: VersionBean? = null
        vm.checkVersionData.observeForever { result = it }
        vm.checkVersion()
        waitFor { result != null }
        // The test data names version 99.0.0, newer than the app's.
        assertEquals("新版本", result!!.version_info!!.title)
    }
}
