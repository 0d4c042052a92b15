/*
 * Shows a three-page swipeable guide and then moves on to login or the home page. startIntent
 * passes the is_to_login flag. initView builds the adapter in initTab and then fills the shared
 * SparseArray with three GuideFragments. A page callback swaps the skip and start buttons and
 * resizes the three indicator buttons. Either button runs toJump, which records in SPUtils that
 * the guide was seen, stores fullSensor as the screen orientation, navigates, and finishes.
 */
package com.evtalia.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.SPUtils
import com.evtalia.common.provider.MainServiceProvider
import com.evtalia.common.provider.UserServiceProvider
import com.evtalia.framework.R
import com.evtalia.framework.adapter.ViewPage2FragmentAdapter
import com.evtalia.framework.ext.gone
import com.evtalia.framework.ext.onClick
import com.evtalia.framework.ext.visible
import com.evtalia.main.databinding.ActivityGuideBinding
import com.evtalia.main.ui.fragment.GuideFragment
import com.evtalia.network.viewmodel.CommonViewModel
import com.evtalia.user.activity.MyMvvmActivity

class GuideActivity : MyMvvmActivity<ActivityGuideBinding, CommonViewModel>() {
    private var mFragmentAdapter: ViewPage2FragmentAdapter? = null
    /**
     * Keyed by page index, this same instance is given to the adapter constructor and to setData.
     */
    private val mArrayTabFragments = SparseArray<Fragment>()


    companion object {
        fun startIntent(context: Context, isToLogin: Boolean) {
            val intent = Intent(context, GuideActivity::class.java)
            intent.putExtra("is_to_login", isToLogin)
            context.startActivity(intent)
        }
    }

    override fun initScreenOrientation(): Int {
        // The guide is locked to portrait; toJump stores fullSensor for later screens.
        return portrait
    }
    override fun initView(savedInstanceState: Bundle?) {
        // initTab must run first. Otherwise mFragmentAdapter is still null and setData is silently
        // skipped by the safe call.
        initTab()
        mArrayTabFragments.append(0, GuideFragment.newInstance(0))
        mArrayTabFragments.append(1, GuideFragment.newInstance(1))
        mArrayTabFragments.append(2, GuideFragment.newInstance(2))
        mFragmentAdapter?.setData(mArrayTabFragments)
        mBinding.viewPager.currentItem = 0
        mBinding.tvSkip.onClick { toJump() }
        mBinding.tvStart.onClick { toJump() }
    }

    private fun toJump() {
        // Both preferences are written before navigating, so they are stored whichever target is
        // chosen.
        SPUtils.getInstance().put("first_time_enter_guide", false)
        SPUtils.getInstance().put(
            "screen_orientation",
            fullSensor
        )
        //是否去登录
        val to_login = intent.getBooleanExtra("is_to_login", false)
        // The extra defaults to false, so an intent built without startIntent goes to the home
        // page.
        if (to_login) {
            UserServiceProvider.toLogin(this)
        } else {
            MainServiceProvider.toHomePage(this)
        }
        // Finishing removes the guide from the back stack, so Back does not return to it.
        finish()
    }

    private fun initTab() {
        mFragmentAdapter = ViewPage2FragmentAdapter(
            supportFragmentManager,
            lifecycle,
            mArrayTabFragments
        )
        mBinding.apply {
            viewPager.adapter = mFragmentAdapter
            viewPager.setUserInputEnabled(true);
            // A limit of 2 keeps all three pages created at the same time.
            viewPager.setOffscreenPageLimit(2)
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    setSelected(position)
                    // Only the last page, index 2, shows the start button in place of skip.
                    if (position == 2) {
                        tvStart.visible()
                        tvSkip.gone()
                    } else {
                        tvStart.gone()
                        tvSkip.visible()
                    }
                }
            })
        }
    }


    /**
     * The selected indicator is checked and widened to dp_20_5, and the others are unchecked and
     * narrowed to dp_7. requestLayout applies each changed width. A position outside 0..2 leaves
     * all three narrow and unchecked.
     */
    private fun setSelected(position: Int) {
        mBinding.run {
            btnRadio1.also {
                it.isChecked = position == 0
                if (position == 0) {
                    it.layoutParams.width =
                        it.resources.getDimensionPixelSize(R.dimen.dp_20_5)
                } else {
                    it.layoutParams.width =
                        it.resources.getDimensionPixelSize(R.dimen.dp_7)
                }
                it.requestLayout()
            }
            btnRadio2.also {
                it.isChecked = position == 1
                if (position == 1) {
                    it.layoutParams.width =
                        it.resources.getDimensionPixelSize(R.dimen.dp_20_5)
                } else {
                    it.layoutParams.width =
                        it.resources.getDimensionPixelSize(R.dimen.dp_7)
                }
                it.requestLayout()
            }
            btnRadio3.also {
                it.isChecked = position == 2
                if (position == 2) {
                    it.layoutParams.width =
                        it.resources.getDimensionPixelSize(R.dimen.dp_20_5)
                } else {
                    it.layoutParams.width =
                        it.resources.getDimensionPixelSize(R.dimen.dp_7)
                }
                it.requestLayout()
            }
        }
    }

}
