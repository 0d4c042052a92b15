/*
 * Shows a two-level list of category headers and their condition or action entries. The screen
 * switches between all resources and my resources and between the condition and action tabs.
 * Intent extras fill the selector fields, infoView sets the buttons, and the tab click simulated
 * at the end of initView styles the screen and runs the first refreshData. refreshData asks
 * DriversServer for a node list and hands it to the adapter. In my resources, rows can be shown,
 * hidden or renamed through ProgramPresenter and the DAOs, and dragging rows writes new orderNum
 * values to the database. Closing the screen sends save events.
 */
package com.evtalia.main.ui.elementlibrary

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.BarUtils
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.evtalia.common.utils.eventbus.Event
import com.evtalia.common.utils.eventbus.EventBusUtil
import com.evtalia.common.utils.eventbus.EventCode
import com.evtalia.framework.ext.dp2px
import com.evtalia.interpreter.dao.CategoryDao
import com.evtalia.interpreter.dao.CommonDao
import com.evtalia.interpreter.db.BaseCategoryDb
import com.evtalia.interpreter.db.BaseDrive
import com.evtalia.interpreter.db.CategoryInDb
import com.evtalia.interpreter.db.CategoryOutDb
import com.evtalia.interpreter.db.DriverInDb
import com.evtalia.interpreter.db.DriverOutDb
import com.evtalia.main.R
import com.evtalia.main.databinding.ActivityElementLibraryBinding
import com.evtalia.main.utils.simpleprogram.ProgramPresenter
import com.evtalia.network.viewmodel.CommonViewModel
import com.evtalia.user.activity.MyMvvmActivity
import com.evtalia.user.section.ItemNode
import com.evtalia.user.section.RootNode
import com.evtalia.user.utils.DriversServer

/**
 * Every handler changes one of the selector fields below and then calls refreshData, which
 * rebuilds the whole adapter list; nothing is patched incrementally except renames and icon
 * toggles.
 */
class ElementLibraryActivity : MyMvvmActivity<ActivityElementLibraryBinding, CommonViewModel>() {
    /**
     * Compared as text. refreshData and infoView send any value other than "1" to the my-resources
     * branch, while setDraggable needs exactly "2".
     */
    var resourceSelection: String = "1"//默认全部资源：1  我的资源：2
    /**
     * Only "1" and "2" are tested. refreshData, infoView and elementLibExpand give other values
     * different treatment, and the startup click at the end of initView skips both tabs for them.
     */
    private var conditionResults: String = "1" //默认条件:1 结果：2
    /**
     * Read from the "type" extra; only the value 1 changes anything, in onDestroy.
     */
    private var whereFrom: Int = -1 // 从哪个界面进入的
    /**
     * Applied once by initRecyclerView and afterwards set from the cbSelected2 checkbox.
     */
    private var isLinearLayout = true //默认线性布局
    //全部资源
    private var allConditionData: MutableList<BaseNode>? = null
    /**
     * Each cache is null until its tab pair has been loaded once, and after that it is replaced
     * wholesale on every refreshData for that pair and passed straight to the adapter.
     */
    private var allActionData: MutableList<BaseNode>? = null
    //我的资源
    private var myConditionData: MutableList<BaseNode>? = null
    private var myActionData: MutableList<BaseNode>? = null

    /**
     * lateinit: it is created in initView before anything can call refreshData, setDraggable or
     * the drag listener, and reading it earlier throws.
     */
    private lateinit var adapter: ElementLibraryAdapter

    /**
     * Each flag belongs to one tab pair. refreshData resets it to whether any header is expanded,
     * and elementLibExpand passes it to ProgramPresenter and stores the value returned.
     */
    private var conditionExpand = true //控制条件列表是否展开
    private var actionExpand = true //控制动作列表是否展开
    private var myConditionExpand = true//控制我的条件列表是否展开
    private var myActionExpand = true//控制我的动作列表是否展开

