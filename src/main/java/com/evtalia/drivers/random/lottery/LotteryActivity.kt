/*
 * Runs a random number draw on screen and keeps a separate draw history for each user. initView
 * wires the clicks and builds three grids: a 35-cell base area, a 12-cell special area and a
 * 7-column result row. initData reads the draw settings from the intent extras and the saved
 * history from MMKV. Each press of the start button picks 5 distinct base cells and 2 distinct
 * special cells, marks them, shows them in the result row, and appends the draw to the history,
 * which is written back under the same user-scoped key. The settings picker changes the selected
 * draw type, and the history button opens LotteryHistoryDialog, which reads that saved key.
 */
package com.evtalia.drivers.random.lottery

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.evtalia.common.decoration.XGridBuilder
import com.evtalia.common.provider.UserServiceProvider
import com.evtalia.common.view.pickerview.OptionsPickerBuilder
import com.evtalia.common.view.pickerview.OptionsPickerView
import com.evtalia.drivers.time.Utils
import com.evtalia.framework.base.BaseDataBindActivity
import com.evtalia.framework.utils.MMKVUtils
import com.evtalia.interpreter.utils.GsonUtil
import com.evtalia.lib_drivers.R
import com.evtalia.lib_drivers.databinding.ActivityLotteryBinding
import java.util.Random
import java.util.TreeSet

class LotteryActivity : BaseDataBindActivity<ActivityLotteryBinding>(), View.OnClickListener {

    private var mBaseGridManager: GridLayoutManager? = null
    private var mSpecialGridManager: GridLayoutManager? = null
    private var mResultGridManager: GridLayoutManager? = null
    /**
     * Parsed from the intent in initData and stays null when the extra is missing or empty.
     */
    private var mLotteryParams: LotteryParams? = null
    private var mBaseAdapter: LotteryNumberAdapter? = null
    private var mSpecialAdapter: LotteryNumberAdapter? = null
    private var mResultAdapter: LotteryNumberAdapter? = null
    private var pvOptions: OptionsPickerView<String>? = null
    /**
     * In-memory copy of the saved history, oldest first; running appends to it and caps it at 100
     * entries before writing it back.
     */
    private var mLotteryHistory: MutableList<LotteryResult> = mutableListOf()

    override fun initView(savedInstanceState: Bundle?) {
        // Show over the lock screen and turn the screen on
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
        mBinding.ivBack.setOnClickListener(this)
        mBinding.ivSetting.setOnClickListener(this)
        mBinding.ivHistory.setOnClickListener(this)
        mBinding.btnStart.setOnClickListener(this)

        // The adapters are created here, so the !! uses in running depend on initView having run
        // before the start button can be clicked.
        initRv()
    }

    override fun initData() {
        intent.extras?.let {
            val loteryJson = it.getString("random_turntable_db")
            if (!TextUtils.isEmpty(loteryJson)) {
                mLotteryParams = GsonUtil.toBean(loteryJson, LotteryParams::class.java)
            }
        }

        // The key includes the user ID, so each user has a separate history; LotteryHistoryDialog
        // reads the same key.
        val history = MMKVUtils.getString("key_lottery_history${UserServiceProvider.getUserId()}", null)
        if (!TextUtils.isEmpty(history)){
            // Gson parses the string as a list of LotteryResult; orEmpty turns a null result into
            // an empty list, and toMutableList gives running a list it can append to.
            var historys: MutableList<LotteryResult>? = Gson().fromJson(
                history,
                GsonUtil.ParameterizedTypeAdapter(List::class.java, LotteryResult::class.java)
            )
            mLotteryHistory = historys.orEmpty().toMutableList()
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.iv_back) {
            finish()
        } else if (v.id == R.id.iv_setting) {
            showSettingDialog()
        } else if (v.id == R.id.iv_history) {
            showHistoryDialog()
        } else if (v.id == R.id.btn_start) {
            running()
        }
    }

