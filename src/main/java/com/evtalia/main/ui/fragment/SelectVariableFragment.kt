/*
 * Shows a two-column grid of variables of one VarParamsEnum type and lets the user tap one to pick
 * it. The variables come from system variables when the "type" argument is 0, otherwise from
 * custom variables. newInstance puts the enum, the earlier choice and the source type into
 * arguments and sets the callback and popup builder straight onto fields. loadData reads those
 * arguments, rebuilds varParamsBeans and hands a list to mAdapter, so mAdapter must already exist
 * from initView. Selection is kept both in selectedPosition and in each bean's isSelected flag,
 * and taps update both together.
 */
package com.evtalia.main.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.evtalia.common.utils.logI
import com.evtalia.drivers.all.DriverLog
import com.evtalia.drivers.all.GetVarParams
import com.evtalia.drivers.`var`.SysVarGetter
import com.evtalia.framework.base.BaseDataBindFragment
import com.evtalia.framework.base.pop.BasePopupWindow
import com.evtalia.framework.ext.dp2px
import com.evtalia.framework.ext.divider
import com.evtalia.framework.ext.gone
import com.evtalia.framework.ext.visible
import com.evtalia.framework.helper.QLAppHelper
import com.evtalia.interpreter.config.Callback
import com.evtalia.interpreter.config.VarParamsEnum
import com.evtalia.interpreter.dao.DriverDao
import com.evtalia.interpreter.data.VarParamsBean
import com.evtalia.main.R
import com.evtalia.main.databinding.FragmentSelectVariableBinding
import com.evtalia.main.dialog.SelectAVariableDialog
import com.evtalia.main.ui.adapter.SelectVariableAdapter

class SelectVariableFragment : BaseDataBindFragment<FragmentSelectVariableBinding>() {

    /**
     * Index into the adapter's current list of the cell last tapped here; -1 means no tap has
     * happened yet.
     */
    private var selectedPosition: Int = -1
    /**
     * The bean that was chosen before this picker opened; when present, loadData sets isSelected
     * only on entries whose id matches its id.
     */
    private var varParamsBean: VarParamsBean? = null
    /**
     * In the custom branch the adapter receives a filtered copy, not this list itself.
     */
    private var varParamsBeans = mutableListOf<Pair<String,VarParamsBean>>()
    private lateinit var mAdapter: SelectVariableAdapter
    private lateinit var callback: Callback
    private lateinit var popupWindowBuilder: BasePopupWindow.Builder<SelectAVariableDialog.Builder>

