/*
 * Builds and shows the app's popups and dialogs: action and condition editors, a variable picker,
 * a first-launch privacy consent flow, confirmation prompts, a forced-update notice, a login
 * prompt, and item and share menus. Most methods create a dialog through its Builder and then pick
 * a position from the screen orientation. The variable picker keeps state in three fields of this
 * singleton between showing and dismissing. In portrait it pads and scrolls the page's
 * NestedScrollView so the tapped view stays visible, and its dismiss listener undoes that. The
 * consent flow chains two dialogs and stores a preference flag when the user accepts in either
 * one.
 */
package com.evtalia.main.dialog

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.toColorInt
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.SPUtils
import com.evtalia.common.R
import com.evtalia.common.constant.DriverFrom
import com.evtalia.common.constant.privacyPolicyUrl
import com.evtalia.common.constant.privacySummaryUrl
import com.evtalia.common.constant.userAgreementUrl
import com.evtalia.common.dialog.MessageDialog
import com.evtalia.common.keyboard.KeyboardListener
import com.evtalia.common.provider.UserServiceProvider
import com.evtalia.common.sharing.WXSharePopup
import com.evtalia.common.utils.CommonUtils
import com.evtalia.drivers.all.BaseLayoutBind
import com.evtalia.drivers.all.BaseLayoutUtils
import com.evtalia.framework.base.pop.BasePopupWindow
import com.evtalia.framework.ext.dp2px
import com.evtalia.framework.utils.getColorFromResource
import com.evtalia.interpreter.config.Callback
import com.evtalia.interpreter.config.VarParamsEnum
import com.evtalia.interpreter.data.VarParamsBean
import com.evtalia.main.databinding.DialogActionPopUpsBinding
import com.evtalia.main.databinding.DialogConditionPopUpsBinding
import com.raizlabs.android.dbflow.structure.BaseModel

/**
 * Because this is an object, its private fields are one shared copy for every caller and every
 * picker that is open.
 */
object ShowDialogUtils {
    /**
     * 显示动作父界面弹窗
     */
    fun showActionA3Dialog(
        view: View,
        dialogWhereFrom: DriverFrom,
        activity: FragmentActivity,
        clazz: String,
        baseModel: BaseModel,
        getBinding: (DialogActionPopUpsBinding)->Unit,
        callback: BaseLayoutBind.Callback,
        getCurrentClazz: (String)->Unit,
        onShow: ((BasePopupWindow)->Unit)? = null,
        onDismiss: ((BasePopupWindow)->Unit)? = null,
        onlySave: Boolean = false
    ): BasePopupWindow {
        // The caller's binding, class-name and show/dismiss callbacks are passed to the builder
        // unchanged. The popup is returned so the caller can dismiss it later.
        val a3Dialog = A5Dialog.Builder(dialogWhereFrom, activity, clazz, baseModel, callback, getCurrentClazz, getBinding, onShow, onDismiss, onlySave).create()
        // In portrait the popup is centred. In landscape it is anchored to the end edge and offset
        // 130dp horizontally.
        if(CommonUtils.isPortrait()) {
            a3Dialog.showAtLocation(view, Gravity.CENTER, 0, 0)
        } else {
            a3Dialog.showAtLocation(view, Gravity.END, dp2px(130f), 0)
        }

        return a3Dialog
    }

    /**
     * 显示条件父界面弹窗
     */
    fun showConditionA3Dialog(
        view: View,
        dialogWhereFrom: DriverFrom,
        activity: FragmentActivity,
        clazz: String,
        baseModel: BaseModel,
        getBinding: (DialogConditionPopUpsBinding)->Unit,
        callback: BaseLayoutBind.Callback,
        getCurrentObj: (String)->Unit,
        onShow: ((BasePopupWindow)->Unit)? = null,
        onDismiss: ((BasePopupWindow)->Unit)? = null,
        onlySave: Boolean = false
    ): BasePopupWindow {
        // Mirrors showActionA3Dialog, but in landscape it is anchored to the start edge with the
        // same 130dp offset.
        val a3Dialog = A3TwoDialog.Builder(dialogWhereFrom, activity, clazz, baseModel, callback, getCurrentObj, getBinding, onShow, onDismiss, onlySave).create()
        if(CommonUtils.isPortrait()) {
            a3Dialog.showAtLocation(view, Gravity.CENTER, 0, 0)
        } else{
            a3Dialog.showAtLocation(view, Gravity.START, dp2px(130f), 0)
        }

        return a3Dialog
    }

