/*
 * Shows one category of variables, picked by a VarParamsEnum argument, in a RecyclerView, and a
 * type flag decides where the list comes from. For type 0 the rows come from SysVarGetter, with
 * one non-empty entry kept per map. Y and Z sensor rows are folded into their X row, and the list
 * is refreshed through a diff callback every 5 seconds on the main looper. For any other type,
 * DriverDao entries with a non-empty value have that value re-read from GetVarParams, and the list
 * is set once. initView must run before initData, because both use the lateinit adapter and enum,
 * and onDestroy clears the shared handler to end the refresh loop.
 */
package com.evtalia.user.center

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.evtalia.common.utils.CommonUtils
import com.evtalia.common.utils.logI
import com.evtalia.drivers.all.DriverLog
import com.evtalia.drivers.all.GetVarParams
import com.evtalia.drivers.`var`.SysVarGetter
import com.evtalia.framework.base.BaseDataBindFragment
import com.evtalia.framework.ext.divider
import com.evtalia.framework.ext.dp2px
import com.evtalia.framework.ext.gone
import com.evtalia.framework.ext.visible
import com.evtalia.interpreter.config.VarParamsEnum
import com.evtalia.interpreter.dao.DriverDao
import com.evtalia.interpreter.data.VarParamsBean
import com.evtalia.user.adapter.DiffSysVarCallback
import com.evtalia.user.adapter.VariableAdapter
import com.evtalia.user.databinding.ModuleFragmentVariableDisplayPageBinding
import java.io.Serializable

class VariableFragment : BaseDataBindFragment<ModuleFragmentVariableDisplayPageBinding>() {
    private lateinit var mAdapter: VariableAdapter
    private var keyType: Int? = null
    private var keyData: Serializable? = null
    private lateinit var varParamsEnum: VarParamsEnum
    private val handler = Handler(Looper.getMainLooper())

