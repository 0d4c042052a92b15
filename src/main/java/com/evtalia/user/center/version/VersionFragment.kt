/*
 * Shows the installed version and asks CommonViewModel for a newer one when the user taps update.
 * The observer on checkVersionData shows the returned description. After a short delay it opens
 * DialogUpdate, which receives the storage fields and package path and installs the downloaded
 * file through AppUtils. When there is no version info, a toast reports that the app is current.
 * In portrait the QR code gets an extra top margin.
 */
package com.evtalia.user.center.version

import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.AppUtils
import com.evtalia.common.constant.VersionInfo
import com.evtalia.common.utils.CommonUtils
import com.evtalia.common.utils.logI
import com.evtalia.framework.ext.click
import com.evtalia.framework.ext.dp2px
import com.evtalia.network.viewmodel.CommonViewModel
import com.evtalia.user.R
import com.evtalia.user.activity.MyMvvmFragment
import com.evtalia.user.databinding.ModuleFragmentVersionBinding
import com.evtalia.user.utils.DialogUpdate

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VersionFragment :
    MyMvvmFragment<ModuleFragmentVersionBinding, CommonViewModel>() {

    override fun initData() {

        mBinding?.apply {
            tvCurrentVersion.text = String.format(getString(R.string.module_current_version), CommonUtils.getVersionName(requireContext()))
            tvVersionContent.setText(R.string.module_version_details)
            // The click only starts the check. The result arrives through the observer below.
            tvUpdate.click {
                mViewModel.checkVersion()
            }

            val checkVersionData = mViewModel.checkVersionData

            checkVersionData.observe(this@VersionFragment) {
                logI(it.toString(), javaClass.simpleName)
                (it?.version_info?.let { info ->
                    tvVersionContent.text = Html.fromHtml(
                        info.version_description.ifEmpty { "亲爱的轻连用户：\n轻连APP迎来重大更新，赶快更新体验吧~" },
                        Html.FROM_HTML_MODE_LEGACY
                    )
                    // 在宿主 Activity 的生命周期内延迟弹出更新框
                    activity?.apply {
                        lifecycleScope.launch {
                            // The popup waits 100 ms and runs in the activity's lifecycle scope,
                            // so it is cancelled if the activity is destroyed.
                            delay(100L)
                            showPopup(info)
                        }
                    }
                    //更新逻辑
                } ?: apply {
                    showToast("当前已是最新版本")
                })
            }

            if (CommonUtils.isPortrait()) {
                (ivQrcode.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    // setMargins changes the existing params in place. Assigning them back to the
                    // view applies the change to the layout.
                    val margin = dp2px(50f)
                    ivQrcode.layoutParams =
                        setMargins(0, margin, 0, 0).run { ivQrcode.layoutParams }
                }
            }
        }

    }

    /**
     * Replaces the description without the fallback text and opens the update dialog. is_force ==
     * 1 makes the update forced. A failed download shows a toast, and a successful one installs
     * the file at the returned path.
     */
    fun showPopup(it: VersionInfo) {
        mBinding?.tvVersionContent?.text =
            Html.fromHtml(it.version_description, Html.FROM_HTML_MODE_LEGACY)
        DialogUpdate.Builder(
            requireActivity(),
            it,
            it.sts.security_token,
            it.sts.access_key_id,
            it.sts.access_key_secret,
            it.sts.bucket,
            it.sts.endpoint,
            it.install_package_path,
            {
                showToast("下载失败")
            },
            {path ->
                AppUtils.installApp(path)
            },
            it.is_force == 1
        ).show()
    }

    /**
     * Everything this fragment sets up happens in initData.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
    }

}
