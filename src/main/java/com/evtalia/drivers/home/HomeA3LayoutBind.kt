/*
 * Builds an editor for a trigger condition that fires on WiFi names, Bluetooth devices and a map
 * location, and turns it into saved model parameters. loadData wires two text-line lists, three
 * checkboxes and a unit spinner, then restores them from stored HomeA3Params. Each text edit or
 * checkbox change rebuilds a subtitle through setResultText from the wifiMap and bluetoothMap
 * entries and the chosen address. The location comes back from MapLocationActivity through
 * onActivityResult. Pressing save reads the views back into the same params object and the
 * DriverInDb monitor value in generateModelParam.
 */
package com.evtalia.drivers.home

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.maps2d.model.LatLng
import com.evtalia.drivers.adapter.SpinnerTextLineAdapter
import com.evtalia.drivers.all.BaseLayoutBind
import com.evtalia.drivers.base.BaseA3LayoutBind
import com.evtalia.drivers.base.SpinnerAdapter
import com.evtalia.drivers.gps.activity.MapLocationActivity
import com.evtalia.drivers.tel.StringVarBean
import com.evtalia.drivers.util.DataUtil
import com.evtalia.framework.R
import com.evtalia.framework.ext.setVisible
import com.evtalia.interpreter.config.VarParamsEnum
import com.evtalia.interpreter.db.DriverInDb
import com.evtalia.lib_drivers.databinding.A3LayoutBindHomeBinding
import com.raizlabs.android.dbflow.structure.BaseModel
import java.lang.ref.WeakReference

/**
 * Passed to startActivityForResult and checked again in onActivityResult to recognise the map
 * picker's reply.
 */
private const val REQUEST_CODE_LOCATION = 150101

class HomeA3LayoutBind : BaseA3LayoutBind<A3LayoutBindHomeBinding>() {
    private var mActivityReference: WeakReference<AppCompatActivity>? = null
    private var spinnerTextLineAdapter: SpinnerTextLineAdapter? = null
    private var spinnerBluetoothAdapter: SpinnerTextLineAdapter? = null
    /**
     * Keys are adapter row positions and values are the text typed in that row. Both maps are
     * created in loadData, so setResultText and the edit listeners need loadData to have run
     * first. Because a LinkedHashMap keeps a key's first insertion slot, the subtitle lists rows
     * in the order they were first filled.
     */
    private lateinit var wifiMap: LinkedHashMap<Int, String>
    private lateinit var bluetoothMap: LinkedHashMap<Int, String>
    /**
     * Set either from restored params or by the map picker, and copied into params.lat and
     * params.lng on save.
     */
    private var latLng: LatLng? = null
    private var locationAddress: String? = null

    override fun setActivity(act: Activity) {
        // Throws ClassCastException if the activity is not an AppCompatActivity.
        mActivityReference = WeakReference(act as AppCompatActivity)
        activity = mActivityReference!!.get()
    }

    override fun bindLayout(layoutInflater: LayoutInflater): A3LayoutBindHomeBinding {
        return A3LayoutBindHomeBinding.inflate(layoutInflater)
    }


