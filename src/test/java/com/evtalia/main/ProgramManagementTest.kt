package com.evtalia.main

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.evtalia.common.constant.Type
import com.evtalia.interpreter.Interpreter
import com.evtalia.interpreter.dao.DraftBoxDao
import com.evtalia.interpreter.dao.LcAppDao
import com.evtalia.interpreter.db.DraftBoxDb
import com.evtalia.interpreter.db.LcAppDb
import com.evtalia.main.ui.BuildSimpleProgramActivity
import com.evtalia.main.ui.ProgramTabFrg
import com.evtalia.main.ui.RecycleBinActivity
import com.evtalia.main.ui.ScreenRecorderActivity
import android.media.projection.MediaProjectionManager
import com.evtalia.main.ui.fragment.DraftBoxFragment
import com.evtalia.main.ui.fragment.CloudsFragment
import com.evtalia.main.ui.fragment.PhotoPreviewFrg
import com.evtalia.common.provider.UserServiceProvider
import android.content.Intent
import android.os.Environment
import java.io.File
import com.evtalia.main.ui.fragment.ProgramFragment
import com.evtalia.main.utils.simpleprogram.BuildProgramUtils
import com.evtalia.main.utils.http.Program
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.evtalia.drivers.InitDb
import com.evtalia.interpreter.db.BaseDrive
import com.evtalia.user.section.ItemNode
import com.evtalia.user.section.RootNode
import com.evtalia.user.utils.DriversServer
import com.chad.library.adapter.base.entity.node.BaseNode
import android.content.ClipboardManager
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.robolectric.annotation.Config
import com.blankj.utilcode.util.SPUtils

/** A plain screen hosting one management page, as the home page's tab does. */
class HostActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        super.onCreate(savedInstanceState)
    }
}

/** The device's media index as far as the photo list uses it: deleting a row deletes its file. */
class MediaStoreStandIn : android.content.ContentProvider() {
    override fun onCreate() = true
    override fun delete(uri: android.net.Uri, selection: String?, selectionArgs: Array<out String>?) =
        selectionArgs.orEmpty().count { File(it).delete() }
    override fun query(uri: android.net.Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) = null
    override fun getType(uri: android.net.Uri) = null
    override fun insert(uri: android.net.Uri, values: android.content.ContentValues?) = null
    override fun update(uri: android.net.Uri, v: android.content.ContentValues?, s: String?, a: Array<out String>?) = 0
}

/** My programs, drafts, the cloud, the recycle bin and the camera's photos. */
class ProgramManagementTest : MainTestBase() {

    private fun program(name: String, delTag: Int = 0) = LcAppDb().apply {
        appName = name; type = 2; enable = 0; userId = com.evtalia.framework.utils.MMKVUtils.getInt("user_id", -1); this.delTag = delTag; updateTime = System.currentTimeMillis()
    }.also { it.save() }

    private fun host(fragment: Fragment): HostActivity {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        return activity
    }

