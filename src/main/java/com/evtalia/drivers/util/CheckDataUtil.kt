/*
 * Validates year, month and day triples before use. A part bound to a variable, or left at zero,
 * gets a default: 2024 for the year, or the current month or day. The first impossible date shows
 * a tip toast and makes the whole check return false.
 */
package com.evtalia.drivers.util

import com.evtalia.common.utils.CommonUtils
import com.evtalia.drivers.time.bean.ThreeValBean
import com.evtalia.framework.toast.TipsToast

object CheckDataUtil {
    fun checkData(threeValBeans: List<ThreeValBean>): Boolean {
        for (threeValBean in threeValBeans) {
            // A part bound to a variable bean counts as 0 here, so the defaults below replace it.
            var val0 = if (threeValBean.varParamsBeanVal0 == null) threeValBean.val0 else 0
            var val1 = if (threeValBean.varParamsBeanVal1 == null) threeValBean.val1 else 0
            var val2 = if (threeValBean.varParamsBeanVal2 == null) threeValBean.val2 else 0
            if (val0 == 0) {
                val0 = 2024
            }
            if (val1 == 0) {
                val1 = CommonUtils.getCurrentMonth()
            }
            if (val2 == 0) {
                val2 = CommonUtils.getCurrentDay()
            }

            // Only triples whose month is not a variable are checked. For example, val0=0, val1=2,
            // val2=30 is passed as 2024, 2, 30.
            if (threeValBean.varParamsBeanVal1 == null) {
                if (!CommonUtils.isValidDate(val0, val1, val2)) {
                    // The year is left out of the message when it is bound to a variable.
                    val showMsg: String = if (threeValBean.varParamsBeanVal0 == null) {
                        "${val0}年${val1}月" + "${val2}日，不合理日期，请重新输入"
                    } else {
                        "${val1}月" + "${val2}日，不合理日期，请重新输入"
                    }
                    TipsToast.showTips(showMsg)
                    return false
                }
            }
        }
        // Reached only when no triple failed, which includes an empty list.
        return true
    }
}
