/*
 * Tracks one WebView page load with a single flag and reports the outcome through two callbacks.
 * onPageStarted sets the flag. Either error override clears it and reports failure with an empty
 * message. onPageFinished then reports success with the URL only while the flag is still set.
 */
package com.evtalia.main.ui.webview

import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import com.evtalia.common.utils.logI

class MyWebViewClient(private val onLoadSuccess: ((url: String) -> Unit),private val onLoadFailed: ((message: String) -> Unit)) :
    WebViewClient() {

    /**
     * Set when a page starts, cleared by any received error, and read when the page finishes.
     */
    private var mIsLoadSuccess = false;
    override fun onPageFinished(webView: WebView?, url: String?) {
        super.onPageFinished(webView, url)
        "onPageFinished() url = $url".logI(javaClass.simpleName)
        if(mIsLoadSuccess){
            // A null URL is reported as an empty string.
            onLoadSuccess.invoke(url ?: "")
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onReceivedError(
        webView: WebView?,
        p1: Int,
        p2: String?,
        p3: String?,
    ) {
        super.onReceivedError(webView, p1, p2, p3)
        "onReceivedError() p1 = $p1 p2 = $p2 p3 = $p3".logI(javaClass.simpleName)
        // Failure is reported once per error, so several errors during one load give several
        // failure calls.
        onLoadFailed.invoke("")
        mIsLoadSuccess = false
    }

    override fun onReceivedSslError(
        webView: WebView?,
        handler: SslErrorHandler?,
        error: SslError?
    ) {
        // the default implementation cancels the load
        super.onReceivedSslError(webView, handler, error)
        "onReceivedError() webView = $webView handler = $handler error = $error".logI(javaClass.simpleName)
        onLoadFailed.invoke("")
        mIsLoadSuccess = false
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // The flag is reset to true on every start, so an error from an earlier load does not
        // block success for the next one.
        mIsLoadSuccess = true
    }

    override fun shouldOverrideUrlLoading(webview: WebView?, url: String?): Boolean {
        return super.shouldOverrideUrlLoading(webview, url)
    }
}
