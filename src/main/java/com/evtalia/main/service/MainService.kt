/*
 * Implements the IMainService contract and registers it under an ARouter route path, so it can be
 * looked up by that path. Most methods pass their arguments unchanged to a static starter on the
 * target activity, and the class holds no state of its own. The JPush calls read the device's push
 * registration ID and clear notifications. selectVariable is the one method with real logic: it
 * picks an anchor view, a gravity and an offset width from the kind of host activity and its open
 * popup, then hands them to ShowDialogUtils to show the variable-selection dialog.
 */
package com.evtalia.main.service

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.ActivityUtils
import com.evtalia.common.keyboard.KeyboardListener
import com.evtalia.common.service.IMainService
import com.evtalia.common.utils.CommonUtils
import com.evtalia.drivers.fingerGuessing.FingerGuessingActivity
import com.evtalia.drivers.netmsg.ChatActivity1
import com.evtalia.framework.ext.dp2px
import com.evtalia.interpreter.config.Callback
import com.evtalia.interpreter.config.VarParamsEnum
import com.evtalia.interpreter.data.VarParamsBean
import com.evtalia.main.GuideActivity
import com.evtalia.main.R
import com.evtalia.main.dialog.ShowDialogUtils
import com.evtalia.main.ui.BuildSimpleProgramActivity
import com.evtalia.main.ui.HomePageActivity
import com.evtalia.main.ui.InterestLabelActivity
import com.evtalia.main.ui.RecycleBinActivity
import com.evtalia.main.ui.TreasureHouseActivity
import com.evtalia.main.ui.m1.M1BuildProgramActivity

@Route(path = "/main/service/home")
class MainService : IMainService {

    override fun getRegistrationID(context:Context): String {
       return  JPushInterface.getRegistrationID(context)
    }
    /**
     * key and json pass through untouched; HomePageActivity.startIntent decides what they mean.
     */
    override fun toHomePage(context:Context,key:Int,json:String?) {
            HomePageActivity.startIntent(context,key, json)
    }


    override fun toGuide(context: Context, isToLogin: Boolean) {
        GuideActivity.startIntent(context, isToLogin)
    }


    override fun loginTip(activity: FragmentActivity) {
        ShowDialogUtils.loginTip(activity)
    }


    override fun toM1(context: Context) {
        M1BuildProgramActivity.toM1(context)
    }

    override fun toBuildSimpleProgram(context: Context) {
        BuildSimpleProgramActivity.toBuildSimpleProgram(context)
    }

    override fun startDraftBoxProgramming(context: Context, json: String?) {
        BuildSimpleProgramActivity.startDraftBoxProgramming(context, json)
    }

    override fun startEditTreasureVault(context: Context, json: String?, id: String) {
        BuildSimpleProgramActivity.startEditTreasureVault(context, json, id)
    }


    /**
     * Home-page edits go either here, to BuildSimpleProgramActivity, or to M1BuildProgramActivity
     * through startModifyM1FromHomePage; the caller chooses which one to call.
     */
    override fun startModifyProgramFromHomePage(context: Context, lcAppDb: String) {
        BuildSimpleProgramActivity.startModifyProgramFromHomePage(context, lcAppDb)
    }

    override fun startModifyM1FromHomePage(context:Context,lcAppDb:String){
        M1BuildProgramActivity.startModifyProgramFromHomePage(context, lcAppDb)
    }

    override fun startModifyProgramFromProgramManagement(context: Context, lcAppDb: String) {
        BuildSimpleProgramActivity.startModifyProgramFromProgramManagement(context, lcAppDb)
    }

    override fun startModifyM1FromProgramManagement(context: Context, lcAppDb: String) {
        M1BuildProgramActivity.startModifyProgramFromProgramManagement(context,lcAppDb)
    }
    override fun startModifyProgramFromProgramManagements(context: Context, lcAppDb: String, a:String) {
        BuildSimpleProgramActivity.startModifyProgramFromProgramManagements(context, lcAppDb,a)
    }

    override fun startEditProgramFromH5(context: Context, lcAppDb: String) {
        BuildSimpleProgramActivity.startEditProgramFromH5(context, lcAppDb)
    }

    override fun intoSetUpFromPersonalCenter(context: Context) {
        BuildSimpleProgramActivity.intoSetUpFromPersonalCenter(context)
    }

