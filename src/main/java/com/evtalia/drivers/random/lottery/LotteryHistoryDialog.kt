/*
 * Shows the saved draw history in a dimmed, screen-sized dialog with a fixed-size card centered in
 * it. The constructor first inflates the layout and sizes the window in init, then initData
 * attaches the adapters and loads the history from MMKV under the user-scoped key that
 * LotteryActivity writes. Tapping a history row opens an inner panel that lists that draw's
 * numbers in a horizontal row. That panel's close icon hides only the panel, while the other close
 * icon dismisses the whole dialog.
 */
package com.evtalia.drivers.random.lottery

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.google.gson.Gson
import com.evtalia.common.decoration.XLinearBuilder
import com.evtalia.common.provider.UserServiceProvider
import com.evtalia.framework.ext.dp2px
import com.evtalia.framework.utils.MMKVUtils
import com.evtalia.interpreter.utils.GsonUtil
import com.evtalia.lib_drivers.databinding.DilaogLotteryBinding

class LotteryHistoryDialog : Dialog {

    private var mAdapter: LotteryHistoryAdapter? = null
    private var mBinding: DilaogLotteryBinding? = null

    /**
     * init must run before initData, because initData uses mBinding, which init creates.
     */
    constructor(context: Context) : super(context) {
        init(context)
        initData(context)
    }

    fun init(context: Context) {
        mBinding = DilaogLotteryBinding.inflate(LayoutInflater.from(context))
        setContentView(mBinding!!.root)
        var window = getWindow()
        if (window != null) {
            val wl = window.attributes
            // The window takes the full app screen size so the translucent background covers it;
            // the visible card size is set on clRoot below.
            wl.width = ScreenUtils.getAppScreenWidth()
            wl.height = ScreenUtils.getAppScreenHeight()
            wl.horizontalMargin = 0f
            wl.verticalMargin = 0f
            window.setBackgroundDrawable(ColorDrawable(Color.parseColor("#66000000")))
            window.setGravity(Gravity.CENTER)
            setCanceledOnTouchOutside(true)
            setCancelable(true)
        }

        val lp = mBinding!!.clRoot.parent
        // The cast requires clRoot to be laid out inside a FrameLayout; the card is then fixed at
        // 304 by 357 dp and centered.
        val parent = mBinding!!.clRoot.layoutParams as FrameLayout.LayoutParams
        parent.width = dp2px(304f)
        parent.height = dp2px(357f)
        parent.gravity = Gravity.CENTER

        mBinding!!.ivClose.setOnClickListener {
            dismiss()
        }
        // Hides the result panel and its close icon together, leaving the dialog and the history
        // list open.
        mBinding!!.ivCloseResult.setOnClickListener {
            mBinding!!.llLotteryResult.visibility = View.GONE
            mBinding!!.ivCloseResult.visibility = View.GONE
        }
    }

    private fun initData(context: Context) {
        mAdapter = LotteryHistoryAdapter()
        mBinding?.run {
            rvLotteryHistory.layoutManager = LinearLayoutManager(context)
            rvLotteryHistory.adapter = mAdapter

            rvLotteryResult.layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL, false)
            val mDecoBuilder = XLinearBuilder(context)
            mDecoBuilder.setSpacing(5.8f)
            // The spacing decoration is added once here, while showItemDialog only swaps adapters,
            // so repeated taps do not stack decorations.
            rvLotteryResult.addItemDecoration(mDecoBuilder.build())
        }

        // Read once at construction; rows appear in stored order, oldest first, because
        // LotteryActivity appends new draws to the end.
        val history = MMKVUtils.getString("key_lottery_history${UserServiceProvider.getUserId()}", null)
        if (!TextUtils.isEmpty(history)){
            var historys: MutableList<LotteryResult>? = Gson().fromJson(
                history,
                GsonUtil.ParameterizedTypeAdapter(List::class.java, LotteryResult::class.java)
            )
            mAdapter!!.data = historys.orEmpty().toMutableList()
        }

        mAdapter!!.setOnItemClickListener { view, position ->
            val item = mAdapter!!.getItem(position)
            showItemDialog(item, position)
        }
    }

    /**
     * Each tap gives rvLotteryResult a new adapter holding that entry's numbers; a null item
     * leaves the panel unchanged.
     */
    private fun showItemDialog(item: LotteryResult?, position: Int) {
        if (null != item) {
            mBinding!!.llLotteryResult.visibility = View.VISIBLE
            mBinding!!.ivCloseResult.visibility = View.VISIBLE

            val lotteryNumberAdapter = LotteryNumberAdapter()
            lotteryNumberAdapter.data = item.lotteryNumbers
            mBinding!!.rvLotteryResult.adapter = lotteryNumberAdapter
        }
    }
}
