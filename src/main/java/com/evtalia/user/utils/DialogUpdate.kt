/*
 * Builds an app-update dialog that shows the version title and description, downloads the APK
 * through DownLoadFileManager on the first button tap, and then offers installation. The button's
 * text doubles as the dialog's state. The first tap hides the button behind a progress bar. The
 * success callback stores the file path in apkPath, relabels the button and starts the install. A
 * second tap dismisses the dialog and passes the path to done. If the download fails, the dialog
 * is dismissed and failure is called. With isForce set, neither the back key nor an outside touch
 * can close the dialog.
 */
package com.evtalia.user.utils

import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ScreenUtils
import com.evtalia.common.constant.VersionInfo
import com.evtalia.common.utils.CommonUtils
import com.evtalia.framework.base.BaseDialogFragment
import com.evtalia.framework.ext.click
import com.evtalia.framework.ext.dp2px
import com.evtalia.user.databinding.ModulePopupUpdateAppNew2Binding
import com.evtalia.user.manager.DownLoadFileManager
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class DialogUpdate {

    /**
     * The storage credentials, bucket, endpoint and objectName are passed unchanged to the
     * download; done receives the local APK path.
     */
    class Builder(
        activity: FragmentActivity,
        versionInfo: VersionInfo,
        securityToken: String,
        accessKeyId: String,
        accessKeySecret: String,
        bucket: String,
        endpoint: String,
        objectName: String,
        failure: () -> Unit,
        done: (apkPath: String) -> Unit,
        isForce: Boolean = false
    ) : BaseDialogFragment.Builder<Builder>(activity) {
        private val mBinding = ModulePopupUpdateAppNew2Binding.inflate(LayoutInflater.from(activity))
        /**
         * Stays null until a download succeeds, and the install tap calls done only when it has
         * been set.
         */
        var apkPath: String? = null

        init {
            setContentView(mBinding.root)
            val width: Int
            val height: Int
            // Width and height keep a fixed 335:431 proportion, flipped by orientation. In
            // portrait, a width of 670 gives a height of 670*431/335 = 862. In landscape, a height
            // of 1000 gives a width of 431000/335 = 1286 after integer division.
            if (CommonUtils.isPortrait()) {
                width = ScreenUtils.getAppScreenWidth() - 40f.dp2px()
                height = width * 431 / 335
            } else {
                height = ScreenUtils.getAppScreenHeight() - 20f.dp2px()
                width = height * 431 / 335
            }

            setWidth(width)
            setHeight(height)
            setAnimStyle(android.R.style.Animation_Toast)
            setGravity(Gravity.CENTER)
            // A forced update removes both ways of cancelling, so the user has to download or
            // leave the dialog open.
            setCanceledOnTouchOutside(!isForce)
            setCancelable(!isForce)
            initView(
                this, versionInfo, activity, failure, objectName, securityToken,
                accessKeyId, accessKeySecret, endpoint, bucket, done
            )
        }

        private fun initView(
            builder: Builder,
            versionInfo: VersionInfo,
            activity: FragmentActivity,
            failure: () -> Unit,
            objectName: String,
            securityToken: String,
            accessKeyId: String,
            accessKeySecret: String,
            endpoint: String,
            bucket: String,
            done: (apkPath: String) -> Unit
        ) {
            mBinding.apply {
                tvUpdateTitle.text = versionInfo.title.ifEmpty { "新版本更新提示" }
                // The description is parsed as legacy HTML, so server markup renders; the
                // fallback's newline is HTML whitespace and collapses like any other whitespace.
                tvUpdateDesc.text =
                    Html.fromHtml(
                        versionInfo.version_description.ifEmpty { "亲爱的轻连用户：\n轻连APP迎来重大更新，赶快更新体验吧~" },
                        Html.FROM_HTML_MODE_LEGACY
                    )
                tvUpdateNew.click {
                    // The label is compared against exact literals to decide the step, so any
                    // change to these strings must match the texts set in the callbacks.
                    if (tvUpdateNew.text == "立即更新") {
                        tvUpdateNew.visibility = View.INVISIBLE
                        progressbarNew.visibility = View.VISIBLE
                        tvUpdateTip.visibility = View.VISIBLE
                        DownLoadFileManager.download(
                            builder.context,
                            objectName,
                            securityToken,
                            accessKeyId,
                            accessKeySecret,
                            endpoint,
                            bucket,
                            object : DownLoadFileManager.OSSCallBack {
                                override fun success(url: String) {
                                    builder.apkPath = url
                                    // View updates are posted through MainScope, which runs on the
                                    // main dispatcher, before the install is triggered from the
                                    // stored path.
                                    MainScope().launch {
                                        tvUpdateNew.visibility = View.VISIBLE
                                        tvUpdateNew.text = "下载完成，立即安装"
                                        progressbarNew.visibility = View.GONE
                                        tvUpdateTip.visibility = View.GONE
                                        AppUtils.installApp(builder.apkPath)
                                    }
                                }

                                override fun progressV(progress: Int) {
                                    progressbarNew.progress = progress
                                }

                                override fun failure() {
                                    MainScope().launch {
                                        // Dismissing the dialog comes before the caller's failure
                                        // handler, so the handler runs with the dialog already
                                        // closed.
                                        builder.dismiss()
                                        failure.invoke()
                                    }
                                }
                            }
                        )
                    } else if (tvUpdateNew.text == "下载完成，立即安装") {
                        builder.dismiss()
                        // If no path was stored, the tap only dismisses the dialog and done is
                        // never called.
                        builder.apkPath?.let { done.invoke(it) }
                    }
                }
            }
        }
    }
}
