/*
 * Handles taps and double taps on condition items (DriverInDb) and action items (DriverOutDb) in
 * the simple-program editor. A single tap clones the tapped item and, when all programming-area
 * arguments are supplied, inserts the clone at the current focus slot. A double tap clones the
 * item into an edit popup, and the save and save-as handlers then write the clone back through
 * DriverDao and refresh the affected adapters. Every public entry point first reads
 * model.permission as a JSON string array and runs the rest only after PermissionUtil grants those
 * permissions. The items share state through their cloneSelf and rvPosition fields, and this
 * object shares the isPopWindowShowing flag between both double-tap paths.
 */
package com.evtalia.main.utils.simpleprogram

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.view.ViewStub
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import cn.calrodex.drawer.SwipeDrawer

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.evtalia.common.constant.DriverFrom
import com.evtalia.common.provider.MainServiceProvider
import com.evtalia.common.provider.UserServiceProvider
import com.evtalia.common.utils.CommonUtils
import com.evtalia.common.utils.logI
import com.evtalia.common.utils.PermissionUtil
import com.evtalia.common.view.A2MergeView
import com.evtalia.drivers.accessibility.OutAccessibilityService
import com.evtalia.drivers.all.BaseLayoutBind
import com.evtalia.drivers.sensor.SensorA3Params
import com.evtalia.drivers.util.BroDriveSyncDataUtil
import com.evtalia.drivers.`var`.SysVarGetter
import com.evtalia.framework.base.BaseWebView
import com.evtalia.framework.base.pop.BasePopupWindow
import com.evtalia.framework.ext.click
import com.evtalia.framework.toast.TipsToast
import com.evtalia.interpreter.dao.CommonDao
import com.evtalia.interpreter.dao.DriverDao
import com.evtalia.interpreter.db.BaseDrive
import com.evtalia.interpreter.db.DriverInDb
import com.evtalia.interpreter.db.DriverOutDb
import com.evtalia.main.R
import com.evtalia.main.databinding.DialogActionPopUpsBinding
import com.evtalia.main.databinding.DialogConditionPopUpsBinding
import com.evtalia.main.dialog.ShowDialogUtils
import com.evtalia.main.ui.BuildSimpleProgramActivity
import com.evtalia.main.ui.adapter.DriveAdapter
import com.evtalia.main.ui.adapter.multiitem.ProgrammingAreaAdapter
import com.evtalia.main.ui.adapter.multiitem.ProgrammingAreaMultipleEntity
import com.evtalia.main.ui.webview.MyWebViewClient
import com.evtalia.main.utils.ClazzUtils
import com.evtalia.main.utils.NotifyServiceUtils

import java.util.UUID
import kotlin.jvm.internal.Ref

/**
 * Singleton holder of the tap handlers; its only mutable state is isPopWindowShowing.
 */
object A2DoubleClickUtils {

    /**
     * Set to true just before either double-tap path opens its popup; while it is true,
     * doubleClickCondition and doubleClickAction return without opening a second popup.
     */
    internal var isPopWindowShowing = false

    /**
     * 点击条件 （编程区域是右划抽屉）
     */
    fun clickConditionWithCheckPermissions(
        fragmentActivity: FragmentActivity,
        model: DriverInDb?,
        callback: ((DriverInDb) -> Unit)? = null,
        position: Int? = null,
        programmingEntities: MutableList<ProgrammingAreaMultipleEntity>? = null,
        programmingRecyclerView: RecyclerView? = null,
        conditionAdapter: DriveAdapter? = null,
        programmingAreaAdapter: ProgrammingAreaAdapter? = null,
        rowSize: Int? = null,
        rootDrawer: SwipeDrawer? = null,
        insertDataCallBack: (() -> Unit)? = null
    ) {
        // A null model means nothing was tapped, so the call is silently dropped.
        if (model == null) return
        // model.permission is parsed as a JSON array of permission names; a null or absent value
        // yields null here rather than an exception.
        val permissions: Array<String>? = GsonUtils.fromJson(
            model.permission,
            object : TypeToken<Array<String>>() {}.type
        )
        // A null or empty array means no runtime permission is needed, so only hardware support is
        // checked before the tap is handled.
        if (permissions.isNullOrEmpty()) {
            //只检测设备是否可用,可用调用点击回调,不可用提示toast
            if (!checkDriverAvailable(model)) return
            clickCondition(
                model,
                position,
                callback,
                programmingEntities,
                conditionAdapter,
                programmingAreaAdapter,
                programmingRecyclerView,
                rowSize,
                rootDrawer,
                insertDataCallBack
            )
        } else {
            // The raw JSON text is searched as a string, so the match holds wherever the
            // notification-listener permission name appears in it.
            if (model.permission.contains(Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE)) {
                //有此条件时，首先获取是否有 添加应用 作为条件
                NotifyServiceUtils.ifContainsAppNotify(true)
            }
            // The lambda runs only after PermissionUtil reports the permissions as granted, so the
            // insertion is deferred until then.
            PermissionUtil.checkPermission(
                fragmentActivity,
                permissions
            ) {
                // The sensor variable getter is prepared here, after the grant, because it depends
                // on BODY_SENSORS being granted.
                initSysVarGetter(fragmentActivity)
                if (checkDriverAvailable(model)) {
                    clickCondition(
                        model,
                        position,
                        callback,
                        programmingEntities,
                        conditionAdapter,
                        programmingAreaAdapter,
                        programmingRecyclerView,
                        rowSize,
                        rootDrawer,
                        insertDataCallBack
                    )
                }
            }
        }
    }

