package com.evtalia.common.model

/**
 * Values for HowEndAction.howEnd; it is a plain Int, so other values are not rejected.
 */
const val HOW_END_ACTION_CONDITION_END = 1
const val HOW_END_ACTION_AFTER_SOME_TIME = 2
const val HOW_END_ACTION_NEVER = 3

/**
 *   "[howEnd/结束] 操作"  : 定义如何结束
 *   @param howEnd  结束条件 1:事件/条件结束 2:等待一段时间 3:一直
 *   @param duration 持续时间
 * **/
data class HowEndAction(val howEnd: Int, val duration: Long)
