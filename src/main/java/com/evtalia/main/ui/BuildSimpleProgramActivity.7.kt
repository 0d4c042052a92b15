package com.evtalia.main.ui

import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.evtalia.common.constant.Type
import com.evtalia.common.provider.MainServiceProvider
import com.evtalia.common.utils.eventbus.Event
import com.evtalia.common.utils.eventbus.EventBusUtil
import com.evtalia.framework.ext.toJson
import com.evtalia.framework.helper.QLAppHelper
import com.evtalia.framework.toast.TipsToast
import com.evtalia.interpreter.dao.CommonDao
import com.evtalia.interpreter.dao.DraftBoxDao
import com.evtalia.interpreter.db.DraftBoxDb
import com.evtalia.interpreter.db.DriverInDb
import com.evtalia.interpreter.db.DriverOutDb
import com.evtalia.interpreter.db.LcAppDb
import com.evtalia.interpreter.db.LcBlockDb
import com.evtalia.interpreter.db.LcDriverDb
import com.evtalia.main.R
import com.evtalia.main.databinding.ActivityBuildSimpleProgramBinding
import com.evtalia.main.ui.adapter.multiitem.ProgrammingAreaAdapter
import com.evtalia.main.ui.adapter.multiitem.ProgrammingAreaMultipleEntity
import com.evtalia.main.utils.DbFlowUtils
import com.evtalia.main.utils.ProgramNamingUtils
import com.evtalia.main.utils.simpleprogram.BuildProgramUtils
import com.evtalia.main.utils.simpleprogram.ProgramPresenter
import com.evtalia.main.utils.simpleprogram.ProgrammingAreaUtils
import com.evtalia.network.viewmodel.CommonViewModel
import com.evtalia.user.activity.MyMvvmActivity

