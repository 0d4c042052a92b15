/*
 * Builds and drives a settings panel for two motion checks, phone location (accelerometer) and
 * phone direction (gyroscope), each with a time-interval field and a sensor-value field. loadData
 * wires listeners, fills the fields from stored BioassayA3Params and hooks up the save buttons.
 * Every checkbox or text change calls setResultText, which rebuilds a one-line summary in the
 * title item. On save, checkParams gates the call and generateModelParam writes the checkbox and
 * field state back into the same params object. The two sensor flags are read once, when the
 * object is created.
 */
package com.evtalia.drivers.bioassay

import android.hardware.Sensor
import android.text.TextUtils
import android.view.LayoutInflater

import com.blankj.utilcode.util.ToastUtils
import com.evtalia.common.R
import com.evtalia.drivers.all.BaseLayoutBind
import com.evtalia.drivers.base.BaseA3LayoutBind
import com.evtalia.drivers.sensor.QLSensorManager
import com.evtalia.framework.ext.setVisible
import com.evtalia.interpreter.config.VarParamsEnum
import com.evtalia.lib_drivers.databinding.A3LayoutBindBioassayBinding
import com.raizlabs.android.dbflow.structure.BaseModel

class BioassayA3LayoutBind : BaseA3LayoutBind<A3LayoutBindBioassayBinding>() {

    /**
     * Shared scratch buffer, reused and cleared on every summary rebuild.
     */
    private val stringBuilder: StringBuilder = StringBuilder()

    /**
     * 加速度传感器是否可用
     */
    private val accelerometerAvailable = QLSensorManager.getInstance().isSensorAvailable(Sensor.TYPE_ACCELEROMETER)
    /**
     * 陀螺仪是否可用
     */
    private val gyroscopeAvailable = QLSensorManager.getInstance().isSensorAvailable(Sensor.TYPE_GYROSCOPE)

    override fun bindLayout(layoutInflater: LayoutInflater): A3LayoutBindBioassayBinding {
        return A3LayoutBindBioassayBinding.inflate(layoutInflater)
    }

    override fun loadData(callback: BaseLayoutBind.Callback) {
        setA3TipText("您可以设定手机位置和手机方向变化参数，以便符合您的使用习惯。")

        // With no binding, nothing is wired and no save handler is installed.
        mBinding?.let { binding ->
            binding.itemTitle.setOnClick {
                binding.llParams.setVisible(it)
            }
            //是否选中了位置
            binding.checkLocation.setOnCheckedChangeListener { _, isChecked ->
                binding.includePhoneLocation.clRoot.setVisible(isChecked)
                setResultText()
            }
            //是否选中了方向
            binding.checkDirection.setOnCheckedChangeListener { _, isChecked ->
                binding.includePhoneDirection.clRoot.setVisible(isChecked)
                setResultText()
            }
            //设置方向的文本
            binding.includePhoneDirection.tvTip.setText(R.string.text_screen_rotation_changes_range)
            //位置参数-时间间隔
            binding.includePhoneLocation.etTime.setAfterTextChangedListener {
                setResultText()
            }
            //位置参数-加速度
            binding.includePhoneLocation.etValue.setAfterTextChangedListener {
                setResultText()
            }
            //方向参数-时间短间隔
            binding.includePhoneDirection.etTime.setAfterTextChangedListener {
                setResultText()
            }
            //方向参数-角加速度
            binding.includePhoneDirection.etValue.setAfterTextChangedListener {
                setResultText()
            }

            // The listeners above are registered before the stored values are applied, so a
            // checkbox assignment that changes state also toggles its panel and refreshes the
            // summary.
            val params = getParams(BioassayA3Params::class.java)
            if (params != null) {
                // Panels start visible only if their sensor exists; if the checkbox assignments
                // below change a checkbox's state, its listener then sets the panel's visibility
                // to the checked state instead.
                binding.includePhoneLocation.clRoot.setVisible(accelerometerAvailable)
                binding.includePhoneDirection.clRoot.setVisible(gyroscopeAvailable)

                //加载位置参数
                setValueToView(binding.includePhoneLocation.etTime, params.locationTimeIntervalBean, params.locationTimeInterval)
                setValueToView(binding.includePhoneLocation.etValue, params.locationSensorValueBean, params.locationSensorValue)
                //加载方向参数
                setValueToView(binding.includePhoneDirection.etTime, params.directionTimeIntervalBean, params.directionTimeInterval)
                setValueToView(binding.includePhoneDirection.etValue, params.directionSensorValueBean, params.directionSensorValue)

                binding.checkLocation.isChecked = params.isCheckedLocation
                binding.checkDirection.isChecked = params.isCheckedDirection
            }

            openPopup(2, VarParamsEnum.NUM, binding.includePhoneLocation.etTime)
            // The two sensor-value fields pass extra arguments (0, INT_ERROR, 2) that the time
            // fields don't.
            openPopup(1, VarParamsEnum.NUM, binding.includePhoneLocation.etValue, 0, INT_ERROR, 2)
            openPopup(2, VarParamsEnum.NUM, binding.includePhoneDirection.etTime)
            openPopup(1, VarParamsEnum.NUM, binding.includePhoneDirection.etValue, 0, INT_ERROR, 2)

            btnSave.setOnClickListener {
                if (checkParams()) {
                    // The same params instance loaded above is mutated and handed to the callback.
                    callback.save(generateModelParam(params))
                } else {
                    ToastUtils.showShort("请填写必填参数")
                }
            }
            btnSaveAs.setOnClickListener {
                if (checkParams()) {
                    callback.saveAs(generateModelParam(params))
                } else {
                    ToastUtils.showShort("请填写必填参数")
                }
            }

            // Covers the case where no checkbox state changed during loading, so no listener fired
            // to build the summary.
            setResultText()
        }
    }

