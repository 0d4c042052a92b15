/*
 * A WebChromeClient that drops page titles and passes progress changes and file-chooser requests
 * straight to the platform defaults.
 */
package com.evtalia.main.ui.webview

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

class MyWebChromeClient : WebChromeClient() {

    override fun onReceivedTitle(webView: WebView?, title: String?) {

    }

    override fun onProgressChanged(webView: WebView?, process: Int) {
        super.onProgressChanged(webView, process)
    }

    override fun onShowFileChooser(
        webView: WebView?,
        back: ValueCallback<Array<Uri>>?,
        chooser: FileChooserParams?
    ): Boolean {
        // The base result is returned unchanged, so whether a chooser appears and whether the
        // callback is used is left to the framework.
        return super.onShowFileChooser(webView, back, chooser)
    }
}
