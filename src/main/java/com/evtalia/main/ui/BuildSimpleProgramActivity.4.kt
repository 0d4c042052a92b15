package com.evtalia.main.ui

import androidx.recyclerview.widget.ItemTouchHelper
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.evtalia.common.constant.DriveType
import com.evtalia.common.constant.DriverFrom
import com.evtalia.common.constant.Type
import com.evtalia.framework.utils.DoubleClickUtils
import com.evtalia.framework.utils.MMKVUtils
import com.evtalia.interpreter.db.CategoryInDb
import com.evtalia.interpreter.db.DriverInDb
import com.evtalia.main.R
import com.evtalia.main.databinding.ActivityBuildSimpleProgramBinding
import com.evtalia.main.ui.adapter.DriveAdapter
import com.evtalia.main.ui.adapter.multiitem.ProgrammingAreaAdapter
import com.evtalia.main.ui.adapter.multiitem.ProgrammingAreaMultipleEntity
import com.evtalia.main.ui.view.BuildProgramTipPopup
import com.evtalia.main.utils.simpleprogram.A2DoubleClickUtils
import com.evtalia.main.utils.simpleprogram.ProgramPresenter
import com.evtalia.main.utils.simpleprogram.ProgrammingAreaUtils
import com.evtalia.network.viewmodel.CommonViewModel
import com.evtalia.user.activity.MyMvvmActivity
import com.evtalia.user.section.ItemNode
import com.evtalia.user.section.RootNode

class BuildSimpleProgramActivity :
    MyMvvmActivity<ActivityBuildSimpleProgramBinding, CommonViewModel>() {
    internal lateinit var actionAdapter: DriveAdapter //动作列表适配器
    internal lateinit var conditionAdapter: DriveAdapter //条件列表适配器
    private lateinit var programmingAreaAdapter: ProgrammingAreaAdapter //编程区域适配器
    private var programmingEntities: MutableList<ProgrammingAreaMultipleEntity> = ArrayList() //中间编程区域编程项集合
    private val rowSize = 0 //两个列表加载的单元格的行最大数量
    private var clickCount = 0//快速点击计数
    private var isShowTipPopup = false
    private var mOnConditionItemDragListener: OnItemDragListener? = null //条件列表拖拽事件监听器
    private var mOnActionItemDragListener: OnItemDragListener? = null //动作列表拖拽事件监听器

    //true 表示个性化设置模式，false表示拖拽模式
    private var isPersonalizeSetUpCondition = false
    private fun initConditionAdapter() {
        conditionAdapter = DriveAdapter()
        conditionAdapter.addChildClickViewIds(R.id.cl_drive_in, R.id.tv_category, R.id.iv_del, R.id.iv_visible)
        conditionAdapter.setOnItemChildClickListener { adapter, view, position ->
            if ((isPersonalizeSetUpCondition && view.id != R.id.iv_visible)&&view.id != R.id.tv_category) {
                return@setOnItemChildClickListener
            }

            // A row is either an ItemNode holding a DriverInDb or a RootNode holding a
            // CategoryInDb, so at most one of conditionInDb and categoryInDb ends up non-null.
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
                        // A refused delete returns early, so setVisibleIcon is skipped in that
                        // case only.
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
                    // This is also reached for a category row or a row with no model, after the
                    // toast.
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

                // The first tap schedules the single-click work 300 ms later; a second tap inside
                // that window cancels it and runs the double-click path instead.
                R.id.cl_drive_in -> {
                    //300毫秒内的第二次点击按双击处理，否则按单击处理
                    clickCount++
                    if (clickCount == 1) {
                        view.handler.postDelayed({
                            // The count is reset before the work runs, so a tap arriving during
                            // the callback starts a new cycle.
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
                        // This clears every pending callback and message on the view's handler,
                        // not only the scheduled single click.
                        view.handler.removeCallbacksAndMessages(null)
                        clickCount = 0
                        if (checkDebugState(mBinding)) {
                            return@setOnItemChildClickListener
                        }
                        // A second throttle drops double clicks that come within 1000 ms of the
                        // previous one.
                        if (DoubleClickUtils.isDoubleClick(1000)) {
                            return@setOnItemChildClickListener
                        }
                        A2DoubleClickUtils.doubleClickConditionWithCheckPermission(
                            mBinding.clProgrammingConditionArea, this@BuildSimpleProgramActivity,
                            conditionInDb, position, DriverFrom.AREA_LIST_OF_DRIVERS,
                            { categoryName ->
                                mBinding.programmingRecyclerView.post {
                                    initPickRecyclerView(
                                        categoryName)
                                }
                            },
                            programmingAreaAdapter, conditionAdapter,
                            { showBuildProgramTipPopup() },
                            null, null, false,
                            { categoryName ->
                                initPickRecyclerView(categoryName)
                            },
                            { categoryName ->
                                mBinding.programmingRecyclerView.post {
                                    initPickRecyclerView(
                                        categoryName)
                                }
                            },
                            { true }
                        )
                    }
                }
            }
        }
        conditionAdapter.addChildLongClickViewIds(R.id.cl_drive_in, R.id.tv_category)
        // Returning true consumes the long press; in personalize mode false leaves it unconsumed.
        conditionAdapter.setOnItemChildLongClickListener { adapter1, view, position ->
            if (checkDebugState(mBinding)) return@setOnItemChildLongClickListener true
            //处于个性化设置模式，个性化设置模式下按钮无法长按
            if (isPersonalizeSetUpCondition) return@setOnItemChildLongClickListener false
            //当前处于拖拽模式下执行下面操作
            inToPersonalizeSetUpMode(DriveType.CONDITION)
            // A long press in drag mode switches the condition list into personalize mode.
            true
        }
    }

    /**
     * 设置拖拽功能的可用性
     */
    private fun setDraggable(driveType: DriveType, dragEnabled: Boolean) {
        when (driveType) {
            DriveType.CONDITION -> {
                // The drag flag is always written, but the listener and move flags are only set
                // when enabling, so disabling leaves the old listener attached.
                conditionAdapter.draggableModule.isDragEnabled = dragEnabled
                if (dragEnabled) {
                    conditionAdapter.draggableModule.setOnItemDragListener(
                        mOnConditionItemDragListener)
                    // Moves are allowed up, down, left and right.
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

    internal fun showBuildProgramTipPopup() {
        try {
            // The tip needs the one-shot flag, a stored show count below 3, this screen opened for
            // simple programming, and a matched program pair. The count is only read here.
            if (isShowTipPopup
                && MMKVUtils.getInt("show_tip_pop_count", 0) < 3
                && Type.BUILD_SIMPLE_PROGRAM == whereFrom
                && ProgrammingAreaUtils.checkProgramPair(programmingEntities, rowSize)
            ) {
                BuildProgramTipPopup.showTip(this, mBinding.tvConditionArea)
                // Clearing the flag stops the tip from reappearing until the flag is set again.
                isShowTipPopup = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
