/*
 * Converts between the editor's grid of programming-area cells and the stored LcAppDb, LcBlockDb
 * and LcDriverDb records, and saves programs built from either source. The grid is read in rows of
 * seven cells: cells at offsets 1 to 4 of a row hold conditions (DriverInDb) and offset 6 holds
 * the action (DriverOutDb). entitiesToLcBlockDbs first normalizes cell models with
 * fixProgrammingEntities, then turns each usable row into one block of condition, AND, OUT and
 * action drivers; lcAppDbToProgrammingAreaEntities rebuilds rows from stored blocks. The M2
 * builders convert and save on an IO coroutine and report on Main, while the M1 builders assemble
 * one block on the calling thread. After a successful save they reload the run list into the
 * shared Interpreter singleton.
 */
package com.evtalia.main.utils.simpleprogram

import android.text.TextUtils
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.evtalia.common.constant.BuildStatus
import com.evtalia.common.constant.Type
import com.evtalia.common.utils.eventbus.Event
import com.evtalia.common.utils.eventbus.EventBusUtil
import com.evtalia.common.utils.eventbus.EventCode
import com.evtalia.framework.ext.toJson
import com.evtalia.framework.toast.TipsToast
import com.evtalia.interpreter.Interpreter
import com.evtalia.interpreter.dao.CommonDao
import com.evtalia.interpreter.dao.LcAppDao
import com.evtalia.interpreter.db.DriverInDb
import com.evtalia.interpreter.db.DriverOutDb
import com.evtalia.interpreter.db.LcAppDb
import com.evtalia.interpreter.db.LcBlockDb
import com.evtalia.interpreter.db.LcDriverDb
import com.evtalia.main.R
import com.evtalia.main.ui.HomePageActivity
import com.evtalia.main.ui.TreasureHouseActivity
import com.evtalia.main.ui.adapter.multiitem.ProgrammingAreaMultipleEntity
import com.evtalia.main.ui.adapter.multiitem.ProgrammingAreaMultipleEntity.ITEM_POSITION_ACTION
import com.evtalia.main.ui.adapter.multiitem.ProgrammingAreaMultipleEntity.ITEM_POSITION_CONDITION
import com.evtalia.main.utils.DbFlowUtils
import com.evtalia.main.utils.ProgramNamingUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object BuildProgramUtils {

    /**
     * 修复编程块实体中的数据模型部分
     */
    fun fixProgrammingEntities(
        programmingEntities: MutableList<ProgrammingAreaMultipleEntity>, lcAppDb: LcAppDb? = null
    ) {
        // Every condition cell must end with a DriverInDb model and every action cell with a
        // DriverOutDb, because the conversion below only recognizes those two types. Other item
        // types are left unchanged. The lcAppDb parameter is not read.
        for (i in programmingEntities.indices) {
            val entity: ProgrammingAreaMultipleEntity = programmingEntities[i]
            when (entity.itemType) {
                ITEM_POSITION_CONDITION -> {//输入驱动
                    //如果不是输入驱动数据模型（数据库）
                    if (entity.model !is DriverInDb) {
                        //已有输入驱动数据则替换，否则仅克隆基础数据
                        val exeInDriver = entity.driveInDb
                        // A driver already attached to the cell is preferred so that its
                        // parameters survive. Otherwise a new driver receives only the base data
                        // cloned from the current model, and its parameters start empty.
                        if (exeInDriver != null) {
                            entity.model = exeInDriver
                        } else {
                            val driveInDb = DriverInDb()
                            driveInDb.cloneBaseData(entity.model)
                            entity.model = driveInDb
                        }
                    }
                }

                ITEM_POSITION_ACTION -> {//输出驱动
                    //如果不是输出驱动数据模型（数据库）
                    if (entity.model !is DriverOutDb) {
                        //已有输出驱动数据则替换，否则仅克隆基础数据
                        val exeOutDbDriver = entity.driveOutDb
                        // This mirrors the condition branch: the attached output driver wins, and
                        // a cloned DriverOutDb is the fallback.
                        if (exeOutDbDriver != null) {
                            entity.model = exeOutDbDriver
                        } else {
                            val driverDb = DriverOutDb()
                            driverDb.cloneBaseData(entity.model)
                            entity.model = driverDb
                        }
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * 实体类转lcBlockDb数据库类
     */
    private fun entitiesToLcBlockDbs(entities: MutableList<ProgrammingAreaMultipleEntity>): MutableList<LcBlockDb> {
        //先修复实体中的数据模型部分
        fixProgrammingEntities(entities)
        //重新给实体设置索引
        for (i in entities.indices) {
            // The position in the flat list is copied later into each exe driver's index, so
            // stored drivers keep the grid cell they came from.
            entities[i].index = i
        }
        val lcDrivers: MutableList<LcDriverDb> = ArrayList()
        val lcBlocks: MutableList<LcBlockDb> = ArrayList()
        /*每7个实体为一行，只有至少有一个输入且有输出的行才会被筛选出来，
        按顺序取出其中非空的驱动
        */
        val menuList: MutableList<ProgrammingAreaMultipleEntity> = ArrayList()
        // i always points at offset 1 of a row. The first cell of every row, at offset 0, is never
        // read.
        var i = 1
        // pick is the last row start that still has its action cell, i+5, inside the list. With 14
        // cells the range is 1..8 step 7, so pick is 8 and 8+5 = 13 is valid. With fewer than 7
        // cells the range is empty, and pick falls back to size-6, which is at most 0, so the loop
        // never runs.
        val pick =
            (1..(entities.size - 6) step 7).lastOrNull() ?: (entities.size - 6)
        while (i <= pick) {
            // A row is used only if the helper accepts its four condition cells (i through i+3)
            // and the action cell i+5 is filled. Rows that fail the test are dropped entirely, not
            // saved partially.
            if ((ProgrammingAreaUtils.checkAtLeastOneNotNull(entities.subList(i, i + 4))) &&
                !entities[i + 5].model.isNull
            ) {
                var item = i
                // Filled cells from i to i+5 are collected in grid order. menuList therefore
                // becomes a flat run of conditions, each group followed by its action.
                while (item <= i + 5) {
                    //且不是每行的最后一个空布局块
                    if (!entities[item].model.isNull && i % 7 != 5) {
                        menuList.add(entities[item])
                    }
                    item++
                }
            }
            i += 7
        }
        // 解析实例 ↓↓↓
        for (m in menuList.indices) {
            // Each condition becomes a condition driver. An AND operator goes between it and the
            // next item only when that item is also a condition.
            val model = menuList[m].model
            if (model is DriverInDb) {
                val exeIn = DbFlowUtils.getExeInDriver(model)
                exeIn.params = model.params
                exeIn.a4Params = model.a4Params
                exeIn.monitorValue = model.monitorValue
                exeIn.index = menuList[m].index
                val conditionDb = DbFlowUtils.getLcDriverCondition(exeIn)
                lcDrivers.add(conditionDb)
                // Example: a row with two conditions and an action gives [cond, AND, cond], and
                // then the action appends [OUT, action]. The result is one block of five drivers.
                if (m + 1 < menuList.size) {
                    val next = menuList[m + 1].model
                    if (next is DriverInDb) {
                        //添加条件判断驱动
                        val operator = DbFlowUtils.getLcDriverOperatorAnd()
                        lcDrivers.add(operator)
                    }
                }
            } else if (model is DriverOutDb) {
                val exeOut = DbFlowUtils.getExeOutDriver(model)
                exeOut.params = model.params
                exeOut.a5Params = model.a5Params
                exeOut.monitorValue = model.monitorValue
                exeOut.index = menuList[m].index
                // An action closes the current block. The OUT operator is added before the action
                // driver.
                val driverDb = DbFlowUtils.getLcDriverAction(exeOut)
                val outDriverDb = DbFlowUtils.getLcDriverOperatorOut()
                lcDrivers.add(outDriverDb)
                lcDrivers.add(driverDb)
                // toMutableList hands the block its own copy, so the clear below does not empty
                // it. lcDrivers is reused for the next row.
                val blockDb = DbFlowUtils.getLcBlockDb(lcDrivers.toMutableList())
                lcBlocks.add(blockDb)
                lcDrivers.clear()
            }
        }
        // orderNum is the 0-based position inside each block, so the five-driver example gets
        // orderNum 0 to 4.
        for (i in lcBlocks.indices) {
            val block = lcBlocks[i]
            for (j in block.drivers.indices) {
                val driver = block.drivers[j]
                driver.orderNum = j
            }
        }
        return lcBlocks
    }

    /**
     * 数据库类转编排区间数据
     */
    fun lcAppDbToProgrammingAreaEntities(
        lcAppDb: LcAppDb
    ): MutableList<ProgrammingAreaMultipleEntity> {
        // Each stored block becomes one fresh row of cells, in block order.
        val programmingAreaEntities: MutableList<ProgrammingAreaMultipleEntity> = ArrayList()
        val blocks = lcAppDb.blocks
        val size = lcAppDb.blocks.size
        for (i in 0 until size) {
            // drawLine is switched on for every cell of the new row, filled or empty.
            val multipleEntities = ProgrammingAreaUtils.initProgrammingAreaData(ArrayList(), 7, 7)
            for (entity in multipleEntities) {
                entity.model.drawLine = true
            }
            val block = blocks[i]
            val drivers = block.drivers
            //排除类型为0的驱动
            val driversWithModel = drivers.filter { lcDriverDb -> lcDriverDb.type != 0 }
            //将存在输入/输出的驱动按顺序插入位置
            driversWithModel.forEachIndexed { index, lcDriverDb ->
                // 解析实例 ↓↓↓
                //按筛选后的索引写入位置
                val insertIndex = index + 1
                // Type 0 drivers are filtered out before positions are counted. Type -1 fills a
                // condition cell and type 1 fills the action cell. Example: types [-1, 0, -1, 0,
                // 1] filter to three entries. The conditions land in cells 1 and 2, and the action
                // goes to the last cell of the row, not to cell 3.
                when (lcDriverDb.type) {
                    -1 -> {
                        // The stored driver object itself becomes the cell model, with its
                        // parameters copied onto it. isNull = false marks the cell as filled,
                        // which is what the forward conversion checks.
                        val driveInDb: DriverInDb = lcDriverDb.exeInDriver.diver
                        driveInDb.copyProperties(lcDriverDb.exeInDriver.params)
                        driveInDb.a4Params = lcDriverDb.exeInDriver.a4Params
                        driveInDb.monitorValue = lcDriverDb.exeInDriver.monitorValue
                        driveInDb.mergePos = lcDriverDb.exeInDriver.mergePos
                        //条件被填充
                        driveInDb.isNull = false
                        driveInDb.highlightBg = true
                        driveInDb.drawLine = true
                        // The driver is set both as the model and as driveInDb, so
                        // fixProgrammingEntities reuses it if the model is later replaced.
                        multipleEntities[insertIndex].model = driveInDb
                        multipleEntities[insertIndex].driveInDb = driveInDb
                    }

                    1 -> {
                        val driverOutDb: DriverOutDb = lcDriverDb.exeOutDriver.diver
                        driverOutDb.copyProperties(lcDriverDb.exeOutDriver.params)
                        driverOutDb.a5Params = lcDriverDb.exeOutDriver.a5Params
                        driverOutDb.monitorValue = lcDriverDb.exeOutDriver.monitorValue
                        driverOutDb.isNull = false
                        driverOutDb.highlightBg = true
                        driverOutDb.drawLine = true
                        //输出驱动放在最后一个位置
                        multipleEntities[multipleEntities.size - 1].model = driverOutDb
                        multipleEntities[multipleEntities.size - 1].driveOutDb = driverOutDb
                    }

                }
            }
            programmingAreaEntities.addAll(multipleEntities)
        }
        //默认补一个空布局
        programmingAreaEntities.addAll(ProgrammingAreaUtils.initProgrammingAreaData(ArrayList(), 7, 7))
        return programmingAreaEntities
    }

    /**
     * 保存M2级别程序
     */
    fun buildM2Program(
        fragmentActivity: FragmentActivity?,
        entities: MutableList<ProgrammingAreaMultipleEntity>,
        lcAppName: String,
        lcAppDb: LcAppDb? = null,
        treasureVaultItemId: String? = null,
        broLocalId: Long = 0,
        callBack: (status: BuildStatus) -> Unit
    ) {
        // true     ==> modify
        // false    ==> add
        val isModifyNotAdd = lcAppDb != null && treasureVaultItemId == null
        // These flags live outside the coroutine because the interpreter refresh at the end reads
        // whichever branch ran.
        var modifySuccess = false
        var addSuccess = false
        // With a null activity nothing runs and the callback is never called. The work is tied to
        // the activity's lifecycle scope, and every callback and toast is switched to Main.
        fragmentActivity?.lifecycleScope?.launch(Dispatchers.IO) {
            try {
                //实体类转lcBlockDb数据库类
                val lcBlocks = entitiesToLcBlockDbs(entities)
                // Modify applies only when an existing app is given without a treasure vault id.
                // Passing both creates a new app instead.
                if (isModifyNotAdd) {
                    // The grid is stored as JSON alongside the converted blocks.
                    modifySuccess = DbFlowUtils.modifyLcApp(
                        lcAppDb,
                        lcAppName,
                        0,
                        lcBlocks,
                        entities.toJson()
                    )
                    if (modifySuccess) {
                        //记录程序编辑（A4）日志
                        DebugLogUtils.a4EditLog(lcAppDb)
                        withContext(Dispatchers.Main) {
                            callBack(BuildStatus.UPDATE_SUCCESS)
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            callBack(BuildStatus.UPDATE_FAILURE)
                            TipsToast.showTips(R.string.failed_to_modify_the_program)
                        }
                    }
                } else {
                    //检查程序名是否重复
                    val result = CommonDao.nameRepeat(lcAppName)
                    // A true first value means the name is already taken; second is the message
                    // shown. If second were null, the !! would throw into the catch below and
                    // report CREATE_EXCEPTION.
                    if (result.first) {
                        withContext(Dispatchers.Main) {
                            callBack(BuildStatus.CREATE_NAME_REPEAT)
                            TipsToast.showTips(result.second!!)
                        }
                        // Returning here also skips the interpreter refresh, because neither
                        // success flag is set.
                        return@launch
                    }
                    // When the program comes from a treasure vault item, a fixed label string is
                    // passed instead of null.
                    addSuccess = DbFlowUtils.addSimpleLcApp(
                        lcAppName,
                        lcBlocks,
                        entities.toJson(),
                        if (treasureVaultItemId != null) "热门推荐使用" else null,
                        broLocalId
                    )
                    if (addSuccess) {
                        withContext(Dispatchers.Main) {
                            callBack(BuildStatus.CREATE_SUCCESS)
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            callBack(BuildStatus.CREATE_FAILURE)
                            TipsToast.showTips(R.string.the_program_creation_failed)
                        }
                    }
                }
                // After either save the Interpreter gets the full run list and restarts its loop,
                // then the name is stored as the current program and program management reloads.
                if (addSuccess || modifySuccess) {
                    //更新Interpreter的程序列表
                    val lcAppDbList = LcAppDao.getRunAppList()
                    Interpreter.getInstance().appList = lcAppDbList
                    Interpreter.getInstance().doWhile()
                    ProgramNamingUtils.saveCurrentProgramName(lcAppName)
                    EventBusUtil.sendEvent(Event(EventCode.EVENT_CODE_HOME_PAGE_UPDATE_FRAGMENT_PROGRAM, 0))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("==cq==异常", "An Exception occurred: $e")
                withContext(Dispatchers.Main) {
                    callBack(if (isModifyNotAdd) BuildStatus.UPDATE_EXCEPTION else BuildStatus.CREATE_EXCEPTION)
                }
            }
        }
    }

    /**
     * M2级别监控程序构建
     */
    fun buildM2MonitorProgram(
        fragmentActivity: FragmentActivity?,
        entities: MutableList<ProgrammingAreaMultipleEntity>,
        lcAppName: String,
        callBack: (status: BuildStatus) -> Unit
    ) {
        // Unlike buildM2Program, there is no name check and no modify path; this always adds.
        fragmentActivity?.lifecycleScope?.launch(Dispatchers.IO) {
            try {
                val lcBlockDbs = entitiesToLcBlockDbs(entities)
                val result = DbFlowUtils.addM2MonitorLcApp(
                    lcAppName, lcBlockDbs, entities.toJson()
                )
                if (result) {
                    var lcAppDbList = LcAppDao.getRunAppList()
                    // The interpreter's list is replaced by the type 2001 apps alone, so run apps
                    // of other types are left out of it.
                    lcAppDbList = lcAppDbList.filter { it.type == 2001 }
                    Interpreter.getInstance().appList = lcAppDbList;
                    Interpreter.getInstance().doWhile()
                    withContext(Dispatchers.Main) {
                        callBack(BuildStatus.CREATE_SUCCESS)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        TipsToast.showTips(R.string.the_program_creation_failed)
                        callBack(BuildStatus.CREATE_FAILURE)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("==cq==异常", "An Exception occurred: $e")
                withContext(Dispatchers.Main) {
                    callBack(BuildStatus.CREATE_EXCEPTION)
                }
            }
        }
    }

    /**
     * 保存M1级别程序
     */
    fun buildM1Program(
        // ifIn1
        driverInDb1: DriverInDb?,
        // ifIn1 condition
        driverInDb2: DriverInDb?,
        // then
        driverOutDb: DriverOutDb?,
        // name
        lcAppName: String,
        type: Type?,
        treasureVaultItemId: String?,
        // if modify, just pass it (null --> add)
        lcAppDb: LcAppDb?,
        callBack: (lcAppDb: LcAppDb?) -> Unit
    ) {
        // Everything here runs on the caller's thread, including the database calls.
        val lcDrivers: MutableList<LcDriverDb> = ArrayList()
        val lcBlocks: MutableList<LcBlockDb> = ArrayList()
        // lcDbPos records the slot: 0 for the first condition, 1 for the second and 2 for the
        // action. The AND operator is added only when both conditions exist. With only
        // driverInDb2, the block is [cond(pos 1), OUT, action].
        if (driverInDb1 != null) {
            val exeInDriver = DbFlowUtils.getExeInDriver(driverInDb1)
            exeInDriver.params = driverInDb1.params
            exeInDriver.a4Params = driverInDb1.a4Params
            exeInDriver.monitorValue = driverInDb1.monitorValue
            val lcDriverCondition = DbFlowUtils.getLcDriverCondition(exeInDriver)
            lcDriverCondition.lcDbPos = 0
            lcDrivers.add(lcDriverCondition)
            if (driverInDb2 != null) {
                val lcDriverOperatorAnd: LcDriverDb = DbFlowUtils.getLcDriverOperatorAnd()
                lcDrivers.add(lcDriverOperatorAnd)
            }
        }
        if (driverInDb2 != null) {
            val driverDbOper2 = DbFlowUtils.getExeInDriver(driverInDb2)
            driverDbOper2.params = driverInDb2.params
            driverDbOper2.a4Params = driverInDb2.a4Params
            driverDbOper2.monitorValue = driverInDb2.monitorValue
            val lcDriverCondition = DbFlowUtils.getLcDriverCondition(driverDbOper2)
            lcDriverCondition.lcDbPos = 1
            lcDrivers.add(lcDriverCondition)
        }
        // A block is built only when an action is given. Without one, lcBlocks stays empty and the
        // app is saved with no blocks.
        if (driverOutDb != null) {
            val driverDbCon2 = DbFlowUtils.getExeOutDriver(driverOutDb)
            driverDbCon2.params = driverOutDb.params
            driverDbCon2.a5Params = driverOutDb.a5Params
            driverDbCon2.monitorValue = driverOutDb.monitorValue
            val driverDb = DbFlowUtils.getLcDriverAction(driverDbCon2)
            driverDb.lcDbPos = 2
            val outDriverDb = DbFlowUtils.getLcDriverOperatorOut()
            lcDrivers.add(outDriverDb)
            lcDrivers.add(driverDb)
            val blockDb = DbFlowUtils.getLcBlockDb(lcDrivers.toMutableList())
            lcBlocks.add(blockDb)
        }
        for (i in lcBlocks.indices) {
            val block = lcBlocks[i]
            for (j in block.drivers.indices) {
                val driver = block.drivers[j]
                driver.orderNum = j
            }
        }
        // Only the save and refresh steps are guarded. An exception is logged, and the callback
        // may never be called.
        try {
            if (lcAppDb == null) {
                val resultBoolean = DbFlowUtils.addLcApp(
                    /*appName =*/ lcAppName,
                    /*blocks =*/ lcBlocks,
                    /*json =*/ null,
                    /*statu =*/ 1,
                    /*broLocalAppId =*/ 0
                )
                if (resultBoolean) {
                    val lcAppDbList = LcAppDao.getRunAppList()
                    Interpreter.getInstance().appList = lcAppDbList
                    val list = Interpreter.getInstance().appList
                    // The callback receives the reloaded app whose name matches. It receives null
                    // if none matches.
                    callBack(list.find { lcAppDb -> lcAppDb?.appName == lcAppName })
                    EventBusUtil.sendEvent(Event(EventCode.EVENT_CODE_HOME_PAGE_UPDATE_FRAGMENT_PROGRAM, 0))
                    // The first TreasureHouseActivity or HomePageActivity in the activity list
                    // decides which completion event is sent. If neither is present, no event is
                    // sent.
                    if (type == Type.TREASURE_VAULT) {
                        var code: Int? = null
                        val list = ActivityUtils.getActivityList()
                        for (activity in list) {
                            if (activity is TreasureHouseActivity) {
                                code = EventCode.EVENT_CODE_TREASURE_VAULT_EDITING_PROGRAM_DONE
                                break
                            } else if (activity is HomePageActivity) {
                                code = EventCode.EVENT_CODE_HOT_RECOMMENDATION_EDITING_PROGRAM_DONE
                                break
                            }
                        }
                        code?.let {
                            EventBusUtil.sendEvent(
                                Event(
                                    it, treasureVaultItemId
                                )
                            )
                        }
                    }
                } else {
                    TipsToast.showTips(R.string.the_program_creation_failed)
                    callBack(null)
                    // Returning here skips doWhile, so the interpreter loop is restarted only
                    // after a successful add.
                    return
                }
                Interpreter.getInstance().doWhile()
            } else {
                // The modify path reloads the list but does not call doWhile. On failure only a
                // toast is shown, and the callback is not invoked.
                val modifySuccess = DbFlowUtils.modifyLcApp(
                    lcAppDb, lcAppName, 0, lcBlocks, null
                )
                if (modifySuccess) {
                    //记录程序编辑（A4）日志
                    DebugLogUtils.a4EditLog(lcAppDb)
                    val lcAppDbList = LcAppDao.getRunAppList()
                    Interpreter.getInstance().appList = lcAppDbList
                    val list = Interpreter.getInstance().appList
                    callBack(list.find { lcAppDb -> lcAppDb?.appName == lcAppName })
                    EventBusUtil.sendEvent(Event(EventCode.EVENT_CODE_HOME_PAGE_UPDATE_FRAGMENT_PROGRAM, 0))
                } else {
                    TipsToast.showTips(R.string.failed_to_modify_the_program)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("==cq==异常", "An Exception occurred: $e")
        }
    }


    /**
     * This assembles the same one-block program as buildM1Program from up to two conditions and
     * one action. It always adds, as a monitor app, and the interpreter receives only the type
     * 1001 apps. The callback runs before doWhile restarts the loop. On failure it gets null, and
     * an exception leaves it uncalled.
     */
    fun buildM1MonitorProgram(
        // ifIn1
        driverInDb1: DriverInDb?,
        // ifIn1 condition
        driverInDb2: DriverInDb?,
        // then
        driverOutDb: DriverOutDb?,
        // name
        lcAppName: String,
        callBack: (lcAppDb: LcAppDb?) -> Unit
    ) {
        val lcDrivers: MutableList<LcDriverDb> = ArrayList()
        val lcBlocks: MutableList<LcBlockDb> = ArrayList()
        if (driverInDb1 != null) {
            val exeInDriver = DbFlowUtils.getExeInDriver(driverInDb1)
            exeInDriver.params = driverInDb1.params
            exeInDriver.a4Params = driverInDb1.a4Params
            exeInDriver.monitorValue = driverInDb1.monitorValue
            val lcDriverCondition = DbFlowUtils.getLcDriverCondition(exeInDriver)
            lcDriverCondition.lcDbPos = 0
            lcDrivers.add(lcDriverCondition)
            if (driverInDb2 != null) {
                val lcDriverOperatorAnd: LcDriverDb = DbFlowUtils.getLcDriverOperatorAnd()
                lcDrivers.add(lcDriverOperatorAnd)
            }
        }
        if (driverInDb2 != null) {
            val driverDbOper2 = DbFlowUtils.getExeInDriver(driverInDb2)
            driverDbOper2.params = driverInDb2.params
            driverDbOper2.a4Params = driverInDb2.a4Params
            driverDbOper2.monitorValue = driverInDb2.monitorValue
            val lcDriverCondition = DbFlowUtils.getLcDriverCondition(driverDbOper2)
            lcDriverCondition.lcDbPos = 1
            lcDrivers.add(lcDriverCondition)
        }
        if (driverOutDb != null) {
            val driverDbCon2 = DbFlowUtils.getExeOutDriver(driverOutDb)
            driverDbCon2.params = driverOutDb.params
            driverDbCon2.a5Params = driverOutDb.a5Params
            driverDbCon2.monitorValue = driverOutDb.monitorValue
            val driverDb = DbFlowUtils.getLcDriverAction(driverDbCon2)
            driverDb.lcDbPos = 2
            val outDriverDb = DbFlowUtils.getLcDriverOperatorOut()
            lcDrivers.add(outDriverDb)
            lcDrivers.add(driverDb)
            val blockDb = DbFlowUtils.getLcBlockDb(lcDrivers.toMutableList())
            lcBlocks.add(blockDb)
        }
        for (i in lcBlocks.indices) {
            val block = lcBlocks[i]
            for (j in block.drivers.indices) {
                val driver = block.drivers[j]
                driver.orderNum = j
            }
        }
        try {
            val result = DbFlowUtils.addM1MonitorLcApp(lcAppName, lcBlocks, null)
            if (result) {
                var lcAppDbList = LcAppDao.getRunAppList()
                lcAppDbList = lcAppDbList.filter { it.type == 1001 }
                Interpreter.getInstance().appList = lcAppDbList;
                val list = Interpreter.getInstance().appList
                callBack(list.find { lcAppDb -> lcAppDb?.appName == lcAppName })
                Interpreter.getInstance().doWhile()
            } else {
                TipsToast.showTips(R.string.the_program_creation_failed)
                callBack(null)
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("==cq==异常", "An Exception occurred: $e")
        }
    }

    /**
     * The method returns true when another app already uses the name. The app being edited is
     * excluded by id. With a null lcAppDb, any app with that name counts. Example: when editing
     * app id 5 named "A", and id 5 is the only app named "A", the result is false. A null list
     * returns false.
     */
    fun isExistSameNameApp(
        lcAppDb: LcAppDb?, buildAppName: String
    ): Boolean {
        val list = LcAppDao.getAllAppList()
        list?.let {
            for (item in it) {
                if (TextUtils.equals(item.appName, buildAppName)) {
                    lcAppDb?.let {
                        if (lcAppDb.id != item.id) {
                            return true
                        }
                    } ?: run {
                        return true
                    }
                }
            }
        }
        return false
    }
}
