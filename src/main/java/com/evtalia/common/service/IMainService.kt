/*
 * Declares the main module's navigation and UI entry points as an ARouter IProvider, so other
 * modules can obtain an implementation by lookup and call it without depending on the implementing
 * module. Most methods take a Context or Activity to start screens from, and many pass an LcAppDb
 * value as a String to screens that edit or open a program. Only the contract is declared here, so
 * behaviour, result codes and threading belong to the implementation.
 */
package com.evtalia.common.service

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.template.IProvider
import com.evtalia.common.keyboard.KeyboardListener
import com.evtalia.interpreter.config.Callback
import com.evtalia.interpreter.config.VarParamsEnum
import com.evtalia.interpreter.data.VarParamsBean

/**
 *descprition：com.evtalia.module service 服务
 */
interface IMainService : IProvider {

    fun toChatActivity()
    fun toChatListActivity()
    fun toChatListActivity1(context: Activity)
    fun getRegistrationID(context: Context): String?
    fun toRecycleBin(context: Activity)
    /**
     * Same target as the single-argument overload, but with a callback that receives an Int
     * result.
     */
    fun toRecycleBin(context: Activity, callback: (num: Int) -> Unit)
    fun toGuide(context: Context, isToLogin: Boolean)


    /**
     * 模块三等 H5 点击 启动编程界面
     * @param context Context
     */
    fun startEditProgramFromH5(context: Context, lcAppDb: String)

    /**
     * Takes an Int identifier in addition to the program string passed to the other H5 entry
     * point.
     */
    fun startFingerGuessFromH5(context: Context, lcAppDb: String, fingerGuessId: Int)

    fun startModifyProgramFromHomePage(context: Context, lcAppDb: String)

    fun startModifyM1FromHomePage(context: Context, lcAppDb: String)

    fun startModifyProgramFromProgramManagement(context: Context, lcAppDb: String)

    /**
     * Plural variant that also receives a String naming the caller context.
     */
    fun startModifyProgramFromProgramManagements(context: Context, lcAppDb: String, where: String)

    fun startModifyProgramFromRecycleBin(context: Context, lcAppDb: String)

    fun startModifyM1FromProgramManagement(context: Context, lcAppDb: String)

    /**
     * The json payload may be null; the id is always required.
     */
    fun startEditTreasureVault(context: Context, json: String?, id: String)

    fun startDraftBoxProgramming(context: Context, json: String?)

    /**
     * The Int key selects what the home page does with the optional json payload.
     */
    fun toHomePage(context: Context, key: Int, json: String?)

    fun intoSetUpFromPersonalCenter(context: Context)

    fun toTreasureHouseActivity(context: Context, num: Int)

    fun toM1(context: Context)


    fun toBuildSimpleProgram(context: Context)


    fun toInterestLabelActivity(context: Context)

    /**
     * 创建变量或列表
     * @param clickedView View
     * @param activity FragmentActivity
     * @param callback Callback
     * @param keyboardType Int
     * @param hideVarSelect Boolean
     * @param hasContactsKeyboard Boolean
     */

    fun selectVariable(
        clickedView: View, activity: FragmentActivity?,
        varParamsEnum: VarParamsEnum?,
        varParamsBean: VarParamsBean?,
        callback: Callback?, keyboardType: Int,
        keyboardListener: KeyboardListener?, hideVarSelect: Boolean,
        hasContactsKeyboard: Boolean
    )
    /**
     * 登录提醒
     */
    fun loginTip(activity: FragmentActivity)
}
