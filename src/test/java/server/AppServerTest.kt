package server

import android.app.Application
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import com.evtalia.common.constant.FistsNumber
import com.evtalia.common.constant.ProgramShareInfo
import com.evtalia.common.constant.SaveShareProgramResponse
import com.evtalia.common.sharing.ShareUtils
import com.evtalia.drivers.fingerGuessing.FingerGuessingData
import com.evtalia.drivers.fingerGuessing.FingerGuessingViewModel
import com.evtalia.drivers.util.http.UrlDb
import com.evtalia.framework.utils.MMKVUtils
import com.evtalia.interpreter.db.LcAppDb
import com.evtalia.interpreter.utils.GsonUtil
import com.evtalia.main.adapter.data.ProgramDatas
import com.evtalia.main.ui.main.util.HttpUtil
import com.evtalia.main.utils.http.AssisGetDb
import com.evtalia.main.utils.http.Program
import com.evtalia.network.error.ERROR
import com.evtalia.network.repository.CommonRepository
import com.evtalia.network.viewmodel.CommonViewModel
import com.evtalia.user.login.LoginViewModel
import com.evtalia.user.manager.DownLoadFileManager
import com.evtalia.user.mycode.CenterViewModel
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.util.concurrent.CompletableFuture
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit.SECONDS

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppServerTest {
    companion object {
        /** Frees the setting's port for the next test class. */
        @JvmStatic
        @AfterClass
        fun stopServer() = AppServer.shared().stop()
    }

    @Test
    fun signInWithTheIssuedCodeThenEditTheProfile() {
        server()
        val phone = "13900000001"
        val login = LoginViewModel()
        val errors = mutableListOf<Int?>()
        login.defUI.errorMsgEvent.observeForever { errors += it?.first }
        login.getLoginSMSCode(phone)
        await { server().smsCode(phone) != null }
        login.login(phone, "wrong", "")
        await { errors.isNotEmpty() }
        login.login(phone, server().smsCode(phone), "")
        await { login.loginLiveData.value != null }
        val user = login.loginLiveData.value!!
        assertEquals(phone, user.phone)

        MMKVUtils.putString("user_token", user.token)
        val center = CenterViewModel()
        center.updateUserInfo(userName = "Ann", city = "Hangzhou")
        await { center.updateInfoData.value?.second == "Hangzhou" }
        val repository = CommonRepository.getInstance()
        val me = runBlocking { repository.getPersonalInfo(user.token, "sn") }.data!!
        assertEquals(listOf("Ann", "Hangzhou", user.user_id), listOf(me.username, me.city, me.user_id))
        // a wrong code is refused; a token the server never issued reads as "not logged in"
        assertEquals(400, errors[0])
        assertEquals(ERROR.UN_LOGIN.code, runBlocking { repository.getPersonalInfo("nobody", "sn") }.code)
    }

    @Test
    fun feedbackIsTakenAndASharedProgramReadsBack() {
        val user = signIn("13900000002")
        MMKVUtils.putString("user_token", user.token)
        val center = CenterViewModel()
        var taken: String? = null
        center.commentsData.observeForever { taken = it }
        center.feedback("exception", "13900000002", "The torch stays on", "")
        await { taken != null }

        val common = CommonViewModel()
        var share: SaveShareProgramResponse? = null
        common.saveShareProgram(user.token, "sn", "{\"appName\":\"Torch\"}") { share = it }
        await { share != null }
        var shown: ProgramShareInfo? = null
        common.getShareProgram(user.token, "sn", share!!.share_id) { shown = it }
        await { shown != null }
        val detail = shown!!.share_detail
        assertEquals("{\"appName\":\"Torch\"}", ShareUtils.decrypt(detail.share_text, detail.key))
        assertTrue(share!!.web_page_url.startsWith(server().url()))
    }

    @Test
    fun cloudProgramsAreSavedPagedAndDeleted() {
        MMKVUtils.putString("user_token", signIn("13900000003").token)
        val app = LcAppDb().apply { id = 4; appName = "Night light" }
        fun save(update: String) = CompletableFuture<String>().also { f ->
            Program.setSave(app, update) { status, code -> f.complete("$code/$status") }
        }.get(10, SECONDS)
        fun page() = CompletableFuture<List<ProgramDatas>>().also { f ->
            Program.setIndex("0", "100") { _, _, _, list -> f.complete(list) }
        }.get(10, SECONDS)
        // saving the same program again asks first (status 2) unless it is an update
        assertEquals(listOf("200/1", "200/2", "200/1"), listOf(save("0"), save("0"), save("1")))
        val saved = page()
        assertEquals(listOf("Night light"), saved.map { it.lcAppDb.appName })
        val deleted = CompletableFuture<String>().also { f -> Program.setDelete(saved[0].id) { f.complete(it) } }.get(10, SECONDS)
        assertEquals("200", deleted)
        assertTrue(page().isEmpty())
    }

    @Test
    fun aNewerVersionComesWithItsPackageFromTheObjectStore() {
        server()
        val repository = CommonRepository.getInstance()
        assertNull(runBlocking { repository.checkVersion("android", "99.0.0") }.data.version_info)
        val info = runBlocking { repository.checkVersion("android", "1.2.0") }.data.version_info!!
        assertEquals("新版本", info.title)
        val path = CompletableFuture<String>()
        DownLoadFileManager.download(RuntimeEnvironment.getApplication(), info.install_package_path, info.sts.security_token,
            info.sts.access_key_id, info.sts.access_key_secret, info.sts.endpoint, info.sts.bucket,
            object : DownLoadFileManager.OSSCallBack {
                override fun success(url: String) { path.complete(url) }
                override fun failure() { path.completeExceptionally(AssertionError("download failed")) }
                override fun progressV(progress: Int) {}
            })
        val file = File(path.get(15, SECONDS))
        await { file.length() > 0 }
        assertEquals("stand-in update package\n", file.readText())
    }

    @Test
    fun bannersAndDiscoverScenesComeFromTheDataFile() {
        server()
        fun get(path: String, parse: (String, CompletableFuture<List<String>>) -> Unit) = CompletableFuture<List<String>>().also { f ->
            AssisGetDb.syGetData(UrlDb.BASE_URL + path, "", "sn") { parse(it, f) }
        }.get(10, SECONDS)
        assertEquals(listOf("夜间手电"), get("/api/banner/list?location_name=index-slide") { json, f ->
            HttpUtil.getLbt(json) { list -> f.complete(list.map { it.title }) }
        })
        assertEquals(listOf("办公"), get("/api/discoverScene/sceneDisplay?source_type=android&title=%E5%8A%9E") { json, f ->
            HttpUtil.getDiscover(json) { list -> f.complete(list.map { it.title }) }
        })
        assertEquals(listOf("夜灯 1"), get("/api/discoverScene/procedurelist?id=12&source_type=android") { json, f ->
            HttpUtil.getHotDb(json) { list -> f.complete(list.map { it.title + " " + it.actual_users }) }
        })
    }

    @Test
    fun aFingerGuessRoomPlaysARoundAndTheOwnerKicks() {
        val owner = signIn("13900000005")
        val guest = signIn("13900000006")
        MMKVUtils.putString("user_token", owner.token)
        val vm = FingerGuessingViewModel()
        vm.init(Intent().putExtra("db", GsonUtil.toJson(FingerGuessingData(fistsNumber = FistsNumber.MULTIPLE_PEOPLE)))
            .putExtra("startType", "driver").putExtra("programId", 1))
        await { vm.memberType.value == 1 }

        val inbox = LinkedBlockingQueue<JSONObject>()
        val guestSocket = OkHttpClient().newWebSocket(Request.Builder().url(server().url().replaceFirst("http", "ws") +
                "/?token=${guest.token}&device_sn=g&type=2&finger_guess_id=${vm.roomId.value}").build(),
            object : WebSocketListener() {
                override fun onMessage(webSocket: WebSocket, text: String) {
                    inbox.add(JSONObject(text).getJSONObject("data"))
                }
            })
        fun next(event: String): JSONObject {
            while (true) {
                val m = inbox.poll(10, SECONDS) ?: throw AssertionError("no $event")
                if (m.getString("event") == event) return m
            }
        }
        fun guestInRoom() = vm.peoples.value.orEmpty().firstOrNull { it.user_id == guest.user_id }

        assertEquals(owner.user_id, next("finger-guess-current-besides-oneself-members").getJSONArray("room_members")
            .getJSONObject(0).getInt("user_id"))
        guestSocket.send("{\"event\":\"finger-guess-member-game-status\",\"member_game_status\":1}")
        await { guestInRoom()?.member_game_status == 1 }
        vm.startGame()
        next("finger-guess-open-game")
        vm.sendGesture(1)
        guestSocket.send("{\"event\":\"finger-guess-gesture\",\"gesture\":2}")
        // rock beats scissors
        assertEquals(2, next("finger-guess-end-game").getInt("self_game_result"))
        await { vm.endResult.value == 1 }
        assertTrue(guestInRoom()!!.isFaill)

        vm.delMember(vm.peoples.value!!.indexOf(guestInRoom()))
        next("finger-guess-be-kicked")
        await { guestInRoom() == null }
        vm.disConnect()
    }
}
