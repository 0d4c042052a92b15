/*
 * Shows a full-screen app-update popup that downloads the install package through
 * DownLoadFileManager with the storage credentials passed to showPopup, shows progress on a bar
 * and launches the installer when the download ends. One binding holds two cards: the regular card
 * with a start/stop/install button, and a forced-update card with a single button. isForce picks
 * the visible card once, at construction. Each button's current label text acts as its state, and
 * showPopup must fill the credential fields before a download is started.
 */
package com.evtalia.user.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import com.blankj.utilcode.util.AppUtils
import com.evtalia.common.utils.CommonUtils
import com.evtalia.framework.ext.click
import com.evtalia.user.databinding.ModulePopupUpdateAppBinding
import com.evtalia.user.manager.DownLoadFileManager
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * 更新App
 */
class UpdateAppPopupView(val context: Context, isForce: Int = -1) : PopupWindow() {
    /**
     * Inflated once; its root becomes the popup's contentView, and every handler below updates
     * views through it.
     */
    private val binding = ModulePopupUpdateAppBinding.inflate(LayoutInflater.from(context))

    var listener: UpdateAppListener? = null

    /**
     * Set only by a download success callback, then passed to AppUtils.installApp and
     * listener.done; it stays empty until a download succeeds.
     */
    var apkPath = ""

    /**
     * These six fields are empty until showPopup assigns them, and both download calls read them.
     */
    private var objectName = ""
    private var securityToken = ""
    private var accessKeyId = ""
    private var accessKeySecret = ""
    private var bucket_name = ""
    private var endpoint = ""


