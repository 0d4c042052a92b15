/*
 * Helpers for the simple-program builder that create, link, hide, restore and compare condition
 * drives (DriverInDb) and action drives (DriverOutDb). They also test touch and layout positions,
 * gather an app's permissions and expand or collapse category lists. Two drives form a pair when
 * they hold the same broId, a clock value written to both rows by
 * createAssociatedDivinationDriverIn. deleteA2, addA2 and the BroId helpers later use that key to
 * hide or show both rows together through DriverDao. Many helpers write straight to the database
 * via update() or DriverDao, while setVisibleIconData, checkMiniProgramsPosition and
 * updateProgrammingBooleanTypeDriveData change only in-memory objects. The object has no fields,
 * so all state lives in the stored rows and in the lists callers pass in.
 */
package com.evtalia.main.utils.simpleprogram

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.google.gson.reflect.TypeToken
import com.evtalia.common.constant.DriveType
import com.evtalia.common.sharing.ShareUtils
import com.evtalia.common.utils.CommonUtils
import com.evtalia.common.utils.PermissionUtil
import com.evtalia.common.utils.logI
import com.evtalia.drivers.all.GetVarParams
import com.evtalia.drivers.random.divination.DivinationDriveIn
import com.evtalia.drivers.random.divination.DivinationParams
import com.evtalia.framework.ext.gson
import com.evtalia.framework.ext.toJson
import com.evtalia.framework.helper.QLAppHelper
import com.evtalia.framework.toast.TipsToast
import com.evtalia.interpreter.Interpreter
import com.evtalia.interpreter.dao.CategoryDao
import com.evtalia.interpreter.dao.DriverDao
import com.evtalia.interpreter.dao.LcAppDao
import com.evtalia.interpreter.data.A4ParamBean
import com.evtalia.interpreter.data.A5ParamsBean
import com.evtalia.interpreter.db.BaseCategoryDb
import com.evtalia.interpreter.db.BaseDrive
import com.evtalia.interpreter.db.CategoryInDb
import com.evtalia.interpreter.db.CategoryOutDb
import com.evtalia.interpreter.db.DriverInDb
import com.evtalia.interpreter.db.DriverOutDb
import com.evtalia.interpreter.db.LcAppDb
import com.evtalia.interpreter.utils.GsonUtil
import com.evtalia.main.R
import com.evtalia.main.dialog.PermissionDiaLog
import com.evtalia.main.dialog.ShowDialogUtils
import com.evtalia.main.ui.BuildSimpleProgramActivity
import com.evtalia.main.ui.adapter.multiitem.ProgrammingAreaAdapter
import com.evtalia.main.ui.adapter.multiitem.ProgrammingAreaMultipleEntity
import com.evtalia.main.ui.adapter.multiitem.ProgrammingAreaMultipleEntity.ITEM_POSITION_ACTION
import com.evtalia.main.ui.adapter.multiitem.ProgrammingAreaMultipleEntity.ITEM_POSITION_CONDITION
import com.evtalia.main.utils.ClassNameUtils
import com.evtalia.user.section.ItemNode
import com.evtalia.user.section.RootNode
import com.evtalia.user.utils.DriversServer
import kotlinx.coroutines.delay

/**
 * Stateless singleton: every method works only on its arguments, DAO queries and DriversServer
 * lists.
 */
object ProgramPresenter {

    /**
     * 创建一个关联的占卦条件A2
     */
    fun createAssociatedDivinationDriverIn(driverOutDb: DriverOutDb): DriverInDb? {
        // Starts from the divination-condition template; the lines below replace its originalId,
        // params, tip and type before it is stored.
        val driverInDb = DivinationDriveIn.getDriverInDb("R0", "", DivinationParams.Type.DivinationCondition)
        driverInDb.originalId = "SJR0I00010"
        // The new condition begins with the action's own parameter name and JSON, so both sides
        // start with the same divination settings.
        driverInDb.paramsName = driverOutDb.paramsName
        driverInDb.params = driverOutDb.params
        // The copied JSON is parsed so the link fields can be edited. driveOutId records which
        // action row this condition follows.
        val divinationParams = GsonUtils.fromJson(driverInDb.params, DivinationParams::class.java)
        divinationParams.driveOutId = driverOutDb.id
        divinationParams.isTurnOnFollowResult = false
        divinationParams.isDriveInFollowResult = true
        // The current time in milliseconds is the pairing key. It is saved on the action here,
        // before the condition exists, and then put on the condition, so DriverDao's broId lookups
        // find both rows.
        val broId = System.currentTimeMillis()
        driverOutDb.broId = broId
        driverOutDb.update()
        driverInDb.broId = broId
        // The params must be serialised again because driverInDb.params still holds the action's
        // unedited copy from above.
        driverInDb.params = GsonUtils.toJson(divinationParams)
        driverInDb.driveTip = "选择卦签"
        driverInDb.type = 5
        // The DAO returns the stored drive or null together with a message; on null that message
        // is shown and null is passed back to the caller.
        val (newDrive, message) = DriverDao.createNewDriverInV1(driverInDb, false)
        if (newDrive == null) {
            TipsToast.showTips(message)
        }
        return newDrive
    }

