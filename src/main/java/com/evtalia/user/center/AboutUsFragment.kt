/*
 * Shows an about screen: a header placed below the status bar, and an HTML description taken from
 * the "htmlDescription" argument. initData sets up that header and text. initData2 fetches center
 * info from CenterViewModel and fills the intro, contact and thanks text and a three-column member
 * grid. It also wires the two tabs and a dial button. callPhone is the state they share: the
 * observer writes it and the dial click reads it.
 */
package com.evtalia.user.center

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.BarUtils
import com.evtalia.common.constant.NameBean
import com.evtalia.framework.base.BaseMvvmFragment
import com.evtalia.framework.ext.click
import com.evtalia.framework.ext.margin
import com.evtalia.user.R
import com.evtalia.user.adapter.MembersAdapter
import com.evtalia.user.databinding.ModuleFragmentAboutUsBinding
import com.evtalia.user.mycode.CenterViewModel
import androidx.recyclerview.widget.GridLayoutManager

class AboutUsFragment:BaseMvvmFragment<ModuleFragmentAboutUsBinding,CenterViewModel>() {
    private val dataList = mutableListOf<NameBean>()
    /**
     * Stays empty until centerData delivers a value, so an earlier dial click opens the dialer
     * with a bare "tel:" URI.
     */
    private var callPhone: String = ""
     override fun initView(view: View, savedInstanceState: Bundle?) {
     }

    override fun initData() {
        super.initData()
        mBinding?.apply {
            rlHeader.headerBack.click {
                findNavController().navigateUp()
            }
            // The title also navigates up, so it acts as a second back button beside headerBack.
            rlHeader.headerTitle.setText("返回")
            rlHeader.headerTitle.click {
                findNavController().navigateUp()
            }
            // The top margin equals the status bar height, so the header starts below the status
            // bar.
            rlHeader.rlMarginTop.margin(top = BarUtils.getStatusBarHeight())
            // This Html.fromHtml overload with FROM_HTML_MODE_LEGACY needs API 24 or higher.
            tvHtml.setText( Html.fromHtml(arguments?.getString("htmlDescription"), Html.FROM_HTML_MODE_LEGACY)
            )
        }

    }

    fun initData2() {
        // Runs the base initData, not a base initData2, before the view model is wired.
        super.initData()
        mBinding?.apply {
            mViewModel.getCenterInfo()
            // dataList is never cleared, so each emission appends its members and builds a new
            // adapter from the whole list.
            mViewModel.centerData.observe(this@AboutUsFragment){
                it?.let {
                    tvIntroduce.text = it.about_us.introduce  // 介绍内容
                    callPhone = it.about_us.contact_us?.tel ?: ""
                    // If contact_us is null, both sides are empty and the label reads " : ".
                    tvContactLabel.text = "${(it.about_us.contact_us?.job)?: ""} : ${(it.about_us.contact_us?.tel) ?: ""}"    // 联系方式
                    // Only the first special_thanks entry is read, and an empty list throws
                    // IndexOutOfBoundsException.
                    tvLabel3.text = "${it.about_us.special_thanks[0].job}:${it.about_us.special_thanks[0].name}" // 致谢
                    dataList.addAll(it.about_us.member_list)
                    recyclerView.run {
                        layoutManager = GridLayoutManager(requireContext(),3)
                        val adapter = MembersAdapter()
                        adapter.addData(dataList)
                        this.adapter = adapter
                    }
                }

            }

            // The chosen tab gets 18sp text, the start color and a visible indicator, while the
            // other gets 16sp and the end color.
            tvAboutUs.click {
                llAboutUs.visibility = View.VISIBLE
                llContactUs.visibility = View.GONE
                tvContactUs.textSize = 16f
                tvAboutUs.textSize = 18f
                ivContactUs.visibility = View.GONE
                ivAboutUs.visibility = View.VISIBLE
                tvContactUs.setTextColor(requireContext().getColor(R.color.module_program_change_end_title_color))
                tvAboutUs.setTextColor(requireContext().getColor(R.color.module_program_change_start_title_color))
            }
            tvContactUs.click {
                llAboutUs.visibility = View.GONE
                llContactUs.visibility = View.VISIBLE
                tvContactUs.textSize = 18f
                tvAboutUs.textSize = 16f
                ivContactUs.visibility = View.VISIBLE
                ivAboutUs.visibility = View.GONE
                tvAboutUs.setTextColor(requireContext().getColor(R.color.module_program_change_end_title_color))
                tvContactUs.setTextColor(requireContext().getColor(R.color.module_program_change_start_title_color))
            }
            tvContactCall.click {
                // 拨打电话
                callByDial(callPhone)
            }
        }
    }
    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no CALL_PHONE permission is
     * needed.
     */
    private fun callByDial(phoneNum: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$phoneNum")
        startActivity(intent)
    }

}
