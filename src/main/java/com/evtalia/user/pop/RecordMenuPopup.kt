package com.evtalia.user.pop

import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import com.evtalia.framework.base.pop.BasePopupWindow
import com.evtalia.framework.ext.click
import com.evtalia.user.databinding.PopRecordMenuItemBinding

/**
 * The menu of a recording row: rename or delete; either choice closes the menu first.
 */
class RecordMenuPopup {

    class Builder(activity: FragmentActivity, onRename: () -> Unit, onDelete: () -> Unit) :
        BasePopupWindow.Builder<Builder>(activity) {

        private val mBinding = PopRecordMenuItemBinding.inflate(LayoutInflater.from(activity))

        init {
            setContentView(mBinding.root)
            setOutsideTouchable(true)
            mBinding.tvRename.click {
                dismiss()
                onRename()
            }
            mBinding.tvDel.click {
                dismiss()
                onDelete()
            }
        }
    }
}
