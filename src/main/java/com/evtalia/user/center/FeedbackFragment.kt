/*
 * Collects a feedback report and sends it with CenterViewModel.feedback. The report holds one of
 * three issue types, a description of at least five characters, an optional phone number with
 * contact consent, and photos uploaded through OSSManager. The chosen type and the uploaded photo
 * list are kept in MMKV so they survive leaving the screen, and both are cleared on back
 * navigation or after commentsData reports success. Typing feeds problemDescData, whose observer
 * enables the submit button. Picking a photo runs through a permission check, the image selector
 * with request code 1000 and onActivityResult, which uploads the photo and saves the list.
 */
package com.evtalia.user.center

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.google.gson.reflect.TypeToken
import com.donkingliang.imageselector.utils.ImageSelector
import com.evtalia.common.utils.CommonUtils
import com.evtalia.common.utils.GsonUtil
import com.evtalia.common.utils.PermissionUtil
import com.evtalia.framework.ext.click
import com.evtalia.framework.ext.gone
import com.evtalia.framework.ext.margin
import com.evtalia.framework.ext.onClick
import com.evtalia.framework.toast.TipsToast
import com.evtalia.framework.utils.MMKVUtils
import com.evtalia.user.R
import com.evtalia.user.activity.MyMvvmFragment
import com.evtalia.user.adapter.FeedbackPicAdapter
import com.evtalia.user.bean.FeedbackPicBean
import com.evtalia.user.databinding.ModuleFragmentFeedbackNewBinding
import com.evtalia.user.mycode.CenterViewModel
import com.evtalia.user.mycode.OSSManager
import com.evtalia.user.widget.DialogLogoutTip
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

const val ISSUE_TYPE_OPTIMIZER = "optimizer"
const val ISSUE_TYPE_EXCEPTION = "exception"
const val ISSUE_TYPE_OTHER = "other"
const val IMAGE_LIST = "feedback_image_list"
private const val CHECKED_INDEX = "feedback_checked_index"

class FeedbackFragment : MyMvvmFragment<ModuleFragmentFeedbackNewBinding, CenterViewModel>() {

    /**
     * This is set only through newInstance; when it is true, initData hides the whole header.
     */
    private var visibleTitleBar = false

    // 是否不满足成功的条件
    private var TAG_DESC_NO = true
    /**
     * Holds the issue type sent to feedback: "exception", "optimizer" or "other", or empty when no
     * row is selected, which blocks submission.
     */
    private var feedbackType: String = ""
    private var adapter: FeedbackPicAdapter? = null

    override fun initView(view: View, savedInstanceState: Bundle?) {
    }