    override fun  startFingerGuessFromH5(context:Context,lcAppDb:String,fingerGuessId:Int){
        FingerGuessingActivity.startFromH5(context, lcAppDb,fingerGuessId)
    }


    override fun startModifyProgramFromRecycleBin(context: Context, lcAppDb: String) {
        BuildSimpleProgramActivity.startModifyProgramFromRecycleBin(context, lcAppDb)
    }
    override fun toTreasureHouseActivity(context: Context, num: Int) {
        TreasureHouseActivity.startIntent(context, num)
    }

    override fun toRecycleBin(context: Activity) {
        RecycleBinActivity.startIntent(context)
    }
    /**
     * This overload also passes a callback that receives an Int straight to
     * RecycleBinActivity.startIntent.
     */
    override fun toRecycleBin(context: Activity, callback: (Int) -> Unit) {
        RecycleBinActivity.startIntent(context, callback)
    }

    override fun toInterestLabelActivity(context: Context) {
        InterestLabelActivity.startIntent(context)
    }


    override fun toChatActivity() {
        ActivityUtils.startActivity(ChatActivity1::class.java)
    }

    /**
     * Starts HomePageActivity through ActivityUtils with no extras.
     */
    override fun toChatListActivity() {
      ActivityUtils.startActivity(HomePageActivity::class.java)
    }

    /**
     * Only clears all notifications JPush has posted for this app; no screen is opened.
     */
    override fun toChatListActivity1(context: Activity) {
      JPushInterface.clearAllNotifications(context)

    }


    override fun selectVariable(
        clickedView: View,
        activity: FragmentActivity?,
        varParamsEnum: VarParamsEnum?,
        varParamsBean: VarParamsBean?,
        callback: Callback?,
        keyboardType: Int,
        keyboardListener: KeyboardListener?,
        hideVarSelect: Boolean,
        hasContactsKeyboard: Boolean
    ) {
        // width stays 0 unless the landscape branch finds an open popup, and location is 0 on
        // every path; both are passed to the dialog as they are.
        var view: View? = null
        var width = 0
        var location = 0
        // Nothing is shown when activity is null.
        activity?.let {
            // gravity is set to null for any other host activity, and the check below then shows
            // nothing.
            val gravity: Int?
            if (it is M1BuildProgramActivity) {
                // In M1, the dialog anchors to the condition dialog fragment's list when that
                // fragment has a binding, and otherwise to the activity's root layout.
                view = if (it.conditionDialogFragment.binding != null) {
                    it.conditionDialogFragment.binding!!.rcvCondition
                } else {
                    it.binding.clRoot
                }
                gravity = Gravity.START
            } else if (it is BuildSimpleProgramActivity) {
                val dialog = it.dialog
                // Portrait anchors to the condition area with START gravity and no offset.
                if (CommonUtils.isPortrait()) {
                    view = it.mBinding.clProgrammingConditionArea
                    gravity = Gravity.START
                } else {
                    view = it.mBinding.clProgrammingConditionArea
                    // Landscape: shift the variable dialog past the open condition/action popup
                    val anchorID = dialog?.contentView?.id
                    when (anchorID) {
                        R.id.cl_root_condition -> {
                            // The offset is the popup's current width plus 135dp in pixels; for
                            // example, a 600px popup on a density-2 screen gives 600 + 270 = 870.
                            width = dialog!!.contentView.width + 135f.dp2px()
                            gravity = Gravity.START
                        }
                        R.id.cl_root_action -> {
                            width = dialog!!.contentView.width + 135f.dp2px()
                            // The action popup keeps the same offset but uses END gravity instead
                            // of START.
                            gravity = Gravity.END
                        }
                        else -> {
                            gravity = Gravity.START
                        }
                    }
                }
            }
            else {
                gravity = null
            }
            // view is a var captured by the lambda, so it still needs !! after the null check;
            // varParamsEnum and callback must be non-null here, or their !! throws.
            if (view != null && gravity != null) {
                ShowDialogUtils.showSelectAVariableDialog(
                    clickedView,
                    view!!,
                    gravity,
                    it,
                    varParamsEnum!!,
                    varParamsBean,
                    width,
                    location,
                    callback!!,
                    keyboardType,
                    keyboardListener,
                    hideVarSelect,hasContactsKeyboard
                )
            }
        }
    }

    /**
     * IMainService requires this method; it does nothing here.
     */
    override fun init(context: Context) {

    }

}