    /**
     * 点击条件
     */
    internal fun clickCondition(
        model: DriverInDb,
        position: Int?,
        callback: ((DriverInDb) -> Unit)? = null,
        programmingEntities: MutableList<ProgrammingAreaMultipleEntity>?,
        conditionAdapter: DriveAdapter?,
        programmingAreaAdapter: ProgrammingAreaAdapter?,
        programmingRecyclerView: RecyclerView?,
        rowSize: Int?,
        rootDrawer: SwipeDrawer?,
        insertDataCallBack: (() -> Unit)? = null
    ) {
        // With a programming list present, a focus index of -1 means there is no slot to insert
        // into, so the tap is ignored before any toast or clone.
        if (programmingEntities != null) {
            val index = ProgrammingAreaUtils.getConditionFocusIndex(programmingEntities)
            if (index == -1) return
        }
        // Type 3 items cannot be inserted by a single tap; the user gets the
        // double_click_create_template_to_use tip instead.
        if (model.type == 3) {
            TipsToast.showTips(R.string.double_click_create_template_to_use)
            return
        }
        // Items in category "B0" are rejected with the variables_cannot_be_used_directly tip.
        if (TextUtils.equals(model.categoryId, "B0")) {
            TipsToast.showTips(R.string.variables_cannot_be_used_directly)
            return
        }
        val driver: DriverInDb
        // A pending cloneSelf takes precedence over the model itself, and it is consumed here so
        // the next tap clones the model again.
        if ((model.cloneSelf) != null) {
            driver = (model.cloneSelf as DriverInDb).clone()
            model.cloneSelf = null
            // The source row is redrawn so the adapter reflects that cloneSelf was cleared.
            if (position != null) {
                conditionAdapter?.notifyItemChanged(position)
            }
        } else {
            driver = model.clone()
        }
        // An rvPosition of 0 marks a model with no id yet; the id is assigned once on the source
        // model, so later clones of it reuse the same value.
        if (model.rvPosition == 0L) {
            model.rvPosition = generateUniqueId()
        }
        // The clone carries the source's rvPosition, so every copy inserted from one source item
        // shares that id.
        driver.rvPosition = model.rvPosition
        // Insertion needs all five programming-area arguments; if any is null, only the callback
        // below receives the clone.
        if (programmingAreaAdapter != null && programmingRecyclerView != null && programmingEntities != null && rowSize != null && rootDrawer != null) {
            ProgrammingAreaUtils.programmingAreaInsertData(
                programmingAreaAdapter,
                programmingRecyclerView,
                programmingEntities,
                ProgrammingAreaUtils.getConditionFocusIndex(programmingEntities),
                driver,
                rowSize,
                rootDrawer,
                insertDataCallBack
            )
        }
        // The callback gets the clone, not the source model, whether or not an insertion happened.
        callback?.invoke(driver)
    }

    /**
     * Builds a 64-bit id from the low 32 bits of both halves of a random UUID.
     */
    private fun generateUniqueId(): Long {
        val uuid = UUID.randomUUID()
        // Masking with 0xFFFFFFFF keeps only the low 32 bits of each half, as an unsigned value in
        // a Long.
        val leastSigBits = uuid.leastSignificantBits and 0xFFFFFFFF
        val mostSigBits = uuid.mostSignificantBits and 0xFFFFFFFF
        // The msb part fills the high word and the lsb part the low word; for example 0x1 and 0x2
        // give 0x0000000100000002, and an msb part with bit 31 set gives a negative Long.
        return (mostSigBits shl 32) or leastSigBits
    }


    /**
     * 点击行为 （编程区域是右划抽屉）
     */
    fun clickActionWithCheckPermissions(
        fragmentActivity: FragmentActivity,
        model: DriverOutDb?,
        callback: ((DriverOutDb) -> Unit)?,
        position: Int? = null,
        programmingEntities: MutableList<ProgrammingAreaMultipleEntity>? = null,
        programmingRecyclerView: RecyclerView? = null,
        actionAdapter: DriveAdapter? = null,
        programmingAreaAdapter: ProgrammingAreaAdapter? = null,
        rowSize: Int? = null,
        rootDrawer: SwipeDrawer? = null,
        insertDataCallBack: (() -> Unit)? = null
    ) {
        // As with conditions, a null model ends the call silently.
        if (model == null) return
        // Actions that need the accessibility service stop here when it is not connected;
        // requestAccessibility has already shown the prompt.
        if (!requestAccessibility(fragmentActivity, model)) return
        val permissions: Array<String>? = GsonUtils.fromJson(
            model.permission,
            object : TypeToken<Array<String>>() {}.type
        )
        // Unlike the condition path, only null skips the permission request; an empty array still
        // goes through PermissionUtil.checkPermission.
        if (permissions == null) {
            clickAction(
                fragmentActivity,
                model, callback, position, programmingEntities, programmingRecyclerView,
                actionAdapter, programmingAreaAdapter, rowSize, rootDrawer, insertDataCallBack
            )
        } else {
            // clickAction runs inside the grant callback, so a refused permission means no
            // insertion and no callback.
            PermissionUtil.checkPermission(
                fragmentActivity,
                permissions
            ) {
                clickAction(
                    fragmentActivity, model, callback, position, programmingEntities,
                    programmingRecyclerView, actionAdapter, programmingAreaAdapter,
                    rowSize, rootDrawer, insertDataCallBack
                )
            }
        }
    }

    /**
     * 点击行为
     */
    internal fun clickAction(
        fragmentActivity: FragmentActivity,
        model: DriverOutDb,
        callback: ((DriverOutDb) -> Unit)?,
        position: Int? = null,
        programmingEntities: MutableList<ProgrammingAreaMultipleEntity>? = null,
        programmingRecyclerView: RecyclerView? = null,
        actionAdapter: DriveAdapter? = null,
        programmingAreaAdapter: ProgrammingAreaAdapter? = null,
        rowSize: Int? = null,
        rootDrawer: SwipeDrawer? = null,
        insertDataCallBack: (() -> Unit)? = null
    ) {
        // The action with originalId "SJ07O00010" requires a logged-in user; the login tip is
        // shown before any focus or type check.
        if (model.originalId == "SJ07O00010") {
            if (!UserServiceProvider.isLogin()) {
                MainServiceProvider.loginTip(fragmentActivity)
                return
            }
        }
        // With a programming list present, a focus index of -1 means there is no action slot to
        // insert into.
        if (programmingEntities != null) {
            val index = ProgrammingAreaUtils.getActionFocusIndex(programmingEntities)
            if (index == -1) return
        }
        // Same type 3 and category "B0" rejections as clickCondition, with the same tips.
        if (model.type == 3) {
            TipsToast.showTips(R.string.double_click_create_template_to_use)
            return
        }
        if (TextUtils.equals(model.categoryId, "B0")) {
            TipsToast.showTips(R.string.variables_cannot_be_used_directly)
            return
        }
        val driver: DriverOutDb
        // A pending cloneSelf is cloned and then consumed, and the source row is refreshed, as on
        // the condition side.
        if ((model.cloneSelf) != null) {
            driver = (model.cloneSelf as DriverOutDb).clone()
            model.cloneSelf = null
            if (position != null) {
                actionAdapter?.notifyItemChanged(position)
            }
        } else {
            driver = model.clone()
        }
        // rvPosition is created once on the source model and copied to every clone of it.
        if (model.rvPosition == 0L) {
            model.rvPosition = generateUniqueId()
        }
        driver.rvPosition = model.rvPosition
        // The insertion uses the action focus index and, like the condition side, only happens
        // when all five programming-area arguments are non-null.
        if (programmingAreaAdapter != null && programmingRecyclerView != null && programmingEntities != null && rowSize != null && rootDrawer != null) {
            ProgrammingAreaUtils.programmingAreaInsertData(
                programmingAreaAdapter, programmingRecyclerView, programmingEntities,
                ProgrammingAreaUtils.getActionFocusIndex(programmingEntities), driver, rowSize, rootDrawer, insertDataCallBack
            )
        }
        callback?.invoke(driver)
    }

