/*
 * Builds and edits the grid model behind a programming area: a flat list of
 * ProgrammingAreaMultipleEntity cells read in rows, where a row of seven holds a hand icon, four
 * condition slots, an arrowhead and an action slot. initProgrammingAreaData fills the list and
 * marks row one. programmingAreaInsertData puts a chosen DriverInDb or DriverOutDb into the
 * focusable slot, asks checkCanDrawLineOneRow whether the row is complete, and if so draws its
 * pairing line and moves focus, highlight and hand icon to the next row, appending a row when
 * needed. All state lives in each cell model's isFocusable, isHighlightBg, isDrawLine and isNull
 * flags, which the adapter shows after the notify calls. Several helpers use a fixed row width of
 * 7 while others use rowSize, so the two agree only when rowSize is 7.
 */
package com.evtalia.main.utils.simpleprogram

import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import cn.calrodex.drawer.SwipeDrawer
import com.evtalia.common.constant.DriveType
import com.evtalia.common.utils.CommonUtils
import com.evtalia.framework.toast.TipsToast
import com.evtalia.interpreter.db.BaseDrive
import com.evtalia.interpreter.db.DriverInDb
import com.evtalia.interpreter.db.DriverOutDb
import com.evtalia.main.R
import com.evtalia.main.ui.adapter.DriveAdapter
import com.evtalia.main.ui.adapter.multiitem.ProgrammingAreaAdapter
import com.evtalia.main.ui.adapter.multiitem.ProgrammingAreaMultipleEntity
import com.evtalia.main.ui.adapter.multiitem.ProgrammingAreaMultipleEntity.ITEM_POSITION_ACTION
import com.evtalia.main.ui.adapter.multiitem.ProgrammingAreaMultipleEntity.ITEM_POSITION_ARROWHEAD_ICON
import com.evtalia.main.ui.adapter.multiitem.ProgrammingAreaMultipleEntity.ITEM_POSITION_CONDITION
import com.evtalia.main.ui.adapter.multiitem.ProgrammingAreaMultipleEntity.ITEM_POSITION_HAND_ICON
import com.evtalia.main.ui.adapter.multiitem.ProgrammingAreaMultipleEntity.ITEM_SPAN_SIZE_DRIVE_ACTION_LANDSCAPE
import com.evtalia.main.ui.adapter.multiitem.ProgrammingAreaMultipleEntity.ITEM_SPAN_SIZE_DRIVE_ACTION_PORTRAIT
import com.evtalia.main.ui.adapter.multiitem.ProgrammingAreaMultipleEntity.ITEM_SPAN_SIZE_DRIVE_ARROWHEAD_ICON_LANDSCAPE
import com.evtalia.main.ui.adapter.multiitem.ProgrammingAreaMultipleEntity.ITEM_SPAN_SIZE_DRIVE_ARROWHEAD_ICON_PORTRAIT
import com.evtalia.main.ui.adapter.multiitem.ProgrammingAreaMultipleEntity.ITEM_SPAN_SIZE_DRIVE_CONDITION_LANDSCAPE
import com.evtalia.main.ui.adapter.multiitem.ProgrammingAreaMultipleEntity.ITEM_SPAN_SIZE_DRIVE_CONDITION_PORTRAIT
import com.evtalia.main.ui.adapter.multiitem.ProgrammingAreaMultipleEntity.ITEM_SPAN_SIZE_ICON_LANDSCAPE
import com.evtalia.main.ui.adapter.multiitem.ProgrammingAreaMultipleEntity.ITEM_SPAN_SIZE_ICON_PORTRAIT
import com.evtalia.user.section.ItemNode

/**
 * Holds no state of its own; every function works in place on the list and model objects passed
 * in.
 */
object ProgrammingAreaUtils {
    /**
     * 将指定行标题栏图标处于可点击的状态，其余的不可点击状态
     */
    fun setOneRowHandIconFocus(entities: List<ProgrammingAreaMultipleEntity>, rowNo: Int, rowSize: Int) {
        //先把所有标题栏设置不可编程
        entities.forEach {
            if (it.itemType == ITEM_POSITION_HAND_ICON) {
                it.model.isFocusable = false
            }
        }
        //再把指定行设置成可编程点击
        for (i in (rowNo * rowSize) - rowSize until rowNo * rowSize) {
            // Row numbers are 1-based, so rowNo 2 with rowSize 7 scans indices 7 until 14; only
            // the first hand icon in that range gets focus, and a rowNo past the last row throws
            // IndexOutOfBoundsException.
            if (entities[i].itemType == ITEM_POSITION_HAND_ICON) {
                entities[i].model.isFocusable = true
                break
            }
        }
    }

