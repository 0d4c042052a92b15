package com.evtalia.main.ui

import android.animation.ValueAnimator
import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtalia.common.constant.DriverFrom
import com.evtalia.common.constant.Type
import com.evtalia.common.utils.CommonUtils
import com.evtalia.framework.base.pop.BasePopupWindow
import com.evtalia.framework.helper.QLAppHelper
import com.evtalia.interpreter.db.CategoryInDb
import com.evtalia.interpreter.db.CategoryOutDb
import com.evtalia.interpreter.db.DraftBoxDb
import com.evtalia.interpreter.db.DriverInDb
import com.evtalia.interpreter.db.DriverOutDb
import com.evtalia.interpreter.db.LcAppDb
import com.evtalia.main.R
import com.evtalia.main.databinding.ActivityBuildSimpleProgramBinding
import com.evtalia.main.ui.adapter.DriveAdapter
import com.evtalia.main.ui.adapter.multiitem.ProgrammingAreaAdapter
import com.evtalia.main.ui.adapter.multiitem.ProgrammingAreaMultipleEntity
import com.evtalia.main.utils.simpleprogram.ProgramPresenter
import com.evtalia.network.viewmodel.CommonViewModel
import com.evtalia.user.activity.MyMvvmActivity
import com.evtalia.user.section.ItemNode
import com.evtalia.user.section.RootNode
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BuildSimpleProgramActivity :
    MyMvvmActivity<ActivityBuildSimpleProgramBinding, CommonViewModel>() {
    private var plcApp: LcAppDb? = null
    private var lcAppDb: LcAppDb? = null
    var dialog: BasePopupWindow? = null
    private var isShowTip = false
    private var isM2NotPlcMonitor = true
    private var programmingAreaAdapter: ProgrammingAreaAdapter? = null
    private var programmingEntities: MutableList<ProgrammingAreaMultipleEntity> = mutableListOf()
    private var delView: ImageView? = null
    private var delIconModel: BaseNode? = null
    private var conditionExpand = true
    private var actionExpand = true
    private var oldEntities: MutableList<ProgrammingAreaMultipleEntity>? = null
    private var conditionFooterView: View? = null
    private var actionFooterView: View? = null
    private var isPersonalizeSetUpCondition = false
    private var isPersonalizeSetUpAction = false
    private var json: String? = null
    private var mOnConditionItemDragListener: OnItemDragListener = object : OnItemDragListener {
        override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, pos: Int) {
            // Dragging a header collapses the whole list, and the returned state is kept in
            // conditionExpand.
            if (conditionAdapter.getItem(pos) is BaseExpandNode) {
                val node = conditionAdapter.getItem(pos) as BaseExpandNode
                if (node is RootNode) {
                    //drag start 此时是展开状态，为了将列表收起来，方便拖动
                    conditionExpand =
                        ProgramPresenter.expandOrCollapseConditionOrActionList(conditionAdapter, true)
                }
            }
            Log.d(TAG, "drag start")
            val holder = viewHolder as BaseViewHolder
            // Entry rows have cl_item and header rows have tv_category. If neither is found, v is
            // null and the animation has no visible effect.
            var clItem = holder.getViewOrNull<View>(R.id.cl_item)
            if (clItem == null) {
                clItem = holder.getViewOrNull<View>(R.id.tv_category)
            }
            val startColor = Color.rgb(55, 119, 253)
            val endColor = Color.rgb(55, 119, 253)
            val v = clItem
            // The start and end colours are equal, so for 300 ms the row simply takes this solid
            // highlight colour.
            ValueAnimator.ofArgb(startColor, endColor).apply {
                addUpdateListener { animator -> v?.setBackgroundColor(animator.animatedValue as Int) }
                duration = 300
            }.start()
        }

        override fun onItemDragMoving(
            source: RecyclerView.ViewHolder,
            from: Int,
            target: RecyclerView.ViewHolder,
            to: Int,
        ) {
            Log.d(TAG, "move from: " + source.adapterPosition + " to: " + target.adapterPosition)

            // from and to are adapter positions, and either row may be a category header
            // (RootNode) or an entry (ItemNode). Only header-to-header or entry-to-entry pairs
            // change anything. A mixed pair matches neither block below and is ignored.
            val entityN = conditionAdapter.getItem(from)
            val itemFrom = (entityN as? ItemNode)?.baseModel as? DriverInDb
            val entityE = conditionAdapter.getItem(to)
            val itemTo = (entityE as? ItemNode)?.baseModel as? DriverInDb
            itemFrom?.apply {
                itemTo?.let {
                    // The swap is written with update() on every move step, not once when the drag
                    // ends. For example, orderNum 2 and 5 become 5 and 2.
                    if (categoryId == itemTo.categoryId) {
                        //如果两个属于同一个类别，则直接交换orderNum
                        val orderNum1 = orderNum
                        orderNum = itemTo.orderNum
                        itemTo.orderNum = orderNum1
                        update()
                        itemTo.update()
                    } else {
                        //不同类别时，itemFrom移入itemTo的类别，并排在itemTo之前
                        val tempOrderNum = itemTo.orderNum
                        // For example, if itemTo has orderNum 3 in category B, itemFrom joins B
                        // with 3 and itemTo becomes 4. Other entries in B keep their numbers.
                        categoryId = itemTo.categoryId
                        orderNum = itemTo.orderNum
                        itemTo.orderNum = tempOrderNum + 1
                        update()
                        itemTo.update()
                    }
                }
            }
            val itemFromCate = (entityN as? RootNode)?.baseModel as? CategoryInDb
            val itemToCate = (entityE as? RootNode)?.baseModel as? CategoryInDb
            // Dragging one header over another swaps their orderNum and saves both.
            itemFromCate?.apply {
                itemToCate?.let {
                    val orderNum1 = orderNum
                    orderNum = itemToCate.orderNum
                    itemToCate.orderNum = orderNum1
                    update()
                    itemToCate.update()
                }
            }
        }

        override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {
            Log.d(TAG, "drag end")
            val holder = viewHolder as BaseViewHolder
            var clItem = holder.getViewOrNull<View>(R.id.cl_item)
            if (clItem == null) {
                clItem = holder.getViewOrNull<View>(R.id.tv_category)
            }
            val startColor = Color.rgb(55, 119, 253)
            val endColor = Color.rgb(55, 119, 253)
            val v = clItem
            ValueAnimator.ofArgb(startColor, endColor).apply {
                addUpdateListener { animator -> v?.setBackgroundColor(animator.animatedValue as Int) }
                duration = 300
            }.start()
            // The end task needs a coroutine, so it is launched in lifecycleScope and ends with
            // the activity.
            lifecycleScope.launch {
                ProgramPresenter.conditionItemDragEndTask(clItem, this@BuildSimpleProgramActivity)
            }
        }
    }
    private var mOnActionItemDragListener: OnItemDragListener = object : OnItemDragListener {
        override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, pos: Int) {
            // Unlike the condition list, this checks RootNode directly; the effect is the same.
            if (actionAdapter.getItem(pos) is RootNode) {
                actionExpand =
                    ProgramPresenter.expandOrCollapseConditionOrActionList(actionAdapter, true)
            }
            Log.d(TAG, "drag start")
            val holder = viewHolder as BaseViewHolder
            var clItem = holder.getViewOrNull<View>(R.id.cl_item)
            if (clItem == null) {
                clItem = holder.getViewOrNull<View>(R.id.tv_category)
            }
            // The action list uses its own highlight colour; the steps match the condition
            // listener.
            val startColor = Color.rgb(4, 182, 151)
            val endColor = Color.rgb(4, 182, 151)
            val v = clItem
            ValueAnimator.ofArgb(startColor, endColor).apply {
                addUpdateListener { animator -> v?.setBackgroundColor(animator.animatedValue as Int) }
                duration = 300
            }.start()
        }

        override fun onItemDragMoving(
            source: RecyclerView.ViewHolder,
            from: Int,
            target: RecyclerView.ViewHolder,
            to: Int,
        ) {
            Log.d(TAG, "move from: " + source.adapterPosition + " to: " + target.adapterPosition)

            val entityN = actionAdapter.getItem(from)
            // Action rows are read as DriverOutDb and CategoryOutDb. A model of another type casts
            // to null, and the move then changes nothing.
            val itemFrom = (entityN as? ItemNode)?.baseModel as? DriverOutDb
            val entityE = actionAdapter.getItem(to)
            val itemTo = (entityE as? ItemNode)?.baseModel as? DriverOutDb
            itemFrom?.apply {
                itemTo?.let {
                    if (categoryId == itemTo.categoryId) {
                        //如果两个属于同一个类别，则直接交换orderNum
                        val orderNum1 = orderNum
                        orderNum = itemTo.orderNum
                        itemTo.orderNum = orderNum1
                        update()
                        itemTo.update()
                    } else {
                        //不同类别时，itemFrom移入itemTo的类别，并排在itemTo之前
                        val tempOrderNum = itemTo.orderNum
                        categoryId = itemTo.categoryId
                        orderNum = itemTo.orderNum
                        itemTo.orderNum = tempOrderNum + 1
                        update()
                        itemTo.update()
                    }
                }
            }
            val itemFromCate = (entityN as? RootNode)?.baseModel as? CategoryOutDb
            val itemToCate = (entityE as? RootNode)?.baseModel as? CategoryOutDb
            itemFromCate?.apply {
                itemToCate?.let {
                    val orderNum1 = orderNum
                    orderNum = itemToCate.orderNum
                    itemToCate.orderNum = orderNum1
                    update()
                    itemToCate.update()
                }
            }
        }

        override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {
            Log.d(TAG, "drag end")
            val holder = viewHolder as BaseViewHolder
            var clItem = holder.getViewOrNull<View>(R.id.cl_item)
            if (clItem == null) {
                clItem = holder.getViewOrNull<View>(R.id.tv_category)
            }
            val startColor = Color.rgb(4, 182, 151)
            val endColor = Color.rgb(4, 182, 151)
            val v = clItem
            ValueAnimator.ofArgb(startColor, endColor).apply {
                addUpdateListener { animator -> v?.setBackgroundColor(animator.animatedValue as Int) }
                duration = 300
            }.start()
            lifecycleScope.launch {
                ProgramPresenter.actionItemDragEndTask(clItem, this@BuildSimpleProgramActivity)
            }
        }
    }
    var willAddDraftBox = true
    var treasureVaultItemId: String? = null //云端ID
    var type: Type? = null //当前编程类型
    var dialogWhereFrom: DriverFrom? = null
    var currentClazz: String? = null
    var broLocalId: Long = 0 //广播的ID
    private var clickCount = 0
    var draftBoxDb: DraftBoxDb? = null
    lateinit var conditionAdapter: DriveAdapter
    lateinit var actionAdapter: DriveAdapter

    /**
     * In portrait the base screen setup is skipped entirely.
     */
    override fun initScreenConfigs() {
        //只需要考虑横屏
        if (CommonUtils.isLandscape()) {
            super.initScreenConfigs()
        }
    }

    override fun initImmersionBar() {
        //只需要考虑横屏
        if (CommonUtils.isLandscape()) {
            super.initImmersionBar()
        }
    }

    /**
     * Before the guide has been shown, the screen stays in whatever orientation it is in now.
     * After the guide, the first launch also keeps the current orientation and switches 2 s later;
     * later launches apply the switch at once. The switch keeps landscape if the base class asks
     * for it and otherwise uses fullSensor.
     */
    override fun initScreenOrientation(): Int {
        if (CommonUtils.isLandscape() && !CommonUtils.alreadyGuide()) {
            return landscape
        } else if (CommonUtils.isPortrait() && !CommonUtils.alreadyGuide()) {
            return portrait
        } else {
            if (!isDelaySetOrientation()) {
                // This runs in lifecycleScope, so it is cancelled if the activity is destroyed
                // within the 2 s. The flag is then not stored, and the next launch waits again.
                lifecycleScope.launch {
                    delay(2000)
                    requestedOrientation =
                        if (super.initScreenOrientation() == landscape) landscape else fullSensor
                    QLAppHelper.putAppMapValue("isDelaySetOrientation", true)
                }
                return if (CommonUtils.isLandscape()) landscape else portrait
            } else {
                return if (super.initScreenOrientation() == landscape) landscape else fullSensor
            }
        }
    }

    /**
     * Only a stored Boolean true counts. A missing value or one of any other type reads as false.
     */
    private fun isDelaySetOrientation(): Boolean {
        val value = QLAppHelper.getAppMapValue("isDelaySetOrientation")
        return value is Boolean && value
    }

    /**
     * totalSize starts at two rows of rowSize, which is 7 * 2 = 14.
     */
    private val rowSize: Int = 7
    private var totalSize: Int = rowSize * 2
    private var isShowTipPopup = true

}