    /**
     * 双击编辑/创建 条件
     */
    fun doubleClickConditionWithCheckPermission(
        viewForGetToken: View,
        activity: FragmentActivity,
        model: DriverInDb?,
        position: Int,
        areaType: DriverFrom,
        getCurrentObj: (String) -> Unit,
        programmingAreaAdapter: ProgrammingAreaAdapter?,
        conditionAdapter: DriveAdapter?,
        updateConditionAndActionList: (() -> Unit)? = null,
        saveSuccess: ((BaseDrive?) -> Unit)?= null,
        saveAsSuccess: ((BaseDrive?) -> Unit)?= null,
        onlySave: Boolean = false,
        onShow: ((BasePopupWindow) -> Unit)? = null,
        onDismiss: ((BasePopupWindow) -> Unit)? = null,
        scopeDriveAdd: ((BaseDrive?) -> Unit)?= null
    ) {
        // A null model means there is nothing to edit, so no popup opens.
        if (model == null) return
        val permissions: Array<String>? = GsonUtils.fromJson(
            model.permission, object : TypeToken<Array<String>>() {}.type
        )
        // With no permissions listed, only device support is checked before the edit popup opens.
        if (permissions.isNullOrEmpty()) {
            if (!checkDriverAvailable(model)) return
            doubleClickCondition(
                viewForGetToken,
                activity,
                model,
                position,
                areaType,
                getCurrentObj,
                programmingAreaAdapter,
                conditionAdapter,
                updateConditionAndActionList,
                saveSuccess,
                saveAsSuccess,
                onlySave,
                onShow,
                onDismiss,
                scopeDriveAdd
            )
        } else {
            // The raw permission JSON is searched for the notification-listener permission before
            // the request, as in the single-tap path.
            if (model.permission.contains(Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE)) {
                //有此条件时，首先获取是否有 添加应用 作为条件
                NotifyServiceUtils.ifContainsAppNotify(true)
            }
            // Unlike the single-tap path, no sensor variable getter is prepared after the grant
            // here.
            PermissionUtil.checkPermission(
                activity,
                permissions
            ) {
                if (checkDriverAvailable(model)) {
                    doubleClickCondition(
                        viewForGetToken,
                        activity,
                        model,
                        position,
                        areaType,
                        getCurrentObj,
                        programmingAreaAdapter,
                        conditionAdapter,
                        updateConditionAndActionList,
                        saveSuccess,
                        saveAsSuccess,
                        onlySave,
                        onShow,
                        onDismiss,
                        scopeDriveAdd
                    )
                }
            }
        }
    }

    /**
     * 双击条件
     */
    internal fun doubleClickCondition(
        viewForGetToken: View,
        activity: FragmentActivity,
        originalDrive: DriverInDb,
        position: Int,
        areaType: DriverFrom,
        getCurrentObj: (String) -> Unit,
        programmingAreaAdapter: ProgrammingAreaAdapter?,
        conditionAdapter: DriveAdapter?,
        updateConditionAndActionList: (() -> Unit)? = null,
        saveSuccess: ((BaseDrive?) -> Unit)?= null,
        saveAsSuccess: ((BaseDrive?) -> Unit)?= null,
        onlySave: Boolean = false,
        onShow: ((BasePopupWindow) -> Unit)?,
        onDismiss: ((BasePopupWindow) -> Unit)?,
        scopeDriveAdd: ((BaseDrive?) -> Unit)?= null
    ) {
        // Type 4 items are not editable; the tip is shown and no popup opens.
        if (originalDrive.type == 4) {
            TipsToast.showTips(R.string.this_feature_does_not_need_to_be_edited_just_use_it_directly)
            return
        }
        val cloneDrive: DriverInDb
        // The edit popup works on a copy of cloneSelf when one is pending, but unlike the single
        // tap it leaves cloneSelf set on the original.
        if ((originalDrive.cloneSelf) != null) {
            cloneDrive = (originalDrive.cloneSelf as DriverInDb).clone()
        } else {
            cloneDrive = originalDrive.clone()
        }
        // The refs are shared by the callbacks below, so each sees the binding and window once set.
        val dialogBinding = Ref.ObjectRef<DialogConditionPopUpsBinding?>()
        val dialog = Ref.ObjectRef<BasePopupWindow?>()
        // All four listeners are built before the popup exists; they receive the shared refs
        // rather than the binding or window themselves.
        val callback = ConditionBindingInitializer(dialogBinding, originalDrive, activity, onlySave, cloneDrive, dialog)
        val layoutCallback = ConditionSaveCallback(
            dialogBinding, cloneDrive, originalDrive, areaType, position, programmingAreaAdapter, dialog,
            updateConditionAndActionList, saveAsSuccess, scopeDriveAdd, conditionAdapter, saveSuccess, onlySave
        )
        // The show and dismiss listeners keep the original item and its row position so they can
        // refer back to the source row.
        val showCallback = ConditionWindowShowListener(onShow, originalDrive, conditionAdapter, position)
        val dismissCallback = ConditionWindowDismissListener(
            originalDrive, areaType, programmingAreaAdapter, position, conditionAdapter, onDismiss, dialog
        )
        // The guard sits after the listeners are built, so a second double tap still allocates
        // them but shows nothing while a popup is open.
        if (isPopWindowShowing) return
        isPopWindowShowing = true
        // The returned window is stored in the shared ref only after showConditionA3Dialog
        // returns, so the listeners see it from then on.
        dialog.element = ShowDialogUtils.showConditionA3Dialog(
            viewForGetToken,
            areaType,
            activity,
            ProgramPresenter.getDriverClazzPath(cloneDrive),
            cloneDrive,
            callback,
            layoutCallback,
            getCurrentObj,
            showCallback,
            dismissCallback,
            onlySave
        )
    }

