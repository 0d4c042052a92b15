package com.evtalia.main.ui

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.google.gson.reflect.TypeToken
import com.evtalia.common.constant.Type
import com.evtalia.common.utils.CommonUtils
import com.evtalia.common.utils.logI
import com.evtalia.common.utils.eventbus.EventBusUtil
import com.evtalia.drivers.photograph.LiveBundle
import com.evtalia.framework.ext.click
import com.evtalia.framework.ext.compoundDrawable
import com.evtalia.framework.ext.gson
import com.evtalia.framework.ext.onClick
import com.evtalia.framework.ext.toJson
import com.evtalia.framework.helper.QLAppHelper
import com.evtalia.framework.utils.MMKVUtils
import com.evtalia.interpreter.db.DraftBoxDb
import com.evtalia.interpreter.db.LcAppDb
import com.evtalia.main.R
import com.evtalia.main.databinding.ActivityBuildSimpleProgramBinding
import com.evtalia.main.ui.adapter.DriveAdapter
import com.evtalia.main.ui.adapter.multiitem.ProgrammingAreaAdapter
import com.evtalia.main.ui.adapter.multiitem.ProgrammingAreaMultipleEntity
import com.evtalia.main.ui.elementlibrary.ElementLibraryActivity
import com.evtalia.main.ui.view.guideview.ql.UserGuideUtils
import com.evtalia.main.utils.simpleprogram.BuildProgramUtils
import com.evtalia.main.utils.simpleprogram.ProgramPresenter
import com.evtalia.network.viewmodel.CommonViewModel
import com.evtalia.user.activity.MyMvvmActivity

class BuildSimpleProgramActivity : MyMvvmActivity<ActivityBuildSimpleProgramBinding, CommonViewModel>() {

    /**
     * 构建方案的来源
     */
    private lateinit var type: Type
    private var json: String? = null
    private var lcAppDb: LcAppDb? = null
    private lateinit var conditionAdapter: DriveAdapter
    private var conditionFooterView: View? = null
    private var actionFooterView: View? = null
    private lateinit var actionAdapter: DriveAdapter
    private lateinit var programmingAreaAdapter: ProgrammingAreaAdapter
    private var programmingEntities: MutableList<ProgrammingAreaMultipleEntity> = mutableListOf()//编程区内容
    private var conditionExpand = true
    private var actionExpand = true
    private var isShowTip = false
    private var isShowTipPopup = false

    /**
     * 百宝箱条目Id
     */
    private var treasureVaultItemId: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        LiveBundle.getInstance().sendSimpleMsg("RoutionDiaLog", "1")
        val mBinding = mBinding
        initConditionAdapter()
        initActionAdapter()
        initProgrammingAreaAdapter()
        initRecyclerView()
        initA2ExpandOrCollapse(mBinding)
        setFirstItemNotDraggable(mBinding)
        initMonitorToggleButton(mBinding)
        initView(mBinding)