    override fun loadData(callback: BaseLayoutBind.Callback) {
        setA3TipText("您可以自定义位置信息，除地图定位外，还可以借助 WiFi 和蓝牙的连接探索更多精准位置服务，助您调整应用功能，以便符合您的使用习惯。")
        mBinding?.run {
            wifiMap = LinkedHashMap<Int, String>()
            bluetoothMap = LinkedHashMap<Int, String>()
            locationAddress = ""
            visibleMergeView(null, "#FFFE9402", true, null, root, false, null)
            spinnerTextLineAdapter = SpinnerTextLineAdapter(
                mActivityReference?.get(),
                HomeTools.getScanResults()
            ).apply {
                setHint("WiFi")
            }
            rvWifiName.layoutManager = LinearLayoutManager(rvWifiName.context)
            rvWifiName.adapter = spinnerTextLineAdapter
            // An emptied row is removed from the map, so it adds no "WiFi账号" segment to the
            // subtitle.
            spinnerTextLineAdapter?.setOnItemTextChangedListener { position, text ->
                if (TextUtils.isEmpty(text)) {
                    wifiMap.remove(position)
                } else {
                    wifiMap.set(position, text)
                }
                setResultText()
            }

            spinnerBluetoothAdapter = SpinnerTextLineAdapter(
                HomeTools.getBluetoothListStates(), mActivityReference?.get()
            ).apply {
                setHint("蓝牙设备")
            }
            rvBluetoothName.layoutManager = LinearLayoutManager(rvBluetoothName.context)
            rvBluetoothName.adapter = spinnerBluetoothAdapter
            spinnerBluetoothAdapter?.setOnItemTextChangedListener { position, text ->
                if (TextUtils.isEmpty(text)) {
                    bluetoothMap.remove(position)
                } else {
                    bluetoothMap.set(position, text)
                }
                setResultText()
            }

            //下拉列表单位选择
            val adapter = SpinnerAdapter.createFromResource(activity, SpinnerAdapter.options7)
            spinnerUnit.adapter = adapter
            spinnerUnit.dropDownVerticalOffset = activity.resources.getDimensionPixelSize(R.dimen.dp_25)

            ctxWifi.setOnCheckedChangeListener { _, isChecked ->
                rvWifiName.setVisible(isChecked)
                setResultText()
            }

            ctxBluetooth.setOnCheckedChangeListener { _, isChecked ->
                rvBluetoothName.setVisible(isChecked)
                setResultText()
            }

            ctxLocation.setOnCheckedChangeListener { _, isChecked ->
                llLocation.setVisible(isChecked)
                setResultText()
            }

            // All of the following is wired only when stored params exist: checkbox states, the
            // unit listener, the location picker and both save buttons.
            val params: HomeA3Params? = getParams(HomeA3Params::class.java)
            if (null != params) {
                // Restored rows get keys 0..n-1 in list order, matching the positions the adapter
                // assigns.
                if (params.wifiNameList != null && params.wifiNameList!!.size > 0) {
                    spinnerTextLineAdapter?.setData(params.wifiNameList)
                    for ((index, stringVarBean) in params.wifiNameList!!.withIndex()) {
                        wifiMap[index] = stringVarBean.name
                    }
                } else {
                    // One blank bean gives the adapter a single empty row to type into when
                    // nothing was stored.
                    val stringVarBean: MutableList<StringVarBean> = ArrayList<StringVarBean>()
                    stringVarBean.add(StringVarBean())
                    spinnerTextLineAdapter?.setData(stringVarBean)
                }

                if (params.bluetoothList != null && params.bluetoothList!!.size > 0) {
                    spinnerBluetoothAdapter?.setData(params.bluetoothList)
                    for ((index, stringVarBean) in params.bluetoothList!!.withIndex()) {
                        bluetoothMap[index] = stringVarBean.name
                    }
                } else {
                    val stringVarBean: MutableList<StringVarBean> = ArrayList<StringVarBean>()
                    stringVarBean.add(StringVarBean())
                    spinnerBluetoothAdapter?.setData(stringVarBean)
                }
                if (params.isLocation) {
                    latLng = LatLng(params.lat, params.lng)
                    locationAddress = params.locationAddress
                    tvLocation.text = "选择位置 " + params.locationAddress
                    setValueToView(
                        etValue,
                        params.locationVar.varParamsBean,
                        params.locationVar.name
                    )
                    // A stored rate of 1 selects the first unit and any other rate selects the
                    // second, mirroring the listener below.
                    if (params.unitRate == 1) {
                        spinnerUnit.setSelection(0)
                    } else {
                        spinnerUnit.setSelection(1)
                    }
                }
                // The checkbox listeners are already attached, so any of these assignments that
                // changes a box's state also toggles its list's visibility and rebuilds the
                // subtitle.
                ctxWifi.isChecked = params.isWifi
                ctxBluetooth.isChecked = params.isBluetooth
                ctxLocation.isChecked = params.isLocation
                //选中项决定单位倍率
                spinnerUnit.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        // Position 0 maps to rate 1, and every other position maps to 1000. The
                        // rate is written straight into params, so it is saved even without
                        // another edit.
                        params.unitRate = if (position == 0) 1 else 1000
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                }
                openPopup(2, VarParamsEnum.NUM, etValue, 0, INT_ERROR, 1)

                tvLocation.setOnClickListener {
                    val activity = mActivityReference!!.get()!!
                    val intent = Intent(activity, MapLocationActivity::class.java)
                    activity.startActivityForResult(intent, REQUEST_CODE_LOCATION)
                }

                btnSave.setOnClickListener {
                    // Save and save-as share one params instance, which generateModelParam
                    // overwrites with the current view state each time.
                    callback.save(generateModelParam(params))
                }
                btnSaveAs.setOnClickListener {
                    callback.saveAs(generateModelParam(params))
                }
            }
        }
    }

    /**
     * Each checked source adds segments that end in " 或 ". If a location address follows, it joins
     * onto the last separator. Otherwise the trailing separator is trimmed.
     */
    private fun setResultText() {
        val sb = StringBuilder()
        mBinding?.run {
            if (ctxWifi.isChecked) {
                for ((_, value) in wifiMap) {
                    sb.append("WiFi账号").append(value).append(" 或 ")
                }
            }
            if (ctxBluetooth.isChecked) {
                for ((_, value) in bluetoothMap) {
                    sb.append("蓝牙设备").append(value).append(" 或 ")
                }
            }
            if (ctxLocation.isChecked && !locationAddress.isNullOrEmpty()) {
                sb.append("位置 $locationAddress")
            } else if (sb.length >= 3) {
                // "或 ".length - 1 is 3, which removes the whole " 或 ". For example, "WiFi账号A 或 "
                // becomes "WiFi账号A".
                sb.delete(sb.length - "或 ".length - 1, sb.length)
            }
            // This tests the maps and the address, not the checkboxes. With entries present but
            // every box unchecked, the subtitle and monitor value are set to an empty string
            // instead of cleared.
            if (wifiMap.isEmpty() && bluetoothMap.isEmpty() && locationAddress.isNullOrEmpty()) {
                setSubTitle(null)
            } else {
                setSubTitle(sb.toString())
                //监听的具体值
                setMonitorValue(sb.toString())
            }
        }

    }

    /**
     * Copies checkbox states into params. Each list is stored only when its box is checked and is
     * otherwise nulled, and the monitor text is built from whatever lists remain. Returns the
     * model from setParams.
     */
    private fun generateModelParam(params: HomeA3Params): BaseModel {
        val db = model as DriverInDb
        mBinding?.run {
            params.isWifi = ctxWifi.isChecked
            params.isBluetooth = ctxBluetooth.isChecked
            params.isLocation = ctxLocation.isChecked
            val wifiSpinnerAdapter = spinnerTextLineAdapter
            val bluetoothSpinnerAdapter = spinnerBluetoothAdapter
            // dataNotEmpty is taken from the adapter rows, not from wifiMap, so the saved list
            // reflects the adapter's own data.
            if (ctxWifi.isChecked && wifiSpinnerAdapter != null) {
                params.wifiNameList = wifiSpinnerAdapter.dataNotEmpty
            } else {
                params.wifiNameList = null
            }
            if (ctxBluetooth.isChecked && bluetoothSpinnerAdapter != null) {
                params.bluetoothList = bluetoothSpinnerAdapter.dataNotEmpty
            } else {
                params.bluetoothList = null
            }

            // The lists here are already null for unchecked sources, so only checked sources add
            // to the monitor text.
            var source = DataUtil.getDb(params.wifiNameList, params.bluetoothList)
            if (params.isLocation) {
                // Uses latLng when set, either restored from params or returned by the map
                // screen. Otherwise lat and lng keep their previous values.
                latLng?.let {
                    params.lat = it.latitude
                    params.lng = it.longitude
                }
                params.locationAddress = locationAddress
                val stringVarBean = StringVarBean()
                // Exactly one of varParamsBean and name is kept, depending on whether etValue
                // holds a variable reference or literal text.
                if (etValue.isVar) {
                    stringVarBean.varParamsBean = etValue.varParamsBean
                    stringVarBean.name = null
                } else {
                    stringVarBean.varParamsBean = null
                    stringVarBean.name = etValue.textStr
                }
                params.locationVar = stringVarBean
                // Appends the address on its own line after the WiFi and Bluetooth text from
                // DataUtil.getDb.
                source += "\n位置：$locationAddress"
            } else {
                // Only the address is cleared. lat, lng and locationVar keep their earlier values
                // in params.
                params.locationAddress = ""
            }

            db.monitorValue = source
        }

        return setParams(params)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == REQUEST_CODE_LOCATION) {
                // A reply without a LatLng extra is ignored, leaving the previous location and
                // address in place.
                val latLng = data.getParcelableExtra<LatLng>("LatLng") ?: return
                val locationAddress = data.getStringExtra("location_address")
                this.locationAddress = locationAddress
                // Storing the point here lets generateModelParam write it into params on the next
                // save.
                this.latLng = latLng
                val title = "选择位置 $locationAddress"
                mBinding?.tvLocation?.text  = title
                // Rebuilds the subtitle so the new address shows immediately if the location box
                // is checked.
                setResultText()
            }
        }

    }


}
