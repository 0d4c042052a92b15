/*
 * Fragment for the user center whose overridden hooks add nothing visible beyond the base class.
 * initView is empty and onResume only calls super. onFragmentVisible also calls super and, in
 * portrait, casts the host activity to BaseActivity, which throws if the host is any other type.
 */
package com.evtalia.user.center

import android.os.Bundle
import android.view.View

import com.evtalia.common.utils.CommonUtils
import com.evtalia.framework.base.BaseActivity
import com.evtalia.framework.base.BaseMvvmFragment
import com.evtalia.user.databinding.ModuleFragmentCenterBinding
import com.evtalia.user.mycode.CenterViewModel

class CenterFragment : BaseMvvmFragment<ModuleFragmentCenterBinding, CenterViewModel>() {

    override fun initView(view: View, savedInstanceState: Bundle?) {        
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onFragmentVisible(isVisibleToUser: Boolean) {
        super.onFragmentVisible(isVisibleToUser)
        if (CommonUtils.isPortrait()) {
            activity as BaseActivity
        }
    }

}
