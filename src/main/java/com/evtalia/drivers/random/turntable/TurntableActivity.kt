/*
 * Runs a "lucky wheel" draw: initData reads the term list from the intent extra
 * "random_turntable_db" and the saved per-user history from MMKV, then hands the terms to the
 * wheel view. startTurn picks a winning index, weighted by probability only when isDisplayPro is
 * set, and starts the wheel. After a two-second delay it appends the winner to the history, which
 * holds at most 100 entries, and saves the whole list as JSON. The wheel's turn-end callback runs
 * endTurn, which shows awardName. The settings dialog swaps in new TurnTableData, and binding must
 * be inflated by setContentLayout before initListener or initData runs.
 */
package com.evtalia.drivers.random.turntable

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.evtalia.common.provider.UserServiceProvider
import com.evtalia.common.utils.CommonUtils
import com.evtalia.common.utils.logI
import com.evtalia.drivers.random.HistoryResult
import com.evtalia.drivers.time.Utils
import com.evtalia.framework.base.BaseActivity
import com.evtalia.framework.ext.click
import com.evtalia.framework.ext.gone
import com.evtalia.framework.ext.invisible
import com.evtalia.framework.ext.visible
import com.evtalia.framework.utils.MMKVUtils
import com.evtalia.interpreter.utils.GsonUtil
import com.evtalia.lib_drivers.databinding.ActivityTurntableBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.Random

class TurntableActivity : BaseActivity() {

    /**
     * Result text shown by endTurn; cleared to empty at the start of each spin and set to the
     * winning term after the delay.
     */
    private var awardName: String = ""

    /**
     * Set in initData from the intent JSON and replaced whenever the settings dialog saves.
     */
    private lateinit var turnTableData: TurnTableData

    /**
     * In-memory copy of the saved history with the oldest entry first; TurntableHistoryDialog
     * reads the same stored JSON.
     */
    private var mTurnTableHistory: MutableList<HistoryResult> = mutableListOf()

    private lateinit var binding: ActivityTurntableBinding

    override fun getLayoutResId() = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = fullSensor
        initListener()
        initData()
    }

    override fun setContentLayout() {
        binding = ActivityTurntableBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initListener()
    }

    override fun initData() {
        // The key is suffixed with the user id, so each user has a separate history under the same
        // key that TurntableHistoryDialog reads.
        val key = "key_turntable_history" + UserServiceProvider.getUserId()
        val jsonStr = MMKVUtils.getString(key, null)
        if (jsonStr.isNullOrEmpty().not()) {
            // Deserializes through a parameterized List<HistoryResult> type; a null result becomes
            // an empty list.
            val list = Gson().fromJson<Any>(jsonStr, GsonUtil.ParameterizedTypeAdapter(MutableList::class.java, HistoryResult::class.java)) as List<HistoryResult>?
            mTurnTableHistory = (list ?: emptyList()).toMutableList()
        }
        val turntableJson = intent.getStringExtra("random_turntable_db")
        turnTableData = GsonUtil.toBean(turntableJson, TurnTableData::class.java)
        binding.lucky.setData(turnTableData)
    }

    private fun initListener() {
        // endTurn posts its work with runOnUiThread, so this callback may arrive on any thread.
        binding.lucky.setOnTurnEnd { endTurn() }
        binding.tvBegin.setOnClickListener { startTurn() }
        binding.ivBack.setOnClickListener { finish() }
        binding.ivSetting.click { showSettingDialog() }
        binding.ivHistory.click { showHistoryDialog() }
    }

    /**
     * 结束抽奖
     */
    private fun endTurn() {
        // In landscape the result text replaces the rotary frame; in portrait both the award label
        // and the result are shown.
        runOnUiThread {
            binding.tvResult.text = awardName
            binding.tvRunState.text = "{幸运大转盘} 运行结果"
            binding.tvBegin.isEnabled = true
            binding.tvBegin.text = "再来一次"
            if (CommonUtils.isLandscape()) {
                binding.tvResult.visible()
                binding.flRotary.invisible()
            } else {
                binding.tvAwardName.visible()
                binding.tvResult.visible()
            }
        }
    }

    /**
     * 开始抽奖
     */
    private fun startTurn() {
        //奖品概率
        val numberList: MutableList<Int> = ArrayList()
        // Each term's index is added once per whole unit of probability: probabilities 2 and 1
        // give [0, 0, 1], so term 0 wins 2 times in 3. toInt() truncates, and a value below 1 adds
        // nothing because 1..0 is empty.
        for ((index, item) in turnTableData.randomTermList.withIndex()) {
            for (i in 1..item.probability.toInt()) {
                numberList.add(index)
            }
        }
        logI("numberList.size: ${numberList.size} \n numberList: $numberList")
        // With probabilities shown, a term wins in proportion to its probability; otherwise each
        // term is equally likely. An empty list also falls back to equally likely terms.
        val index = if (turnTableData.isDisplayPro && numberList.isNotEmpty()) numberList[Random().nextInt(numberList.size)]
        else Random().nextInt(turnTableData.randomTermList.size)
        // Runs in lifecycleScope, so if the activity is destroyed during the delay, neither the
        // history write nor luckyEnd happens.
        lifecycleScope.launch {
            binding.lucky.startRunning()
            awardName = ""
            binding.lucky.luckyStart(index)
            binding.tvBegin.text = "运行中"
            binding.tvRunState.text = "{幸运大转盘} 正在运行"
            binding.tvBegin.isEnabled = false
            if (CommonUtils.isLandscape()) {
                binding.tvResult.gone()
                binding.flRotary.visible()
            } else {
                binding.tvAwardName.invisible()
                binding.tvResult.invisible()
            }
            binding.tvResult.text = awardName
            // The winner's name is filled in only after two seconds, while the wheel is animating.
            delay(2000)
            awardName = turnTableData.randomTermList[index].randomTerm
            if (awardName.isNotEmpty()) {
                // At 100 entries the oldest is dropped before appending, so the list never exceeds
                // 100.
                if (mTurnTableHistory.size >= 100) mTurnTableHistory.removeAt(0)
                mTurnTableHistory.add(
                    HistoryResult(
                        Utils.getDateToString(
                            System.currentTimeMillis(),
                            "yyyy-MM-dd HH:mm:ss"
                        ),
                        awardName
                    )
                )
                // Saves the entire list each time, overwriting the previous JSON.
                MMKVUtils.putString(
                    "key_turntable_history" + UserServiceProvider.getUserId(),
                    GsonUtil.toJson(mTurnTableHistory)
                )
            }
            // Reached whether or not the term name was empty, so the wheel is always told to stop.
            binding.lucky.luckyEnd()
        }
    }

    /**
     * 展示历史记录
     */
    private fun showHistoryDialog() {
        TurntableHistoryDialog(this, false).show()
    }

    /**
     * 设置抽奖参数
     */
    private fun showSettingDialog() {
        val dialog = TurntableSetDialog(this, turnTableData)
        dialog.setOnSaveCallback(object : OnSaveCallback {
            override fun onSave(data: TurnTableData) {
                // The wheel is reset with the new data; the next spin's index is drawn from this
                // list.
                turnTableData = data
                binding.lucky.resetData(data)
                dialog.dismiss()
            }
        })
        dialog.show()
    }

    override fun initImmersionBar() {
        // The base immersion bar is applied only in landscape.
        if (CommonUtils.isLandscape()) {
            super.initImmersionBar()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