class BuildSimpleProgramActivity :
    MyMvvmActivity<ActivityBuildSimpleProgramBinding, CommonViewModel>() {

    /**
     * 规则本体数据库
     */
    private var lcAppDb: LcAppDb? = null

    /**
     * 草稿数据库
     */
    @JvmField
    var draftBoxDb: DraftBoxDb? = null

    /**
     * 父草稿本地ID
     */
    @JvmField
    var broLocalId: Long = 0

    /**
     * 程序数据
     */
    private var programmingEntities: List<ProgrammingAreaMultipleEntity> = ArrayList()

    /**
     * 编程板块结构编辑器
     */
    private lateinit var programmingAreaAdapter: ProgrammingAreaAdapter

    /**
     * 当前有多少行
     */
    private val rowSize: Int

    /**
     * 编程项目总数（行数*列数）
     */
    private var totalSize: Int = 0

    /**
     * 老数据源，用于判断程序数据是否变动来前端提示保存
     */
    private lateinit var oldEntities: List<ProgrammingAreaMultipleEntity>

    /**
     * 是否将程序迭代到草稿箱
     */
    @JvmField
    var willAddDraftBox = true

    /**
     * 初始化编程区域列表
     */
    private fun setProgrammingAreaList() {
        // A grid is only generated when there is no data yet, so loaded program data is kept as it
        // is.
        if (programmingEntities.isEmpty()) {
            programmingEntities = ProgrammingAreaUtils.initProgrammingAreaData(
                programmingEntities,
                totalSize,
                rowSize
            )
        }
        // Scrolling happens after setList so the focus index refers to rows already in the
        // adapter.
        programmingAreaAdapter.setList(programmingEntities)
        ProgrammingAreaUtils.smoothScrollToPosition(
            mBinding.programmingRecyclerView,
            ProgrammingAreaUtils.getActionFocusIndex(programmingEntities)
        )
    }

    /**
     * 新增草稿箱或者 更新草稿箱
     * @param entities List<ProgrammingAreaMultipleEntity>
     */
    private fun addDraftBox(entities: List<ProgrammingAreaMultipleEntity>) {
        if (!ProgrammingAreaUtils.checkAtLeastOneNotNull(entities)) {
            //如果没有创建草稿箱的必要，那么直接返回
            return
        }
        // The typed copies are set before serializing, so the JSON below also carries
        // driveInDb/driveOutDb for item types 2 and 4.
        for (entity in entities) {
            when (entity.itemType) {
                2 -> {
                    if (entity.model is DriverInDb) {
                        entity.driveInDb = entity.model as DriverInDb
                    }
                }
                4 -> {
                    if (entity.model is DriverOutDb) {
                        entity.driveOutDb = entity.model as DriverOutDb
                    }
                }
            }
        }
        var programmingList = GsonUtils.toJson(entities)

        // A draft loaded earlier is updated in place. A new record is made only when none exists.
        if (draftBoxDb == null) {
            draftBoxDb = DraftBoxDb()
        }
        draftBoxDb!!.broLocalId = broLocalId
        draftBoxDb!!.updateTime = System.currentTimeMillis()
        draftBoxDb!!.programmingList = programmingList
        // An empty name field is saved as the unnamed-program label rather than an empty name.
        if (mBinding.etName.text.isNullOrEmpty()) {
            draftBoxDb!!.appName = getString(R.string.unnamed_program)
        } else {
            draftBoxDb!!.appName = mBinding.etName.text.toString()
        }
        draftBoxDb?.type = 2
        draftBoxDb?.typeDes = "创建普通程序未完成"
        // The toast only shows when the DAO reports success. A failed save is silent.
        val b = DraftBoxDao.insertOrUpdateDraftBox(draftBoxDb)
        if (b) {
            TipsToast.showTips(R.string.your_program_has_been_successfully_saved_to_your_drafts)
        }

    }

    /**
     * 退出页面
     * @param type Type?
     */
    private fun exitPage(type: Type?) {
        // This is reset before any branch, so it also happens on the TIPSTOEDIT early return.
        QLAppHelper.putAppMapValue("isDelaySetOrientation",false)
        when (type) {
            Type.ADD -> {
                // ADD and LOGTOBUILD never save here. When edits differ from oldEntities, they
                // only warn.
                if (lcAppDb != null) {
                    if (ProgramPresenter.checkAppIsChange(
                            programmingEntities,
                            oldEntities!!
                        )
                    ) {
                        TipsToast.showTips(R.string.your_edits_havent_been_saved_so_make_sure_you_click_the_save_button_next_time_you_want_to_save_them)
                    }
                }
                MainServiceProvider.toHomePage(this, 0)
            }
            //普通程序草稿箱逻辑，程序有变动时覆盖草稿箱数据
            Type.COMMONPROGRAMEDIT -> {
                // The draft is only overwritten when one exists and the program differs from
                // oldEntities.
                if (null != draftBoxDb) {
                    if (ProgramPresenter.checkAppIsChange(
                            programmingEntities,
                            oldEntities!!
                        )
                    ) {
                        draftBoxDb!!.appName = if (mBinding.etName.text.isNullOrEmpty()) {
                            getString(R.string.unnamed_program)
                        } else {
                            mBinding.etName.text.toString()
                        }
                        draftBoxDb!!.programmingList =
                            GsonUtils.toJson(programmingEntities)
                        draftBoxDb!!.updateTime = System.currentTimeMillis()
                        DraftBoxDao.insertOrUpdateDraftBox(draftBoxDb)
                    }
                }
                EventBusUtil.sendEvent(Event(1080))
            }
            Type.LOGTOBUILD -> {
                if (lcAppDb != null) {
                    if (ProgramPresenter.checkAppIsChange(
                            programmingEntities,
                            oldEntities!!
                        )
                    ) {
                        TipsToast.showTips(R.string.your_edits_havent_been_saved_so_make_sure_you_click_the_save_button_next_time_you_want_to_save_them)
                    }
                }
                EventBusUtil.sendEvent(Event(1070))
            }
            Type.ADDANDUPDATEDRAFTBOX -> {
                if (willAddDraftBox) {
                    addDraftBox(programmingEntities)
                }
            }
            Type.TIPSTOEDIT -> {
                // Without at least one condition and one action nothing is written. The return
                // skips the finish() at the end so it is not called twice.
                if (ProgrammingAreaUtils.getConditionCount(programmingEntities) == 0 || ProgrammingAreaUtils.getActionCount(
                        programmingEntities
                    ) == 0
                ) {
                    TipsToast.showTips(R.string.not_edited_correctly_the_original_program_has_been_restored)
                    MainServiceProvider.toRecycleBin(this@BuildSimpleProgramActivity)
                    finish()
                    return
                }
                var appName: String = ""
                // A blank or clashing name falls back to the stored app name, or the unnamed label
                // when no app is loaded.
                if (checkProgramNameBeforeSaveToRecycleBin()) {
                    appName = mBinding.etName.text.toString()
                } else {
                    appName = lcAppDb?.appName ?: getString(R.string.unnamed_program)
                    TipsToast.showTips(R.string.name_conflict_the_initial_name_has_been_restored)
                }
                modifyRecycleBinApp(programmingEntities, appName)
                MainServiceProvider.toRecycleBin(this@BuildSimpleProgramActivity)
            }
            else -> {}
        }
        // Every branch except the TIPSTOEDIT early return ends the page here, including unknown or
        // null types.
        finish()
    }

    /**
     * 修改回收站应用
     * @param entities List<ProgrammingAreaMultipleEntity>
     */
    private fun modifyRecycleBinApp(
        entities: List<ProgrammingAreaMultipleEntity>,
        name: String?
    ) {
        BuildProgramUtils.fixProgrammingEntities(entities)
        // Indexes are renumbered after fixProgrammingEntities so each entity's index equals its
        // list position before it is stored.
        for ((index, entity) in entities.withIndex()) {
            entity.index = index
        }
        //本地存储，用于数据库存储
        var lcDrivers: MutableList<LcDriverDb> = ArrayList()
        var lcBlockDb: MutableList<LcBlockDb> = ArrayList()

        //所有要执行的组件
        val allExeEntities = mutableListOf<ProgrammingAreaMultipleEntity>()

        // 每 7 个格子为一行
        for (i in 1..entities.size - 6 step 7) {
            // Each row is 7 cells starting at i: cells i..i+3 are conditions and i+5 is the
            // action. With 14 cells, i takes 1 and 8, so the last action read is index 13.
            val sliceData = entities.subList(i, i + 4)
            // 条件格中至少有一个不为空，且动作格不为空
            val pairCheckSuccess =
                ProgrammingAreaUtils.checkAtLeastOneNotNull(sliceData) && !entities[i + 5].model.isNull
            if (pairCheckSuccess) {
                // Non-null cells are collected in row order, so a row's conditions always come
                // before its action in allExeEntities.
                for (j in i..(i + 5)) {
                    // 横向
                    if (!entities[j].model.isNull) {
                        if (i % 7 == 5) {
                            continue
                        }
                        allExeEntities.add(entities[j])
                    }
                }
            }
        }

        // Conditions collect into lcDrivers, with an AND between two adjacent conditions. Each
        // action closes one block. A row [C1, C2, A] gives C1, AND, C2, OUT, A.
        allExeEntities.forEachIndexed { index, programmingAreaMultipleEntity ->
            //判断类型
            if (programmingAreaMultipleEntity.model is DriverInDb) {
                var inDriver =
                    DbFlowUtils.getExeInDriver(programmingAreaMultipleEntity.model as DriverInDb?)
                var lcDriverCondition = DbFlowUtils.getLcDriverCondition(inDriver)
                lcDrivers.add(lcDriverCondition)
                if (index + 1 < allExeEntities.size) {
                    val nextModel = allExeEntities[index + 1]
                    if (nextModel.model is DriverInDb) {
                        //下个是条件
                        val lcDriverOperatorAnd = DbFlowUtils.getLcDriverOperatorAnd()
                        lcDrivers.add(lcDriverOperatorAnd)
                    }
                }

            } else if (programmingAreaMultipleEntity.model is DriverOutDb) {
                var outDriver =
                    DbFlowUtils.getExeOutDriver(programmingAreaMultipleEntity.model as DriverOutDb?)
                val lcDriverAction = DbFlowUtils.getLcDriverAction(outDriver)
                val lcDriverOperatorOut = DbFlowUtils.getLcDriverOperatorOut()
                lcDrivers.add(lcDriverOperatorOut)
                lcDrivers.add(lcDriverAction)
                // The block gets a new list from toMutableList, so the clear() below starts the
                // next block without emptying this one.
                val lcBlockDb2 = DbFlowUtils.getLcBlockDb(lcDrivers.toMutableList())
                lcBlockDb.add(lcBlockDb2)
                lcDrivers.clear()
            }
        }


        // orderNum restarts at 0 in every block, so it is the driver's position within its own
        // block.
        for (index in lcBlockDb.indices) {
            for (indexDriver in lcBlockDb[index].drivers.indices) {
                lcBlockDb[index].drivers[indexDriver].orderNum = indexDriver
            }

        }
        //修改app数据库
        try {
            // The app is only modified when one is loaded. Failures are printed and swallowed, so
            // the caller still goes on to the recycle bin.
            if (lcAppDb != null) {
                DbFlowUtils.modifyLcApp(
                    lcAppDb, name, 1, lcBlockDb, entities.toJson()
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 检查程序
     * @param entities List<ProgrammingAreaMultipleEntity>
     * @return Boolean
     */
    private fun checkProgram(entities: List<ProgrammingAreaMultipleEntity>): Boolean {
        // Checks run in this order and stop at the first failure, whose tip is shown.
        if (ProgrammingAreaUtils.getConditionCount(entities) == 0) {
            TipsToast.showTips(R.string.choose_a_condition)
            return false
        }
        if (ProgrammingAreaUtils.getActionCount(entities) == 0) {
            TipsToast.showTips(R.string.choose_an_outcome)
            return false
        }
        if (!ProgrammingAreaUtils.checkProgramPair(entities, rowSize)) {
            TipsToast.showTips(R.string.choose_an_pair)
            return false
        }
        return true
    }

    /**
     * 检查程序命名
     */
    private fun checkProgramName(): Boolean {
        // With an empty field a name is generated from the program. If that is also empty, the
        // field's hint is shown as the tip.
        if (TextUtils.isEmpty(mBinding.etName.text)) {
            val generateProgramName2 = ProgramNamingUtils.generateProgramName2(
                programmingEntities
            )
            if (TextUtils.isEmpty(generateProgramName2)) {
                TipsToast.showTips(mBinding.etName.hint.toString())
                return false
            }
            // A generated name is accepted without the duplicate checks below.
            mBinding.etName.setText(generateProgramName2)
        } else {
            if (BuildProgramUtils.isExistSameNameApp(
                    lcAppDb,
                    mBinding.etName.text.toString()
                )
            ) {
                TipsToast.showTips(R.string.the_name_is_already_in_use_in_the_program)
                return false
            }
            // When editing an existing app, keeping its current name is not treated as a repeat.
            if (lcAppDb != null) {
                if (!TextUtils.equals(lcAppDb!!.appName, mBinding.etName.text.toString())) {
                    if (CommonDao.nameRepeat(mBinding.etName.text.toString()).first) {
                        TipsToast.showTips(CommonDao.nameRepeat(mBinding.etName.text.toString()).second)
                        return false
                    }
                }
            }
            if (lcAppDb == null) {
                if (CommonDao.nameRepeat(mBinding.etName.text.toString()).first) {
                    TipsToast.showTips(CommonDao.nameRepeat(mBinding.etName.text.toString()).second)
                    return false
                }
            }

        }
        return true
    }

    /**
     * 检查保存到回收站之前程序命名
     * @return Boolean
     */
    private fun checkProgramNameBeforeSaveToRecycleBin(): Boolean {
        // These are the same rules as checkProgramName but without tips, and an empty name fails
        // instead of being generated.
        if (TextUtils.isEmpty(mBinding.etName.text)) {
            return false
        } else {
            if (BuildProgramUtils.isExistSameNameApp(
                    lcAppDb,
                    mBinding.etName.text.toString()
                )
            ) {
                return false
            }
            if (lcAppDb != null) {
                if (!TextUtils.equals(lcAppDb!!.appName, mBinding.etName.text.toString())) {
                    if (CommonDao.nameRepeat(lcAppDb).first) {
                        return false
                    }
                }
            }
            if (lcAppDb == null) {
                if (CommonDao.nameRepeat(mBinding.etName.text.toString()).first) {
                    return false
                }
            }

        }
        return true
    }
}
