/*
 * Shows a four-column grid of interest scene tags loaded through the view model, lets the user
 * toggle them and saves the checked tag ids. After that save succeeds, it works out driver
 * visibility for the in- and out-category lists from the checked tags, stores both lists locally,
 * then uploads them one after the other before closing. The `checked` flag on each SceneTag in the
 * adapter's data is the state shared by the click handler, the save button and the sync step.
 */
package com.evtalia.main.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.CheckBox
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtalia.common.constant.InterestLabel.SceneTag
import com.evtalia.framework.ext.click
import com.evtalia.framework.ext.dividerGridSpace
import com.evtalia.framework.ext.gone
import com.evtalia.framework.ext.toJson
import com.evtalia.framework.ext.visible
import com.evtalia.framework.glide.setUrlRound
import com.evtalia.interpreter.dao.CategoryDao
import com.evtalia.main.R
import com.evtalia.main.databinding.ActivityInterestLabelBinding
import com.evtalia.network.viewmodel.CommonViewModel
import com.evtalia.user.activity.MyMvvmActivity
import com.evtalia.user.utils.SyncDriverUtils
import kotlinx.coroutines.launch

class InterestLabelActivity : MyMvvmActivity<ActivityInterestLabelBinding, CommonViewModel>() {

    private lateinit var mAdapter: InterestLabelActivity.InterestLabelAdapter

    companion object {
        fun startIntent(context: Context) {
            val intent = Intent(context, InterestLabelActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        mAdapter = InterestLabelAdapter().apply {
            animationEnable = true
            addChildClickViewIds(R.id.cl_item)
            // A tap flips `checked` on the SceneTag itself and redraws only that cell. The save
            // button state is then recomputed from all items.
            setOnItemChildClickListener { adapter, view, i ->
                if (view.id == R.id.cl_item) {
                    val item = adapter.getItem(i) as SceneTag
                    item.checked = !item.checked
                    adapter.notifyItemChanged(i)
                    updateBtnSaveState()
                }
            }
        }
        mBinding.recyclerView.run {
            layoutManager = GridLayoutManager(this@InterestLabelActivity, 4)
            this.dividerGridSpace(4, 10F, true)
            // Change animations are turned off below, so a toggled cell is redrawn in place
            // without a cross-fade.
            adapter = mAdapter
            (this.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            (this.itemAnimator as SimpleItemAnimator).changeDuration = 0
        }
        mBinding.btnSave.click {
            // Only the ids of checked tags are sent, as a JSON array. The local and remote sync
            // runs only in the success callback.
            val ids = mAdapter.data.filter { it.checked }.map { it.id }
            mViewModel.saveInterestLabelInfo(ids.toJson()) {
                syncLocalAndRemoteData()

            }
        }
    }

    internal fun syncLocalAndRemoteData() {
        lifecycleScope.launch {
            // Collects the distinct android_id values from the android_condition_types of every
            // checked tag, and these drive in-category visibility. For example, checked tags with
            // ids [a,b] and [b,c] give [a,b,c]. The `drivers` list below is built the same way
            // from android_result_types for out-categories.
            val drivers2 = mAdapter.data.filter { it.checked }.map {
                it.android_condition_types.toMutableList().map { drive ->
                    drive.android_id
                }
            }.flatten().distinct()

            val drivers = mAdapter.data.filter { it.checked }.map {
                it.android_result_types.toMutableList().map { drive ->
                    drive.android_id
                }
            }.flatten().distinct()
            val allInCategories = CategoryDao.getCategoryInIncludeSub().map {
                it.driverList.forEach { drive ->
                    drive.visible = true
                    // With an empty id list, every driver stays visible. Otherwise a driver is
                    // hidden whenever the list lacks its category's id, so all drivers in one
                    // category get the same visibility.
                    if (drivers2.isNotEmpty()) {
                        if (!drivers2.contains(it.id)) {
                            drive.visible = false
                        }
                    }
                }
                it
            }
            val allOutCategories = CategoryDao.getCategoryOutIncludeSub().map {
                it.driverList.forEach { drive ->
                    drive.visible = true
                    if (drivers.isNotEmpty()) {
                        if (!drivers.contains(it.id)) {
                            drive.visible = false
                        }
                    }
                }
                it
            }
            // 更新数据库数据
            SyncDriverUtils.saveDriveToLocal(allInCategories.toMutableList())
            SyncDriverUtils.saveDriveToLocal(allOutCategories.toMutableList())
            // 更新远程
            val categoryInStr = GsonUtils.toJson(allInCategories.map {
                it.visibleIcon = false
                it.driverList.forEach { drive ->
                    drive.modified = false
                    drive.visibleIcon = false
                }
                it
            })
            // The out-category list is serialized and sent with type 2 only inside this callback.
            // The two uploads therefore run in order, and the activity finishes only after both
            // have called back.
            mViewModel.saveRemoteDriverData(1, categoryInStr) {
                //将 CategoryOutDb 对象集合编码为 JSON 格式的字符串
                val categoryOutStr = GsonUtils.toJson(allOutCategories.map {
                    it.visibleIcon = false
                    it.driverList.forEach { drive ->
                        drive.modified = false
                        drive.visibleIcon = false
                    }
                    it
                })
                mViewModel.saveRemoteDriverData(2, categoryOutStr) {
                    finish()
                }
            }
        }
    }

    override fun initData() {
        mViewModel.getInterestLabelInfo {
            val sceneTags = it?.scene_tags
            // A null response or an empty tag list shows the empty view and leaves the adapter's
            // data as it was.
            if (sceneTags.isNullOrEmpty()) {
                mBinding.viewEmptyData.visible()
            } else {
                mBinding.viewEmptyData.gone()
                mAdapter.setList(sceneTags)
            }
        }
    }


    private fun updateBtnSaveState() {
        val size = mAdapter.data.filter { it.checked }.size
        // The button is enabled only while at least one tag is checked. Its text switches between
        // the save label and a prompt to follow at least one interest.
        mBinding.btnSave.isEnabled = size > 0
        if (size > 0) {
            mBinding.btnSave.text = "保存"
        } else {
            mBinding.btnSave.text = "至少关注一个兴趣"
        }
    }

    class InterestLabelAdapter : BaseQuickAdapter<SceneTag, BaseViewHolder>(R.layout.item_interest_label) {
        override fun convert(holder: BaseViewHolder, item: SceneTag) {
            holder.setText(R.id.tv_title, item.title)
            // The checkbox only mirrors the model flag on each bind, and the SceneTag holds the
            // real state.
            holder.getView<CheckBox>(R.id.checkbox).isChecked = item.checked
            holder.getView<ImageView>(R.id.iv_picture).setUrlRound(item.pic)
        }
    }
}
