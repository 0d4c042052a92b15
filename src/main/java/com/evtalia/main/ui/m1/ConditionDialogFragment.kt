/*
 * Shows a full-screen dialog that lists either condition or result categories, chosen by the
 * integer under BUNDLE_TYPE_KEY, and hands a picked driver back to the caller. onViewCreated runs
 * setup in a fixed order: the type is read first because the header text, saved expand state and
 * footer all depend on it, then the adapter is built and filled before the RecyclerView receives
 * it. Tapping a category row toggles it, while tapping an item goes through A2DoubleClickUtils,
 * whose callbacks invoke the registered listener and close the dialog. The expand-all state is
 * stored in MMKV per type, so the next opening restores it.
 */
package com.evtalia.main.ui.m1

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseNodeAdapter
import com.evtalia.common.constant.DriverFrom
import com.evtalia.common.dialog.BaseDialogFragment
import com.evtalia.common.utils.logI
import com.evtalia.common.view.A2IconView
import com.evtalia.framework.ext.click
import com.evtalia.framework.ext.onClick
import com.evtalia.framework.helper.QLAppHelper
import com.evtalia.framework.utils.DoubleClickUtils
import com.evtalia.framework.utils.MMKVUtils
import com.evtalia.interpreter.db.BaseDrive
import com.evtalia.interpreter.db.CategoryInDb
import com.evtalia.interpreter.db.CategoryOutDb
import com.evtalia.interpreter.db.DriverInDb
import com.evtalia.interpreter.db.DriverOutDb
import com.evtalia.main.R
import com.evtalia.main.databinding.DialogM1ConditionBinding
import com.evtalia.main.ui.elementlibrary.ElementLibraryActivity
import com.evtalia.main.utils.ClazzUtils
import com.evtalia.main.utils.simpleprogram.A2DoubleClickUtils
import com.evtalia.main.utils.simpleprogram.ProgramPresenter
import com.evtalia.user.section.ItemNode
import com.evtalia.user.section.RootNode
import com.evtalia.user.utils.DriversServer
import com.raizlabs.android.dbflow.structure.BaseModel

/**
 * @Description : 选择条件和结果弹框
 */

class ConditionDialogFragment : BaseDialogFragment() {
    /**
     * CONDITION and RESULT are the values read from BUNDLE_TYPE_KEY; the two expand keys are MMKV
     * keys that hold the expand-all state for each type separately.
     */
    companion object {
        const val BUNDLE_TYPE_KEY = "type"
        const val CONDITION = 1
        const val RESULT = 2
        const val TAG = "ConditionDialogFragment"
        const val CONDITION_IS_EXPAND_KEY = "CONDITION_IS_EXPAND_KEY"
        const val RESULT_IS_EXPAND_KEY = "RESULT_IS_EXPAND_KEY"
    }

    /**
     * Set in onCreateView and not cleared here, so the methods that use binding!! must run after
     * onCreateView.
     */
    var binding: DialogM1ConditionBinding? = null

    private lateinit var conditionAdapter: M1DriveAdapter
    /**
     * Both listeners are lateinit and every use checks isInitialized first, so an item picked with
     * no listener registered still dismisses the dialog but reports nothing.
     */
    private lateinit var onConditionDismiss: (BaseDrive) -> Unit
    private lateinit var onResultDismiss: (BaseDrive) -> Unit
    private var footerView: View? = null
    /**
     * listIsExpand is the live state that drives the header text and arrow; conditionIsExpand and
     * resultIsExpand only hold the value loaded for their type.
     */
    private var listIsExpand = true
    private var conditionIsExpand = true
    private var resultIsExpand = true
    /**
     * Defaults to CONDITION; elsewhere any value other than CONDITION takes the result branch.
     */
    private var type = CONDITION
    /**
     * Filled through the getCurrentObj callback during item handling and read later in
     * onActivityResult.
     */
    private var currentClazz: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it is called in onCreate
        // and not in onViewCreated.
        setStyle(STYLE_NORMAL, com.evtalia.common.R.style.FullScreenDialogWithAnimation)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogM1ConditionBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initData()
        initView()
        initAdapter()
        initRev()
        initListener()

