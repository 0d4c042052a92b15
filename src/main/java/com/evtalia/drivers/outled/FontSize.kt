/*
 * Lists the selectable LED text sizes, each pairing a spinner label with its numeric size, and
 * maps a label back to its entry, or null.
 */
package com.evtalia.drivers.outled

enum class FontSize(val sp: String, val value: Int) {
    SP_16("16", 16),
    SP_24("24", 24),
    SP_36("36", 36),
    SP_64("64", 64),
    SP_128("128", 128),
    SP_256("256", 256);

    // 定义伴生对象，包含静态方法
    companion object {
        // 静态方法：根据字号名称获取字号
        fun getFontSizeByName(sp: String) = values().find { it.sp == sp }

        // 静态方法：获取所有字号名称
        fun getFontSizeArray() = values().map { it.sp }.toTypedArray()
    }
}
