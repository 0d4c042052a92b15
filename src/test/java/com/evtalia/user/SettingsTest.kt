package com.evtalia.user

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.SPUtils
import com.evtalia.common.utils.GsonUtil
import com.evtalia.framework.utils.MMKVUtils
import com.evtalia.interpreter.dao.CategoryDao
import com.evtalia.interpreter.dao.DriverDao
import com.evtalia.interpreter.db.CategoryInDb
import com.evtalia.interpreter.db.DriverInDb
import com.evtalia.user.bean.PermissionBean
import com.evtalia.user.center.AlivePermissionGuideActivity
import com.evtalia.user.center.CenterActivity
import com.evtalia.user.center.EditDriverFragment
import com.evtalia.user.center.PermissionDescriptionFragment
import com.evtalia.user.center.PermissionSettingFragment
import com.evtalia.user.center.PersonalizedConfigFragment
import com.evtalia.user.center.SettingFragment
import com.evtalia.user.section.ItemNode
import com.evtalia.user.utils.DeviceSettingUtil
import com.evtalia.user.utils.DriversServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment

/** The settings' pages: orientation, permissions, shown conditions and actions. */
class SettingsTest : UserTestBase() {

    private fun settings(page: Int): SettingFragment {
        MMKVUtils.putInt("setting_selected_index", page)
        return SettingFragment().also { host(it) }
    }

    private inline fun <reified F : Fragment> SettingFragment.page(): F {
        idle()
        return childFragmentManager.fragments.filterIsInstance<F>().single()
    }

    @Test
    fun theChosenOrientationIsStored() {
        val settings = settings(1)
        settings.mBinding!!.btnRadio1.performClick()
        val b = settings.page<PersonalizedConfigFragment>().mBinding!!
        b.llScreenLandscape.performClick()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE, SPUtils.getInstance().getInt("screen_orientation"))
        assertTrue(b.llScreenLandscape.isSelected)
        b.llScreenSensor.performClick()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR, SPUtils.getInstance().getInt("screen_orientation"))
        assertFalse(b.llScreenLandscape.isSelected)
    }

    @Test
    fun eachOrientationRowSaysWhatItChooses() {
        val settings = settings(1)
        settings.mBinding!!.btnRadio1.performClick()
        val page = settings.page<PersonalizedConfigFragment>().requireView()
        fun row(label: String) = ArrayList<View>().also { page.findViewsWithText(it, label, View.FIND_VIEWS_WITH_TEXT) }.single()
            .also { assertTrue(it.isShown && it.height > 0) }.parent as View
        row("竖屏模式").performClick()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT, SPUtils.getInstance().getInt("screen_orientation"))
        row("横屏模式").performClick()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE, SPUtils.getInstance().getInt("screen_orientation"))
    }

    @Test
    fun aPermissionsDescriptionSaysWhyItIsAskedUnderAPlainHeader() {
        ShadowEnvironment.addExternalDir("storage")
        MMKVUtils.putInt("setting_selected_index", 1)
        val centre = CenterActivity().also { host(it) }
        centre.mBinding!!.llSetUp.performClick()
        idle()
        val nav = centre.childFragmentManager.findFragmentById(R.id.fl_layout)!!.childFragmentManager
        val rows = (nav.primaryNavigationFragment as SettingFragment).page<PermissionSettingFragment>().mBinding!!.rvPermission
        rows.measure(0, 0)
        rows.layout(0, 0, 1080, 10000)
        // row 2 is the microphone
        rows.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.tv_description_label)!!.performClick()
        idle()
        val b = (nav.primaryNavigationFragment as PermissionDescriptionFragment).mBinding!!
        assertTrue(b.tvDescription.text.startsWith("1、获取您的麦克风"))
        assertEquals("", b.commonHeader.headerCenterTitle.text.toString())
    }

    @Test
    fun permissionRowsShowWhatIsGranted() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        ShadowEnvironment.addExternalDir("storage")
        val rows = settings(1).page<PermissionSettingFragment>().mBinding!!.rvPermission
        rows.measure(0, 0)
        rows.layout(0, 0, 1080, 10000)
        assertEquals(10, rows.adapter!!.itemCount)
        fun text(row: Int, id: Int) = rows.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<TextView>(id)!!.text
        assertEquals("相机权限", text(0, R.id.tv_permission_name))
        assertEquals("已授权", text(0, R.id.tv_permission_granted))
        assertEquals("去设置", text(1, R.id.tv_permission_granted))
    }

    @Test
    fun aHiddenConditionLeavesTheBuildersList() {
        CategoryDao.insertOrUpdateCategoryIn(CategoryInDb().apply { id = "00"; name = "common" })
        for (id in listOf("SJ00I00010", "SJ00I00020")) DriverDao.insertOrUpdateDriverIn(DriverInDb().apply {
            this.id = id; categoryId = "00"; name = id; clazzPath = "x.Condition"; funName = "checkState"; params = "{}"
        })
        fun shown() = DriversServer.getConditionData(visible = true).flatMap { it.childNode.orEmpty() }
            .map { ((it as ItemNode).baseModel as DriverInDb).id }
        assertEquals(listOf("SJ00I00010", "SJ00I00020"), shown())

        val settings = settings(2)
        idle()
        val list = settings.childFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<EditDriverFragment>().first().mBinding!!.recyclerView
        list.measure(0, 0)
        list.layout(0, 0, 1080, 10000)
        // row 0 is the category, rows 1.. its conditions
        fun toggleFirst() = list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.cl_drive_in)!!.performClick()
        toggleFirst()
        assertEquals(listOf("SJ00I00020"), shown())
        toggleFirst()
        assertEquals(listOf("SJ00I00010", "SJ00I00020"), shown())
    }

    @Test
    fun theKeepAliveGuideOpensTheSettingsAndKeepsTheAnswer() {
        val bean = PermissionBean("打开自启动权限", "自启动权限", R.drawable.ic_alive_permission_self_open)
        val guide = Robolectric.buildActivity(AlivePermissionGuideActivity::class.java,
            Intent(app, AlivePermissionGuideActivity::class.java).putExtra("permissionBean", GsonUtil.toJson(bean))).setup()
        guide.get().findViewById<View>(R.id.tv_to_open)!!.performClick()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(guide.get()).nextStartedActivity.action)
        // back from the system page, the guide asks whether it was turned on
        guide.pause().resume()
        ShadowDialog.getLatestDialog().findViewById<View>(com.evtalia.common.R.id.tv_dialog_message_confirm)!!.performClick()
        assertTrue(DeviceSettingUtil.isSelfStartEnabled(app))
        assertTrue(guide.get().isFinishing)
    }
}
