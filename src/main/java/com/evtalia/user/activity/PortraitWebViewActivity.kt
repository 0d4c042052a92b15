/*
 * Shows a web page whose address comes from the "url" intent extra. JavaScript is turned on, the
 * page's title appears in the header, and tapping the header closes the screen.
 */
package com.evtalia.user.activity

import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.evtalia.framework.base.BaseDataBindActivity
import com.evtalia.framework.ext.click
import com.evtalia.user.databinding.ActivityWebviewBinding

class PortraitWebViewActivity : BaseDataBindActivity<ActivityWebviewBinding>() {

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initData() {
        val url = intent.extras?.getString("url")
        mBinding.webview.loadUrl(url ?: "")
        mBinding.webview.settings.javaScriptEnabled = true
        mBinding.webview.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // Each title the page reports replaces the header text.
                mBinding.rlHeader.headerTitle.text = title
            }
        }
        mBinding.webview.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Every link the user follows is loaded in this same WebView. Returning true tells
                // the WebView that the request has been handled here, so it opens nothing else.
                view?.loadUrl(request?.url.toString())
                return true
            }
        }
        // The whole header row works as the back button.
        mBinding.rlHeader.rlHeader.click {
            finish()
        }
    }
}
