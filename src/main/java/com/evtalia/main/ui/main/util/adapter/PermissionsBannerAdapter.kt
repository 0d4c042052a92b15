/*
 * Binds PermissionBean pages of a banner: each page shows an icon, a description and a
 * "position/total" indicator, and its root view watches touches for an upward swipe. A single
 * onScrollY callback, set through setOnScrollY, is shared by every page and read only when a swipe
 * fires, so it may be set before or after the data arrives.
 */
package com.evtalia.main.ui.main.util.adapter

import android.view.MotionEvent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evtalia.framework.glide.setUrl
import com.evtalia.main.R
import com.evtalia.main.databinding.ItemPermissionsBannerBinding
import com.evtalia.user.bean.PermissionBean
import kotlin.math.abs

class PermissionsBannerAdapter : BaseQuickAdapter<PermissionBean, BaseDataBindingHolder<ItemPermissionsBannerBinding>>(
    R.layout.item_permissions_banner
) {

    override fun convert(holder: BaseDataBindingHolder<ItemPermissionsBannerBinding>, item: PermissionBean) {
        holder.dataBinding!!.apply {
            imageView.setUrl(item.icon)
            tvDescribe.text = item.describe
            // The indicator is one-based: the third of five items reads "3/5".
            val currentIndex = getItemPosition(item) + 1
            val totalIndex = data.size
            tvIndicator.text = "$currentIndex/$totalIndex"

            // A new listener with its own fields is made on each bind, so gesture state is never
            // shared between pages.
            root.setOnTouchListener(object : View.OnTouchListener{
                var transitionX = 0f
                var transitionY = 0f
                var x = 0f
                var y = 0f
                var notified = false
                override fun onTouch(
                    v: View?,
                    event: MotionEvent?
                ): Boolean {
                    if (event == null){
                        return false
                    }
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            // ACTION_DOWN records the start point and re-arms the one-shot
                            // notification for the new gesture.
                            x = event.x
                            y = event.y
                            notified = false
                        }

                        MotionEvent.ACTION_MOVE -> {

                            // Deltas are measured from the DOWN point, not the previous MOVE; the
                            // listener fires only once per gesture once the swipe passes the
                            // threshold.
                            transitionX = event.x - x
                            transitionY = event.y - y

                            // an upward swipe of more than 50px notifies the listener
                            if (!notified && abs(transitionY) > abs(transitionX) && transitionY < -50) {
                                // Example: DOWN at (100, 300) and MOVE to (110, 240) give dx 10
                                // and dy -60; the swipe is mostly vertical and past -50, so the
                                // callback runs once.
                                notified = true
                                onScrollY?.invoke()
                            }
                        }
                    }
                    // Returning true consumes every event, including UP, so the root gets the
                    // whole gesture and its own click handling does not run.
                    return true
                }
            })
        }
    }

    private var onScrollY : (() -> Unit)? = null

    fun setOnScrollY(onScrollY: () -> Unit) {
        this.onScrollY = onScrollY
    }
}