    /**
     * 当动作A2占卦具有关联时 并且是64卦或者是109卦 修改随机抽签A4的选项
     */
    fun updateDivinationDriverInParams(driverOutDb: DriverOutDb) {
        // Every condition that shares this action's broId is updated, so one action edit reaches
        // all of its linked conditions.
        val relevanceA4List = DriverDao.getDriverInDbsByBroId(driverOutDb.broId)
        val outDivinationParams = GsonUtil.toBean(driverOutDb.params, DivinationParams::class.java)
        relevanceA4List.forEach {
            val inDivinationParams = GsonUtil.toBean(it.params, DivinationParams::class.java)
            // The flags on each condition only follow the action's choice. If both are set on the
            // action, the 109 branch runs last and the conditions end with only isChecked109 true.
            // If neither is set, the conditions keep their own flags.
            if (outDivinationParams.isChecked64) {
                inDivinationParams.isChecked64 = true
                inDivinationParams.isChecked109 = false
            }
            if (outDivinationParams.isChecked109) {
                inDivinationParams.isChecked64 = false
                inDivinationParams.isChecked109 = true
            }
            // Each condition row is saved at once inside the loop, so there is no batch step and
            // no rollback.
            it.params = GsonUtils.toJson(inDivinationParams)
            it.update()
        }
    }

    /**
     * 判断驱动名称是否需要重复检查  用来处理特殊的引导程序
     */
    fun needRepeatNameCheck(baseDrive: BaseDrive): Boolean {
        // Returns false only when type is 5 and the name equals the divination action's drive
        // name. For example, a type 5 drive with any other name still gets the duplicate-name
        // check.
        if (baseDrive is DriverInDb) {
            return baseDrive.type != 5 || baseDrive.name != DivinationParams.Type.DivinationAction.driveName
        }
        if (baseDrive is DriverOutDb) {
            return baseDrive.type != 5 || baseDrive.name != DivinationParams.Type.DivinationAction.driveName
        }
        // Any other BaseDrive subtype always needs the check.
        return true
    }

    /**
     * 是否是特殊的引导程序
     */
    fun isMiniPrograms(insertModel: DriverInDb): Boolean {
        // Matches by drive name only. The DriverOutDb overload below compares against the same
        // condition name.
        return insertModel.name == DivinationParams.Type.DivinationCondition.driveName
    }

    /**
     * 是否是特殊的引导程序
     */
    fun isMiniPrograms(insertModel: DriverOutDb): Boolean {
        return insertModel.name == DivinationParams.Type.DivinationCondition.driveName
    }

    /**
     * 将行首没有关联的特殊引导程序条件标记为空
     */
    fun checkMiniProgramsPosition(currentRowEntities: MutableList<ProgrammingAreaMultipleEntity>) {
        // Walks the row from its start. Empty slots and action items are skipped without stopping.
        // The first non-empty condition that is not an unlinked mini-program ends the scan. For
        // example, in [unlinked mini, normal condition, unlinked mini], only the first is marked
        // empty.
        for (i in currentRowEntities) {
            if (!i.model.isNull && i.itemType == ITEM_POSITION_CONDITION) {
                // A mini-program condition counts as unlinked when its broId is null. Marking it
                // isNull turns that slot into an empty cell in memory; nothing is saved.
                if (isMiniPrograms(i.driveInDb) && i.driveInDb.broId == null) {
                    i.model.isNull = true
                } else {
                    break
                }
            }
        }
    }

    /**
     * 删除具有关联驱动
     */
    fun deleteAssociatedBroIdDrive(baseDrive: BaseDrive) {
        // The broId is read from whichever subtype is passed. Other subtypes, or a null broId,
        // leave the method doing nothing.
        var broId: Long? = null
        if (baseDrive is DriverInDb) {
            broId = baseDrive.broId
        } else if (baseDrive is DriverOutDb) {
            broId = baseDrive.broId
        }
        if (broId != null) {
            // Deletion here is soft: the rows stay in the database with visible = false. Both
            // sides of the pair are matched, so the drive passed in is also among the rows hidden
            // if it is stored with that broId.
            DriverDao.getDriverOutDbsByBroId(broId).forEach {
                it.visible = false
                it.update()
            }
            DriverDao.getDriverInDbsByBroId(broId).forEach {
                it.visible = false
                it.update()
            }
        }
    }