    /**
     * 初始化编程区数据
     */
    fun initProgrammingAreaData(entities: MutableList<ProgrammingAreaMultipleEntity>, totalSize: Int, rowSize: Int): MutableList<ProgrammingAreaMultipleEntity> {
        // The column i % rowSize picks the cell kind; with rowSize 7, columns 0 to 6 give hand,
        // four conditions, arrowhead and action. Every column above 5 becomes an action, so a
        // wider row gets several action cells, and a narrower one never reaches the later kinds.
        for (i in 0 until totalSize) {
            when (i % rowSize) {
                0 -> {
                    // Hand and arrowhead cells carry a plain BaseDrive, while condition and action
                    // cells get new DriverInDb or DriverOutDb placeholder models that insertion
                    // later replaces.
                    entities.add(ProgrammingAreaMultipleEntity(ITEM_POSITION_HAND_ICON, ITEM_SPAN_SIZE_ICON_PORTRAIT, ITEM_SPAN_SIZE_ICON_LANDSCAPE, BaseDrive()))
                }
                1, 2, 3, 4 -> {
                    entities.add(ProgrammingAreaMultipleEntity(ITEM_POSITION_CONDITION, ITEM_SPAN_SIZE_DRIVE_CONDITION_PORTRAIT, ITEM_SPAN_SIZE_DRIVE_CONDITION_LANDSCAPE, DriverInDb()))
                }
                5 -> {
                    entities.add(ProgrammingAreaMultipleEntity(ITEM_POSITION_ARROWHEAD_ICON, ITEM_SPAN_SIZE_DRIVE_ARROWHEAD_ICON_PORTRAIT, ITEM_SPAN_SIZE_DRIVE_ARROWHEAD_ICON_LANDSCAPE, BaseDrive()))
                }
                else -> {
                    //最后一列是动作
                    entities.add(ProgrammingAreaMultipleEntity(ITEM_POSITION_ACTION, ITEM_SPAN_SIZE_DRIVE_ACTION_PORTRAIT, ITEM_SPAN_SIZE_DRIVE_ACTION_LANDSCAPE, DriverOutDb()))
                }
            }
        }
        //处理第一行标题栏小手状态
        //先把第一个标题栏的小手设置成可点击状态
        for (entity in entities) {
            // Each of these three loops focuses only the first matching cell in the whole list;
            // when entities starts empty, that is the hand icon, first condition and action of row
            // one.
            if (entity.itemType == ITEM_POSITION_HAND_ICON) {
                entity.model.isFocusable = true
                break
            }
        }
        //再把第一个条件设置成可编程点击
        for (entity in entities) {
            if (entity.itemType == ITEM_POSITION_CONDITION) {
                entity.model.isFocusable = true
                break
            }
        }
        for (entity in entities) {
            if (entity.itemType == ITEM_POSITION_ACTION) {
                entity.model.isFocusable = true
                break
            }
        }
        //处理第一行背景色
        var count = 0
        val iterator = entities.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            // Checking the count before writing stops after exactly rowSize cells, so only row one
            // gets the highlighted background.
            if (count >= rowSize) {
                break
            }
            item.model.isHighlightBg = true
            count++
        }

