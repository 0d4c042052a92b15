/*
 * Shows live driver monitor values for an LcAppDb as a list with one row per block. setList builds
 * the adapter and RecyclerView only on the first call after construction or after stopMonitor.
 * stopMonitor hides the view, clears the adapter's monitoring flag and drops the adapter, so the
 * next setList starts afresh.
 */
package com.evtalia.main.ui.m1

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.evtalia.framework.ext.divider
import com.evtalia.framework.ext.dp2px
import com.evtalia.framework.ext.gone
import com.evtalia.framework.ext.visible
import com.evtalia.interpreter.db.LcAppDb
import com.evtalia.main.databinding.LayoutM2MonitorBinding
import com.evtalia.main.ui.adapter.M2MonitorAdapter

class M2MonitorView : ConstraintLayout {
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr)

    /**
     * The layout is inflated and attached to this view as soon as the view is constructed.
     */
    private val binding = LayoutM2MonitorBinding.inflate(LayoutInflater.from(context), this, true)
    private var monitorAdapter: M2MonitorAdapter? = null

    private fun initMonitor(lcAppDb: LcAppDb) {
        binding.root.visible()
        monitorAdapter = M2MonitorAdapter()
        monitorAdapter!!.isMonitoring = true
        // Each block becomes one row holding that block's driver list, which DiffM2MonitorCallback
        // compares.
        monitorAdapter!!.setList(
            lcAppDb.blocks?.map { it.drivers })
        // Change animations are turned off and their duration set to zero so value updates redraw
        // rows in place without cross-fading. The casts require the item animator to be a
        // SimpleItemAnimator.
        binding.monitorRecyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            divider(Color.TRANSPARENT, 15f.dp2px(), false)
            adapter = monitorAdapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            (itemAnimator as SimpleItemAnimator).changeDuration = 0

        }
        // The adapter's own item-appearance animation is also disabled.
        monitorAdapter!!.animationEnable = false//禁用默认动画
    }

    fun stopMonitor() {
        binding.root.gone()
        // If monitoring never started, there is nothing more to reset.
        monitorAdapter ?: return
        monitorAdapter!!.isMonitoring = false
        monitorAdapter = null
    }

    /**
     * Later calls while an adapter exists are ignored, even with a different lcAppDb, until
     * stopMonitor clears it.
     */
    fun setList(lcAppDb: LcAppDb) {
        if (monitorAdapter == null)
            initMonitor(lcAppDb)
    }
}
