package com.evtalia.main.ui

import android.content.Intent
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.core.view.setPadding
import androidx.lifecycle.lifecycleScope
import cn.calrodex.drawer.OnDrawerSwitch
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.evtalia.common.constant.DriveType
import com.evtalia.common.constant.Type
import com.evtalia.common.utils.CommonUtils
import com.evtalia.common.utils.eventbus.Event
import com.evtalia.common.utils.eventbus.EventBusUtil
import com.evtalia.framework.base.pop.BasePopupWindow
import com.evtalia.framework.ext.click
import com.evtalia.framework.ext.gone
import com.evtalia.framework.ext.invisible
import com.evtalia.framework.ext.visible
import com.evtalia.framework.utils.MMKVUtils
import com.evtalia.interpreter.db.BaseDrive
import com.evtalia.interpreter.db.DriverInDb
import com.evtalia.interpreter.db.DriverOutDb
import com.evtalia.main.R
import com.evtalia.main.app.QLApplication
import com.evtalia.main.databinding.ActivityBuildSimpleProgramBinding
import com.evtalia.main.ui.adapter.DriveAdapter
import com.evtalia.main.utils.ClazzUtils
import com.evtalia.main.utils.simpleprogram.ProgramPresenter
import com.evtalia.main.utils.simpleprogram.SwipeDrawerUtils
import com.evtalia.network.viewmodel.CommonViewModel
import com.evtalia.user.activity.MyMvvmActivity
import com.evtalia.user.section.ItemNode
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BuildSimpleProgramActivity : MyMvvmActivity<ActivityBuildSimpleProgramBinding, CommonViewModel>() {

    private lateinit var type: Type

    private var isShowTip = false

    private lateinit var actionAdapter: DriveAdapter

    private lateinit var conditionAdapter: DriveAdapter

    //是否个性化SetUp ACTION
    private var isPersonalizeSetUpAction = false

    //是否个性化SetUp condition
    private var isPersonalizeSetUpCondition = false

    private var currentClazz: String? = null

    private var delView: ImageView? = null
    private var delIconModel: BaseNode? = null

    /**
     * 点击空白区域,取消删除图标
     */
    private fun initClickBlankCancelDelA2(binding: ActivityBuildSimpleProgramBinding, v: View) {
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
                        // Returning false leaves the touch to the delete button or the two custom
                        // views, so the visible delete icon is not cleared by this press.
                        return@setOnTouchListener false
                    }

                    binding.viewShield.gone()
                    //取消删除图标
                    delIconModel?.let {
                        if (it is ItemNode) {
                            // Assumes every ItemNode holds a BaseDrive; any other model here
                            // throws ClassCastException.
                            val driveInDb = it.baseModel as BaseDrive
                            if (driveInDb.isDelIcon) {
                                driveInDb.isDelIcon = false
                                // Conditions are DriverInDb rows in conditionAdapter and actions
                                // are DriverOutDb rows in actionAdapter, so the position is looked
                                // up in the adapter matching the subclass.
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
                                // The press is consumed only when a delete icon was actually
                                // hidden, so that one tap dismisses the icon and does nothing
                                // else.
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
                            // Pressing the first row turns off dragging for that list; returning
                            // false still lets the press reach the views below.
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

                    // If both flags are set, only the condition list gets dragging back, because
                    // of the else-if.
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
                    // Releasing always restores dragging, so the block set on ACTION_DOWN lasts
                    // only for that gesture.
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
        // Results with request code 1025 stop here and are never forwarded to ClazzUtils.
        if (requestCode == 1025) {
            return
        }
        // Other results are forwarded only once currentClazz has been set.
        currentClazz?.let {
            ClazzUtils.onActivityResult(it, requestCode, resultCode, data)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back is ignored while QLApplication.guideView is set.
        if (QLApplication.guideView != null) {
            return
        }
        // type is lateinit, so this throws if back is pressed before it is assigned.
        exitPage(type)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Unregistering first keeps this activity from receiving the events it sends next.
        EventBusUtil.unregister(this)
        EventBusUtil.sendEvent(Event<Any>(1120))
        EventBusUtil.sendEvent(Event<Any>(1160))
        EventBusUtil.sendEvent(Event<Any>(1161))
    }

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
        mBinding.rootDrawer.setOnDrawerChange { _, state, _ ->
            when (state) {
                // The mask color is set again on drawer states 0, 1 and 5.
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
                when (position) {
                    1 -> {
                        when (state) {
                            // Drawer 1 opening and closing swap the two icons and the three bar
                            // images; only the right bar's padding differs, 7 dp against 10 dp.
                            DrawerSwitchStateChangeListener.STATE_OPENED -> {
                                mBinding.ivAction.invisible()
                                mBinding.ivCondition.visible()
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
                            DrawerSwitchStateChangeListener.STATE_CLOSED -> {
                                mBinding.ivAction.visible()
                                mBinding.ivCondition.invisible()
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
        mBinding.rightBar?.setOnClickListener { mBinding.rootDrawer.openDrawer(1) }
        mBinding.ivActionLeftBar?.setOnClickListener { mBinding.rootDrawer.openDrawer(3) } //打开右侧边框
        mBinding.ivActionRightBar?.setOnClickListener { mBinding.rootDrawer.closeDrawer(3) }

        //联动演示
        if (CommonUtils.isPortrait() && CommonUtils.alreadyGuide() || CommonUtils.isLandscape() && CommonUtils.alreadyGuide()) {
            lifecycleScope.launch {
                delay(222)
                // isShowTip is set at the end, so once the demo has run in this instance it is
                // skipped.
                if (isShowTip) {
                    return@launch
                }
                // Opens and closes the condition drawer, then the action drawer, 888 ms apart;
                // with the first 222 ms, the tip comes about 2886 ms after launch.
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
                // Stored in MMKV, so the landscape tip is shown only until the first demo
                // finishes.
                MMKVUtils.putBoolean("is_show_landscape_operation_tip", true)
            }
        }
    }


    //分发事件
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        //不想点击引导页的任何内容
        if (null != QLApplication.guideView && QLApplication.guideView is BasePopupWindow) {
            return false
        }

        return super.dispatchTouchEvent(ev)
    }

    /**
     * 如果正在调试实时状态,给出提示
     */
    private fun checkDebugState(binding: ActivityBuildSimpleProgramBinding): Boolean {
        // Callers use the returned state to stop their action; the toast is only a notice.
        val isChecked = binding.toggleButton.getIsCheck()
        if (isChecked) {
            showToast("正在调试实时状态")
        }
        return isChecked
    }

    fun getLeftConditionsByBroId(baseDrive: BaseDrive): List<DriverInDb> {
        // Any BaseDrive other than the two subclasses gives null, which then matches every
        // condition whose broId is null.
        val targetBroId: Long? = when (baseDrive) {
            is DriverInDb -> baseDrive.broId
            is DriverOutDb -> baseDrive.broId
            else -> null
        }
        val list = conditionAdapter.data
            .flatMap { (it.childNode?.toList() ?: emptyList()) }
            .filter {
                // Every ItemNode child is cast to DriverInDb, and baseDrive itself is left out by
                // != comparison; groups with no children add nothing.
                it is ItemNode && (it.baseModel as DriverInDb).broId == targetBroId &&
                        it.baseModel != baseDrive
            }.map { (it as ItemNode).baseModel as DriverInDb }
        return list
    }
}
