/*
 * Gives other modules one entry point for opening screens and dialogs owned by the main module,
 * without referencing that module directly. The singleton asks ARouter to inject itself when it is
 * first accessed, which fills mainService from the /main/service/home route. Each method then
 * forwards to that service. The selectVariable overloads all funnel into the full nine-argument
 * version, filling omitted parameters with null, -1 or false. Because mainService is lateinit,
 * reading it before injection has succeeded throws UninitializedPropertyAccessException.
 */
package com.evtalia.common.provider

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.evtalia.common.keyboard.KeyboardListener
import com.evtalia.common.service.IMainService
import com.evtalia.interpreter.config.Callback
import com.evtalia.interpreter.config.VarParamsEnum
import com.evtalia.interpreter.data.VarParamsBean

object MainServiceProvider {
    /**
     * Filled by the generated injector, which looks up this same route path when init calls
     * inject.
     */
    @Autowired(name = "/main/service/home")
    lateinit var mainService: IMainService

    /**
     * Runs once, when the object is first accessed, so mainService is set before any forwarding
     * method reads it.
     */
    init {
        ARouter.getInstance().inject(this)
    }
    /**
     * When the caller omits them, index -1 and json null are passed to the service as they are.
     */
    fun toHomePage(context: Context, index: Int = -1, json: String? = null) {
        mainService.toHomePage(context, index, json)
    }
    /**
     *获取注册 ID
     */
    fun getRegistrationID(context: Context):String? {
        return mainService.getRegistrationID(context)
    }
    /**
     *去做简版程控
     */
    fun toBuildSimpleProgram(context: Context) {
        mainService.toBuildSimpleProgram(context)
    }
    /**
     *近场
     */
    fun toM1(context: Context) {
        mainService.toM1(context)
    }
    /**
     *进入草稿箱
     */
    fun startDraftBoxProgramming(context: Context,json:String) {
        mainService.startDraftBoxProgramming(context,json)
    }
    /**
     *宝箱编辑
     */
    fun startEditTreasureVault(context: Context, json:String, id:String){
        mainService.startEditTreasureVault(context,json,id)
    }
    /**
     *从首页列表进入编辑程控页面
     */
    fun startModifyProgramFromHomePage(context: Context,lcAppDb:String) {
        mainService.startModifyProgramFromHomePage(context,lcAppDb)
    }
    /**
     *从首页列表进入编辑近场
     */
    fun startModifyM1FromHomePage(context: Context,lcAppDb:String) {
        mainService.startModifyM1FromHomePage(context,lcAppDb)
    }
    /**
     *从程控管理进入编辑程控页面
     */
    fun startModifyProgramFromProgramManagement(context: Context,lcAppDb:String) {
        mainService.startModifyProgramFromProgramManagement(context,lcAppDb)
    }
    /**
     *从程控管理进入编辑近场
     */
    fun startModifyM1FromProgramManagement(context: Context,lcAppDb:String) {
        mainService.startModifyM1FromProgramManagement(context,lcAppDb)
    }
    /**
     *从程控管理、首页进入编辑程控页
     */
    fun startModifyProgramFromProgramManagements(context: Context,lcAppDb:String,qrCodeUrl:String) {
        mainService.startModifyProgramFromProgramManagements(context,lcAppDb,qrCodeUrl)
    }
    /**
     *从H5进入编辑程控页面
     */
    fun startEditProgramFromH5(context: Context,lcAppDb:String) {
        mainService.startEditProgramFromH5(context,lcAppDb)
    }
    /**
     *个人中心跳转到设置页面
     */
    fun intoSetUpFromPersonalCenter(context: Context) {
        mainService.intoSetUpFromPersonalCenter(context)
    }
    /** 引导页*/
    fun toGuide(context: Context, isToLogin: Boolean) {
        mainService.toGuide(context,isToLogin)
    }
    /**
     *从H5进入猜拳页面
     */
    fun startFingerGuessFromH5(context: Context,lcAppDb:String,fingerGuessId:Int) {
        mainService.startFingerGuessFromH5(context,lcAppDb,fingerGuessId)
    }
    /**
     *从回收站进入编辑程控页面
     */
    fun startModifyProgramFromRecycleBin(context: Context,lcAppDb:String) {
        mainService.startModifyProgramFromRecycleBin(context,lcAppDb)
    }
    /**
     * 宝库页面
     */
    fun TreasureHouseActivity(context: Context, num: Int) {
        // Forwards to the service's toTreasureHouseActivity with num unchanged.
        mainService.toTreasureHouseActivity(context, num)
    }