    /**
     * Set to true only when the portrait path below added padding and scrolled. The dismiss
     * listener reads it to decide whether to restore the page.
     */
    private var mScrollTo = false // scrollTo flag
    /**
     * Scroll position of the NestedScrollView, saved just before the portrait adjustment so
     * dismissal can scroll back to it.
     */
    private var scrollY = 0 // scrollY
    /**
     * Height of the NestedScrollView, recorded each time the portrait path finds that view.
     */
    private var scrollViewHeight = 0 // ScrollView height

    /**
     * 选择变量弹窗
     * @param clickedView 被点击的View，若需要在竖屏不遮挡该view，则需要此参数做处理
     * @param parentView 弹窗附加父布局
     * @param keyboardListener 数字键盘事件监听器
     * @param hideVarSelect 需要隐藏变量吗？true隐藏变量选择输入框
     */
    fun showSelectAVariableDialog(
        clickedView:View,
        parentView:View,
        gravity: Int,
        activity: FragmentActivity,
        varParamsEnum: VarParamsEnum,
        varParamsBean: VarParamsBean?,
        xOffset: Int,
        yOffset: Int,
        callback: Callback,
        keyboardType: Int,
        keyboardListener: KeyboardListener?,
        hideVarSelect: Boolean,
        hasContactsKeyboard:Boolean
    ){
        // The builder receives every picker option. Position, offsets and the clicked view are
        // only used here, for placement and scrolling.
        val dialogSelectAVariable = SelectAVariableDialog.Builder(activity, gravity, varParamsEnum, varParamsBean, callback, keyboardType, keyboardListener, hideVarSelect, hasContactsKeyboard).create()
        // The listener is registered before the popup is shown, so it also runs for a picker that
        // opened without any scroll adjustment.
        dialogSelectAVariable.addOnDismissListener(object : BasePopupWindow.OnDismissListener{
            override fun onDismiss(popupWindow: BasePopupWindow) {
                // The window alpha is animated to 0.9 on every dismissal, before the orientation
                // and flag checks can return early.
                setActivityAlpha(activity, 0.9f)
                // Landscape never adjusts the scroll view, so there is nothing to restore.
                if(CommonUtils.isLandscape()) return
                if(!mScrollTo) return
                // The flag is cleared before restoring, so a later dismissal that made no
                // adjustment does not scroll back to an old position.
                mScrollTo = false
                activity.runOnUiThread {
                    val rootView = clickedView.rootView as ViewGroup
                    // The scroll view is looked up again from the clicked view's root. If it is
                    // not found, the ?.run block is skipped.
                    with(BaseLayoutUtils) { rootView.findViewWithTagAndType("nestedScrollView", NestedScrollView::class.java) }?.run {
                        scrollTo(0, ShowDialogUtils.scrollY)// 恢复ScrollView到初始位置
                        // This resets all four padding sides to zero, not just the bottom.
                        setPadding(0, 0, 0, 0) // 恢复scrollView底部内边距
                    }
                }
            }

        })
        // Portrait: the picker sits at the bottom, raised 25dp. The page is scrolled only if the
        // clicked view would fall below the area the picker and keyboard leave free.
        if(CommonUtils.isPortrait()){
            // 弹出变量选择弹窗
            dialogSelectAVariable.showAtLocation(parentView, Gravity.BOTTOM, 0, dp2px(25f))

            //屏幕高度
            val screenHeight = activity.resources.displayMetrics.heightPixels
            // 变量选择弹窗占据的高度
            val varHeight = dp2px(260f)
            // 软键盘的高度
            val keyboardHeight = clickedView.height * 6
            // 能显示的高度
            val canHeight = screenHeight - varHeight

            // 获取触发事件View的坐标
            val location = IntArray(2)
            // location[1] receives the clicked view's top edge in screen pixels.
            clickedView.getLocationOnScreen(location)
            // 如果软键盘高度超过可显示区域，则调整父容器的位置
            // 找到scrollView
            val rootView = clickedView.rootView as ViewGroup
            // If no NestedScrollView carries the expected tag, nothing is scrolled and mScrollTo
            // stays false.
            with(BaseLayoutUtils) { rootView.findViewWithTagAndType("nestedScrollView", NestedScrollView::class.java) }?.run {
                scrollViewHeight = this.height

                // Example: screen 2000px, picker 780px, so canHeight is 1220. A 50px view gives
                // keyboardHeight 300. At y=1000, 1000+300 > 1220, so offsetY = 1000-1220+300 = 80.
                if (location[1] + keyboardHeight > canHeight) {
                    // The position is saved before scrolling, which is the value dismissal later
                    // returns to.
                    ShowDialogUtils.scrollY = this.scrollY
                    // 调整父容器的位置，使按钮可见
                    val offsetY = location[1] - canHeight + keyboardHeight
                    // Extra bottom padding of offsetY makes room to scroll even when the content
                    // ends near the bottom.
                    setPadding(0, 0, 0, offsetY)
                    // 滚动offsetY距离（增加的底部内边距保证内容不足时也能滚动）
                    smoothScrollBy(0, offsetY)
                    mScrollTo = true
                }
            }
        } else{
            // Landscape uses the caller's gravity and offsets directly and skips the scroll
            // adjustment.
            dialogSelectAVariable.showAtLocation(parentView, gravity, xOffset, yOffset)
        }
    }

