package com.evtalia.framework.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.evtalia.framework.R
import com.evtalia.framework.toast.TipsToast
import com.evtalia.framework.utils.LoadingUtils

/**
 * Fragment的基类: the view comes from [getContentView] or else [getLayoutResId]; once it exists
 * [initView] then [initData] run. [onFragmentVisible] follows resume/pause.
 */
abstract class BaseFragment : Fragment() {
    private val dialogUtils by lazy { LoadingUtils(requireActivity()) }

    abstract fun getLayoutResId(): Int

    open fun getContentView(inflater: LayoutInflater, container: ViewGroup?): View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        getContentView(inflater, container) ?: inflater.inflate(getLayoutResId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view, savedInstanceState)
        initData()
    }

    abstract fun initView(view: View, savedInstanceState: Bundle?)

    open fun initData() {
    }

    override fun onResume() {
        super.onResume()
        onFragmentVisible(true)
    }

    override fun onPause() {
        super.onPause()
        onFragmentVisible(false)
    }

    /**
     * Called with true when the fragment resumes (shown) and false when it pauses.
     */
    open fun onFragmentVisible(isVisibleToUser: Boolean) {
    }

    fun getTAG(): String? = this::class.java.simpleName

    fun showLoading() {
        showLoading(getString(R.string.default_loading))
    }

    fun showLoading(msg: String) {
        dialogUtils.showLoading(msg)
    }

    fun dismissLoading() {
        dialogUtils.dismissLoading()
    }

    fun showToast(msg: String) {
        TipsToast.showTips(msg)
    }
}
