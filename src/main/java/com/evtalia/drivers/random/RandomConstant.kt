package com.evtalia.drivers.random

// 数据库名字
const val KEY_RANDOM_TURNTABLE_DB = "random_turntable_db"

// 转盘 - 抽奖记录
const val KEY_TURNTABLE_HISTORY = "key_turntable_history"

// 随机小程序 - 抽奖记录
const val KEY_LOTTERY_HISTORY = "key_lottery_history"