    /**
     * Fades the activity window's alpha to the target value over 300ms. It starts from the current
     * alpha, so a new call continues from wherever an earlier fade stopped.
     */
    internal fun setActivityAlpha(activity: Activity, alpha:Float){
        val window = activity.window
        val layoutParams = window.attributes
        // 属性动画，作用于布局属性
        val animator = ValueAnimator.ofFloat(layoutParams.alpha, alpha)
        animator.duration = 300
        // 监听每一次的动画执行
        animator.addUpdateListener {
            // 每次动画执行，获取当前的透明度
            val alphaFloat = it.animatedValue as Float
            // 判断与布局属性当前的透明度是否相同
            if (alphaFloat != layoutParams.alpha) {
                // 若果不相同，设置新的透明度给布局属性
                layoutParams.alpha = alphaFloat
                // 通过window将布局属性传递出去
                window.attributes = layoutParams
            }
        }
        // 动画启动
        animator.start()
    }

    /**
     * 首次进入app时，弹出的隐私协议弹窗
     */
    fun showSplashDialog(activity: FragmentActivity, gotoHomePage:()->Unit, finish:()->Unit){
        // Consent flow. Accepting stores "first_time_enter_app" = false and calls gotoHomePage.
        // Declining opens a second dialog, where declining again calls finish and accepting
        // behaves like the first accept.
        UserAgreementDialog.Builder(activity)
            .getBinding { binding, dialog ->
                binding?.run {
                    val textView = this.dsc
                    val style = SpannableStringBuilder()
                    style.append("为了更好的保障您的个人权益，在您使用我们的产品前，请务必审慎阅读")
                    // Each link is a ClickableSpan whose click opens its URL constant with an
                    // ACTION_VIEW intent, started from the given activity.
                    val ss1 = object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            val uri = Uri.parse(userAgreementUrl)
                            val intent = Intent(Intent.ACTION_VIEW, uri)
                            activity.startActivity(intent)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.color = Color.parseColor("#3D7EFF")
                        }
                    }
                    // Each span runs from the builder length before the bracketed title is
                    // appended to the length after it, so it covers only the title.
                    val start1 = style.length
                    val colorSpan1 = ForegroundColorSpan("#3D7EFF".toColorInt())
                    style.append("《用户协议》")
                    // Two spans sit on the same range. The colour span sets the colour, and the
                    // clickable span's updateDrawState sets it again, since the default link style
                    // would use the theme's link colour.
                    style.setSpan(colorSpan1, start1, style.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    style.setSpan(ss1, start1, style.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                    style.append("与")
                    val ss2 = object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            val uri = Uri.parse(privacyPolicyUrl)
                            val intent = Intent(Intent.ACTION_VIEW, uri)
                            activity.startActivity(intent)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.color = Color.parseColor("#3D7EFF")
                        }
                    }
                    val start2 = style.length
                    val colorSpan2 = ForegroundColorSpan("#3D7EFF".toColorInt())
                    style.append("《隐私政策》")
                    style.setSpan(colorSpan2, start2, style.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    style.setSpan(ss2, start2, style.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                    // The two newlines separate the agreement sentence from the summary sentence.
                    style.append(", 以帮助您了解我们对您的个人信息的处理情况以及您享有的相关权利。\n\n")

                    style.append("我们同时提供")
                    val ss3 = object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            val uri = Uri.parse(privacySummaryUrl)
                            val intent = Intent(Intent.ACTION_VIEW, uri)
                            activity.startActivity(intent)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.color = Color.parseColor("#3D7EFF")
                        }
                    }
                    val start3 = style.length
                    val colorSpan3 = ForegroundColorSpan("#3D7EFF".toColorInt())
                    style.append("《隐私政策 (摘要) 》")
                    style.setSpan(colorSpan3, start3, style.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    style.setSpan(ss3, start3, style.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                    style.append("，以便您更快速、清晰了解我们收集、使用您个人信息的情况。")


                    // An immutable SpannedString copy of the builder is set as the text.
                    textView.text = SpannedString(style)
                    // Without LinkMovementMethod the TextView would not pass taps to the
                    // ClickableSpans.
                    textView.movementMethod = LinkMovementMethod.getInstance()
                }
            }
            .setonConfirmListener { dialog ->
                //点击了同意隐私协议
                SPUtils.getInstance().put("first_time_enter_app", false)
                // The flag is stored before dismissing. gotoHomePage runs last.
                dialog?.dismiss()
                gotoHomePage.invoke()
            }
            .setonCancelListener { dialog ->// 点击不同意，再次弹出确认弹窗
                dialog?.dismiss()
                // Shown only after the first dialog is dismissed through its cancel action.
                UserAgreementAgainDialog.Builder(activity)
                    .getBinding { binding, dialog ->
                        val textView = binding?.dsc
                        // The binding may be null. In that case no text is set, and the
                        // movement-method line below is also skipped.
                        if(textView != null) {
                            val style = SpannableStringBuilder()
                            style.append("如果您不同意")
                            val ss = object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                    val uri = Uri.parse(privacyPolicyUrl)
                                    val intent = Intent(Intent.ACTION_VIEW, uri)
                                    activity.startActivity(intent)
                                }

                                override fun updateDrawState(ds: TextPaint) {
                                    super.updateDrawState(ds)
                                    ds.color = Color.parseColor("#3D7EFF")
                                }
                            }
                            val start = style.length
                            val colorSpan = ForegroundColorSpan("#3D7EFF".toColorInt())
                            style.append("《隐私政策》")
                            style.setSpan(colorSpan, start, style.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                            style.setSpan(ss, start, style.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                            style.append("，将只能退出本App，会错过很多优质服务哦。")

                            textView.text = SpannedString(style)
                        }

                        binding?.dsc?.movementMethod = LinkMovementMethod.getInstance()
                    }
                    .setonCancelListener {
                        it?.dismiss()
                        // Declining a second time calls finish and does not write the preference.
                        finish.invoke()
                    }.setonConfirmListener {
                        // Accepting in the second dialog stores the same flag as the first
                        // dialog's accept.
                        SPUtils.getInstance().put("first_time_enter_app", false)
                        it?.dismiss()
                        gotoHomePage.invoke()
                    }.create().show()
            }.create().show()
    }

