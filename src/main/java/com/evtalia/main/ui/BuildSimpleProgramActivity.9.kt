package com.evtalia.main.ui

import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.evtalia.common.constant.DriveType
import com.evtalia.common.constant.Type
import com.evtalia.common.utils.eventbus.Event
import com.evtalia.common.utils.logI
import com.evtalia.interpreter.db.BaseDrive
import com.evtalia.interpreter.db.DriverInDb
import com.evtalia.interpreter.db.DriverOutDb
import com.evtalia.interpreter.db.LcAppDb
import com.evtalia.main.databinding.ActivityBuildSimpleProgramBinding
import com.evtalia.main.ui.adapter.DriveAdapter
import com.evtalia.main.ui.adapter.multiitem.ProgrammingAreaMultipleEntity
import com.evtalia.network.viewmodel.CommonViewModel
import com.evtalia.user.activity.MyMvvmActivity
import com.evtalia.user.section.ItemNode
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

// 传入配置json，lcAppDb

class BuildSimpleProgramActivity : MyMvvmActivity<ActivityBuildSimpleProgramBinding, CommonViewModel>() {

    private var json: String? = null
    lateinit var type: Type
    lateinit var actionAdapter: DriveAdapter
    private val programmingEntities = mutableListOf<ProgrammingAreaMultipleEntity>()

    // 条件区条件名称右侧可以出现的行为
    private var isPersonalizeSetUpCondition = false

    // 动作区动作名称右侧可以出现的行为
    private var isPersonalizeSetUpAction = false

    private var plcApp: LcAppDb? = null

    companion object {

        private fun toBuildSimpleProgramActivity(context: Context, whereFrom: Type, json: String? = null,keyId:String? = null) {
            val intent = Intent(context, BuildSimpleProgramActivity::class.java)
            intent.putExtra("type", whereFrom)
            // The "id" extra is absent rather than null when no keyId is given.
            if (keyId != null) {
                intent.putExtra("id", keyId)
            }
            // Only an "is null or empty" flag goes into the intent; the json text itself is never
            // put in the extras.
            intent.putExtra("jsonIsNull", json.isNullOrEmpty())

            context.startActivity(intent)

            // The json is handled only when it is non-empty and the caller is a ComponentActivity;
            // otherwise it is silently dropped. It runs in the caller's lifecycleScope after
            // startActivity, so it is cancelled if the caller is destroyed.
            if (json.isNullOrEmpty() || context !is ComponentActivity) {

            } else {
                context.lifecycleScope.launch {
                    json?.buildSimpleProgramJson()
                }
            }
        }

        fun toBuildSimpleProgram(context: Context) {
            toBuildSimpleProgramActivity(context, Type.BUILD_SIMPLE_PROGRAM)
        }

        /**
         * 草稿箱编程
         */
        fun startDraftBoxProgramming(context: Context, json: String?) {
            toBuildSimpleProgramActivity(context, Type.DRAFT_BOX,json)
        }

        /**
         * 宝库打开一键编程
         */
        fun startEditTreasureVault(context: Context, json: String?,keyId:String?) {
            toBuildSimpleProgramActivity(context, Type.TREASURE_VAULT, json,keyId)
        }

        /**
         *  首页打开一键编程
         */
        fun startModifyProgramFromHomePage(context: Context,lcAppDbJson: String) {
            toBuildSimpleProgramActivity(context, Type.PROGRAM_FROM_HOMEPAGE, lcAppDbJson)
        }

        /**
         * 程序管理打开一键编程
         */
        fun startModifyProgramFromProgramManagement(context: Context,lcAppDbJson: String) {
            toBuildSimpleProgramActivity(context, Type.PROGRAM_FROM_PROGRAM_MANAGEMENT, lcAppDbJson)
        }

        /**
         * 应用管理打开一键编程
         */
        fun startModifyProgramFromProgramManagements(context: Context,lcAppDbJson: String,json:String) {
            toBuildSimpleProgramActivity(context, Type.PROGRAM_FROM_CLOUDS, lcAppDbJson)
        }


        /**
         * 回收站
         */
        fun startModifyProgramFromRecycleBin(context: Context,lcAppDbJson: String) {
            toBuildSimpleProgramActivity(context, Type.RECYCLE_BIN, lcAppDbJson)
        }



        fun startEditProgramFromH5(context: Context,lcAppDbJson: String) {
           // Non-ComponentActivity contexts are ignored, because the work needs their
           // lifecycleScope.
           if (context !is ComponentActivity){
               return
           }
            context.lifecycleScope.launch {
                lcAppDbJson.editProgramFromH5Body(context)
            }
        }
        fun intoSetUpFromPersonalCenter(context: Context){
            toBuildSimpleProgramActivity(context, Type.SET_UP_FROM_PERSONAL_CENTER)
        }

    }

    fun getRightActionsByBroId(baseDrive: BaseDrive): List<DriverOutDb> {
        // Any other BaseDrive subtype yields null, which can match only items that have no broId.
        val broId = when (baseDrive) {
            is DriverInDb ->  baseDrive.broId
            is DriverOutDb -> baseDrive.broId
            else -> null
        }
        // Every ItemNode child in actionAdapter must hold a DriverOutDb, or the cast throws. Items
        // equal to baseDrive are excluded, so a drive is never listed as its own sibling.
        return actionAdapter.data.map { it.childNode?.toList() ?: emptyList() }.flatten()
            .filter { it is ItemNode && (it.baseModel as DriverOutDb).broId == broId && it.baseModel!=baseDrive } // 筛选符合条件的元素
            .map { (it as ItemNode).baseModel as DriverOutDb } // 转换为DriverOutDb对象

    }

    fun getProAreaActionsByBroId(baseDrive: BaseDrive): List<DriverOutDb> {
        val broId = when (baseDrive) {
            is DriverInDb ->  baseDrive.broId
            is DriverOutDb -> baseDrive.broId
            else -> null
        }
        return programmingEntities
            .filter { it.itemType == 4 } // 筛选编程区的动作项
            .map { it.driveOutDb } // 转换为DriverOutDb对象
            .filterNotNull()
            .filter { it.broId == broId && it!=baseDrive } // 筛选符合条件的元素
    }

    fun getProAreaConditionsByBroId(baseDrive: BaseDrive): List<DriverInDb> {
        val broId = when (baseDrive) {
            is DriverInDb ->  baseDrive.broId
            is DriverOutDb -> baseDrive.broId
            else -> null
        }
        return programmingEntities
            .filter { it.itemType == 2 } // 筛选编程区的条件项
            .map { it.driveInDb } // 转换为DriverInDb对象
            .filterNotNull()
            .filter { it.broId == broId && it!=baseDrive } // 筛选符合条件的元素
    }



    /**
     * EventBus 接收事件处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEvent(event: Event<Any>) {
        // 1100 replaces the json and reinitialises, 1103 reapplies icon visibility from the two
        // flags, and 1200 is only logged.
        when (event.code) {
            1100 -> {
                // The event data must be a String or null, or this cast throws.
                json = event.data as String?
                initData2()
            }

            1103 -> {
                // 设置条件和动作是否显示右侧icon
                setVisibleIcon(DriveType.CONDITION, isPersonalizeSetUpCondition)
                setVisibleIcon(DriveType.ACTION, isPersonalizeSetUpAction)
            }

            1200 -> {
                val portData = event.data
                logI(TAG, portData.toString())
            }


        }
    }



    fun plcUploadDataToApp(any: Any) {
        // The argument must be an LcAppDb or null, or this cast throws.
        plcApp = any as LcAppDb?
    }


}
