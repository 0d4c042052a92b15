/*
 * Shows the turntable in a centred overlay dialog and records its results. init loads the user's
 * saved history, sizes the layout and hands the terms to the wheel. show waits 1.5 s; then
 * startTurn draws the winning index, starts the wheel and sets awardName. When the wheel stops,
 * its callback reaches endTurn, which shows the result and appends it to the history, kept to at
 * most 100 entries and saved again under the same per-user key.
 */
package com.evtalia.drivers.random.turntable

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager

import com.google.gson.Gson
import com.evtalia.common.provider.UserServiceProvider
import com.evtalia.common.utils.CommonUtils
import com.evtalia.drivers.random.HistoryResult
import com.evtalia.drivers.time.Utils
import com.evtalia.framework.ext.click
import com.evtalia.framework.ext.dp2px
import com.evtalia.framework.ext.gone
import com.evtalia.framework.ext.visible
import com.evtalia.framework.utils.MMKVUtils
import com.evtalia.interpreter.utils.GsonUtil
import com.evtalia.lib_drivers.databinding.DilaogStartTurntableBinding

import java.util.Random

class StartTurntableDialog(context: Context, private val turnTableData: TurnTableData) : Dialog(context) {
    private var mBinding: DilaogStartTurntableBinding? = null
    private var awardName = ""
    private var mTurnTableHistory: MutableList<HistoryResult> = arrayListOf()

    private var mAdapter: HistoryAdapter? = null

    init {
        init(context)
    }

    fun init(context: Context){
        // History is stored as JSON under a key ending in the user id; a missing or empty value,
        // or a null parse result, gives an empty list.
        val str = MMKVUtils.getString("key_turntable_history" + UserServiceProvider.getUserId(), null)
        mTurnTableHistory = if (str.isNullOrEmpty()) mutableListOf()
        else (Gson().fromJson<List<HistoryResult>?>(str,
            GsonUtil.ParameterizedTypeAdapter(List::class.java, HistoryResult::class.java)
        ) ?: emptyList()).toMutableList()
        val dialogWindow = this.window
        // Android throws if a window feature is requested after content is added, so this comes
        // before setContentView.
        dialogWindow?.requestFeature(Window.FEATURE_NO_TITLE)
        dialogWindow?.setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY)
        dialogWindow?.setGravity(Gravity.CENTER)
        this.setCanceledOnTouchOutside(false)
        this.setCancelable(true)
        mBinding = DilaogStartTurntableBinding.inflate(LayoutInflater.from(context))
        setContentView(mBinding!!.root)

        mBinding?.apply {
            //重新设置对话框大小
            val params = clRoot.layoutParams
            params.width = 335f.dp2px()
            if (CommonUtils.isLandscape()) {
                params.height = 297.5f.dp2px()
            } else {
                params.height = 344.5f.dp2px()
            }

            ivClose.click {
                dismiss()
            }

            lucky.setOnTurnEnd {
                endTurn()
            }

            // With no terms the wheel gets no data, and show schedules no spin.
            if (turnTableData.randomTermList.isNotEmpty()){
                lucky.setData(turnTableData)
            }
        }
    }

    override fun show() {
        super.show()
        if (turnTableData.randomTermList.isNotEmpty()){
            mBinding?.apply {
                // An empty list would make nextInt(0) in startTurn throw, so no spin is scheduled
                // in that case.
                lucky.postDelayed({
                    startTurn()
                }, 1500)
            }
        }
    }

    override fun dismiss() {
        super.dismiss()
    }

    private fun endTurn() {
        mBinding?.apply {
            // onEnd is called on the wheel's drawing thread, so view updates are posted to the
            // main thread.
            tvResult.post {
                tvResult.text = awardName
                tvRunState.text = "{幸运大转盘} 运行结果"
                tvResult.visible()
                if (awardName.isNotEmpty()) {
                    // Dropping the oldest entry first keeps the list at 100 entries or fewer.
                    if (mTurnTableHistory.size >= 100) {
                        mTurnTableHistory.removeAt(0)
                    }
                    mTurnTableHistory.add(HistoryResult(
                        Utils.getDateToString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"),
                        awardName))
                    MMKVUtils.putString("key_turntable_history" + UserServiceProvider.getUserId(), GsonUtil.toJson(mTurnTableHistory))
                }
            }
        }
    }

    private fun startTurn() {
        // Each term's index appears probability.toInt() times, e.g. weights 50, 30 and 20 give 100
        // entries, with index 0 drawn half the time; fractions are cut, so 33.3 counts as 33.
        val distributionList = mutableListOf<Int>()
        turnTableData.randomTermList.forEachIndexed { index, randomTerm ->
            repeat(randomTerm.probability.toInt()) {
                distributionList.add(index)
            }
        }
        // With probabilities shown and any term weighted, a term wins in proportion to its
        // probability, else uniformly.
        // setData may already have removed zero-probability terms, so the index matches a slice.
        val random = if (turnTableData.isDisplayPro && distributionList.isNotEmpty()) distributionList[Random().nextInt(distributionList.size)]
        else Random().nextInt(turnTableData.randomTermList.size)
        mBinding?.apply {
            awardName = ""
            // startRunning comes first so frames are drawn and onEnd can fire; luckyEnd comes
            // after luckyStart because it turns on the slowing that luckyStart clears.
            lucky.startRunning()
            lucky.luckyStart(random)
            tvRunState.text = "{幸运大转盘} 正在运行"
            tvResult.gone()
            tvResult.text = awardName
            // Set after the label is cleared, and read by endTurn once the wheel stops.
            awardName = turnTableData.randomTermList[random].randomTerm
            lucky.luckyEnd()
        }
    }
}