    /**
     * 确认弹窗
     */
    fun showConfirmDialog(title: String, message: String, confirm: String, cancel: String, activity: FragmentActivity, clickConfirm: ()->Unit){
        // Shorthand that passes null for both colours and no cancel callback, so the defaults
        // below apply.
        showConfirmDialog(title, message, confirm, cancel, activity, null, null, clickConfirm, null)
    }

    /**
     * 确认弹窗
     */
    fun showConfirmDialog(
        title: String,
        message: String,
        confirm: String,
        cancel: String,
        activity: FragmentActivity,
        confirmTxtColorRes: Int? = null,
        cancelTxtColorRes: Int? = null,
        clickConfirm: ()->Unit,
        clickCancel: (()->Unit)? = null
    ){
        MessageDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setConfirm(confirm)
            .setConfirmTxtColor(confirmTxtColorRes ?: getColorFromResource(R.color.color_3777FD))
            .setCancelTextColor(cancelTxtColorRes ?: getColorFromResource(R.color.dialog_cancel))
            .setCancel(cancel)
            .setonCancelListener {  clickCancel?.invoke()
                // clickCancel, if given, runs before the dialog is dismissed.
                it?.dismiss() }
            .setonConfirmListener {
                // clickConfirm runs before the dialog is dismissed, so it runs while the dialog is
                // still showing.
                clickConfirm.invoke()
                it?.dismiss()
            }.create().show()
    }

