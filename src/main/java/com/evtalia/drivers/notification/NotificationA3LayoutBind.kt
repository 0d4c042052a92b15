/*
 * Drives the edit screen for a notification rule: the user picks apps from a three-column grid,
 * enters up to five keyword lines and chooses one of two tabs that sets the keyword joiner.
 * loadData reads NotificationParams first, then builds the adapters, starts the background app
 * scan and wires both save buttons. setResultText rebuilds the title summary from appList and the
 * keyword adapter after app clicks, keyword edits, setup and scan completion. Saving passes
 * through judgment, which needs a selected app, then getParams writes the selections back into
 * params.
 */
package com.evtalia.drivers.notification

import android.annotation.SuppressLint
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import com.evtalia.common.constant.AppType
import com.evtalia.common.model.AppInfo
import com.evtalia.common.model.AppInfoNoIcon
import com.evtalia.common.utils.AppUtils
import com.evtalia.common.utils.logI
import com.evtalia.drivers.adapter.AddTextLineAdapter
import com.evtalia.drivers.all.BaseLayoutBind
import com.evtalia.drivers.app.AppsAdapter
import com.evtalia.drivers.tel.StringVarBean
import com.evtalia.framework.ext.setVisible
import com.evtalia.framework.toast.TipsToast
import com.evtalia.lib_drivers.databinding.A3LayoutBindNotificationBinding
import com.raizlabs.android.dbflow.structure.BaseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NotificationA3LayoutBind : BaseLayoutBind<A3LayoutBindNotificationBinding>() {
    lateinit var appsAdapter: AppsAdapter
    private lateinit var contentAdapter: AddTextLineAdapter
    /**
     * Holds every listed app; selection is read only from each entry's isSelect flag.
     */
    val appList = mutableListOf<AppInfo>()
    lateinit var params: NotificationParams
    /**
     * Shared buffer that setResultText clears and refills on each call.
     */
    private val resultText = StringBuilder()

    override fun bindLayout(layoutInflater: LayoutInflater): A3LayoutBindNotificationBinding {
        return A3LayoutBindNotificationBinding.inflate(layoutInflater)
    }

    override fun loadData(callback: Callback?) {
        // Must come first: initAdapter reads params.keywords and the background scan reads
        // params.appList.
        params = getParams(NotificationParams::class.java)
        setA3TipText("您可以设定推送内容的关键字，根据关键字达成情况智能调整程序状态，此功能需联网使用，以便实时检测并处理推送内容中的关键字。")
        mBinding.itemTitle.setOnClick {
            mBinding.rcvApps.setVisible(it)
            mBinding.llNotification.setVisible(it)
        }
        // Both adapters are lateinit, so this must run before initData and setResultText use them.
        initAdapter()
        initData()

        // isAdd true maps to tab one, and setResultText then joins keywords with "与" instead of
        // "或".
        if (params.isAdd) {
            mBinding.addOr.setTabOne()
            setResultText()
        } else {
            mBinding.addOr.setTabTwo()
            setResultText()
        }
        mBinding.addOr.setClick({ params.isAdd = true }, { params.isAdd = false })

        btnSaveAs.setOnClickListener {
            judgment {
                callback?.saveAs(getParams(params))
            }
        }
        btnSave.setOnClickListener {
            judgment {
                callback?.save(getParams(params))
            }
        }
    }

    private fun initData() {
        // The installed-app scan runs off the main thread into its own list; appList, which the
        // summary and saving read on Main, is cleared first and filled only on Main.
        appList.clear()
        GlobalScope.launch(Dispatchers.Default) {

            val apps = getAppData()
            withContext(Dispatchers.Main) {
                appList.addAll(apps)
                appsAdapter.setList(appList)
                mBinding.llLoading.setVisible(false)
                mBinding.rcvApps.setVisible(true)
                setResultText()
            }
        }
    }

    /**
     * Puts a fixed "不限APP" entry first, then one entry per installed app. The fixed entry is
     * preselected if params.appList holds its package name. An installed app is preselected only
     * when a saved entry matches both its package name and its label.
     */
    @SuppressLint("QueryPermissionsNeeded")
    private fun getAppData(): List<AppInfo> {
        logI(" params.appList: ${params.appList}")
        val apps = mutableListOf<AppInfo>()
        //不限APP
        apps.add(
            AppInfo(
                "不限APP",
                "buxianzhiapp",
                null,
                params.appList.any { info -> info.packageName == "buxianzhiapp" },
                AppType.UNLIMITED
            )
        )
        activity.also { context ->
            AppUtils.getInstallAppList(context).forEach { info ->
                val appInfo = AppInfo(
                    info.loadLabel(context.packageManager).toString(),
                    info.activityInfo.applicationInfo.packageName,
                    info.loadIcon(context.packageManager),
                    params.appList.any { icon ->
                        icon.packageName == info.activityInfo.applicationInfo.packageName
                                && icon.appName == info.loadLabel(context.packageManager).toString()
                    },
                    AppType.APP
                )
                apps.add(appInfo)
            }
        }
        return apps
    }

    /**
     * The keyword adapter is capped at five lines. With no saved keywords, one empty StringVarBean
     * is seeded so a blank input line shows.
     */
    private fun initAdapter() {
        val context = activity
        appsAdapter = AppsAdapter(context)
        val mGridLayoutManager = GridLayoutManager(context, 3)
        mBinding.rcvApps.layoutManager = mGridLayoutManager
        mBinding.rcvApps.adapter = appsAdapter
        appsAdapter.setOnItemClickListener(object : AppsAdapter.AppListener {
            override fun onItemClick(appInfo: AppInfo) {
                setResultText()
            }
        })
        contentAdapter = AddTextLineAdapter(context)
        contentAdapter.setLimitCount(5)
        contentAdapter.setIsShowOrText(false)
        contentAdapter.setHint("内容")
        contentAdapter.setOnItemClickCallback {
            setResultText()
        }
        if (params.keywords.isEmpty()) {
            val mData = mutableListOf<StringVarBean>()
            mData.add(StringVarBean())
            contentAdapter.setData(mData)
        } else {
            contentAdapter.setData(params.keywords)
        }

        mBinding.rcvNotification.adapter = contentAdapter
    }

    /**
     * With apps A and B selected, keywords "x" and "y" and isAdd true, this yields A或B 通知内容包含 "x"
     * 与   "y". The joiner is one character, so deleteCharAt drops the trailing one. A line with no
     * name falls back to its varParamsBean value. A line with neither is skipped but still
     * consumes its index, so a later line never gets the leading prefix.
     */
    fun setResultText() {
        resultText.clear()
        val filter = appList.filter { info -> info.isSelect }
        filter.forEach { appInfo: AppInfo ->
            resultText.append(appInfo.appName)
            resultText.append("或")
        }
        if (resultText.isNotEmpty()) {
            resultText.deleteCharAt(resultText.length - 1)
        }

        contentAdapter.data.forEachIndexed { index, any ->
            val bean = any as StringVarBean?
            val orOr = if (params.isAdd) "与" else "或"
            if (bean?.name != null) {
                resultText.append(if (index == 0) " 通知内容包含 " else { "   $orOr   " })
                    .append("\"" + bean.name + "\"")
            } else bean?.varParamsBean?.also { varParamsBean ->
                resultText.append(if (index == 0) " 通知内容包含" else { "   $orOr   " })
                    .append("\"${varParamsBean.getVal()}\"")
            }
        }
        mBinding.itemTitle.setResultText(resultText.toString())
    }

    /**
     * Only app selection is checked; keyword lines may be empty when saving proceeds.
     */
    private fun judgment(no: () -> Unit) {
        val isSelect = appList.any { appInfo -> appInfo.isSelect }
        if (isSelect) {
            no()
        } else {
            TipsToast.showTips("请完善配置后再保存")
        }
    }

    /**
     * Copies the selected apps without icons, the current keyword lines and the tab state into
     * params. It also reports a comma-joined monitor value before handing params to setParams.
     */
    private fun getParams(params: NotificationParams): BaseModel {
        val mutableListOf = mutableListOf<AppInfoNoIcon>()

        var monitorValue = StringBuilder()
        appList.forEach { info ->
            if (info.isSelect) {
                mutableListOf.add(AppInfoNoIcon(info.appName, info.packageName, info.isSelect, info.appType))
                monitorValue.append(info.appName).append(",")
            }
        }
        // For A and B the builder holds "A,B,", and dropLast(1) leaves "A,B". With nothing
        // selected the builder is empty and stays empty.
        monitorValue =  StringBuilder(monitorValue.dropLast(1))
        setMonitorValue(monitorValue.toString())

        params.appList = mutableListOf
        params.keywords = contentAdapter.data
        params.isAdd = mBinding.addOr.isTabOne
        return setParams(params)
    }
}
