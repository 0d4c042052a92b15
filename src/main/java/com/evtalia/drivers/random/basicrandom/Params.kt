/*
 * Mutable settings for a random step in three modes (number range, character string or option
 * pick), chosen by type, plus flags for auto-run and for where the result is shown. Each numeric
 * input is kept as text beside a use-variable flag and an optional name-to-variable pair, and each
 * mode group has its own randomResult slot.
 */
package com.evtalia.drivers.random.basicrandom

import com.evtalia.drivers.all.BaseParams
import com.evtalia.interpreter.data.VarParamsBean

/**
 * Every field is a var with a default, so Params() gives number mode over the texts "1" to "100",
 * with auto-run on and both display flags off.
 */
data class Params(
    /**随机类型**/
    var type: Type = Type.Number,
    /**数值**/
    var number: Number = Number(),
    /**字符**/
    var character: com.evtalia.drivers.random.basicrandom.Params.Character = com.evtalia.drivers.random.basicrandom.Params.Character(),
    /**选项**/
    var options: Params.Options = Params.Options(),
    /**当运行时自动执行**/
    var isAutoRun: Boolean = true,
    /**将结果显示在运行页面**/
    var isDisplayRunPage: Boolean = false,
    /**将结果显示在结果页面**/
    var isDisplayResultPage: Boolean = false
) : BaseParams() {

    /**
     * Entries share names with the nested classes, so defaults reach them through the Type prefix.
     */
    enum class Type(val typeName: String) {
        Number("数值"),
        Character("字符"),
        Options("选项");
    }


    /**数值**/
    data class Number(
        /**随机下限**/
        var leftBound: String = "1",
        var isLeftBoundUseVar: Boolean = false,
        var leftBoundVar: Pair<String, VarParamsBean>? = null,
        /**随机上限**/
        var rightBound: String = "100",
        var isRightBoundUseVar: Boolean = false,
        var rightBoundVar: Pair<String, VarParamsBean>? = null,
        /**触发数值**/
        var triggerEqualNumber: String = "1",
        var isTriggerEqualNumberUseVar: Boolean = false,
        var triggerEqualNumberVar: Pair<String, VarParamsBean>? = null,
        /**触发数值范围下限**/
        var triggerLeftBound: String = "1",
        var istTriggerLeftBoundUseVar: Boolean = false,
        var triggerLeftBoundVar: Pair<String, VarParamsBean>? = null,
        /**触发数值范围上限**/
        var triggerRightBound: String = "100",
        var istTriggerRightBoundUseVar: Boolean = false,
        var triggerRightBoundVar: Pair<String, VarParamsBean>? = null,

        var randomResult: String? = null,
    )


    /**字符**/
    data class Character(
        /**长度**/
        var size: String = "8",
        var isSizeUseVar: Boolean = false,
        var sizeVar: Pair<String, VarParamsBean>? = null,
        /**中是否包含数字**/
        var cbNumber: Boolean = true,
        /**中是否包含大写字母**/
        var cbUppercase: Boolean = false,
        /**中是否包含小写字母**/
        var cbLowercase: Boolean = false,

        var randomResult: String? = null,
    )


    /**选项**/
    data class Options(
        /**选项**/
        var items: MutableList<Option> = mutableListOf(),
        var triggerOption: Option? = null,
        var randomResult: Option? = null,
    ) {
        /**
         * id defaults to the clock in milliseconds at construction, so two options made in the
         * same millisecond share an id; as a data class, equality compares id, content, flag,
         * varBean and ratio together.
         */
        data class Option(
            var id: Long = System.currentTimeMillis(),
            var content: String = "",
            var isUseVar: Boolean = false,
            var varBean: VarParamsBean? = null,
            var ratio: String = ""
        )
    }
}