    /**
     * 恢复删除具有关联驱动
     */
    fun addAssociatedBroIdDrive(baseDrive: BaseDrive) {
        // Mirror of deleteAssociatedBroIdDrive: it sets visible back to true on every row that
        // shares the key.
        var broId: Long? = null
        if (baseDrive is DriverInDb) {
            broId = baseDrive.broId
        } else if (baseDrive is DriverOutDb) {
            broId = baseDrive.broId
        }
        if (broId != null) {
            DriverDao.getDriverOutDbsByBroId(broId).forEach {
                it.visible = true
                it.update()
            }
            DriverDao.getDriverInDbsByBroId(broId).forEach {
                it.visible = true
                it.update()
            }
        }
    }

    /**
     * 判断否触摸范围是否在某一个代理上面
     */
    fun checkTouchIsRangeTheView(event: MotionEvent, vararg views: View?): Boolean {
        // Same test with no vertical offset.
        return checkTouchIsRangeTheView(event, 0, *views)
    }

    /**
     * 判断否触摸范围是否在某一个代理上面
     * @param dy Y轴偏移值
     */
    fun checkTouchIsRangeTheView(event: MotionEvent, dy: Int? = 0, vararg views: View?): Boolean {
        // Each non-null view's box comes from getLocationOnScreen and is compared with event.x/y,
        // shifted by dy. Edges count as inside. Example: a view at (100, 500) sized 200×80 covers
        // x 100..300 and y 500..580. A touch at (150, 490) with dy 20 gives y 510, so the result
        // is true. Null views never match, and an empty vararg gives false.
        return views.map { view ->
            if (view == null) {
                false
            } else {
                val location = IntArray(2)
                view.getLocationOnScreen(location)
                val x = location[0]
                val y = location[1]
                val w = x + view.width
                val h = y + view.height
                // Coordinates are truncated to Int before comparing, so fractional touch positions
                // round toward zero.
                x <= event.x.toInt() && event.x.toInt() <= w &&
                        y <= (event.y.toInt() + (dy ?: 0)) && (event.y.toInt() + (dy ?: 0)) <= h
            }
        }.any { it }
    }

    /**
     * 检查View的顶部是否位于屏幕高度的上四分之一
     * @param view 需要检查的View
     * @return 如果位于该区域返回true，否则返回false
     */
    fun isViewInTopQuarter(view: View): Boolean {
        val location = IntArray(2)
        view.getLocationInWindow(location) // 获取相对于窗口的绝对位置
        val x = location[0]
        val y = location[1]

        // 获取屏幕高度
        val displayMetrics = android.util.DisplayMetrics()
        val windowManager = view.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
        windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        val screenHeight = displayMetrics.heightPixels
        // With heightPixels 2400 the limit is 600. The y
        // comes from getLocationInWindow. If no WindowManager is available, heightPixels stays 0,
        // and only a negative y passes.
        val isInTopQuarter = y < screenHeight / 4
        logI("screenHeight=$screenHeight x=$x y=$y")
        return isInTopQuarter
    }

    /**
     * Compares the two programming-area lists position by position, with the new list setting the
     * length, and returns true at the first difference. A changed item type always counts as a
     * difference, for example an empty slot against a filled one. Otherwise only stored drives,
     * meaning those with a non-empty id, are compared, and only on their A4/A5 params, params,
     * name and paramsName. Visibility, icons and other fields are ignored.
     */
    fun checkAppIsChange(newEntities: MutableList<ProgrammingAreaMultipleEntity>, oldEntities: List<ProgrammingAreaMultipleEntity>): Boolean {
        newEntities.forEachIndexed { index, it ->

            // 获取查找相同位置的数据
            val entity = oldEntities[index]

            // 如果是有空的跟有控件的不一样则判断为不一样
            if (it.itemType != entity.itemType) {
                return true
            } else {

                var newModel: BaseDrive? = null
                var oldModel: BaseDrive? = null

                if (it.itemType == ITEM_POSITION_CONDITION) {
                    newModel = it.model
                    oldModel = entity.model
                    // The new model needs an id and both sides must be DriverInDb. An unsaved
                    // drive at the same position therefore counts as unchanged.
                    if (newModel is DriverInDb && !newModel.id.isNullOrEmpty() && oldModel is DriverInDb) {
                        if (newModel.a4Params != oldModel.a4Params) {
                            return true
                        }
                        if (newModel.params != oldModel.params) {
                            return true
                        }
                        if (newModel.name != oldModel.name) {
                            return true
                        }
                        if (newModel.paramsName != oldModel.paramsName) {
                            return true
                        }
                    }
                } else if (it.itemType == ITEM_POSITION_ACTION) {
                    newModel = it.model
                    oldModel = entity.model
                    // Action slots apply the same test to DriverOutDb, with a5Params in place of
                    // a4Params.
                    if (newModel is DriverOutDb && !newModel.id.isNullOrEmpty() && oldModel is DriverOutDb) {
                        if (newModel.a5Params != oldModel.a5Params) {
                            return true
                        }
                        if (newModel.params != oldModel.params) {
                            return true
                        }
                        if (newModel.name != oldModel.name) {
                            return true
                        }
                        if (newModel.paramsName != oldModel.paramsName) {
                            return true
                        }
                    }
                }
            }
        }
        return false
    }

