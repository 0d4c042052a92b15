/*
 * Holds the MMKV key under which the settings screen stores its page.
 */
package com.evtalia.user.center

const val SETTING_SELECTED_INDEX = "setting_selected_index"
