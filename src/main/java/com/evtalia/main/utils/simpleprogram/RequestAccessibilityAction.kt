/*
 * A no-argument callable that, when invoked, opens Android's system accessibility settings screen
 * from the given activity.
 */
package com.evtalia.main.utils.simpleprogram

import android.content.Intent

import androidx.fragment.app.FragmentActivity

/**
 * 打开系统无障碍设置页面
 */
class RequestAccessibilityAction (private val fragmentActivity: FragmentActivity) :() -> Unit{
        override fun invoke() {
            fragmentActivity.startActivity(Intent("android.settings.ACCESSIBILITY_SETTINGS"))
        }
    }
