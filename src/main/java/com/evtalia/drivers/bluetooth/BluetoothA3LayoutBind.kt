/*
 * Builds the editing panel for a Bluetooth rule, and the loaded params' type picks its content: an
 * on/off toggle for types 0 and 1, only a tip for type 2, and for any other type a choice between
 * any device and specific bonded devices shown in a three-column grid. User choices are written
 * into the shared params field, and both save buttons hand the result of getObject to the callback
 * once isCanSave passes. While the panel is attached, a broadcast receiver refills the device list
 * each time Bluetooth turns on.
 */
package com.evtalia.drivers.bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.GridLayoutManager
import com.evtalia.common.databinding.A3LayoutBindCommonNoParamBinding
import com.evtalia.common.view.A2MergeView
import com.evtalia.drivers.adapter.BluetoothNameAdapter
import com.evtalia.drivers.all.BaseLayoutBind
import com.evtalia.framework.ext.setVisible
import com.evtalia.framework.toast.TipsToast
import com.evtalia.lib_drivers.databinding.A3LayoutBindBluetoothBinding

class BluetoothA3LayoutBind : BaseLayoutBind<A3LayoutBindCommonNoParamBinding>() {

    private val TAG = BluetoothA3LayoutBind::class.java.simpleName
    /**
     * Set at the start of loadData and read by every listener and helper below, so none of them
     * may run before loadData has run.
     */
    private lateinit var params: BluetoothParams

    override fun bindLayout(layoutInflater: LayoutInflater): A3LayoutBindCommonNoParamBinding {
        return A3LayoutBindCommonNoParamBinding.inflate(layoutInflater)
    }

