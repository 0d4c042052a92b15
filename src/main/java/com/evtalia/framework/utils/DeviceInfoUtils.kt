package com.evtalia.framework.utils

import android.annotation.SuppressLint
import android.provider.Settings
import com.evtalia.framework.helper.QLAppHelper

object DeviceInfoUtils {
    /**
     * The device id the server knows this phone by (the system's ANDROID_ID).
     */
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getPhoneDevicesSN(): String =
        Settings.Secure.getString(QLAppHelper.getApplication().contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
