package com.evtalia.framework.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Activity with a ViewBinding and a ViewModel; VM is the second type argument of the concrete
 * class's superclass and is created on first use, so initView can already use it.
 */
@Suppress("UNCHECKED_CAST")
abstract class BaseMvvmActivity<DB : ViewBinding, VM : ViewModel> : BaseDataBindActivity<DB>() {

    val mViewModel: VM by lazy {
        val type = javaClass.genericSuperclass as ParameterizedType
        ViewModelProvider(this)[type.actualTypeArguments[1] as Class<VM>]
    }
}
