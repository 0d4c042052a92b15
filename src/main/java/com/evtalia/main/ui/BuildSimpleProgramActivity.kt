/*
 * Hosts the screen where a user builds a simple program: a grid of seven-cell rows that is filled
 * with conditions and actions taken from two expandable side lists, conditionAdapter and
 * actionAdapter. The grid lives in programmingEntities. initData2 fills it from intent json (given
 * directly, or later through an EventBus event) and snapshots it into oldEntities. Tap, double-tap
 * and long-press handlers then edit it, and the build button or exitPage saves it, keeps it as a
 * draft or writes it back to a recycle-bin app. A long press on a side list enters a personalize
 * mode whose drags are written to the database. A monitor toggle blocks editing through
 * checkDebugState.
 */
package com.evtalia.main.ui

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.core.view.setPadding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import cn.calrodex.drawer.OnDrawerSwitch
import cn.calrodex.drawer.SwipeDrawer
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtalia.common.constant.DriveType
import com.evtalia.common.constant.DriverFrom
import com.evtalia.common.constant.Type
import com.evtalia.common.provider.MainServiceProvider
import com.evtalia.common.utils.CommonUtils
import com.evtalia.common.utils.eventbus.Event
import com.evtalia.common.utils.eventbus.EventBusUtil
import com.evtalia.common.utils.eventbus.EventCode
import com.evtalia.common.utils.logI
import com.evtalia.common.view.M1Switch
import com.evtalia.drivers.photograph.LiveBundle
import com.evtalia.framework.base.pop.BasePopupWindow
import com.evtalia.framework.ext.click
import com.evtalia.framework.ext.compoundDrawable
import com.evtalia.framework.ext.divider
import com.evtalia.framework.ext.dividerGridSpaceProgrammingArea
import com.evtalia.framework.ext.dp2px
import com.evtalia.framework.ext.gone
import com.evtalia.framework.ext.gson
import com.evtalia.framework.ext.invisible
import com.evtalia.framework.ext.onClick
import com.evtalia.framework.ext.toJson
import com.evtalia.framework.ext.visible
import com.evtalia.framework.helper.QLAppHelper
import com.evtalia.framework.toast.TipsToast
import com.evtalia.framework.utils.DoubleClickUtils
import com.evtalia.framework.utils.MMKVUtils
import com.evtalia.interpreter.dao.CommonDao
import com.evtalia.interpreter.dao.DraftBoxDao
import com.evtalia.interpreter.db.BaseDrive
import com.evtalia.interpreter.db.CategoryInDb
import com.evtalia.interpreter.db.CategoryOutDb
import com.evtalia.interpreter.db.DraftBoxDb
import com.evtalia.interpreter.db.DriverInDb
import com.evtalia.interpreter.db.DriverOutDb
import com.evtalia.interpreter.db.LcAppDb
import com.evtalia.interpreter.db.LcBlockDb
import com.evtalia.interpreter.db.LcDriverDb
import com.evtalia.main.R
import com.evtalia.main.app.QLApplication
import com.evtalia.main.databinding.ActivityBuildSimpleProgramBinding
import com.evtalia.main.ui.adapter.DriveAdapter
import com.evtalia.main.ui.adapter.multiitem.ProgrammingAreaAdapter
import com.evtalia.main.ui.adapter.multiitem.ProgrammingAreaMultipleEntity
import com.evtalia.main.ui.elementlibrary.ElementLibraryActivity
import com.evtalia.main.ui.view.BuildProgramTipPopup
import com.evtalia.main.ui.view.guideview.ql.UserGuideUtils
import com.evtalia.main.utils.ClazzUtils
import com.evtalia.main.utils.DbFlowUtils
import com.evtalia.main.utils.ProgramNamingUtils
import com.evtalia.main.utils.simpleprogram.A2DoubleClickUtils
import com.evtalia.main.utils.simpleprogram.BuildProgramUtils
import com.evtalia.main.utils.simpleprogram.ProgramPresenter
import com.evtalia.main.utils.simpleprogram.ProgrammingAreaUtils
import com.evtalia.main.utils.simpleprogram.SwipeDrawerUtils
import com.evtalia.network.viewmodel.CommonViewModel
import com.evtalia.user.activity.MyMvvmActivity
import com.evtalia.user.section.ItemNode
import com.evtalia.user.section.RootNode
import com.evtalia.user.utils.DriversServer
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BuildSimpleProgramActivity :
    MyMvvmActivity<ActivityBuildSimpleProgramBinding, CommonViewModel>() {
    /**
     * Set only by plcUploadDataToApp. startLcAppDebug reads it when isM2NotPlcMonitor is false, to
     * copy that app's driver run state into the grid.
     */
    private var plcApp: LcAppDb? = null
    /**
     * The app being edited. getEntitiesFromIntent parses it from json for the app-list family of
     * types; it stays null for new programs. It changes what checkProgramName and exitPage do, and
     * modifyRecycleBinApp writes only when it is set.
     */
    private var lcAppDb: LcAppDb? = null
    var dialog: BasePopupWindow? = null
    /**
     * Becomes true once the drawer demo in initSwipeDrawer has run. It is saved and restored, so a
     * recreated activity does not replay the demo.
     */
    private var isShowTip = false
    /**
     * Chooses the monitor source: true builds a temporary monitor app from the grid, false uses
     * plcApp together with the global monitoring flag. Nothing in this class sets it to false.
     */
    private var isM2NotPlcMonitor = true
    private lateinit var programmingAreaAdapter: ProgrammingAreaAdapter
    /**
     * Flat list of cells behind the grid; each row spans rowSize entries. It is both the grid
     * adapter's data and the source for saving, so handlers change it in place and then notify
     * programmingAreaAdapter.
     */
    private var programmingEntities: MutableList<ProgrammingAreaMultipleEntity> = mutableListOf()
    /**
     * Read by initClickBlankCancelDelA2. A touch on delView passes through, and delIconModel is
     * the list row whose delete icon a touch on a blank area clears.
     */
    private var delView: ImageView? = null
    private var delIconModel: BaseNode? = null
    /**
     * Expansion state of each side list. It is replaced by the return value of
     * ProgramPresenter.expandOrCollapseConditionOrActionList whenever the header is tapped or a
     * category drag starts.
     */
    private var conditionExpand = true
    private var actionExpand = true
    /**
     * Deep copy of the grid taken by saveOldEntities; exitPage compares the current grid against
     * it to detect edits. It is lateinit, so initData2 must have run before exitPage takes a
     * branch that reads it.
     */
    private lateinit var oldEntities: MutableList<ProgrammingAreaMultipleEntity>
    private var conditionFooterView: View? = null
    private var actionFooterView: View? = null
    /**
     * True while that list is in personalize mode. Item clicks other than the visibility icon and
     * category headers are then ignored, and long presses are left unconsumed for the drag module.
     */
    private var isPersonalizeSetUpCondition = false
    private var isPersonalizeSetUpAction = false
    /**
     * The json the screen was loaded from, set by receiveEvent or by restored state.
     * onSaveInstanceState rewrites its programmingList with the current grid, so a restore reloads
     * the edited cells.
     */
    private var json: String? = null
    /**
     * setDraggable installs this listener for the condition list. It tints the dragged row blue
     * and writes each swap to the database while the row moves. On release it runs
     * ProgramPresenter.conditionItemDragEndTask.
     */
    private var mOnConditionItemDragListener: OnItemDragListener = object : OnItemDragListener {
        override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, pos: Int) {
            // A drag that begins on a category header first collapses the list, and
            // conditionExpand takes the state the presenter returns.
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
            // When the holder has no cl_item view, the tv_category view gets the highlight
            // instead.
            var clItem = holder.getViewOrNull<View>(R.id.cl_item)
            if (clItem == null) {
                clItem = holder.getViewOrNull<View>(R.id.tv_category)
            }
            val startColor = Color.rgb(55, 119, 253)
            val endColor = Color.rgb(55, 119, 253)
            val v = clItem
            // Both ends of the ARGB animation are the same color, so over 300 ms the view simply
            // takes that blue background.
            ValueAnimator.ofArgb(startColor, endColor).apply {
                addUpdateListener { animator -> v?.setBackgroundColor(animator.animatedValue as Int) }
                duration = 300
            }.start()
        }

        // Called for each step of a drag with adapter positions. It reads the nodes at from and to
        // and writes their new ordering straight to the database through update().
        override fun onItemDragMoving(
            source: RecyclerView.ViewHolder,
            from: Int,
            target: RecyclerView.ViewHolder,
            to: Int,
        ) {
            Log.d(TAG, "move from: " + source.adapterPosition + " to: " + target.adapterPosition)

            val entityN = conditionAdapter.getItem(from)
            // The safe casts leave itemFrom or itemTo null when the node is a category header.
            // Driver logic therefore runs only for two driver rows, and category logic only for
            // two headers; a driver dragged over a header changes nothing here.
            val itemFrom = (entityN as? ItemNode)?.baseModel as? DriverInDb
            val entityE = conditionAdapter.getItem(to)
            val itemTo = (entityE as? ItemNode)?.baseModel as? DriverInDb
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
            val itemFromCate = (entityN as? RootNode)?.baseModel as? CategoryInDb
            val itemToCate = (entityE as? RootNode)?.baseModel as? CategoryInDb
            itemFromCate?.apply {
                itemToCate?.let {
                    // Two category headers trade orderNum, for example 1 and 2 become 2 and 1, and
                    // both rows are updated.
                    val orderNum1 = orderNum
                    orderNum = itemToCate.orderNum
                    itemToCate.orderNum = orderNum1
                    update()
                    itemToCate.update()
                }
            }
        }

        // Reapplies the highlight, then hands the row view to
        // ProgramPresenter.conditionItemDragEndTask inside lifecycleScope, so the task is
        // cancelled if the activity is destroyed.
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
            lifecycleScope.launch {
                ProgramPresenter.conditionItemDragEndTask(clItem, this@BuildSimpleProgramActivity)
            }
        }
    }
    /**
     * Action-list counterpart of the condition drag listener. It works on DriverOutDb and
     * CategoryOutDb and tints rows green, and its start handler tests for RootNode directly.
     */
    private var mOnActionItemDragListener: OnItemDragListener = object : OnItemDragListener {
        override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, pos: Int) {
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

            // Same ordering rules as the condition list: swap orderNum within one category,
            // otherwise move itemFrom into itemTo's category ahead of it, and swap orderNum
            // between two category headers.
            val entityN = actionAdapter.getItem(from)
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
            // Runs the action variant of the drag-end task in lifecycleScope.
            lifecycleScope.launch {
                ProgramPresenter.actionItemDragEndTask(clItem, this@BuildSimpleProgramActivity)
            }
        }
    }
    /**
     * Read by exitPage for the new-program types; when it is false, leaving the screen neither
     * creates nor updates a draft.
     */
    var willAddDraftBox = true
    var treasureVaultItemId: String? = null //云端ID
    var type: Type? = null //当前编程类型
    var dialogWhereFrom: DriverFrom? = null
    var currentClazz: String? = null
    /**
     * Ties the side lists, drafts and saved apps to one session. initData sets it to the current
     * time, any loaded draft or app replaces it with its own broLocalId, and DriversServer queries
     * use it.
     */
    var broLocalId: Long = 0 //广播的ID
    /**
     * Tap counter shared by the tap handlers of all three lists. A first tap schedules the
     * single-tap action 300 ms later; a second tap before then cancels that action and runs the
     * double-tap action instead.
     */
    private var clickCount = 0
    /**
     * Draft being edited when the screen was opened from history or the draft box. addDraftBox
     * creates one when it is null, and exitPage overwrites it when the grid has changed.
     */
    var draftBoxDb: DraftBoxDb? = null
    lateinit var conditionAdapter: DriveAdapter
    lateinit var actionAdapter: DriveAdapter

    /**
     * The base screen configuration runs only in landscape; portrait keeps this activity's own
     * layout setup.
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
     * Before the user guide is completed, orientation is locked to whichever of landscape or
     * portrait is current. After it, the first call in a session returns the current orientation
     * and 2 s later switches to landscape or fullSensor, following the base class, and records
     * isDelaySetOrientation. Later calls return that result at once.
     */
    override fun initScreenOrientation(): Int {
        if (CommonUtils.isLandscape() && !CommonUtils.alreadyGuide()) {
            return landscape
        } else if (CommonUtils.isPortrait() && !CommonUtils.alreadyGuide()) {
            return portrait
        } else {
            if (!isDelaySetOrientation()) {
                lifecycleScope.launch {
                    delay(2000)
                    requestedOrientation =
                        if (super.initScreenOrientation() == landscape) landscape else fullSensor
                    QLAppHelper.putAppMapValue("isDelaySetOrientation", true)
                }
                // Returned while the delayed switch is still pending.
                return if (CommonUtils.isLandscape()) landscape else portrait
            } else {
                return if (super.initScreenOrientation() == landscape) landscape else fullSensor
            }
        }
    }

    private fun isDelaySetOrientation(): Boolean {
        // Anything other than a stored true, including a missing key, counts as false.
        val value = QLAppHelper.getAppMapValue("isDelaySetOrientation")
        return value is Boolean && value
    }

    /**
     * Cells per grid row. Index 0 and index 6 of a row are addressed directly elsewhere, so this
     * must stay 7. totalSize gives a fresh grid two rows, which is 14 cells.
     */
    private val rowSize: Int = 7
    private var totalSize: Int = rowSize * 2
    /**
     * Lets showBuildProgramTipPopup show the tip at most once per activity; it is saved and
     * restored with the rest of the state.
     */
    private var isShowTipPopup = true


    /**
     * Both adapters are created before initRecyclerView, because it attaches those lateinit
     * properties. The footer views are inflated last and are attached later by setConditionList
     * and setActionList.
     */
    override fun initView(savedInstanceState: Bundle?) {
        LiveBundle.getInstance().sendSimpleMsg("RoutionDiaLog", "1")
        val mBinding = mBinding
        initConditionAdapter()
        initActionAdapter()
        initProgrammingAreaAdapter()
        initRecyclerView()
        initA2ExpandOrCollapse(mBinding)
        setFirstItemNotDraggable(mBinding)
        initMonitorToggleButton(mBinding)
        initView(mBinding)

        // Both footers use the same layout; setConditionList and setActionList set their titles
        // separately.
        conditionFooterView =
            layoutInflater.inflate(R.layout.include_m2_condition_footer_view, mBinding.conditionRecyclerView, false)
        conditionFooterView?.click {
            ElementLibraryActivity.toCondition(this, 1)
        }
        actionFooterView =
            layoutInflater.inflate(R.layout.include_m2_condition_footer_view, mBinding.conditionRecyclerView, false)
        actionFooterView?.click {
            ElementLibraryActivity.toResult(this, 1)
        }
    }

    override fun onResume() {
        super.onResume()
        // Records build type 2 in MMKV each time the screen comes to the front; onPause pauses the
        // grid adapter again.
        MMKVUtils.putInt("CURRENT_BUILD_TYPE", 2)
        programmingAreaAdapter.setPause(false)
    }

    override fun onPause() {
        super.onPause()
        programmingAreaAdapter.setPause(true)
    }

    /**
     * The build button saves only when checkProgram and then checkProgramName pass, so a name is
     * generated or checked only for a valid program. The loading dialog stays until buildM2Program
     * invokes its callback.
     */
    private fun initView(binding: ActivityBuildSimpleProgramBinding) {
        binding.btnBuildTheProgram.click {
            if (checkProgram(programmingEntities) && checkProgramName()) {
                showLoading("正在保存...")
                BuildProgramUtils.buildM2Program(
                    this, programmingEntities,
                    binding.etName.text.toString(), lcAppDb, treasureVaultItemId, broLocalId
                ) {
                    dismissLoading()
                }
            }
        }
        // tvBack, like the portrait header's back button, ends in exitPage with the entry type.
        binding.tvBack?.onClick {
            exitPage(type)
        }
        if (CommonUtils.isPortrait()) {
            initPortraitScreenExtra(binding)
        }
    }

    /**
     * Builds a temporary monitor app from the grid under an id made from the current time in
     * milliseconds. When BuildProgramUtils reports back, it shows a loading dialog and passes the
     * result through BuildM2MonitorLcAppCallback. callBack runs only when that yields a non-null
     * LcAppDb.
     */
    private fun buildM2MonitorLcApp(callBack: (lcAppDb: LcAppDb) -> Unit) {
        val lcAppDbId = System.currentTimeMillis().toString()
        BuildProgramUtils.buildM2MonitorProgram(this, programmingEntities, lcAppDbId) {
            showLoading("正在开启...")
            BuildM2MonitorLcAppCallback({ lcApp -> lcApp?.let(callBack) }, lcAppDbId)(it)
        }
    }

    /**
     * Reads the entry Type from the intent, using the typed getSerializableExtra on API 33 and
     * later and a cast before that. As a side effect it stores the result in type.
     */
    private fun getWhereFrom(): Type? {
        return if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("type", Type::class.java)
        } else {
            intent.getSerializableExtra("type") as Type?
        }.also {
            type = it
        }
    }

    /**
     * A fresh broLocalId is set and EventBus is registered first, so that an
     * EVENT_TO_BUILD_SIMPLE_WITH_JSON event can arrive. When the intent reports no json (the
     * default), the grid loads now; otherwise loading waits for that event in receiveEvent.
     */
    override fun initData() {
        broLocalId = System.currentTimeMillis()
        EventBusUtil.register(this)
        if (intent.getBooleanExtra("jsonIsNull", true)) {
            initData2()
        }
        // The first-use tour goes on here from the home page's step.
        startUserGuide()
    }

    /**
     * The order matters. Entities come first from the type and json, then the grid is shown, then
     * the side lists are queried with the broLocalId those entities may have set, and last the
     * unedited snapshot is taken.
     */
    private fun initData2() {
        getEntitiesFromIntent(getWhereFrom(), json)
        setProgrammingAreaList()
        setConditionAndActionList()
        saveOldEntities()
    }

    /**
     * Skipped once the guide has been completed. Otherwise orientation is locked to the current
     * one, and the landscape or portrait guide is shown over the three adapters.
     */
    private fun startUserGuide() {
        if (CommonUtils.alreadyGuide()) {
            return
        }
        requestedOrientation = if (CommonUtils.isLandscape()) landscape else portrait
        if (CommonUtils.isLandscape()) {
            UserGuideUtils.showConditionGuideView(
                this,
                mBinding, conditionAdapter, actionAdapter, programmingAreaAdapter
            )
        } else {
            UserGuideUtils.showConditionGuideViewFrontLoaded(
                this,
                mBinding, conditionAdapter, actionAdapter, programmingAreaAdapter
            )
        }
    }

    /**
     * Grid, json and tip flags go into a separate Bundle stored in the QLAppHelper app map under a
     * fixed key; outState gets none of them. onRestoreInstanceState reads the same key, so the two
     * keys must stay identical.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        val bundle = Bundle()
        var programmingEntitiesJson = programmingEntities.toJson()
        bundle.putString("programmingEntities", programmingEntitiesJson)
        json?.let { oldJson ->
            // The saved json is either a draft box record or an app record; update whichever one it parses as
            var newJson: String? = null
            // If the json parses as a DraftBoxDb, the LcAppDb attempt is skipped. If neither
            // parses, newJson stays null and json becomes null.
            kotlin.runCatching {
                gson(true).fromJson<DraftBoxDb>(oldJson, object : TypeToken<DraftBoxDb>() {}.type)
            }.onFailure {
                it.printStackTrace()
            }.getOrNull().run {
                if (this != null) {
                    this.programmingList = programmingEntitiesJson
                    newJson = this.toJson()
                }
            }
            if (newJson == null) {
                kotlin.runCatching {
                    gson(true).fromJson<LcAppDb>(oldJson, object : TypeToken<LcAppDb>() {}.type)
                }.onFailure {
                    it.printStackTrace()
                }.getOrNull().apply {
                    if (this != null) {
                        this.programmingList = programmingEntitiesJson
                        newJson = this.toJson()
                    }
                }
            }
            json = newJson
        }
        bundle.putString("json", json)
        bundle.putBoolean("isShowTip", isShowTip)
        bundle.putBoolean("isShowTipPopup", isShowTipPopup)
        logI(TAG, "onSaveInstanceState")
        // Focus and the soft keyboard are dropped whenever the state is saved.
        mBinding.etName.clearFocus()
        KeyboardUtils.hideSoftInput(window)
        QLAppHelper.putAppMapValue("app_map_key_build_simple_program_activity_instances_tate", bundle)
        super.onSaveInstanceState(outState)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        mBinding.rightBar?.let {
            // Whenever the window gains or loses focus with rightBar in the top quarter,
            // orientation is forced to landscape.
            if (ProgramPresenter.isViewInTopQuarter(it)) {
                requestedOrientation = landscape
            }
        }

    }

    /**
     * Does nothing more when the app map holds no bundle. Otherwise the bundle is removed so it is
     * used only once, the saved grid replaces programmingEntities in place, and initData2 reloads
     * using the restored json.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        var state =
            QLAppHelper.getAppMapValue("app_map_key_build_simple_program_activity_instances_tate") as? Bundle ?: return
        QLAppHelper.removeAppMapValue("app_map_key_build_simple_program_activity_instances_tate")
        val programmingEntitiesJson = state.getString("programmingEntities")
        isShowTip = state.getBoolean("isShowTip")
        isShowTipPopup = state.getBoolean("isShowTipPopup")
        json = state.getString("json")
        logI(TAG, "programmingEntities = $programmingEntitiesJson")
        // A null or unparsable grid string leaves programmingEntities as it was before
        // fixProgrammingEntities runs.
        if (programmingEntitiesJson != null) {
            runCatching {
                gson(true).fromJson<MutableList<ProgrammingAreaMultipleEntity>>(
                    programmingEntitiesJson,
                    object : TypeToken<MutableList<ProgrammingAreaMultipleEntity>>() {}.type
                )
            }.onFailure {
                it.printStackTrace()
            }.getOrNull()?.toMutableList()?.let { restored ->
                programmingEntities.apply {
                    clear()
                    addAll(restored)
                }
            }
        }
        BuildProgramUtils.fixProgrammingEntities(programmingEntities)
        initData2()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Log.i(TAG, "onConfigurationChanged: ")
    }

    /**
     * Each header toggles its list through the presenter and swaps the arrow icon to match the
     * returned state.
     */
    private fun initA2ExpandOrCollapse(binding: ActivityBuildSimpleProgramBinding) {
        binding.tvSelectCondition.click {
            conditionExpand = ProgramPresenter.expandOrCollapseConditionOrActionList(conditionAdapter, conditionExpand)
            (it as TextView).compoundDrawable(
                0,
                0,
                if (conditionExpand) R.mipmap.icon_condition_expand else R.mipmap.icon_condition_collapse,
                0
            )
        }
        binding.tvSelectAction.click {
            actionExpand = ProgramPresenter.expandOrCollapseConditionOrActionList(actionAdapter, actionExpand)
            (it as TextView).compoundDrawable(
                0,
                0,
                if (actionExpand) R.mipmap.icon_action_expand else R.mipmap.icon_action_collapse,
                0
            )
        }
    }

    /**
     * Checking the switch starts the monitor and unchecking stops it; while it is checked,
     * checkDebugState blocks edits.
     */
    private fun initMonitorToggleButton(binding: ActivityBuildSimpleProgramBinding) {
        binding.toggleButton.setOnCheckedChange {
            if (it) {
                startLcAppDebug(binding.toggleButton)
            } else {
                stopDebugLcApp()
            }
        }
    }


    /**
     * An invalid program turns the switch back off and starts nothing. Otherwise the name field
     * and build button hide, orientation is locked and monitoring starts at once, while the
     * coroutine builds or takes the monitor app and copies run state into the grid.
     */
    private fun startLcAppDebug(toggleButton: M1Switch) {
        if (!checkProgram(programmingEntities)) {
            toggleButton.setCheck(false)
            return
        }
        lifecycleScope.launch {
//            将plcApp中各驱动的执行状态写入对应的编程项
            fun setM2ExeDrive(db: LcAppDb) {
                // Driver type -1 carries an input run state and type 1 an output run state. Each
                // index points back into programmingEntities, so the grid must still match the
                // layout the app was built from.
                db.blocks.forEach { block ->
                    block.drivers.forEach { driver ->
                        when (driver.type) {
                            -1 -> programmingEntities[driver.exeInDriver.index].exeDriveInDb = driver.exeInDriver
                            1 -> programmingEntities[driver.exeOutDriver.index].exeDriveOutDb = driver.exeOutDriver
                        }
                    }
                }
            }
            // The 100 ms wait comes before the loading dialog, which is then dismissed after a
            // fixed 1 s.
            delay(100)
            showLoading("请稍候，正在开启状态显示")
            if (isM2NotPlcMonitor) {
                buildM2MonitorLcApp { setM2ExeDrive(it) }
            } else {
                CommonUtils.setIsMonitoring(true)
                plcApp?.let { setM2ExeDrive(it) }
            }
            delay(1000)
            dismissLoading()
        }
        mBinding.apply {
            etName.invisible()
            btnBuildTheProgram.invisible()
        }
        requestedOrientation = if (CommonUtils.isLandscape()) landscape else portrait
        programmingAreaAdapter.startMonitor()
    }

    /**
     * Reverses startLcAppDebug: it deletes the temporary app or clears the global monitoring flag,
     * shows the name and build button again, stops monitoring and recomputes orientation through
     * initScreenOrientation.
     */
    private fun stopDebugLcApp() {
        lifecycleScope.launch {
            showLoading("请稍候，正在停止状态显示")
            delay(100)
            if (isM2NotPlcMonitor) {
                ProgramPresenter.deleteTempRunNormalLcApp()
            } else {
                CommonUtils.setIsMonitoring(false)
            }
            mBinding.apply {
                etName.visible()
                btnBuildTheProgram.visible()
                programmingAreaAdapter.stopMonitor()
                delay(100)
                requestedOrientation = if (initScreenOrientation() == landscape) landscape else fullSensor
            }
            delay(1000)
            dismissLoading()
        }
    }

    /**
     * 获取进入当前活动的意图所携带的数据
     */
    private fun getEntitiesFromIntent(type: Type?, json: String? = null) {
        // Fills programmingEntities from json according to type. EDIT and TREASURE_VAULT rebuild
        // the grid from an LcAppDb's blocks, HISTORY and DRAFT_BOX from a DraftBoxDb's
        // programmingList, and the app-list types from lcAppDb. Unparsable json leaves the grid
        // untouched, and other types load nothing.
        logI(TAG, "getEntitiesFromIntent start")
        when (type) {
            Type.EDIT, Type.TREASURE_VAULT -> {
                treasureVaultItemId = intent.getStringExtra("id")
                // A cloud id makes showSetParamsTip run before the app is parsed.
                if (treasureVaultItemId != null) {
                    showSetParamsTip(this)
                }
                val lcAppDb = json?.run {
                    runCatching {
                        gson(true).fromJson<LcAppDb?>(json, object : TypeToken<LcAppDb?>() {}.type)
                    }.onFailure {
                        it.printStackTrace()
                    }.getOrNull()
                }
                lcAppDb?.let {
                    broLocalId = it.broLocalId
                    val entities = BuildProgramUtils.lcAppDbToProgrammingAreaEntities(it)
                    // A cell needs parameters when it is a condition (type 2) or an action (type
                    // 4) whose driver type is not 4. Because && binds tighter than ||, each half
                    // is tested separately.
                    entities.forEach { item ->
                        item.model.needSetParams = item.itemType == 2 && item.driveInDb != null && item.driveInDb.type != 4 ||
                                item.itemType == 4 && item.driveOutDb != null && item.driveOutDb.type != 4
                    }
                    mBinding.etName.setText(it.appName?:"")
                    programmingEntities.clear()
                    programmingEntities.addAll(entities)
                    BuildProgramUtils.fixProgrammingEntities(programmingEntities)
                }
            }
//            从历史草稿箱进入
            Type.HISTORY, Type.DRAFT_BOX -> {
                val draftBox = json?.run {
                    runCatching {
                        gson(true).fromJson<DraftBoxDb?>(json, object : TypeToken<DraftBoxDb?>() {}.type)
                    }.onFailure {
                        it.printStackTrace()
                    }.getOrNull()
                }
                draftBoxDb = draftBox
                val readBackList = draftBox?.programmingList?.run {
                    runCatching {
                        gson(true).fromJson<List<ProgrammingAreaMultipleEntity>?>(
                            this, object : TypeToken<List<ProgrammingAreaMultipleEntity>?>() {}.type
                        )
                    }.onFailure {
                        it.printStackTrace()
                    }.getOrNull()
                }
                draftBoxDb?.let { broLocalId = it.broLocalId }
                if (readBackList != null){
                    mBinding.etName.setText(draftBoxDb?.appName?:"")
                    programmingEntities.clear()
                    programmingEntities.addAll(readBackList)
                    BuildProgramUtils.fixProgrammingEntities(programmingEntities)
                }
            }
            Type.APP_LIST, Type.RUN, Type.PROGRAM_FROM_H5, Type.PROGRAM_FROM_HOMEPAGE,
            Type.PROGRAM_FROM_PROGRAM_MANAGEMENT, Type.PROGRAM_FROM_CLOUDS, Type.RECYCLE_BIN -> {
                this.lcAppDb = json?.run {
                    runCatching {
                        gson(true).fromJson<LcAppDb?>(json, object : TypeToken<LcAppDb?>() {}.type)
                    }.onFailure {
                        it.printStackTrace()
                    }.getOrNull()
                }
                // A loaded app keeps its broLocalId, so side lists and later saves match the
                // stored record.
                this.lcAppDb?.let { broLocalId = it.broLocalId }
                lcAppDb?.let {
                    if (type == Type.PROGRAM_FROM_H5){
//                        将lcApp的id设为null
                        it.id = null
                    }
                    mBinding.etName.setText(it.appName?:"")
                    // Loaded apps relabel the build button with the save text.
                    mBinding.btnBuildTheProgram.text = getString(R.string.save_the_program)

//                    没有block时从保存的编程列表还原
                    val list = if (it.blocks.isNullOrEmpty()){
                        runCatching {
                            gson(true).fromJson<List<ProgrammingAreaMultipleEntity>?>(
                                it.programmingList,
                                object : TypeToken<List<ProgrammingAreaMultipleEntity>?>() {}.type
                            )
                        }.onFailure {
                            it.printStackTrace()
                        }.getOrNull()
                    }else{
                        BuildProgramUtils.lcAppDbToProgrammingAreaEntities(it)
                    }
                    // An app with neither blocks nor a saved list still gets a blank two-row grid.
                    val programmingEntities = if (list.isNullOrEmpty()){
                        ProgrammingAreaUtils.initProgrammingAreaData(mutableListOf(), totalSize, rowSize)
                    }else list
                    this.programmingEntities.clear()
                    this.programmingEntities.addAll(programmingEntities)
                    BuildProgramUtils.fixProgrammingEntities(this.programmingEntities)
                }
            }
            else -> {}
        }
        logI(TAG, "getEntitiesFromIntent end")
        // A loaded record with broLocalId 0 would otherwise overwrite the value from initData, so
        // a fresh time is used instead.
        if (broLocalId == 0L){
            broLocalId = System.currentTimeMillis()
        }
    }

