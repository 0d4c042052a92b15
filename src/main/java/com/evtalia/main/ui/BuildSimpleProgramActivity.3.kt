package com.evtalia.main.ui

import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.evtalia.common.constant.Type
import com.evtalia.common.utils.CommonUtils
import com.evtalia.common.utils.logI
import com.evtalia.common.view.M1Switch
import com.evtalia.framework.ext.gson
import com.evtalia.framework.ext.invisible
import com.evtalia.framework.ext.visible
import com.evtalia.interpreter.db.DraftBoxDb
import com.evtalia.interpreter.db.LcAppDb
import com.evtalia.main.R
import com.evtalia.main.databinding.ActivityBuildSimpleProgramBinding
import com.evtalia.main.ui.adapter.multiitem.ProgrammingAreaAdapter
import com.evtalia.main.ui.adapter.multiitem.ProgrammingAreaMultipleEntity
import com.evtalia.main.utils.simpleprogram.BuildProgramUtils
import com.evtalia.main.utils.simpleprogram.ProgramPresenter
import com.evtalia.main.utils.simpleprogram.ProgrammingAreaUtils
import com.evtalia.network.viewmodel.CommonViewModel
import com.evtalia.user.activity.MyMvvmActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BuildSimpleProgramActivity : MyMvvmActivity<ActivityBuildSimpleProgramBinding,CommonViewModel>(){

    private lateinit var programmingAreaAdapter: ProgrammingAreaAdapter
//     编程区域展示的数据集合
    private var programmingEntities = mutableListOf<ProgrammingAreaMultipleEntity>()

//    进入此页面的操作类型
    var type: Type? = null
//    程序的本地标识，未传入时用当前时间生成
    var broLocalId = 0L
        private set
//    当前设备状态监控的程序
    private var plcApp: LcAppDb? = null
//    监控时是否使用M2监控程序，否则使用plcApp
    private var isM2NotPlcMonitor = true

    private var lcAppDb: LcAppDb? = null
//    宝库进入的需要初始化参数
    var treasureVaultItemId: String? = null
//    进入此页面的时候数据
    private lateinit var oldEntities : MutableList<ProgrammingAreaMultipleEntity>

// 保存的草稿箱数据
    var draftBoxDb: DraftBoxDb? = null


    private val rowSize = 5
    private var totalSize = 8

    private fun startLcAppDebug(toggleButton: M1Switch) {
        // When the program check fails, the switch is turned back off and monitoring never starts.
        if (!checkProgram(programmingEntities)) {
            toggleButton.setCheck(false)
            return
        }
        lifecycleScope.launch {
//            将plcApp中各驱动的执行状态写入对应的编程项
            fun setM2ExeDrive(db: LcAppDb) {
                db.blocks.forEach { block ->
                    block.drivers.forEach { driver ->
                        when (driver.type) {
                            -1 -> programmingEntities[driver.exeInDriver.index].exeDriveInDb = driver.exeInDriver
                            1 -> programmingEntities[driver.exeOutDriver.index].exeDriveOutDb = driver.exeOutDriver
                        }
                    }
                }
            }
            delay(100)
            showLoading("请稍候，正在开启状态显示")
            if (isM2NotPlcMonitor) {
                buildM2MonitorLcApp { setM2ExeDrive(it) }
            } else {
                CommonUtils.setIsMonitoring(true)
                plcApp?.let { setM2ExeDrive(it) }
            }
            // Keeps the loading dialog up for a second after setup before dismissing it.
            delay(1000)
            dismissLoading()
        }
        // These lines run right after launch is called. The coroutine runs on the main thread only
        // until its first delay, so the name field and build button are hidden before the loading
        // dialog appears.
        mBinding.apply {
            etName.invisible()
            btnBuildTheProgram.invisible()
        }
        // Locks the screen to its current orientation while monitoring runs.
        requestedOrientation = if (CommonUtils.isLandscape()) landscape else portrait
        programmingAreaAdapter.startMonitor()
    }

    private fun stopDebugLcApp() {
        lifecycleScope.launch {
            showLoading("请稍候，正在停止状态显示")
            delay(100)
            // Mirrors the start step: M2 mode removes the temporary run app, and the other mode
            // clears the monitoring flag it set.
            if (isM2NotPlcMonitor) {
                ProgramPresenter.deleteTempRunNormalLcApp()
            } else {
                CommonUtils.setIsMonitoring(false)
            }
            mBinding.apply {
                etName.visible()
                btnBuildTheProgram.visible()
                programmingAreaAdapter.stopMonitor()
                delay(100)
                // Landscape is restored only if the page was entered in landscape. Otherwise the
                // screen rotates freely.
                requestedOrientation = if (initScreenOrientation == landscape) landscape else fullSensor
            }
            delay(1000)
            dismissLoading()
        }
    }

    /**
     * 获取进入当前活动的意图所携带的数据
     */
    private fun getEntitiesFromIntent(type: Type?, json: String? = null) {
        logI(TAG, "getEntitiesFromIntent start")
        when (type) {
            Type.EDIT -> {
                treasureVaultItemId = intent.getStringExtra("id")
                if (treasureVaultItemId != null) {
                    showSetParamsTip(this)
                }
                // If the JSON is null or fails to parse, the result is null and the list keeps its
                // previous contents.
                val lcAppDb = json?.run {
                    runCatching {
                        gson(true).fromJson<LcAppDb?>(json, object : TypeToken<LcAppDb?>() {}.type)
                    }.onFailure {
                        it.printStackTrace()
                    }.getOrNull()
                }
                lcAppDb?.let {
                    broLocalId = it.broLocalId
                    val entities = BuildProgramUtils.lcAppDbToProgrammingAreaEntities(it)
                    entities.forEach { item ->
                        item.model.needSetParams = item.itemType == 2 && item.driveInDb != null && item.driveInDb.type != 4 ||
                                item.itemType == 4 && item.driveOutDb != null && item.driveOutDb.type != 4
                    }
                    mBinding.etName.setText(it.appName?:"")
                    programmingEntities.clear()
                    programmingEntities.addAll(entities)
                    BuildProgramUtils.fixProgrammingEntities(programmingEntities)
                }
            }
//            从历史草稿箱进入
            Type.HISTORY-> {
                val draftBox = json?.run {
                    runCatching {
                        gson(true).fromJson<DraftBoxDb?>(json, object : TypeToken<DraftBoxDb?>() {}.type)
                    }.onFailure {
                        it.printStackTrace()
                    }.getOrNull()
                }
                draftBoxDb = draftBox
                val readBackList = draftBox?.programmingList?.run {
                    runCatching {
                        gson(true).fromJson<List<ProgrammingAreaMultipleEntity>?>(
                            this, object : TypeToken<List<ProgrammingAreaMultipleEntity>?>() {}.type
                        )
                    }.onFailure {
                        it.printStackTrace()
                    }.getOrNull()
                }
                // broLocalId comes from the draft even when its programming list fails to parse.
                draftBoxDb?.let { broLocalId = it.broLocalId }
                if (readBackList != null){
                    mBinding.etName.setText(draftBoxDb?.appName?:"")
                    programmingEntities.clear()
                    programmingEntities.addAll(readBackList)
                    BuildProgramUtils.fixProgrammingEntities(programmingEntities)
                }
            }
            Type.APP_LIST, Type.RUN, Type.PROGRAM_FROM_H5 -> {
                this.lcAppDb = json?.run {
                    runCatching {
                        gson(true).fromJson<LcAppDb?>(json, object : TypeToken<LcAppDb?>() {}.type)
                    }.onFailure {
                        it.printStackTrace()
                    }.getOrNull()
                }
                this.lcAppDb?.let { broLocalId = it.broLocalId }
                // Inside this branch lcAppDb is the field set above, so clearing id below also
                // changes this.lcAppDb.
                lcAppDb?.let {
                    if (type == Type.PROGRAM_FROM_H5){
//                        将lcApp的id设为null
                        it.id = null
                    }
                    mBinding.etName.setText(it.appName?:"")
                    mBinding.btnBuildTheProgram.text = getString(R.string.save_the_program)

//                    没有block时从保存的编程列表还原
                    val list = if (it.blocks.isNullOrEmpty()){
                        runCatching {
                            gson(true).fromJson<List<ProgrammingAreaMultipleEntity>?>(
                                it.programmingList,
                                object : TypeToken<List<ProgrammingAreaMultipleEntity>?>() {}.type
                            )
                        }.onFailure {
                            it.printStackTrace()
                        }.getOrNull()
                    }else{
                        BuildProgramUtils.lcAppDbToProgrammingAreaEntities(it)
                    }
                    val programmingEntities = if (list.isNullOrEmpty()){
                        ProgrammingAreaUtils.initProgrammingAreaData(mutableListOf(), totalSize, rowSize)
                    }else list
                    // The local programmingEntities shadows the field, so this. is needed to
                    // refill the field.
                    this.programmingEntities.clear()
                    this.programmingEntities.addAll(programmingEntities)
                    BuildProgramUtils.fixProgrammingEntities(this.programmingEntities)
                }
            }
            else -> {}
        }
        logI(TAG, "getEntitiesFromIntent end")
        // A value of 0 means no id was loaded, so the current time in milliseconds is used
        // instead.
        if (broLocalId == 0L){
            broLocalId = System.currentTimeMillis()
        }
    }

//    保存进入时的原始程序
    private fun saveOldEntities(){
        // The JSON round trip builds new objects, so later edits to programmingEntities cannot
        // alter this snapshot.
        oldEntities = GsonUtils.fromJson(GsonUtils.toJson(programmingEntities), object :TypeToken<MutableList<ProgrammingAreaMultipleEntity?>?>(){}.type)
        // The snapshot gets the same fix as the live list so the two can be compared.
        BuildProgramUtils.fixProgrammingEntities(oldEntities)
    }
}
