/*
 * Binds a multi-type RecyclerView list that lays out a program in repeating groups of seven
 * positions, and overlays live monitoring state on it. convert fills each row from its model by
 * view type, then hands the row to setMonitorViewData. setMonitorViewData reads the
 * exeDriveInDb/exeDriveOutDb run data of the row, of its neighbours and of its group. startMonitor
 * sets isMonitoring and launches a main-thread loop that re-applies setMonitorViewData to the rows
 * on screen every 50 ms, and setPause suspends that refresh without ending the loop. stopMonitor
 * clears the run data, lets the loop end and rebinds every row, so the monitor widgets go back to
 * their hidden state.
 */
package com.evtalia.main.ui.adapter.multiitem

import android.graphics.Color
import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtalia.common.constant.A2IconColorType
import com.evtalia.common.utils.ImageUtil
import com.evtalia.framework.ext.gone
import com.evtalia.framework.ext.invisible
import com.evtalia.framework.ext.visible
import com.evtalia.interpreter.db.DriverInDb
import com.evtalia.interpreter.db.DriverOutDb
import com.evtalia.interpreter.db.ExeDriverInDb
import com.evtalia.interpreter.db.ExeDriverOutDb
import com.evtalia.main.R
import com.evtalia.main.ui.view.CheckBoxView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Row positions are read modulo 7 throughout: offset 0 starts a group, offsets 1–4 are read as the
 * group's conditions P1–P4, and offset 6 is read as its action.
 */
