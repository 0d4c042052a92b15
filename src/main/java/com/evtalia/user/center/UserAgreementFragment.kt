/*
 * Shows a web page whose address arrives in the "url" argument. newInstance is where that argument
 * gets set, and initData loads it in the bound WebView with JavaScript enabled. Links opened from
 * the page are loaded back into the same view.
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

/**
 * @description 用户服务协议
 */
class UserAgreementFragment : BaseDataBindFragment<ModuleFragmentPrivacyPolicyBinding>() {

    companion object{
        /**
         * The url is stored in the arguments bundle, so it is still there when the system
         * recreates the fragment.
         */
        fun newInstance(url: String) : UserAgreementFragment{
            val fragment = UserAgreementFragment()
            val bundle = Bundle()
            bundle.putString("url",url)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initData() {
        super.initData()

        mBinding?.run {
            val webView = this.webView
            // Falls back to an empty string when no url argument was given.
            val url = arguments?.getString("url") ?: ""
            webView.loadUrl(url)
            val webSettings = this.webView.settings
            // JavaScript is switched on after loadUrl has been called, before initData returns.
            webSettings.javaScriptEnabled = true
            this.webView.webChromeClient = object : WebChromeClient() {
                override fun onReceivedTitle(view: WebView?, title: String?) {
                    super.onReceivedTitle(view, title)
                }
            }
            this.webView.webViewClient = object : WebViewClient() {
                // Returning true after loading the link in the same view keeps navigation inside
                // this WebView instead of handing it to another app.
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    view?.loadUrl(request?.url.toString())
                    return true
                }
            }
        }


    }
    override fun initView(view: View, savedInstanceState: Bundle?) {
    }
}
