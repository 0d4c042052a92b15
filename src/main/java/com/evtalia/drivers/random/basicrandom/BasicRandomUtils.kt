package com.evtalia.drivers.random.basicrandom

import com.evtalia.drivers.all.GetVarParams
import com.evtalia.interpreter.data.VarParamsBean
import kotlin.random.Random

object BasicRandomUtils {

    /**
     * 找一个最多概率的数字
     */
    fun findMostOccurringNumber(leftBound: Long, rightBound: Long): Long {
        // Both bounds are inclusive. A left bound above the right gives an empty range, and
        // random() then throws.
        return (leftBound..rightBound).random()
    }

    /**
     * A variable's current value, its fraction cut off; a value that is not numeric throws.
     */
    private fun varNumber(variable: Pair<String, VarParamsBean>?): Long =
        GetVarParams.getDoubleVar(variable?.second?.id).toLong()

    /**
     * A number field's value: its variable's when it is set to one, else the typed text, which
     * throws when it is not numeric.
     */
    private fun numberOf(useVar: Boolean, variable: Pair<String, VarParamsBean>?, typed: String): Long =
        if (useVar) varNumber(variable) else typed.toLong()

    /**
     * Draws between the number's bounds, each typed or set to a variable.
     */
    fun drawNumber(number: Params.Number): Long = findMostOccurringNumber(
        numberOf(number.isLeftBoundUseVar, number.leftBoundVar, number.leftBound),
        numberOf(number.isRightBoundUseVar, number.rightBoundVar, number.rightBound)
    )

    /**
     * The character count: its variable's current value when it is set to one; else the typed
     * size, 8 when that is not an integer.
     */
    fun sizeOf(character: Params.Character): Int =
        if (character.isSizeUseVar) GetVarParams.getIntVar(character.sizeVar?.second?.id) else character.size.toIntOrNull() ?: 8


    /**
     * 1.给每个选项设置一个次数，初始为0；
     * 2.把所有选项随机抽一遍，累计每个选项抽中的次数；
     * 3.每个选项的次数乘以其权重；
     * 4.最后取次数最大的第一个选项。
     */
    fun findMostOccurringOption(options: Params.Options): Params.Options.Option {
        val size = options.items.size
        val times = IntArray(size) { 0 }
        val n = options.items.size
        // Exactly one draw per option, so n options get n draws in total before weighting.
        repeat(1 * n) {
            val random = (0 until options.items.size).random()
            times[random]++
        }

        var i = 0
        options.items.forEach {
            // A ratio that is not an integer string counts as weight 0. Example: counts [2,1,0]
            // with ratios "1","3","5" give [2,3,0], so index 1 wins.
            times[i] = times[i] * (it.ratio.toIntOrNull() ?: 0)
            i++
        }

        val rets = options.items
        val max = times.max()
        var index = 0
        // The scan stops at the first index equal to the max, so ties go to the earlier option.
        while (index < size) {
            if (times[index] == max) {
                break
            }
            index++
        }

        return rets[if (index >= size) -1 else index]
    }

    /**
     * 生成指定长度的随机字符串
     * @param length 字符串长度
     * @param upCase 是否包含大写字母
     * @param lowCase 是否包含小写字母
     * @param number 是否包含数字
     */
    fun generateRandomString(
        length: Int = 4,
        upCase: Boolean = true,
        lowCase: Boolean = true,
        number: Boolean = true
    ): String {
        val allowedChars = mutableListOf<Char>()
        val lowercaseChars = ('a'..'z')
        val uppercaseChars = ('A'..'Z')
        val digitsChars = ('0'..'9')

        if (lowCase)
            allowedChars.addAll(lowercaseChars)
        if (upCase)
            allowedChars.addAll(uppercaseChars)
        if (number)
            allowedChars.addAll(digitsChars)
        // Draws with replacement from the enabled sets. A length of 0 or less gives "". With all
        // three flags false and length above 0, nextInt(0, 0) throws.
        val indexes = (1..length).map { Random.nextInt(0, allowedChars.size) }
        return indexes.map { allowedChars[it] }.joinToString("")
    }

    fun isTriggerNumber(
        number: Params.Number,
        resultNumber: Long
    ): Boolean {
        return try {//抽到的数字是否符合参数设置的条件
            // A number set to a variable takes the variable's current value, its fraction cut off;
            // a variable whose value is not numeric throws.
            // || short-circuits, so a matching equal number wins even if a bound is not numeric.
            // Otherwise a non-numeric bound throws and the result is false.
            (if (number.isTriggerEqualNumberUseVar) varNumber(number.triggerEqualNumberVar) else number.triggerEqualNumber.toLongOrNull()) == resultNumber
                    || (numberOf(number.istTriggerLeftBoundUseVar, number.triggerLeftBoundVar, number.triggerLeftBound) <= resultNumber
                        && resultNumber <= numberOf(number.istTriggerRightBoundUseVar, number.triggerRightBoundVar, number.triggerRightBound))
        } catch (ex: Exception) {
            false
        }
    }

    /**
     * 是否选到指定的选项
     */
    fun isTriggerOptions(
        options: Params.Options,
        option: Params.Options.Option
    ): Boolean {
        // Compared by id rather than by object, so a deserialized copy of the option still
        // matches.
        return options.triggerOption?.id == option.id
    }
}
