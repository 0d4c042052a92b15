/*
 * Lists stored divination history in a popup. The Builder's init block creates a
 * DivinationHistoryAdapter, hands it to the caller through getAdapter, fills it from DivinationDao
 * and wires the clear and item-click handlers. Clearing calls the caller's onClear with the
 * Builder and then empties the list. Tapping a row opens DivinationHistoryItemPopup with that
 * row's description, centred over the activity window. The adapter turns each DivinationDb row
 * into name, level, label and date text.
 */
package com.evtalia.drivers.random.divination

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtalia.framework.base.pop.BasePopupWindow
import com.evtalia.framework.ext.click
import com.evtalia.framework.ext.dp2px
import com.evtalia.framework.ext.divider
import com.evtalia.framework.toast.TipsToast
import com.evtalia.interpreter.dao.DivinationDao
import com.evtalia.interpreter.db.DivinationDb
import com.evtalia.lib_drivers.R
import com.evtalia.lib_drivers.databinding.ActivityDivinatioinHistoryDialogBinding

class DivinationHistoryPopup {

    class Builder(
        activity: FragmentActivity,
        onClear: (Builder) -> Unit,
        getAdapter: (adapter: DivinationHistoryAdapter) -> Unit,
    ) :
        BasePopupWindow.Builder<Builder>(activity) {

        private val mBinding = ActivityDivinatioinHistoryDialogBinding
            .inflate(LayoutInflater.from(activity))

        init {
            val adapter = DivinationHistoryAdapter()
            // The caller gets the adapter before it is filled or attached to the RecyclerView.
            getAdapter(adapter)
            // If getPopupWindow() returns null here, the safe call skips this and clipping stays
            // at its default.
            getPopupWindow()?.setClippingEnabled(false)
            setContentView(mBinding.root)
            setWidth(300f.dp2px())
            setHeight(463.5f.dp2px())
            setBackgroundDimAmount(0.75f)

            mBinding.ivClose.click { dismiss() }
            mBinding.tvClear.click {
                // When the list is empty, only a toast is shown, so onClear never runs when there
                // is nothing to remove.
                if (adapter.data.isEmpty()) {
                    TipsToast.showTips("暂无内容")
                    return@click
                }
                // The caller's onClear runs first; setList(null) then leaves the adapter showing
                // an empty list.
                onClear(this)
                adapter.setList(null)
            }

            adapter.setList(DivinationDao.getDivinationHistoryList())

            val recyclerView = mBinding.recyclerView
            recyclerView.layoutManager =
                LinearLayoutManager(activity)
            // Rows are separated by a 0.5 dp line in the given ARGB colour.
            recyclerView.divider(Color.parseColor("#FFE18F53"), 0.5f.dp2px(), true)
            recyclerView.adapter = adapter
            (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            (recyclerView.itemAnimator as SimpleItemAnimator).changeDuration = 0
            adapter.animationEnable = true
            // The handler posts to the RecyclerView, so the lookup of position and the opening of
            // the detail popup run after the current click dispatch returns.
            adapter.setOnItemClickListener { adapter, _, position ->
                mBinding.recyclerView.post {
                    val item = (adapter as DivinationHistoryAdapter).getItem(position)
                    DivinationHistoryItemPopup.Builder(activity, item.description)
                        .create()
                        .showAtLocation(
                            activity.window.decorView,
                            Gravity.CENTER,
                            0,
                            0
                        )
                }
            }
        }
    }


    class DivinationHistoryAdapter :
        BaseQuickAdapter<DivinationDb, BaseViewHolder>(R.layout.activity_divinatioin_history_dialog_item) {

        override fun convert(holder: BaseViewHolder, item: DivinationDb) {
            holder.setText(R.id.tv_order_name, item.name)
            holder.setText(R.id.tv_level, item.level)
            holder.setText(R.id.tv_label, item.title)
            // A title with either parenthesis shows DivinationUtils.extractContent(title) instead;
            // any other title is shown as stored.
            if (item.title.contains("(") || item.title.contains(")")) {
                holder.setText(R.id.tv_label, DivinationUtils.extractContent(item.title))
            }
            // updateTime is read as epoch milliseconds and formatted with the yyyy.MM.dd pattern,
            // and a single trailing space is appended.
            holder.setText(
                R.id.tv_time,
                TimeUtils.millis2String(
                    item.updateTime,
                    TimeUtils.getSafeDateFormat("yyyy.MM.dd")
                ) + " "
            )
        }
    }

}
