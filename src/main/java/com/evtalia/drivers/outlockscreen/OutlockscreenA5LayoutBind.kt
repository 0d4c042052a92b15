/*
 * Builds the settings panel for a screen-lock action. loadData inflates a nested lock-screen
 * layout, loads OutLockScreenParams and wires up three kinds of control: a two-option merge switch
 * (position 0 is normal lock, 1 is anti-addiction lock), a pair of unlock-method checkboxes, and
 * keypad-driven time and password fields. Each UI change writes straight into the shared params
 * object and then refreshes the checkbox styling and the subtitle. Both save buttons go through
 * checkAndSave, which validates the password case before calling setParams and the callback.
 * params and includeViewBind are lateinit, so the other members must only run after loadData has
 * assigned them.
 */
package com.evtalia.drivers.outlockscreen

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.AppCompatCheckBox
import com.evtalia.common.databinding.A3LayoutBindCommonNoParamBinding
import com.evtalia.common.keyboard.KeyboardListener
import com.evtalia.common.provider.MainServiceProvider
import com.evtalia.common.utils.HMSUtils
import com.evtalia.common.view.A2MergeView
import com.evtalia.drivers.all.BaseLayoutBind
import com.evtalia.framework.ext.click
import com.evtalia.framework.ext.isVisible
import com.evtalia.framework.ext.setBold
import com.evtalia.framework.ext.setNormal
import com.evtalia.framework.ext.setVisible
import com.evtalia.framework.toast.TipsToast
import com.evtalia.interpreter.config.VarParamsEnum
import com.evtalia.interpreter.data.VarParamsBean
import com.evtalia.lib_drivers.R
import com.evtalia.lib_drivers.databinding.A5LayoutBindLockScreenBinding

