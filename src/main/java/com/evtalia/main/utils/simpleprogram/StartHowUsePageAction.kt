/*
 * A callable taking a TextView that starts WebViewActivity with the stored URL put under the "url"
 * extra. The TextView argument is not used.
 */
package com.evtalia.main.utils.simpleprogram

import android.content.Context
import android.content.Intent
import android.widget.TextView

import com.evtalia.user.activity.WebViewActivity

class StartHowUsePageAction (
    private val context: Context, private val url: String) :(TextView) -> Unit {
        override fun invoke(textView: TextView) {
            context.startActivity(
                Intent(context, WebViewActivity::class.java).apply {
                    putExtra("url", url)
                }
            )

        }
    }
