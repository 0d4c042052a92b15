/*
 * Presents a fragment-based consent prompt whose body text contains three tappable links to web
 * pages. The layout is inflated in onCreateView. Then onViewCreated wires up the agree and decline
 * buttons and builds the styled text. Each link opens PortraitWebViewActivity through startWeb,
 * with the page address as the url extra. Agreeing records a preference flag before running the
 * caller's callback, while declining only dismisses the dialog and calls back.
 */
package com.evtalia.main.dialog

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.SPUtils
import com.evtalia.common.constant.getPrivacyPolicyUrl
import com.evtalia.common.constant.getPrivacySummaryUrl
import com.evtalia.common.constant.getUserAgreementUrl
import com.evtalia.common.dialog.BaseDialogFragment
import com.evtalia.main.databinding.DialogUserAgreementNewBinding
import com.evtalia.user.activity.PortraitWebViewActivity

/**
 * Agreement prompt whose two lambdas decide what happens after the user agrees or declines. The
 * defaults give the no-argument constructor the system uses to recreate it.
 */
class UserAgreementDialog2(val onAgree: () -> Unit = {}, val onNotAgree: () -> Unit = {}) :
    BaseDialogFragment() {
    // Assigned in onCreateView, which the fragment lifecycle runs before onViewCreated reads it.
    private lateinit var binding: DialogUserAgreementNewBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored by the system without the caller's lambdas: the recreated host shows a new one.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogUserAgreementNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Dismisses first, then stores first_time_enter_app as false through SPUtils, so the
            // saved choice is in place before onAgree runs.
            btnAgree.setOnClickListener {
                dismiss()
                SPUtils.getInstance().put("first_time_enter_app", false)
                onAgree()
            }

            // Declining leaves the stored flag untouched and only hands control to onNotAgree.
            tvNotAgree.setOnClickListener {
                dismiss()
                onNotAgree()
            }

            tvTip.text = SpannedString(SpannableStringBuilder().apply {
                append("感谢选择轻连App!\n")
                append("为了更好的保障您的个人权益，在您使用我们的产品前，请务必审慎阅读")
                // Each link records length before its title is appended, so the span runs from
                // that index to the new length. Here it covers exactly the six characters of
                // 《用户协议》.
                val userAgreementStart = length
                append("《用户协议》")
                setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        startWeb(getUserAgreementUrl())
                    }

                    // Calling super keeps the default link drawing, and then the color is replaced
                    // with the blue shared by all three links.
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = Color.parseColor("#3777FD")
                    }
                }, userAgreementStart, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                append("与")
                val privacyPolicyStart = length
                append("《隐私政策》")
                setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        startWeb(getPrivacyPolicyUrl())
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = Color.parseColor("#3777FD")
                    }
                }, privacyPolicyStart, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                append(
                    "，以帮助您了解我们对您的个 人信息的处理情况以及您享有的相关权利。\n"
                )
                append("我们同时提供")
                val privacySummaryStart = length
                append("《隐私政策 (摘要) 》")
                setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        startWeb(getPrivacySummaryUrl())
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = Color.parseColor("#3777FD")
                    }
                }, privacySummaryStart, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                append(
                    "，以便您更快速、清晰了解我们收集、使用您个人信息的情况。"
                )
            })
            // Without LinkMovementMethod, the TextView would not deliver taps to the
            // ClickableSpans.
            tvTip.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    // Starts the web page activity from the fragment's context, passing the address under the url
    // key.
    fun startWeb(url: String) {
        startActivity(Intent(context, PortraitWebViewActivity::class.java).apply {
            putExtra("url", url)
        })
    }
}