    /**
     * 回收站
     */
    fun toRecycleBin(activity: Activity) {
        mainService.toRecycleBin(activity)
    }

    /**
     * 回收站 有回调
     */
    fun toRecycleBin(activity: Activity, callback: (Int) -> Unit) {
        mainService.toRecycleBin(activity,callback)
    }

    fun toChatActivity() {
        mainService.toChatActivity()
    }
    fun toChatListActivity() {
        mainService.toChatListActivity()
    }
    fun toInterestLabelActivity(context: Context) {
        mainService.toInterestLabelActivity(context)
    }

    /**
     * Unlike toChatListActivity, this takes an Activity and forwards it to the service's separate
     * toChatListActivity1.
     */
    fun toChatListActivity1(context: Activity){
        mainService.toChatListActivity1(context)
    }
    /**
     * Delegates with varParamsBean set to null, and leaves hideVarSelect and hasContactsKeyboard
     * at their default of false.
     */
    fun selectVariable(clickedView: View, activity: Activity?, varParamsEnum: VarParamsEnum?,
                       callback: Callback?, keyboardType: Int, keyboardListener: KeyboardListener) {
        // The cast to FragmentActivity? lets a null activity through, but it throws
        // ClassCastException when given an Activity that is not a FragmentActivity.
        selectVariable(clickedView, activity as FragmentActivity?, varParamsEnum, null, callback, keyboardType, keyboardListener)
    }
    fun selectVariable(clickedView: View, activity: Activity?, varParamsEnum: VarParamsEnum?,
                       callback: Callback?, keyboardType: Int, keyboardListener: KeyboardListener,hasContactsKeyboard:Boolean) {
        // hideVarSelect is passed explicitly as false so that hasContactsKeyboard fills the final
        // parameter position.
        selectVariable(clickedView, activity as FragmentActivity?, varParamsEnum, null, callback, keyboardType, keyboardListener, false, hasContactsKeyboard)
    }

    /**
     * @param hideVarSelect 隐藏变量选择
     */
    fun selectVariable(clickedView: View, activity: Activity?, varParamsEnum: VarParamsEnum?,
                       varParamsBean: VarParamsBean?, callback: Callback?, keyboardType: Int,
                       keyboardListener: KeyboardListener?, hideVarSelect: Boolean = false,hasContactsKeyboard: Boolean = false)
    {
        // The only overload that calls the service; the other three all resolve to this one.
        mainService.selectVariable(clickedView, activity as FragmentActivity?, varParamsEnum, varParamsBean,callback, keyboardType, keyboardListener, hideVarSelect,hasContactsKeyboard)
    }
    /**
     * For callers with no keyboard setup: it passes keyboardType -1 and a null keyboardListener,
     * alongside a null varParamsBean.
     */
    fun selectVariable(clickedView: View, activity: Activity?, varParamsEnum: VarParamsEnum?, callback: Callback?) {
        selectVariable(clickedView, activity as FragmentActivity?, varParamsEnum, null, callback, -1, null)
    }
    /**
     * Takes a FragmentActivity directly, so no cast is needed before forwarding.
     */
    fun loginTip(activity: FragmentActivity){
        mainService.loginTip(activity)
    }
}