//    保存进入时的原始程序
    private fun saveOldEntities(){
        // The Gson round trip produces objects separate from programmingEntities, so later grid
        // edits do not reach the snapshot.
        oldEntities = GsonUtils.fromJson(GsonUtils.toJson(programmingEntities), object :TypeToken<MutableList<ProgrammingAreaMultipleEntity?>?>(){}.type)
        BuildProgramUtils.fixProgrammingEntities(oldEntities)
    }

    /**
     * Category headers expand or collapse. The visibility and delete icons remove a driver through
     * ProgramPresenter.deleteA2 unless checkNotCanDel forbids it. Taps on the row body are split
     * into single and double taps.
     */
    private fun initConditionAdapter() {
        conditionAdapter = DriveAdapter()
        conditionAdapter.addChildClickViewIds(R.id.cl_drive_in, R.id.tv_category, R.id.iv_del, R.id.iv_visible)
        conditionAdapter.setOnItemChildClickListener { adapter, view, position ->
            if ((isPersonalizeSetUpCondition && view.id != R.id.iv_visible)&&view.id != R.id.tv_category) {
                return@setOnItemChildClickListener
            }

            // For any row, only one of conditionInDb and categoryInDb is non-null, depending on
            // whether it is a driver row or a category header.
            val item: BaseNode = (adapter as DriveAdapter).getItem(position)
            val itemNode = item as? ItemNode
            val baseModel = itemNode?.baseModel
            var conditionInDb: DriverInDb? = null
            if (baseModel is DriverInDb) {
                conditionInDb = baseModel
            }
            val rootNode = item as? RootNode
            val baseModel1 = rootNode?.baseModel
            var categoryInDb: CategoryInDb? = null
            if (baseModel1 is CategoryInDb) {
                categoryInDb = baseModel1
            }
            when (view.id) {
                R.id.tv_category -> {
                    (adapter as BaseNodeAdapter).expandOrCollapse(position)
                    ProgramPresenter.updateCategoryExpandState(item)
                }
                R.id.iv_visible -> {
                    conditionInDb?.let {
                        if (ProgramPresenter.checkNotCanDel(
                                it,
                                conditionAdapter.data,
                                actionAdapter.data
                            )
                        ) {
                            return@setOnItemChildClickListener
                        }
                        ProgramPresenter.deleteA2(this@BuildSimpleProgramActivity,
                            it) {
                            conditionAdapter.notifyDataSetChanged()
                        }
                    }
                    //类别本身不能操作，只能操作类别下的图标
                    if (categoryInDb != null) {
                        showToast("请操作类别下的具体图标")
                    }
                    // The list is then reloaded with visibility icons shown, whichever row was
                    // touched.
                    setVisibleIcon(DriveType.CONDITION, true)
                }
                R.id.iv_del -> {
                    conditionInDb?.let {
                        if (ProgramPresenter.checkNotCanDel(
                                it,
                                conditionAdapter.data,
                                actionAdapter.data
                            )
                        ) {
                            return@setOnItemChildClickListener
                        }
                        ProgramPresenter.deleteA2(this@BuildSimpleProgramActivity,
                            it) {
                            conditionAdapter.notifyDataSetChanged()
                        }
                    }
                }

                R.id.cl_drive_in -> {
                    //300毫秒内的第二次点击按双击处理，否则按单击处理
                    clickCount++
                    if (clickCount == 1) {
                        // The single tap runs after 300 ms unless a second tap cancels it. It
                        // places the condition into the grid through A2DoubleClickUtils and may
                        // show the tip popup.
                        view.handler.postDelayed({
                            clickCount = 0
                            if (checkDebugState(mBinding)) return@postDelayed
                            mBinding.programmingRecyclerView.apply {
                                A2DoubleClickUtils.clickConditionWithCheckPermissions(this@BuildSimpleProgramActivity,
                                    conditionInDb,
                                    null,
                                    position,
                                    programmingEntities,
                                    this,
                                    conditionAdapter,
                                    programmingAreaAdapter,
                                    rowSize,
                                    mBinding.rootDrawer
                                ) {
                                    showBuildProgramTipPopup()
                                }
                            }
                        }, 300)
                    } else if (clickCount == 2) {
                        // Passing null clears every pending callback and message on that handler,
                        // including the scheduled single tap.
                        view.handler.removeCallbacksAndMessages(null)
                        clickCount = 0
                        if (checkDebugState(mBinding)) {
                            return@setOnItemChildClickListener
                        }
                        if (DoubleClickUtils.isDoubleClick(1000)) {
                            return@setOnItemChildClickListener
                        }
                        // A double tap opens the condition's settings from the side list. The
                        // callback objects report a chosen class, and the dialog being shown or
                        // dismissed, back to this activity.
                        A2DoubleClickUtils.doubleClickConditionWithCheckPermission(
                            mBinding.clProgrammingConditionArea, this@BuildSimpleProgramActivity,
                            conditionInDb, position, DriverFrom.AREA_LIST_OF_DRIVERS,
                            ConditionAdapterClazzSelected(this@BuildSimpleProgramActivity),
                            programmingAreaAdapter, conditionAdapter,
                            { showBuildProgramTipPopup() },
                            null, null, false,
                            ConditionAdapterDialogShown(this@BuildSimpleProgramActivity),
                            ConditionAdapterDialogDismissed(this@BuildSimpleProgramActivity),
                            { true }
                        )
                    }
                }
            }
        }
        conditionAdapter.addChildLongClickViewIds(R.id.cl_drive_in, R.id.tv_category)
        // Returning true consumes the press. In debug mode the press is swallowed with a toast; in
        // personalize mode it is left to the drag module.
        conditionAdapter.setOnItemChildLongClickListener { adapter1, view, position ->
            if (checkDebugState(mBinding)) return@setOnItemChildLongClickListener true
            //处于个性化设置模式，个性化设置模式下按钮无法长按
            if (isPersonalizeSetUpCondition) return@setOnItemChildLongClickListener false
            //当前处于拖拽模式下执行下面操作
            inToPersonalizeSetUpMode(DriveType.CONDITION)
            true
        }
    }

    /**
     * 设置拖拽功能的可用性
     */
    private fun setDraggable(driveType: DriveType, dragEnabled: Boolean) {
        // Enabling installs that list's drag listener and allows drags in all four directions.
        // Disabling only turns drag off and leaves the listener in place.
        when (driveType) {
            DriveType.CONDITION -> {
                conditionAdapter.draggableModule.isDragEnabled = dragEnabled
                if (dragEnabled) {
                    conditionAdapter.draggableModule.setOnItemDragListener(
                        mOnConditionItemDragListener)
                    conditionAdapter.draggableModule.itemTouchHelperCallback.setDragMoveFlags(
                        ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT)
                }
            }
            DriveType.ACTION -> {
                actionAdapter.draggableModule.isDragEnabled = dragEnabled
                if (dragEnabled) {
                    actionAdapter.draggableModule.setOnItemDragListener(mOnActionItemDragListener)
                    actionAdapter.draggableModule.itemTouchHelperCallback.setDragMoveFlags(
                        ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT)
                }
            }
            else -> {}
        }
    }

    /**
     * Shows the tip once per activity and only for new simple programs. It also requires the MMKV
     * count show_tip_pop_count to be below 3 and the grid to hold a valid condition-action pair.
     * Any exception is printed and ignored.
     */
    internal fun showBuildProgramTipPopup() {
        try {
            if (isShowTipPopup
                && MMKVUtils.getInt("show_tip_pop_count", 0) < 3
                && Type.BUILD_SIMPLE_PROGRAM == type
                && ProgrammingAreaUtils.checkProgramPair(programmingEntities, rowSize)
            ) {
                BuildProgramTipPopup.showTip(this, mBinding.tvConditionArea)
                isShowTipPopup = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Same structure as the condition list, for actions. A tap places the action and a double tap
     * opens its settings. The delete and visibility icons reload the list afterwards, with icons
     * hidden or shown.
     */
    private fun initActionAdapter() {
        actionAdapter = DriveAdapter().apply {
            addChildClickViewIds(
                R.id.cl_drive_in, R.id.tv_category, R.id.iv_del, R.id.iv_visible
            )
            setOnItemChildClickListener { adapter, view, position ->
                if (isPersonalizeSetUpAction && view.id != R.id.iv_visible && view.id != R.id.tv_category) return@setOnItemChildClickListener
                val item = (adapter as DriveAdapter).getItem(position)
                // driver is set for action rows and category for headers; the other one stays
                // null.
                val driver: DriverOutDb? = if (item is ItemNode && item.baseModel is DriverOutDb) item.baseModel as DriverOutDb else null
                val category: CategoryOutDb? = if (item is RootNode && item.baseModel is CategoryOutDb) item.baseModel as CategoryOutDb else null
                when (view.id) {
                    R.id.cl_drive_in -> {
                        // A second tap within 300 ms cancels the pending single-tap action
                        if (++clickCount == 1) {
                            view.handler.postDelayed({
                                clickCount = 0
                                if (checkDebugState(mBinding)) return@postDelayed
                                A2DoubleClickUtils.clickActionWithCheckPermissions(this@BuildSimpleProgramActivity,
                                    driver,
                                    null,
                                    position,
                                    programmingEntities,
                                    mBinding.programmingRecyclerView,
                                    actionAdapter,
                                    programmingAreaAdapter,
                                    rowSize,
                                    mBinding.rootDrawer as SwipeDrawer,
                                    { programmingAreaAdapter.notifyDataSetChanged() })
                            }, 300)
                        } else if (clickCount == 2) {
                            view.handler.removeCallbacksAndMessages(null)
                            clickCount = 0
                            if (checkDebugState(mBinding)) return@setOnItemChildClickListener
                            if (DoubleClickUtils.isDoubleClick(1000L)) return@setOnItemChildClickListener
                            A2DoubleClickUtils.doubleClickActionWithCheckPermission(
                                mBinding.clProgrammingConditionArea,
                                this@BuildSimpleProgramActivity,
                                driver,
                                position,
                                DriverFrom.AREA_LIST_OF_DRIVERS,
                                ActionAdapterClazzSelected(this@BuildSimpleProgramActivity),
                                programmingAreaAdapter,
                                actionAdapter,
                                ActionAdapterListChanged(this@BuildSimpleProgramActivity),
                                null,
                                null,
                                false,
                                ActionAdapterDialogShown(this@BuildSimpleProgramActivity),
                                ActionAdapterDialogDismissed(this@BuildSimpleProgramActivity),
                                { })
                        }
                    }
                    R.id.iv_del -> {
                        if (driver != null) {
                            // After a delete from the trash icon, the list is reloaded with
                            // visibility icons hidden.
                            if (ProgramPresenter.checkNotCanDel(driver, conditionAdapter.data, actionAdapter.data)) return@setOnItemChildClickListener
                            ProgramPresenter.deleteA2(this@BuildSimpleProgramActivity, driver) {
                                setVisibleIcon(DriveType.ACTION, false)
                            }
                        }
                    }
                    R.id.iv_visible -> {
                        if (driver != null) {
                            if (ProgramPresenter.checkNotCanDel(driver, conditionAdapter.data, actionAdapter.data)) return@setOnItemChildClickListener
                            ProgramPresenter.deleteA2(this@BuildSimpleProgramActivity, driver) {
                                setVisibleIcon(DriveType.ACTION)
                            }
                        }
                        if (category != null) showToast("请操作类别下的具体图标")
                        // The list is reloaded with icons shown straight away, and again from the
                        // deleteA2 callback when a delete happens.
                        setVisibleIcon(DriveType.ACTION)
                    }
                    R.id.tv_category -> {
                        (adapter as BaseNodeAdapter).expandOrCollapse(position)
                        ProgramPresenter.updateCategoryExpandState(item)
                    }
                }
            }
            addChildLongClickViewIds(R.id.cl_drive_in, R.id.tv_category)
            // Same long-press rules as the condition list.
            setOnItemChildLongClickListener { _, _, _ ->
                if (checkDebugState(mBinding)) return@setOnItemChildLongClickListener true
                if (isPersonalizeSetUpAction) return@setOnItemChildLongClickListener false
                inToPersonalizeSetUpMode(DriveType.ACTION)
                return@setOnItemChildLongClickListener true
            }
        }
    }

    /**
     * For one list, hides the icons, clears the mode flag, hides the save-configuration button and
     * turns dragging off.
     */
    private fun exitPersonalizeSetUp(driveType: DriveType) {
        lifecycleScope.launch {
            setVisibleIcon(driveType, false)
            when (driveType) {
                DriveType.CONDITION -> {
                    isPersonalizeSetUpCondition = false
                    mBinding.tvCustomCondition.gone()
                }
                DriveType.ACTION -> {
                    isPersonalizeSetUpAction = false
                    mBinding.tvCustomAction.gone()
                }
            }
        }
        setDraggable(driveType, false)
    }

    /**
     * Turns dragging on and shows the save-configuration button for one list. Every call sets the
     * click handlers of both buttons, each leaving its own list's mode. The list is then reloaded
     * with visibility icons.
     */
    private fun inToPersonalizeSetUpMode(driveType: DriveType) {
        setDraggable(driveType, true)
        if (driveType == DriveType.CONDITION) {
            mBinding.tvCustomCondition.visible()
            isPersonalizeSetUpCondition = true
            mBinding.tvCustomCondition.text = getString(R.string.save_the_configuration)
        } else if (driveType == DriveType.ACTION) {
            mBinding.tvCustomAction.visible()
            isPersonalizeSetUpAction = true
            mBinding.tvCustomAction.text = getString(R.string.save_the_configuration)
        }
        mBinding.tvCustomCondition.click {
            exitPersonalizeSetUp(DriveType.CONDITION)
        }
        mBinding.tvCustomAction.click {
            exitPersonalizeSetUp(DriveType.ACTION)
        }
        setVisibleIcon(driveType)
    }

    /**
     * Reloads the whole list from DriversServer for this broLocalId, using the same visible=true
     * query as setConditionList. The presenter then marks each item to show or hide the visibility
     * icon, and setList replaces the adapter data.
     */
    fun setVisibleIcon(driveType: DriveType, visible: Boolean = true) {
        val list = when (driveType) {
            DriveType.CONDITION -> {
                DriversServer.getConditionData(true, null, broLocalId)
            }
            DriveType.ACTION -> {
                DriversServer.getActionData(true, null, broLocalId)
            }
        }
        val adapter = when (driveType) {
            DriveType.CONDITION -> conditionAdapter
            DriveType.ACTION -> actionAdapter
        }
        adapter.setList(ProgramPresenter.setVisibleIconData(list, visible))
    }


    /**
     * Grid handlers work on the cell's model. A single tap moves focus within its row. A double
     * tap opens the settings of a filled condition or action. A long press empties a cell and
     * recomputes line drawing and focus.
     */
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
                        view.handler.postDelayed({
                            clickCount = 0
                            if (this@BuildSimpleProgramActivity.checkDebugState(mBinding)) {
                                return@postDelayed
                            }
                            // Only highlighted cells react to a single tap.
                            if (!model.isHighlightBg) {
                                return@postDelayed
                            }
                            // rowEntities is the seven-cell row holding position; the indices 0
                            // and 6 used below are its first and last cells.
                            val rowEntities = ProgrammingAreaUtils.getCurrentRowEntities(position, programmingEntities, rowSize)
                            // In portrait, tapping the current condition or action focus cell
                            // calls rootDrawer.setMaskClose(true) and opens the drawer that
                            // matches the model.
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
                                if (!model.isNull) {
                                    ProgrammingAreaUtils.clearAllFocusCondition(rowEntities)
                                    model.isFocusable = true
                                }
                            }
                            programmingAreaAdapter.notifyDataSetChanged()
                        }, 300)
                    }

                    2 -> {
                        //双击移除回调
                        view.handler.removeCallbacksAndMessages(null)
                        clickCount = 0

                        if (checkDebugState(mBinding)) return@setOnItemChildClickListener

                        if (DoubleClickUtils.isDoubleClick(1000)) return@setOnItemChildClickListener

                        //----------------------------------辅助权限检查---------------------------------------------//
                        val isOutDb = model is DriverOutDb
                        // Action cells need accessibility first; if requestAccessibility returns
                        // false, the double tap stops here.
                        if (isOutDb && !A2DoubleClickUtils.requestAccessibility(
                                this@BuildSimpleProgramActivity,
                                model as DriverOutDb
                            )
                        ) return@setOnItemChildClickListener

                        // Empty or unhighlighted cells have no settings to open.
                        if (!model.isHighlightBg || model.isNull) return@setOnItemChildClickListener

                        // itemType 2 is a condition cell and 4 an action cell; other types ignore
                        // double taps.
                        when (item.itemType) {
                            2 -> {
                                if (model is DriverInDb) {
                                    A2DoubleClickUtils.doubleClickConditionWithCheckPermission(
                                        mBinding.clProgrammingConditionArea,
                                        this@BuildSimpleProgramActivity,
                                        model,
                                        position,
                                        DriverFrom.AREA_PROGRAMMING,
                                        ConditionAdapterClazzSelected(this@BuildSimpleProgramActivity),
                                        programmingAreaAdapter,
                                        conditionAdapter,
                                        ConditionAdapterRefresh(this@BuildSimpleProgramActivity),
                                        onShow = ConditionAdapterDialogShown(this@BuildSimpleProgramActivity),
                                        onDismiss = ConditionAdapterDialogDismissed(this@BuildSimpleProgramActivity),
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
                                        ActionAdapterClazzSelected(this@BuildSimpleProgramActivity),
                                        programmingAreaAdapter,
                                        actionAdapter,
                                        ActionAdapterListChanged(this@BuildSimpleProgramActivity),
                                        onShow = ActionAdapterDialogShown(this@BuildSimpleProgramActivity),
                                        onDismiss = ActionAdapterDialogDismissed(this@BuildSimpleProgramActivity),
                                    )
                                }
                            }
                        }
                    }
                }
            }

            //删除条目 & 初始化条目焦点
            setOnItemChildLongClickListener { adapter, view, position ->
                if (checkDebugState(mBinding)) {
                    return@setOnItemChildLongClickListener true
                }
                // A long press on a condition or action cell empties it by setting model.isNull.
                // Other cell types stay as they are, but the press is still consumed.
                val item = adapter.getItem(position) as ProgrammingAreaMultipleEntity
                when (item.itemType) {
                    2, 4 -> {
                        item.model.isNull = true
                        // The row's cells are rechecked right after the cell is emptied.
                        ProgramPresenter.checkMiniProgramsPosition(
                            ProgrammingAreaUtils.getCurrentRowEntities(position, programmingEntities, rowSize)
                        )

                        //1.如果删除位置所在的行不能绘制线段 则取消该行的线段绘制
                        if (!ProgrammingAreaUtils.checkCanDrawLineOneRow(position, programmingEntities, rowSize)) {
                            ProgrammingAreaUtils.setOneRowDrawLine(
                                ProgrammingAreaUtils.getCurrentRowEntities(position, programmingEntities, rowSize),
                                needDrawLine = false
                            )
                        }

                        //2.焦点处理
                        val focusPosition = ProgrammingAreaUtils.getConditionFocusIndex(programmingEntities)
                        // Focus is rebuilt only when no condition cell has focus or the focused
                        // one is in this row; focus in another row is kept.
                        if ((focusPosition == -1 || ProgrammingAreaUtils.getCurrentRow(focusPosition, rowSize) == ProgrammingAreaUtils.getCurrentRow(
                                position, rowSize
                            ))
                        ) {
                            //这一行有空的condition实体 则该空实体可点击, 第一位和第七位可点击
                            val rowEntities = ProgrammingAreaUtils.getCurrentRowEntities(position, programmingEntities, rowSize)
                            val checkConditionEmptyIndex = ProgrammingAreaUtils.findFirstNullConditionRowIndex(rowEntities)
                            ProgrammingAreaUtils.clearAllFocus(programmingEntities)
                            if (checkConditionEmptyIndex != -1) {
                                rowEntities[checkConditionEmptyIndex].model.isFocusable = true
                            }
                            rowEntities[6].model.isFocusable = true
                            rowEntities[0].model.isFocusable = true
                        }
                        programmingAreaAdapter.notifyDataSetChanged()
                    }
                }
                true
            }
        }
    }

    /**
     * Side lists are vertical with a transparent 12 dp gap. The grid uses the orientation's span
     * count and each cell's spanSize. Change animations are off on all three lists, so item
     * updates redraw without the default crossfade.
     */
    private fun initRecyclerView() {
        //条件 & 结果  使用LinearLayout
        mBinding.apply {

            conditionRecyclerView.layoutManager = LinearLayoutManager(this@BuildSimpleProgramActivity)
            conditionRecyclerView.adapter = conditionAdapter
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
            // The lookup reads the programmingEntities field at call time, so it follows
            // setProgrammingAreaList replacing the list.
            programmingAreaAdapter.setGridSpanSizeLookup { _, viewType, position ->
                programmingEntities[position].spanSize
            }
            programmingRecyclerView.adapter = programmingAreaAdapter
            // 去除滑动到顶部以及底部的阴影
            programmingRecyclerView.overScrollMode = View.OVER_SCROLL_NEVER
            programmingRecyclerView.addOnScrollListener(programmingScrollListener())
        }
    }

    /**
     * Scrolling the grid drops the name field's focus and the soft keyboard.
     */
    private fun programmingScrollListener() = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING && mBinding.etName.hasFocus()) {
                mBinding.etName.clearFocus()
                KeyboardUtils.hideSoftInput(window)
            }
        }
    }

    /**
     * Both side lists reload, conditions first, and each keeps a single footer.
     */
    internal fun setConditionAndActionList() {
        setConditionList()
        setActionList()
    }

    /**
     * The footer is added only if the adapter has none and the view exists, so repeated calls from
     * initData2 do not stack footers.
     */
    internal fun setConditionList() {
        val conditionItems =
            DriversServer.getConditionData(visible = true, broLocalId = broLocalId)
        conditionAdapter.setList(conditionItems)
        if (!conditionAdapter.hasFooterLayout()) {
            conditionFooterView?.let { footer ->
                footer.findViewById<TextView>(R.id.tv_title)?.text = "更多条件"
                conditionAdapter.addFooterView(footer)
            }
        }
    }

    /**
     * Same as setConditionList, for the action list and its footer.
     */
    internal fun setActionList() {
        val actionItems =
            DriversServer.getActionData(visible = true, broLocalId = broLocalId)
        actionAdapter.setList(actionItems)
        if (!actionAdapter.hasFooterLayout()) {
            actionFooterView?.let { footer ->
                footer.findViewById<TextView>(R.id.tv_title)?.text = "更多结果"
                actionAdapter.addFooterView(footer)
            }
        }
    }


    /**
     * 初始化编程区域列表
     */
    private fun setProgrammingAreaList() {
        // An empty grid is replaced by a fresh grid of totalSize cells. After setList, the grid
        // scrolls to the action focus cell.
        if (programmingEntities.isEmpty()) {
            programmingEntities = ProgrammingAreaUtils.initProgrammingAreaData(
                programmingEntities,
                totalSize,
                rowSize
            )
        }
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
        // No draft is written for a grid with nothing filled.
        if (!ProgrammingAreaUtils.checkAtLeastOneNotNull(entities)) {
            //如果没有创建草稿箱的必要，那么直接返回
            return
        }
        // The model of each condition or action cell is copied into driveInDb or driveOutDb so it
        // is part of the serialized list; getProArea… read those fields.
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

        if (draftBoxDb == null) {
            draftBoxDb = DraftBoxDb()
        }
        // The draft keeps the session's broLocalId and gets the unnamed-program title when the
        // name field is empty; type 2 marks it as an unfinished simple program.
        draftBoxDb!!.broLocalId = broLocalId
        draftBoxDb!!.updateTime = System.currentTimeMillis()
        draftBoxDb!!.programmingList = programmingList
        if (mBinding.etName.text.isNullOrEmpty()) {
            draftBoxDb!!.appName = getString(R.string.unnamed_program)
        } else {
            draftBoxDb!!.appName = mBinding.etName.text.toString()
        }
        draftBoxDb?.type = 2
        draftBoxDb?.typeDes = "创建普通程序未完成"
        val b = DraftBoxDao.insertOrUpdateDraftBox(draftBoxDb)
        // The saved-to-drafts toast appears only when insertOrUpdateDraftBox reports success.
        if (b) {
            TipsToast.showTips(R.string.your_program_has_been_successfully_saved_to_your_drafts)
        }

    }

    /**
     * 退出页面
     * @param type Type?
     */
    private fun exitPage(type: Type?) {
        // Clears isDelaySetOrientation, so the next entry waits 2 s again before changing
        // orientation. Each type group then warns, writes a draft or rewrites a recycle-bin app.
        // The method ends in finish(), including for types not listed.
        QLAppHelper.putAppMapValue("isDelaySetOrientation",false)
        when (type) {
            // Home-page entries only warn about unsaved edits to a loaded app, then return to the
            // home page.
            Type.ADD, Type.PROGRAM_FROM_HOMEPAGE -> {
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
            Type.COMMONPROGRAMEDIT, Type.DRAFT_BOX -> {
                // The draft is rewritten only when the grid differs from the snapshot; the
                // program-management event is sent either way.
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
                EventBusUtil.sendEvent(Event<Any>(EventCode.EVENT_CODE_HOME_PAGE_SELECT_PROGRAM_MANAGEMENT_1))
            }
            // Loaded apps from program management or the cloud only get the unsaved-edits warning.
            Type.LOGTOBUILD, Type.PROGRAM_FROM_PROGRAM_MANAGEMENT, Type.PROGRAM_FROM_CLOUDS -> {
                if (lcAppDb != null) {
                    if (ProgramPresenter.checkAppIsChange(
                            programmingEntities,
                            oldEntities!!
                        )
                    ) {
                        TipsToast.showTips(R.string.your_edits_havent_been_saved_so_make_sure_you_click_the_save_button_next_time_you_want_to_save_them)
                    }
                }
                EventBusUtil.sendEvent(Event<Any>(EventCode.EVENT_CODE_HOME_PAGE_SELECT_PROGRAM_MANAGEMENT_0))
            }
            Type.ADDANDUPDATEDRAFTBOX, Type.BUILD_SIMPLE_PROGRAM, Type.TREASURE_VAULT, Type.PROGRAM_FROM_H5,
            Type.SET_UP_FROM_PERSONAL_CENTER -> {
                // New-program types save a draft unless willAddDraftBox was turned off.
                if (willAddDraftBox) {
                    addDraftBox(programmingEntities)
                }
            }
            Type.TIPSTOEDIT, Type.RECYCLE_BIN -> {
                // A program with no conditions or no actions is not written back. The user is sent
                // to the recycle bin and the stored app is left as it was.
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
                // A free, non-empty name is kept. Otherwise the app's existing name, or the
                // unnamed title, is used, with a toast.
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
        finish()
    }

    /**
     * 修改回收站应用
     * @param entities List<ProgrammingAreaMultipleEntity>
     */
    private fun modifyRecycleBinApp(
        entities: MutableList<ProgrammingAreaMultipleEntity>,
        name: String?
    ) {
        // Renumbers every cell by position, collects the filled cells of each complete row, turns
        // them into blocks, and writes those blocks and the name into lcAppDb.
        BuildProgramUtils.fixProgrammingEntities(entities)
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
            // For a row starting at 7k, i is 7k+1. Cells i to i+3 are condition slots, i+4 is
            // skipped and i+5 is the action. With 14 cells, i takes 1 and 8.
            val sliceData = entities.subList(i, i + 4)
            // 条件格中至少有一个不为空，且动作格不为空
            val pairCheckSuccess =
                ProgrammingAreaUtils.checkAtLeastOneNotNull(sliceData) && !entities[i + 5].model.isNull
            // A row counts only if at least one of its condition slots and its action cell are
            // filled.
            if (pairCheckSuccess) {
                for (j in i..(i + 5)) {
                    // 横向
                    if (!entities[j].model.isNull) {
                        // j % 7 == 5 is the skipped cell i+4; for i = 8 that is j = 12.
                        if (j % 7 == 5) {
                            continue
                        }
                        allExeEntities.add(entities[j])
                    }
                }
            }
        }

        // Example: a row with conditions A and B and action X gives the drivers A, AND, B, then
        // OUT and X. X closes one block, and lcDrivers is cleared for the next row.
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
                // toMutableList gives the block its own list, so clearing lcDrivers does not empty
                // it.
                val lcBlockDb2 = DbFlowUtils.getLcBlockDb(lcDrivers.toMutableList())
                lcBlockDb.add(lcBlockDb2)
                lcDrivers.clear()
            }
        }


        // The drivers in each block are numbered 0, 1, 2… by position.
        for (index in lcBlockDb.indices) {
            for (indexDriver in lcBlockDb[index].drivers.indices) {
                lcBlockDb[index].drivers[indexDriver].orderNum = indexDriver
            }

        }
        //修改app数据库
        try {
            // Nothing is written when no app was loaded; database errors are printed and
            // swallowed.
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
        // Checks in order and stops at the first failure with its toast: at least one condition,
        // at least one action, then a valid pair per row.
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
        // An empty name is filled from generateProgramName2 and accepted; if nothing can be
        // generated, the field's hint is shown and the save stops. A typed name must pass
        // isExistSameNameApp, and CommonDao.nameRepeat is checked for new apps and for renamed
        // loaded ones.
        if (TextUtils.isEmpty(mBinding.etName.text)) {
            val generateProgramName2 = ProgramNamingUtils.generateProgramName2(
                programmingEntities
            )
            if (TextUtils.isEmpty(generateProgramName2)) {
                TipsToast.showTips(mBinding.etName.hint.toString())
                return false
            }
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
            if (lcAppDb != null) {
                if (!TextUtils.equals(lcAppDb!!.appName, mBinding.etName.text.toString())) {
                    if (CommonDao.nameRepeat(mBinding.etName.text.toString()).first) {
                        // nameRepeat is called a second time here only to get the message.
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
        // Same checks as checkProgramName, but silent, and an empty name fails instead of being
        // generated. For a renamed app, the nameRepeat overload that takes lcAppDb is used.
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


    /**
     * 点击空白区域,取消删除图标
     */
    private fun initClickBlankCancelDelA2(binding: ActivityBuildSimpleProgramBinding, v: View) {
        // On touch down outside delView and the two custom buttons, the shield hides. If
        // delIconModel shows its delete icon, that icon is cleared, its row is refreshed in the
        // matching list and the touch is consumed. Up and move events are consumed.
        v.setOnTouchListener { _, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    //点击到了删除操作按钮
                    if (ProgramPresenter.checkTouchIsRangeTheView(
                            event,
                            delView,
                            binding.tvCustomCondition,
                            binding.tvCustomAction
                        )
                    ) {
                        return@setOnTouchListener false
                    }

                    binding.viewShield.gone()
                    //取消删除图标
                    delIconModel?.let {
                        if (it is ItemNode) {
                            val driveInDb = it.baseModel as BaseDrive
                            if (driveInDb.isDelIcon) {
                                driveInDb.isDelIcon = false
                                when (driveInDb) {
                                    is DriverInDb -> {
                                        val position = conditionAdapter.getItemPosition(delIconModel)
                                        conditionAdapter.notifyItemChanged(position)
                                    }
                                    is DriverOutDb -> {
                                        val position = actionAdapter.getItemPosition(delIconModel)
                                        actionAdapter.notifyItemChanged(position)
                                    }
                                }
                                return@setOnTouchListener true
                            }
                        }
                    }
                    return@setOnTouchListener false
                }
                MotionEvent.ACTION_UP -> {
                    return@setOnTouchListener true
                }
                MotionEvent.ACTION_MOVE -> {
                    return@setOnTouchListener true
                }
            }
            false
        }
    }

    /**
     * 个性化设置时,按下第一个item不可拖拽
     */
    private fun setFirstItemNotDraggable(binding: ActivityBuildSimpleProgramBinding) {
        // While a list is in personalize mode, a touch down on its row at adapter position 0
        // disables that list's dragging, so the first item stays put. A down elsewhere, or any up,
        // turns dragging back on. Down returns false, so the touch still reaches the lists.
        binding.viewShield.setOnTouchListener { _, motionEvent ->
            val viewHolderCondition = binding.conditionRecyclerView.findViewHolderForAdapterPosition(0)
            val viewHolderAction = binding.actionRecyclerView.findViewHolderForAdapterPosition(0)
            when (motionEvent?.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (isPersonalizeSetUpCondition) {
                        //在自定义布局里,点击到第一个item
                        if (ProgramPresenter.checkTouchIsRangeTheView(
                                motionEvent,
                                viewHolderCondition?.itemView
                            )
                        ) {
                            setDraggable(DriveType.CONDITION, false)
                            return@setOnTouchListener false
                        }
                    }
                    if (isPersonalizeSetUpAction) {
                        //在自定义布局里,点击到第一个item
                        if (ProgramPresenter.checkTouchIsRangeTheView(
                                motionEvent,
                                viewHolderAction?.itemView
                            )
                        ) {
                            setDraggable(DriveType.ACTION, false)
                            return@setOnTouchListener false
                        }
                    }

                    // If both lists were in personalize mode, only the condition list's dragging
                    // is re-enabled here.
                    if (isPersonalizeSetUpCondition) {
                        setDraggable(DriveType.CONDITION, true)
                    } else if (isPersonalizeSetUpAction) {
                        setDraggable(DriveType.ACTION, true)
                    }
                    return@setOnTouchListener false
                }
                MotionEvent.ACTION_MOVE -> {
                }
                MotionEvent.ACTION_UP -> {
                    if (isPersonalizeSetUpCondition) {
                        setDraggable(DriveType.CONDITION, true)
                    } else if (isPersonalizeSetUpAction) {
                        setDraggable(DriveType.ACTION, true)
                    }
                    return@setOnTouchListener true
                }
                else -> {
                }
            }
            return@setOnTouchListener false
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1025 stops here; other results are forwarded to ClazzUtils for currentClazz
        // when it is set.
        if (requestCode == 1025) {
            return
        }
        currentClazz?.let {
            ClazzUtils.onActivityResult(it, requestCode, resultCode, data)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back presses are ignored while the guide view exists.
        if (QLApplication.guideView != null) {
            return
        }
        exitPage(type)
    }


    /**
     * After unregistering, sends the delete-temp-app event and the events that save conditions and
     * actions to the remote.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBusUtil.unregister(this)
        EventBusUtil.sendEvent(Event<Any>(EventCode.EVENT_DELETE_TEMP_APP))
        EventBusUtil.sendEvent(Event<Any>(EventCode.EVENT_SAVE_CONDITION_TO_REMOTE))
        EventBusUtil.sendEvent(Event<Any>(EventCode.EVENT_SAVE_ACTION_TO_REMOTE))
    }

    /**
     * Portrait-only setup: header back button and title, a spacer sized to the status bar and then
     * hidden, and the side drawers.
     */
    private fun initPortraitScreenExtra(mBinding: ActivityBuildSimpleProgramBinding) {
        mBinding.rlHeader?.let {
            it.headerBack.click { exitPage(type) }
            it.headerCenterTitle.text = getString(R.string.create_program)
        }
        mBinding.viewSystemTitleBar?.let {
            //设置viewSystemTitleBar高度为statusBar高度
            val lp = it.layoutParams
            lp.height = BarUtils.getStatusBarHeight()
            it.layoutParams = lp
            it.gone()
        }

        initSwipeDrawer(mBinding)
    }

    private fun initSwipeDrawer(mBinding: ActivityBuildSimpleProgramBinding) {
        // Drawer states 0, 1 and 5 set a translucent black mask.
        mBinding.rootDrawer.setOnDrawerChange { _, state, _ ->
            when (state) {
                0, 1, 5 -> {
                    mBinding.rootDrawer.setMaskColor(Color.parseColor("#33000000"))
                }
            }
        }

        /**
         * 左右侧边栏滑动事件
         */
        mBinding.rootDrawer.setOnDrawerSwitch(object : OnDrawerSwitch {
            override fun onDrawerSwitch(
                position: Int,
                drawView: View?,
                state: Int,
                progress: Float
            ) {
                // When drawer 1 opens, the bars switch to their condition images and ivCondition
                // shows; when it closes, the action images and ivAction come back.
                when (position) {
                    1 -> {
                        when (state) {
                            SwipeDrawer.STATE_OPENED -> {
                                mBinding.ivAction?.invisible()
                                mBinding.ivCondition?.visible()
                                mBinding.leftBar?.apply {
                                    setImageResource(R.mipmap.leftbar_bg)
                                    setPadding(ConvertUtils.dp2px(7f))
                                }
                                mBinding.rightBar?.apply {
                                    setImageResource(R.mipmap.if_halfing_bg)
                                    setPadding(ConvertUtils.dp2px(7f))
                                }
                                mBinding.bottomBar?.apply {
                                    setImageResource(R.mipmap.bottom_if_bg)
                                    setPadding(ConvertUtils.dp2px(8f))
                                }
                            }
                            SwipeDrawer.STATE_CLOSED -> {
                                mBinding.ivAction?.visible()
                                mBinding.ivCondition?.invisible()
                                mBinding.leftBar?.apply {
                                    setImageResource(R.mipmap.if_halfing_bg)
                                    setPadding(ConvertUtils.dp2px(7f))
                                }
                                mBinding.rightBar?.apply {
                                    setImageResource(R.mipmap.then_halfing_bg)
                                    setPadding(ConvertUtils.dp2px(10f))
                                }
                                mBinding.bottomBar?.apply {
                                    setImageResource(R.mipmap.bottom_then_bg)
                                    setPadding(ConvertUtils.dp2px(8f))
                                }
                            }
                        }
                    }
                }
            }
        })

        /**
         * 点击左右侧边栏弹出和关闭
         */
        mBinding.leftBar?.setOnClickListener { mBinding.rootDrawer.closeDrawer(1) }
        // The bars open or close drawer 1, and the action bar icons open or close drawer 3.
        mBinding.rightBar?.setOnClickListener { mBinding.rootDrawer.openDrawer(1) }
        mBinding.ivActionLeftBar?.setOnClickListener { mBinding.rootDrawer.openDrawer(3) } //打开右侧边框
        mBinding.ivActionRightBar?.setOnClickListener { mBinding.rootDrawer.closeDrawer(3) }

        //联动演示
        if (CommonUtils.isPortrait() && CommonUtils.alreadyGuide() || CommonUtils.isLandscape() && CommonUtils.alreadyGuide()) {
            lifecycleScope.launch {
                delay(222)
                if (isShowTip) {
                    return@launch
                }
                SwipeDrawerUtils.openDrawer(mBinding.rootDrawer, DriveType.CONDITION)
                delay(888)
                SwipeDrawerUtils.closeDrawer(mBinding.rootDrawer, DriveType.CONDITION, true)
                delay(888)
                SwipeDrawerUtils.openDrawer(mBinding.rootDrawer, DriveType.ACTION, true)
                delay(888)
                SwipeDrawerUtils.closeDrawer(mBinding.rootDrawer, DriveType.ACTION, true)

                //横屏操作提示
                if (!MMKVUtils.getBoolean("is_show_landscape_operation_tip", false)) {
                    showLandscapeOperationTip(this@BuildSimpleProgramActivity, 2000)
                }

                isShowTip = true
                MMKVUtils.putBoolean("is_show_landscape_operation_tip", true)
            }
        }
    }


    //分发事件
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        //不想点击引导页的任何内容
        if (null != QLApplication.guideView && QLApplication.guideView is BasePopupWindow) {
            // While a guide popup is up, touches are not dispatched at all and are reported as
            // unhandled.
            return false
        }

        return super.dispatchTouchEvent(ev)
    }

    /**
     * 如果正在调试实时状态,给出提示
     */
    private fun checkDebugState(binding: ActivityBuildSimpleProgramBinding): Boolean {
        // Returns true, with a toast, while the monitor switch is on; callers stop early in that
        // case.
        val isChecked = binding.toggleButton.getIsCheck()
        if (isChecked) {
            showToast("正在调试实时状态")
        }
        return isChecked
    }

    /**
     * Collects the condition drivers under every top-level node of the condition list that share
     * baseDrive's broId, leaving out baseDrive itself (!= compares with equals). Example: if
     * baseDrive has broId 5 and is listed with two other drivers of broId 5, those two are
     * returned.
     */
    fun getLeftConditionsByBroId(baseDrive: BaseDrive): List<DriverInDb> {
        val targetBroId: Long? = when (baseDrive) {
            is DriverInDb -> baseDrive.broId
            is DriverOutDb -> baseDrive.broId
            else -> null
        }
        val list = conditionAdapter.data
            .flatMap { (it.childNode?.toList() ?: emptyList()) }
            .filter {
                it is ItemNode && (it.baseModel as DriverInDb).broId == targetBroId &&
                        it.baseModel != baseDrive
            }.map { (it as ItemNode).baseModel as DriverInDb }
        return list
    }


    companion object {

        /**
         * The intent carries only the type, an optional id and whether json is empty. A non-empty
         * json is sent afterwards through sendBuildSimpleProgramEvent in the caller's
         * lifecycleScope, and only when the caller is a ComponentActivity. The activity loads its
         * grid when receiveEvent gets EVENT_TO_BUILD_SIMPLE_WITH_JSON.
         */
        internal fun toBuildSimpleProgramActivity(context: Context, whereFrom: Type, json: String? = null,keyId:String? = null) {
            val intent = Intent(context, BuildSimpleProgramActivity::class.java)
            intent.putExtra("type", whereFrom)
            if (keyId != null) {
                intent.putExtra("id", keyId)
            }
            intent.putExtra("jsonIsNull", json.isNullOrEmpty())

            context.startActivity(intent)

            if (json.isNullOrEmpty() || context !is ComponentActivity) {

            } else {
                context.lifecycleScope.launch {
                    sendBuildSimpleProgramEvent(json)
                }
            }
        }

        fun toBuildSimpleProgram(context: Context) {
            // A new simple program passes no json, so initData loads a blank grid at once.
            toBuildSimpleProgramActivity(context, Type.BUILD_SIMPLE_PROGRAM)
        }

        /**
         * 草稿箱编程
         */
        fun startDraftBoxProgramming(context: Context, json: String?) {
            toBuildSimpleProgramActivity(context, Type.DRAFT_BOX,json)
        }

        /**
         * 宝库打开一键编程
         */
        fun startEditTreasureVault(context: Context, json: String?,keyId:String?) {
            toBuildSimpleProgramActivity(context, Type.TREASURE_VAULT, json,keyId)
        }

        /**
         *  首页打开一键编程
         */
        fun startModifyProgramFromHomePage(context: Context,lcAppDbJson: String) {
            toBuildSimpleProgramActivity(context, Type.PROGRAM_FROM_HOMEPAGE, lcAppDbJson)
        }

        /**
         * 程序管理打开一键编程
         */
        fun startModifyProgramFromProgramManagement(context: Context,lcAppDbJson: String) {
            toBuildSimpleProgramActivity(context, Type.PROGRAM_FROM_PROGRAM_MANAGEMENT, lcAppDbJson)
        }

        /**
         * 应用管理打开一键编程
         */
        fun startModifyProgramFromProgramManagements(context: Context,lcAppDbJson: String,json:String) {
            toBuildSimpleProgramActivity(context, Type.PROGRAM_FROM_CLOUDS, lcAppDbJson)
        }


        /**
         * 回收站
         */
        fun startModifyProgramFromRecycleBin(context: Context,lcAppDbJson: String) {
            toBuildSimpleProgramActivity(context, Type.RECYCLE_BIN, lcAppDbJson)
        }



        fun startEditProgramFromH5(context: Context,lcAppDbJson: String) {
           // Only ComponentActivity contexts are handled; the work is done by the package-level
           // startEditProgramFromH5 in the caller's lifecycleScope.
           if (context !is ComponentActivity){
               return
           }
            context.lifecycleScope.launch {
                com.evtalia.main.ui.startEditProgramFromH5(context, lcAppDbJson)
            }
        }
        fun intoSetUpFromPersonalCenter(context: Context){
            // No json is passed, so a blank grid loads at once.
            toBuildSimpleProgramActivity(context, Type.SET_UP_FROM_PERSONAL_CENTER)
        }

    }

    /**
     * Action-list counterpart of getLeftConditionsByBroId, returning the other DriverOutDb rows
     * with the same broId.
     */
    fun getRightActionsByBroId(baseDrive: BaseDrive): List<DriverOutDb> {
        val broId = when (baseDrive) {
            is DriverInDb ->  baseDrive.broId
            is DriverOutDb -> baseDrive.broId
            else -> null
        }
        return actionAdapter.data.map { it.childNode?.toList() ?: emptyList() }.flatten()
            .filter { it is ItemNode && (it.baseModel as DriverOutDb).broId == broId && it.baseModel!=baseDrive } // 筛选符合条件的元素
            .map { (it as ItemNode).baseModel as DriverOutDb } // 转换为DriverOutDb对象

    }

    /**
     * Searches the grid rather than a side list, reading driveOutDb of action cells. Cells whose
     * driveOutDb is null are skipped, so only cells with that field set, as addDraftBox does, take
     * part.
     */
    fun getProAreaActionsByBroId(baseDrive: BaseDrive): List<DriverOutDb> {
        val broId = when (baseDrive) {
            is DriverInDb ->  baseDrive.broId
            is DriverOutDb -> baseDrive.broId
            else -> null
        }
        return programmingEntities
            .filter { it.itemType == 4 } // 筛选编程区的动作项
            .map { it.driveOutDb } // 转换为DriverOutDb对象
            .filterNotNull()
            .filter { it.broId == broId && it!=baseDrive } // 筛选符合条件的元素
    }

    /**
     * Condition counterpart that reads driveInDb of type 2 cells.
     */
    fun getProAreaConditionsByBroId(baseDrive: BaseDrive): List<DriverInDb> {
        val broId = when (baseDrive) {
            is DriverInDb ->  baseDrive.broId
            is DriverOutDb -> baseDrive.broId
            else -> null
        }
        return programmingEntities
            .filter { it.itemType == 2 } // 筛选编程区的条件项
            .map { it.driveInDb } // 转换为DriverInDb对象
            .filterNotNull()
            .filter { it.broId == broId && it!=baseDrive } // 筛选符合条件的元素
    }



    /**
     * EventBus 接收事件处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEvent(event: Event<Any>) {
        // Runs on the main thread. A json event reloads the grid through initData2. Returning from
        // the element library refreshes both lists, showing icons only for lists still in
        // personalize mode. PLC port data is only logged.
        when (event.code) {
            EventCode.EVENT_TO_BUILD_SIMPLE_WITH_JSON -> {
                json = event.data as String?
                initData2()
            }

            EventCode.EVENT_BUILD_SIMPLE_BACK_FROM_ELEMENT_LIBRARY -> {
                // 设置条件和动作是否显示右侧icon
                setVisibleIcon(DriveType.CONDITION, isPersonalizeSetUpCondition)
                setVisibleIcon(DriveType.ACTION, isPersonalizeSetUpAction)
            }

            EventCode.EVENT_PLC_UPDATE_DATE_TO_M2 -> {
                val portData = event.data
                logI(TAG, portData.toString())
            }


        }
    }



    /**
     * Stores the app that startLcAppDebug uses when monitoring runs from PLC data; an argument
     * that is not an LcAppDb makes the cast throw.
     */
    fun plcUploadDataToApp(any: Any) {
        plcApp = any as LcAppDb?
    }


}
