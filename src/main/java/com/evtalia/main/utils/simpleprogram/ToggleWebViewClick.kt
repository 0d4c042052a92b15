/*
 * Flips the web view between shown and hidden on each click, and loads the URL only when it has
 * just been shown and the shared flag says no load has succeeded.
 */
package com.evtalia.main.utils.simpleprogram

import android.view.View
import android.widget.TextView

import com.evtalia.framework.base.BaseWebView
import com.evtalia.framework.ext.isVisible

import kotlin.jvm.internal.Ref

class ToggleWebViewClick(private val webView: BaseWebView, private val onLoadSuccess: Ref.BooleanRef, private val url: String) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        webView.visibility = if (webView.isVisible) View.GONE else View.VISIBLE
        // The first click shows the view and loads it; the second hides it; the third shows it
        // again and reloads only if the flag is still false.
        if (webView.isVisible && !onLoadSuccess.element) {
            webView.loadUrl(url)
        }
    }
}