    init {

        // The width always gets the larger screen dimension and the height the smaller one, so a
        // 1080x1920 screen gives width 1920 and height 1080.
        if (CommonUtils.getScreenHeight() > CommonUtils.getScreenWidth()) {
            //竖屏
            width = CommonUtils.getScreenHeight()
            height = CommonUtils.getScreenWidth()
        } else {
            width = CommonUtils.getScreenWidth()
            height = CommonUtils.getScreenHeight()
        }


        //1=强制更新    其他=非强制更新
        if (isForce == 1) {
            // A forced update overrides that sizing with the raw screen width and height and shows
            // only the forced card.
            width = CommonUtils.getScreenWidth()
            height = CommonUtils.getScreenHeight()
            binding.cvVersion.visibility = View.GONE
            binding.layoutVersionNew.cvVersionNew.visibility = View.VISIBLE
        } else {
            binding.cvVersion.visibility = View.VISIBLE
            binding.layoutVersionNew.cvVersionNew.visibility = View.GONE
        }

        isOutsideTouchable = false
        isTouchable = true
        // A forced popup is not focusable, and outside touches are already off, so the back key
        // and outside taps do not close it.
        isFocusable = if (isForce == 1) false else true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        contentView = binding.root

        //1.取消更新
        binding.tvBack.click {
            DownLoadFileManager.cancel()
            dismiss()
        }
        //2.开始更新
        binding.tvUpdate.click {
            // The label chooses the action: "开始更新" starts a download, "停止更新" cancels it and "立即安装"
            // closes the popup. Any other text makes the click do nothing.
            when (binding.tvUpdate.text) {
                "开始更新" -> {//开始更新
                    binding.tvUpdate.text = "停止更新"
                    binding.tvUpdateLabel.text = "正在更新中请稍后..."
                    DownLoadFileManager.download(
                        context,
                        objectName,
                        securityToken,
                        accessKeyId,
                        accessKeySecret,
                        endpoint,
                        bucket_name,
                        object : DownLoadFileManager.OSSCallBack {
                            override fun progressV(progress: Int) {
                                binding.progressbar.progress = progress
                            }

                            override fun success(url: String) {
                                apkPath = url
                                //下载完成，自动弹安装页面
                                MainScope().launch {
                                    binding.tvUpdateLabel.text = "更新完成"
                                    binding.tvUpdate.text = "立即安装"
                                    // The installer opens at once, and the label switches to
                                    // "立即安装", so a later click hands apkPath to the listener.
                                    AppUtils.installApp(apkPath)
                                }
                            }

                            override fun failure() {
                                MainScope().launch {
                                    // Closing the popup also cancels the download, through the
                                    // dismiss override, before the listener hears of the failure.
                                    dismiss()
                                    listener?.failure()
                                }
                            }
                        })
                }
                "停止更新" -> {//停止更新
                    binding.tvUpdate.text = "开始更新"
                    // The label is reset first, so the next click issues a new download call with
                    // the same stored credentials.
                    DownLoadFileManager.cancel()

                }
                "立即安装" -> {
                    dismiss()
                    listener?.done(apkPath)
                }
            }
        }
        //强制更新
        binding.layoutVersionNew.tvUpdateNew.click {
            when (binding.layoutVersionNew.tvUpdateNew.text) {
                "立即更新" -> {

                    // The button is hidden during the download so it cannot be pressed twice. It
                    // comes back only on success, relabelled to install, and a failure closes the
                    // popup instead.
                    binding.layoutVersionNew.tvUpdateNew.visibility = View.INVISIBLE
                    binding.layoutVersionNew.progressbarNew.visibility = View.VISIBLE
                    binding.layoutVersionNew.tvUpdateTip.visibility = View.VISIBLE
                    DownLoadFileManager.download(
                        context,
                        objectName,
                        securityToken,
                        accessKeyId,
                        accessKeySecret,
                        endpoint,
                        bucket_name,
                        object : DownLoadFileManager.OSSCallBack {
                            override fun progressV(progress: Int) {
                                binding.layoutVersionNew.progressbarNew.progress =
                                    progress
                            }

                            override fun success(url: String) {
                                apkPath = url
                                //下载完成，自动弹安装页面
                                MainScope().launch {
                                    binding.layoutVersionNew.tvUpdateNew.visibility =
                                        View.VISIBLE
                                    binding.layoutVersionNew.tvUpdateNew.text = "下载完成，立即安装"
                                    binding.layoutVersionNew.progressbarNew.visibility =
                                        View.GONE
                                    binding.layoutVersionNew.tvUpdateTip.visibility =
                                        View.GONE
                                    AppUtils.installApp(apkPath)
                                }
                            }

                            override fun failure() {
                                MainScope().launch {
                                    dismiss()
                                    listener?.failure()
                                }
                            }
                        })
                }
                "下载完成，立即安装" -> {
                    dismiss()
                    listener?.done(apkPath)
                }
            }

        }
    }

    /**
     * Every way of closing the popup, including the success and failure paths, cancels any running
     * download first.
     */
    override fun dismiss() {
        DownLoadFileManager.cancel()
        super.dismiss()
    }

    fun showPopup(
        view: View,
        securityToken: String,
        accessKeyId: String,
        accessKeySecret: String,
        bucket: String,
        endpoint: String,
        install_package_path: String,
        listener: UpdateAppListener
    ) {
        // The popup is shown before the fields are assigned. That order works because a download
        // starts only on a later click.
        showAtLocation(view, Gravity.CENTER, 0, 0)
        this.listener = listener

        this.objectName = install_package_path
        this.endpoint = endpoint
        this.bucket_name = bucket
        this.accessKeySecret = accessKeySecret
        this.accessKeyId = accessKeyId
        this.securityToken = securityToken

        // Each showing resets the regular card to its initial prompt and start label. The forced
        // card's label is left as it is.
        binding.tvUpdateLabel.text = "是否开始更新？"
        binding.tvUpdate.text = "开始更新"
    }


    /**
     * done receives apkPath after the popup closes, and failure is called after a failed download
     * has closed it.
     */
    interface UpdateAppListener {
        fun start()
        fun done(path: String)
        fun failure()
    }

}