    override fun initData() {
        super.initData()
        mBinding?.run {
            if (visibleTitleBar) {
                rlHeader.root.gone()
            } else {
                rlHeader.run {
                    headerBack.click {
                        findNavController().navigateUp()
                        // Leaving this way resets the saved type to 0 and drops the saved photo
                        // list, so the next visit starts empty.
                        MMKVUtils.putInt("feedback_checked_index", 0)
                        MMKVUtils.removeValueForKey("feedback_image_list")
                    }
                    headerTitle.text = ""
                    headerTitle.click {
                        findNavController().navigateUp()
                        MMKVUtils.putInt("feedback_checked_index", 0)
                        MMKVUtils.removeValueForKey("feedback_image_list")
                    }
                    // Pushes the header down by the status bar height.
                    rlMarginTop.margin(top = BarUtils.getStatusBarHeight())
                    if (CommonUtils.isPortrait()) {
                        rlHeader.visibility = View.VISIBLE
                        headerCenterTitle.text = getString(R.string.module_feedback)
                    } else {
                        rlHeader.visibility = View.GONE
                    }
                }
            }

            // 0 means no type is chosen; 1, 2 and 3 map to the feature, product and other rows
            // below. The key matches the value of CHECKED_INDEX.
            val checkedIndex = MMKVUtils.getInt("feedback_checked_index", 0)
            layoutFeedbackFeature.run {
                tvFeedbackType.text = "功能异常"
                tvFeedbackDesc.text = "闪退、卡顿或界面错位等"
                checkFeedbackOption.isSelected = checkedIndex == 1
                checkFeedbackOption.onClick {
                    setCheckedIndex(checkFeedbackOption, 1)
                }
            }
            layoutFeedbackProduct.run {
                tvFeedbackType.text = "产品改进"
                tvFeedbackDesc.text = "反馈产品的优化建议"
                checkFeedbackOption.isSelected = checkedIndex == 2
                checkFeedbackOption.onClick {
                    setCheckedIndex(checkFeedbackOption, 2)
                }
            }
            layoutFeedbackOther.run {
                tvFeedbackType.text = "其他问题"
                tvFeedbackDesc.text = "除功能外的任何问题"
                checkFeedbackOption.isSelected = checkedIndex == 3
                checkFeedbackOption.onClick {
                    setCheckedIndex(checkFeedbackOption, 3)
                }
            }

            // Restores feedbackType to match the restored row; index 0 leaves it empty.
            when (checkedIndex) {
                1 -> {
                    feedbackType = "exception"
                }

                2 -> {
                    feedbackType = "optimizer"
                }

                3 -> {
                    feedbackType = "other"
                }
            }

            layoutEditBox.let { editBox ->
                initAdapter(editBox.rvFeedbackPic)
                // The counter starts at 0 and shows the current length after each edit.
                editBox.tvWordsNum.text = getString(R.string.text_words_limit_200, 0)
                editBox.etProblemDescription.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?, start: Int, count: Int, after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?, start: Int, before: Int, count: Int
                    ) {

                    }

                    override fun afterTextChanged(s: Editable?) {
                        // Pushing every edit into problemDescData drives the submit-button
                        // observer below; a null Editable becomes an empty string.
                        mViewModel.problemDescData.value = s?.toString() ?: ""
                        editBox.tvWordsNum.text =
                            getString(R.string.text_words_limit_200, s?.length)
                    }

                })
            }

            // 提交反馈
            tvSubmit.click {
                if (TextUtils.isEmpty(feedbackType)) {
                    TipsToast.showTips("请选择问题类型！")
                    return@click
                }

                // The phone number is optional, but once one is entered the consent checkbox must
                // be ticked.
                if (!etPhone.text.isNullOrEmpty()) {
                    if (!checkAllow.isChecked) {
                        TipsToast.showTips("未勾选”允许我们就您的反馈与您联系“选项！")
                        return@click
                    }
                }

                val phone = etPhone.text.toString()
                val problemDesc = mViewModel.problemDescData.value!!
                // Falls back to an empty string when no adapter exists.
                val photos = adapter?.getPicUrlListStr() ?: ""
                mViewModel.feedback(feedbackType, phone, problemDesc, photos)
            }
            // 问题描述 观察
            mViewModel.problemDescData.observe(this@FeedbackFragment) {
                // For example, "abcd" (4 characters) keeps submit disabled, while "abcde" enables
                // it.
                TAG_DESC_NO = it.isNullOrEmpty() || it.length < 5
                tvSubmit.isEnabled = !TAG_DESC_NO
            }
        }

        mViewModel.commentsData.observe(this) {
            mBinding?.let { binding ->
                binding.etPhone.setText(null)
                // Clearing the description fires afterTextChanged, which sets problemDescData to
                // an empty string, so the observer disables submit again.
                binding.layoutEditBox.etProblemDescription.setText(null)
                binding.checkAllow.isChecked = false
                // 显示反馈成功提示对话框
                DialogLogoutTip.Builder(
                    requireActivity(),
                    "您的声音是对我们最大的支持\n谢谢您的反馈",
                    R.drawable.icon_feedback_successful
                ) {
                }.show()
                // 反馈成功后清除对应缓存数据
                MMKVUtils.removeValueForKey("feedback_checked_index")
                // The key matches the value of IMAGE_LIST, so photos saved by onActivityResult are
                // dropped.
                MMKVUtils.removeValueForKey("feedback_image_list")
            }
        }
    }

    /**
     * Toggles one type row. Tapping the selected row clears it, stores 0 and empties feedbackType.
     * Tapping another row selects that row alone, stores its index and sets the matching type.
     * Example: with row 2 selected, tapping row 3 deselects row 2, stores 3 and sets "other";
     * tapping row 3 again stores 0.
     */
    private fun setCheckedIndex(view: AppCompatImageView, index: Int) {
        if (view.isSelected) {
            view.isSelected = false
            MMKVUtils.putInt("feedback_checked_index", 0)
            feedbackType = ""
        } else {
            setCheckedIndex(index)
            MMKVUtils.putInt("feedback_checked_index", index)
            when (index) {
                1 -> {
                    feedbackType = "exception"
                }

                2 -> {
                    feedbackType = "optimizer"
                }

                3 -> {
                    feedbackType = "other"
                }
            }
        }
    }

    /**
     * Selects only the row that matches index and clears the other two; index 0 clears all three.
     */
    private fun setCheckedIndex(index: Int) {
        mBinding!!.run {
            layoutFeedbackFeature.checkFeedbackOption.isSelected = index == 1
            layoutFeedbackProduct.checkFeedbackOption.isSelected = index == 2
            layoutFeedbackOther.checkFeedbackOption.isSelected = index == 3
        }
    }

    // 初始化 adapter
    private fun initAdapter(rvFeedbackPic: RecyclerView) {
        rvFeedbackPic.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        adapter = FeedbackPicAdapter()

        // A saved list is restored as it is; without one, a single trailing entry is added. The
        // saved list was written from adapter.data, so it already ends with that entry and no
        // extra one is appended.
        val imageListStr = MMKVUtils.getString("feedback_image_list", "")
        val type = object : TypeToken<List<FeedbackPicBean>>() {}.type
        val imageList: List<FeedbackPicBean>? = GsonUtil.fromJson(imageListStr, type)
        adapter?.let {
            if (imageList != null) {
                it.addData(imageList)
            } else {
                it.addData(FeedbackPicBean(""))
            }
        }

        // Only the last item, the trailing entry, opens the picker; taps on the children of other
        // items do nothing here.
        adapter?.setOnItemChildClickListener { adapter, _, position ->
            if (position == adapter.data.size - 1) {
                checkPermission(position)
            }
        }
        rvFeedbackPic.adapter = adapter
    }

    // 动态权限申请
    private fun checkPermission(position: Int) {
        // selectPic runs only inside the callback that PermissionUtil calls after its check.
        PermissionUtil.checkPermission(
            requireActivity(),
            arrayOf(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        ) {
            selectPic(position)
        }
    }

    // 选择图片
    private fun selectPic(position: Int) {
        // Request code 1000 here must match the check in onActivityResult.
        ImageSelector.builder()
            .useCamera(true) // 设置是否使用拍照
            .setSingle(true) // 设置是否单选
            .canPreview(true) // 是否可以预览图片
            .start(this, 1000) // 打开相册

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1000) {
            // Only the first path is used, since the selector runs in single mode.
            val picList = data?.getStringArrayListExtra("select_result")
            if (!picList.isNullOrEmpty()) {
                showLoading("正在上传")
                adapter?.let {
                    // Inserts the local path just before the trailing entry; for example, [add]
                    // with itemCount 1 becomes [photo, add] with itemCount 2.
                    it.addData(it.itemCount - 1, FeedbackPicBean(picList[0]))
                }
                OSSManager.upload(requireContext(), picList[0], object : OSSManager.OSSCallBack {
                    override fun success(url: String) {
                        // dismissLoading is launched on MainScope, which runs it on the main
                        // dispatcher.
                        MainScope().launch {
                            dismissLoading()
                        }
                        // 将刚添加到列表里的数据还原成真实的url,然后保存到 mmkv
                        adapter?.let {
                            // After that insert, itemCount - 2 is the index of the new photo (0 in
                            // the example above). Its path is replaced by the uploaded url, then
                            // the whole list, trailing entry included, is saved as JSON under the
                            // image list key.
                            it.data[it.itemCount - 2].picUrl = url
                            MMKVUtils.putString(
                                "feedback_image_list", GsonUtil.toJson(adapter?.data)
                            )
                        }
                    }

                    override fun failure() {
                        MainScope().launch {
                            dismissLoading()
                            showToast("图片上传失败")
                        }
                    }

                    override fun progressV(progress: Int) {

                    }

                })
            }
        }

    }

    companion object {
        /**
         * Creates the fragment and sets visibleTitleBar directly on it; true makes initData hide
         * the header.
         */
        fun newInstance(visibleTitleBar: Boolean): FeedbackFragment {
            val feedbackFragment = FeedbackFragment()
            feedbackFragment.visibleTitleBar = visibleTitleBar
            return feedbackFragment
        }
    }
}
