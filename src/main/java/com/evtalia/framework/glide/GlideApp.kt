package com.evtalia.framework.glide

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.evtalia.framework.R

/** Loads a drawable resource. */
fun ImageView.setUrl(resId: Int) {
    Glide.with(this).load(resId).into(this)
}

/** Loads [url] with corners of [radius] px. */
fun ImageView.setUrlRound(url: String?, radius: Int = 10) {
    Glide.with(this).load(url).transform(RoundedCorners(radius)).into(this)
}

/** Loads [url] cropped to a circle. */
@JvmOverloads
fun ImageView.setUrlCircle(url: String?, placeholder: Int = R.drawable.default_head, error: Int = R.drawable.default_head) {
    Glide.with(this).load(url).circleCrop().placeholder(placeholder).error(error).into(this)
}

/**
 * Plays the GIF [resId] once; [onAnimationEnd] gets the drawable when it stops, [onLoadFailed]
 * runs when it can't be loaded as a GIF.
 */
fun ImageView.setResourceIdGif(
    resId: Int,
    onAnimationEnd: ((Drawable) -> Unit)? = null,
    onLoadFailed: (() -> Unit)? = null
) {
    Glide.with(this).asGif().load(resId).listener(object : RequestListener<GifDrawable> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<GifDrawable>, isFirstResource: Boolean): Boolean {
            onLoadFailed?.invoke()
            return false
        }

        override fun onResourceReady(resource: GifDrawable, model: Any, target: Target<GifDrawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            resource.setLoopCount(1)
            resource.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                override fun onAnimationEnd(drawable: Drawable) {
                    onAnimationEnd?.invoke(drawable)
                }
            })
            return false
        }
    }).into(this)
}

fun ImageView.pauseGif() {
    (drawable as? GifDrawable)?.stop()
}

fun ImageView.resumeGif() {
    (drawable as? GifDrawable)?.start()
}
