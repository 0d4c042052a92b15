/*
 * Shows a tip popup below an anchor view at most three times in total, using a counter kept in
 * MMKV under SHOW_COUNT. Builder inflates the tip layout and sizes the window to its content;
 * showTip reads the counter, shows the popup 90dp lower, saves the incremented count and posts a
 * dismiss three seconds later.
 */
package com.evtalia.main.ui.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.evtalia.framework.base.pop.BasePopupWindow
import com.evtalia.framework.utils.DisplayUtil
import com.evtalia.framework.utils.MMKVUtils
import com.evtalia.main.databinding.DialogBuildProgramTipBinding

class BuildProgramTipPopup {

    class Builder(
        activity: FragmentActivity
    ) : BasePopupWindow.Builder<Builder>(activity) {

        private val mBinding = DialogBuildProgramTipBinding.inflate(LayoutInflater.from(activity))

        init {
            setContentView(mBinding.root)
            setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    companion object {
        // shows the tip at most three times, dismissing it after three seconds
        fun showTip(activity: FragmentActivity, anchor: View) {
            var count = MMKVUtils.getInt(SHOW_COUNT, 0)
            if (count < 3) {
                var popup = Builder(activity).setYOffset(DisplayUtil.dpToPx(90))
                popup.showAsDropDown(anchor)
                // The count is saved as soon as the tip is shown, so a tip that is closed early
                // still counts toward the three.
                count++
                MMKVUtils.putInt(SHOW_COUNT, count)
                anchor.postDelayed({
                    popup.dismiss()
                },3000)
            }
        }
    }
}
