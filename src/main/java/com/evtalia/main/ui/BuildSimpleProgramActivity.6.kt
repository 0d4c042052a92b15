package com.evtalia.main.ui

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.evtalia.common.constant.DriveType
import com.evtalia.common.constant.DriverFrom
import com.evtalia.common.utils.CommonUtils
import com.evtalia.framework.ext.divider
import com.evtalia.framework.ext.dividerGridSpaceProgrammingArea
import com.evtalia.framework.ext.dp2px
import com.evtalia.framework.utils.DoubleClickUtils
import com.evtalia.interpreter.db.DriverInDb
import com.evtalia.interpreter.db.DriverOutDb
import com.evtalia.main.R
import com.evtalia.main.databinding.ActivityBuildSimpleProgramBinding
import com.evtalia.main.ui.adapter.DriveAdapter
import com.evtalia.main.ui.adapter.multiitem.ProgrammingAreaAdapter
import com.evtalia.main.ui.adapter.multiitem.ProgrammingAreaMultipleEntity
import com.evtalia.main.utils.simpleprogram.A2DoubleClickUtils
import com.evtalia.main.utils.simpleprogram.ProgramPresenter
import com.evtalia.main.utils.simpleprogram.ProgrammingAreaUtils
import com.evtalia.main.utils.simpleprogram.SwipeDrawerUtils
import com.evtalia.network.viewmodel.CommonViewModel
import com.evtalia.user.activity.MyMvvmActivity
import com.evtalia.user.utils.DriversServer

class BuildSimpleProgramActivity : MyMvvmActivity<ActivityBuildSimpleProgramBinding, CommonViewModel>() {

    /**
     * Counts taps within the 300 ms window so one tap and two taps can be told apart. For example,
     * taps at 0 ms and 200 ms count as a double tap, while taps at 0 ms and 400 ms count as two
     * single taps.
     */
    private var clickCount = 0

    internal lateinit var conditionAdapter: DriveAdapter
    internal lateinit var actionAdapter: DriveAdapter
    private lateinit var programmingAreaAdapter: ProgrammingAreaAdapter

    private var conditionFooterView: View? = null
    private var actionFooterView: View? = null

    //自定义编程区域条目
    private var programmingEntities = mutableListOf<ProgrammingAreaMultipleEntity>()

    private val rowSize: Int