    private fun checkAppIsChange2(newEntities: MutableList<ProgrammingAreaMultipleEntity>, oldEntities: List<ProgrammingAreaMultipleEntity>): Boolean {

        // 比较两份数据JSON的哈希值判断是否有变化
        return ShareUtils.getHashValue(newEntities.toJson()) != ShareUtils.getHashValue(oldEntities.toJson())
    }

    /**
     * 获取驱动的适配器代理完整路径名称
     */
    fun getDriverClazzPath(baseDrive: BaseDrive): String {
        // Builds the name of the adapter binding class: the path with its last part removed, a
        // dot, the capitalised part returned by substringLastPartSecondLast, and then the
        // A3LayoutBind suffix for conditions or A5LayoutBind for actions.
        var clazzPath: String? = null
        var prefix: String? = null
        if (baseDrive is DriverInDb) {
            clazzPath = baseDrive.clazzPath
            prefix = "A3LayoutBind"
        }
        if (baseDrive is DriverOutDb) {
            clazzPath = baseDrive.clazzPath
            prefix = "A5LayoutBind"
        }
        val lastOneSecondTowName = if (clazzPath != null) ClassNameUtils.removeLastPart(clazzPath) else null
        val lastOnePartName = if (clazzPath != null) ClassNameUtils.substringLastPartSecondLast(clazzPath) else null
        return lastOneSecondTowName + "." + ClassNameUtils.capitalizeFirstLetter(lastOnePartName) + prefix
    }

    /**
     * 是否需要隐藏状态控件 因为有一些不是状态控件
     */
    fun isStatusProgrammerInvisible(model: DriverInDb): Boolean {
        // True for category "B0" or for the drive named "创建变量"; every other drive shows its status
        // control.
        return model.categoryId == "B0" ||
                TextUtils.equals(model.name, "创建变量")
    }

    /**
     * 是否在A3弹框中隐藏另存为
     */
    fun isA3TwoDialogInvisibleSaveAs(model: BaseDrive): Boolean {
        // Save-as is hidden for category "B0", the two named drives, or type 3 or 5. Both subtypes
        // follow the same rule, and any other BaseDrive returns false.
        if (model is DriverInDb) {
            return model.categoryId == "B0" || TextUtils.equals(
                model.name, "使用“弹框”提示时"
            ) || TextUtils.equals(model.name, "创建变量") || model.type == 3 || model.type == 5
        }
        if (model is DriverOutDb) {
            return model.categoryId == "B0" || TextUtils.equals(
                model.name, "使用“弹框”提示时"
            ) || TextUtils.equals(model.name, "创建变量") || model.type == 3 || model.type == 5
        }
        return false
    }

    /**
     * 根据驾驶model子类型 名称最大长度范围
     */
    fun getMaxNameLength(model: BaseDrive): Int {
        /**
         * 根据驾驶model子类型名称最大长度范围
         */
        fun getLength(categoryId: String): Int {
            // Categories "21", "23", "24" and "B1" allow 6 characters. Every other category,
            // including the listed "20", "32", "33" and "B0", falls to 8, as does any non-drive
            // model.
            return when (categoryId) {
                "21" -> 6
                "23" -> 6
                "24" -> 6
                "B1" -> 6
                "20", "32", "33", "B0" -> 8
                else -> 8
            }
        }

        return when (model) {
            is DriverInDb -> getLength(model.categoryId)
            is DriverOutDb -> getLength(model.categoryId)
            else -> 8
        }
    }

