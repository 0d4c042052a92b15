package com.evtalia.drivers.screendirection

/**
 * 方向类型：分为手机横竖屏翻转（正竖屏、倒竖屏、左横屏、右横屏）和手机屏幕竖直翻转（手机屏幕正常朝上、手机屏幕正常朝下）
 */
enum class Direction {
    /**
     * getDriverInDb builds icon names from the ordinal, so reordering these entries changes which
     * icons are used.
     */
    UP, //头朝上
    DOWN, //头朝下
    LEFT, //头朝左
    RIGHT, //头朝右
    SCREEN_UP, //屏幕朝上
    SCREEN_DOWN, //屏幕朝下
    OTHERS, //其它状态
}