    /**
     * 强制更新弹窗
     */
    fun showCompulsionUpdateDialog(title: String, message: String, confirm: String, activity: FragmentActivity, callback:()->Unit){
        // Neither back press nor an outside touch closes this dialog, so only the confirm action
        // leaves it.
        MessageDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setConfirm(confirm)
            .setCancel("")
            .setCanceledOnTouchOutside(false)
            .setConfirmTxtColor(getColorFromResource(R.color.color_3777FD))
            .setonConfirmListener {
                // The callback runs before dismissal.
                callback.invoke()
                it?.dismiss()
            }.create().show()
    }

    /**
     * 提示用户登录弹窗
     */
    fun loginTip(activity: FragmentActivity){
        val message = activity.getString(com.evtalia.main.R.string.you_are_not_logged_in_yet_please_log_in_and_use_it)
        val confirm = activity.getString(com.evtalia.main.R.string.log_in_now)
        val cancel = activity.getString(com.evtalia.main.R.string.i_ll_take_a_look_at_it_again)
        // Passes an empty title. Confirming opens login through UserServiceProvider, and
        // cancelling only dismisses.
        showConfirmDialog("", message , confirm, cancel, activity, {
            UserServiceProvider.toLogin(activity)
        })
    }

    // 显示项目长按弹窗，分享、删除、收藏
    fun showBottomPopup(view: View, activity: FragmentActivity, onShare:()->Unit, onDel:()->Unit, onSc:()->Unit, num:Int): BasePopupWindow {
        // The three actions and num are passed to ProgramItemPopup without change.
        val popup = ProgramItemPopup.Builder(activity, onShare, onDel, onSc, num).create()
        // A -15dp vertical offset pulls the dropdown 15dp up over the anchor's bottom edge.
        popup.showAsDropDown(view, 0, dp2px(-15f))
        return popup
    }

    /**
     * 分享弹窗
     */
    fun showWXSharePopup( view: View, activity: FragmentActivity, onShareCircle:()->Unit, onShareWeiXin:()->Unit, onShareLj:()->Unit) : BasePopupWindow{
        // The three share callbacks go to WXSharePopup unchanged. The popup is centred on the
        // anchor's window in either orientation and returned to the caller.
        val popup = WXSharePopup.Builder(activity, onShareCircle, onShareWeiXin, onShareLj).create()
        popup.showAtLocation(view, Gravity.CENTER, 0, 0)
        return popup
    }
}