    companion object {
        // The keys "data" and "type" written here are the ones initView reads back, and initView
        // casts "data" to VarParamsEnum with no null check, so the fragment needs arguments built
        // by this factory.
        fun newInstance(varParamsEnum: VarParamsEnum, type: Int) = VariableFragment().apply {
            arguments = Bundle().apply {
                putSerializable("data", varParamsEnum)
                putInt("type", type)
            }
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        keyData = arguments?.getSerializable("data")
        varParamsEnum = keyData as VarParamsEnum
        // getInt returns 0 for an absent key, so arguments without "type" put the fragment in the
        // system-variable mode; keyType is null only when arguments itself is null.
        keyType = arguments?.getInt("type")

        mAdapter = VariableAdapter()
        mBinding?.recyclerView?.apply {
            adapter = mAdapter
            // Landscape shows two columns separated by a transparent 12dp divider, while portrait
            // shows a single vertical list.
            if (CommonUtils.isLandscape()) {
                layoutManager = GridLayoutManager(requireContext(), 2)
                divider(Color.parseColor("#00000000"), dp2px(12f), false)
            } else {
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            }
            //避免闪烁或无数据空白闪烁
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            (itemAnimator as SimpleItemAnimator).changeDuration = 0
        }

        mAdapter.animationEnable = true
    }

    override fun initData() {
        if (keyType == 0) {
            // The diff callback is installed only for type 0, which is the only mode in which
            // updateAdapter calls setDiffNewData.
            mAdapter.setDiffCallback(DiffSysVarCallback())
        }
        // The first fetch is posted, so it runs after initData returns, on the main thread, and
        // the same Runnable re-posts itself every 5000 ms only while keyType is 0.
        handler.post(object : Runnable {
            override fun run() {
                updateAdapter(fetchNewData())

                // 系统变量每5秒刷新一次
                if (keyType == 0) {
                    handler.postDelayed(this, 5000)
                }
            }
        })
    }

    fun updateAdapter(varParamsBeans: List<Pair<String, VarParamsBean>>) {
        // Other types replace the whole list, while type 0 passes a mutable copy to the diff
        // update; afterwards the empty-data view follows whatever the adapter now holds.
        if (keyType == null || keyType != 0) {
            mAdapter.setList(varParamsBeans)
        } else {
            mAdapter.setDiffNewData(varParamsBeans.toMutableList())
        }

        if (mAdapter.data.isEmpty()) {
            mBinding?.viewEmptyData?.visible()
        } else {
            mBinding?.viewEmptyData?.gone()
        }
    }

    fun fetchNewData(): List<Pair<String, VarParamsBean>> {
        val newData = mutableListOf<Pair<String, VarParamsBean>>()
        if (keyType == null || keyType != 0) {
            val allVarParams = DriverDao.getAllVarParams(varParamsEnum)
            // Entries are kept only when their bean exists and its current value is a non-empty
            // string.
            val varMap = allVarParams.filter {
                it.value?.getVal()?.isNotEmpty() == true
            }

            varMap.forEach {
                try {
                    val bean = it.value
                    // Only beans with an id are refreshed: STR reads through getStrVar, and other
                    // kinds read through getObjVar converted with toString. An exception during
                    // the refresh leaves the old value, and the pair is still added below.
                    if (!bean?.getId().isNullOrEmpty()) {
                        when (varParamsEnum) {
                            VarParamsEnum.STR -> {
                                bean?.setVal(GetVarParams.getStrVar(bean?.getId()))
                            }

                            else -> {
                                bean?.setVal(GetVarParams.getObjVar(bean?.getId()).toString())
                            }
                        }

                    }
                } catch (e: Exception) {
                }
                newData.add(Pair(it.key, it.value))
            }
            logI(
                javaClass.simpleName,
                "Fragment自定义变量列表：${newData}",
            )
            logI(
                javaClass.simpleName,
                "DriverLog自定义变量列表：${DriverLog.getInstance().varMap}"
            )
        } else {
            val varParamsBeans = SysVarGetter.getInstance().getVarInfoList(varParamsEnum)

            varParamsBeans.forEach {
                val mapNoEmpty = it.filter { value ->
                    value.value?.getVal()?.isNotEmpty() == true
                }
                // The break keeps only the first non-empty entry of each map, so a map with three
                // non-empty values gives one pair and an all-empty map gives none.
                for (entry in mapNoEmpty.entries) {
                    newData.add(Pair(entry.key, entry.value))
                    break
                }
            }
            logI(javaClass.simpleName, "系统变量列表：${newData}")
            extracted(newData)
        }
        return newData
    }

    /**
     * The axis lists are filtered before removeIf runs, so each X bean still receives all three
     * axes. For example, gyroscope ids ending _X, _Y and _Z give gyroList three pairs; the list
     * keeps only the X row, whose sensorBeans get all three. The caller's list is changed in
     * place, so fetchNewData returns the folded list.
     */
    private fun extracted(varParamsBeans: MutableList<Pair<String, VarParamsBean>>) {
        //筛选陀螺仪、加速计、重力各自x、y、z轴的变量
        val gyroList =
            varParamsBeans.filter { it.second.getId().contains("TYPE_GYROSCOPE") }
        val gListAccelerometer =
            varParamsBeans.filter { it.second.getId().contains("SYS_TYPE_ACCELEROMETER") }
        val gListGravity =
            varParamsBeans.filter { it.second.getId().contains("SYS_TYPE_GRAVITY") }
        //移除对应的y、z变量，三轴变量加入到x变量的sensorBeans中
        varParamsBeans.removeIf {
            it.second.getId().contains("TYPE_GYROSCOPE_Y") ||
            it.second.getId().contains("TYPE_GYROSCOPE_Z") ||
            it.second.getId().contains("SYS_TYPE_ACCELEROMETER_Y") ||
            it.second.getId().contains("SYS_TYPE_ACCELEROMETER_Z") ||
            it.second.getId().contains("SYS_TYPE_GRAVITY_Y") ||
            it.second.getId().contains("SYS_TYPE_GRAVITY_Z")
        }

        varParamsBeans.forEach {
            if (it.second.getId().contains("TYPE_GYROSCOPE_X")) {
                it.second.setSensorBeans(gyroList)
            } else if (it.second.getId().contains("SYS_TYPE_ACCELEROMETER_X")) {
                it.second.setSensorBeans(gListAccelerometer)
            } else if (it.second.getId().contains("SYS_TYPE_GRAVITY_X")) {
                it.second.setSensorBeans(gListGravity)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing every callback stops the self-reposting 5 second refresh.
        handler.removeCallbacksAndMessages(null)
    }

}
