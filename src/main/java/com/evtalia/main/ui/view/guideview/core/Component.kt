package com.evtalia.main.ui.view.guideview.core

import android.view.LayoutInflater
import android.view.View

/**
 * A view a [Guide] shows beside its highlighted target.
 */
interface Component {
    fun getView(inflater: LayoutInflater): View

    /** Side of the target it stands on: 1 left, 2 top, 3 right, 4 bottom, else over it. */
    val anchor: Int

    /** Alignment along that side: 16 start, 32 end, else centred. */
    val fitPosition: Int

    /** Offsets in dp added after placing. */
    val xOffset: Int
    val yOffset: Int
}
