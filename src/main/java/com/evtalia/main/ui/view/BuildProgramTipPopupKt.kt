@file:JvmName("BuildProgramTipPopupKt")

package com.evtalia.main.ui.view

//<editor-fold desc="弹窗Tip">

const val SHOW_COUNT = "show_tip_pop_count"

//</editor-fold>
