package com.evtalia.drivers.random.lottery

import com.evtalia.interpreter.data.VarParamsBean

//执行类型 0无限 1定次 2定时
const val EXECUTE_TYPE_0 = 0
const val EXECUTE_TYPE_1 = 1
const val EXECUTE_TYPE_2 = 2
/**
 * Defaults give a timed run (executeType 2); getDriverOutDb serializes these defaults as a new
 * driver's stored params.
 */
data class LotteryParams(
    var selectedLottery: String = "大乐透",
    var startMode: Boolean = true,  //启动方式 普通方式、动画模式
    var executeType: Int = EXECUTE_TYPE_2, //执行类型 无限循环下列规则结果、循环X次下列规则结果
    var executeTime: Int = 0,  //时间
    var timeUnit: String = "秒", //时间单位
    var frequency: Int = 0, //循环次数
) {

    var executeTimeVar: VarParamsBean? = null

    var frequencyVar: VarParamsBean? = null
}
