/*
 * Shows the saved lucky-wheel history in a dialog that covers the app screen. init inflates the
 * binding and sizes the window, then anchors the content either as a bottom sheet or as a centered
 * fixed-size card. initData then sets up the RecyclerView with a thin divider and loads the list
 * from the same per-user MMKV key that TurntableActivity writes.
 */
package com.evtalia.drivers.random.turntable

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.google.gson.Gson
import com.evtalia.common.decoration.XLinearBuilder
import com.evtalia.common.provider.UserServiceProvider
import com.evtalia.drivers.random.HistoryResult
import com.evtalia.framework.R
import com.evtalia.framework.ext.dp2px
import com.evtalia.framework.utils.MMKVUtils
import com.evtalia.interpreter.utils.GsonUtil
import com.evtalia.lib_drivers.databinding.DilaogTurntableBinding

class TurntableHistoryDialog(
    context: Context,
    isAnim: Boolean = false
) : Dialog(context) {

    /**
     * Assigned in init; initData returns early if it is still null.
     */
    private var mBinding: DilaogTurntableBinding? = null

    private var mAdapter: HistoryAdapter? = null

    /**
     * init must run first because initData relies on mBinding.
     */
    init {
        init(context, isAnim)
        initData(context)
    }

    fun init(context: Context, isAnim: Boolean) {
        mBinding = DilaogTurntableBinding.inflate(LayoutInflater.from(context))
        setContentView(mBinding!!.root)
        window?.let {
            val layoutParams = it.attributes
            // The window is sized to the full app screen, so the translucent background set below
            // acts as a scrim around the content.
            layoutParams.width = ScreenUtils.getAppScreenWidth()
            layoutParams.height = ScreenUtils.getAppScreenHeight()
            layoutParams.horizontalMargin = 0f
            layoutParams.verticalMargin = 0f
            val clRootLayoutParams = mBinding!!.clRoot.layoutParams as FrameLayout.LayoutParams
            // isAnim selects a full-width bottom sheet with the bottom slide animation; otherwise
            // a centered 304 by 357 dp card.
            if (isAnim) {
                it.setWindowAnimations(R.style.BottomAnimStyle)
                it.setGravity(Gravity.BOTTOM)
                clRootLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                clRootLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                clRootLayoutParams.gravity = Gravity.BOTTOM
            } else {
                it.setGravity(Gravity.CENTER)
                clRootLayoutParams.width = dp2px(304f)
                clRootLayoutParams.height = dp2px(357f)
                clRootLayoutParams.gravity = Gravity.CENTER
            }
            // Black at alpha 0x66, drawn behind the content across the whole window.
            it.setBackgroundDrawable(ColorDrawable(Color.parseColor("#66000000")))
            setCanceledOnTouchOutside(true)
            setCancelable(true)
        }
        mBinding!!.ivClose.setOnClickListener { dismiss() }
    }

    private fun initData(context: Context) {
        if (mBinding == null) return
        mAdapter = HistoryAdapter()
        mBinding!!.rvLotteryHistory.layoutManager = LinearLayoutManager(context)
        val item =
            XLinearBuilder(this.context).apply {
                setSpacing(0.5F)
                setColor(Color.parseColor("#FFD8DCE4"))
                setShowFirstTopLine(true)
            }.build()
        mBinding!!.rvLotteryHistory.addItemDecoration(item)
        mBinding!!.rvLotteryHistory.adapter = mAdapter
        val jsonStr = MMKVUtils.getString(
            "key_turntable_history" + UserServiceProvider.getUserId(),
            null
        )
        // A missing or empty stored string leaves the adapter without data.
        if (!TextUtils.isEmpty(jsonStr)) {
            val list = Gson().fromJson<Any>(
                jsonStr,
                GsonUtil.ParameterizedTypeAdapter(
                    MutableList::class.java,
                    HistoryResult::class.java
                )
            ) as List<HistoryResult>?
            mAdapter!!.setData(list?.toMutableList() ?: emptyList<HistoryResult>().toMutableList())
        }
        // The click handler looks up the item at the clicked position and passes both the item and
        // the position.
        mAdapter!!.setOnItemClickListener { _, position -> showItemDialog(mAdapter!!.getItem(position), position) }
    }

    private fun showItemDialog(item: HistoryResult, position: Int) {

    }
}
