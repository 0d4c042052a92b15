package com.evtalia.common

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.Utils
import com.evtalia.common.utils.PermissionUtil
import com.evtalia.framework.helper.QLAppHelper
import com.evtalia.framework.toast.TipsToast
import com.hjq.permissions.PermissionFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PermissionFlowTest {
    private val app = RuntimeEnvironment.getApplication()
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).apply {
        get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
    }.setup().get()

    @Before
    fun init() {
        QLAppHelper.init(app, false, mutableMapOf())
        TipsToast.init(app)
        Utils.init(app)
    }

    @Suppress("DEPRECATION")
    private fun requestFragment() = activity.fragmentManager.fragments.filterIsInstance<PermissionFragment>().single()

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun runtimePermissionExplainsRequestsAndReportsTheGrant() {
        var granted = false
        PermissionUtil.checkPermission(activity, arrayOf(Manifest.permission.RECORD_AUDIO)) { granted = true }
        idle(300)
        // The explanation popup shows while the system asks.
        val popup = shadowOf(app).latestPopupWindow
        assertTrue(popup.isShowing)
        assertEquals(
            app.getString(R.string.common_permission_microphone_instructions),
            popup.contentView.findViewById<TextView>(R.id.tv_permission_description_message)!!.text
        )

        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        requestFragment().onRequestPermissionsResult(1025, arrayOf(Manifest.permission.RECORD_AUDIO), intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertTrue(granted)
        assertFalse(popup.isShowing)
    }

    @Test
    fun specialPermissionGoesThroughTheSettingsPageAfterAConfirm() {
        var granted = false
        PermissionUtil.checkPermission(activity, arrayOf(Manifest.permission.SYSTEM_ALERT_WINDOW)) { granted = true }
        idle(700)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_dialog_message_confirm)!!.performClick()
        idle(10)
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(activity).nextStartedActivityForResult.intent.action)

        ShadowSettings.setCanDrawOverlays(true)
        requestFragment().onActivityResult(1025, 0, null)
        assertTrue(granted)
    }

    @Test
    fun aPartlyGrantedRequestReportsOnlyTheDenial() {
        var granted = false
        var denied = false
        PermissionUtil.checkPermission(activity, arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA), { granted = true }, { denied = true })
        idle(300)
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        requestFragment().onRequestPermissionsResult(1025, arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA),
            intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED))
        assertTrue(denied)
        assertFalse(granted)
    }

    @Test
    fun theClosedPermissionListLeavesTheMessageChannelAndShownAgainClosesOnceGranted() {
        val dialog = com.evtalia.main.dialog.PermissionDiaLog("", activity, activity, listOf("[\"android.permission.CAMERA\"]"), 1)
        dialog.show()
        dialog.cancel() // the user backs out
        val channels = com.evtalia.drivers.photograph.LiveBundle::class.java.getDeclaredField("listeners")
            .apply { isAccessible = true }.get(com.evtalia.drivers.photograph.LiveBundle.getInstance()) as Map<*, *>
        assertTrue((channels["permissions"] as List<*>?).isNullOrEmpty()) // nothing holds the closed list and its screen

        dialog.show()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        com.evtalia.drivers.photograph.LiveBundle.getInstance().sendSimpleMsg("permissions", "1") // as the screen does on a permission result
        assertFalse(dialog.isShowing)
    }
}
