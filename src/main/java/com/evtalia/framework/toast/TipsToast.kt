package com.evtalia.framework.toast

import android.annotation.SuppressLint
import android.app.Application
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.evtalia.framework.R

/**
 * App-wide tip toast (layout widget_tips_toast): a text with an optional icon on a background.
 */
@SuppressLint("StaticFieldLeak")
object TipsToast {
    private lateinit var mContext: Application
    private var toast: Toast? = null

    fun init(app: Application) {
        mContext = app
    }

    fun showTips(@StringRes resId: Int) {
        showTips(mContext.getString(resId))
    }

    /**
     * Shows [msg] (nothing for null/empty). [iconRes] 0 hides the icon, [bgResId] 0 keeps the
     * layout's background. A new tip replaces the one showing. Callers on other threads (network
     * callbacks) have it shown on the main thread.
     */
    @JvmOverloads
    fun showTips(
        msg: String?,
        @DrawableRes iconRes: Int = 0,
        textSize: Float = 14f,
        @DrawableRes bgResId: Int = 0
    ) {
        if (msg.isNullOrEmpty()) return
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Handler(Looper.getMainLooper()).post { showTips(msg, iconRes, textSize, bgResId) }
            return
        }
        val view = LayoutInflater.from(mContext).inflate(R.layout.widget_tips_toast, null)
        view.findViewById<TextView>(R.id.tip_toast_txt)!!.apply {
            text = msg
            setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        }
        view.findViewById<ImageView>(R.id.ivImage)!!.apply {
            if (iconRes != 0) setImageResource(iconRes) else visibility = View.GONE
        }
        if (bgResId != 0) view.findViewById<View>(R.id.toast)!!.setBackgroundResource(bgResId)
        toast?.cancel()
        @Suppress("DEPRECATION")
        toast = Toast(mContext).apply {
            duration = Toast.LENGTH_SHORT
            setGravity(Gravity.CENTER, 0, 0)
            this.view = view
            show()
        }
    }
}