    /**
     * 弹窗保存事件的条件
     */
    internal fun saveAsDriverIn(
        dialogBinding: DialogConditionPopUpsBinding?,
        result: Any?,
        originalDrive: DriverInDb,
        areaType: DriverFrom,
        cloneDrive: DriverInDb,
        position: Int,
        programmingAreaAdapter: ProgrammingAreaAdapter?,
        dialog: BasePopupWindow?,
        updateConditionAndActionList: (() -> Unit)? = null,
        saveAsSuccess: ((BaseDrive?) -> Unit)?= null,
        scopeDriveAdd: ((BaseDrive?) -> Unit)?= null
    ) {
        // Only a result that equals the edited clone counts as an item save; a Boolean result is
        // handled by the last branch.
        if (result is DriverInDb && result == cloneDrive) {
            // An empty name is allowed only for type 3 clones, which receive a generated name that
            // is also written back into the name field.
            if (dialogBinding?.etCustomName?.text.isNullOrEmpty()) {
                if (cloneDrive.type == 3) {
                    cloneDrive.paramsName = CommonUtils.randomOrderName(cloneDrive).also {
                        dialogBinding?.etCustomName?.setText(it)
                    }
                } else {
                    TipsToast.showTips(R.string.the_name_cannot_be_empty)
                    return
                }
            }
            // The name is always re-read from the field, so a name typed by the user overrides the
            // generated one.
            cloneDrive.paramsName = dialogBinding?.etCustomName?.text.toString()
            val nameCheckResult = CommonDao.nameRepeat(dialogBinding?.etCustomName?.text.toString())
            // Type 5 clones skip the duplicate-name check, because that branch updates an existing
            // record rather than adding a new one.
            if (cloneDrive.type != 5) {
                if (nameCheckResult.first) {
                    TipsToast.showTips(nameCheckResult.second)
                    return
                }
            }
            // Type 5 updates the stored record in place and finishes inside this block; other
            // types are stored as a new record further down.
            if (cloneDrive.type == 5) {
                var update: DriverInDb? = null
                // The broId link is only followed when both the condition and the action copies of
                // it are expected to exist.
                if (cloneDrive.broId != null) {
                    // 是否同步在行为或者条件的M2组件和向导或者预置中存在
                    val inList = DriverDao.getDriverInDbsByBroId(cloneDrive.broId)
                    // If either the condition list or the action list for this broId is empty, the
                    // pair is rebuilt through ClazzUtils.createNewDriver before anything else.
                    if (inList.isNullOrEmpty() || DriverDao.getDriverOutDbsByBroId(cloneDrive.broId).isNullOrEmpty()) {
                        if (!ClazzUtils.createNewDriver(ProgramPresenter.getDriverClazzPath(cloneDrive), cloneDrive)) {
                            TipsToast.showTips(R.string.the_data_is_abnormal_and_the_driver_update_fails)
                            return
                        }
                        // After rebuilding, the first stored condition with this broId becomes the
                        // record to apply.
                        val queryInList = DriverDao.getDriverInDbsByBroId(cloneDrive.broId)
                        update = queryInList.firstOrNull()
                        // The popup's activity is needed to reach the editor's lists; without a
                        // popup there is no activity, and the sync below is skipped.
                        val activity = if (dialog != null) {
                            dialog.activity
                        } else null
                        // The linked copies in the left conditions, right actions and both
                        // programming-area lists are updated through BroDriveSyncDataUtil; if any
                        // prerequisite is missing, update is reset so the plain update below runs.
                        if (update != null && activity is BuildSimpleProgramActivity && update.broId != null) {
                            // 同步修改M1和M2中的broId属性
                            val leftConditions = activity.getLeftConditionsByBroId(update)
                            val rightActions = activity.getRightActionsByBroId(update)
                            val proAreaConditions = activity.getProAreaConditionsByBroId(update)
                            val proAreaActions = activity.getProAreaActionsByBroId(update)
                            BroDriveSyncDataUtil.updateM2Drivers(
                                update,
                                update.params,
                                leftConditions,
                                proAreaConditions,
                                rightActions,
                                proAreaActions
                            )
                            updateConditionAndActionList?.invoke()
                        } else {
                            update = null
                        }
                    }
                }
                // Plain update path: it runs when there is no broId, when both linked lists
                // already exist, or when the sync above could not run.
                if (update == null) {
                    val updateCloneDriver = DriverDao.getDriverInDbById(cloneDrive.id)
                    // 先复制修改前的del属性
                    cloneDrive.delFlag = updateCloneDriver?.delFlag ?: 0
                    // delFlag is first restored from the stored row (0 if no row is found), so the
                    // edit does not change the deletion state.
                    update = DriverDao.updateDriverIn(cloneDrive, false)
                }
                // A null update means the write failed; the popup stays open so the user can
                // retry.
                if (update == null) {
                    TipsToast.showTips(R.string.the_data_is_abnormal_and_the_driver_update_fails)
                    return
                }
                // The stored record is copied into both objects, so the source row and the popup's
                // copy agree on every field.
                originalDrive.copyProperties(update)
                cloneDrive.copyProperties(update)
                saveAsSuccess?.invoke(cloneDrive)
                dialog?.dismiss()
                // Programming-area edits only redraw the one row; other areas reload their lists.
                if (areaType == DriverFrom.AREA_PROGRAMMING) {
                    programmingAreaAdapter?.notifyItemChanged(position)
                } else {
                    updateConditionAndActionList?.invoke()
                }
                return
            }
            // For example, a type 3 clone is stored as type 5, and any other type is stored as
            // type 1.
            if (cloneDrive.type == 3) {
                cloneDrive.type = 5
            } else {
                cloneDrive.type = 1
            }
            // createNewDriverInV1 returns a pair: the stored item on success, or null together
            // with a message to show on failure.
            val ret = DriverDao.createNewDriverInV1(cloneDrive)
            // On success the original takes the stored record's fields before saveAsSuccess is
            // called with it.
            if (ret.first != null) {
                originalDrive.copyProperties(ret.first)
                saveAsSuccess?.invoke(originalDrive)
                dialog?.dismiss()
                if (areaType == DriverFrom.AREA_LIST_OF_DRIVERS) {
                    if (cloneDrive.driverScope == 1) {
                        scopeDriveAdd?.invoke(ret.first)
                    }
                    updateConditionAndActionList?.invoke()
                } else {
                    // In the programming area the clone's fields are then copied over the stored
                    // ones in the original as well.
                    originalDrive.copyProperties(cloneDrive)
                    programmingAreaAdapter?.notifyItemChanged(position)
                }
            } else {
                logI("另存为保存失败：$cloneDrive", javaClass.simpleName)
                // Only the 3 to 5 change is reverted on failure, so a retry takes the same branch
                // again.
                if (cloneDrive.type == 5) {
                    cloneDrive.type = 3
                }
                TipsToast.showTips(ret.second)
                saveAsSuccess?.invoke(null)
            }
        } else if (result is Boolean) {
            // A true result means the popup completed the save on its own; the lists are refreshed
            // and the popup closed. A false result is only logged.
            if (result) {
                if (cloneDrive.driverScope == 1) {
                    scopeDriveAdd?.invoke(null)
                }
                updateConditionAndActionList?.invoke()
                dialog?.dismiss()
            } else {
                logI("另存为保存失败：$cloneDrive", javaClass.simpleName)
            }
        }
    }

