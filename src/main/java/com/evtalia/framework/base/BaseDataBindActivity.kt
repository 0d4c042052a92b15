/*
 * Builds the content view from the binding class given as the type argument, not from a layout id.
 * setContentLayout, reached from BaseActivity.onCreate before initView, calls that class's static
 * inflate(LayoutInflater) by reflection.
 */
package com.evtalia.framework.base

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.evtalia.framework.ext.saveAsUnChecked
import java.lang.reflect.ParameterizedType

/**
 * 使用ViewBinding的Activity基类
 */
@Suppress("UNCHECKED_CAST")
abstract class BaseDataBindActivity<DB : ViewBinding> : BaseActivity() {

    /**
     * Assigned in setContentLayout, so it is unset until onCreate reaches that step.
     */
    lateinit var mBinding: DB

    override fun setContentLayout() {
        val type = javaClass.genericSuperclass as ParameterizedType
        val vbClass = type.actualTypeArguments[0] as Class<DB>
        val method = vbClass.getDeclaredMethod("inflate", LayoutInflater::class.java)
        mBinding = method.invoke(this, layoutInflater)!!.saveAsUnChecked<DB>()
        setContentView(mBinding.root)
    }

    /**
     * 布局由ViewBinding创建,此处返回0
     */
    override fun getLayoutResId(): Int = 0

}
