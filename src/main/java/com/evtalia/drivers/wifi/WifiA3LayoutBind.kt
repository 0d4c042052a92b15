/*
 * Binds the configuration screen for a WiFi trigger and writes the chosen settings back through
 * setParams before saving. With no stored WifiParams it shows a plain on/off choice. With params
 * it shows an any-WiFi versus specific-WiFi choice plus a network list backed by WifiAdapter over
 * the current scan results. Both save buttons copy the adapter's list into the params, store them
 * and hand the model to the caller's callback.
 */
package com.evtalia.drivers.wifi

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evtalia.common.databinding.A3LayoutBindCommonNoParamBinding
import com.evtalia.common.databinding.A3WifiLayoutBinding
import com.evtalia.common.view.A2MergeView
import com.evtalia.drivers.all.BaseLayoutBind
import com.evtalia.drivers.home.HomeTools
import com.evtalia.framework.ext.setVisible

class WifiA3LayoutBind : BaseLayoutBind<A3LayoutBindCommonNoParamBinding>() {

    /**
     * Created only when params exist; it stays null in the on/off layout, so the save handlers
     * then skip copying the list.
     */
    private var wifiAdapter: WifiAdapter? = null

    override fun bindLayout(layoutInflater: LayoutInflater): A3LayoutBindCommonNoParamBinding {
        return A3LayoutBindCommonNoParamBinding.inflate(layoutInflater)
    }

    override fun loadData(callback: BaseLayoutBind.Callback) {
        val params: WifiParams? = getParams(WifiParams::class.java)
        if (params == null) {
            setOnOffView(
                "#FF37C45B",
                arrayOf("WiFi开启", "WiFi关闭"),
                "ic_wifi_0_normal_svg",
                "ic_wifi_1_normal_svg",
                object : A2MergeView.OnItemCheckedListener {
                    override fun onItemChecked(checkedPos: Int) {
                        // Index 0 is the first label, WiFi开启, so it maps to 开启; any other index
                        // maps to 关闭.
                        setMonitorValue(if (checkedPos == 0) "开启" else "关闭")
                        setParams(params)
                    }
                })
        } else {
            //WiFi列表选择项
            val bind =
                A3WifiLayoutBinding.inflate(activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            val selectList: java.util.ArrayList<String?> = java.util.ArrayList<String?>()
            // A missing or empty saved list is replaced by a list holding one empty entry instead
            // of an empty list.
            if (params.wifi == null || params.wifi.size == 0) {
                selectList.add("")
            } else {
                selectList.addAll(params.wifi)
            }
            // The adapter is seeded with scan results and then given the saved selections through
            // setList.
            wifiAdapter = WifiAdapter(activity, HomeTools.getScanResults())
            bind.recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            bind.recyclerView.adapter = wifiAdapter
            wifiAdapter?.setList(selectList)

            //WiFi连接
            setOnOffViewWithBottomView(
                null,
                arrayOf("ic_wifi_connection", "ic_specify_wifi_connection"),
                arrayOf("连接到任意WiFi", "连接到指定WiFi"),
                bind.root,
                object : A2MergeView.OnItemCheckedListener {
                    override fun onItemChecked(checkedPos: Int) {
                        when (checkedPos) {
                            0 -> {
                                setMonitorValue("连接到任意WiFi")
                                // Option 0 hides the list and sets isAnyWiFi; option 1 shows the
                                // list again and clears the flag, so the list is visible only in
                                // specific-network mode.
                                bind.root.setVisible(false)
                                params.isAnyWiFi = true
                            }
                            1 -> {
                                setMonitorValue("连接到指定WiFi")
                                bind.root.setVisible(true)
                                params.isAnyWiFi = false
                            }
                        }
                    }
                })
        }

        //按钮
        btnSaveAs.setOnClickListener {
            // The adapter data is copied into params before setParams, so the stored params
            // include any edits made in the list.
            wifiAdapter?.run {
                params?.wifi = data
            }
            setParams(params)
            // saveAs and save differ only in which callback method receives the model.
            callback.saveAs(model)
        }
        btnSave.setOnClickListener {
            wifiAdapter?.run {
                params?.wifi = data
            }
            setParams(params)
            callback.save(model)
        }
    }
}