    /**
     * Handles a plain save from the condition popup; only a result equal to the edited clone is
     * acted on.
     */
    internal fun saveDriveIn(
        result: Any?,
        cloneDrive: DriverInDb,
        areaType: DriverFrom,
        originalDrive: DriverInDb,
        position: Int,
        programmingAreaAdapter: ProgrammingAreaAdapter?,
        conditionAdapter: DriveAdapter?,
        dialog: BasePopupWindow?,
        updateConditionAndActionList: (() -> Unit)? = null,
        saveSuccess: ((BaseDrive?) -> Unit)?= null,
        onlySave: Boolean = false,
    ) {
        if (result is DriverInDb && result == cloneDrive) {
            // Type 5 clones are not saved by this handler; it returns without closing the popup.
            if (cloneDrive.type == 5) return
            // Every plainly saved condition becomes type 1 before it is stored or copied back.
            cloneDrive.type = 1
            // In the programming area the save-mode selector is found by the view tag
            // "save_type_select_view" in the popup's content.
            if (areaType == DriverFrom.AREA_PROGRAMMING) {
                val saveTypeSelectView =
                    dialog?.contentView?.findViewWithTag<A2MergeView>("save_type_select_view")
                val type = saveTypeSelectView?.getRadioGroupCheckedPos()
                // Selector positions 1 and 2 also store the clone as a new record named from the
                // field tagged "et_custom_name"; other positions, or no selector, only update the
                // row.
                if (type == 1 || type == 2) {
                    val etCustomName = dialog?.contentView?.findViewWithTag<EditText>("et_custom_name")
                    if (etCustomName == null) {
                        TipsToast.showTips("输入框为空")
                        return
                    }
                    // A null result from the save-as, such as an empty or duplicate name, aborts
                    // before the row is touched, and the popup stays open.
                    saveDriveInSaveAs(etCustomName.text.toString(), cloneDrive) ?: return
                    updateConditionAndActionList?.invoke()
                }
                // The edited values are copied into the row's item, then the callback and the row
                // refresh follow.
                originalDrive.copyProperties(cloneDrive)
                saveSuccess?.invoke(originalDrive)
                programmingAreaAdapter?.notifyItemChanged(position)
            } else {
                // With onlySave the clone is only handed to the callback; nothing is written to
                // the database and the original is left unchanged.
                if (onlySave) {
                    saveSuccess?.invoke(cloneDrive)
                } else {
                    if (areaType == DriverFrom.AREA_LIST_OF_DRIVERS) {
                        // In the driver list, cloneSelf is cleared first so later taps no longer
                        // use the earlier copy, and then the stored record is updated.
                        originalDrive.cloneSelf = null
                        val update = DriverDao.updateDriverIn(cloneDrive, false)
                        if (update != null) {
                            originalDrive.copyProperties(update)
                        } else {
                            TipsToast.showTips("替换原图标失败")
                        }
                    }
                }
                // The condition list row is refreshed on every non-programming path, including
                // when the update failed.
                conditionAdapter?.notifyItemChanged(position)
            }
            // The popup closes after any matching save that got this far, including a failed list
            // update.
            dialog?.dismiss()
        }
    }


    /**
     * Save-as helper: it returns the newly stored condition, or null after showing a toast.
     */
    private fun saveDriveInSaveAs(s: String?, cloneDrive: DriverInDb): DriverInDb? {
        if (s.isNullOrEmpty()) {
            TipsToast.showTips(R.string.the_name_cannot_be_empty)
            return null
        }
        // The duplicate check uses the clone's paramsName, not the text passed in as s.
        val nameCheckResult = CommonDao.nameRepeat(cloneDrive.paramsName)
        if (nameCheckResult.first) {
            TipsToast.showTips(nameCheckResult.second)
            return null
        }
        // A null first value from createNewDriverInV1 shows the returned message and yields null.
        val ret = DriverDao.createNewDriverInV1(cloneDrive)
        return if (ret.first != null) {
            ret.first
        } else {
            TipsToast.showTips(ret.second)
            null
        }
    }

    /**
     * The sensor variable getter instance is only obtained once BODY_SENSORS has been granted.
     */
    fun initSysVarGetter(context: Context) {
        if (PermissionUtil.isGranted(context, Manifest.permission.BODY_SENSORS)) {
            SysVarGetter.getInstance()
        }
    }