    /**
     * 根据程序设计区逻辑 获取数据 判断如果是布尔类型 就要更新数据
     */
    fun updateProgrammingBooleanTypeDriveData(programmingEntities: List<ProgrammingAreaMultipleEntity>, programmingAreaAdapter: ProgrammingAreaAdapter) {
        // Only type 5 drives are collected, from both the condition and action side of each
        // entity.
        val driverInDbList = mutableListOf<DriverInDb>()
        val driverOutDbList = mutableListOf<DriverOutDb>()
        for (item in programmingEntities) {

            if (item.driveOutDb != null && item.driveOutDb.type == 5) {
                driverOutDbList.add(item.driveOutDb)
            }

            if (item.driveInDb != null && item.driveInDb.type == 5) {
                driverInDbList.add(item.driveInDb)
            }
        }

        // For each collected condition, the full condition tree is fetched again. The params of
        // every tree item with the same non-null broId are copied into it; if several match, the
        // last one wins. A drive with a null broId gets nothing. The copies change only the
        // in-memory objects.
        driverInDbList.forEach { driver ->
            DriversServer.getConditionData(null, CategoryDao.getCategoryInIncludeSub(-1)).forEach {
                if (driver.broId != null) {
                    if (it is RootNode) {
                        it.childNode?.forEach {
                            if (it is ItemNode) {
                                val item = it.baseModel
                                if (item is DriverInDb && item.broId == driver.broId) {
                                    // 复制老的参数
                                    driver.copyProperties(item.params)
                                }
                            }
                        }
                    }
                }
            }
        }

        // Same pass for actions against the action tree.
        driverOutDbList.forEach { driver ->
            DriversServer.getActionData(null, CategoryDao.getCategoryOutIncludeSub(-1), 0L).forEach {
                if (driver.broId != null) {
                    if (it is RootNode) {
                        it.childNode?.forEach {
                            if (it is ItemNode) {
                                val item = it.baseModel
                                if (item is DriverOutDb && item.broId == driver.broId) {
                                    // 复制老的参数
                                    driver.copyProperties(item.params)
                                }
                            }
                        }
                    }
                }
            }
        }
        // The entities were changed in place, so a full refresh is needed for the rows to show the
        // copied params.
        programmingAreaAdapter.notifyDataSetChanged()


    }


    fun findSameBroIdDrive() {

    }

    /**
     * 检测发布小程序的权限信息
     */
    fun checkLcAppPermission(context: Context, lcAppDb: LcAppDb?, allPermissionGranted: () -> Unit) {
        // Collects the permission strings that each driver of each block declares. Type -1 drivers
        // read them from exeInDriver, type 1 drivers from exeOutDriver, and other types add
        // nothing. A null app adds nothing either.
        val permissions = mutableListOf<String>()
        lcAppDb?.blocks?.forEach {
            it.drivers.forEach() {
                if (it.type == -1) {
                    it.exeInDriver.diver.permission?.let { permission ->
                        val permissionConfig = try {
                            // The permission field is a JSON array of strings. A null parse result
                            // or any parse error becomes an empty list, so a malformed entry adds
                            // no permissions instead of failing the whole check.
                            gson(true).fromJson<List<String>>(
                                permission,
                                object : TypeToken<List<String>>() {}.type) ?: mutableListOf()
                        } catch (e: Throwable) {
                            e.printStackTrace()
                            mutableListOf()
                        }
                        if (permissionConfig.isNotEmpty()) {
                            permissions.addAll(permissionConfig)
                        }
                    }
                } else if (it.type == 1) {
                    it.exeOutDriver.diver.permission?.let { permission ->
                        val permissionConfig = try {
                            gson(true).fromJson<List<String>>(
                                permission,
                                object : TypeToken<List<String>>() {}.type) ?: mutableListOf()
                        } catch (e: Throwable) {
                            e.printStackTrace()
                            mutableListOf()
                        }
                        if (permissionConfig.isNotEmpty()) {
                            permissions.addAll(permissionConfig)
                        }
                    }
                }
            }
        }
        // Duplicates are removed only for the grant check. The context is cast to Activity here
        // and to FragmentActivity below, so passing any other Context throws ClassCastException.
        if (!PermissionUtil.isGranted(context, permissions.distinct())) {
            PermissionDiaLog(
                "",
                context,
                context as Activity,
                permissions,
                context.resources.configuration.orientation
            ) {

                // Confirming calls this method again with the same arguments. allPermissionGranted
                // therefore runs only from a pass where every permission is granted, and never if
                // the user cancels.
                ShowDialogUtils.showConfirmDialog("", "尝试编辑分享的程序，但仍有未授予的权限，是否继续授权", "确定", "取消", context as FragmentActivity) {
                    // 检查权限
                    checkLcAppPermission(context, lcAppDb, allPermissionGranted)
                }
            }.show()
        } else {
            allPermissionGranted()
        }
    }

    /**
     * Icons come from the first block only; an app with no blocks or no drivers there yields an
     * empty list.
     */
    fun getLcAppIcons(item: LcAppDb): List<String> {
        if (item.blocks.isNullOrEmpty()) return emptyList()
        if (item.blocks[0].drivers.isNullOrEmpty()) return emptyList()
        // Only type -1 and 1 drivers pass the filter, so the else branch never runs. A missing
        // driver or icon becomes the text "null" through toString on a nullable value.
        return item.blocks[0].drivers.filter { it.type == -1 || it.type == 1 }.map {
            when (it.type) {
                -1 -> {
                    it.exeInDriver?.diver?.icon.toString()
                }

                1 -> {
                    it.exeOutDriver?.diver?.icon.toString()
                }

                else -> ""
            }
        }
    }

