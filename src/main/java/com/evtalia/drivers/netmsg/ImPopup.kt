/*
 * Shows a small two-action popup anchored to a view. Builder inflates the dialog layout, fixes its
 * size, and applies a rounded white background and a shadow. It also binds the delete and share
 * rows to del and hmd. showBottomPopup builds the window, shows it from the anchor and returns it
 * to the caller.
 */
package com.evtalia.drivers.netmsg

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.evtalia.common.R
import com.evtalia.common.utils.CommonUtils
import com.evtalia.framework.base.pop.BasePopupWindow
import com.evtalia.framework.ext.click
import com.evtalia.framework.ext.dp2px
import com.evtalia.lib_drivers.databinding.DialogImsBinding

class ImPopup  {

     class Builder(activity: FragmentActivity, del: () -> Unit,hmd:()->Unit) :
        BasePopupWindow.Builder<Builder>(activity) {

        private val mBinding: DialogImsBinding
        init {
            mBinding = DialogImsBinding.inflate(LayoutInflater.from(activity))
            setContentView(mBinding.root)
            // The size is fixed at 183 by 112 dp, converted to pixels for the current screen
            // density.
            setWidth(183f.dp2px())
            setHeight(112f.dp2px())
            setBackground(mBinding.root.id, R.drawable.bg_rectangle_solid_white_corners_4dp)
            CommonUtils.shadowView(mBinding.root, 0xC4C4C4, 2)
            // each action runs its callback and then closes the popup
            mBinding.tvDel.click {
                del()
                dismiss()
            }
            mBinding.tvShare.click {
                hmd()
                dismiss()
            }




        }




    }

     fun showBottomPopup(
        view: View,
        activity: FragmentActivity,
        del: () -> Unit,
        hmd: () -> Unit
    ): BasePopupWindow {
        val popupWindow: BasePopupWindow =  Builder(activity,del,hmd).create()
        // The negative y offset shifts the popup 15 dp up from its default drop-down position
        // under the anchor.
        popupWindow.showAsDropDown(view, 0,  (-15f).dp2px())
        return popupWindow
    }

}
