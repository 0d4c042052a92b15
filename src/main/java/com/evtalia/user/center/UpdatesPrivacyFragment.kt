/*
 * Shows three switchable pages (an update check, the service agreement and the privacy policy) in
 * a ViewPager2 that cannot be swiped, with a row of tab buttons above it. initData reads the
 * starting page from the arguments, sets up the header, checks the matching tab, wires the tab
 * clicks, then builds the pager and fills it with the three page fragments. The page-change
 * callback keeps each tab's selected state in step with the visible page. The fragments live in a
 * SparseArray keyed by page position, and that same array is handed to the adapter.
 */
package com.evtalia.user.center

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.BarUtils
import com.evtalia.common.constant.privacyPolicyUrl
import com.evtalia.common.constant.userAgreementUrl
import com.evtalia.common.utils.CommonUtils
import com.evtalia.framework.adapter.ViewPage2FragmentAdapter
import com.evtalia.framework.ext.click
import com.evtalia.framework.ext.dp2px
import com.evtalia.framework.ext.invisible
import com.evtalia.framework.ext.margin
import com.evtalia.user.activity.MyMvvmFragment
import com.evtalia.user.center.version.VersionFragment
import com.evtalia.user.databinding.ModuleFragmentUpdatesPrivacyBinding
import com.evtalia.user.mycode.CenterViewModel

class UpdatesPrivacyFragment : MyMvvmFragment<ModuleFragmentUpdatesPrivacyBinding, CenterViewModel>() {

    /**
     * Created in initViewPager; stays null until initData has run.
     */
    private var mFragmentAdapter : ViewPage2FragmentAdapter? = null
    /**
     * Keys 0, 1 and 2 are page positions, and the same instance is passed to the adapter's
     * constructor and to setData.
     */
    private val mArrayTabFragments = SparseArray<Fragment>()

    override fun initData() {
        // A missing argument bundle or "id" key gives 0, the update page.
        val type = arguments?.getInt("id", 0)?:0
        mBinding?.let {
            it.rlHeader.let {
                it.headerBack.click {
                    this.findNavController().navigateUp()
                }
                // Pushes the header content down by the status bar height so it is not drawn under
                // the status bar.
                it.rlMarginTop.margin(top = BarUtils.getStatusBarHeight())
                it.headerCenterTitle.text = "关于轻连应用"
            }
            val llTab = it.llTab
            // In landscape the header is cut to 20dp and hidden, and the tab row shrinks to its
            // content width.
            if (CommonUtils.isLandscape()){
                llTab.let { ll ->
                    it.rlHeader.root.let {
                        val params = it.layoutParams
                        params.height = dp2px(20f)
                        it.layoutParams = params
                        // Invisible rather than gone, so the 20dp gap stays in the layout.
                        it.invisible()
                    }
                    val llParams = ll.layoutParams
                    llParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    ll.layoutParams = llParams
                }
            }
            //根据传入的位置选中标签
            val id = when(type){
                0-> it.tvCheckUpdates.id
                1-> it.tvServiceAgreement.id
                else-> it.tvPrivacyPolicy.id
            }
            // The when above maps type 0 and 1 to their own tabs and any other value to the
            // privacy policy tab, so type 7 checks tvPrivacyPolicy.
            llTab.check(id)

            // Tab clicks jump without animation; highlighting the tab is left to the page callback
            // in initViewPager.
            it.tvCheckUpdates.click { _ ->
                it.viewPager.setCurrentItem(0,false)
            }
            it.tvServiceAgreement.click { _ ->
                it.viewPager.setCurrentItem(1,false)
            }
            it.tvPrivacyPolicy.click { _ ->
                it.viewPager.setCurrentItem(2,false)
            }


            //初始化ViewPager
            initViewPager()
            // The adapter already exists at this point, so the pages are added first and setData
            // is called once the array holds all three.
            mArrayTabFragments.append(0, VersionFragment()) //版本更新
            mArrayTabFragments.append(1, UserAgreementFragment.newInstance(userAgreementUrl)) // 服务协议
            mArrayTabFragments.append(2, PrivacyPolicyFragment.newInstance(privacyPolicyUrl)) // 隐私政策
            mFragmentAdapter?.setData(mArrayTabFragments)
            // Uses the default smooth scroll, so type 1 animates from page 0 to the service
            // agreement.
            it.viewPager.setCurrentItem(type)
        }

    }

    private fun initViewPager(){
        mFragmentAdapter = ViewPage2FragmentAdapter(childFragmentManager, lifecycle, mArrayTabFragments)
        mBinding?.let { binding ->
            binding.viewPager.let {
                it.adapter = mFragmentAdapter
                it.isUserInputEnabled =  false // 禁止滑动
                // -1 is ViewPager2's default value, which sets no explicit offscreen page count.
                it.offscreenPageLimit = -1
                // Exactly one tab is marked selected for positions 0 to 2; any other position
                // leaves the tab states as they were.
                it.registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        binding.apply {
                            when(position){
                                0 -> {
                                    tvCheckUpdates.isSelected = true
                                    tvServiceAgreement.isSelected = false
                                    tvPrivacyPolicy.isSelected = false
                                }
                                1 -> {
                                    tvCheckUpdates.isSelected = false
                                    tvServiceAgreement.isSelected = true
                                    tvPrivacyPolicy.isSelected = false
                                }
                                2 -> {
                                    tvCheckUpdates.isSelected = false
                                    tvServiceAgreement.isSelected = false
                                    tvPrivacyPolicy.isSelected = true
                                }
                            }
                        }
                    }
                })
            }
        }
    }

    companion object{
        const val TYPE = "type"

        /**
         * Puts index into the intent as an int extra under TYPE.
         */
        fun startIntent(context: Context, index:Int){
            val intent = Intent(context, UpdatesPrivacyFragment::class.java).apply {
                putExtra(TYPE,index)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Empty; all setup happens in initData.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {

    }
}