    /**
     * 删除临时的A2
     */
    fun deleteTempA2() {
        // Every condition drive in any category or subcategory with driverScope 1 is deleted
        // outright through DriverDao. This differs from deleteA2, which only hides rows. Each
        // result is logged.
        CategoryDao.getCategoryInIncludeSub().flatMap {
            it.driverList
        }.filter {
            it.driverScope == 1
        }.forEach {
            val result = DriverDao.deleteDrive(it)
            logI("${it.id} ${it.name} 删除 $result")
        }


        // Same sweep over the action categories.
        CategoryDao.getCategoryOutIncludeSub().flatMap {
            it.driverList
        }.filter {
            it.driverScope == 1
        }.forEach {
            val result = DriverDao.deleteDrive(it)
            logI("${it.id} ${it.name} 删除 $result")
        }
    }

    fun deleteTempRunNormalLcApp() {
        // Runs only when debug apps exist; a null or empty list leaves the interpreter untouched.
        LcAppDao.getAllDebugAppList()?.let {
            if (it.isNotEmpty()) {
                // The steps run in this order: delete the debug apps, stop monitoring, clear
                // temporary variable values, hand the interpreter the run list read after the
                // delete, and then restart its loop.
                LcAppDao.deleteAllDebugLcApp(it)
                CommonUtils.setIsMonitoring(false)
                GetVarParams.cleanVarTempVal()
                Interpreter.getInstance().setAppList(LcAppDao.getRunAppList())
                Interpreter.getInstance().doWhile()
            }
        }
    }

    /**
     * 是否可以删除  计算条件或者行为控件到达只剩下一个的情况 不让删除
     */
    fun checkNotCanDel(baseDrive: BaseDrive, conditionData1: List<BaseNode>? = null, actionData1: List<BaseNode>? = null): Boolean {
        // Callers may pass already loaded trees to avoid reloading them. A true return means the
        // delete must be refused, and a toast has already been shown.
        val datas_condition = conditionData1 ?: DriversServer.getConditionData(true)
        val datas_action = actionData1 ?: DriversServer.getActionData(true)
        var isCondition = false
        if (baseDrive is DriverInDb) {
            isCondition = true
        } else if (baseDrive is DriverOutDb) {
            isCondition = false
        }
        var broId: Long? = null
        if (baseDrive is DriverInDb) {
            broId = baseDrive.broId
        } else if (baseDrive is DriverOutDb) {
            broId = baseDrive.broId
        }
        // Each filter keeps the items that would remain once the drive's broId pair is gone; with
        // no broId every item is kept. The casts require the condition tree to hold only
        // DriverInDb models and the action tree only DriverOutDb models.
        val dataConditionFilter = datas_condition.filterIsInstance<RootNode>().flatMap { it.childNode ?: emptyList() }.filterIsInstance<ItemNode>().filter { (broId == null || (it.baseModel as DriverInDb).broId != broId) }
        val dataActionFilter = datas_action.filterIsInstance<RootNode>().flatMap { it.childNode ?: emptyList() }.filterIsInstance<ItemNode>().filter { (broId == null || (it.baseModel as DriverOutDb).broId != broId) }

        // For an unlinked drive, the count still includes the drive itself, so a size of 1 means
        // it is the last condition left.
        if (broId == null && isCondition && dataConditionFilter.size <= 1) {
            val msg = QLAppHelper.getApplication().getString(R.string.it_can_t_be_delete_anymore)
            TipsToast.showTips(msg)
            return true
        }
        if (broId == null && baseDrive is DriverOutDb && dataActionFilter.size <= 1) {
            val msg = QLAppHelper.getApplication().getString(R.string.it_can_t_be_delete_anymore)
            TipsToast.showTips(msg)
            return true
        }

        // A linked drive removes one row from each side. Example: conditions A and B (broId 7),
        // actions C and D (broId 7). Deleting B leaves [A] and [C], so it is allowed. Without C,
        // the action side would be empty and the delete is refused.
        if (broId != null && (dataConditionFilter.isEmpty() || dataActionFilter.isEmpty())) {
            val msg = QLAppHelper.getApplication().getString(R.string.it_can_t_be_delete_anymore)
            TipsToast.showTips(msg)
            return true
        }
        return false
    }

