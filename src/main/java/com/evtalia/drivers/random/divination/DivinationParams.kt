/*
 * Holds the settings of one lot-drawing step and the helpers that turn a random draw into a
 * result. There are two lot sets: a 64-entry set whose outcomes are YiJing64Level and a 109-entry
 * set whose outcomes are GuanYin109Level. The isChecked flags and the selected level fields record
 * which set is drawn and which outcome is wanted. The companion draws a number by repeated
 * sampling and loads the matching text asset. It also matches level names by containment in either
 * direction, a rule that winTheDivination and both level lookups share.
 */
package com.evtalia.drivers.random.divination

import com.blankj.utilcode.util.ResourceUtils
import com.evtalia.common.R

/**
 * 随机数据
 * 数据类一般根据ide的检查来修正是否去掉data关键字
 */
data class DivinationParams(
    //抽签本身
    var type: Type = Type.DivinationAction,
    //下次是否再次(支持多次)抽取64卦
    var isChecked64: Boolean = true,
    //下次是否再次(支持多次)抽取109卦
    var isChecked109: Boolean = false,
    //选择的是哪一卦
    var selectedHexagrams109: GuanYin109Level? = GuanYin109Level.UpUp,
    var selectedHexagrams64: YiJing64Level? = YiJing64Level.UpUp,
    //是否开启动画效果
    var isTurnOnAnimation: Boolean = true,
    //是否开启联动控制当前签bean对应的状态信息
    var isTurnOnFollowResult: Boolean = false,
    //解签的联动是否被抽签所控制(如果抽签想要控制别的，则关掉这个)
    var isDriveInFollowResult: Boolean = false,
    //即驱动解签的抽签id
    var driveOutId: String = "",
) {
    enum class Type(val driveName: String, driveType: String) {
        DivinationCondition("抽签", "条件"),
        DivinationAction("抽签", "结果")
    }

    /**
     * 比较除driveOutId之外的所有字段
     */
    fun isEquals(bean: DivinationParams?): Boolean {
        // The equals that Kotlin generates for a data class does compare driveOutId, so two params
        // that differ only in that field are equal here but not under ==.
        if (bean == null) {
            return false
        }
        if (type != bean.type) {
            return false
        }
        if (isChecked64 != bean.isChecked64) {
            return false
        }
        if (isChecked109 != bean.isChecked109) {
            return false
        }
        if (selectedHexagrams109 != bean.selectedHexagrams109) {
            return false
        }
        if (selectedHexagrams64 != bean.selectedHexagrams64) {
            return false
        }
        if (isTurnOnAnimation != bean.isTurnOnAnimation) {
            return false
        }
        if (isTurnOnFollowResult != bean.isTurnOnFollowResult) {
            return false
        }
        if (isDriveInFollowResult != bean.isDriveInFollowResult) {
            return false
        }
        return true
    }


    /**
     * 最后每个签代表周易的卦象
     *  macth规则匹配
     */
    enum class YiJing64Level(val levelName: String, val resId: Int) {
        /**
         * The order of these constants matters: getYiJing64LevelByName returns the first match,
         * and getYiJing64LevelArray lists names in this order. UpUp and DownDown use the same
         * mipmap images as the matching GuanYin109Level constants.
         */
        UpUp("上上卦", R.mipmap.iv_divination_up_up),
        MiddleUP("中上卦", R.mipmap.iv_divination_middle_up),
        MiddleMiddle("中中卦", R.mipmap.iv_divination_middle_middle),
        MiddleDown("中下卦", R.mipmap.iv_divination_middle_down),
        DownDown("下下卦", R.mipmap.iv_divination_down_down)
    }

    /**
     * 最后每个签代表观音的109个签
     */
    enum class GuanYin109Level(val levelName: String, val resId: Int) {
        /**
         * Only MiddleAverage has its own image; UpUp and DownDown share theirs with YiJing64Level.
         */
        UpUp("上上签", R.mipmap.iv_divination_up_up),
        MiddleAverage("中平签", R.mipmap.iv_divination_middle_average),
        DownDown("下下签", R.mipmap.iv_divination_down_down)
    }

    companion object {
        /**
         * 是否抽中(此处的规则就是使用contains规则)
         */
        fun winTheDivination(levelName1: String?, levelName2: String?): Boolean {
            // A null or empty value on either side always gives false, even when both sides are
            // empty.
            if (!levelName1.isNullOrEmpty() && !levelName2.isNullOrEmpty()) {
                // Matching is by substring in either direction. So "上上卦" matches "上上", but "上上签"
                // does not match "上上卦", because neither contains the other.
                if (levelName1 == levelName2 || levelName1.contains(levelName2) || levelName2.contains(levelName1)) {
                    return true
                }
            }
            return false
        }

        /**
         * 随机一个从1-64的数
         */
        fun findMostOccurringNumber64(): Int {
            // 使用数组来存储每个数出现的次数
            val counts = IntArray(65) { 0 }

            // 重复随机生成数字多次
            val numberOfTimes = 128  // 现在重复生成128次数字

            // Index 0 is never drawn and stays 0, so with 128 draws the maximum is at least 1 and
            // the result is always in 1..64. Ties are broken by picking uniformly among the
            // numbers with that count.
            for (i in 1..numberOfTimes) {
                // random() on an IntRange uses Kotlin's default Random, so each draw is uniform
                // over 1..64.
                val randomNumber = (1..64).random()
                counts[randomNumber]++
            }

            // 找到数组中最大的计数值
            val maxCount = counts.maxOrNull()!!

            // 找到具有最大计数的数字
            val mostOccurringNumber = counts.indices.filter { counts[it] == maxCount }.random()

            return mostOccurringNumber
        }

        /**
         * 读取assets中的64.md
         */
        fun generateSign64List(): String {
            // Returns the whole asset text as one string; nothing here parses or caches it.
            return ResourceUtils.readAssets2String("64.md")
        }

        fun getYiJing64LevelByName(levelName: String): YiJing64Level? {
            for (level in YiJing64Level.values()) {
                // The first constant in declaration order whose name contains levelName, or is
                // contained in it, wins. For levelName "中" that is MiddleUP, not MiddleMiddle.
                // When nothing matches, null is returned.
                if (levelName == level.levelName || levelName.contains(level.levelName) || level.levelName.contains(
                        levelName
                    )
                ) {
                    return level
                }
            }
            return null
        }

        fun getYiJing64LevelArray(): Array<String> {
            // map keeps declaration order, so index i of this array names
            // YiJing64Level.values()[i].
            return YiJing64Level.values().map { it.levelName }.toTypedArray()
        }

        /**
         * 随机一个从1-109的数
         */
        fun findMostOccurringNumber109(): Int {
            // 使用数组来存储每个数出现的次数
            val counts = IntArray(110) { 0 }

            // 重复随机生成数字多次
            val numberOfTimes = 218  // 现在重复生成218次数字

            // Same scheme with 218 draws, about two per number; counts[0] stays 0, so the result
            // is always in 1..109 and ties are broken uniformly at random.
            for (i in 1..numberOfTimes) {
                // counts has 110 slots, so index 109 is valid, and index 0 is never hit by this
                // range.
                val randomNumber = (1..109).random()
                counts[randomNumber]++
            }

            // 找到数组中最大的计数值
            val maxCount = counts.maxOrNull()!!

            // 找到具有最大计数的数字
            val mostOccurringNumber = counts.indices.filter { counts[it] == maxCount }.random()

            return mostOccurringNumber
        }

        /**
         * 读取assets中的109.md
         */
        fun generateSign109List(): String {
            // Same as generateSign64List, but for 109.md; the text is returned unchanged.
            return ResourceUtils.readAssets2String("109.md")
        }

        fun getGuanYin109LevelArray(): Array<String> {
            // Names come out in declaration order, so index i names GuanYin109Level.values()[i].
            return GuanYin109Level.values().map { it.levelName }.toTypedArray()
        }

        fun getGuanYin109LevelByName(levelName: String): GuanYin109Level? {
            // This uses the same first-match rule as getYiJing64LevelByName, but these names end
            // in "签", not "卦". A 64-set name such as "上上卦" finds no match here and yields null,
            // while "上上" matches UpUp.
            for (level in GuanYin109Level.values()) {
                if (levelName == level.levelName || levelName.contains(level.levelName) || level.levelName.contains(
                        levelName
                    )
                ) {
                    return level
                }
            }
            return null
        }
    }
}