    companion object {
        /**
         * Callers cannot pick the resource tab, because the screen always opens on all resources.
         * The default whereFrom of -1 is ignored by onDestroy.
         */
        private fun goToElementLibrary(context: Context, conditionResults: String, whereFrom: Int = -1) {
            val intent = Intent(context, ElementLibraryActivity::class.java)
            intent.putExtra("ResourceSelection", "1")
            intent.putExtra("ConditionResults", conditionResults)
            intent.putExtra("type", whereFrom)
            context.startActivity(intent)
        }

        /**
         * Opens on the condition tab with no caller tag.
         */
        fun toCondition(context: Context) {
            goToElementLibrary(context, "1")
        }

        fun toResult(context: Context) {
            goToElementLibrary(context, "2")
        }

        /**
         * Same as the one-argument overloads, but it tags the caller so onDestroy can react to it.
         */
        fun toCondition(context: Context, whereFrom: Int) {
            goToElementLibrary(context, "1", whereFrom)
        }

        fun toResult(context: Context, whereFrom: Int) {
            goToElementLibrary(context, "2", whereFrom)
        }
    }

    override fun getLayoutResId(): Int = 0

    /**
     * The order matters here. Extras are read first, and the adapter is built and attached before
     * any listener can call refreshData. The performClick near the end then loads the data.
     */
    override fun initView(savedInstanceState: Bundle?) {
        val mBinding = mBinding
        // Kotlin's toString on a missing extra gives the text "null". That matches neither "1" nor
        // "2", so resourceSelection falls to my resources in infoView.
        resourceSelection = intent.getStringExtra("ResourceSelection").toString()
        conditionResults = intent.getStringExtra("ConditionResults").toString()
        whereFrom = intent.getIntExtra("type", -1)
        adapter = ElementLibraryAdapter()
        mBinding.recyclerView.adapter = adapter
        // Only sets checked states and visibility; no data is loaded here.
        infoView(resourceSelection, conditionResults)
        initRecyclerView()
        mBinding.ivBack.setOnClickListener { finish() }
        //全部资源
        mBinding.rbAllResources.setOnClickListener {
            // Hides the edit toggle and the add-category button, since editing and dragging are
            // only enabled in my resources.
            resourceSelection = "1"
            // 刷新列表
            refreshData(null)
            mBinding.cbGoToEdit.visibility = View.INVISIBLE
            mBinding.tvAddCatogry.visibility = View.GONE
        }
        //我的资源
        mBinding.rbMyResources.setOnClickListener {
            // Shows both controls. The following refreshData then enables dragging through
            // setDraggable.
            resourceSelection = "2"
            // 刷新列表
            refreshData(null)
            mBinding.cbGoToEdit.visibility = View.VISIBLE
            mBinding.tvAddCatogry.visibility = View.VISIBLE
        }
        //条件
        mBinding.rbCondition.setOnClickListener {
            // Restyles the root, both resource buttons and the add button with the condition
            // drawables before reloading. The action handler below repeats this with the green
            // set.
            conditionResults = "1"
            mBinding.root.setBackgroundResource(com.evtalia.common.R.drawable.bg_element)
            mBinding.rbAllResources.setBackgroundResource(com.evtalia.common.R.drawable.rb_element_selector1)
            val textColor = ContextCompat.getColorStateList(this, com.evtalia.common.R.drawable.text_element_color)
            mBinding.rbAllResources.setTextColor(textColor)
            mBinding.rbMyResources.setTextColor(textColor)
            mBinding.rbMyResources.setBackgroundResource(com.evtalia.common.R.drawable.rb_element_selector2)
            mBinding.tvAddCatogry.setBackgroundResource(com.evtalia.common.R.drawable.element_lan60)
            // 刷新列表
            refreshData(null)
            mBinding.editText.setHintTextColor(Color.parseColor("#C5D8FF"))
        }
        //动作
        mBinding.rbAction.setOnClickListener {
            conditionResults = "2"
            mBinding.root.setBackgroundResource(com.evtalia.common.R.drawable.bg_element_green)
            mBinding.rbAllResources.setBackgroundResource(com.evtalia.common.R.drawable.rb_element_selector1_green)
            val textColor = ContextCompat.getColorStateList(this, com.evtalia.common.R.drawable.text_element_color_green)
            mBinding.rbAllResources.setTextColor(textColor)
            mBinding.rbMyResources.setTextColor(textColor)
            mBinding.rbMyResources.setBackgroundResource(com.evtalia.common.R.drawable.rb_element_selector2_green)
            mBinding.tvAddCatogry.setBackgroundResource(com.evtalia.common.R.drawable.element_lan60_green)
            // 刷新列表
            refreshData(null)
            mBinding.editText.setHintTextColor(Color.parseColor("#A6DBD1"))
        }
        // Rewrites the visible-icon flags on the list the adapter already holds and redraws every
        // row without reloading. In my resources, later reloads reapply the icons only while this
        // box stays checked.
        mBinding.cbGoToEdit.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
            ProgramPresenter.setVisibleIconData(adapter.data, isChecked, isChecked)
            adapter.notifyDataSetChanged()
        }
        // 设置布局样式
        mBinding.cbSelected2.setOnCheckedChangeListener { _, b ->
            isLinearLayout = b
            // Switches between one column and a two-column grid, then reloads so the rows rebind
            // under the new manager.
            mBinding.recyclerView.layoutManager = if (isLinearLayout) {
                LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            } else {
                GridLayoutManager(this, 2, LinearLayoutManager.VERTICAL, false)
            }
            // Uses the default argument, so the current search text is kept. The tab handlers pass
            // null instead.
            refreshData()
        }
        // Every change to the search text reloads the current tab, so each keystroke queries
        // DriversServer again.
        mBinding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                refreshData()
            }
        })
        // For the two action ids tested, it reloads and reports the action as handled; any other
        // id returns false so default handling still runs.
        mBinding.editText.setOnEditorActionListener { textView, actionId, event ->
            if (actionId == 3 || actionId == 6)
                // run turns refreshData's Unit result into true.
                refreshData().run { true }
            else
                false
        }
        //展开/折叠条件
        adapter.setOnItemClickListener { adapter, _, position ->
            val node: BaseNode = (adapter as ElementLibraryAdapter).getItem(position)
            // Only category headers react to a row tap: the adapter toggles the header, and
            // ProgramPresenter.updateCategoryExpandState receives the node. Item rows do nothing.
            if (node is RootNode) {
                adapter.expandOrCollapse(position)
                ProgramPresenter.updateCategoryExpandState(node)
            }
        }
        adapter.setOnItemLongClickListener { adapter, _, position ->
            val node = (adapter as ElementLibraryAdapter).getItem(position)
            // Position 0 is the header that cb_visible treats as the expand-all control. Its long
            // press is reported as handled, while every other row returns false.
            if (node is RootNode && position == 0) {
                return@setOnItemLongClickListener true
            }
            return@setOnItemLongClickListener false
        }

        // Only these four child views trigger the child-click listener below, which branches on
        // view.id.
        adapter.addChildClickViewIds(R.id.iv_visible, R.id.iv_edit, R.id.cl_root, R.id.cb_visible)
        adapter.setOnItemChildClickListener { adapter1, view, position ->
            val elementLibraryAdapter = adapter1 as ElementLibraryAdapter
            val node = elementLibraryAdapter.getItem(position)
            // At most one of these is set, picked by node type and model type. For other nodes all
            // stay null and the branches below do nothing with them.
            var itemMeIn: DriverInDb? = null
            var meInCategory: CategoryInDb? = null
            var itemMeOut: DriverOutDb? = null
            var meOutCategory: CategoryOutDb? = null
            if (node is ItemNode && node.baseModel is DriverInDb) {
                itemMeIn = node.baseModel as DriverInDb
            } else if (node is RootNode && node.baseModel is CategoryInDb) {
                meInCategory = node.baseModel as CategoryInDb
            } else if (node is ItemNode && node.baseModel is DriverOutDb) {
                itemMeOut = node.baseModel as DriverOutDb
            } else if (node is RootNode && node.baseModel is CategoryOutDb) {
                meOutCategory = node.baseModel as CategoryOutDb
            }
            when (view.id) {
                // Renames a category through a dialog limited to six characters. On an item row
                // both category variables are null, so the field starts empty and saving changes
                // nothing.
                R.id.iv_edit -> {
                    //编辑分类名称
                    DialogEditA1Name.Builder(this, {
                        it.etName.filters = arrayOf(InputFilter.LengthFilter(6))//最多输入6个字
                        it.etName.hint = "请输入分类名称，最长6个字"
                        it.tvNameTip.text = "修改分类"
                        meInCategory?.let { category -> it.etName.setText(category.name) }
                        meOutCategory?.let { category -> it.etName.setText(category.name) }
                    }, editName@{ name, dialog ->
                        meInCategory?.let { category ->

                            if (!TextUtils.equals(name, category.name)) {
                                // The duplicate check runs only when the name actually changed. On
                                // a clash the toast shows the returned message, and returning from
                                // editName skips dismiss, so the dialog stays up.
                                val repeat = CommonDao.categoryNameRepeat(name)
                                if (repeat.first) {
                                    showToast(repeat.second)
                                    return@editName
                                }
                                // Writes the name into the model held by the node, saves it, then
                                // redraws only that row.
                                category.name = name
                                CategoryDao.updateCategoryIn(category)
                                adapter1.notifyItemChanged(position)
                            }
                        }
                        // Same path for an action category, saved through updateCategoryOut.
                        meOutCategory?.let { category ->

                            if (!TextUtils.equals(name, category.name)) {
                                val repeat = CommonDao.categoryNameRepeat(name)
                                if (repeat.first) {
                                    showToast(repeat.second)
                                    return@editName
                                }
                                category.name = name
                                CategoryDao.updateCategoryOut(category)
                                adapter1.notifyItemChanged(position)
                            }
                        }
                        // Reached when the name was unchanged or saved; an unchanged name closes
                        // the dialog without a database write.
                        dialog?.dismiss()
                    }).show()
                }
                // Tapping the row body toggles any node type, unlike the item click listener,
                // which checks for RootNode.
                R.id.cl_root -> {
                    (adapter1 as BaseNodeAdapter).expandOrCollapse(position)
                    ProgramPresenter.updateCategoryExpandState(node)
                }
                R.id.cb_visible -> {
                    // The master toggle: elementLibExpand picks the flag for the current tab pair
                    // and stores the new state.
                    if (position == 0) { //全部展开/折叠
                        elementLibExpand(elementLibraryAdapter)
                    } else if (node is RootNode && node.baseModel is BaseCategoryDb) {
                        val categorys = node.baseModel as BaseCategoryDb
                        // A category with no children is hidden just by clearing its visible flag
                        // and reloading.
                        if (node.childNode.isNullOrEmpty()) {
                            //没有子节点,关闭显示即可
                            updateCategory(categorys)
                            refreshData()
                        } else {
                            // Children are checked in order. A true checkNotCanDel reloads and
                            // leaves the whole listener, so children already passed to deleteA2
                            // are not revisited and the category itself is not updated.
                            node.childNode?.forEachIndexed { index, _ ->
                                val baseModel = (node.childNode!![index] as ItemNode).baseModel
                                //有子节点时,逐个检查能否删除,不能删除则停止
                                if (ProgramPresenter.checkNotCanDel(baseModel as BaseDrive)) {
                                    refreshData()
                                    return@setOnItemChildClickListener
                                }
                                ProgramPresenter.deleteA2(this, baseModel, true) {
                                    // The category is hidden only from the callback of the last
                                    // child. With three children, the callback for index 2 calls
                                    // updateCategory and refreshData, while those for 0 and 1 do
                                    // nothing.
                                    if (index == node.childNode!!.size - 1) {
                                        updateCategory(categorys)
                                        refreshData()
                                    }
                                }
                            }
                        }
                    }
                }
                R.id.iv_visible -> {
                    // An item's current isVisible picks the call. A hidden entry goes to addA2,
                    // and a shown one goes to deleteA2 after passing checkNotCanDel. The list
                    // reloads only when the callback reports true.
                    if (itemMeIn != null) {
                        if (!itemMeIn.isVisible) {
                            ProgramPresenter.addA2(itemMeIn) {
                                if (it){
                                    refreshData()
                                }
                            }
                        } else {
                            if (ProgramPresenter.checkNotCanDel(itemMeIn)) return@setOnItemChildClickListener
                            ProgramPresenter.deleteA2(this, itemMeIn) {
                                if (it){
                                    refreshData()
                                }
                            }
                        }
                        return@setOnItemChildClickListener
                    }
                    // Output items follow the same add/delete rule with their DriverOutDb model.
                    if (itemMeOut != null) {
                        if (!itemMeOut.isVisible) {
                            ProgramPresenter.addA2(itemMeOut) {
                                if (it){
                                    refreshData()
                                }
                            }
                        } else {
                            if (ProgramPresenter.checkNotCanDel(itemMeOut)) return@setOnItemChildClickListener
                            ProgramPresenter.deleteA2(this, itemMeOut) {
                                if (it){
                                    refreshData()
                                }
                            }
                        }
                    }
                    return@setOnItemChildClickListener
                }
            }
        }
        // The simulated tab click applies the colours and performs the first load. For values
        // other than "1" or "2" neither runs, and the list stays empty.
        if (conditionResults == "1") {
            mBinding.rbCondition.performClick()
        } else if (conditionResults == "2") {
            mBinding.rbAction.performClick()
        }
        // Installs the touch listener that blocks dragging when a press lands on row 0; it needs
        // the bound views and the adapter created above.
        setFirstItemNotDraggable(mBinding)
    }

    /**
     * Clears isVisible on an input or output category and saves it with update(). Any other
     * BaseCategoryDb subtype is left unchanged.
     */
    private fun updateCategory(categorys: BaseCategoryDb) {
        when (categorys) {
            is CategoryInDb -> {
                categorys.isVisible = false
                categorys.update()
            }
            is CategoryOutDb -> {
                categorys.isVisible = false
                categorys.update()
            }
        }
    }

    /**
     * 列表的展开/收缩
     */
    private fun elementLibExpand(elementLibraryAdapter: ElementLibraryAdapter, expand:Boolean? = null) {
        // Picks one of four flags by tab pair. A non-null expand replaces the stored flag as the
        // argument, which is how drag start passes true, and the value ProgramPresenter returns
        // becomes the new flag. If either selector is outside "1" and "2", nothing happens.
        if (conditionResults == "1" && resourceSelection == "1") {
            //记录条件全部资源
            conditionExpand = ProgramPresenter.expandOrCollapseConditionOrActionList(elementLibraryAdapter, expand?:conditionExpand)
        } else if (conditionResults == "1" && resourceSelection == "2") {
            //记录条件我的资源
            myConditionExpand = ProgramPresenter.expandOrCollapseConditionOrActionList(elementLibraryAdapter,expand?:myConditionExpand)
        } else if (conditionResults == "2" && resourceSelection == "1") {
            //记录动作全部资源
            actionExpand = ProgramPresenter.expandOrCollapseConditionOrActionList(elementLibraryAdapter, expand?:actionExpand)
        } else if (conditionResults == "2" && resourceSelection == "2") {
            //记录动作我的资源
            myActionExpand = ProgramPresenter.expandOrCollapseConditionOrActionList(elementLibraryAdapter, expand?:myActionExpand)
        }
    }

    // 根据传进来的信息设置界面
    private fun infoView(resourceSelection: String, conditionResults: String) {
        // Any resourceSelection other than "1" shows as my resources, and any conditionResults
        // other than "1" shows as the action tab.
        if (resourceSelection == "1") {
            mBinding.rbAllResources.isChecked = true
            mBinding.rbMyResources.isChecked = false
            mBinding.cbGoToEdit.visibility = View.INVISIBLE
            mBinding.tvAddCatogry.visibility = View.GONE
        } else {
            mBinding.rbAllResources.isChecked = false
            mBinding.rbMyResources.isChecked = true
            mBinding.cbGoToEdit.visibility = View.VISIBLE
            mBinding.tvAddCatogry.visibility = View.VISIBLE
        }
        if (conditionResults == "1") {
            mBinding.rbCondition.isChecked = true
            mBinding.rbAction.isChecked = false
        } else {
            mBinding.rbCondition.isChecked = false
            mBinding.rbAction.isChecked = true
        }
    }

    /**
     * Builds the layout manager from isLinearLayout and turns off change animations, so
     * notifyItemChanged swaps rows in place without a fade.
     */
    private fun initRecyclerView() { //初始化对应列表布局样式
        val recyclerView = mBinding.recyclerView
        if (isLinearLayout) {
            mBinding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        } else {
            recyclerView.layoutManager = GridLayoutManager(this, 2, LinearLayoutManager.VERTICAL, false)
        }
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        (recyclerView.itemAnimator as SimpleItemAnimator).changeDuration = 0
        // Runs only from initView, so a single BottomSpaceItemDecoration with 75dp in pixels is
        // registered.
        recyclerView.addItemDecoration(BottomSpaceItemDecoration(dp2px(75f)))
    }

    /**
     * The default argument reads the search box on every call, while an explicit null, as the tab
     * handlers pass, goes to DriversServer as is. After loading, the pair's expand flag becomes
     * true if any RootNode is expanded: headers false, true, false give true.
     */
    private fun refreshData(filter: String? = mBinding.editText.text?.toString() ?: "") {
        when {
            resourceSelection == "1" -> {
                if (conditionResults == "1") {
                    allConditionData = DriversServer.getConditionData(
                        isOriginalCategoryType = true,
                        filterContent = filter
                    )
                    // All-resources lists always get their visible icons set; my-resources lists
                    // get them only while cbGoToEdit is checked.
                    ProgramPresenter.setVisibleIconData(allConditionData!!, true)
                    adapter.setList(allConditionData)
                    conditionExpand = allConditionData!!.filterIsInstance<RootNode>().any {
                        it.isExpanded
                    }
                } else {
                    allActionData = DriversServer.getActionData(
                        isOriginalCategoryType = true,
                        filterContent = filter
                    )
                    ProgramPresenter.setVisibleIconData(allActionData!!, a2Visible = true)
                    adapter.setList(allActionData)
                    actionExpand = allActionData!!.filterIsInstance<RootNode>().any {
                        it.isExpanded
                    }
                }
            }
            else -> {
                if (conditionResults == "1") {
                    // My resources asks DriversServer for visible entries and allows categories
                    // without children, which is why cb_visible has to handle empty categories.
                    myConditionData = DriversServer.getConditionData(
                        visible = true,
                        canEmptyChild = true,
                        filterContent = filter
                    )
                    if (mBinding.cbGoToEdit.isChecked){ //编辑状态才进行聚焦
                        ProgramPresenter.setVisibleIconData(myConditionData!!, a2Visible = true)
                    }
                    adapter.setList(myConditionData)
                    myConditionExpand = myConditionData!!.filterIsInstance<RootNode>().any {
                        it.isExpanded
                    }
                } else {
                    myActionData = DriversServer.getActionData(
                        visible = true,
                        canEmptyChild = true,
                        filterContent = filter
                    )
                    if (mBinding.cbGoToEdit.isChecked){ //编辑状态才进行聚焦
                        ProgramPresenter.setVisibleIconData(myActionData!!, a2Visible = true)
                    }
                    adapter.setList(myActionData)
                    myActionExpand = myActionData!!.filterIsInstance<RootNode>().any {
                        it.isExpanded
                    }
                }
            }
        }
        // Each reload re-evaluates dragging, which setDraggable only turns on in my resources.
        setDraggable(true)
    }

    /**
     * The listener and move flags are attached only when enabling in my resources. isDragEnabled
     * is written on every call, so all resources or a false argument always turns dragging off.
     */
    private fun setDraggable(dragEnabled: Boolean) { //如果是我的资源,且可拖拽
        if (resourceSelection == "2" && dragEnabled) {
            adapter.draggableModule.setOnItemDragListener(mOnActionItemDragListener)
            adapter.draggableModule.itemTouchHelperCallback.setDragMoveFlags(15)
        }
        adapter.draggableModule.isDragEnabled = resourceSelection == "2" && dragEnabled
    }

    private fun setFirstItemNotDraggable(binding: ActivityElementLibraryBinding) { //如果列表第一个 ,不允许拖拽
        // Down and move return false, so the touch still reaches the views below; up returns true
        // and is consumed here.
        binding.viewShield.setOnTouchListener { _, event ->
            //如果拖拽按到了第一个 , 就提前设置禁止拖拽
            val viewHolderForAdapterPosition =
                binding.recyclerView.findViewHolderForAdapterPosition(0)
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Passes the status bar height as a vertical offset together with row 0's
                    // view, which is null when that row is not laid out. A hit switches dragging
                    // off for this gesture.
                    val topY = BarUtils.getStatusBarHeight()
                    val view = viewHolderForAdapterPosition?.itemView
                    val checkTouchIsRangeTheView =
                        ProgramPresenter.checkTouchIsRangeTheView(event, topY, view)
                    setDraggable(!checkTouchIsRangeTheView)
                    false
                }
                MotionEvent.ACTION_MOVE -> {
                    false
                }

                // On release, dragging is switched back on, still limited to my resources by
                // setDraggable.
                MotionEvent.ACTION_UP -> {
                    //恢复拖拽
                    setDraggable(true)
                    true
                }

                else -> {
                    false
                }
            }
        }
    }

    /**
     * Set by setDraggable only in my resources. Each move step writes the new order straight to
     * the database with update(), and nothing is saved at drag end.
     */
    private val mOnActionItemDragListener = object : OnItemDragListener {
        override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, pos: Int) {
            // Dragging a header calls elementLibExpand with true in place of the stored flag for
            // the current tab pair.
            if (adapter.getItem(pos) is RootNode) {
                elementLibExpand(adapter,true)
            }
        }

        override fun onItemDragMoving(
            source: RecyclerView.ViewHolder, from: Int,
            target: RecyclerView.ViewHolder, to: Int
        ) {
            // The condition tab uses the In models, and any other value uses the Out models. Item
            // pairs and header pairs are tested separately, so a step that pairs an item with a
            // header saves nothing.
            if (conditionResults == "1") {
                val inCategoryFrom: CategoryInDb?
                val inCategoryTo: CategoryInDb?
                val inMeFrom =
                    if (adapter.getItem(from) is ItemNode) (adapter.getItem(from) as ItemNode).baseModel as? DriverInDb else null
                val inMeTo =
                    if (adapter.getItem(to) is ItemNode) (adapter.getItem(to) as ItemNode).baseModel as? DriverInDb else null

                if (inMeFrom != null && inMeTo != null) {

                    // Within one category the two orderNum values are swapped: 3 and 5 become 5
                    // and 3.
                    if (inMeFrom.categoryId == inMeTo.categoryId) {
                        val order = inMeFrom.orderNum
                        inMeFrom.orderNum = inMeTo.orderNum
                        inMeTo.orderNum = order
                        inMeFrom.update()
                        inMeTo.update()
                    } else {
                        // Across categories, the dragged item moves into the target's category and
                        // takes its orderNum, and the target's number rises by one. Target 4 gives
                        // dragged 4 and target 5.
                        inMeFrom.categoryId = inMeTo.categoryId
                        val to = inMeTo.orderNum
                        inMeFrom.orderNum = inMeTo.orderNum
                        inMeTo.orderNum = to + 1
                        inMeFrom.update()
                        inMeTo.update()
                    }

                }


                inCategoryFrom =
                    if (adapter.getItem(from) is RootNode) (adapter.getItem(from) as RootNode).baseModel as? CategoryInDb else null
                inCategoryTo =
                    if (adapter.getItem(to) is RootNode) (adapter.getItem(to) as RootNode).baseModel as? CategoryInDb else null

                if (inCategoryFrom != null && inCategoryTo != null) {

                    // Two headers just swap orderNum values and both are saved.
                    val order = inCategoryFrom.orderNum
                    inCategoryFrom.orderNum = inCategoryTo.orderNum
                    inCategoryTo.orderNum = order
                    inCategoryFrom.update()
                    inCategoryTo.update()

                }
                // Ends the condition path so the Out casts below never run for it.
                return
            }


            // Action side: the same item and header cases, using DriverOutDb and CategoryOutDb.
            val outCategoryFrom: CategoryOutDb?
            val outCategoryTo: CategoryOutDb?


            val outMeFrom =
                if (adapter.getItem(from) is ItemNode) (adapter.getItem(from) as ItemNode).baseModel as? DriverOutDb else null
            val outMeTo =
                if (adapter.getItem(to) is ItemNode) (adapter.getItem(to) as ItemNode).baseModel as? DriverOutDb else null

            if (outMeFrom != null && outMeTo != null) {

                if (outMeFrom.categoryId == outMeTo.categoryId) {
                    val order = outMeFrom.orderNum
                    outMeFrom.orderNum = outMeTo.orderNum
                    outMeTo.orderNum = order
                    outMeFrom.update()
                    outMeTo.update()
                } else {
                    // Same cross-category rule as the input side: the dragged item takes the
                    // target's category and number, and the target gets one more.
                    outMeFrom.categoryId = outMeTo.categoryId
                    val to = outMeTo.orderNum
                    outMeFrom.orderNum = outMeTo.orderNum
                    outMeTo.orderNum = to + 1
                    outMeFrom.update()
                    outMeTo.update()
                }

            }


            outCategoryFrom =
                if (adapter.getItem(from) is RootNode) (adapter.getItem(from) as RootNode).baseModel as? CategoryOutDb else null
            outCategoryTo =
                if (adapter.getItem(to) is RootNode) (adapter.getItem(to) as RootNode).baseModel as? CategoryOutDb else null

            if (outCategoryFrom != null && outCategoryTo != null) {

                val order = outCategoryFrom.orderNum
                outCategoryFrom.orderNum = outCategoryTo.orderNum
                outCategoryTo.orderNum = order
                outCategoryFrom.update()
                outCategoryTo.update()

            }
        }

        // Nothing runs at drag end, since each swap was already saved in onItemDragMoving.
        override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {
        }
    }

    /**
     * Requests remote saves for both conditions and actions on every close, whichever tab was
     * shown. Only whereFrom 1 adds the back event.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBusUtil.sendEvent(Event<Any>(EventCode.EVENT_SAVE_CONDITION_TO_REMOTE))
        EventBusUtil.sendEvent(Event<Any>(EventCode.EVENT_SAVE_ACTION_TO_REMOTE))
        when (whereFrom) {
            1 -> {
                EventBusUtil.sendEvent(Event<Any>(EventCode.EVENT_BUILD_SIMPLE_BACK_FROM_ELEMENT_LIBRARY))
            }
        }

    }
}