    /**
     * 删除A2
     */
    fun deleteA2(activity: FragmentActivity, baseDrive: BaseDrive, notCheckDialog: Boolean? = false, callBack: (Boolean) -> Unit) {

        // A drive whose id equals its originalId and whose type is 1 can be either removed or
        // restored to its defaults. Any other drive is simply hidden. In every case callBack
        // receives whether the DAO update succeeded.
        if (baseDrive is DriverInDb) {
            if (baseDrive.id == baseDrive.originalId && baseDrive.type == 1) {
                // Remove resets the params to originalParams, clears paramsName, puts in a fresh
                // default A4ParamBean, sets type to 0 and hides the drive. On success it also
                // hides the linked partner rows.
                val clickConfirm = {
                    baseDrive.a4Params = A4ParamBean().toJson()
                    baseDrive.params = baseDrive.originalParams
                    baseDrive.paramsName = null
                    baseDrive.type = 0
                    baseDrive.visible = false
                    baseDrive.visibleIcon = false
                    val driverIn = DriverDao.updateDriverIn(baseDrive, false)
                    if (driverIn != null) {
                        if (baseDrive.broId != null) {
                            deleteAssociatedBroIdDrive(baseDrive)
                        }
                        callBack(true)
                    } else {
                        callBack(false)
                        TipsToast.showTips(R.string.deletion_failed)
                    }
                }

                // 是否提醒 默认弹框
                if(notCheckDialog == true){
                    // Only an explicit true skips the dialog; null and false both show it.
                    clickConfirm()
                }else{
                    ShowDialogUtils.showConfirmDialog(
                        "图标管理",
                        "是否移除这个图标，或者将其恢复到\n默认状态",
                        "移除", "恢复默认",
                        activity,
                        Color.parseColor("#FFEF5150"),
                        null,
                        clickConfirm
                    ) {
                        // Restore default applies the same reset but keeps the drive and its icon
                        // visible, and it leaves any linked partners as they are.
                        baseDrive.a4Params = A4ParamBean().toJson()
                        baseDrive.params = baseDrive.originalParams
                        baseDrive.paramsName = null
                        baseDrive.type = 0
                        baseDrive.visible = true
                        baseDrive.visibleIcon = true
                        val driverIn = DriverDao.updateDriverIn(baseDrive, false)
                        if (driverIn != null) {
                            callBack(true)
                        } else {
                            callBack(false)
                            TipsToast.showTips("恢复失败")
                        }
                    }
                }
            } else {
                // This is a plain soft delete: the row is only hidden, and so are its broId
                // partners once the update succeeds.
                baseDrive.visible = false
                baseDrive.visibleIcon = false
                val driverIn = DriverDao.updateDriverIn(baseDrive, false)
                if (driverIn != null) {
                    if (baseDrive.broId != null) {
                        deleteAssociatedBroIdDrive(baseDrive)
                    }
                    callBack(true)
                } else {
                    callBack(false)
                    TipsToast.showTips(R.string.deletion_failed)
                }
            }
        } else if (baseDrive is DriverOutDb) {
            // Action counterpart of the branch above, with A5ParamsBean in place of A4ParamBean
            // and updateDriverOut in place of updateDriverIn.
            if (baseDrive.id == baseDrive.originalId && baseDrive.type == 1) {
                val clickConfirm = {
                    baseDrive.a5Params = A5ParamsBean().toJson()
                    baseDrive.params = baseDrive.originalParams
                    baseDrive.paramsName = null
                    baseDrive.type = 0
                    baseDrive.visible = false
                    baseDrive.visibleIcon = false
                    val driverOut = DriverDao.updateDriverOut(baseDrive, false)
                    if (driverOut != null) {
                        if (baseDrive.broId != null) {
                            deleteAssociatedBroIdDrive(baseDrive)
                        }
                        callBack(true)
                    } else {
                        callBack(false)
                        TipsToast.showTips(R.string.deletion_failed)
                    }
                }

                if(notCheckDialog == true){
                    clickConfirm()
                }else{
                    ShowDialogUtils.showConfirmDialog(
                        "图标管理",
                        "是否移除这个图标，或者将其恢复到\n默认状态",
                        "移除", "恢复默认",
                        activity,
                        Color.parseColor("#FFEF5150"),
                        null,
                        clickConfirm
                    ) {
                        baseDrive.a5Params = A5ParamsBean().toJson()
                        baseDrive.params = baseDrive.originalParams
                        baseDrive.paramsName = null
                        baseDrive.type = 0
                        baseDrive.visible = true
                        baseDrive.visibleIcon = true
                        val driverOut = DriverDao.updateDriverOut(baseDrive, false)
                        if (driverOut != null) {
                            callBack(true)
                        } else {
                            callBack(false)
                            TipsToast.showTips("恢复失败")
                        }
                    }
                }
            } else {
                baseDrive.visible = false
                baseDrive.visibleIcon = false
                val driverOut = DriverDao.updateDriverOut(baseDrive, false)
                if (driverOut != null) {
                    if (baseDrive.broId != null) {
                        deleteAssociatedBroIdDrive(baseDrive)
                    }
                    callBack(true)
                } else {
                    callBack(false)
                    TipsToast.showTips(R.string.deletion_failed)
                }
            }
        }
    }

