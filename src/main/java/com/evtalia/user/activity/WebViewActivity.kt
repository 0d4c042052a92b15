/*
 * Shows a web page from the "url" intent extra on a transparent WebView. JavaScript is turned on,
 * the page title appears in the centre header, and the header back button closes the screen.
 */
package com.evtalia.user.activity

import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.evtalia.framework.base.BaseDataBindActivity
import com.evtalia.framework.ext.click
import com.evtalia.user.databinding.DialogPopWebHowUseBinding

class WebViewActivity : BaseDataBindActivity<DialogPopWebHowUseBinding>() {

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initData() {
        val url = intent.extras?.getString("url")
        mBinding.webView.loadUrl(url ?: "")
        mBinding.webView.settings.javaScriptEnabled = true
        // A color of 0 is fully transparent in ARGB. With the background alpha also set to 0, the
        // layout behind the page shows through.
        mBinding.webView.setBackgroundColor(0)
        mBinding.webView.background.alpha = 0
        mBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                mBinding.headerCenterTitle.text = title
            }
        }
        mBinding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Every link the user follows is loaded in this same WebView. Returning true marks
                // the request as handled here.
                view?.loadUrl(request?.url.toString())
                return true
            }
        }
        // Tapping back finishes the activity instead of going back through the WebView's page
        // history.
        mBinding.headerBack.click {
            finish()
        }

    }


}