    override fun initData() {
        loadData()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mAdapter = SelectVariableAdapter()
        mAdapter.setList(varParamsBeans)
        mBinding?.recyclerView?.apply {
            layoutManager = GridLayoutManager(requireContext(), 2)
            // A transparent 12dp divider, so the cells are spaced apart with no visible line
            // between them.
            divider(Color.parseColor("#00000000"), 12f.dp2px(), false)
            adapter = mAdapter
            //禁止刷新的动画
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            // 修改默认的动画执行时间
            (itemAnimator as SimpleItemAnimator).changeDuration = 0L
        }
        mAdapter.animationEnable = true
        // Only taps on the R.id.text_view child of a cell reach the listener below.
        mAdapter.addChildClickViewIds(R.id.text_view)
        // The callback, when set, fires on every tap, including a repeat tap on the selected cell.
        // Selection only changes when the position differs.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            var mAdapter = adapter as SelectVariableAdapter
            if (::callback.isInitialized) {
                callback.call(mAdapter.getItem(position))
            }
            if (position != selectedPosition) {
                // For example, with cell 1 selected and cell 3 tapped, cell 1 is unflagged and
                // redrawn, cell 3 is flagged and redrawn, and selectedPosition becomes 3.
                if (selectedPosition != -1) {
                    mAdapter.getItem(selectedPosition).second.isSelected = false
                    adapter.notifyItemChanged(selectedPosition)
                }
                mAdapter.getItem(position).second.isSelected = true
                adapter.notifyItemChanged(position)
                selectedPosition = position
            }
        }
    }


    fun loadData() {
        // The arguments must hold a VarParamsEnum under "data"; if it is missing, this non-null
        // cast throws.
        val type = arguments?.getSerializable("data") as VarParamsEnum
        varParamsBean = arguments?.getSerializable("datavarParamsBean") as VarParamsBean?
        when (arguments?.getInt("type")) {
            0 -> {
                varParamsBeans.clear()
                //1.获取系统变量
                val serialVarsMap = SysVarGetter.getInstance().getVarInfoList(type)
                // Each map is one group, and only its first entry with a non-empty val is kept.
                // For example, a group {a:"", b:"5", c:"7"} adds only b.
                for (map in serialVarsMap) {
                    val list = ArrayList<Map.Entry<String, VarParamsBean>>()
                    for (entry in map.entries) {
                        if (entry.value != null && !entry.value.`val`.isNullOrEmpty()) {
                            list.add(entry)
                        }
                    }
                    // 每组只取第一个有值的变量
                    for (entry in list) {
                        // Without a previous bean, the stored isSelected value is left as it is.
                        varParamsBean?.let {
                            entry.value.isSelected = varParamsBean?.id == entry.value.id
                        }
                        varParamsBeans.add(Pair(entry.key,entry.value))
                        break
                    }
                }
                mAdapter.setList(varParamsBeans)
                logI(
                    javaClass.simpleName,
                    "系统变量列表：${varParamsBeans}"
                )
                // Shows the empty-data view when nothing was added and hides it otherwise.
                if (mAdapter.data.isEmpty()) {
                    mBinding?.viewEmptyData?.visible()
                } else {
                    mBinding?.viewEmptyData?.gone()
                }
            }

            else -> {
                //2.获取自定义变量
                varParamsBeans.clear()
                val varParams = DriverDao.getAllVarParams(type)
                //获取键值不为空的数组
                val filteredEntrySet = varParams.filterValues {
                    // Drops entries whose val is null or empty; a null bean is dropped as well,
                    // because the safe call yields null.
                    !it?.`val`.isNullOrEmpty()
                }
                for (entry in filteredEntrySet.entries) {
                    try {
                        if (!entry.value?.id.isNullOrEmpty()) {
                            // For NUM and STR, the stored val is replaced by the live value from
                            // GetVarParams, turned into a string. Other types keep the stored val.
                            // If this throws, the entry keeps its stored val and is still added.
                            when (type) {
                                VarParamsEnum.NUM -> {
                                    entry.value?.`val` = GetVarParams.getObjVar(
                                        entry.value?.id
                                    )?.toString()
                                }
                                VarParamsEnum.STR -> {
                                    entry.value?.`val` = GetVarParams.getStrVar(
                                        entry.value?.id
                                    )?.toString()
                                }
                                else -> {

                                }
                            }
                        }
                    } catch (e: Exception) {
                    }
                    varParamsBean?.let {
                        entry.value?.isSelected = varParamsBean?.id == entry.value?.id
                    }
                    varParamsBeans.add(Pair(entry.key,entry.value))
                }
                logI(
                    javaClass.simpleName,
                    "Fragment自定义变量列表：${varParamsBeans}"
                )
                // Logs the DriverLog variable map next to the list built here, so the two can be
                // compared.
                logI(
                    javaClass.simpleName,
                    "DriverLog自定义变量列表：${DriverLog.getInstance().varMap}"
                )

                //过滤当前broLocalId的变量
                val mList = mutableListOf<Pair<String,VarParamsBean>>()
                varParamsBeans.forEach {
                    // Keeps a bean if its broLocalId is 0 or equals the app-map value under
                    // "variable_selection_bro_local_id". For example, with that value 5, beans
                    // with ids 0 and 5 stay and one with 7 is dropped.
                    if (it.second.broLocalId == 0L || QLAppHelper.getAppMapValue("variable_selection_bro_local_id") == it.second.broLocalId) {
                        mList.add(it)
                    }
                }
                // The filtered list goes to the adapter, while varParamsBeans still holds every
                // entry.
                mAdapter.setList(mList)
                if (mAdapter.data.isEmpty()) {
                    mBinding?.viewEmptyData?.visible()
                } else {
                    mBinding?.viewEmptyData?.gone()
                }
            }
        }
    }

    companion object {
        /**
         * Only the enum, the bean and the type go into the Bundle. The callback and the popup
         * builder are set on fields, which is why the click listener checks whether callback is
         * initialized before calling it.
         */
        fun newInstance(
            popupWindowBuilder: BasePopupWindow.Builder<SelectAVariableDialog.Builder>,
            varParamsEnum: VarParamsEnum?, varParamsBean: VarParamsBean?, type: Int, callback: Callback
        ): SelectVariableFragment {
            val fragment = SelectVariableFragment()
            val args = Bundle()
            fragment.callback = callback
            fragment.popupWindowBuilder = popupWindowBuilder
            args.putSerializable("data", varParamsEnum)
            args.putSerializable("datavarParamsBean", varParamsBean)
            args.putInt("type", type)
            fragment.arguments = args
            return fragment
        }
    }
}
