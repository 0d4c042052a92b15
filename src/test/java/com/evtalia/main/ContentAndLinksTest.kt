package com.evtalia.main

import android.content.Intent
import android.net.Uri
import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.evtalia.common.constant.Type
import com.evtalia.common.provider.UserServiceProvider
import com.evtalia.drivers.photograph.LiveBundle
import com.evtalia.framework.utils.MMKVUtils
import com.evtalia.interpreter.dao.LcAppDao
import com.evtalia.interpreter.db.LcAppDb
import com.evtalia.main.ui.BuildSimpleProgramActivity
import com.evtalia.main.ui.DeepLinkActivity
import com.evtalia.main.ui.HomePageActivity
import com.evtalia.main.ui.HotActivity
import com.evtalia.main.ui.HotsActivity
import com.evtalia.main.ui.ProgrammingItemActivity
import com.evtalia.main.ui.ProgrammingPageActivity
import com.evtalia.main.ui.TreasureHouseActivity
import com.evtalia.main.ui.main.ContentRecomFragment
import com.evtalia.main.ui.main.DiscoverFragment
import com.evtalia.network.viewmodel.CommonViewModel
import com.evtalia.qinglian.wxapi.WXEntryActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The recommendation and discover tabs, the treasure house, the share import, the deep link and the WeChat callback. */
class ContentAndLinksTest : MainTestBase() {

