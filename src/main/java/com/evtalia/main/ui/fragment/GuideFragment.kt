/*
 * Shows one onboarding page chosen by the position that newInstance sets. The factory writes
 * currPosition and isToLogin straight onto the new instance before it is attached, and initData
 * then reads currPosition to fill the binding's image and tip text. isToLogin is kept but plays no
 * part in what this page shows.
 */
package com.evtalia.main.ui.fragment

import android.os.Bundle
import android.view.View

import com.evtalia.main.R
import com.evtalia.main.databinding.FragmentGuideBinding
import com.evtalia.user.activity.MyMvvmFragment
import com.evtalia.user.mycode.CenterViewModel

class GuideFragment : MyMvvmFragment<FragmentGuideBinding, CenterViewModel>() {

    private var currPosition: Int = 0
    private var isToLogin: Boolean = true

    companion object {
        fun newInstance(currPosition: Int, isToLogin: Boolean = false): GuideFragment{
            val fragment = GuideFragment()
            fragment.currPosition = currPosition
            fragment.isToLogin = isToLogin
            return fragment
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
    }

    override fun initData() {
        mBinding?.run {
            // Position 1 gives the second image and 2 the third; 0 and any other value fall
            // through to the first page.
            when (currPosition) {
                1 -> {
                    ivGuidePic.setImageResource(R.mipmap.ic_guide_2)
                    tvGuideTip.text = "条件结果线相连\n自动化程序轻松创建"
                }
                2 -> {
                    ivGuidePic.setImageResource(R.mipmap.ic_guide_3)
                    tvGuideTip.text = "160个条件，60个结果\n随意组合创造亿万种可能"
                }
                else -> {
                    ivGuidePic.setImageResource(R.mipmap.ic_guide_1)
                    tvGuideTip.text = "专为普通人量身打造的\n交互式手机编程软件，让编程\n变得简单而有趣"
                }
            }
        }
    }
}
