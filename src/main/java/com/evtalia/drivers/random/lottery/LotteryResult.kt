/*
 * A history entry that also carries the drawn lottery numbers, which may be null.
 */
package com.evtalia.drivers.random.lottery

import com.evtalia.drivers.random.HistoryResult

class LotteryResult(createTime: String? = null, content: String? = null, var lotteryNumbers: List<LotteryNumber>? = null) : HistoryResult(createTime, content)