    /**
     * Passes if direction is checked with both fields filled; otherwise it depends only on
     * location being checked with both fields filled. Example: location checked and filled,
     * direction checked with an empty interval, gives true through the location branch. With both
     * unchecked, or no binding, it gives false.
     */
    private fun checkParams(): Boolean {
        var locationParamsComplete: Boolean  = false
        var directionParamsComplete: Boolean = false

        mBinding?.let {binding ->
            if (binding.checkLocation.isChecked) {
                //勾选手机移动，判断参数是否填写完整
                if (binding.includePhoneLocation.etTime.textStr.isNotEmpty()
                        && binding.includePhoneLocation.etValue.textStr.isNotEmpty()) {
                    locationParamsComplete = true
                }
            }
            if (binding.checkDirection.isChecked) {
                //勾选手机方向变化，判断参数是否填写完整
                if (binding.includePhoneDirection.etTime.textStr.isNotEmpty()
                        && binding.includePhoneDirection.etValue.textStr.isNotEmpty()) {
                    directionParamsComplete = true
                }

                //方向参数填写完整即可
                if (directionParamsComplete) {
                    return true
                }
            }

            //否则判断位置参数是否填写完整
            return locationParamsComplete
        }

        return false
    }

    /**
     * Builds the summary from checked sections only; a field bound to a variable shows the
     * variable's value instead of its typed text. Example: location checked with interval "2" and
     * value "1.5" gives "2小时内，手机移动变化范围小于速度增加1.5m/s^2". Empty fields add nothing, so the fixed
     * phrases can appear with no numbers.
     */
    private fun setResultText() {
        mBinding?.let { binding ->
            stringBuilder.clear()
            if (binding.checkLocation.isChecked) {
                //手机位置是否勾选，如果勾选了，则开始拼接结果
                if (binding.includePhoneLocation.etTime.isVar) {
                    stringBuilder.append(binding.includePhoneLocation.etTime.varParamsBean.`val`)
                } else {
                    stringBuilder.append(binding.includePhoneLocation.etTime.textStr)
                }

                stringBuilder.append("小时内，手机移动变化范围小于速度增加")

                if (binding.includePhoneLocation.etValue.isVar) {
                    stringBuilder.append(binding.includePhoneLocation.etValue.varParamsBean.`val`)
                } else {
                    stringBuilder.append(binding.includePhoneLocation.etValue.textStr)
                }

                stringBuilder.append("m/s^2")
            }

            // The separator goes in only when both sections are checked, so a direction-only
            // summary has no leading "或".
            if (binding.checkDirection.isChecked) {
                //拼接手机方向结果，如果位置勾选了，则先拼接一个“或”
                if (binding.checkLocation.isChecked) {
                    stringBuilder.append("   或   ")
                }

                if (binding.includePhoneDirection.etTime.isVar) {
                    stringBuilder.append(binding.includePhoneDirection.etTime.varParamsBean.`val`)
                } else {
                    stringBuilder.append(binding.includePhoneDirection.etTime.textStr)
                }

                stringBuilder.append("小时内，屏幕旋转变化范围小于速度增加")

                if (binding.includePhoneDirection.etValue.isVar) {
                    stringBuilder.append(binding.includePhoneDirection.etValue.varParamsBean.`val`)
                } else {
                    stringBuilder.append(binding.includePhoneDirection.etValue.textStr)
                }

                stringBuilder.append("m/s^2")
            }

            // With both boxes unchecked, the title's result text is set to an empty string.
            binding.itemTitle.setResultText(stringBuilder.toString())
        }
    }