    private var mAdapter: BluetoothNameAdapter? = null
    private var receiver: BroadcastReceiver? = null
    override fun loadData(callback: BaseLayoutBind.Callback) {
        mBinding?.let {
            params = getParams(BluetoothParams::class.java)
            Log.i(TAG, "params: $params")
            when (params.type) {
                // 1 = switched on, 0 = switched off
                0, 1 -> {
                    setA3TipText("设定蓝牙开关规则，以便符合您的使用习惯。")
                    // Position 0 of the merge view is the on item, so type 1 selects position 0
                    // and type 0 selects position 1.
                    setMergePos(if (params.type == 1) 0 else 1)
                    setOnOffView(
                        "#FF37C45B",
                        arrayOf("蓝牙开启", "蓝牙关闭"),
                        object : A2MergeView.OnItemCheckedListener {
                            override fun onItemChecked(checkedPos: Int) {
                                // Turns the checked position back into a type: position 0 gives 1
                                // and position 1 gives 0, and the matching label is recorded as
                                // the monitor value.
                                params.type = if (checkedPos == 0) {
                                    setMonitorValue("开启")
                                    1
                                } else {
                                    setMonitorValue("关闭")
                                    0
                                }
                                setParams(params)
                            }
                        })
                }
                2 -> {
                    setA3TipText("您可以通过设定蓝牙扫描达成与否的规则，以便符合您的使用习惯。")
                }
                else -> {
                    setA3TipText("您可以设定蓝牙连接设备的参数，并根据连接设备达成情况进行状态设置，以便符合您的使用习惯。")
                    // Inflated with the activity's system inflater and passed to
                    // setOnOffViewWithBottomView as the view shown beneath the two choices.
                    val bindBinding =
                        A3LayoutBindBluetoothBinding.inflate(
                            activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        )
                    bindBinding.rvDevice.layoutManager = GridLayoutManager(activity, 3)
                    mAdapter = BluetoothNameAdapter()
                    // getDeviceList pre-checks devices whose names are in params.checkDeviceList,
                    // so a saved selection shows as checked when the panel reopens.
                    mAdapter!!.setData(getDeviceList(params))
                    bindBinding.rvDevice.adapter = mAdapter
                    mAdapter?.setOnItemListener {
                        // Each toggle rebuilds the subtitle and the monitor value from the current
                        // checks.
                        setResultText()
                    }
                    setOnOffViewWithBottomView(
                        null,
                        arrayOf(
                            "ic_any_bluetooth",
                            "ic_specify_bluetooth"
                        ),
                        arrayOf(
                            "连接到任意设备",
                            "连接到指定设备"
                        ),
                        bindBinding.root,
                        object : A2MergeView.OnItemCheckedListener {
                            override fun onItemChecked(checkedPos: Int) {
                                when (checkedPos) {
                                    // any device
                                    0 -> {
                                        setMonitorValue("任意设备")
                                        params.allDevice = 1
                                        // Hiding the grid leaves its checks in place, and
                                        // getObject still copies them into checkDeviceList
                                        // whenever type is 3.
                                        bindBinding.root.setVisible(false)
                                    }
                                    // specified devices
                                    1 -> {
                                        bindBinding.root.setVisible(true)
                                        params.allDevice = 0
                                        // Only warns when Bluetooth is off or the device has no
                                        // adapter; the receiver below fills the list once the
                                        // state reaches STATE_ON.
                                        if (BluetoothAdapter.getDefaultAdapter()?.isEnabled != true) {
                                            TipsToast.showTips("请打开蓝牙！")
                                        }
                                        setResultText()
                                    }
                                }
                            }
                        });
                }
            }

            btnSave.setOnClickListener {
                // isCanSave blocks the save only for type 3 with specific devices chosen and
                // nothing checked.
                if (isCanSave(params)) {
                    callback.save(getObject(params))
                } else {
                    TipsToast.showTips("请选择蓝牙设备")
                }
            }
            btnSaveAs.setOnClickListener {
                if (isCanSave(params)) {
                    callback.saveAs(getObject(params))
                } else {
                    TipsToast.showTips("请选择蓝牙设备")
                }
            }
            receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    val action = intent.action
                    if (BluetoothAdapter.ACTION_STATE_CHANGED == action) {
                        // A missing extra yields ERROR, which never equals STATE_ON, so such an
                        // intent changes nothing.
                        val state = intent.getIntExtra(
                            BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR
                        )
                        if (state == BluetoothAdapter.STATE_ON) {
                            if (mAdapter != null)
                                // The refilled list takes its checks from params.checkDeviceList,
                                // not from the checks in the list it replaces.
                                mAdapter!!.setData(getDeviceList(params))
                        }
                    }
                }
            }
            val filter = IntentFilter()
            filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
            activity.registerReceiver(receiver, filter)
            // Released once this load's panel leaves its window (its popup is dismissed or its
            // screen goes), so a later load, which registers its own, leaves none behind.
            val host = activity
            // Capturing the activity and this receiver instance makes the detach listener
            // unregister exactly what this load registered, even after a later load replaces the
            // receiver field.
            val registered = receiver
            it.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}

                override fun onViewDetachedFromWindow(v: View) {
                    // The listener removes itself first, so a later attach and detach cannot
                    // unregister the same receiver a second time.
                    v.removeOnAttachStateChangeListener(this)
                    host.unregisterReceiver(registered)
                }
            })
            // Sets the first subtitle for type 3 from the devices preselected by getDeviceList.
            setResultText()
        }
    }

    /**
     * Returns false only when type is 3, allDevice is 0 and no device is checked. For example,
     * type 3 with allDevice 0 and one checked device returns true at the first match, and any
     * other type returns true at once.
     */
    private fun isCanSave(params: BluetoothParams): Boolean {
        if (params.type == 3) {
            if (params.allDevice == 0) {
                mAdapter!!.data.forEach {
                    if (it.isCheck) {
                        return true
                    }
                }
                return false
            }
        }
        return true
    }

    /**
     * For type 3 it joins the checked names, ending each with the one-character separator "或".
     * Checked A and B give "A或B或", and deleting the last character gives "A或B". An empty device
     * list clears the subtitle, while a non-empty list with nothing checked sets an empty monitor
     * value and a subtitle with no names.
     */
    private fun setResultText() {
        if (params.type == 3) {
            val checkNameSb = StringBuilder()
            mAdapter!!.data.forEach {
                if (it.isCheck) {
                    checkNameSb.append(it.name).append("或")
                }
            }
            if (mAdapter!!.data.isEmpty()) {
                setSubTitle(null)
            } else {
                var result = checkNameSb.toString()
                if (result.isNotEmpty()) {
                    checkNameSb.deleteCharAt(checkNameSb.length - 1)
                    result = checkNameSb.toString()
                }
                setMonitorValue(result)
                setSubTitle(String.format("连接到：%s", result))
            }
        }
    }

    /**
     * For type 3 it replaces checkDeviceList with the names checked at save time, then returns
     * whatever setParams returns, which is the object both save callbacks receive.
     */
    private fun getObject(params: BluetoothParams): Any {
        if (params.type == 3) {
            val list = ArrayList<String>()
            mAdapter?.data?.forEach {
                if (it.isCheck) {
                    list.add(it.name)
                }
            }
            params.checkDeviceList = list
        }
        return setParams(params)
    }

    /**
     * Returns an empty list when there is no default adapter. Otherwise it makes one entry per
     * bonded device, with an icon from BluetoothUtils.getDeviceType for the device class, checked
     * when its name is in checkDeviceList. Matching is by name, so two bonded devices that share a
     * name are checked together.
     */
    private fun getDeviceList(params: BluetoothParams): List<BluetoothDeviceList> {
        val list: MutableList<BluetoothDeviceList> = ArrayList<BluetoothDeviceList>()
        val adapter = BluetoothAdapter.getDefaultAdapter() ?: return list
        val devices: Set<BluetoothDevice> = adapter.bondedDevices
        for (device in devices) {
            val drawable =
                AppCompatResources.getDrawable(activity, BluetoothUtils.getDeviceType(device.bluetoothClass))
            if (params.checkDeviceList != null && params.checkDeviceList!!.contains(device.name)) {
                list.add(BluetoothDeviceList(device.name, drawable, true))
            } else {
                list.add(BluetoothDeviceList(device.name, drawable))
            }
        }
        return list
    }
}