    /**
     * 判断驱动是否可用
     */
    fun checkDriverAvailable(model: DriverInDb): Boolean {
        //判断设备是否可用
        if ("body_sensor" == model.remark) {
            // For "body_sensor" items the params JSON is read as SensorA3Params, and its
            // sensorType selects the hardware to check.
            val params = GsonUtils.fromJson(model.params, SensorA3Params::class.java)
            if (!ClazzUtils.isDriverAvailable(model.clazzPath, params.sensorType)) {
                TipsToast.showTips(R.string.it_doesnt_work_the_device_doesnt_support_this_feature)
                return false
            }
        } else if ("condition_nfc" == model.remark) {
            // "condition_nfc" items are checked with 0 as the second argument.
            if (!ClazzUtils.isDriverAvailable(model.clazzPath, 0)) {
                TipsToast.showTips(R.string.it_doesnt_work_the_device_doesnt_support_this_feature)
                return false
            }
        }
        // Items with any other remark are treated as available without a check.
        return true
    }

    /**
     * Binds the how-to-use text to StartHowUsePageAction with the given context and url.
     */
    internal fun startHowUsePage(
        context: Context,
        url: String,
        tvHowUse: TextView,
        viewStub: ViewStub
    ) {
        // Opens url in the app's web page.
        tvHowUse.click(StartHowUsePageAction(context, url))
    }

    /**
     * Prepares an inline how-to-use web view that stays hidden until the text is tapped.
     */
    fun loadA3HowToUseWebView(webView: BaseWebView, url: String, tvHowUse: TextView) {
        webView.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        // One BooleanRef is passed to both the web client's load callback and the tap handler, so
        // both read and write the same flag.
        val isLoad = Ref.BooleanRef()
        // The view starts hidden, and loading begins at once so the page can be ready before the
        // first tap.
        webView.visibility = View.GONE
        webView.loadUrl(url)
        // The client is installed after loadUrl has been called; it receives the shared flag and
        // the view to hide.
        webView.webViewClient = MyWebViewClient(OnLoadSuccessFlag(isLoad), HideWebViewOnLoad(webView))
        // The tap handler gets the view, the shared flag and the url.
        tvHowUse.click(ToggleWebViewClick(webView, isLoad, url))
    }

    /**
     * 双击编辑/创建 行为
     */
    fun doubleClickActionWithCheckPermission(
        viewForGetToken: View,
        fragmentActivity: FragmentActivity,
        model: DriverOutDb?,
        position: Int,
        areaType: DriverFrom,
        getCurrentObj: (String) -> Unit,
        programmingAreaAdapter: ProgrammingAreaAdapter?,
        actionAdapter: DriveAdapter?,
        updateConditionAndActionList: ((Boolean, Boolean) -> Unit)? = null,
        saveSuccess: ((BaseDrive?) -> Unit)?= null,
        saveAsSuccess: ((BaseDrive?) -> Unit)?= null,
        onlySave: Boolean = false,
        onShow: ((BasePopupWindow) -> Unit)? = null,
        onDismiss: ((BasePopupWindow) -> Unit)? = null,
        scopeDriveAdd: ((BaseDrive?) -> Unit)?= null
    ) {
        // A null model means no popup opens.
        if (model == null) return
        // The accessibility check runs before the permission request, so a missing service stops
        // the edit before any permission prompt.
        if (!requestAccessibility(fragmentActivity, model)) return
        val permissions: Array<String>? = GsonUtils.fromJson(
            model.permission,
            object : TypeToken<Array<String>>() {}.type
        )
        // Only a null permission array skips PermissionUtil; no device-support check is made on
        // the action side.
        if (permissions == null) {
            doubleClickAction(
                viewForGetToken,
                fragmentActivity,
                model,
                position,
                areaType,
                getCurrentObj,
                onShow,
                onDismiss,
                programmingAreaAdapter,
                actionAdapter,
                updateConditionAndActionList,
                saveSuccess,
                saveAsSuccess,
                onlySave,
                scopeDriveAdd,
            )
        } else {
            PermissionUtil.checkPermission(
                fragmentActivity,
                permissions
            ) {
                doubleClickAction(
                    viewForGetToken, fragmentActivity, model, position, areaType,
                    getCurrentObj, onShow, onDismiss, programmingAreaAdapter,
                    actionAdapter, updateConditionAndActionList, saveSuccess, saveAsSuccess,
                    onlySave, scopeDriveAdd
                )
            }
        }
    }

    /**
     * 双击行为
     */
    internal fun doubleClickAction(
        viewForGetToken: View,
        fragmentActivity: FragmentActivity,
        originalDrive: DriverOutDb,
        position: Int,
        areaType: DriverFrom,
        getCurrentObj: (String) -> Unit,
        onShow: ((BasePopupWindow) -> Unit)?,
        onDismiss: ((BasePopupWindow) -> Unit)?,
        programmingAreaAdapter: ProgrammingAreaAdapter?,
        actionAdapter: DriveAdapter?,
        updateConditionAndActionList: ((Boolean, Boolean) -> Unit)? = null,
        saveSuccess: ((BaseDrive?) -> Unit)?= null,
        saveAsSuccess: ((BaseDrive?) -> Unit)?= null,
        onlySave: Boolean = false,
        scopeDriveAdd: ((BaseDrive?) -> Unit)?= null
    ) {
        // The "SJ07O00010" action needs a logged-in user before it can be edited; otherwise the
        // login tip is shown.
        if (originalDrive.originalId == "SJ07O00010") {
            if (!UserServiceProvider.isLogin()) {
                MainServiceProvider.loginTip(fragmentActivity)
                return
            }
        }
        // Type 4 actions are not editable, so the tip is shown and no popup opens.
        if (originalDrive.type == 4) {
            TipsToast.showTips(R.string.this_feature_does_not_need_to_be_edited_just_use_it_directly)
            return
        }
        val cloneDrive: DriverOutDb
        // A pending cloneSelf is copied but left set on the original, as on the condition side.
        if ((originalDrive.cloneSelf) != null) {
            cloneDrive = (originalDrive.cloneSelf as DriverOutDb).clone()
        } else {
            cloneDrive = originalDrive.clone()
        }
        // The shared refs let the listeners built below see the binding and the window once they
        // have been set.
        val dialogBinding = Ref.ObjectRef<DialogActionPopUpsBinding?>()
        val dialog = Ref.ObjectRef<BasePopupWindow?>()
        val callback = DoubleClickBindingCallback(dialogBinding, originalDrive, fragmentActivity, onlySave, cloneDrive, dialog)
        val layoutCallback = DoubleClickActionCallback(
            dialogBinding, originalDrive, cloneDrive, saveAsSuccess, dialog, areaType, programmingAreaAdapter, position,
            updateConditionAndActionList, scopeDriveAdd, saveSuccess, onlySave, actionAdapter
        )
        val showCallback = DoubleClickActionOnShow(onShow, originalDrive, actionAdapter, position)
        val dismissCallback = DoubleClickActionOnDismiss(
            originalDrive, areaType, programmingAreaAdapter, position, actionAdapter, onDismiss, dialog
        )
        // While another popup is showing, this double tap is dropped after the listeners have been
        // built.
        if (isPopWindowShowing) return
        isPopWindowShowing = true
        // The window ref is filled once showActionA3Dialog returns.
        dialog.element = ShowDialogUtils.showActionA3Dialog(
            viewForGetToken,
            areaType,
            fragmentActivity,
            ProgramPresenter.getDriverClazzPath(cloneDrive),
            cloneDrive,
            callback,
            layoutCallback,
            getCurrentObj,
            showCallback,
            dismissCallback,
            onlySave
        )
    }

