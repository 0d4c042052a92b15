/*
 * Shows three screen-orientation options (landscape, portrait and sensor) and highlights the one
 * that matches the current value. initData first restores the stored choice without saving it
 * again, then wires each option's tap. Every change goes through setScreenState, which updates the
 * selection and icon tints. Only for taps does it also hand the value to the host BaseActivity to
 * be saved and show a toast.
 */
package com.evtalia.user.center

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.SPUtils
import com.evtalia.framework.base.BaseActivity
import com.evtalia.framework.ext.click
import com.evtalia.framework.toast.TipsToast
import com.evtalia.user.R
import com.evtalia.user.activity.MyMvvmFragment
import com.evtalia.user.databinding.ModuleFragmentPersonalizedConfigBinding
import com.evtalia.user.mycode.CenterViewModel

class PersonalizedConfigFragment : MyMvvmFragment<ModuleFragmentPersonalizedConfigBinding, CenterViewModel>() {
    override fun initData() {
        mBinding?.let { binding ->
            setScreenState(SPUtils.getInstance().getInt("screen_orientation"), "", bool = false)
            binding.llScreenLandscape.click {
                // The isSelected check turns a tap on the already active option into a no-op, so
                // it is neither saved again nor toasted.
                if (!binding.llScreenLandscape.isSelected) setScreenState(centerActivity().landscape, getString(R.string.text_landscape_mode))
            }
            binding.llScreenPortrait.click {
                if (!binding.llScreenPortrait.isSelected) setScreenState(centerActivity().portrait, getString(R.string.text_portrait_mode))
            }
            binding.llScreenSensor.click {
                if (!binding.llScreenSensor.isSelected) setScreenState(centerActivity().fullSensor, getString(R.string.text_screen_sensor_mode))
            }
        }
    }

    /**
     * For example, selected == portrait marks only llScreenPortrait as selected and tints its icon
     * with defaultColor, while the other two icons get selectColor.
     */
    private fun setScreenState(selected: Int, tip: String, bool: Boolean = true) {
        mBinding?.let {
            it.llScreenLandscape.isSelected = selected == centerActivity().landscape
            it.llScreenPortrait.isSelected = selected == centerActivity().portrait
            it.llScreenSensor.isSelected = selected == centerActivity().fullSensor
            val selectColor = ContextCompat.getColor(requireContext(), com.evtalia.common.R.color.color_B8BCC4)
            val defaultColor = ContextCompat.getColor(requireContext(), com.evtalia.common.R.color.color_3777FD)
            it.ivScreenLandscape.setColorFilter(if (selected == centerActivity().landscape) defaultColor else selectColor)
            it.ivScreenPortrait.setColorFilter(if (selected == centerActivity().portrait) defaultColor else selectColor)
            it.ivScreenSensor.setColorFilter(if (selected == centerActivity().fullSensor) defaultColor else selectColor)
            if (bool) {
                centerActivity().saveScreenOrientation(selected)
                TipsToast.showTips("切换到：$tip\n仅对某些支持横竖屏切换的页面生效")
            }
        }
    }

    /**
     * This throws if the fragment is detached or its host activity is not a BaseActivity.
     */
    fun centerActivity(): BaseActivity {
        return this.activity as BaseActivity
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
    }
}
