package com.evtalia.network

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.evtalia.common.constant.ServerConfig
import com.evtalia.common.constant.VersionBean
import com.evtalia.network.viewmodel.CommonViewModel
import com.sun.net.httpserver.HttpServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLDecoder

/**
 * CommonViewModel's requests go to the address of the `app.server` setting: a small local server
 * answers there and records what it was asked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommonViewModelServerTest {
    companion object {
        private lateinit var server: HttpServer
        private val queries = mutableListOf<String>()

        @JvmStatic
        @BeforeClass
        fun start() {
            if (System.getProperty("app.server") == null) System.setProperty("app.server", "http://127.0.0.1:18473")
            server = HttpServer.create(InetSocketAddress("127.0.0.1", URI(System.getProperty("app.server")).port), 0)
            server.createContext("/api/appversion/checknewversion") { ex ->
                queries += URLDecoder.decode(ex.requestURI.rawQuery, "UTF-8")
                val body = """{"code":200,"msg":"","data":{"version_info":{"title":"2.0","version_description":"new",
                    |"install_package_path":"app.apk","is_force":1,"sts":{"access_key_id":"","access_key_secret":"",
                    |"bucket":"","endpoint":"","expiration":"","security_token":""}}}}""".trimMargin().toByteArray()
                ex.sendResponseHeaders(200, body.size.toLong())
                ex.responseBody.use { it.write(body) }
            }
            server.start()
        }

        @JvmStatic
        @AfterClass
        fun stop() = server.stop(0)
    }

    @Test
    fun checkVersionAsksTheConfiguredServer() {
        assertEquals(System.getProperty("app.server"), ServerConfig.BASE_URL)
        Utils.init(RuntimeEnvironment.getApplication())
        val vm = CommonViewModel()
        var result: VersionBean? = null
        vm.checkVersionData.observeForever { result = it }
        vm.checkVersion()
        waitFor { result != null }
        assertTrue(queries.single().startsWith("type=android&version_number="))
        assertEquals(1, result!!.version_info!!.is_force)
    }
}
