/*
 * Holds the finger-guessing settings that are stored as a driver's JSON params. Every property has
 * a default, so the class also has a no-argument constructor.
 */
package com.evtalia.drivers.fingerGuessing

import com.evtalia.common.constant.FistsNumber
import com.evtalia.common.constant.FistsStyle

/**
 * 猜拳 数据
 */
data class FingerGuessingData(
    /**
     * 握拳风格
     */
    var fistsStyle: FistsStyle = FistsStyle.AUTOMATIC_PUNCHING,
    /**
     * 多人猜拳/单人猜拳
     */
    var fistsNumber: FistsNumber = FistsNumber.SINGLE_PERSON,
    /**
     *    直接展示结果/进入猜拳页面
     */
    var type1: PresentingResults = PresentingResults.DISPLAY_RESULTS,
    /**
     *    进入猜拳启动页面/进入猜拳运行页面
     */
    var type2: StartPage = StartPage.START_PAGE
) {
    /**
     * These are the values of type1.
     */
    enum class PresentingResults {
        DISPLAY_RESULTS, GUESSING_FIST_PAGE

    }

    /**
     * These are the values of type2; the settings screen shows this choice only while type1 is
     * GUESSING_FIST_PAGE.
     */
    enum class StartPage {
        START_PAGE, RUN_PAGE
    }
}
