package com.evtalia.common.constant

/**
 * Tint of an A2 driver icon: plain, "save as", or focused in the condition or action area.
 */
enum class A2IconColorType {
    NORMAL, SAVE_AS, FOCUS_CONDITION, FOCUS_ACTION
}
