/*
 * Builds an app-selection screen: installed apps from AppUtils are loaded off the main thread,
 * apps already saved in the params are marked selected, and all are shown in a three-column grid.
 * Taps on grid items keep a selection list in step with each item's isSelect flag, and that list
 * is joined into the title's result text. Save and save-as run only when at least one app is
 * selected; they turn the selection into icon-free records, set the monitor value and hand the
 * model to the callback. loadData must run first, since it sets params, the adapter and the click
 * handlers.
 */
package com.evtalia.drivers.app

import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import com.evtalia.common.constant.AppType
import com.evtalia.common.model.AppInfo
import com.evtalia.common.model.AppInfoNoIcon
import com.evtalia.common.utils.AppUtils
import com.evtalia.common.utils.L
import com.evtalia.common.utils.logI
import com.evtalia.drivers.all.BaseLayoutBind
import com.evtalia.drivers.base.BaseA3LayoutBind
import com.evtalia.framework.ext.setVisible
import com.evtalia.framework.toast.TipsToast
import com.evtalia.lib_drivers.databinding.A3LayoutBindAppBinding
import com.raizlabs.android.dbflow.structure.BaseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AppA3LayoutBind : BaseA3LayoutBind<A3LayoutBindAppBinding>() {
    lateinit var appsAdapter: AppsAdapter

    var appList: MutableList<AppInfo> = mutableListOf()
    private val selectAppList: MutableList<AppInfo> = mutableListOf()
    private val resultText = StringBuilder()

    override fun bindLayout(layoutInflater: LayoutInflater): A3LayoutBindAppBinding {
        return A3LayoutBindAppBinding.inflate(layoutInflater)
    }

    lateinit var params: AppA3Params

    override fun loadData(callback: BaseLayoutBind.Callback?) {
        // Must be set before initData, because getAppData reads params.appList to decide which
        // apps start selected.
        params = getParams(AppA3Params::class.java)
        logI("zhangsan params: $params")
        setA3TipText("您可以设定打开的应用，以及前台运行时间，并根据打开的应用达成情况进行状态设置，以便符合您的使用习惯。")
        // Cleared so a repeated loadData does not keep selections from the previous load.
        selectAppList.clear()

        mBinding.apply {
            // One flag from the title click shows or hides both the grid and the time layout
            // together.
            itemTitle.setOnClick {
                recyclerView.setVisible(it)
                layoutTime.setVisible(it)
            }
        }
        initAdapter()
        initData()
        // The selection is still empty here, so the text starts blank; initData calls this again
        // once loading finishes.
        setResultText()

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

    /**
     * Runs the given action only when at least one app is selected; otherwise it only shows a tip.
     */
    private fun judgment(no: () -> Unit) {
        if (selectAppList.size == 0) {
            TipsToast.showTips("请完善配置后再保存")
        } else {
            no.invoke()
        }
    }


    /**
     * 更新适配数据
     */
    private fun initData() {
        // Reading installed apps and their icons runs on the Default dispatcher; adapter and view
        // updates switch to Main.
        GlobalScope.launch(Dispatchers.Default) {
            getAppData()
            withContext(Dispatchers.Main) {
                appsAdapter.setList(appList)
                mBinding.llLoading.setVisible(false)
                setResultText()
            }
        }


    }

    private fun initAdapter() {
        mBinding?.apply {
            appsAdapter = AppsAdapter(activity)
            recyclerView.layoutManager = GridLayoutManager(activity, 3)
            recyclerView.adapter = appsAdapter
            appsAdapter.setOnItemClickListener(object : AppsAdapter.AppListener {
                override fun onItemClick(appInfo: AppInfo) {
                    if (appInfo.isSelect) {
                        // The adapter has already flipped isSelect, so this mirrors that flag: add
                        // on select, remove on deselect.
                        selectAppList.add(appInfo)
                    } else {
                        selectAppList.remove(appInfo)
                    }
                    setResultText()

                }
            })
        }
    }

    /**
     * With A, B and C selected, the text becomes "A   或   B   或   C"; an empty selection gives an
     * empty string.
     */
    fun setResultText() {
        resultText.clear()
        selectAppList.forEachIndexed { index, appInfo ->
            if (index == selectAppList.size - 1) {
                resultText.append(appInfo.appName)
            } else {
                resultText.append(appInfo.appName).append("   或   ")
            }
        }
        mBinding.itemTitle.setResultText(resultText.toString())

    }

    /**
     * 获取安装应用
     */
    private fun getAppData() {
        // Cleared so a reload rebuilds the list instead of appending to it.
        appList.clear()
        // 遍历查询到的应用ResolveInfo信息
        for (info in AppUtils.getInstallAppList(activity)) {
            val name = info.loadLabel(activity.packageManager).toString()
            val packageName = info.activityInfo.applicationInfo.packageName
            val imageView = info.loadIcon(activity.packageManager)
            // An app counts as saved only if both its package name and its label match a saved
            // entry.
            val isSelectPackageName = params.appList.any {
                it.packageName == info.activityInfo.applicationInfo.packageName &&
                        it.appName == info.loadLabel(activity.packageManager).toString()
            }
            val mInfo = AppInfo(name, packageName, imageView, isSelectPackageName, AppType.APP)
            if (mInfo.isSelect) {
                // The loop runs off the main thread, so additions to selectAppList are posted to
                // Main, the thread the click handler and setResultText use.
                GlobalScope.launch(Dispatchers.Main) { selectAppList.add(mInfo) }
            }
            // 添加应用信息对象
            appList.add(mInfo)
        }


    }

    /**
     * With A and B selected, the monitor value is "A,B"; dropLast removes the trailing comma. This
     * parameter shadows the params field, but loadData always passes that field.
     */
    private fun getParams(params: AppA3Params): BaseModel {
        val appHashMap = mutableListOf<AppInfoNoIcon>()
        val monitoringName = StringBuilder()
        selectAppList.forEach { app ->
            appHashMap.add(AppInfoNoIcon(app.appName, app.packageName, app.isSelect, app.appType))
            monitoringName.append(app.appName).append(",")
        }
        setMonitorValue(monitoringName.toString().dropLast(1))
        params.appList = appHashMap
        L.e("jsonjsonAppState13", "---$params")
        return setParams(params)
    }
}