    private fun rowChild(rv: RecyclerView, position: Int, id: Int): View {
        idle()
        return rv.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id)!!
    }

    /** A returning user (consent given, tour seen), signed in. */
    private fun returningUser() {
        SPUtils.getInstance().put("first_time_enter_app", false)
        SPUtils.getInstance().put("first_time_enter_guide", false)
        logIn()
    }

    /** The home page from the launcher, with its 程序管理 tab tapped. */
    private fun programManagement() = homePage().also { finger(it.window.decorView, it.findViewById<View>(com.evtalia.common.R.id.tv_third)!!) }

    @Test
    @Config(application = com.evtalia.main.app.QLApplication::class)
    fun theHomePagesProgramTabShowsMyProgramsInAListOneCanSee() {
        returningUser()
        program("Torch at night")
        val home = programManagement()
        val page = fragments(home).filterIsInstance<ProgramFragment>().single()
        val rv = page.mBinding!!.recyclerView
        waitFor { (rv.adapter?.itemCount ?: 0) > 0 }
        settle()

        val row = rv.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(rv.isShown && rv.height > 0 && row.height > 0)
        assertTrue(android.graphics.Rect().let { row.getGlobalVisibleRect(it) && it.height() == row.height })
    }

    @Test
    fun enablingAProgramHandsItToTheRunner() {
        val stored = program("Torch at night")
        val page = ProgramFragment.newInstance("我的程序", 0)
        host(page)
        waitFor { (page.mBinding!!.recyclerView.adapter?.itemCount ?: 0) > 0 }
        rowChild(page.mBinding!!.recyclerView, 0, R.id.toggle_button).performClick()
        waitFor { LcAppDao.getRunAppList().isNotEmpty() }

        assertEquals(listOf(stored.id), LcAppDao.getRunAppList().map { it.id })
        assertTrue(Interpreter.getInstance().appList.any { it.id == stored.id })
    }

    @Test
    fun aBatchDeletedRunningProgramLeavesTheRunner() {
        val stored = program("Torch at night").apply { enable = 1 }.also { it.save() }
        Interpreter.getInstance().appList = LcAppDao.getRunAppList()
        val page = myPrograms()
        com.evtalia.drivers.photograph.LiveBundle.getInstance().sendSimpleMsg("ProgramManage", "2") // 批量管理
        waitFor { page.mBinding!!.li1.isShown }
        rowChild(page.mBinding!!.recyclerView, 0, R.id.cb_selected).performClick()
        page.mBinding!!.tvDel.performClick()
        windowView(R.id.tv_confirm).performClick()
        idle()

        assertEquals(listOf("Torch at night"), LcAppDao.getAllDelAppList().map { it.appName })
        assertTrue(Interpreter.getInstance().appList.none { it.id == stored.id })
    }

    @Test
    fun aReloadDoesNotEmptyTheListBeforeItsNewOneIsIn() {
        program("Listed")
        val page = myPrograms()
        val reload = { com.evtalia.drivers.photograph.LiveBundle.getInstance().sendSimpleMsg("ProgramManage", "1") }
        reload() // its list is read, its hand-over waits for the main thread
        Thread.sleep(500)
        synchronized(com.raizlabs.android.dbflow.config.FlowManager.getDatabaseForTable(LcAppDb::class.java)) {
            reload() // the next one starts and waits for the database
            Thread.sleep(300)
            idle()
            assertEquals(1, page.mBinding!!.recyclerView.adapter!!.itemCount)
        }
        Thread.sleep(300)
        idle()
    }

    @Test
    fun aDraftContinuesInTheBuilder() {
        DraftBoxDao.insertOrUpdateDraftBox(DraftBoxDb().apply { appName = "Half done"; type = 2; updateTime = 1L; programmingList = "[]" })
        val page = DraftBoxFragment()
        val activity = host(page)
        waitFor { (page.mBinding!!.recyclerView.adapter?.itemCount ?: 0) > 0 }
        rowChild(page.mBinding!!.recyclerView, 0, R.id.btn_continue_editing).performClick()

        val next = shadowOf(activity).nextStartedActivity!!
        assertEquals(BuildSimpleProgramActivity::class.java.name, next.component!!.className)
        assertEquals(Type.DRAFT_BOX, next.getSerializableExtra("type"))
    }

    @Test
    fun aDraftDeletes() {
        DraftBoxDao.insertOrUpdateDraftBox(DraftBoxDb().apply { appName = "Scrap"; type = 2; updateTime = 1L; programmingList = "[]" })
        val page = DraftBoxFragment()
        host(page)
        val rv = page.mBinding!!.recyclerView
        waitFor { (rv.adapter?.itemCount ?: 0) > 0 }
        menu(rv, 0, R.id.tv_del)
        windowView(R.id.tv_confirm).performClick()
        idle()
        assertTrue(DraftBoxDao.getDraftBoxList().isEmpty())
        assertEquals(0, rv.adapter!!.itemCount)
    }

    @Test
    fun theScreenRecorderAsksForCaptureConsent() {
        val recorder = Robolectric.buildActivity(ScreenRecorderActivity::class.java).setup().get()
        recorder.findViewById<View>(R.id.start_button)!!.performClick()
        val asked = shadowOf(recorder).nextStartedActivityForResult!!
        assertEquals(1025, asked.requestCode)
        val capture = (recorder.getSystemService(android.content.Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager).createScreenCaptureIntent()
        assertEquals(capture.component, asked.intent.component)
        recorder.findViewById<View>(R.id.stop_button)!!.performClick() // nothing started: nothing to stop
    }

    @Test
    fun theRecycleBinRestoresAProgram() {
        program("Kept", delTag = 1)
        program("Gone", delTag = 1)
        val bin = Robolectric.buildActivity(RecycleBinActivity::class.java).setup().get()
        val rv = bin.mBinding.recyclerView
        idle()
        val kept = (0 until rv.adapter!!.itemCount).first {
            rv.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<android.widget.TextView>(R.id.tv_name)!!.text == "Kept"
        }
        rowChild(rv, kept, R.id.btn_continue_editing).performClick()
        idle()

        assertEquals(listOf("Kept"), LcAppDao.getAllAppList().map { it.appName })
        assertEquals(listOf("Gone"), LcAppDao.getAllDelAppList().map { it.appName })
        assertEquals(1, rv.adapter!!.itemCount)
    }

    /** A program the minimal builder makes from the first plain condition and action. */
    private fun built(name: String): LcAppDb {
        InitDb.init()
        fun first(nodes: List<BaseNode>) = nodes.flatMap { (it as RootNode).childNode ?: emptyList() }
            .map { (it as ItemNode).baseModel as BaseDrive }.first(::plain)
        var made: LcAppDb? = null
        BuildProgramUtils.buildM1Program(first(DriversServer.getConditionData(true)) as com.evtalia.interpreter.db.DriverInDb, null,
            first(DriversServer.getActionData(true)) as com.evtalia.interpreter.db.DriverOutDb, name, null, null, null) { made = it }
        return made!!
    }

    /** My programs, listed. */
    private fun myPrograms(): ProgramFragment {
        val page = ProgramFragment.newInstance("我的程序", 0)
        host(page)
        waitFor { (page.mBinding!!.recyclerView.adapter?.itemCount ?: 0) > 0 }
        return page
    }

    /** Opens the row menu of [position] and taps [entry]. */
    private fun menu(rv: RecyclerView, position: Int, entry: Int) {
        rowChild(rv, position, R.id.tv_del).performClick()
        settle()
        windowView(entry).performClick()
        settle()
    }

    @Test
    fun aDeletedProgramGoesToTheBinAndDeleteAllEmptiesIt() {
        program("Old")
        menu(myPrograms().mBinding!!.recyclerView, 0, R.id.tv_del)
        windowView(R.id.tv_confirm).performClick()
        idle()
        assertEquals(listOf("Old"), LcAppDao.getAllDelAppList().map { it.appName })
        assertTrue(LcAppDao.getAllAppList().isEmpty())

        val bin = Robolectric.buildActivity(RecycleBinActivity::class.java).setup().get()
        idle()
        bin.mBinding.tvDelAll.performClick()
        settle()
        windowView(R.id.tv_dialog_message_confirm).performClick()
        waitFor { LcAppDao.getAllDelAppList().isEmpty() && bin.mBinding.recyclerView.adapter!!.itemCount == 0 }
        assertTrue(LcAppDao.getAllDelAppList().isEmpty())
    }

    @Test
    fun aProgramGoesUpToTheCloudComesBackDownAndIsDeletedThere() {
        logIn()
        val made = built("Cloud one")
        menu(myPrograms().mBinding!!.recyclerView, 0, R.id.tv_sc)
        windowView(R.id.tv_confirm).performClick()
        waitFor { lastTip() == "上传成功" }
        assertEquals("上传成功", lastTip())
        LcAppDao.deleteLcAppById(made.id)
        assertTrue(LcAppDao.getAllAppList().isEmpty())

        val cloud = CloudsFragment.newInstance("云端", 1)
        host(cloud)
        val rv = cloud.mBinding!!.recyclerView
        waitFor { (rv.adapter?.itemCount ?: 0) > 0 }
        settle()
        rowChild(rv, 0, R.id.btn_recovery_program).performClick()
        waitFor { lastTip() == "下载成功" }
        assertEquals(listOf("Cloud one"), LcAppDao.getAllAppList().map { it.appName })

        menu(rv, 0, R.id.tv_del)
        windowView(R.id.tv_confirm).performClick()
        waitFor { rv.adapter!!.itemCount == 0 }
        assertEquals(0, rv.adapter!!.itemCount)
    }

    @Test
    @Config(application = com.evtalia.main.app.QLApplication::class)
    fun aFingerPullUpOnTheCloudListsAll103UploadedProgramsAndStopsLoading() {
        returningUser()
        val uploaded = java.util.concurrent.atomic.AtomicInteger()
        repeat(103) { Program.setSave(program("Cloud $it"), "0") { _, _ -> uploaded.incrementAndGet() } }
        waitFor { uploaded.get() == 103 }
        val home = programManagement()
        val root = home.window.decorView
        finger(root, fragments(home).filterIsInstance<ProgramTabFrg>().single().mBinding!!.tvBox) // 云端保存
        settle()
        val cloud = fragments(home).filterIsInstance<CloudsFragment>().single()
        val refresh = cloud.mBinding!!.swr
        val rv = cloud.mBinding!!.recyclerView
        waitFor { rv.adapter?.itemCount == 100 }
        settle()
        rv.scrollToPosition(99) // scrolled down to the first page's end
        settle()
        pullUp(root, refresh)
        waitFor { rv.adapter!!.itemCount == 103 && refresh.state == RefreshState.None }
        assertEquals(103, rv.adapter!!.itemCount)
        assertEquals(RefreshState.None, refresh.state)
    }

    @Test
    @Config(application = com.evtalia.main.app.QLApplication::class)
    fun batchManagementUploadsTheTickedProgramsToTheCloud() {
        returningUser()
        program("Batch one"); program("Batch two")
        val home = programManagement()
        val root = home.window.decorView
        finger(root, fragments(home).filterIsInstance<ProgramTabFrg>().single().mBinding!!.tvRecycleBin) // 批量管理
        settle()
        val mine = fragments(home).filterIsInstance<ProgramFragment>().first { it.isResumed }.mBinding!!
        waitFor { mine.li1.isShown } // the rows reloaded in batch mode
        finger(root, rowChild(mine.recyclerView, 0, R.id.cb_selected)) // the first row only, not the last
        val ticked = (rowChild(mine.recyclerView, 0, R.id.tv_name) as android.widget.TextView).text.toString()
        finger(root, mine.tvSc) // 上传
        settle()
        windowView(R.id.tv_confirm).performClick()
        waitFor { lastTip() == "上传成功" }
        assertEquals("上传成功", lastTip())
        val cloud = CloudsFragment.newInstance("云端", 1)
        host(cloud)
        val rv = cloud.mBinding!!.recyclerView
        waitFor { (rv.adapter?.itemCount ?: 0) > 0 }
        assertEquals(listOf(ticked), (0 until rv.adapter!!.itemCount).map { (rowChild(rv, it, R.id.tv_name) as android.widget.TextView).text.toString() })
    }

    @Test
    fun sharingByLinkCopiesTheServersPageAddress() {
        logIn()
        program("Shared")
        menu(myPrograms().mBinding!!.recyclerView, 0, R.id.tv_share)
        windowView(R.id.tv_lj).performClick()
        waitFor { lastTip() == "复制成功" }
        val copied = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()
        assertTrue(copied, copied.contains("/share/"))
    }

    @Test
    fun eachSharedProgramsPageOpensTheAppsImportOfIt() {
        logIn()
        program("First")
        program("Second")
        val rv = myPrograms().mBinding!!.recyclerView
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        for (position in 0..1) {
            val name = (rowChild(rv, position, R.id.tv_name) as android.widget.TextView).text.toString()
            clipboard.setText("")
            menu(rv, position, R.id.tv_share)
            windowView(R.id.tv_lj).performClick()
            waitFor { clipboard.text.contains("/share/") }
            val page = java.net.URL(clipboard.text.toString()).readText()
            // the browser hands the page's link to the activity whose intent filter takes it
            val view = Intent(Intent.ACTION_VIEW, android.net.Uri.parse(Regex("href=\"([^\"]+)\"").find(page)!!.groupValues[1]))
                .addCategory(Intent.CATEGORY_BROWSABLE)
            assertEquals(com.evtalia.main.ui.DeepLinkActivity::class.java.name, app.packageManager.resolveActivity(view, 0)!!.activityInfo.name)
            val home = Robolectric.buildActivity(com.evtalia.main.ui.HomePageActivity::class.java,
                started(Robolectric.buildActivity(com.evtalia.main.ui.DeepLinkActivity::class.java, view).setup().get())).setup().get()
            waitFor { shadowOf(home).peekNextStartedActivity() != null }
            val builder = Robolectric.buildActivity(BuildSimpleProgramActivity::class.java, started(home)).setup().get()
            waitFor { !builder.mBinding.etName.text.isNullOrEmpty() }
            assertEquals(name, builder.mBinding.etName.text.toString())
        }
    }

    @Test
    @org.robolectric.annotation.Config(application = com.evtalia.main.app.QLApplication::class)
    fun sharingToWeChatHandsItTheTitleAndThePage() {
        val wechat = android.content.ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
        shadowOf(app.packageManager).apply {
            installPackage(android.content.pm.PackageInfo().apply { packageName = wechat.packageName })
            addActivityIfNotPresent(wechat)
            addIntentFilterForActivity(wechat, android.content.IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
        logIn()
        program("Shared")
        menu(myPrograms().mBinding!!.recyclerView, 0, R.id.tv_share)
        windowView(R.id.tv_wei_xin).performClick()
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val sent = shadowOf(app).nextStartedActivity
        assertEquals(wechat, sent.component)
        assertTrue(sent.getStringExtra(WXAPIFactory.EXTRA_TITLE)!!.endsWith("的程序《Shared》"))
        assertTrue(sent.getStringExtra(WXAPIFactory.EXTRA_DESCRIPTION)!!.isNotEmpty())
        assertTrue(sent.getStringExtra(WXAPIFactory.EXTRA_WEBPAGE_URL)!!.contains("/share/"))
    }

    @Test
    fun aRecordedVideoOpensInAViewerThatCanReadIt() {
        val clip = File(Environment.getExternalStorageDirectory(), "DCIM/camera/qilian/video/" + UserServiceProvider.getUserIdMD5() + "/clip.mp4")
        clip.parentFile!!.mkdirs()
        clip.writeBytes(ByteArray(8))
        val page = PhotoPreviewFrg.newInstance(true)
        val activity = host(page)
        waitFor { page.mBinding!!.rcv.adapter?.itemCount == 1 }
        settle()
        page.mBinding!!.rcv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val viewer = shadowOf(activity).nextStartedActivity!!
        assertEquals("video/*", viewer.type)
        // Android 7 and later refuse to hand another app a file:// address
        assertEquals("content", viewer.data!!.scheme)
        assertEquals(8, activity.contentResolver.openInputStream(viewer.data!!)!!.use { it.readBytes() }.size)
    }

    @Test
    fun cameraPhotosAreListedByDayOpenInAViewerAndDelete() {
        val dir = File(Environment.getExternalStorageDirectory(), "DCIM/camera/qilian/img/" + UserServiceProvider.getUserIdMD5())
        dir.mkdirs() // the camera actions' folder and name prefix
        val day = 24 * 3600_000L
        File(dir, "qlP_today.jpg").apply { writeBytes(ByteArray(8)); setLastModified(System.currentTimeMillis()) }
        File(dir, "qlP_earlier.jpg").apply { writeBytes(ByteArray(8)); setLastModified(System.currentTimeMillis() - 3 * day) }
        Robolectric.buildContentProvider(MediaStoreStandIn::class.java).create("media")
        val page = PhotoPreviewFrg.newInstance(false)
        val activity = host(page)
        val rv = page.mBinding!!.rcv
        waitFor { rv.adapter?.itemCount == 3 } // the first day's photo, the next day's header, its photo
        settle()

        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val viewer = shadowOf(activity).nextStartedActivity!!
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        assertEquals("image/*", viewer.type)

        page.mBinding!!.tvChoose.performClick()
        settle()
        rowChild(rv, 0, R.id.iv_check).performClick()
        page.mBinding!!.tvDelete.performClick()
        waitFor { lastTip() == "删除成功" && rv.adapter!!.itemCount == 1 }
        assertEquals("删除成功", lastTip())
        assertEquals(listOf("qlP_earlier.jpg"), dir.list()!!.toList())
    }
}
