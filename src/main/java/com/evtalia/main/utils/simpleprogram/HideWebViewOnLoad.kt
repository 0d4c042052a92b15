/*
 * Hides the given web view on each call, ignoring the string passed in.
 */
package com.evtalia.main.utils.simpleprogram

import android.view.View

import com.evtalia.framework.base.BaseWebView

class HideWebViewOnLoad(private val webView: BaseWebView) : (String) -> Unit {
    override fun invoke(it: String) {
        webView.visibility = View.GONE
    }
}