class ProgrammingAreaAdapter(data: MutableList<ProgrammingAreaMultipleEntity>) :
    BaseMultiItemQuickAdapter<ProgrammingAreaMultipleEntity, BaseViewHolder>(data) {

    /**
     * Set by the host through setPause; while it is true the polling loop keeps running but skips
     * its refresh pass.
     */
    private var isActivityPause = false
    /**
     * True between startMonitor and stopMonitor; it keeps the polling loop alive, and in
     * setMonitorViewData it decides whether the monitor widgets are shown or left hidden.
     */
    private var isMonitoring = false

    /**
     * Maps entity itemType values to layouts; the when blocks in convert and setMonitorViewData
     * test these same numbers, so changing one means changing the others.
     */
    init {
        addItemType(1, R.layout.item_programming_area_hand_icon)
        addItemType(2, R.layout.item_programming_area_condition)
        addItemType(3, R.layout.item_programming_area_condition_end)
        addItemType(4, R.layout.item_programming_area_action)
    }

    /**
     * Fills the static content for each view type; the monitor overlay is applied last, so it can
     * hide or override views set here, such as the connection lines.
     */
    override fun convert(helper: BaseViewHolder, item: ProgrammingAreaMultipleEntity) {
        val model = item.model
        when (helper.itemViewType) {
            1 -> {
                // isFocusable is compared with true, so a null value hides the hand icon.
                helper.setVisible(R.id.iv_hand_icon, model.isFocusable == true)
                if (model.isHighlightBg) {
                    helper.setBackgroundResource(R.id.root, R.drawable.bg_programming_1)
                } else {
                    helper.setBackgroundResource(R.id.root, R.drawable.bg_programming_1)
                }
            }
            2 -> {
                // The tip color is reset on every bind because recycled views keep their state,
                // and the red color set below for rows that need parameters would otherwise carry
                // over.
                helper.setTextColorRes(R.id.tv_drive_tip, com.evtalia.common.R.color.color_3777FD)
                // A focused filled slot shows the corner dot; a focused empty slot (isNull) shows
                // the center dot instead.
                helper.setVisible(R.id.view_dot_green_right_top, model.isFocusable==true && model.isNull == false)
                helper.setVisible(R.id.view_dot_green_center, model.isFocusable==true && model.isNull)
                helper.setVisible(R.id.cl_drive_in_item, model.isNull == false)
                if (model.isNull == false) {
                    (model as? DriverInDb)?.let { // 条件
                        // The title is nameTip followed by paramsName, falling back to name when
                        // paramsName is null or empty; e.g. nameTip "Set " with an empty
                        // paramsName and name "Temp" gives "Set Temp".
                        val nameTip = if (it.nameTip.isNullOrEmpty()) "" else it.nameTip
                        val name = if (it.paramsName.isNullOrEmpty()) it.name else it.paramsName
                        helper.setText(
                            R.id.tv_title,
                            nameTip + name
                        )
                        helper.setImageDrawable(
                            R.id.iv_icon,
                            ImageUtil.getColoredA2IconDrawable(
                                context,
                                it.icon,
                                A2IconColorType.NORMAL
                            )
                        )
                        helper.setText(R.id.tv_drive_tip, it.driveTip)
                        // The tip is gone when driveTip is empty; the needs-parameters branch
                        // below can make it visible again.
                        helper.setGone(R.id.tv_drive_tip, TextUtils.isEmpty(it.driveTip))
                    }
                }
                // 每组第一个条件不显示前段连接线
                helper.setVisible(
                    R.id.view_line_previous_part,
                    helper.layoutPosition % 7 != 1 && model.isDrawLine
                )
                helper.setVisible(R.id.view_line_behind_part, model.isDrawLine)

                // The background depends only on the group offset: P4 gets bg_programming_3 and
                // the other conditions get bg_programming_2; e.g. position 11 gives 11 % 7 = 4.
                if (model.isHighlightBg) {
                    helper.setBackgroundResource(
                        R.id.root,
                        if (helper.layoutPosition % 7 == 4) {
                            R.drawable.bg_programming_3
                        } else {
                            R.drawable.bg_programming_2
                        }
                    )
                } else {
                    helper.setBackgroundResource(
                        R.id.root,
                        if (helper.layoutPosition % 7 == 4) {
                            R.drawable.bg_programming_3
                        } else {
                            R.drawable.bg_programming_2
                        }
                    )
                }
                // The red corner dot appears only for a filled slot whose isNeedSetParams is true.
                helper.setGone(R.id.view_dot_red_top_right,model.isNull || !model.isNeedSetParams)
                // Needing parameters forces the tip visible even when driveTip is empty, and
                // recolors it with color_EF5150.
                if (model.isNeedSetParams) {
                    helper.setGone(R.id.tv_drive_tip,false) // 显示提示TEXT
                    helper.setTextColorRes(R.id.tv_drive_tip, com.evtalia.common.R.color.color_EF5150)
                }
            }
            3 -> {
                helper.setVisible(R.id.view_line, model.isDrawLine)
            }
            4 -> {
                helper.setTextColorRes(R.id.tv_drive_tip, com.evtalia.common.R.color.color_04B697)
                helper.setVisible(R.id.view_dot_green_right_top, model.isFocusable==true && model.isNull == false)
                helper.setVisible(R.id.view_dot_green_center, model.isFocusable==true && model.isNull)
                helper.setVisible(R.id.cl_drive_out_item, model.isNull == false)
                if (model.isNull == false) {
                    (model as? DriverOutDb)?.let { // 动作
                        val nameTip = if (it.nameTip.isNullOrEmpty()) "" else it.nameTip
                        val nam = if (it.paramsName.isNullOrEmpty()) it.name else it.paramsName
                        helper.setText(
                            R.id.tv_title,
                            nameTip + nam
                        )
                        helper.setImageDrawable(
                            R.id.iv_icon,
                            ImageUtil.getColoredA2IconDrawable(
                                context,
                                it.icon,
                                A2IconColorType.NORMAL
                            )
                        )
                        helper.setText(R.id.tv_drive_tip, it.driveTip)
                        helper.setGone(R.id.tv_drive_tip, TextUtils.isEmpty(it.driveTip))
                        // Unlike the condition branch, the red dot and the tip override run here
                        // only when the model is a DriverOutDb, and they read their flags from the
                        // cast value.
                        helper.setGone(R.id.view_dot_red_top_right,it.isNull || !it.isNeedSetParams)
                        if (it.isNeedSetParams) {
                            helper.setGone(R.id.tv_drive_tip,false) // 显示提示TEXT
                            helper.setTextColorRes(R.id.tv_drive_tip, com.evtalia.common.R.color.color_EF5150)
                        }
                    }
                }
                // 根据前一个点位决定是否显示连接线/箭头
                val index = getItemPosition(item) - 1
                // getItemPosition returns this entity's index in data, so index points at the row
                // just before this action.
                val previousModel = data[index].model
                helper.setVisible(R.id.view_line, previousModel.isDrawLine)
                helper.setVisible(R.id.iv_arrowhead_icon, previousModel.isDrawLine)
            }
        }
        // 设置监控视图数据
        setMonitorViewData(helper.itemView, getItemPosition(item))
    }


    /**
     * The flag is set before launching so that the loop's while test passes the first time.
     */
    fun startMonitor() {
        isMonitoring = true
        monitorWhileTrue()
    }

    /**
     * Clearing the run data and then rebinding everything makes each row's setMonitorViewData
     * reset its widgets and return early, because isMonitoring is already false.
     */
    fun stopMonitor() {
        data.forEach {
            it.exeDriveInDb = null
            it.exeDriveOutDb = null
        }
        isMonitoring = false
        notifyDataSetChanged()
    }

    /**
     * Only records the flag; the polling loop reads it on each tick.
     */
    public fun setPause(isActivityPause: Boolean) {
        this.isActivityPause = isActivityPause
    }

    /**
     * Returns null when there is no layout manager or the position is not laid out, which is the
     * usual case for rows scrolled off screen.
     */
    private fun RecyclerView.getItemViewAtPosition(position: Int): View? {
        return layoutManager?.let { layoutManager ->
            layoutManager.findViewByPosition(position)?.let { child ->
                getChildViewHolder(child)?.itemView
            }
        }
    }

    /**
     * Runs in the activity's lifecycleScope, so the loop is cancelled with the activity; it
     * requires the adapter context to be a FragmentActivity, otherwise the cast throws.
     */
    private fun monitorWhileTrue() { // 在主线程轮询刷新可见项的监控数据
        (context as FragmentActivity).lifecycleScope.launch(Dispatchers.Main) {
            // isMonitoring is tested only after each delay-and-refresh pass, so after stopMonitor
            // the loop exits within about one 50 ms tick.
            while (isMonitoring) {
                delay(50)  // 可以根据需要调整更新频率
                if(!isActivityPause){
                    // Every data index is tried, but only rows with a laid-out view that has some
                    // part on screen are refreshed.
                    for (i in 0 until data.size) {
                        val itemView = recyclerView.getItemViewAtPosition(i)
                        if(isItemVisible(itemView)){
                            setMonitorViewData(itemView, i)
                        }
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the monitor overlay of one row from run data. It first resets every monitor widget
     * and stops there when not monitoring; otherwise it shows check states for the row, its links
     * to its neighbours and the group-wide dash line.
     */
    private fun setMonitorViewData(itemView: View?, index: Int) {
        if (itemView == null) {
            return
        }
        val item = getItem(index)
        // 取最新Currentindex值/monitorState/currentValue/monitorValue
        val currentindex = index % 7

        val pindex = index- currentindex
        val p1Item = getItem(pindex+1).exeDriveInDb // 找P1 需要根据 索引的结构去匹配索引
        val p2Item = getItem(pindex+2).exeDriveInDb
        val p3Item = getItem(pindex+3).exeDriveInDb
        val p4Item = getItem(pindex+4).exeDriveInDb

        val action = getItem(pindex+6).exeDriveOutDb
        // ItemValue
        var monitorState = -1 /// 点位自身的状态
        var currentValue: String? = null // 点位 的显示值
        var monitorValue: String? = null // 点位 的值
        var expInItem: ExeDriverInDb? = null
        // Only condition rows (type 2) read exeDriveInDb and only action rows (type 4) read
        // exeDriveOutDb; expInItem is set only for a condition that has run data.
        when {
            item.itemType == 2 && item.model != null -> {
                (item.exeDriveInDb)?.let { exeDrive ->
                    expInItem = exeDrive
                    monitorState = exeDrive.monitorState
                    currentValue = exeDrive.currentValue
                    monitorValue = exeDrive.monitorValue
                }
            }
            item.itemType == 4 && item.model != null -> {
                (item.exeDriveOutDb)?.let { exeDrive ->
                    monitorState = exeDrive.monitorState
                    currentValue = exeDrive.currentValue
                    monitorValue = exeDrive.monitorValue
                }
            }
        }
        val cBeliminateLine = itemView.findViewById<View>(R.id.monitor_item_1)  as? CheckBoxView // 选择框
        val cBLineUp = itemView.findViewById<View>(R.id.monitor_item_dash_start) as? CheckBoxView// 选择框
        val cBLineDown = itemView.findViewById<View>(R.id.monitor_item_dash_end) as? CheckBoxView// 选择框
        val cBNLine = itemView.findViewById<View>(R.id.cb_dash_match_parent) as? CheckBoxView // 匹配 P1~P4中 有一个为绿色 则显示 N的dashLine线
        val cParamsName = itemView.findViewById<View>(R.id.tv_current_value1) as? TextView // 实时变化的参数量值
        val cMonitorValue = itemView.findViewById<View>(R.id.tv_monitor_value1) as? TextView // 最佳的 参数化数值
        val itemDotGreen = itemView.findViewById<View>(R.id.view_dot_green_center) // 绿点隐藏
        val itemRootIn = itemView.findViewById<View>(R.id.cl_drive_in_item)
        val itemRootOut = itemView.findViewById<View>(R.id.cl_drive_out_item)
        // Everything monitor-related is hidden first, so a recycled view or a row whose run data
        // was cleared shows no stale state.
        cBeliminateLine?.invisible()
        cBLineUp?.invisible()
        cBLineDown?.invisible()
        cBNLine?.invisible()
        cParamsName?.gone()
        cMonitorValue?.gone()
        // The driver card background is reset to the white monitor drawable on every call, whether
        // monitoring or not.
        if (item.itemType == 2 && itemRootIn != null) itemRootIn.setBackgroundResource(com.evtalia.common.R.drawable.icon_monitor_m2_driver_bg_driver_white)
        if (item.itemType == 4 && itemRootOut != null) itemRootOut.setBackgroundResource(com.evtalia.common.R.drawable.icon_monitor_m2_driver_bg_driver_white)
        // Returning here also skips the line hiding at the end, so outside monitoring the
        // connection lines keep what convert set.
        if(!isMonitoring){
            return
        }
        itemDotGreen?.invisible()
        when (currentindex) {
            // Conditions with run data show their values and three check boxes, each CHECKED only
            // when monitorState is 1.
            1,2,3,4 -> {
                if(item.exeDriveInDb != null){
                    cParamsName?.visible()
                    cMonitorValue?.visible()
                    cBLineUp?.visible()
                    cBLineDown?.visible()
                    cBeliminateLine?.visible()
                    cBeliminateLine?.setState(if (monitorState == 1)  CheckBoxView.State.CHECKED else CheckBoxView.State.UNCHECKED)
                    cBLineUp?.setState(if (monitorState == 1) CheckBoxView.State.CHECKED else CheckBoxView.State.UNCHECKED)
                    cBLineDown?.setState(if (monitorState == 1) CheckBoxView.State.CHECKED else CheckBoxView.State.UNCHECKED)
                    // A null or empty value is shown as empty text.
                    cParamsName?.text = if (currentValue.isNullOrEmpty()) "" else currentValue
                    cMonitorValue?.text = if (!monitorValue.isNullOrEmpty()) monitorValue else ""
                }
            }
            // The action row colors its value text by state, and when currentValue is empty it
            // shows a fallback text saying the condition is met or not met.
            6 -> {
                if(item.exeDriveOutDb != null){
                    cParamsName?.visible()
                    cMonitorValue?.visible()
                    cBLineUp?.visible()
                    cBLineDown?.visible()
                    cBeliminateLine?.visible()
                    cBeliminateLine?.setState(if (monitorState == 1)  CheckBoxView.State.CHECKED else CheckBoxView.State.UNCHECKED)
                    if(monitorState==1){
                        cParamsName?.setTextColor(Color.parseColor("#FF04B697"))
                        cParamsName?.text = if (currentValue.isNullOrEmpty()) "条件已满足" else currentValue
                        cMonitorValue?.text = if (!monitorValue.isNullOrEmpty()) monitorValue else ""
                    }else{
                        cParamsName?.setTextColor(Color.parseColor("#FFEE544E"))
                        cParamsName?.text = if (currentValue.isNullOrEmpty()) "条件未满足" else currentValue
                        cMonitorValue?.text = if (!monitorValue.isNullOrEmpty()) monitorValue else ""
                    }
                }
            }
            else -> {}
        }


        // Offsets 1–5 adjust the links to neighbouring rows; for these offsets getItem(index - 1)
        // and getItem(index + 1) stay inside the same group.
        if (currentindex < 6 && currentindex > 0) {
            // currentindex < 6 代表不为最后一个数值进行
            var lastDrive: ExeDriverInDb? = null
            var nextDrive: ExeDriverInDb? = null
            val previousModel = getItem(index - 1)
            // previousState is the previous row's monitorState, or -1 when that row has no run
            // data or is neither a condition nor an action; lastDrive is set only when the
            // previous row is a condition with run data.
            val previousState: Int = when {
                previousModel.itemType == 2 && previousModel.model != null -> {
                    lastDrive = previousModel.exeDriveInDb
                    previousModel.exeDriveInDb?.monitorState?:-1
                }
                previousModel.itemType == 4 && previousModel.model != null -> (previousModel.exeDriveOutDb)?.monitorState?:-1
                else ->-1
            }
            // 下一位数据判断
            val nextModel = getItem(index + 1)
            // nextDrive is set only when the next row is a condition with run data, and that alone
            // decides whether the downward link is kept.
            val nextState = when {
                nextModel.itemType == 2 && nextModel.model != null -> {
                    (nextModel.exeDriveInDb)?.let { exedrv ->
                        nextDrive = exedrv
                        exedrv.monitorState
                    }
                }
                nextModel.itemType == 4 && nextModel.model != null -> {
                    (nextModel.exeDriveOutDb)?.monitorState
                }
                else -> null
            }
             // P1 never shows the upward link and P4 never shows the downward one; for the middle
             // conditions a link is hidden when the neighbour on that side has no run data, and
             // the upward link takes the previous row's state.
             when (currentindex) {
                1 -> {
                    cBLineUp?.invisible()
                    if(nextDrive == null){
                        cBLineDown?.invisible()
                    }
                }
                2 -> {
                    if(lastDrive == null){
                        cBLineUp?.invisible()
                    }
                    if(nextDrive == null){
                        cBLineDown?.invisible()
                    }
                    cBLineUp?.setState(if (previousState == 1)  CheckBoxView.State.CHECKED else CheckBoxView.State.UNCHECKED)
                }
                3 -> {
                    if(lastDrive == null){
                        cBLineUp?.invisible()
                    }
                    if(nextDrive == null){
                        cBLineDown?.invisible()
                    }
                    cBLineUp?.setState(if (previousState == 1)  CheckBoxView.State.CHECKED else CheckBoxView.State.UNCHECKED)
                }
                4 -> {
                    if(lastDrive == null){
                        cBLineUp?.invisible()
                    }
                    cBLineDown?.invisible()
                    cBLineUp?.setState(if (previousState == 1)  CheckBoxView.State.CHECKED else CheckBoxView.State.UNCHECKED)

                }
            }
            // The N dash line is shown on condition rows that have no run data of their own, and
            // on offset 5, whenever checkPair finds a non-null action plus at least one of P1–P4
            // with run data.
            when (currentindex) {
                2 -> {
                    if (expInItem == null) {
                        // At P2 it also requires checkPInNotNull, and its state comes from
                        // getPInState, so it is checked when the nearest row at or before this one
                        // in the group that has run data has state 1.
                        if (checkPInNotNull(index)) {
                            if( checkPair(action,p1Item,p2Item,p3Item,p4Item)){
                                itemView.setMatchCbDashDrawable(index,cBNLine)
                                cBNLine?.visible()
                                cBNLine?.setState(if (getPInState(index)==1) CheckBoxView.State.CHECKED else CheckBoxView.State.UNCHECKED)
                            }
                        }
                    }
                }
                3 -> {
                    if (expInItem == null) {
                        if( checkPair(action,p1Item,p2Item,p3Item,p4Item)){
                            itemView.setMatchCbDashDrawable(index,cBNLine)
                            cBNLine?.visible()
                            // If P4 has run data the state follows getPInState; otherwise it
                            // follows whether the action's monitorState is 1, and it is unchecked
                            // when both are null. E.g. P4 null with an action state of 1 gives
                            // CHECKED.
                            cBNLine?.setState(if (p4Item?.let { if(getPInState(index)==1)  true else false } ?: action?.let { if(action.monitorState==1)  true else false } ?: false) CheckBoxView.State.CHECKED else CheckBoxView.State.UNCHECKED)
                        }
                    }
                }
                4 -> {
                    if (expInItem == null) {
                        if( checkPair(action,p1Item,p2Item,p3Item,p4Item)){
                            itemView.setMatchCbDashDrawable(index,cBNLine)
                            cBNLine?.visible()
                            // Checked only when the action has run data with a monitorState of 1.
                            cBNLine?.setState(if (action?.let { if(action.monitorState==1)  true else false } ?: false) CheckBoxView.State.CHECKED else CheckBoxView.State.UNCHECKED)
                        }
                    }
                }
                5 -> {
                    // Offset 5 also hides the dash explicitly when no pair is found, and it does
                    // not call setMatchCbDashDrawable.
                    if( checkPair(action,p1Item,p2Item,p3Item,p4Item)){
                        cBNLine?.visible()
                    }else{
                        cBNLine?.invisible()
                    }
                    cBNLine?.setState(if (action?.let { if(action.monitorState==1)  true else false } ?: false) CheckBoxView.State.CHECKED else CheckBoxView.State.UNCHECKED)
                }
            }
        }

        val lineTop: View? = itemView.findViewById(R.id.view_line_previous_part)
        val lineBottom: View? = itemView.findViewById(R.id.view_line_behind_part)
        val lineIn: View? = itemView.findViewById(R.id.view_line)
        val lineOut: View? = itemView.findViewById(R.id.iv_arrowhead_icon)
        // While monitoring, the static connection lines from convert are hidden, so only the
        // check-box links show.
        if (isMonitoring){
            lineTop?.invisible()
            lineBottom?.invisible()
            lineIn?.invisible()
            lineOut?.invisible()
        }
    }

    /**
     * Gives the dash check box its red drawable for the unchecked state and its green drawable for
     * the checked state.
     */
    private fun View.setMatchCbDashDrawable(index: Int,cbDashMatchParent: CheckBoxView?){
        if(!checkNInNotNull(index)){
            cbDashMatchParent?.setUnCheckedDrawable( ContextCompat.getDrawable(context, com.evtalia.common.R.drawable.icon_monitor_dash_match_parent_red))
            cbDashMatchParent?.setCheckedDrawable( ContextCompat.getDrawable(context, com.evtalia.common.R.drawable.icon_monitor_dash_match_parent_green))
        }else{
            cbDashMatchParent?.setCheckedDrawable( ContextCompat.getDrawable(context, com.evtalia.common.R.drawable.icon_monitor_dash_match_parent_green))
            cbDashMatchParent?.setUnCheckedDrawable( ContextCompat.getDrawable(context, com.evtalia.common.R.drawable.icon_monitor_dash_match_parent_red))
        }
    }

    /**
     * getGlobalVisibleRect returns true when any part of the view is on screen, so a partly
     * visible row is refreshed; a null view counts as hidden.
     */
    private fun isItemVisible(itemView: View?): Boolean {
        itemView?.let {
            val rect = Rect()
            return it.getGlobalVisibleRect(rect)
        }
        return false
    }

    /**
     * 进行 N 与P1-P4 的匹配 判断
     */
    private fun checkPair(exeDriverOutDb: ExeDriverOutDb?, vararg exeIns: ExeDriverInDb?): Boolean {
        // Returns true only when the action run data is non-null and at least one condition
        // argument is non-null; e.g. an action with p1–p3 null and p4 present gives true, and a
        // null action gives false regardless.
        if(exeDriverOutDb== null){
            return false
        }
        for (exeIn in exeIns) {
            if(exeIn!=null){
                return true
            }
        }
        return false
    }


    /**
     * 获取当前点位及之前最近一个执行中的 P 点的监控状态
     */
    private fun getPInState(index: Int): Int {
        // Scans from index back to the group's P1 and returns the monitorState of the first row
        // found with condition run data; e.g. index 10 gives pstart 8 and checks 10, 9 and 8,
        // returning 0 when none has data.
        if (index < 1 || index > data.size) {
            // 验证索引有效
            return  -1
        }
        var currentState = -1
        val pstart = index- index% 7 + 1
        // At offset 0 pstart lies past index, e.g. index 7 gives pstart 8, so 0 is returned
        // without scanning.
        if (pstart > index) {
            return  0
        }
        for (i in index downTo pstart) {
            (getItem(i).exeDriveInDb)?.let { exeDrive ->
                currentState = exeDrive.monitorState
                return currentState
            }
        }
        return  0
    }

    /**
     * 判断本组 P1-P4 中是否存在执行中的条件
     */
    private fun checkPInNotNull(index: Int): Boolean {
        if (index < 1 || index > data.size) {
            // 验证索引有效
            return false
        }

        // Checks P1–P4 of the index's group wherever index sits in it; e.g. index 9 gives pstart 8
        // and pend 11.
        val pstart = index- index% 7 + 1
        val pend = pstart+3

        if (pstart > pend) {
            return false
        }
        for (i in pend downTo pstart) {
            if(getItem(i).exeDriveInDb!=null){
                return true
            }
        }
        return false
    }

    /**
     * 判断当前点位之后的 P 点中是否存在执行中的条件
     */
    private fun checkNInNotNull(index: Int): Boolean {
        // Looks only at the rows after index up to P4, since until excludes pend; e.g. index 9
        // checks 10 and 11, while index 11 (P4) checks nothing and returns false.
        if (index < 1 || index > data.size) {
            // 验证索引有效
            return false
        }

        val pstart = index- index% 7 + 1
        val pend = pstart+4

        for (i in index +1 until  pend) {
            if(getItem(i).exeDriveInDb!=null){
                return true
            }
        }
        return false
    }


}
