/*
 * Displays the page whose address was passed through newInstance in a WebView with JavaScript
 * enabled. Every link the user follows also loads inside that same WebView.
 */
package com.evtalia.user.center

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.evtalia.framework.base.BaseDataBindFragment
import com.evtalia.user.databinding.ModuleFragmentPrivacyPolicyBinding

open class PrivacyPolicyFragment: BaseDataBindFragment<ModuleFragmentPrivacyPolicyBinding>() {

    companion object {
        /**
         * The "url" key must match the key that initData reads back.
         */
        fun newInstance(url: String) = PrivacyPolicyFragment().also {
            it.arguments = Bundle().apply { this.putString("url", url) }
        }
    }

    override fun initData() {
        super.initData()
        mBinding?.let {
            val url = arguments?.getString("url") ?: ""
            it.webView.loadUrl(url)
            val webSettings = it.webView.settings
            webSettings.javaScriptEnabled = true
            it.webView.webChromeClient = object : WebChromeClient() {
                // This only forwards to the default behaviour, and the received title is not used
                // anywhere.
                override fun onReceivedTitle(webView: WebView?, title: String?) {
                    super.onReceivedTitle(webView, title)
                }
            }
            it.webView.webViewClient = object : WebViewClient() {
                // Loading the request's URL here and returning true keeps navigation inside this
                // WebView instead of letting the system handle the link.
                override fun shouldOverrideUrlLoading(webView: WebView?, request: WebResourceRequest?): Boolean {
                    webView?.loadUrl(request?.url.toString())
                    return true
                }
            }

        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
    }

}