    /**
     * Action counterpart of saveDriveIn; the list callback's two flags are passed as (false, true)
     * or (true, true).
     */
    internal fun saveDriverOut(
        result: Any?,
        cloneDrive: DriverOutDb,
        areaType: DriverFrom,
        originalDrive: DriverOutDb,
        saveSuccess: ((BaseDrive?) -> Unit)?,
        programmingAreaAdapter: ProgrammingAreaAdapter?,
        position: Int,
        onlySave: Boolean,
        actionAdapter: DriveAdapter?,
        dialog: BasePopupWindow?,
        updateConditionAndActionList: ((Boolean, Boolean) -> Unit)? = null
    ) {
        // Type 5 clones return before anything is saved, and all others are stored as type 1.
        if (result is DriverOutDb && result == cloneDrive) {
            if (cloneDrive.type == 5) return
            cloneDrive.type = 1
            if (areaType == DriverFrom.AREA_PROGRAMMING) {
                val saveTypeSelectView =
                    dialog?.contentView?.findViewWithTag<A2MergeView>("save_type_select_view")
                val type = saveTypeSelectView?.getRadioGroupCheckedPos()
                // Selector positions 1 and 2 also store the action as a new record named from the
                // tagged name field.
                if (type == 1 || type == 2) {
                    val etCustomName = dialog?.contentView?.findViewWithTag<EditText>("et_custom_name")
                    if (etCustomName == null) {
                        TipsToast.showTips("输入框为空")
                        return
                    }
                    // A failed save-as returns early, leaving the popup open and the row
                    // unchanged.
                    saveDriverOutSaveAs(etCustomName.text.toString(), cloneDrive) ?: return
                    // After a successful save-as the lists are reloaded with (false, true).
                    updateConditionAndActionList?.invoke(false, true)
                }
                originalDrive.copyProperties(cloneDrive)
                saveSuccess?.invoke(originalDrive)
                programmingAreaAdapter?.notifyItemChanged(position)
            } else {
                if (onlySave) {
                    saveSuccess?.invoke(cloneDrive)
                } else {
                    // In the driver list, cloneSelf is cleared and the stored action is
                    // overwritten with the clone's values.
                    if (areaType == DriverFrom.AREA_LIST_OF_DRIVERS) {
                        originalDrive.cloneSelf = null
                        val update = DriverDao.updateDriverOut(cloneDrive, false)
                        if (update != null) {
                            originalDrive.copyProperties(update)
                        } else {
                            TipsToast.showTips("替换原图标失败")
                        }
                    }
                }
                // The action row is redrawn even when the stored update failed.
                actionAdapter?.notifyItemChanged(position)
            }
            dialog?.dismiss()
        }
    }

    /**
     * Returns the new action record, or null after showing a toast for an empty name, a duplicate
     * name or a failed insert.
     */
    private fun saveDriverOutSaveAs(s: String?, cloneDrive: DriverOutDb): DriverOutDb? {
        if (s.isNullOrEmpty()) {
            TipsToast.showTips(R.string.the_name_cannot_be_empty)
            return null
        }
        val nameCheckResult = CommonDao.nameRepeat(cloneDrive.paramsName)
        if (nameCheckResult.first) {
            TipsToast.showTips(nameCheckResult.second)
            return null
        }
        // createNewDriverOutV1 reports failure with a null first value and a message in second.
        val ret = DriverDao.createNewDriverOutV1(cloneDrive)
        return if (ret.first != null) {
            ret.first
        } else {
            TipsToast.showTips(ret.second)
            null
        }
    }