    /**
     * Fields of an unchecked section are left as they were stored; only the checked flags are
     * always rewritten.
     */
    private fun generateModelParam(params: BioassayA3Params): BaseModel {
        mBinding?.let { binding ->
            //加速度计位置是否选中
            params.isCheckedLocation = accelerometerAvailable && binding.checkLocation.isChecked
            if (binding.checkLocation.isChecked) {
                //时间间隔控件位置，-1代表变量参数，值代表选择的变量
                if (binding.includePhoneLocation.etTime.isVar) {
                    // -1 marks the interval as variable-bound; the bean holds the chosen variable.
                    params.locationTimeInterval = -1
                    params.locationTimeIntervalBean = binding.includePhoneLocation.etTime.varParamsBean
                } else {
                    // Clearing the bean keeps a typed value from being read as a variable.
                    params.locationTimeIntervalBean = null
                    // Empty text, or digits beyond int range, leave the previously stored interval
                    // unchanged instead of resetting it.
                    if (!TextUtils.isEmpty(binding.includePhoneLocation.etTime.text)) {
                        params.locationTimeInterval = binding.includePhoneLocation.etTime.text.toString().toIntOrNull() ?: params.locationTimeInterval
                    }
                }

                //加速度
                if (binding.includePhoneLocation.etValue.isVar) {
                    // -1f is the same variable marker, applied to the float value field.
                    params.locationSensorValue = -1f
                    params.locationSensorValueBean = binding.includePhoneLocation.etValue.varParamsBean
                } else {
                    params.locationSensorValueBean = null
                    // Empty text keeps the previously stored value, as with the interval.
                    if (!TextUtils.isEmpty(binding.includePhoneLocation.etValue.text)) {
                        params.locationSensorValue = binding.includePhoneLocation.etValue.text.toString().toFloat()
                    }
                }
            }

            //陀螺仪方向是否选中
            params.isCheckedDirection = gyroscopeAvailable && binding.checkDirection.isChecked
            // Mirrors the location block, using gyroscope availability and the direction fields.
            if (binding.checkDirection.isChecked) {
                //时间间隔控件位置，-1代表变量参数，值代表选择的变量
                if (binding.includePhoneDirection.etTime.isVar) {
                    params.directionTimeInterval = -1
                    params.directionTimeIntervalBean = binding.includePhoneDirection.etTime.varParamsBean
                } else {
                    params.directionTimeIntervalBean = null
                    if (!TextUtils.isEmpty(binding.includePhoneDirection.etTime.text)) {
                        params.directionTimeInterval = binding.includePhoneDirection.etTime.text.toString().toIntOrNull() ?: params.directionTimeInterval
                    }
                }

                //加速度
                if (binding.includePhoneDirection.etValue.isVar) {
                    params.directionSensorValue = -1f
                    params.directionSensorValueBean = binding.includePhoneDirection.etValue.varParamsBean
                } else {
                    params.directionSensorValueBean = null
                    if (!TextUtils.isEmpty(binding.includePhoneDirection.etValue.text)) {
                        params.directionSensorValue = binding.includePhoneDirection.etValue.text.toString().toFloat()
                    }
                }
            }
        }

        // The result of setParams on the updated params is what save and saveAs receive; with no
        // binding, params goes through unchanged.
        return setParams(params)
    }
}
