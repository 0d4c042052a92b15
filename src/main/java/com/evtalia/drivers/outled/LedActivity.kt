/*
 * Shows a full-screen, landscape scrolling-text display that can be shown over the lock screen.
 * Its text comes from the "ledContent" intent extra or, if that is missing, from the last value
 * stored in MMKV. Display settings (font color, size, background, speed) are read as JSON from
 * MMKV and held in one LedScreenParams object. The spinners change that object directly, and only
 * the Save button writes it back and reapplies it to the marquee. changeTvViews picks control text
 * colors and icons that stand out against the chosen background.
 */
package com.evtalia.drivers.outled

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.TextView

import com.evtalia.common.R
import com.evtalia.common.utils.logI
import com.evtalia.framework.base.BaseDataBindActivity
import com.evtalia.framework.ext.click
import com.evtalia.framework.utils.DisplayUtil
import com.evtalia.framework.utils.MMKVUtils
import com.evtalia.interpreter.utils.GsonUtil
import com.evtalia.lib_drivers.databinding.ActivityLedBinding

public class LedActivity : BaseDataBindActivity<ActivityLedBinding>() {

    /**
     * Loaded once in initView. Spinner callbacks change this same instance, so their edits stay
     * pending until Save serializes it. changeTvViews and the Save handler dereference it with !!.
     */
    private var ledScreenParams: LedScreenParams? = null
    /**
     * Text for the marquee. If it is null or empty, updateScrollingView shows a built-in default
     * text instead.
     */
    private var ledContent: String? = null

    /**
     * set ledContent
     */
    private fun setLedContent(ledContent: String?){
        // Keeps the field and the MMKV key "ledContent" in step, so a later launch without the
        // extra shows the last text.
        this.ledContent = ledContent
        MMKVUtils.putString("ledContent", ledContent)
    }

    /**
     * 横屏显示
     */
    override fun initScreenOrientation() = landscape

    /**
     * The order matters here: the content must be set before updateScrollingView reads the field,
     * and ledScreenParams must be loaded before the spinners and changeTvViews use it.
     */
    public override fun initView(savedInstanceState: Bundle?) {
        // 允许锁屏界面上显示并点亮屏幕
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)

        logI(TAG!!, "initView()")
        val binding = mBinding

        // 初始更新滚动文字内容
        setLedContent(intent?.extras?.getString("ledContent") ?: MMKVUtils.getString("ledContent", ""))

        logI(TAG!!, "ledContent = $ledContent")
        MMKVUtils.putString("ledContent", ledContent)

        // 获取保存的Led屏幕参数
        ledScreenParams = GsonUtil.toBean(MMKVUtils.getString(
            "ledScreenParams",
            GsonUtil.toJson(LedScreenParams())
        ), LedScreenParams::class.java)

        // On first launch nothing is stored, so the default is a fresh LedScreenParams serialized
        // to JSON, which then deserializes to the default settings.
        ledScreenParams?.let { params ->
            // 更新滚动文字内容与视图
            updateScrollingView(binding.scrollingView, params)

            // 初始化选择框
            initSpinners(binding, params)
            binding.run {
                // The selection is made by enum ordinal. For the font size spinner the items come
                // from FontSize.values() in declaration order, so SP_36 (ordinal 2) selects "36".
                spinnerFontColor.setSelection(params.fontColor.ordinal)
                spinnerFontSize.setSelection(params.fontSize.ordinal)
                spinnerBackgroundColor.setSelection(params.backgroundColor.ordinal)
                spinnerScrollSpeed.setSelection(params.scrollSpeed.ordinal)
            }
        }

        // 默认隐藏显示设置
        binding.clAdvancedSettings.visibility = View.GONE

        // 监听保存按钮
        binding.btnSave.click {
            // 保存修改
            MMKVUtils.putString("ledScreenParams", GsonUtil.toJson(ledScreenParams))
            // The settings are reapplied from the same object the spinners changed, so the new
            // font, colors and speed show at once.
            updateScrollingView(mBinding.scrollingView, ledScreenParams!!)
            binding.clAdvancedSettings.visibility = View.GONE
            // The background may have changed, so the control colors and icons are recomputed to
            // keep contrast.
            changeTvViews(binding)
        }

