/*
 * Pairs each LED color with its display name and an Int value; lookup by name returns null for
 * unknown names, and getColorArray lists names in declaration order.
 */
package com.evtalia.drivers.outled

enum class LedColor(val color: String, val value: Int) {
    WHITE("白色", -0x1),//白色
    BLACK("黑色", -0x1000000),//黑色
    YELLOW("黄色", -0x100),//黄色
    GREEN("绿色", -0xff0100),//绿色
    BLUE("蓝色", -0xffff01),//蓝色
    RED("红色", -0x10000),//红色
    ;

    companion object {
        fun getLedColorByName(color: String): LedColor? {
            for (value in values()) {
                if (value.color == color) return value
            }
            return null
        }

        fun getColorArray(): Array<String> {
            return values().map { it.color }.toTypedArray()
        }
    }
}
