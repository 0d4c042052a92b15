/*
 * Produces default program names in two schemes: a letter-plus-two-digit sequence whose last used
 * value is kept through MMKVUtils, and a prefix-plus-number scheme built from an action item's
 * driveOutDb name and the app names from LcAppDao. saveCurrentProgramName stores only names that
 * pass matchProgramName. generateProgramName reads that stored name to pick the next slot.
 * generateProgramName2 falls back to generateProgramName when its prefix ends up empty.
 */
package com.evtalia.main.utils

import com.evtalia.framework.utils.MMKVUtils
import com.evtalia.interpreter.dao.CommonDao
import com.evtalia.interpreter.dao.LcAppDao
import com.evtalia.main.ui.adapter.multiitem.ProgrammingAreaMultipleEntity
import com.evtalia.main.ui.adapter.multiitem.ProgrammingAreaMultipleEntity.ITEM_POSITION_ACTION
import kotlin.math.pow

const val CURRENT_USED_PROGRAM_NAME = "CURRENT_USED_PROGRAM_NAME"
const val PATTERN = "未命名程序[A-Z]\\d{2}"

class ProgramNamingUtils {
    //程序名命名逻辑 从“未命名程序A01”到“未命名程序Z99”，由一个字母和两位数字组合而成。若当前名称已被占用，编号递增；编号到99后字母递增并从01重新开始，Z99之后回到A01。
    companion object {
        //保存当前程序名称
        fun saveCurrentProgramName(name: String) {
            // Only names that match the pattern are stored, so a later read can split off one
            // letter and two digits.
            if (matchProgramName(name)) {
                MMKVUtils.putString(CURRENT_USED_PROGRAM_NAME, name)
            }
        }

        //检查当前程序名称是否符合规则
        fun matchProgramName(name: String): Boolean {
            return Regex(PATTERN).matches(name)
        }

        //生成程序名称
        fun generateProgramName(): String {
            var currentName = "A01"
            var firstChar = 'A'
            var secondPart = "01"
            try {
                val savedName = MMKVUtils.getString(CURRENT_USED_PROGRAM_NAME, "A01")
                // A saved value ending in B07 leaves currentName as "B07", which gives firstChar
                // 'B' and numPart 7.
                if (!savedName.isNullOrEmpty()) currentName = savedName.replace("未命名程序", "")
                firstChar = currentName.first()
                secondPart = currentName.substring(1)
                var numPart = secondPart.toInt()
                val result = CommonDao.nameRepeat("未命名程序$firstChar${getNumStr(numPart)}")
                // The number advances only when result.first is true; otherwise the saved name is
                // returned unchanged. A99 becomes B01, and Z99 wraps to A01.
                if (result.first) {
                    if (numPart >= 99) {
                        if (firstChar < 'Z') {
                            ++firstChar
                        } else {
                            firstChar = 'A'
                        }
                        numPart = 1
                    } else {
                        numPart += 1
                    }
                }
                return "未命名程序$firstChar${getNumStr(numPart)}"
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Reached only after an exception; it returns the letter and digits parsed before the
            // failure, or A01 if none were parsed.
            return "未命名程序$firstChar$secondPart"
        }

        /**
         * Pads to two digits: 7 gives "07", 12 gives "12".
         */
        private fun getNumStr(num: Int): String {
            return if (num < 10) {
                "0$num"
            } else "$num"
        }

        //生成程序名称 2
        fun generateProgramName2(programmingEntities: List<ProgrammingAreaMultipleEntity>): String {
            // Takes the first action item whose model is not null.
            val drive = programmingEntities.find { it.itemType == ITEM_POSITION_ACTION&&!it.model.isNull()}
            val driveOutDb = drive?.driveOutDb
            // 加载默认程序名
            var programNamePrefix = driveOutDb?.name.toString()
            val dBAppList = mutableListOf<String>()

            // Collects what remains of each stored app name once the prefix is removed; live-app
            // remainders are deduplicated, while deleted-app remainders are appended as found.
            for (lcApp in LcAppDao.getAllAppList()) {
                if (lcApp.appName.contains(programNamePrefix)) {
                    if (!dBAppList.contains(lcApp.appName.replace(programNamePrefix, ""))) {
                        dBAppList.add(lcApp.appName.replace(programNamePrefix, ""))
                    }
                }
            }
            for (lcApp in LcAppDao.getAllDelAppList()) {
                if (lcApp.appName.contains(programNamePrefix)) {
                    dBAppList.add(lcApp.appName.replace(programNamePrefix, ""))
                }
            }
            // 按默认程序名+数字的最后一个程序名，生成新的程序名（即：数据库中以默认程序名开头的程序名数字900，新创建的程序名为900+1=901）
            if (dBAppList.isNotEmpty()) {
                // The sort compares numeric values, so "10" comes after "9". The loop takes the last
                // entry in that order that parses as an integer.
                dBAppList.sortBy { it.toIntOrNull() }
                var dBAppListLastNum: String? = null
                for (i in dBAppList.indices.reversed()) {
                    if (dBAppList[i].toIntOrNull() != null) {
                        dBAppListLastNum = dBAppList[i]
                        break
                    }
                }
                // 对数据库中最后一个程序名+1
                if (dBAppListLastNum.isNullOrEmpty()) {
                    programNamePrefix += "1"
                } else {
                    val programNameSuffixInt =
                        dBAppListLastNum.toInt()
                    // The new suffix is appended only while the old one is below 10^(8 - prefix
                    // length) - 1. For a 3-character prefix that limit is 99999, so 900 gives
                    // prefix plus "901", while a suffix at or above the limit leaves the prefix
                    // with no number.
                    if (programNameSuffixInt < (10.0.pow((8 - programNamePrefix.length.toDouble()))
                            .toInt()) - 1
                    ) {
                        programNamePrefix += (programNameSuffixInt + 1)
                    }
                }
            } else {
                // 数据库中没有以默认程序名开头的程序名，则直接+1
                programNamePrefix += "1"
            }
            // An empty prefix falls back to the letter-and-digits scheme.
            if (programNamePrefix.isEmpty()) {
                return generateProgramName()
            }
            return programNamePrefix
        }
    }
}