        // 监听tv_advanced_settings按钮
        binding.tvAdvancedSettings.click {
            // 高级设置模块的显示隐藏
            binding.clAdvancedSettings.visibility =
                if (binding.clAdvancedSettings.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        // 监听退出按钮
        binding.tvExit.click { finish() }

        // 监听滚动按钮
        binding.tvStopScroll.click {
            binding.clAdvancedSettings.visibility = View.GONE
            // 切换滚动与停止静止
            binding.scrollingView.isScrollStatus = !binding.scrollingView.isScrollStatus
            // Refreshes the button label and its play/stop icon so they match the scroll state
            // just toggled.
            changeTvViews(binding)
        }

        // 点击滚动视图时隐藏高级设置
        binding.scrollingView.click {
            binding.clAdvancedSettings.visibility = View.GONE
        }

        // The helper gets the three view groups below plus a Handler on the main looper, so its
        // delayed hide callbacks touch views on the UI thread.
        LedViewVisibleHelper(
            // 滚动视图 高级设置 停止滚动事件的连带效果
            arrayOf(
                binding.scrollingView,
                binding.tvAdvancedSettings,
                binding.tvStopScroll,
                binding.btnSave
            ),

            // 点击事件连带: 显示 高级设置 离开页面
            arrayOf(
                binding.tvAdvancedSettings,
                binding.tvExit,
                binding.tvStopScroll
            ),

            // 这些视图需要自动隐藏，除非再次点击
            arrayOf(
                binding.clAdvancedSettings,
            ),

            // 主线程处理隐藏事件
            Handler(Looper.getMainLooper())
        )

        // First pass, so the controls match the loaded background and the scroll state before any
        // click.
        changeTvViews(binding)
    }

    /**
     * 更新滚动文字内容
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // If the new intent carries no extra, the current text stays. Any new text is also
        // persisted through setLedContent.
        setLedContent(intent?.extras?.getString("ledContent") ?: ledContent)
        // Reapplies the in-memory params, which may include spinner edits that were never saved.
        ledScreenParams?.let { updateScrollingView(mBinding.scrollingView, it) }
    }

    /**
     * 更改tv的字体颜色
     */
    private fun changeTvViews(binding: ActivityLedBinding) {
        binding.tvStopScroll.run {
            text = if (binding.scrollingView.isScrollStatus) "停止滚动" else "开始滚动"
        }

        // WHITE and YELLOW backgrounds get black text and dark icons; every other color gets white
        // text and light icons. For example, YELLOW while scrolling gives black labels and
        // icon_led_stop_5e6064.
        when (ledScreenParams!!.backgroundColor) {
            LedColor.WHITE, LedColor.YELLOW -> {
                binding.tvStopScroll.run {
                    setTextColor(LedColor.BLACK.value)
                }
                binding.tvAdvancedSettings.run {
                    setTextColor(LedColor.BLACK.value)
                }
                binding.tvExit.run {
                    setTextColor(LedColor.BLACK.value)
                }

                // The icon shows the action the button will take: a stop icon while scrolling, a
                // play icon while stopped.
                val icon1 =
                    if (binding.scrollingView.isScrollStatus) R.drawable.icon_led_stop_5e6064 else R.drawable.icon_led_play_5e6064
                val icon2 = R.drawable.icon_setting_5e6064
                val icon3 = R.drawable.icon_led_preview_exit_black
                binding.tvStopScroll.run {
                    setCompoundDrawablesWithIntrinsicBounds(0, 0, icon1, 0)
                }
                binding.tvAdvancedSettings.run {
                    setCompoundDrawablesWithIntrinsicBounds(0, 0, icon2, 0)
                }
                binding.tvExit.run {
                    setCompoundDrawablesWithIntrinsicBounds(0, 0, icon3, 0)
                }
            }

            else -> {
                binding.tvStopScroll.run {
                    setTextColor(LedColor.WHITE.value)
                }
                binding.tvAdvancedSettings.run {
                    setTextColor(LedColor.WHITE.value)
                }
                binding.tvExit.run {
                    setTextColor(LedColor.WHITE.value)
                }

                val icon1 = if (binding.scrollingView.isScrollStatus) R.drawable.icon_led_stop else R.drawable.icon_led_play
                val icon2 = R.drawable.icon_setting_white
                val icon3 = R.drawable.icon_led_preview_exit
                binding.tvStopScroll.run {
                    setCompoundDrawablesWithIntrinsicBounds(0, 0, icon1, 0)
                }
                binding.tvAdvancedSettings.run {
                    setCompoundDrawablesWithIntrinsicBounds(0, 0, icon2, 0)
                }
                binding.tvExit.run {
                    setCompoundDrawablesWithIntrinsicBounds(0, 0, icon3, 0)
                }
            }
        }

    }

    /**
     * Each callback maps the chosen label back to its enum. If the lookup returns null, the field
     * is left unchanged.
     */
    private fun initSpinners(
        binding: ActivityLedBinding,
        ledScreenParams: LedScreenParams
    ) {
        binding.spinnerFontColor.initSpinners(LedColor.getColorArray()) { selectedItem ->
            LedColor.getLedColorByName(selectedItem)?.let {
                ledScreenParams.fontColor = it
            }
        }
        binding.spinnerBackgroundColor.initSpinners(LedColor.getColorArray()) { selectedItem ->
            LedColor.getLedColorByName(selectedItem)?.let {
                ledScreenParams.backgroundColor = it
            }
        }

        binding.spinnerFontSize.initSpinners(FontSize.getFontSizeArray()) { selectedItem ->
            FontSize.getFontSizeByName(selectedItem)?.let {
                ledScreenParams.fontSize = it
            }
        }
        binding.spinnerScrollSpeed.initSpinners(ScrollSpeed.getSpeedArray()) { selectedItem ->
            ScrollSpeed.getSpeedByName(selectedItem)?.let {
                ledScreenParams.scrollSpeed = it
            }
        }
    }

    /**
     * Sets up one spinner: its adapter, the drop-down size, an arrow icon that follows the open or
     * closed state, and a listener that passes on the selected label.
     */
    private fun Spinner.initSpinners(
        items: Array<String>,
        onItemSelected: (String) -> Unit
    ) {
        // 为 spinner 创建适配器
        adapter = LedSpinnerAdapter(this@LedActivity, items)

        // 设置下拉框的偏移与宽度
        dropDownVerticalOffset = DisplayUtil.dpToPx(32)
        // Both the offset and the width are given in dp and converted to pixels for the current
        // screen density.
        dropDownWidth = DisplayUtil.dpToPx(150)
        // Casting selectedView to TextView assumes the adapter's item views are TextViews. The
        // arrow points up while the list is open and down once it closes.
        setSpinnerEventsListener(object : Spinner.OnSpinnerEventsListener {
            override fun onSpinnerOpened() {
                (selectedView as TextView).setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    com.evtalia.common.R.mipmap.icon_arrow_blue_up, 0
                )
            }

            override fun onSpinnerClosed() {
                // 恢复默认的下拉箭头样式
                (selectedView as TextView).setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    com.evtalia.common.R.mipmap.icon_arrow_blue_down, 0
                )
            }
        })

        onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Passes the selected view's text rather than its position, so callers match the
            // selection by label. If the view is null, nothing is reported.
            override fun onItemSelected(parent: AdapterView<*>, view: View?, p: Int, id: Long) {
                view?.apply {
                    // 处理选中项时的逻辑
                    onItemSelected((view as TextView).text.toString())
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }
    }

    /**
     * 更新滚动视图的内容与样式
     */
    private fun updateScrollingView(scrollingView: MarqueeTextView, ledScreenParams: LedScreenParams) = scrollingView.run {
        setScrollType(0)

        setText(if (ledContent.isNullOrEmpty()) "《轻连》App上线啦，快去下载吧"
        else ledContent)
        setTextColor(ledScreenParams.fontColor.value)

        // The background color goes on the root layout rather than the marquee, so the whole
        // screen takes that color.
        mBinding.clRoot.setBackgroundColor(ledScreenParams.backgroundColor.value)
        // The enum's numeric value is passed straight on, so SP_64 sets a text size of 64.
        setTextSize(ledScreenParams.fontSize.value)
        setSpeed(ledScreenParams.scrollSpeed.value)
    }
}
