/*
 * Shows a dialog anchored at the bottom that lists the turntable's random terms in a three-column
 * grid and hands the list back through a save callback. The constructor runs init, then initData.
 * init sets up the window, inflates the binding and wires the close and save buttons. initData
 * creates the adapter and fills it from turnTableData.randomTermList. Saving writes the adapter's
 * data into the same TurnTableData the caller passed in, then gives that object to the callback.
 * The dialog stays open after a save.
 */
package com.evtalia.drivers.random.turntable

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.evtalia.common.decoration.XGridBuilder
import com.evtalia.common.utils.CommonUtils
import com.evtalia.drivers.adapter.RandomTermAdapter
import com.evtalia.framework.ext.click
import com.evtalia.framework.ext.dp2px
import com.evtalia.lib_drivers.R
import com.evtalia.lib_drivers.databinding.DilaogTurntableSetBinding

/**
 * context must be an Activity, because initData casts it.
 */
open class TurntableSetDialog(context: Context, private val turnTableData: TurnTableData) : Dialog(context, R.style.FullScreenDialog1) {
    private var mBinding: DilaogTurntableSetBinding? = null

    private var mAdapter: RandomTermAdapter? = null

    /**
     * The order matters: initData reads mBinding, which init assigns. If the calls were reversed,
     * mBinding?.run would skip and no adapter would exist.
     */
    init {
        init(context)
        initData(context)
    }

    private var mOnSaveCallback: OnSaveCallback? = null
    fun setOnSaveCallback(onSaveCallback: OnSaveCallback) {
        this.mOnSaveCallback = onSaveCallback
    }

    fun init(context: Context) {
        val window = getWindow()
        window?.run {
            // requestFeature must run before setContentView below, or Android throws.
            requestFeature(Window.FEATURE_NO_TITLE)
            setWindowAnimations(com.evtalia.framework.R.style.BottomAnimStyle)
            setGravity(Gravity.BOTTOM)
        }
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        this.mBinding = DilaogTurntableSetBinding.inflate(LayoutInflater.from(context))
        setContentView(mBinding!!.root)
        mBinding?.run {
            // Assumes clRoot's parent is a FrameLayout. In landscape the width is fixed at 375dp;
            // in portrait it fills the screen.
            val layoutParams = clRoot.layoutParams as FrameLayout.LayoutParams
            if (CommonUtils.isLandscape()) {
                layoutParams.width = dp2px(375f)
            } else {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            }
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            ivClose.setOnClickListener {
                dismiss()
            }
            // Does nothing until initData has created the adapter. It changes the caller's object
            // in place and does not dismiss the dialog.
            tvSave.click {
                mAdapter?.run {
                    turnTableData.randomTermList = this.data
                    mOnSaveCallback?.onSave(turnTableData)
                }
            }
        }
    }

    private fun initData(context: Context) {
        mBinding?.run {
            mAdapter = RandomTermAdapter(context as Activity)
            val mLayoutManager = GridLayoutManager(context, 3)
            rvHistory.layoutManager = mLayoutManager
            val xGridBuilder = XGridBuilder(context)
            // Sets 10-unit gaps between rows and columns, with no spacing on the outer edges.
            xGridBuilder.setHLineSpacing(10f)
            xGridBuilder.setVLineSpacing(10f)
            xGridBuilder.setIncludeEdge(false)
            rvHistory.addItemDecoration(xGridBuilder.build())
            rvHistory.adapter = mAdapter
            mAdapter!!.setData(turnTableData.randomTermList)
        }
    }
}