class OutlockscreenA5LayoutBind :
    BaseLayoutBind<A3LayoutBindCommonNoParamBinding>() {

    /**
     * Nested layout shown under the merge switch. It is assigned in loadData, and any member that
     * reads it before then throws.
     */
    private lateinit var includeViewBind: A5LayoutBindLockScreenBinding
    /**
     * The unlock-method boxes that setCheckBoxTextBold styles. The list stays empty until loadData
     * fills it, so an earlier call does nothing.
     */
    private var mCheckBoxes: List<AppCompatCheckBox> = emptyList()

    override fun bindLayout(layoutInflater: LayoutInflater): A3LayoutBindCommonNoParamBinding =
        A3LayoutBindCommonNoParamBinding.inflate(layoutInflater)

    /**
     * Mutable settings object shared by every listener and the keypad. Edits change it in place,
     * and it is written back only through setParams in checkAndSave.
     */
    internal lateinit var params: OutLockScreenParams

    override fun loadData(callback: BaseLayoutBind.Callback) {
        setA3TipText("该功能可以让您的手机自动进行锁屏。\n防沉迷锁屏需要开启后台弹出权限与锁屏界面显示权限")
        val mBinding = mBinding
        includeViewBind = A5LayoutBindLockScreenBinding.inflate((activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater))
        // Params must be loaded before setMergePos, because the initial position is derived from
        // normalLock.
        params = getParams(OutLockScreenParams::class.java)

        // normalLock true selects 0. Any other state, including both flags false, selects the
        // anti-addiction option.
        setMergePos(if(params.normalLock) 0 else 1)
        setOnOffViewWithBottomView("#FFFE9402", arrayOf("ic_ordinary_lock","ic_anti_addiction_lock"),
            arrayOf("普通锁屏","防沉迷锁屏"),includeViewBind.root!!,
            object : A2MergeView.OnItemCheckedListener {
                override fun onItemChecked(checkedPos: Int) {
                    // Each selection sets normalLock and antiAddictionLock to opposite values and
                    // shows or hides the nested layout to match.
                    when (checkedPos) {
                        0 -> {
                            includeViewBind!!.root!!.setVisible(false)
                            params.normalLock = true
                            params.antiAddictionLock = false
                            includeViewBind!!.llAntiAddictionLock.setVisibility(View.GONE)
                        }
                        1 -> {
                            includeViewBind!!.root!!.setVisible(true)
                            params.normalLock = false
                            params.antiAddictionLock = true
                            includeViewBind!!.llAntiAddictionLock.setVisibility(View.VISIBLE)
                        }
                        else -> {}
                    }
                    // Refreshed after every switch because getLockScreenSubTitle reads the current
                    // merge position.
                    setCheckBoxTextBold()
                    setSubTitle(getLockScreenSubTitle())
                }
            }
        )
        mCheckBoxes = listOf<AppCompatCheckBox>(
            includeViewBind.cbPasswordUnlock,
            includeViewBind.cbAutoUnlock,
        )
        with(params) {
            // Only the LOCK_SCREEN type wires the save buttons and fields. Any other type leaves
            // the panel without save handlers.
            when (type) {
                TYPE.LOCK_SCREEN -> {
                    btnSaveAs.click {
                        checkAndSave(includeViewBind) {
                            callback.saveAs(model)
                        }
                    }
                    btnSave.click {
                        checkAndSave(includeViewBind) {
                            callback.save(model)
                        }
                    }
                    with(includeViewBind) {
                        // Method code 1 means auto unlock and 2 means password. Any other stored
                        // value leaves both boxes unchecked, which makes the anti-addiction
                        // subtitle empty.
                        cbAutoUnlock.isChecked = antiAddictionUnlockMethod == 1
                        cbPasswordUnlock.isChecked =  antiAddictionUnlockMethod == 2
                        etTime.setText(antiAddictionLong)
                        tvTimeUnit.text = antiAddictionUnit
                        etPassword.setText(antiAddictionUnlockPassword)
                        etPassword.visibility = if(cbPasswordUnlock.isChecked) View.VISIBLE else View.GONE
                        // The two boxes act as a radio pair. A click forces its own box checked,
                        // so clicking the already-checked box keeps it checked instead of toggling
                        // it off.
                        cbAutoUnlock.click {
                            cbAutoUnlock.isChecked = true
                            cbPasswordUnlock.isChecked = false
                            antiAddictionUnlockMethod = 1
                            etPassword.visibility = View.GONE
                            setCheckBoxTextBold()
                            setSubTitle(getLockScreenSubTitle())
                        }
                        cbPasswordUnlock.click {
                            cbAutoUnlock.isChecked = false
                            cbPasswordUnlock.isChecked = true
                            antiAddictionUnlockMethod = 2
                            etPassword.visibility = View.VISIBLE
                            setCheckBoxTextBold()
                            setSubTitle(getLockScreenSubTitle())
                        }
                        tvTimeUnit.text = antiAddictionUnit
                        // Tapping the unit label toggles the chooser. Picking a tab stores that
                        // text as the unit and hides the chooser again.
                        tvTimeUnit.click {
                            chooseTime.setVisible(!chooseTime.isVisible())
                        }
                        chooseTime.setOnTabSelected {
                            tvTimeUnit.text = it
                            antiAddictionUnit = it
                            chooseTime.setVisible(false)
                        }
                        // Both fields are edited through the variable-selector keypad rather than
                        // by typing directly.
                        etTime.click {
                            selectVariable(etTime, params)
                        }
                        etPassword.click {
                            selectVariable(etPassword, params)
                        }
                    }
                    setCheckBoxTextBold()
                    setSubTitle(getLockScreenSubTitle())
                }
                else -> {

                }
            }
        }

    }

    /**
     * Validation applies only to anti-addiction lock with password unlock, which requires exactly
     * six characters. For example, "12345" shows a tip and returns without setParams or the
     * callback. A normal lock saves whatever password is stored.
     */
    private fun checkAndSave(
        binding: A5LayoutBindLockScreenBinding,
        function: () -> Unit,
    ) {
        if(params.antiAddictionLock) {
            if(binding.cbPasswordUnlock.isChecked) {
                if (params.antiAddictionUnlockPassword.isEmpty() || params.antiAddictionUnlockPassword.length != 6) {
                    TipsToast.showTips("请设置6位解锁密码")
                    return
                }
            }
        }
        // Params are written back before the save or save-as callback runs.
        setParams(params)
        function.invoke()
    }

    /**
     * Reads the live widgets rather than params. For position 1 with time "30" and auto unlock
     * checked, the result is the anti-addiction label, then "30", the unit text and the auto box's
     * label. It returns an empty string when neither box is checked or when the position is
     * neither 0 nor 1.
     */
    fun getLockScreenSubTitle(): String {
        var title = ""
        with(includeViewBind){
            when(this@OutlockscreenA5LayoutBind.getMergePos()) {
                0 -> {
                    title = "普通锁屏"
                }
                1 -> {
                    title = "防沉迷锁屏${etTime.text}${tvTimeUnit.text}"
                    if(cbAutoUnlock.isChecked) {
                        title += cbAutoUnlock.text
                    }else if(cbPasswordUnlock.isChecked) {
                        title += cbPasswordUnlock.text
                    } else {
                        title = ""
                    }
                }
            }
        }

        return title
    }

    /**
     * Checked boxes get bold text and unchecked ones normal text. It is called after every state
     * change so the style matches the selection.
     */
    fun setCheckBoxTextBold() {
        mCheckBoxes.forEach {
            if(it.isChecked) {
                it.setBold()
            } else {
                it.setNormal()
            }
        }
    }

    /**
     * Opens a numeric keypad for the given field. The variable-pick callback does nothing, so only
     * digit and back keys change the value. Each key updates params first and then copies the
     * result into the EditText.
     */
    private fun selectVariable(editText: EditText, lockParams: OutLockScreenParams) {
        MainServiceProvider.selectVariable(
            editText, activity, VarParamsEnum.NUM, null,
            object : com.evtalia.interpreter.config.Callback {
                override fun call(data: Pair<String, VarParamsBean>) {
                }
            },
            keyboardType = 2, keyboardListener = object : KeyboardListener {
                override fun onNumberClick(num: String) {
                    // Non-digit input is ignored here, and symbol keys are no-ops below.
                    if(!TextUtils.isDigitsOnly(num)) return
                    when(editText.id) {
                        R.id.et_password->{
                            // The password is capped at six digits, so a seventh digit is dropped.
                            if(lockParams.antiAddictionUnlockPassword.length == 6) return
                            lockParams.antiAddictionUnlockPassword += num
                            editText.setText(lockParams.antiAddictionUnlockPassword)
                        }
                        R.id.et_time->{
                            // Digits append as text: "1" then "5" gives "15" before the seconds
                            // check below.
                            lockParams.antiAddictionLong += num
                            // After a digit is appended, the value is converted to seconds with
                            // HMSUtils using the chosen unit. If it exceeds
                            // MAX_LOCK_SECOND, it is replaced by that maximum divided back the
                            // same way, so the stored duration is clamped rather than rejected.
                            val long = HMSUtils.getSecondsMulUnit(lockParams.antiAddictionLong.toLong(),lockParams.antiAddictionUnit)
                            if(long > OutLockScreenParams.MAX_LOCK_SECOND) {
                                lockParams.antiAddictionLong = HMSUtils.getNumDivUnit(OutLockScreenParams.MAX_LOCK_SECOND,lockParams.antiAddictionUnit).toString()
                            }
                            editText.setText(lockParams.antiAddictionLong)
                        }
                    }
                }

                override fun onSymbolsClick(symbol: String) {

                }

                // Back removes the last character from the matching params string and redraws the
                // field. On an empty value it stays empty.
                override fun onBackClick() {
                    when(editText.id) {
                        R.id.et_password->{
                            lockParams.antiAddictionUnlockPassword = removeLastChar(lockParams.antiAddictionUnlockPassword)
                            editText.setText(lockParams.antiAddictionUnlockPassword)
                        }
                        R.id.et_time->{
                            lockParams.antiAddictionLong = removeLastChar(lockParams.antiAddictionLong)
                            editText.setText(lockParams.antiAddictionLong)
                        }
                    }
                }

            },
            true
        )
    }

    /**
     * Drops the final character, so "123" becomes "12". The back key uses it for both fields.
     */
    fun removeLastChar(str: String): String {
       if(str.isEmpty()) return str//如果字符串为空，直接返回原字符串
        return str.substring(0,str.length - 1)
    }
}
