/*
 * A compound view that inflates two A4Layout children: a41 edits the "on" fields of an A4ParamBean
 * and a42 edits the "off" fields. setA4Param must run before any other use of the bean. It stores
 * the bean, copies modelType to both children, pushes the bean's values into their LiveData and
 * time fields, then attaches the change listeners. Each listener callback changes the shared bean
 * in place and posts that same instance on a4ParamsLiveData. getA4ParamBean recomputes
 * enableDefaultValue and returns the bean.
 */
package com.evtalia.drivers.common

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import com.evtalia.common.utils.logI
import com.evtalia.interpreter.data.A4ParamBean
import com.evtalia.lib_drivers.databinding.LayoutA4stBinding

class A4STLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr)  {
    private lateinit var binding: LayoutA4stBinding
    /**
     * Set only by setA4Param; getA4ParamBean or any listener callback before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var a4Param: A4ParamBean

    /**
     * 回传 a4参数
     */
    val a4ParamsLiveData: MutableLiveData<A4ParamBean> = MutableLiveData()

    init {
        init(context)
    }

    /**
     * 初始化
     */
    private fun init(context: Context) {
        // attachToRoot is true, so the inflated views become children of this LinearLayout;
        // binding must exist before setA4Param touches a41 and a42.
        binding = LayoutA4stBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this, true)
    }

    /**
     * 监听
     */
    private fun initListener() {
        // Callbacks from a41 write only the on-side fields: checkOn, checkUp, onHoldTime,
        // onHoldTimeUnit and onFrequency.
        binding.a41.setOnChange(object : A4Layout.OnChange{
            override fun onCheck(enable: Boolean) {
                a4Param.checkOn = enable
                a4ParamsLiveData.postValue(a4Param)
            }

            // No field changes here; the unchanged bean is reposted.
            override fun onACheck(enable: Boolean) {
                a4ParamsLiveData.postValue(a4Param)
            }

            override fun onB1Check(enable: Boolean) {
                a4Param.checkUp = enable
                a4ParamsLiveData.postValue(a4Param)
            }

            // Enabling copies the child's current time and unit. Disabling zeroes only the time
            // and keeps the unit, which initStateFromA4Param then reads as unselected. The !!
            // throws if b2TimeUnit holds no value.
            override fun onB2Check(enable: Boolean) {
                if (enable) {
                    a4Param.onHoldTime = binding.a41.getB2Time()
                    a4Param.onHoldTimeUnit = binding.a41.b2TimeUnit.value!!
                } else {
                    a4Param.onHoldTime = 0
                }
                a4ParamsLiveData.postValue(a4Param)
            }

            // Arguments go in the order time, number, unit. Disabling replaces the value with a
            // default Frequency().
            override fun onB3Check(enable: Boolean) {
                if (enable) {
                    a4Param.onFrequency = A4ParamBean.Frequency(binding.a41.getB3Time(),
                        binding.a41.getB3Number(),
                        binding.a41.b3TimeUnit.value!!
                    )
                } else {
                    a4Param.onFrequency = A4ParamBean.Frequency()
                }
                a4ParamsLiveData.postValue(a4Param)
            }

            override fun onB2TimeChange(time: Long) {
                a4Param.onHoldTime = time
                a4ParamsLiveData.postValue(a4Param)
            }

            override fun onB2TimeUnitChange(timeUnit: Int) {
                a4Param.onHoldTimeUnit = timeUnit
                a4ParamsLiveData.postValue(a4Param)
            }

            override fun onB3TimeChange(time: Long) {
                // Edits the current Frequency object in place, so it works on whichever instance
                // onB3Check last assigned.
                a4Param.onFrequency.time = time
                a4ParamsLiveData.postValue(a4Param)
            }

            override fun onB3TimeUnitChange(timeUnit: Int) {
                a4Param.onFrequency.timeUnit = timeUnit
                a4ParamsLiveData.postValue(a4Param)
            }

            override fun onB3NumberChange(number: Int) {
                a4Param.onFrequency.number = number
                a4ParamsLiveData.postValue(a4Param)
            }
        })

        // Mirrors the a41 listener but writes the off-side fields: checkOff, checkDown,
        // offHoldTime, offHoldTimeUnit and offFrequency.
        binding.a42.setOnChange(object : A4Layout.OnChange{
            override fun onCheck(enable: Boolean) {
                a4Param.checkOff = enable
                a4ParamsLiveData.postValue(a4Param)
            }

            override fun onACheck(enable: Boolean) {
                a4ParamsLiveData.postValue(a4Param)
            }

            override fun onB1Check(enable: Boolean) {
                a4Param.checkDown = enable
                a4ParamsLiveData.postValue(a4Param)
            }

            override fun onB2Check(enable: Boolean) {
                if (enable) {
                    a4Param.offHoldTime = binding.a42.getB2Time()
                    a4Param.offHoldTimeUnit = binding.a42.b2TimeUnit.value!!
                } else {
                    a4Param.offHoldTime = 0
                }
                a4ParamsLiveData.postValue(a4Param)
            }

            override fun onB3Check(enable: Boolean) {
                if (enable) {
                    a4Param.offFrequency = A4ParamBean.Frequency(binding.a42.getB3Time(),
                        binding.a42.getB3Number(),
                        binding.a42.b3TimeUnit.value!!
                    )
                } else {
                    a4Param.offFrequency = A4ParamBean.Frequency()
                }
                a4ParamsLiveData.postValue(a4Param)
            }

            override fun onB2TimeChange(time: Long) {
                a4Param.offHoldTime = time
                a4ParamsLiveData.postValue(a4Param)
            }

            override fun onB2TimeUnitChange(timeUnit: Int) {
                a4Param.offHoldTimeUnit = timeUnit
                a4ParamsLiveData.postValue(a4Param)
            }

            override fun onB3TimeChange(time: Long) {
                a4Param.offFrequency.time = time
                a4ParamsLiveData.postValue(a4Param)
            }

            override fun onB3TimeUnitChange(timeUnit: Int) {
                a4Param.offFrequency.timeUnit = timeUnit
                a4ParamsLiveData.postValue(a4Param)
            }

            override fun onB3NumberChange(number: Int) {
                a4Param.offFrequency.number = number
                a4ParamsLiveData.postValue(a4Param)
            }
        })
    }

    /**
     * 获取当前设置a4Param参数
     */
    fun getA4ParamBean(): A4ParamBean {
        a4Param.apply {
            // True only when neither side is checked; for example, checkOn=false and
            // checkOff=false gives true, while checkOn=true gives false.
            enableDefaultValue = !(checkOn || checkOff)
        }
        return a4Param
    }

    /**
     * Each side gets its own background, while setImage below gives both sides the same drawable.
     */
    fun setImageBg(onStateDrawable: String, offStateDrawable: String) {
        binding.a41.setImageBg(onStateDrawable)
        binding.a42.setImageBg(offStateDrawable)
    }

    fun setImage(drawable: Drawable) {
        binding.a41.setImage(drawable)
        binding.a42.setImage(drawable)
    }

    fun setItemTitle(driverName: String) {
        binding.a41.setItemTitle(driverName)
        binding.a42.setItemTitle( driverName)
    }

    /**
     * 初始化 a4Param 参数
     *
     * @param a4ParamBean
     */
    fun setA4Param(a4ParamBean: A4ParamBean) {
        // The bean is kept by reference, so later listener edits change the caller's object too.
        this.a4Param = a4ParamBean
        logI("setA4Param--> a4Param: $a4Param")
        binding.a41.modelType = a4Param.modelType
        binding.a42.modelType = a4Param.modelType
        // Child state is filled from the new bean before the listeners are attached. The listeners
        // read the a4Param field, so they always act on the most recently set bean.
        initStateFromA4Param()
        initListener()
    }

    private fun initStateFromA4Param() {
        // 确保 a4Param 已经被正确赋值
        if (this::a4Param.isInitialized){
            a4Param.let { param ->
                // 初始化 a41
                binding.a41.apply {
                    // postValue delivers on the main thread after this method returns, so
                    // selection and unit LiveData update later than the direct setB2Time and
                    // setB3Time calls below.
                    isASelected.postValue(param.checkOn)
                    isB1Selected.postValue(param.checkUp)
                    // B2 counts as selected only for a positive hold time, so 0 means off.
                    isB2Selected.postValue(param.onHoldTime > 0)
                    // B3 counts as selected only when time and number are both positive; for
                    // example, time 5 with number 0 is not selected.
                    isB3Selected.postValue(param.onFrequency.time > 0 && param.onFrequency.number > 0)

                    b2TimeUnit.postValue(param.onHoldTimeUnit)
                    b3TimeUnit.postValue(param.onFrequency.timeUnit)

                    setB2Time(param.onHoldTime)
                    setB3Time(param.onFrequency.time)
                    setB3TimeNumber(param.onFrequency.number)
                }

                // 初始化 a42
                binding.a42.apply {
                    // Same mapping as a41, using the off-side fields.
                    isASelected.postValue(param.checkOff)
                    isB1Selected.postValue(param.checkDown)
                    isB2Selected.postValue(param.offHoldTime > 0)
                    isB3Selected.postValue(param.offFrequency.time > 0 && param.offFrequency.number > 0)

                    b2TimeUnit.postValue(param.offHoldTimeUnit)
                    b3TimeUnit.postValue(param.offFrequency.timeUnit)

                    setB2Time(param.offHoldTime)
                    setB3Time(param.offFrequency.time)
                    setB3TimeNumber(param.offFrequency.number)
                }
            }
        }
    }
}