    private fun initRv() {
        val mDecoBuilder = XGridBuilder(this)
        mDecoBuilder.setHLineSpacing(5.8f)
        mDecoBuilder.setHLineSpacing(7f)
        mDecoBuilder.setIncludeEdge(false)

        // Nine columns: the 35 base numbers fill three full rows of 9 plus 8 cells in a fourth
        // row.
        mBaseGridManager = GridLayoutManager(this, 9)
        mBinding.rvLotteryBaseArea.layoutManager = mBaseGridManager
        mBinding.rvLotteryBaseArea.addItemDecoration(mDecoBuilder.build())
        mBaseAdapter = LotteryNumberAdapter()
        mBinding.rvLotteryBaseArea.adapter = mBaseAdapter
        val mBaseDataSet = LotteryNumber.generateLotteryList(35)
        mBaseAdapter!!.data = mBaseDataSet

        mSpecialGridManager = GridLayoutManager(this, 9)
        mBinding.rvLotterySpecialArea.layoutManager = mSpecialGridManager
        mBinding.rvLotterySpecialArea.addItemDecoration(mDecoBuilder.build())
        mSpecialAdapter = LotteryNumberAdapter()
        mBinding.rvLotterySpecialArea.adapter = mSpecialAdapter
        // In the same 9-column layout, the 12 special numbers fill one full row and 3 cells of a
        // second.
        val mSpecial = LotteryNumber.generateLotteryList(12)
        mSpecialAdapter!!.data = mSpecial

        // Seven columns match one draw, 5 base plus 2 special numbers, so a result fits in a
        // single row.
        mResultGridManager = GridLayoutManager(this, 7)
        mBinding.rvLotteryResult.layoutManager = mResultGridManager
        mBinding.rvLotteryResult.addItemDecoration(mDecoBuilder.build())
        mResultAdapter = LotteryNumberAdapter()
        mBinding.rvLotteryResult.adapter = mResultAdapter
    }

    fun copyToClipboard(text: String) {
        val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Puts the text on the system clipboard as plain text under a fixed label.
        val clipData = ClipData.newPlainText("label", text)
        clipboardManager.setPrimaryClip(clipData)
    }

    private fun running() {
        mBinding.tvExecuteResult.text = "彩票" + mLotteryParams?.selectedLottery + "正在运行..."
        mBinding.btnStart.setText("运行中")
        val result = mutableListOf<LotteryNumber>()
        // Rows are marked in place, so the LotteryNumber objects added to result are the same
        // objects shown in the base grid, carrying their new selectedType.
        mBaseAdapter!!.reset()
        // generateRandom(35, 5) gives five distinct indexes in 0..34 in ascending order, for
        // example [3, 9, 17, 22, 30], so the result lists the base numbers from small to large.
        for (position in generateRandom(35, 5)) {
            val pos = position.toInt()
            mBaseAdapter!!.data[pos]!!.selectedType = LotteryNumber._1
            mBaseAdapter!!.notifyItemChanged(pos)
            val lotteryNumber = mBaseAdapter!!.data[pos]
            result.add(lotteryNumber)
        }
        mSpecialAdapter!!.reset()
        // Two distinct indexes in 0..11 from the special area come after the five base numbers,
        // giving result 7 entries.
        for (position in generateRandom(12, 2)) {
            val pos = position.toInt()
            mSpecialAdapter!!.data[pos]!!.selectedType = LotteryNumber._2
            mSpecialAdapter!!.notifyItemChanged(pos)
            val lotteryNumber = mSpecialAdapter!!.data[pos]
            result.add(lotteryNumber)
        }
        mResultAdapter!!.data = result

        mBinding.tvExecuteResult.text = "彩票" + mLotteryParams?.selectedLottery + "运行结果"
        mBinding.btnStart.setText("再来一次")

        // Drops the oldest entry first, so a full list of 100 stays at 100 after the append below.
        if (mLotteryHistory.size >= 100) {
            mLotteryHistory.removeAt(0)
        }
        mLotteryHistory.add(
            LotteryResult(
                Utils.getDateToString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"),
                mLotteryParams?.selectedLottery,
                result
            )
        )

        // The whole list is rewritten after every draw, so a history dialog opened later includes
        // this draw.
        MMKVUtils.putString("key_lottery_history${UserServiceProvider.getUserId()}", GsonUtil.toJson(mLotteryHistory))
    }

