package com.evtalia.framework.utils

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import com.evtalia.framework.R

/**
 * The loading dialog of one activity (layout dialog_loading, style loading_dialog): a spinning
 * image over a message.
 */
class LoadingUtils(private val activity: Activity) {
    private var dialog: Dialog? = null

    fun showLoading(msg: String) {
        if (activity.isFinishing || activity.isDestroyed) return
        val d = dialog ?: Dialog(activity, R.style.loading_dialog).apply {
            setContentView(LayoutInflater.from(activity).inflate(R.layout.dialog_loading, null))
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            dialog = this
        }
        d.findViewById<TextView>(R.id.tvMsg)!!.text = msg
        d.findViewById<ImageView>(R.id.ivLoad)!!.startAnimation(
            RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
                duration = 1000
                repeatCount = Animation.INFINITE
                interpolator = LinearInterpolator()
            })
        if (!d.isShowing) d.show()
    }

    fun dismissLoading() {
        dialog?.let {
            it.findViewById<ImageView>(R.id.ivLoad)?.clearAnimation()
            if (it.isShowing) it.dismiss()
        }
    }
}