        // The caller's list is returned itself, now extended, not a copy.
        return entities
    }

    /**
     * Builds one detached row the same way as initProgrammingAreaData but sets no focus or
     * highlight; since i stays below rowSize, i % rowSize is just i.
     */
    private fun addOneLine(rowSize: Int): List<ProgrammingAreaMultipleEntity> {
        val newLine = mutableListOf<ProgrammingAreaMultipleEntity>()
        for (i in 0 until rowSize) {
            when (i % rowSize) {
                0 -> {
                    newLine.add(ProgrammingAreaMultipleEntity(ITEM_POSITION_HAND_ICON, ITEM_SPAN_SIZE_ICON_PORTRAIT, ITEM_SPAN_SIZE_ICON_LANDSCAPE, BaseDrive()))
                }
                1, 2, 3, 4 -> {
                    newLine.add(ProgrammingAreaMultipleEntity(ITEM_POSITION_CONDITION, ITEM_SPAN_SIZE_DRIVE_CONDITION_PORTRAIT, ITEM_SPAN_SIZE_DRIVE_CONDITION_LANDSCAPE, DriverInDb()))
                }
                5 -> {
                    newLine.add(ProgrammingAreaMultipleEntity(ITEM_POSITION_ARROWHEAD_ICON, ITEM_SPAN_SIZE_DRIVE_ARROWHEAD_ICON_PORTRAIT, ITEM_SPAN_SIZE_DRIVE_ARROWHEAD_ICON_LANDSCAPE, BaseDrive()))
                }
                else -> {
                    //最后一列是动作
                    newLine.add(ProgrammingAreaMultipleEntity(ITEM_POSITION_ACTION, ITEM_SPAN_SIZE_DRIVE_ACTION_PORTRAIT, ITEM_SPAN_SIZE_DRIVE_ACTION_LANDSCAPE, DriverOutDb()))
                }
            }
        }
        return newLine
    }

    /**
     * 处理编程区选中的数据，进行插入编程
     */
    fun programmingAreaInsertData(
        programmingAreaAdapter: ProgrammingAreaAdapter,
        programmingRecyclerView: RecyclerView,
        data: MutableList<ProgrammingAreaMultipleEntity>, // <模块下标,数据>
        focusPosition: Int,
        insertModel: BaseDrive, // 待插入的数据
        rowSize: Int,
        rootDrawer: SwipeDrawer,
        insertDataCallBack: (() -> Unit)? = null
    ) {
        // focusPosition is the index of the focused grid cell and -1 means none, in which case a
        // condition or action insert is dropped. Any other BaseDrive passes both type branches
        // untouched but still reaches the callback, drawer and row checks below.
        val isCondition = insertModel is DriverInDb
        val isAction = insertModel is DriverOutDb

        if (isCondition && focusPosition == -1) {
            return
        }
        if (isAction && focusPosition == -1) {
            return
        }

        if (isCondition) {
            //条件处理
            //小程序条件没有前提条件时不能插入到每行第一个条件位置
            if (ProgramPresenter.isMiniPrograms(insertModel as DriverInDb) && insertModel.broId == null && focusPosition % 7 == 1) {
                TipsToast.showTips(R.string.there_must_be_preconditions_for_this_feature)
                return
            }
        }

        var mDrawerType: DriveType? = null
        if (isCondition) {
            mDrawerType = DriveType.CONDITION
            // Each focusable condition cell receives this one insertModel object after it takes
            // over the cell's focus, highlight and line flags, so the cell keeps its look; if
            // several conditions are focusable they all end up holding the same object.
            data.forEach {
                if (it.model.isFocusable && it.itemType == ITEM_POSITION_CONDITION) {
                    (insertModel as DriverInDb).apply {
                        isFocusable = it.model.isFocusable
                        isHighlightBg = it.model.isHighlightBg
                        isDrawLine = it.model.isDrawLine
                        isNull = false
                    }
                    it.model = insertModel
                    it.setDriveInDb(insertModel)
                }
            }
        } else if (isAction) {
            //动作处理
            mDrawerType = DriveType.ACTION
            // Same swap as for conditions, applied to every focusable action cell.
            data.forEach {
                if (it.model.isFocusable && it.itemType == ITEM_POSITION_ACTION) {
                    (insertModel as DriverOutDb).apply {
                        isFocusable = it.model.isFocusable
                        isHighlightBg = it.model.isHighlightBg
                        isDrawLine = it.model.isDrawLine
                        isNull = false
                    }
                    it.model = insertModel
                    it.setDriveOutDb(insertModel)
                }
            }
        }
        // The callback runs after the model swap but before focus moves or the adapter is
        // notified.
        insertDataCallBack?.invoke()
        // Only in portrait is the drawer for the inserted kind closed here.
        if (CommonUtils.isPortrait()) {
            mDrawerType?.let { drawerType -> SwipeDrawerUtils.closeDrawer(rootDrawer, drawerType) }
        }
        // A row counts as complete when at least one of its four conditions and its action are
        // filled; only then does focus leave the row.
        val canDrawLine = checkCanDrawLineOneRow(focusPosition, data, rowSize)
        val currentRow = getCurrentRow(focusPosition, rowSize)
        if (canDrawLine) {
            // x is the 1-based number of the last row, derived from the list size with a width of
            // 7.
            val x = getTotalRow(data)
            setOneRowDrawLine(getCurrentRowEntities(focusPosition, data, rowSize), true)
            //当前是否是最后一行，创建新行
            if (currentRow == x) {
                // Last row: all focus is cleared and a new row appended, given hand focus,
                // highlight, and focus on its first condition and action. With rowSize 7 and
                // focusPosition 10, the row starts at 7, so indices 15 and 20 of the new row get
                // focus.
                clearAllFocus(data)
                val newLine = addOneLine(rowSize)
                data.addAll(newLine)
                setOneRowHandIconFocus(data, getTotalRow(data), rowSize)
                updateFocus(data, getCurrentRowFirstIndex(focusPosition, rowSize) + 8, getCurrentRowFirstIndex(focusPosition, rowSize) + 13)
                setOneRowHighLightBg(data, getTotalRow(data), rowSize)
                // The inserted range is reported from focusPosition + 1, which equals the first
                // new index only when focus sat on the row's final cell; the full refresh at the
                // end of the method still follows.
                programmingAreaAdapter.notifyItemRangeInserted(focusPosition + 1, rowSize)
                smoothScrollToPosition(programmingRecyclerView, programmingAreaAdapter.data.size - 1)
            } else {
                //把小手移动到下一行以及背景高亮到下一行
                if (checkOneRowIsHighLight(focusPosition + 7, data, rowSize)) {
                    // A fully highlighted next row has been reached before, so focus stays in the
                    // current row on its first empty condition, or on none, and the method returns
                    // after a full refresh without scrolling.
                    setFirstNullConditionFocusOrNotSet(data, focusPosition, rowSize)
                    programmingAreaAdapter.notifyDataSetChanged()
                    return
                }
                // Otherwise focus moves to the next row's first condition and action: for 1-based
                // targetRow 3, targetRow * 7 - 6 is 15 and targetRow * 7 - 1 is 20. The next row
                // exists because this is not the last row.
                val targetRow = currentRow + 1
                val firstCurrentRow = targetRow * 7 - 6
                val secondCurrentRow = targetRow * 7 - 1
                updateFocus(data, firstCurrentRow, secondCurrentRow)
                setOneRowHighLightBg(data, getCurrentRow(focusPosition, rowSize) + 1, rowSize)
                setOneRowHandIconFocus(data, getCurrentRow(focusPosition, rowSize) + 1, rowSize)
            }
        } else {
            // Row not yet complete: a condition insert first clears focus from every condition,
            // then the focused cell decides. An action keeps focus on itself; a condition passes
            // focus to the row's first empty condition, which skips the one just filled because
            // its isNull is now false, and leaves none focused if the row is full.
            if (isCondition) {
                clearAllFocusCondition(data)
            }
            data[focusPosition].apply {
                if (itemType == ITEM_POSITION_ACTION) {
                    model.isFocusable = true
                    return@apply
                }
                if (itemType == ITEM_POSITION_CONDITION) {
                    setFirstNullConditionFocusOrNotSet(data, focusPosition, rowSize)

                    return@apply
                }
            }
        }
        // Refreshes every item, then scrolls to the first focusable action; a -1 from
        // getActionFocusIndex scrolls to 0.
        programmingAreaAdapter.notifyDataSetChanged()
        smoothScrollToPosition(programmingRecyclerView, getActionFocusIndex(data))
    }

    /**
     * 设置第一个为槽点的条件为可点击状态，其余不可点击状态
     */
    private fun setFirstNullConditionFocusOrNotSet(entities: List<ProgrammingAreaMultipleEntity>, focusPosition: Int, rowSize: Int) {
        // The row list is new but holds the grid's own entity objects, so focus changes made
        // through it show in the full list. The empty-slot index is found before clearing, which
        // is fine because clearing touches only focus.
        val currentRowEntities = getCurrentRowEntities(focusPosition, entities, rowSize)
        val firstNullConditionRowIndex = findFirstNullConditionRowIndex(currentRowEntities)
        //先把本行条件都设置成不选中状态
        clearAllFocusCondition(currentRowEntities)
        if (firstNullConditionRowIndex != -1) {
            //如果找到槽点
            currentRowEntities[firstNullConditionRowIndex].model.isFocusable = true
        }
    }

    /**
     * 设置所有模块不选中状态
     */
    fun clearAllFocus(entities: List<ProgrammingAreaMultipleEntity>) {
        // Clears focus on every cell, hand icons and arrowheads included.
        entities.forEach {
            it.apply {
                model.isFocusable = false
            }
        }
    }

    /**
     * 设置条件模块的焦点不选中状态
     */
    fun clearAllFocusCondition(entities: List<ProgrammingAreaMultipleEntity>) {
        // Only condition cells lose focus; hand icons and actions keep theirs.
        entities.forEach {
            it.apply {
                if (itemType == ITEM_POSITION_CONDITION) {
                    model.isFocusable = false
                }
            }
        }
    }

    /**
     * 获取条件可点击数据索引
     * @return 条件模块所在索引 -1则代表没找到
     */
    fun getConditionFocusIndex(programmingEntities: List<ProgrammingAreaMultipleEntity>): Int {
        // Matches on the model's class rather than itemType and returns the first focusable
        // DriverInDb; the plain BaseDrive models of hand and arrowhead cells never match.
        programmingEntities.forEachIndexed { index, multiEntity ->
            val model = multiEntity.model
            if (model is DriverInDb) {
                if (model.isFocusable) {
                    return index
                }
            }
        }
        return -1
    }

    /**
     * 获取动作模块可点击位置
     * @return 动作模块所在索引 -1则代表没找到
     */
    fun getActionFocusIndex(programmingEntities: List<ProgrammingAreaMultipleEntity>): Int {
        // Same scan as getConditionFocusIndex, but for the first focusable DriverOutDb.
        programmingEntities.forEachIndexed { index, multiEntity ->
            val model = multiEntity.model
            if (model is DriverOutDb) {
                if (model.isFocusable) {
                    return index
                }
            }
        }
        return -1
    }

    /**
     * 更新焦点到下一个模块
     */
    private fun updateFocus(entities: List<ProgrammingAreaMultipleEntity>, focusIndexCondition: Int, focusIndexAction: Int) {
        // Condition and action focus is cleared across the whole grid while hand icon focus is
        // left alone; the two indices must be in range or the writes throw.
        entities.forEach {
            if (it.itemType == ITEM_POSITION_CONDITION || it.itemType == ITEM_POSITION_ACTION) {
                it.model.isFocusable = false
            }
        }
        entities[focusIndexCondition].model.isFocusable = true
        entities[focusIndexAction].model.isFocusable = true
    }

    /**
     * 获取当前焦点所在行位置
     */
    fun getCurrentRow(index: Int, rowSize: Int): Int {
        // Rows are 1-based: index 13 with rowSize 7 gives 13 / 7 + 1 = 2.
        return index / rowSize + 1
    }

    private fun getCurrentRowFirstIndex(index: Int, rowSize: Int): Int {
        val currentRow = getCurrentRow(index, rowSize)
        // Start index of the row using a fixed width of 7, e.g. index 10 gives row 2 and start 7.
        return (currentRow - 1) * 7
    }

    /**
     * 获取当前焦点所在行元素集合
     */
    fun getCurrentRowEntities(index: Int, entities: List<ProgrammingAreaMultipleEntity>, rowSize: Int): MutableList<ProgrammingAreaMultipleEntity> {
        val currentRow = getCurrentRow(index, rowSize)
        val items = mutableListOf<ProgrammingAreaMultipleEntity>()
        // Takes the seven cells of the index's row, e.g. index 10 gives indices 7 until 14; the
        // list must hold that full row or the read throws.
        for (i in (currentRow * 7) - 7 until (currentRow * 7)) {
            items.add(entities[i])
        }
        return items
    }

    /**
     * 获取数据共计行数
     */
    private fun getTotalRow(entities: List<ProgrammingAreaMultipleEntity>): Int {
        // Integer division rounds up to whole rows: 14 cells give 2 rows and 15 give 3; an empty
        // list gives 1 because -1 / 7 is 0.
        return (entities.size - 1) / 7 + 1
    }

    /**
     * 根据数据节点是否为空判断程序是否存在
     * @return 是否存在程序 true:存在 false:不存在
     */
    fun checkAtLeastOneNotNull(mutableList: List<ProgrammingAreaMultipleEntity>): Boolean {
        // Returns false for an empty list.
        mutableList.forEach {
            if (!it.model.isNull) {
                return true
            }
        }
        return false
    }

    /**
     * 查找当前行第一个条件槽点位置
     * @return 第一个条件槽点位置 -1:不存在
     */
    fun findFirstNullConditionRowIndex(rowEntities: List<ProgrammingAreaMultipleEntity>): Int {
        // The returned index is relative to the row list, so 1 means the row's first condition
        // column.
        rowEntities.forEachIndexed { index: Int, item: ProgrammingAreaMultipleEntity ->
            if (item.itemType == ITEM_POSITION_CONDITION && item.model.isNull) {
                return index
            }
        }
        //如果找不到空条件槽点
        return -1
    }

    /**
     * 判断当前行是否可以弹出配对线
     * @return 是否可以弹出配对线
     */
    fun checkCanDrawLineOneRow(index: Int, entities: List<ProgrammingAreaMultipleEntity>, rowSize: Int): Boolean {
        // Columns 0 to 6 all test the same row: any of columns 1 to 4 filled and column 6 filled.
        // For index 9 with rowSize 7, the start is 9 - 2 + 1 = 8, so conditions 8 to 11 and action
        // 13 are checked. Column 6 must hold a DriverOutDb for the cast; columns past 6 return
        // false.
        val item = entities[index]
        val itemModel = item.model
        when (index % rowSize) {
            0 -> {
                return checkAtLeastOneNotNull(entities.subList((index / rowSize) * rowSize + 1, (index / rowSize) * rowSize + 1 + 4))
                        && !(entities[(index / rowSize) * rowSize + 6].model as DriverOutDb).isNull
            }

            1, 2, 3, 4 -> {
                return checkAtLeastOneNotNull(entities.subList(index - index % 7 + 1, index - index % 7 + 1 + 4))
                        && !(entities[index - index % 7 + 6].model as DriverOutDb).isNull
            }

            5 -> {
                return checkAtLeastOneNotNull(entities.subList((index / rowSize) * rowSize + 1, (index / rowSize) * rowSize + 1 + 4))
                        && !(entities[(index / rowSize) * rowSize + 6].model as DriverOutDb).isNull
            }
            // At the action column, index - 5 until index - 1 covers exactly the four condition
            // columns before the arrowhead.
            6 -> {
                //需要证明前面条件不是空
                return !itemModel.isNull && checkAtLeastOneNotNull(entities.subList(index - 1 - 4, index - 1))
            }
        }
        return false
    }

    /**
     * 判断指定行数据背景是否是高亮状态
     */
    private fun checkOneRowIsHighLight(index: Int, entities: List<ProgrammingAreaMultipleEntity>, rowSize: Int): Boolean {
        // True only if every cell of the index's row is highlighted; an index past the last full
        // row throws.
        getCurrentRowEntities(index, entities, rowSize).forEach {
            if (!it.model.isHighlightBg) {
                return false
            }
        }
        return true
    }

    /**
     * 设置指定一行数据是否画配对线
     */
    fun setOneRowDrawLine(rowEntities: List<ProgrammingAreaMultipleEntity>, needDrawLine: Boolean) {
        // Sets the flag on every cell of the row, including hand and arrowhead cells.
        rowEntities.forEach {
            it.apply {
                model.isDrawLine = needDrawLine
            }
        }
    }

    /**
     * 设置指定某一行的高亮背景
     */
    private fun setOneRowHighLightBg(entities: List<ProgrammingAreaMultipleEntity>, rowNo: Int, rowSize: Int) {
        // Only ever sets highlight on; no function here turns it off again.
        for (i in (rowNo * rowSize) - rowSize until rowNo * rowSize) {
            entities[i].model.isHighlightBg = true
        }
    }

    /**
     * 获取动作数量
     */
    fun getActionCount(entities: List<ProgrammingAreaMultipleEntity>): Int {
        //判断动作个数
        val actionCount = ArrayList<ProgrammingAreaMultipleEntity>()
        // Counts filled action cells; the list is kept only for its size.
        entities.forEach {
            if (it.itemType == ITEM_POSITION_ACTION && !it.model.isNull) {
                actionCount.add(it)
            }
        }
        return actionCount.size
    }

    /**
     * 获取条件数量
     */
    fun getConditionCount(entities: List<ProgrammingAreaMultipleEntity>): Int {
        //判断条件个数
        val conditionCount = ArrayList<ProgrammingAreaMultipleEntity>()
        // Counts filled condition cells the same way.
        entities.forEach {
            if (it.itemType == ITEM_POSITION_CONDITION && !it.model.isNull) {
                conditionCount.add(it)
            }
        }
        return conditionCount.size
    }

    /**
     * 获取最后一个非空模块
     */
    private fun getLastNotNullModel(entities: List<ProgrammingAreaMultipleEntity>): BaseDrive? {
        // Scans a reversed copy from the end and returns the last filled model, or null if every
        // cell is empty.
        entities.reversed().forEach { entity ->
            if (!entity.model.isNull) {
                return entity.model
            }
        }
        return null
    }

    /**
     * 根据当前的指令获取其在指令列表中的位置
     */
    fun getConditionActionIndex(baseDrive: BaseDrive, driveAdapter: DriveAdapter): Int {
        // Searches the drive adapter's data for an ItemNode whose model has the same kind and id;
        // the index counts every node, and -1 comes back when nothing matches or baseDrive is
        // neither kind.
        if (baseDrive is DriverInDb) {
            driveAdapter.data.forEachIndexed { index, baseNode ->
                if (baseNode is ItemNode) {
                    baseNode.baseModel.apply {
                        if (this is DriverInDb) {
                            if (this.id == baseDrive.id) {
                                return index
                            }
                        }
                    }
                }
            }
        } else if (baseDrive is DriverOutDb) {
            driveAdapter.data.forEachIndexed { index, baseNode ->
                if (baseNode is ItemNode) {
                    baseNode.baseModel.apply {
                        if (this is DriverOutDb) {
                            if (this.id == baseDrive.id) {
                                return index
                            }
                        }
                    }
                }
            }
        }
        return -1
    }

    /**
     * 平滑滚动到指定位置
     */
    fun smoothScrollToPosition(recyclerView: RecyclerView, position: Int) {
        // 1000 / densityDpi milliseconds per pixel is one second per inch, e.g. about 2.3 ms per
        // pixel at 440 dpi.
        val globalSmoothScroller: RecyclerView.SmoothScroller = object : LinearSmoothScroller(recyclerView.context) {
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                return 1000f / displayMetrics.densityDpi
            }
        }
        // Negative positions, such as -1 from a failed focus search, are clamped to 0.
        globalSmoothScroller.targetPosition = if (position <= 0) {
            0
        } else {
            position
        }
        // The RecyclerView must already have a layout manager, or the !! throws.
        recyclerView.layoutManager!!.startSmoothScroll(globalSmoothScroller)
    }

    /**
     * 判断是否有程序对
     * 任意一行可以画配对线即认为存在程序对
     * */
    fun checkProgramPair(entities: List<ProgrammingAreaMultipleEntity>, rowSize: Int): Boolean {
        // Visits the first cell of each full row (indices 0, rowSize, 2 * rowSize up to size -
        // rowSize). With 21 cells and rowSize 7 it checks 0, 7 and 14; with 20 cells, 0 and 7. A
        // list shorter than one row, including an empty one, returns false.
        var first = 0
        var last = entities.size - rowSize
        val step = rowSize
        // A rowSize of zero or less is rejected before any row is read.
        if (step <= 0) throw IllegalArgumentException("Step must be positive, was: $step.")
        val progressionLastElement = if (last <= first) {
            last
        } else {
            last - ((last - first) % step)
        }
        if (first <= progressionLastElement) {
            while (true) {
                // Checking a row's first cell is enough because checkCanDrawLineOneRow evaluates
                // that whole row's conditions and action.
                if (checkCanDrawLineOneRow(first, entities, rowSize)) {
                    return true
                }
                if (first == progressionLastElement) return false
                first += step
            }
        } else {
            return false
        }
    }
}