    /**
     * 恢复A2
     */
    fun addA2(baseDrive: BaseDrive, callBack: (Boolean) -> Unit) {
        // Makes the drive and its icon visible again. On success it shows its broId partners too
        // and reports the DAO result through callBack.
        if (baseDrive is DriverInDb) {
            baseDrive.visible = true
            baseDrive.visibleIcon = true
            val driverIn = DriverDao.updateDriverIn(baseDrive, false)
            if (driverIn != null) {
                if (baseDrive.broId != null) {
                    addAssociatedBroIdDrive(baseDrive)
                }
                callBack(true)
            } else {
                callBack(false)
                TipsToast.showTips(R.string.deletion_failed)
            }
        } else if (baseDrive is DriverOutDb) {
            baseDrive.visible = true
            baseDrive.visibleIcon = true
            val driverOut = DriverDao.updateDriverOut(baseDrive, false)
            if (driverOut != null) {
                if (baseDrive.broId != null) {
                    addAssociatedBroIdDrive(baseDrive)
                }
                callBack(true)
            } else {
                callBack(false)
                TipsToast.showTips(R.string.deletion_failed)
            }
        }
    }

    /**
     * 设置A2和A1的图标显示
     */
    fun setVisibleIconData(
        list: List<BaseNode>,
        a2Visible: Boolean? = true,
        a1Visible: Boolean? = false
    ): List<BaseNode> {
        // Changes the nodes in place and returns the same nodes. Each category's visibleIcon
        // becomes a1Visible (null means false), and each child drive's becomes a2Visible (null
        // means true). Non-root nodes pass through untouched, and nothing is saved.
        return list.map {
            if (it is RootNode) {
                val baseCategoryDb = it.baseModel as BaseCategoryDb
                baseCategoryDb.visibleIcon = a1Visible ?: false

                it.childNode?.forEach {
                    // Every child of a RootNode must be an ItemNode holding a BaseDrive, or the
                    // cast throws.
                    val baseDrive = (it as ItemNode).baseModel as BaseDrive
                    if (baseDrive is DriverInDb) {
                        baseDrive.visibleIcon = a2Visible ?: true
                    } else if (baseDrive is DriverOutDb) {
                        baseDrive.visibleIcon = a2Visible ?: true
                    }
                }
            }
            it
        }
    }

    /**
     * After a drag in the grid builder's condition list: once the highlight has shown, the list is
     * reloaded in its newly stored order (rebinding the rows clears the highlight).
     */
    suspend fun conditionItemDragEndTask(view: View?, activity: BuildSimpleProgramActivity) {
        // The 300 ms delay suspends the coroutine without blocking the main thread, so it must be
        // called from a coroutine. A null view skips only the colour reset.
        delay(300)
        view?.setBackgroundColor(Color.TRANSPARENT)
        activity.setVisibleIcon(DriveType.CONDITION)
    }

    /**
     * The action list's counterpart of [conditionItemDragEndTask].
     */
    suspend fun actionItemDragEndTask(view: View?, activity: BuildSimpleProgramActivity) {
        delay(300)
        view?.setBackgroundColor(Color.TRANSPARENT)
        activity.setVisibleIcon(DriveType.ACTION)
    }

    /**
     * 展开折叠 传递过来的状态
     */
    fun expandOrCollapseConditionOrActionList(adapter: BaseNodeAdapter, currentExpand: Boolean): Boolean {
        // Returns the new expanded state. An empty adapter keeps the current state and nothing is
        // touched.
        if (adapter.data.size == 0) {
            return currentExpand
        }
        if (currentExpand) {
            adapter.collapse(adapter.itemCount - 1 - adapter.footerLayoutCount)
            // Walks from the last index down to the header count, saving each node's state as it
            // goes. Expanding or collapsing at i only shifts rows after i, so the lower indices
            // still point at the same nodes.
            for (i in adapter.data.size - 1 downTo adapter.headerLayoutCount + 0) {
                adapter.collapse(i)
                updateCategoryExpandState(adapter.data[i])
            }
            return false
        } else {
            adapter.expand(adapter.itemCount - 1 - adapter.footerLayoutCount)
            for (i in adapter.data.size - 1 downTo adapter.headerLayoutCount + 0) {
                adapter.expand(i)
                updateCategoryExpandState(adapter.data[i])
            }
            adapter.notifyDataSetChanged()
            return true
        }
    }

    /**
     * 辅助方法：更新BaseExpandNode的展开状态
     */
    fun updateCategoryExpandState(baseNode: BaseNode) {
        // Saves the node's current expanded flag onto its category row so the state survives a
        // reload. Any BaseExpandNode passed here must be a RootNode, or the cast throws. Models
        // other than the two category types are ignored.
        if (baseNode is BaseExpandNode) {
            val rootNode = baseNode as RootNode
            if (rootNode.baseModel is CategoryInDb) {
                val item = rootNode.baseModel as CategoryInDb
                item.expanded = baseNode.isExpanded
                item.update()
            } else if (rootNode.baseModel is CategoryOutDb) {
                val item = rootNode.baseModel as CategoryOutDb
                item.expanded = baseNode.isExpanded
                item.update()
            }
        }
    }
}
