/*
 * Mutable LED screen display settings; the defaults give white text on black at SP_64 with SPEED_5
 * scrolling.
 */
package com.evtalia.drivers.outled

data class LedScreenParams(
    var fontColor: LedColor = LedColor.WHITE,
    var fontSize: FontSize = FontSize.SP_64,
    var backgroundColor: LedColor = LedColor.BLACK,
    var scrollSpeed: ScrollSpeed = ScrollSpeed.SPEED_5
)