    /**
     * Save-as handler for the action popup; it follows saveAsDriverIn but refreshes lists with
     * (true, true) and also creates the associated condition for mini-program actions.
     */
    internal fun saveAsDriverOut(
        dialogBinding: DialogActionPopUpsBinding?,
        result: Any?,
        originalDrive: DriverOutDb,
        cloneDrive: DriverOutDb,
        saveAsSuccess: ((BaseDrive?) -> Unit)?,
        dialog: BasePopupWindow?,
        areaType: DriverFrom,
        programmingAreaAdapter: ProgrammingAreaAdapter?,
        position: Int,
        updateConditionAndActionList: ((Boolean, Boolean) -> Unit)?,
        scopeDriveAdd: ((BaseDrive?) -> Unit)?
    ) {
        // A result equal to the clone is an item save; a Boolean result is the popup's own
        // outcome.
        if (result is DriverOutDb && result == cloneDrive) {
            if (dialogBinding?.etCustomName?.text.isNullOrEmpty()) {
                if (cloneDrive.type == 3) {
                    cloneDrive.paramsName = CommonUtils.randomOrderName(cloneDrive).also {
                        dialogBinding?.etCustomName?.setText(it)
                    }
                } else {
                    TipsToast.showTips(R.string.the_name_cannot_be_empty)
                    return
                }
            }
            cloneDrive.paramsName = dialogBinding?.etCustomName?.text.toString()
            val nameCheckResult = CommonDao.nameRepeat(dialogBinding?.etCustomName?.text.toString())
            // Duplicate names are only rejected when the clone is not type 5.
            if (cloneDrive.type != 5) {
                if (nameCheckResult.first) {
                    TipsToast.showTips(nameCheckResult.second)
                    return
                }
            }
            // Type 5 actions update the existing record, possibly after rebuilding the linked
            // broId pair, and the method returns at the end of this block.
            if (cloneDrive.type == 5) {
                var update: DriverOutDb? = null
                if (cloneDrive.broId != null) {
                    // 是否同步在行为或者条件的M2组件和向导或者预置中存在
                    val inList = DriverDao.getDriverInDbsByBroId(cloneDrive.broId)
                    // The pair is rebuilt when either the condition or the action copies for the
                    // broId are missing.
                    if (inList.isNullOrEmpty() || DriverDao.getDriverOutDbsByBroId(cloneDrive.broId).isNullOrEmpty()) {
                        if (!ClazzUtils.createNewDriver(ProgramPresenter.getDriverClazzPath(cloneDrive), cloneDrive)) {
                            TipsToast.showTips(R.string.the_data_is_abnormal_and_the_driver_update_fails)
                            return
                        }
                        // Here the first stored action with the broId becomes the record to apply,
                        // mirroring the condition side.
                        val queryOutList = DriverDao.getDriverOutDbsByBroId(cloneDrive.broId)
                        update = queryOutList.firstOrNull()
                        val activity = if (dialog != null) {
                            dialog.activity
                        } else null
                        // The linked copies are only synced when the popup's activity is
                        // BuildSimpleProgramActivity and the record still has a broId; otherwise
                        // update falls back to null.
                        if (update != null && activity is BuildSimpleProgramActivity && update.broId != null) {
                            // 同步修改M1和M2中的broId属性
                            val leftConditions = activity.getLeftConditionsByBroId(update)
                            val rightActions = activity.getRightActionsByBroId(update)
                            val proAreaConditions = activity.getProAreaConditionsByBroId(update)
                            val proAreaActions = activity.getProAreaActionsByBroId(update)
                            BroDriveSyncDataUtil.updateM2Drivers(
                                update,
                                update.params,
                                leftConditions,
                                proAreaConditions,
                                rightActions,
                                proAreaActions
                            )
                            // Both flags are true after a sync, so the lists are reloaded.
                            updateConditionAndActionList?.invoke(true, true)
                        } else {
                            update = null
                        }
                    }
                }
                // The fallback update keeps the stored delFlag, or 0 when no row exists, and
                // overwrites the rest with the clone.
                if (update == null) {
                    val updateCloneDriver = DriverDao.getDriverOutDbById(cloneDrive.id)
                    // 先复制修改前的del属性
                    cloneDrive.delFlag = updateCloneDriver?.delFlag ?: 0
                    update = DriverDao.updateDriverOut(cloneDrive, false)
                }
                if (update == null) {
                    TipsToast.showTips(R.string.the_data_is_abnormal_and_the_driver_update_fails)
                    return
                }
                // Both the original and the clone take the stored values before saveAsSuccess
                // receives the clone.
                originalDrive.copyProperties(update)
                cloneDrive.copyProperties(update)
                saveAsSuccess?.invoke(cloneDrive)
                dialog?.dismiss()
                if (areaType == DriverFrom.AREA_PROGRAMMING) {
                    programmingAreaAdapter?.notifyItemChanged(position)
                } else {
                    updateConditionAndActionList?.invoke(true, true)
                }
                return
            }
            // A type 3 clone is stored as type 5; any other is stored as type 1.
            if (cloneDrive.type == 3) {
                cloneDrive.type = 5
            } else {
                cloneDrive.type = 1
            }
            // On success the original takes the new record, and ProgramPresenter decides whether a
            // paired condition is also needed.
            val ret = DriverDao.createNewDriverOutV1(cloneDrive)
            if (ret.first != null) {
                originalDrive.copyProperties(ret.first)
                saveAsSuccess?.invoke(originalDrive)
                // Action side only: a newly stored divination action gets its paired condition
                // before the dialog closes.
                if (ProgramPresenter.isMiniPrograms(ret.first)) ProgramPresenter.createAssociatedDivinationDriverIn(ret.first)
                dialog?.dismiss()
                if (areaType == DriverFrom.AREA_LIST_OF_DRIVERS) {
                    if (cloneDrive.driverScope == 1) {
                        scopeDriveAdd?.invoke(ret.first)
                    }
                    updateConditionAndActionList?.invoke(true, true)
                } else {
                    originalDrive.copyProperties(cloneDrive)
                    programmingAreaAdapter?.notifyItemChanged(position)
                }
            } else {
                // On failure only the type 5 change is reverted, and saveAsSuccess receives null;
                // no log line is written on this side.
                if (cloneDrive.type == 5) {
                    cloneDrive.type = 3
                }
                TipsToast.showTips(ret.second)
                saveAsSuccess?.invoke(null)
            }
        } else if (result is Boolean) {
            // A true result reloads both lists and closes the popup; false is only logged.
            if (result) {
                if (cloneDrive.driverScope == 1) {
                    scopeDriveAdd?.invoke(null)
                }
                updateConditionAndActionList?.invoke(true, true)
                dialog?.dismiss()
            } else {
                logI("另存为保存失败：$cloneDrive", javaClass.simpleName)
            }
        }
    }

    /**
     * 判断行为是否可点击（是否连接无障碍）
     */
    fun requestAccessibility(
        fragmentActivity: FragmentActivity,
        model: DriverOutDb
    ): Boolean {
        // Only the action with id "SJ16O00130" needs the accessibility service; every other action
        // returns true at once.
        if (model.id == "SJ16O00130") {
            if (!OutAccessibilityService.getIsConnected()) {
                val msg = fragmentActivity.getString(R.string.to_use_this_feature_you_need_to_grant_accessibility_permissions_first)
                val positive = fragmentActivity.getString(R.string.text_sure)
                val negative = fragmentActivity.getString(R.string.text_cancel)
                // The confirm dialog has an empty title; its positive button opens the system
                // accessibility settings.
                ShowDialogUtils.showConfirmDialog(
                    "",
                    msg,
                    positive,
                    negative,
                    fragmentActivity
                ) {
                    fragmentActivity.startActivity(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS))
                }
                // False is returned whether or not the user goes to the settings, so the caller
                // stops and the user must tap again once the service is on.
                return false
            }
        }
        return true
    }
}