    /**
     * Draws with replacement until the set holds count distinct values, so a duplicate only costs
     * another draw; count must not exceed bound or the loop never ends. The TreeSet returns the
     * values sorted.
     */
    private fun generateRandom(bound: Int, count: Int): Set<Int> {
        val random = Random()
        val uniqueNumbers = TreeSet<Int>()
        while (uniqueNumbers.size < count) {
            uniqueNumbers.add(random.nextInt(bound))
        }
        return uniqueNumbers
    }

    private fun showSettingDialog() {
        // The picker is built once and cached in pvOptions; later clicks only show it again, so
        // the initial selection below is applied only on the first open.
        if (pvOptions == null) {
            val options1Items: ArrayList<String?> = ArrayList<String?>()
            options1Items.add("福利彩票")
            options1Items.add("体育彩票")

            // Each top-level entry has a single second-level entry, so the callback's lookup
            // resolves to options2Items[options1] at index 0.
            val options2Items: ArrayList<List<String?>> = ArrayList()
            options2Items.add(listOf("双色球"))
            options2Items.add(listOf("大乐透"))
            pvOptions =
                OptionsPickerBuilder(this) { options1, options2, options3, v ->
                    val str: String? = options2Items.get(options1)[options2]
                    if ("双色球" == str) {
                        mBinding.ivLotteryLogo.setImageResource(R.drawable.ic_lottery_dual_colored_ball)
                        mBinding.tvCurrLotteryName.text = "当前彩种：双色球"
                    } else if ("大乐透" == str) {
                        mBinding.ivLotteryLogo.setImageResource(R.drawable.ic_lottery_big_lotto)
                        mBinding.tvCurrLotteryName.text = "当前彩种：超级大乐透"
                    }
                    // Assigns through ?., so the choice is kept only when the intent supplied
                    // parameters.
                    mLotteryParams?.selectedLottery = str!!
                }
                    .setTitleText("彩票种类")
                    .setTitleColor(Color.parseColor("#02142C"))
                    .setDividerColor(Color.parseColor("#D8DCE4"))
                    .setTextColorCenter(Color.parseColor("#02142C"))
                    .setCancelColor(Color.parseColor("#B8BCC4"))
                    .setSubmitColor(Color.parseColor("#3777FD"))
                    .setTitleBgColor(Color.WHITE)
                    .setTitleSize(18)
                    .setSubCalSize(14)
                    .setContentTextSize(18)
                    .build()
            pvOptions?.setPicker(options1Items, options2Items)

            // This is a nullable equals: when mLotteryParams or its selectedLottery is null, it is
            // false, so the picker opens on the second entry and the header shows the second type.
            if (mLotteryParams?.selectedLottery.equals("双色球")) {
                pvOptions?.setSelectOptions(0)
                mBinding.ivLotteryLogo.setImageResource(R.drawable.ic_lottery_dual_colored_ball)
                mBinding.tvCurrLotteryName.text = "当前彩种：双色球"
            } else {
                pvOptions?.setSelectOptions(1)
                mBinding.ivLotteryLogo.setImageResource(R.drawable.ic_lottery_big_lotto)
                mBinding.tvCurrLotteryName.text = "当前彩种：超级大乐透"
            }
        }
        pvOptions!!.show()
    }

    private fun starting() {

    }

    private fun started() {

    }

    private fun completed() {

    }

    private fun showHistoryDialog() {
        // A new dialog is built on every click, so it reloads the history from storage and
        // includes draws saved since the last open.
        val dialog = LotteryHistoryDialog(this)
        dialog.show()
    }
}