    @Test
    fun theRecommendedTabListsProgramsAndUsingOneOpensTheBuilderWithIt() {
        val tab = ContentRecomFragment()
        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        val rv = tab.view!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view)!!
        waitFor { (rv.adapter?.itemCount ?: 0) > 0 }
        settle()
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.Recomli)!!.performClick()
        val open = shadowOf(host).nextStartedActivity!!
        assertEquals(ProgrammingItemActivity::class.java.name, open.component!!.className)

        val detail = Robolectric.buildActivity(ProgrammingItemActivity::class.java, open).setup().get()
        detail.findViewById<View>(R.id.syTv)!!.performClick()
        val next = shadowOf(detail).nextStartedActivity!!
        assertEquals(BuildSimpleProgramActivity::class.java.name, next.component!!.className)
        assertEquals(Type.TREASURE_VAULT, next.getSerializableExtra("type"))
        assertEquals("5", next.getStringExtra("id"))

        // the builder shows the recommended program; generating it adds it to my programs
        val builder = Robolectric.buildActivity(BuildSimpleProgramActivity::class.java, next).setup().get()
        waitFor { !builder.mBinding.etName.text.isNullOrEmpty() }
        builder.mBinding.btnBuildTheProgram.performClick()
        waitFor { LcAppDao.getAllAppList().any { it.blocks.isNotEmpty() } }
        assertEquals(listOf("夜灯"), LcAppDao.getAllAppList().map { it.appName })
    }

    @Test
    fun theRecommendedTabLeavesTheNetworkChannelWithItsViewAndJoinsItWithTheNext() {
        val tab = ContentRecomFragment()
        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        host.supportFragmentManager.beginTransaction().detach(tab).commitNow()
        val channels = LiveBundle::class.java.getDeclaredField("listeners").apply { isAccessible = true }.get(LiveBundle.getInstance()) as Map<*, *>
        assertTrue((channels["NetworkException"] as List<*>?).isNullOrEmpty()) // nothing holds the tab and its dead view

        host.supportFragmentManager.beginTransaction().attach(tab).commitNow()
        LiveBundle.getInstance().sendSimpleMsg("NetworkException", "1") // a banner request failed
        assertEquals(View.VISIBLE, tab.binding.noLi.visibility)
    }

    @Test
    fun aFingerPullUpAtTheEndOfTheRecommendationsLoadsTheLastTwoAndStopsLoading() {
        val home = homePage()
        val refresh = home.findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!
        val rv = refresh.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view)!!
        waitFor { (rv.adapter?.itemCount ?: 0) == 5 }
        settle()
        repeat(4) { pullUp(home.window.decorView, refresh) }
        waitFor { rv.adapter!!.itemCount == 7 && refresh.state == RefreshState.None }
        assertEquals(7, rv.adapter!!.itemCount)
        assertEquals(RefreshState.None, refresh.state)
        pullUp(home.window.decorView, refresh)
        val last = rv.findViewHolderForAdapterPosition(6)!!.itemView
        assertTrue(last.isShown && last.bottom <= rv.height)
    }

    @Test
    fun theDiscoverTabListsScenesFromTheServerAndOpensOne() {
        val tab = DiscoverFragment()
        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        val rv = tab.view!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view)!!
        waitFor { (rv.adapter?.itemCount ?: 0) > 0 }
        settle()
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.Recomli)!!.performClick()

        val next = shadowOf(host).nextStartedActivity!!
        assertEquals(HotActivity::class.java.name, next.component!!.className)
        assertEquals("12", next.getStringExtra("Id"))
    }

    @Test
    fun aScenesProgramShowsItsDetail() {
        val scene = Robolectric.buildActivity(HotActivity::class.java, Intent().putExtra("Id", "12").putExtra("Title", "居家")).setup().get()
        val rv = scene.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view)!!
        waitFor { (rv.adapter?.itemCount ?: 0) > 0 }
        settle()
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btn_continue_editing)!!.performClick()
        val detail = Robolectric.buildActivity(HotsActivity::class.java, shadowOf(scene).nextStartedActivity).setup().get()
        val params = detail.findViewById<android.widget.TextView>(R.id.tv3)!!
        waitFor { params.text.isNotEmpty() }
        assertEquals("到设定的日期时间打开手电筒15秒", params.text.toString())
    }

    @Test
    fun aSharedProgramOpensInTheBuilder() {
        logIn()
        var shareId = -1
        CommonViewModel().saveShareProgram(UserServiceProvider.getUserToken()!!, UserServiceProvider.getUniqueDeviceId(),
            GsonUtils.toJson(LcAppDb().apply { appName = "Shared"; type = 2 })) { shareId = it.share_id }
        waitFor { shareId > 0 }
        val home = Robolectric.buildActivity(HomePageActivity::class.java, Intent().putExtra("data",
            """{"action":"share","share_id":$shareId,"label":""}""")).setup().get()
        waitFor { shadowOf(home).peekNextStartedActivity()?.component?.className == BuildSimpleProgramActivity::class.java.name }

        val next = shadowOf(home).nextStartedActivity!!
        assertEquals(BuildSimpleProgramActivity::class.java.name, next.component!!.className)
        assertEquals(Type.PROGRAM_FROM_H5, next.getSerializableExtra("type"))
    }

    @Test
    fun theDeepLinkAndTheWeChatMessageOpenTheHomePageWhileLoggedIn() {
        MMKVUtils.putBoolean("is_login", true)
        MMKVUtils.putString("user_token", "t")
        val link = Robolectric.buildActivity(DeepLinkActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("mycode://link?data=abc"))).setup().get()
        var next = shadowOf(link).nextStartedActivity!!
        assertEquals(HomePageActivity::class.java.name, next.component!!.className)
        assertEquals("abc", next.getStringExtra("data"))

        val wx = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        wx.onReq(ShowMessageFromWX.Req().apply { message = WXMediaMessage().apply { messageExt = "ext" } })
        next = shadowOf(wx).nextStartedActivity!!
        assertEquals(HomePageActivity::class.java.name, next.component!!.className)
        assertEquals("ext", next.getStringExtra("data"))
    }

    @Test
    fun aTreasureHouseBoxOpensInTheBuilder() {
        val house = Robolectric.buildActivity(TreasureHouseActivity::class.java).setup().get()
        val rv = house.mBinding.recyclerView
        waitFor { (rv.adapter?.itemCount ?: 0) > 0 }
        settle()
        val row = rv.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("就寝", row.findViewById<android.widget.TextView>(R.id.nameTv)!!.text.toString())
        row.findViewById<View>(R.id.btn_continue_editing)!!.performClick()
        val next = shadowOf(house).nextStartedActivity!!
        assertEquals(BuildSimpleProgramActivity::class.java.name, next.component!!.className)
        assertEquals(Type.TREASURE_VAULT, next.getSerializableExtra("type"))
        assertEquals("21", next.getStringExtra("id"))
    }

    @Test
    fun aBannerPageWithABuildLinkOpensTheBuilder() {
        val page = Robolectric.buildActivity(ProgrammingPageActivity::class.java, Intent().putExtra("id", "3")).setup().get()
        val button = page.findViewById<View>(R.id.Tv)!!
        waitFor { button.hasOnClickListeners() }
        button.performClick()
        assertEquals(BuildSimpleProgramActivity::class.java.name, shadowOf(page).nextStartedActivity!!.component!!.className)
    }
}
