/*
 * Defines the activity base class that fixes the startup order for every subclass. onCreate
 * applies an orientation, the immersion bar and the full-screen bar settings, lets the subclass
 * set its content, then calls initView and initData, and finally applies the keyboard fix unless
 * the class is excluded. The runtime class name in TAG decides both the orientation choice and
 * that exclusion. Loading dialogs, tips and toasts are thin wrappers over LoadingUtils and
 * TipsToast that subclasses share.
 */
package com.evtalia.framework.base

import android.app.Activity
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.gyf.immersionbar.ImmersionBar
import com.evtalia.framework.R
import com.evtalia.framework.toast.TipsToast
import com.evtalia.framework.utils.LoadingUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Shared preferences key under which saveScreenOrientation stores, and initScreenOrientation
 * reads, the orientation value.
 */
const val SCREEN_ORIENTATION_KEY = "screen_orientation"

/**
 * Activity的基类,所有的Activity都继承自此,而不是直接继承自AppCompatActivity
 * 作用:定义Activity中一些共用的属性/方法和操作
 */
abstract class BaseActivity : AppCompatActivity() {
    /**
     * Holds the simple name of the concrete subclass, not BaseActivity, so string comparisons
     * against it select per-screen behaviour; renaming a subclass changes which branch it takes.
     */
    protected var TAG = this::class.java.simpleName
    val landscape = ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE
    val portrait = ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
    val fullSensor = ActivityInfo.SCREEN_ORIENTATION_SENSOR
    var url = ""
    abstract fun getLayoutResId(): Int
    /**
     * Lazy, so LoadingUtils is built on the first showLoading or dismissLoading call and then
     * reused for this activity.
     */
    private val dialogUtils by lazy { LoadingUtils(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            println("======${TAG}savedInstanceState=$savedInstanceState======")
        }
        val requestOrientation = initScreenOrientation()
        // A value of -1 leaves the requested orientation untouched; SPUtils.getInt returns -1 when
        // nothing has been saved, so a first launch keeps the default orientation.
        if (requestOrientation != -1) {
            requestedOrientation = requestOrientation
        }
        initImmersionBar()
        initScreenConfigs()
        // Content is set after the bar setup and before initView, so subclasses can find their
        // views in initView.
        setContentLayout()
        initView(savedInstanceState)
        initData()
        //修复键盘显示bug
        if (!ignoreFix()) {
            // Runs last, after the content view is set; LoginActivity and CenterActivity skip it.
            KeyboardUtils.fixAndroidBug5497(this)
        }

    }

    /**
     * 初始化屏幕旋转方向,当TAG是BuildSimpleProgramActivity时,读取SP中保存的屏幕旋转方向,否则使用竖屏
     * @return 返回屏幕旋转方向
     */
    open fun initScreenOrientation(): Int {
        // Only a subclass whose simple name matches exactly gets the saved value; every other
        // class gets user portrait unless it overrides this method.
        return when (TAG) {
            "BuildSimpleProgramActivity" -> {
                //从SP中获取屏幕旋转的方向
                SPUtils.getInstance().getInt(SCREEN_ORIENTATION_KEY)
            }
            else -> portrait
        }
    }

    /**
     * 保存屏幕旋转方向到SP中
     * @param requestedOrientation 屏幕旋转方向
     */
    open fun saveScreenOrientation(requestedOrientation: Int) {
        SPUtils.getInstance().put(SCREEN_ORIENTATION_KEY, requestedOrientation)
    }


    /**
     * 初始化屏幕配置
     */
    open fun initScreenConfigs() {
        ScreenUtils.setFullScreen(this)
        BarUtils.setStatusBarVisibility(this, false)
        BarUtils.transparentNavBar(this)
        BarUtils.setNavBarVisibility(this, false)
        // Hides the navigation bar again each time the soft-input height changes, so it stays
        // hidden while the keyboard is used.
        KeyboardUtils.registerSoftInputChangedListener(this) {
            BarUtils.setNavBarVisibility(this, false)
        }
    }

    /**
     * 设置状态栏样式
     * @param activity 当前Activity
     * @param color 状态栏颜色
     * @param marginTopView 状态栏上方的View,如果不为空,则设置该View的上边距为状态栏高度
     */
    fun setStatusBar(activity: Activity, color: Int = Color.TRANSPARENT, marginTopView: View? = null) {
        // The margin is added only when a view is given, pushing that view below the status bar
        // height.
        marginTopView?.let { BarUtils.addMarginTopEqualStatusBarHeight(it) }
        BarUtils.setStatusBarColor(activity, color)
    }

    /**
     * 初始化沉浸式状态栏
     */
    open fun initImmersionBar() {
        ImmersionBar.with(this).init()
    }

    /**
     * 设置页面布局
     */
    open fun setContentLayout() {
        setContentView(getLayoutResId())
    }

    /**
     * 显示加载框
     */
    fun showLoading() {
        // Falls back to the default loading text resource.
        showLoading(getString(R.string.default_loading))
    }

    /**
     * 显示加载框
     */
    fun showLoading(msg: String) {
        dialogUtils.showLoading(msg)
    }

    /**
     * 显示加载框
     */
    fun showLoading(res: Int) {
        showLoading(getString(res))
    }

    /**
     * 隐藏加载框
     */
    fun dismissLoading() {
        dialogUtils.dismissLoading()
    }

    /**
     * 显示toast,参数为String
     */
    fun showToast(msg: String) {
        TipsToast.showTips(msg)
    }

    /**
     * 显示toast,参数为string id
     */
    fun showToast(resId: Int) {
        TipsToast.showTips(resId)
    }


    /**
     * Activity真正的初始化方法,初始化参数获取/组件的初始化都应该在这里进行.
     * @param savedInstanceState 上次保存的实例状态
     */
    abstract fun initView(savedInstanceState: Bundle?)


    /**
     * Activity初始化数据的方法.在页面初始化完成后,开始初始化数据时调用.
     * **一般情况下,子类无需重写这个方法**
     */
    open fun initData() {

    }


    /**
     * 如果该方法返回true,则屏幕无需进行补丁处理.
     */
    private fun ignoreFix() = TAG == "LoginActivity" || TAG == "CenterActivity"

    /**
     * 显示操作横屏更好的提示
     * @param lifecycleOwner 生命周期拥有者
     * @param delayMillis 延迟显示的时间
     */
    fun showLandscapeOperationTip(lifecycleOwner: FragmentActivity, delayMillis: Long = 2000) {
        // Returns at once in landscape, so no coroutine starts and no tip is shown.
        if (ScreenUtils.isLandscape()) return
        // Uses the given owner's lifecycleScope, so the delayed tip is cancelled if that owner is
        // destroyed before the delay ends.
        lifecycleOwner.lifecycleScope.launch {
            delay(delayMillis)
            TipsToast.showTips(
                getString(R.string.landscape_operation_is_better),
                R.drawable.icon_toast_landscape_operation_tip, 17f,
                R.drawable.tip_toast_bg_conner_20
            )
        }
    }

    /**
     * 显示设置参数的提示
     */
    fun showSetParamsTip(lifecycleOwner: FragmentActivity, delayMillis: Long = 2000) {
        // Same landscape check and delay as showLandscapeOperationTip, but with plain text and no
        // icon.
        if (ScreenUtils.isLandscape()) return
        lifecycleOwner.lifecycleScope.launch {
            delay(delayMillis)
            TipsToast.showTips(
                "双击图标可设置参数", textSize = 17f,
                bgResId = R.drawable.tip_toast_bg_conner_20
            )
        }
    }
}
