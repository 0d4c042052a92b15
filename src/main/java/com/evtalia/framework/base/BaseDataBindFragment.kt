/*
 * Creates the fragment view from the binding class given as the type argument. getContentView
 * reflectively calls its static inflate(LayoutInflater) and returns the binding root.
 */
package com.evtalia.framework.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.evtalia.framework.ext.saveAsUnChecked
import java.lang.reflect.ParameterizedType

/**
 * 使用ViewBinding的Fragment基类
 */
@Suppress("UNCHECKED_CAST")
abstract class BaseDataBindFragment<DB : ViewBinding> : BaseFragment() {

    var mBinding: DB? = null

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup?): View? {
        val type = javaClass.genericSuperclass as ParameterizedType
        val vbClass = type.actualTypeArguments[0] as Class<DB>
        val method = vbClass.getDeclaredMethod("inflate", LayoutInflater::class.java)
        // Inflates with the fragment's own layoutInflater and ignores container, so the view is
        // not attached to it here.
        mBinding = method.invoke(this, layoutInflater)!!.saveAsUnChecked<DB>()
        return mBinding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared here, so mBinding is null between onDestroyView and the next getContentView;
        // callers must handle null.
        mBinding = null
    }

    /**
     * 布局由ViewBinding创建,此处返回0
     */
    override fun getLayoutResId(): Int = 0
}
