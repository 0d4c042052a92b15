package com.evtalia.main.ui

import androidx.lifecycle.lifecycleScope
import cn.calrodex.drawer.SwipeDrawer
import com.chad.library.adapter.base.BaseNodeAdapter
import com.evtalia.common.constant.DriveType
import com.evtalia.common.constant.DriverFrom
import com.evtalia.common.constant.Type
import com.evtalia.framework.ext.click
import com.evtalia.framework.ext.gone
import com.evtalia.framework.ext.visible
import com.evtalia.framework.utils.DoubleClickUtils
import com.evtalia.interpreter.db.CategoryOutDb
import com.evtalia.interpreter.db.DriverOutDb
import com.evtalia.main.R
import com.evtalia.main.databinding.ActivityBuildSimpleProgramBinding
import com.evtalia.main.ui.adapter.DriveAdapter
import com.evtalia.main.ui.adapter.multiitem.ProgrammingAreaAdapter
import com.evtalia.main.ui.adapter.multiitem.ProgrammingAreaMultipleEntity
import com.evtalia.main.utils.simpleprogram.A2DoubleClickUtils
import com.evtalia.main.utils.simpleprogram.ProgramPresenter
import com.evtalia.network.viewmodel.CommonViewModel
import com.evtalia.user.activity.MyMvvmActivity
import com.evtalia.user.section.ItemNode
import com.evtalia.user.section.RootNode
import com.evtalia.user.utils.DriversServer
import kotlinx.coroutines.launch

class BuildSimpleProgramActivity : MyMvvmActivity<ActivityBuildSimpleProgramBinding, CommonViewModel>() {
    lateinit var type: Type

    private lateinit var programmingAreaAdapter: ProgrammingAreaAdapter
    private val programmingEntities: MutableList<ProgrammingAreaMultipleEntity> = arrayListOf()
    private var isPersonalizeSetUpCondition: Boolean = false
    private var isPersonalizeSetUpAction: Boolean = false
    lateinit var conditionAdapter: DriveAdapter
    lateinit var actionAdapter: DriveAdapter
    /**
     * This counts taps in the current 300 ms window; both the delayed runnable and the double-tap
     * branch reset it to 0.
     */
    private var clickCount = 0
    private val rowSize = 0

    private fun initActionAdapter() {
        actionAdapter = DriveAdapter().apply {
            addChildClickViewIds(
                R.id.cl_drive_in, R.id.tv_category, R.id.iv_del, R.id.iv_visible
            )
            // While action personalization is active, only the visibility toggle and category
            // expand/collapse respond; every other child tap is ignored.
            setOnItemChildClickListener { adapter, view, position ->
                if (isPersonalizeSetUpAction && view.id != R.id.iv_visible && view.id != R.id.tv_category) return@setOnItemChildClickListener
                val item = (adapter as DriveAdapter).getItem(position)
                // A row is either an ItemNode holding a DriverOutDb or a RootNode holding a
                // CategoryOutDb, so at most one of driver and category is non-null.
                val driver: DriverOutDb? = if (item is ItemNode && item.baseModel is DriverOutDb) item.baseModel as DriverOutDb else null
                val category: CategoryOutDb? = if (item is RootNode && item.baseModel is CategoryOutDb) item.baseModel as CategoryOutDb else null
                when (view.id) {
                    R.id.cl_drive_in -> {
                        // A second tap within 300 ms cancels the pending single-tap action
                        if (++clickCount == 1) {
                            // The debug check runs when the delayed tap fires, not when it is
                            // made, so a mode change within the 300 ms still blocks it.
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
                            // Passing null clears every pending callback and message on this
                            // handler, including the queued single-tap runnable.
                            view.handler.removeCallbacksAndMessages(null)
                            clickCount = 0
                            if (checkDebugState(mBinding)) return@setOnItemChildClickListener
                            // The double-tap action is skipped when DoubleClickUtils reports
                            // another click inside its 1000 ms window.
                            if (DoubleClickUtils.isDoubleClick(1000L)) return@setOnItemChildClickListener
                            A2DoubleClickUtils.doubleClickActionWithCheckPermission(
                                mBinding.clProgrammingConditionArea,
                                this@BuildSimpleProgramActivity,
                                driver,
                                position,
                                DriverFrom.AREA_LIST_OF_DRIVERS,
                                { showToast(it) },
                                programmingAreaAdapter,
                                actionAdapter,
                                { _, _ -> programmingAreaAdapter.notifyDataSetChanged() },
                                null,
                                null,
                                false,
                                { showToast(it.toString()) },
                                { programmingAreaAdapter.notifyDataSetChanged() },
                                { })
                        }
                    }
                    R.id.iv_del -> {
                        if (driver != null) {
                            // Deletion is refused when checkNotCanDel finds the driver still
                            // referenced by the condition or action lists.
                            if (ProgramPresenter.checkNotCanDel(driver, conditionAdapter.data, actionAdapter.data)) return@setOnItemChildClickListener
                            ProgramPresenter.deleteA2(this@BuildSimpleProgramActivity, driver) {
                                // After a plain delete the list is rebuilt with visible set to
                                // false.
                                setVisibleIcon(DriveType.ACTION, false)
                            }
                        }
                    }
                    R.id.iv_visible -> {
                        if (driver != null) {
                            if (ProgramPresenter.checkNotCanDel(driver, conditionAdapter.data, actionAdapter.data)) return@setOnItemChildClickListener
                            ProgramPresenter.deleteA2(this@BuildSimpleProgramActivity, driver) {
                                // This path keeps visible set to true, so the list keeps showing
                                // the visibility icons after the deletion.
                                setVisibleIcon(DriveType.ACTION)
                            }
                        }
                        if (category != null) showToast("请操作类别下的具体图标")
                        // This runs for every tap, so a driver row is refreshed now and again when
                        // deleteA2 calls back.
                        setVisibleIcon(DriveType.ACTION)
                    }
                    R.id.tv_category -> {
                        (adapter as BaseNodeAdapter).expandOrCollapse(position)
                        // The expand state is stored after the toggle.
                        ProgramPresenter.updateCategoryExpandState(item)
                    }
                }
            }
            addChildLongClickViewIds(R.id.cl_drive_in, R.id.tv_category)
            setOnItemChildLongClickListener { _, _, _ ->
                if (checkDebugState(mBinding)) return@setOnItemChildLongClickListener true
                // Returning false leaves the long press unconsumed while personalization is
                // already on.
                if (isPersonalizeSetUpAction) return@setOnItemChildLongClickListener false
                inToPersonalizeSetUpMode(DriveType.ACTION)
                return@setOnItemChildLongClickListener true
            }
        }
    }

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
        // Dragging is turned off here, outside the coroutine that clears the flag and hides the
        // button.
        setDraggable(driveType, false)
    }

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
        // Both save buttons are bound on every entry, whichever type is being personalized; each
        // exits only its own type.
        mBinding.tvCustomCondition.click {
            exitPersonalizeSetUp(DriveType.CONDITION)
        }
        mBinding.tvCustomAction.click {
            exitPersonalizeSetUp(DriveType.ACTION)
        }
        setVisibleIcon(driveType)
    }

    /**
     * This reloads the condition or action data for broLocalId and replaces the adapter's whole
     * list, so any expand state the adapter holds is rebuilt from the loaded data.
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
}