        // attachToRoot is false, so the view gets layout params from the parent but is not added
        // to it here.
        conditionFooterView =
            layoutInflater.inflate(R.layout.include_m2_condition_footer_view, mBinding.conditionRecyclerView, false)
        conditionFooterView?.click {
            ElementLibraryActivity.toCondition(this, 1)
        }
        actionFooterView =
            layoutInflater.inflate(R.layout.include_m2_condition_footer_view, mBinding.conditionRecyclerView, false)
        actionFooterView?.click {
            ElementLibraryActivity.toResult(this, 1)
        }
    }

    override fun onResume() {
        super.onResume()
        // Written on every resume, so the value is set whenever this screen returns to the
        // foreground.
        MMKVUtils.putInt("CURRENT_BUILD_TYPE", 2)
        // Paired with setPause(true) in onPause, so the adapter is unpaused only while the
        // activity is resumed.
        programmingAreaAdapter.setPause(false)
    }

    override fun onPause() {
        super.onPause()
        programmingAreaAdapter.setPause(true)
    }

    private fun initView(binding: ActivityBuildSimpleProgramBinding) {
        binding.btnBuildTheProgram.click {
            // The name is checked only when checkProgram passes, because && short-circuits.
            if (checkProgram(programmingEntities) && checkProgramName()) {
                showLoading("正在保存...")
                BuildProgramUtils.buildM2Program(
                    this, programmingEntities,
                    binding.etName.text.toString(), lcAppDb, treasureVaultItemId, getBroLocalId()
                ) {
                    // The loading dialog opened above is closed only from the build callback.
                    hideLoading()
                }
            }
        }
        binding.tvBack?.onClick {
            exitPage(type)
        }
        if (CommonUtils.isPortrait()) {
            initPortraitScreenExtra(binding)
        }
    }

    private fun buildM2MonitorLcApp(callBack: (lcAppDb: LcAppDb) -> Unit) {
        // The current time in milliseconds is the id of the new app record, and getDb then fetches
        // that record with the same id.
        val lcAppDbId = System.currentTimeMillis().toString()
        BuildProgramUtils.buildM2MonitorProgram(this, programmingEntities, lcAppDbId) {
            showLoading("正在开启...")
            getDb(lcAppDbId) {
                callBack(it)
            }
        }
    }

    private fun getWhereFrom(): Type {
        // API 33 added the typed getSerializableExtra. Older levels use the untyped call with a
        // cast.
        return if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("type", Type::class.java)
        } else {
            intent.getSerializableExtra("type") as Type
        }.also {
            // Sets the lateinit type as a side effect. exitPage(type) on the back button depends
            // on getWhereFrom having run first.
            type = it
        }
    }

    override fun initData() {
        setBroLocalId(System.currentTimeMillis())
        EventBusUtil.register(this)
        // When the extra is absent the default of true applies, so the intent data is loaded.
        if (intent.getBooleanExtra("jsonIsNull", true)) {
            initData2()
        }
    }

    private fun initData2() {
        getEntitiesFromIntent(getWhereFrom(), json)
        setProgrammingAreaList()
        setConditionAndActionList()
        saveOldEntities()
    }

    private fun startUserGuide() {
        if (CommonUtils.alreadyGuide()) {
            return
        }
        // Locks the orientation to the current one before the guide is shown. The guide variant
        // then follows that same orientation.
        requestedOrientation = if (CommonUtils.isLandscape()) landscape else portrait
        if (CommonUtils.isLandscape()) {
            UserGuideUtils.showConditionGuideView(
                this,
                mBinding, conditionAdapter, actionAdapter, programmingAreaAdapter
            )
        } else {
            UserGuideUtils.showConditionGuideViewFrontLoaded(
                this,
                mBinding, conditionAdapter, actionAdapter, programmingAreaAdapter
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        val bundle = Bundle()
        // Serialised before json is rewritten, so the stored record and the "programmingEntities"
        // entry carry the same list.
        var programmingEntitiesJson = programmingEntities.toJson()
        bundle.putString("programmingEntities", programmingEntitiesJson)
        json?.let { oldJson ->
            // The saved json is either a draft box record or an app record; update whichever one it parses as
            var newJson: String? = null
            kotlin.runCatching {
                gson(true).fromJson<DraftBoxDb>(oldJson, object : TypeToken<DraftBoxDb>() {}.type)
            }.onFailure {
                it.printStackTrace()
            }.getOrNull().run {
                if (this != null) {
                    this.programmingList = programmingEntitiesJson
                    newJson = this.toJson()
                }
            }
            // The LcAppDb parse is tried only when the DraftBoxDb parse failed or gave null. If
            // neither gives a value, json becomes null.
            if (newJson == null) {
                kotlin.runCatching {
                    gson(true).fromJson<LcAppDb>(oldJson, object : TypeToken<LcAppDb>() {}.type)
                }.onFailure {
                    it.printStackTrace()
                }.getOrNull().apply {
                    if (this != null) {
                        this.programmingList = programmingEntitiesJson
                        newJson = this.toJson()
                    }
                }
            }
            json = newJson
        }
        bundle.putString("json", json)
        bundle.putBoolean("isShowTip", isShowTip)
        bundle.putBoolean("isShowTipPopup", isShowTipPopup)
        logI(TAG, "onSaveInstanceState")
        // Focus is cleared and the keyboard hidden while the state is being saved.
        mBinding.etName.clearFocus()
        KeyboardUtils.hideSoftInput(window)
        // The state goes into an app-wide map under a fixed key rather than into outState.
        // onRestoreInstanceState reads it and then removes it, so each saved entry is consumed
        // once.
        QLAppHelper.putAppMapValue("app_map_key_build_simple_program_activity_instances_tate", bundle)
        super.onSaveInstanceState(outState)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        mBinding.rightBar?.let {
            // Whenever the window gains or loses focus with rightBar in the upper half,
            // orientation is forced to landscape.
            if (ProgramPresenter.isViewInUpperHalf(it)) {
                requestedOrientation = landscape
            }
        }

    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        var state =
            QLAppHelper.getAppMapValue("app_map_key_build_simple_program_activity_instances_tate") as Bundle
        QLAppHelper.removeAppMapValue("app_map_key_build_simple_program_activity_instances_tate")
        val programmingEntitiesJson = state.getString("programmingEntities")
        isShowTip = state.getBoolean("isShowTip")
        isShowTipPopup = state.getBoolean("isShowTipPopup")
        // initData2 reads this restored json when it rebuilds the entities.
        json = state.getString("json")
        logI(TAG, "programmingEntities = $programmingEntitiesJson")
        if (programmingEntitiesJson != null) {
            runCatching {
                gson(true).fromJson<MutableList<ProgrammingAreaMultipleEntity>>(
                    programmingEntitiesJson,
                    object : TypeToken<MutableList<ProgrammingAreaMultipleEntity>>() {}.type
                )
            }.onFailure {
                it.printStackTrace()
            }.getOrNull()?.toMutableList()?.let { restored ->
                programmingEntities.apply {
                    clear()
                    addAll(restored)
                }
            }
        }
        // Runs after the restored list has replaced the current contents and before initData2, so
        // the areas are built from the fixed list.
        BuildProgramUtils.fixProgrammingEntities(programmingEntities)
        initData2()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Log.i(TAG, "onConfigurationChanged: ")
    }

    private fun initA2ExpandOrCollapse(binding: ActivityBuildSimpleProgramBinding) {
        binding.tvSelectCondition.click {
            // The presenter returns the new expanded state, and the arrow icon is chosen from that
            // returned value.
            conditionExpand = ProgramPresenter.expandOrCollapseConditionOrActionList(conditionAdapter, conditionExpand)
            (it as TextView).compoundDrawable(
                0,
                0,
                if (conditionExpand) R.mipmap.icon_condition_expand else R.mipmap.icon_condition_collapse,
                0
            )
        }
        binding.tvSelectAction.click {
            actionExpand = ProgramPresenter.expandOrCollapseConditionOrActionList(actionAdapter, actionExpand)
            (it as TextView).compoundDrawable(
                0,
                0,
                if (actionExpand) R.mipmap.icon_action_expand else R.mipmap.icon_action_collapse,
                0
            )
        }
    }

    private fun initMonitorToggleButton(binding: ActivityBuildSimpleProgramBinding) {
        // Checking the toggle starts debugging the app, and unchecking it stops it.
        binding.toggleButton.setOnCheckedChange {
            if (it) {
                startLcAppDebug(binding.toggleButton)
            } else {
                stopDebugLcApp()
            }
        }
    }
}