    private fun initProgrammingAreaAdapter() {

        programmingAreaAdapter = ProgrammingAreaAdapter(programmingEntities).apply {

            addChildClickViewIds(R.id.cl_drive_in)
            addChildLongClickViewIds(R.id.cl_drive_in)

            setOnItemChildClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as ProgrammingAreaMultipleEntity
                val model = item.model
                clickCount++
                when (clickCount) {
                    1 -> {
                        // Single-tap handling is delayed by 300 ms so that a second tap in that
                        // window can cancel it.
                        view.handler.postDelayed({
                            // The counter is reset before any early return, so the next tap always
                            // starts a new sequence.
                            clickCount = 0
                            if (this@BuildSimpleProgramActivity.mBinding.checkDebugState()) {
                                return@postDelayed
                            }
                            if (!model.isHighlightBg) {
                                return@postDelayed
                            }
                            // The indexes 0 and 6 below assume the row holds at least seven
                            // entities.
                            val rowEntities = ProgrammingAreaUtils.getCurrentRowEntities(position, programmingEntities, rowSize)
                            if (CommonUtils.isPortrait() &&
                                (position == ProgrammingAreaUtils.getConditionFocusIndex(programmingEntities) ||
                                        position == ProgrammingAreaUtils.getActionFocusIndex(programmingEntities))
                            ) {
                                this@BuildSimpleProgramActivity.mBinding.rootDrawer.setMaskClose(true)
                                SwipeDrawerUtils.openDrawer(
                                    this@BuildSimpleProgramActivity.mBinding.rootDrawer,
                                    if (model is DriverInDb) DriveType.CONDITION else DriveType.ACTION,
                                    true
                                )
                            }
                            // 1. 清除所有焦点状态
                            ProgrammingAreaUtils.clearAllFocus(programmingEntities)
                            // 2.第一位可以点击
                            rowEntities[0].model.isFocusable = true
                            // 3.第七位可以点击
                            rowEntities[6].model.isFocusable = true
                            //4.这一行要是有条件为空的实体 则该实体可以点击
                            val checkConditionEmptyIndex = ProgrammingAreaUtils.findFirstNullConditionRowIndex(rowEntities)
                            if (checkConditionEmptyIndex != -1) {
                                rowEntities[checkConditionEmptyIndex].model.isFocusable = true
                            }
                            // 5.如果点击conditionArea 则其余conditionArea不可点击
                            if (model is DriverInDb) {
                                // Only a filled condition takes exclusive focus in its row.
                                // Tapping an empty one keeps the empty-slot focus set above.
                                if (!model.isNull) {
                                    ProgrammingAreaUtils.clearAllFocusCondition(rowEntities)
                                    model.isFocusable = true
                                }
                            }
                            // The whole list is refreshed because clearAllFocus changed focus
                            // flags across every row, not just this one.
                            programmingAreaAdapter.notifyDataSetChanged()
                        }, 300)
                    }

                    2 -> {
                        //双击移除回调
                        view.handler.removeCallbacksAndMessages(null)
                        clickCount = 0

                        if (mBinding.checkDebugState()) return@setOnItemChildClickListener

                        if (DoubleClickUtils.isDoubleClick(1000)) return@setOnItemChildClickListener

                        //----------------------------------辅助权限检查---------------------------------------------//
                        val isOutDb = model is DriverOutDb
                        // The accessibility request runs for any action slot before the highlight
                        // and empty checks. If the request returns false, the double tap stops
                        // here.
                        if (isOutDb && !A2DoubleClickUtils.requestAccessibility(
                                this@BuildSimpleProgramActivity,
                                model as DriverOutDb
                            )
                        ) return@setOnItemChildClickListener

                        // Empty or non-highlighted slots ignore double taps, even after the
                        // accessibility request.
                        if (!model.isHighlightBg || model.isNull) return@setOnItemChildClickListener

                        // Item type 2 holds conditions and type 4 holds actions. Any other type
                        // ignores double taps.
                        when (item.itemType) {
                            2 -> {
                                if (model is DriverInDb) {
                                    A2DoubleClickUtils.doubleClickConditionWithCheckPermission(
                                        mBinding.clProgrammingConditionArea,
                                        this@BuildSimpleProgramActivity,
                                        model,
                                        position,
                                        DriverFrom.AREA_PROGRAMMING,
                                        ::programmingAreaClick2,
                                        programmingAreaAdapter,
                                        conditionAdapter,
                                        ::programmingAreaClick3,
                                        checkFolderEnable = true,
                                        addToMiniProgramCallback = ::programmingAreaClick4,
                                        requestDoubleViewCallback = ::programmingAreaClick5,
                                    )
                                }
                            }

                            4 -> {
                                if (isOutDb) {
                                    A2DoubleClickUtils.doubleClickActionWithCheckPermission(
                                        mBinding.clProgrammingConditionArea,
                                        this@BuildSimpleProgramActivity,
                                        model as DriverOutDb,
                                        position,
                                        DriverFrom.AREA_PROGRAMMING,
                                        ::programmingAreaClick6,
                                        programmingAreaAdapter,
                                        actionAdapter,
                                        ::programmingAreaClick7,
                                        checkFolderEnable = true,
                                        addToMiniProgramCallback = ::programmingAreaClick8,
                                        requestDoubleViewCallback = ::programmingAreaClick9,
                                    )
                                }
                            }
                        }
                    }
                }
            }

            //删除条目 & 初始化条目焦点
            setOnItemChildLongClickListener { adapter, view, position ->
                if (mBinding.checkDebugState()) {
                    // The long press is still consumed in debug state, so no click handling
                    // follows it.
                    return@setOnItemChildLongClickListener true
                }
                val item = adapter.getItem(position) as ProgrammingAreaMultipleEntity
                when (item.itemType) {
                    2, 4 -> {
                        // The slot is emptied in place rather than removed, so grid positions and
                        // row boundaries stay fixed.
                        item.model.isNull = true
                        // Runs after the slot is emptied, so the row it checks already reflects
                        // the deletion.
                        ProgramPresenter.checkMiniProgramsPosition(
                            ProgrammingAreaUtils.getCurrentRowEntities(position, programmingEntities, rowSize)
                        )

                        //1.如果删除位置所在的行不能绘制线段 则取消该行的线段绘制
                        if (!ProgrammingAreaUtils.checkCanDrawLineOneRow(position, programmingEntities, rowSize)) {
                            // Line drawing is switched off for the whole row once the deletion
                            // leaves it unable to draw.
                            ProgrammingAreaUtils.setOneRowDrawLine(
                                ProgrammingAreaUtils.getCurrentRowEntities(position, programmingEntities, rowSize),
                                isDraw = false
                            )
                        }

                        //2.焦点处理
                        val focusPosition = ProgrammingAreaUtils.getConditionFocusIndex(programmingEntities)
                        // Focus is rebuilt only when no condition has focus or the focus sits in
                        // the deleted row. Focus in another row is left as it is.
                        if ((focusPosition == -1 || ProgrammingAreaUtils.getCurrentRow(focusPosition, rowSize) == ProgrammingAreaUtils.getCurrentRow(
                                position, rowSize
                            ))
                        ) {
                            //这一行有空的condition实体 则该空实体可点击, 第一位和第七位可点击
                            val rowEntities = ProgrammingAreaUtils.getCurrentRowEntities(position, programmingEntities, rowSize)
                            val checkConditionEmptyIndex = ProgrammingAreaUtils.findFirstNullConditionRowIndex(rowEntities)
                            // The empty index is found before focus is cleared. Clearing only
                            // touches focus flags, so the index stays valid.
                            ProgrammingAreaUtils.clearAllFocus(programmingEntities)
                            if (checkConditionEmptyIndex != -1) {
                                rowEntities[checkConditionEmptyIndex].model.isFocusable = true
                            }
                            rowEntities[6].model.isFocusable = true
                            rowEntities[0].model.isFocusable = true
                        }
                        // Refreshes the grid for every deleted slot, including the case where
                        // focus was left untouched.
                        programmingAreaAdapter.notifyDataSetChanged()
                    }
                }
                // Returning true consumes the long press for every item type.
                true
            }
        }
    }

    private fun initRecyclerView() {
        //条件 & 结果  使用LinearLayout
        mBinding.apply {

            conditionRecyclerView.layoutManager = LinearLayoutManager(this@BuildSimpleProgramActivity)
            conditionRecyclerView.adapter = conditionAdapter
            // A fully transparent divider acts as plain 12 dp spacing between items.
            conditionRecyclerView.divider(Color.parseColor("#00000000"), 12f.dp2px(), false)
            (conditionRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

            actionRecyclerView.layoutManager = LinearLayoutManager(this@BuildSimpleProgramActivity)
            actionRecyclerView.adapter = actionAdapter
            actionRecyclerView.divider(Color.parseColor("#00000000"), 12f.dp2px(), false)
            (actionRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

            //编辑区域
            programmingRecyclerView.layoutManager = GridLayoutManager(
                this@BuildSimpleProgramActivity,
                if (CommonUtils.isPortrait()) ProgrammingAreaMultipleEntity.getPortraitSpanCount() else ProgrammingAreaMultipleEntity.getLandscapeSpanCount()
            )
            programmingRecyclerView.dividerGridSpaceProgrammingArea(
                if (CommonUtils.isPortrait()) ProgrammingAreaMultipleEntity.getPortraitSpanCount() else ProgrammingAreaMultipleEntity.getLandscapeSpanCount(),
                4.5f,
                true
            )
            (programmingRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            // Each entity supplies its own span size, so one item may cover several grid columns.
            programmingAreaAdapter.setGridSpanSizeLookup { _, viewType, position ->
                programmingEntities[position].spanSize
            }
            programmingRecyclerView.adapter = programmingAreaAdapter
            // 去除滑动到顶部以及底部的阴影
            programmingRecyclerView.overScrollMode = View.OVER_SCROLL_NEVER
            // Reports scrolling of the programming grid to the listener created by
            // programmingScrollListener.
            programmingRecyclerView.addOnScrollListener(programmingScrollListener())
        }
    }

    internal fun setConditionAndActionList() {
        setConditionList()
        setActionList()
    }

    internal fun setConditionList() {
        val conditionItems =
            DriversServer.getConditionData(isSimpleModel = true, broLocalId = getBroLocalId())
        conditionAdapter.setList(conditionItems)
        // Without this check, every refresh of the list would add another copy of the footer.
        if (!conditionAdapter.hasFooterLayout()) {
            // If no footer view has been set, the list is shown without a footer.
            conditionFooterView?.let { footer ->
                footer.findViewById<TextView>(R.id.tv_title)?.text = "更多条件"
                conditionAdapter.addFooterView(footer)
            }
        }
    }

    internal fun setActionList() {
        val actionItems =
            DriversServer.getActionData(isSimpleModel = true, broLocalId = getBroLocalId())
        actionAdapter.setList(actionItems)
        // Without this check, every refresh of the list would add another copy of the footer.
        if (!actionAdapter.hasFooterLayout()) {
            actionFooterView?.let { footer ->
                footer.findViewById<TextView>(R.id.tv_title)?.text = "更多结果"
                actionAdapter.addFooterView(footer)
            }
        }
    }
}