        // The root view is kept in the app map under this key while the view exists; onDestroyView
        // removes the same key.
        QLAppHelper.putAppMapValue(
            "permission_popup_decor_view",
            binding?.root!!
        )
    }

    private fun initData() {
        arguments?.let {
            // With arguments present but no type key, getInt returns 0, which is neither CONDITION
            // nor RESULT and so is handled as a result dialog.
            type = it.getInt(BUNDLE_TYPE_KEY)
        }
    }

    private fun initView() {
        binding?.run {
            if (type == CONDITION) {
                // The default of true means the list opens expanded until the user collapses it
                // once.
                conditionIsExpand = MMKVUtils.getBoolean(CONDITION_IS_EXPAND_KEY, true)
                listIsExpand = conditionIsExpand
                tvBack.text = "条件选择"
            } else {
                resultIsExpand = MMKVUtils.getBoolean(RESULT_IS_EXPAND_KEY, true)
                listIsExpand = resultIsExpand
                tvBack.text = "结果选择"
            }
            setTopRightText()
            setTopRightRow()
            //初始化底部FooterView
            footerView = layoutInflater.inflate(
                R.layout.include_m1_footer_view,
                rcvCondition,
                false
            ).also {
                // The footer opens the element library on the matching tab and then closes this
                // dialog. It is inflated against rcvCondition only for layout params; the adapter
                // attaches it later in setList.
                it.click {
                    if (type == CONDITION) {
                        ElementLibraryActivity.toCondition(requireContext())
                    } else {
                        ElementLibraryActivity.toResult(requireContext())
                    }
                    dismiss()
                }
            }
        }

    }

    private fun setTopRightText() = binding!!.run {
        tvWayAllCategories.text =
            if (listIsExpand) resources.getString(R.string.way_all_categories) else "展开所有分类"

    }

    /**
     * The expanded state swaps in the up-arrow drawable, while the collapsed state rotates the
     * existing image 180 degrees at once. The toggle animation later rotates it back to 0.
     */
    private fun setTopRightRow() = binding!!.run {
        if (listIsExpand) {
            ivWayAllCategories.setImageResource(R.drawable.ic_double_arrow_up)
        } else {
            ivWayAllCategories.animate().rotation(180f).setDuration(0).start()
        }

    }

    private fun initListener() = binding?.run {
        tvBack.setOnClickListener { dismiss() }

        llWayAllCategories.onClick {
            // The rotation target comes from the state before the toggle: expanded goes to 180f
            // and collapsed goes to 0f. withStartAction flips the list, text and stored value as
            // the 300 ms arrow animation begins.
            ivWayAllCategories.animate().rotation(if (listIsExpand) 180f else 0f)
                .setDuration(300).withStartAction {
                    // The presenter returns the new expand state, which replaces listIsExpand
                    // before it is saved.
                    listIsExpand =
                        ProgramPresenter.expandOrCollapseConditionOrActionList(
                            conditionAdapter,
                            listIsExpand
                        )
                    setTopRightText()
                    if (type == CONDITION) {
                        // The state is saved under the key for the current type, so condition and
                        // result dialogs remember their state independently.
                        MMKVUtils.putBoolean(
                            CONDITION_IS_EXPAND_KEY,
                            listIsExpand
                        )

                    } else {
                        MMKVUtils.putBoolean(RESULT_IS_EXPAND_KEY, listIsExpand)
                    }

                }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        QLAppHelper.removeAppMapValue("permission_popup_decor_view")
    }

    private fun setList() {
        val conditionData = if (type == CONDITION) {
            DriversServer.getConditionData(true)
        } else {
            DriversServer.getActionData(true)
        }.filter {
            // Only CategoryInDb and CategoryOutDb models give an id; any other model gives null,
            // which is never in the set, so that node is kept.
            val categoryId = when (val baseModel = (it as RootNode).baseModel) {
                is CategoryInDb -> {
                    baseModel.id
                }

                is CategoryOutDb -> {
                    baseModel.id
                }

                else -> {
                    null
                }
            }
            // Categories whose id is in this fixed set are left out of the list.
            !setOf("B1", "24", "21", "23", "B0", "32", "33", "20").contains(categoryId)
        }
        conditionAdapter.setList(conditionData)
        // Only the result dialog changes the footer's title and icon; the condition dialog keeps
        // the layout's own values.
        if (type != CONDITION) {
            footerView?.findViewById<TextView>(R.id.tv_title)?.text = "更多结果"
            footerView?.findViewById<A2IconView>(R.id.rl_icon)
                ?.setIcon(com.evtalia.common.R.drawable.icon_m1_footer_view_green)
        }
        // setList runs again after an item dialog closes, so this check keeps the footer from
        // being added twice; before it is added, the view is removed from the ViewGroup returned
        // by rootView, if there is one.
        if (!conditionAdapter.hasFooterLayout()) {
            footerView?.let { view ->
                view.rootView?.let {
                    if (it is ViewGroup) it.removeView(footerView)
                }
                conditionAdapter.addFooterView(view)
            }
        }
    }

    private fun initAdapter() {
        // The adapter is created and filled here, before initRev assigns it to the RecyclerView.
        conditionAdapter = M1DriveAdapter()
        setList()
        conditionAdapter.addChildClickViewIds(
            R.id.tv_category,
            R.id.m1_m2_item
        )
        conditionAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = (adapter as M1DriveAdapter).getItem(position)
            // Both are non-null only for an ItemNode with the matching model type; category rows
            // leave both null.
            val driverInDb: DriverInDb? =
                if (item is ItemNode && item.baseModel is DriverInDb) item.baseModel as DriverInDb else null
            val driverOutDb: DriverOutDb? =
                if (item is ItemNode && item.baseModel is DriverOutDb) item.baseModel as DriverOutDb else null
            when (view.id) {
                // Toggles the category and passes the item to ProgramPresenter so its expand state
                // is cached.
                R.id.tv_category -> {
                    (adapter as BaseNodeAdapter).expandOrCollapse(position)
                    //更新节点展开缓存
                    ProgramPresenter.updateCategoryExpandState(item)
                }

                R.id.m1_m2_item -> {
                    // A tap that DoubleClickUtils.isDoubleClick(1000) reports as repeated is
                    // dropped, so fast taps do not start the item flow twice.
                    if (DoubleClickUtils.isDoubleClick(1000)) return@setOnItemChildClickListener
                    if (driverInDb != null || driverOutDb != null) {
                        // driverInDb takes precedence, and the !! holds because the check above
                        // requires at least one of the two to be non-null.
                        showA3(driverInDb ?: driverOutDb!!, position)
                    }
                }
            }
        }

    }

    /**
     * With change animations off, item updates such as expand toggles rebind in place without the
     * default cross-fade.
     */
    private fun initRev() {
        binding!!.rcvCondition.run {
            adapter = conditionAdapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        }
    }

    /**
     * DriverInDb items are sent to the condition helpers and DriverOutDb items to the action
     * helpers. A model type of 4 takes the single-callback click path; other types take the
     * double-click path with onlySave = true.
     */
    private fun showA3(baseModel: BaseModel, position: Int) {
        if (baseModel is DriverInDb) {
            if (baseModel.type == 4) {
                A2DoubleClickUtils.clickConditionWithCheckPermissions(
                    requireActivity(),
                    baseModel,
                    {
                        // The picked item goes to the listener, and then the dialog closes.
                        if (::onConditionDismiss.isInitialized) onConditionDismiss.invoke(it)
                        dismiss()
                    }
                )
                return
            }
            A2DoubleClickUtils.doubleClickConditionWithCheckPermission(
                binding!!.root,
                requireActivity(),
                baseModel,
                position,
                DriverFrom.AREA_PROGRAMMING,
                getCurrentObj = {
                    currentClazz = it
                },
                null,
                null,
                saveSuccess = {
                    it?.let {
                        // saveSuccess and saveAsSuccess act only on a non-null result: they log
                        // it, notify the listener and dismiss.
                        logI(ConditionDialogFragment::class.simpleName ?: "Unknown", it.toString())
                        if (::onConditionDismiss.isInitialized) onConditionDismiss.invoke(it)
                        dismiss()
                    }
                }, saveAsSuccess = {
                    it?.let {
                        logI(ConditionDialogFragment::class.simpleName ?: "Unknown", it.toString())
                        if (::onConditionDismiss.isInitialized) onConditionDismiss.invoke(it)
                        dismiss()
                    }
                },
                onlySave = true,
                onDismiss = {
                    setList()
                },
            )

        } else if (baseModel is DriverOutDb) {
            if (baseModel.type == 4) {
                A2DoubleClickUtils.clickActionWithCheckPermissions(
                    requireActivity(),
                    baseModel,
                    {
                        if (::onResultDismiss.isInitialized) onResultDismiss.invoke(it)
                        dismiss()
                    }
                )
                return
            }
            A2DoubleClickUtils.doubleClickActionWithCheckPermission(
                binding!!.root,
                requireActivity(),
                baseModel,
                position,
                DriverFrom.AREA_PROGRAMMING,
                getCurrentObj = {
                    currentClazz = it
                },
                null,
                null,
                saveSuccess = {
                    it?.let {
                        logI(ConditionDialogFragment::class.simpleName ?: "Unknown", it.toString())
                        if (::onResultDismiss.isInitialized) onResultDismiss.invoke(it)
                        dismiss()
                    }
                }, saveAsSuccess = {
                    it?.let {
                        logI(ConditionDialogFragment::class.simpleName ?: "Unknown", it.toString())
                        if (::onResultDismiss.isInitialized) onResultDismiss.invoke(it)
                        dismiss()
                    }
                },
                onlySave = true,
            )

        }
    }

    /**
     * 条件弹窗对外的setOnDismiss监听
     */
    fun setOnConditionDisMiss(onDismiss: (BaseDrive) -> Unit) {
        // Call this before showing the dialog; until it is set, condition picks only dismiss.
        this.onConditionDismiss = onDismiss
    }

    /**
     * 结果弹窗对外的setOnDismiss监听
     */
    fun setOnResultDismiss(onDismiss: (BaseDrive) -> Unit) {
        // Call this before showing the dialog; until it is set, result picks only dismiss.
        this.onResultDismiss = onDismiss
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with request code 1025 stop here; other codes reach ClazzUtils only if
        // getCurrentObj has set currentClazz.
        if (requestCode == 1025) return
        currentClazz?.let {
            ClazzUtils.onActivityResult(it, requestCode, resultCode, data)
        }
    }
}
