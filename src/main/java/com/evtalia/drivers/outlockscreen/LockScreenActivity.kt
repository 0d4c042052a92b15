package com.evtalia.drivers.outlockscreen

import android.app.admin.DeviceAdminReceiver
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evtalia.framework.base.BaseDataBindActivity
import com.evtalia.lib_drivers.databinding.ActivityLockScreenBinding

/**
 * Locks the phone for the lock-screen action through the device-admin policy; without the admin
 * grant it asks the user for it. Finishes at once either way.
 */
class LockScreenActivity : BaseDataBindActivity<ActivityLockScreenBinding>() {

    /** The device-admin receiver that holds the lock grant (xml/device_admin). */
    class AdminReceiver : DeviceAdminReceiver()

    override fun initView(savedInstanceState: Bundle?) {
        val admin = ComponentName(this, AdminReceiver::class.java)
        val dpm = getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
        if (dpm.isAdminActive(admin)) {
            dpm.lockNow()
        } else {
            startActivity(Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN)
                .putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, admin))
        }
        finish()
    }
}
