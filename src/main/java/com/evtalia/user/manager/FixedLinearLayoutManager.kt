package com.evtalia.user.manager

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * A vertical list that doesn't scroll by itself: it lays out all its rows and leaves scrolling to
 * the page around it.
 */
class FixedLinearLayoutManager(context: Context) : LinearLayoutManager(context) {
    override fun canScrollVertically(): Boolean = false
}
