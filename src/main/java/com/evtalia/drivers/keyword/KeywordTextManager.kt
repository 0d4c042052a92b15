/*
 * Reports whether a configured keyword was heard again after the last check time. getDriverInDb
 * builds the default driver record. That record stores this class name, the function name
 * checkState and empty KeywordParams JSON. getState parses the record's params and resolves each
 * entry to a string. It then looks those strings up in the shared DriverLog keyword map and
 * compares their times with DriverLog's lastTime.
 */
package com.evtalia.drivers.keyword

import com.evtalia.drivers.all.BaseInDriver
import com.evtalia.drivers.all.DriverLog
import com.evtalia.drivers.all.GetVarParams
import com.evtalia.interpreter.db.DriverInDb
import com.evtalia.interpreter.db.ExeDriverInDb
import com.evtalia.interpreter.manager.A4Manager
import com.evtalia.interpreter.utils.GsonUtil

/**
 * 关键字状态：判断设置的关键字是否在上次时间之后被识别到
 */
class KeywordTextManager : BaseInDriver() {

    companion object {

        @JvmStatic
        fun getDriverInDb(categoryId: String?, id: String?, name: String?): DriverInDb {
            val inDb = DriverInDb()
            inDb.id = id
            inDb.categoryId = categoryId
            inDb.name = name
            inDb.icon = "ic_asr_keyword_normal"
            inDb.iconFocus = "ic_asr_keyword_focus"
            inDb.iconSave = "ic_asr_keyword_save_as"
            inDb.isForce = 0
            inDb.type = 0
            inDb.params = GsonUtil.toJson(KeywordParams())
            inDb.a4Params = GsonUtil.toJson(KeywordParams())
            inDb.clazzPath = KeywordTextManager::class.java.name
            inDb.funName = "checkState"
            inDb.delFlag = 0
            inDb.remark = "remark"
            return inDb
        }
    }

    /**
     * 校验状态
     * @return 有关键字在上次时间之后被识别到时为 1，否则为 0
     */
    override fun getState(inDriver: ExeDriverInDb?): Int {
        // A null inDriver or params that can't be parsed give 0 instead of throwing.
        val params = GsonUtil.toBean(inDriver?.params, KeywordParams::class.java) ?: return 0
        val keywords = putKeywordSpeech(params)
        if (keywords.isNullOrEmpty()) return 0
        if (DriverLog.getInstance().keywordMapLog == null || DriverLog.getInstance().keywordMapLog.isEmpty()) {
            return 0
        }
        var isCurrent = 0

        keywords.forEach { keyword ->
            if (DriverLog.getInstance().keywordMapLog.containsKey(keyword)) {
                val log = DriverLog.getInstance().keywordMapLog[keyword]
                // Only a strictly later time counts; a log stamped exactly at lastTime is treated
                // as old.
                if (log != null && log.time > DriverLog.getInstance().lastTime) {
                    isCurrent++
                }
            }
        }

        // One matching keyword is enough: two recent matches still give 1, not 2.
        return if (isCurrent > 0) 1 else 0
    }

    override fun handleA4ST(inDriver: ExeDriverInDb?): Int {
        return A4Manager.getInstance().handleA4ST(a4Log, inDriver?.a4ParamsBean)
    }

    private fun putKeywordSpeech(params: KeywordParams): List<String>? {
        if (params.keywords.isNullOrEmpty()) return null
        val keywords = mutableListOf<String>()
        params.keywords?.forEach { keyword ->
            val strVar =
                if (keyword.varParamsBean == null) keyword.name else GetVarParams.getStrVar(keyword.varParamsBean!!.id)
            keywords.add(strVar)
        }
        return keywords
    }
}
