/*
 * Sets up the LED caption screen: it inflates the A5 binding, loads the saved OutLedParams and
 * A5ParamsBean, and wires the save, save-as, preview and variable-picker controls. The text field
 * is the single source of input. A TextWatcher copies each edit into the params as plain text or
 * as a variable reference and refreshes the subtitle. The save buttons then validate and write the
 * params back with setParams. `params` and the local `temParams` point at the same object, so
 * changes made through either are what gets saved.
 */
package com.evtalia.drivers.outled

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import com.blankj.utilcode.util.ActivityUtils
import com.evtalia.common.provider.MainServiceProvider
import com.evtalia.common.view.PopEditText
import com.evtalia.drivers.all.BaseLayoutBind
import com.evtalia.framework.ext.click
import com.evtalia.framework.toast.TipsToast
import com.evtalia.interpreter.config.VarParamsEnum
import com.evtalia.interpreter.data.A5ParamsBean
import com.evtalia.lib_drivers.databinding.A5LayoutBindLedBinding

class OutledA5LayoutBind : BaseLayoutBind<A5LayoutBindLedBinding>() {

    /**
     * Same object as temParams in loadData. The watcher and the variable picker mutate it, and
     * setParams writes it back on save.
     */
    private var params: OutLedParams? = null
    /**
     * Only its os2 delay-stop fields are read, for the save-time check.
     */
    private var a5Params: A5ParamsBean? = null

    override fun bindLayout(layoutInflater: LayoutInflater): A5LayoutBindLedBinding =
        A5LayoutBindLedBinding.inflate(layoutInflater)

    override fun loadData(callback: Callback) {
        setA3TipText("1. 此功能会在您手机屏幕上显示自定义字幕\n2.部分手机在退出轻连APP后可能无法使用，请在打开轻连时使用")
        mBinding.apply {
            visibleMergeView(null, "#FFFE3932", false, null, root, false, null)
            val temParams = getParams(OutLedParams::class.java)
            params = temParams
            a5Params = getA5Params(A5ParamsBean::class.java)
            // When getParams returns null, no click handler or watcher is attached; only
            // setShowPopup below still runs.
            if (temParams != null) {
                when (temParams.type) {
                    TYPE.DISPLAY_FULL_SCREEN_TEXT -> {
                        btnSaveAs.click {
                            if (etLedContent.text.isNullOrEmpty()) {
                                TipsToast.showTips(etLedContent.hint.toString())
                                return@click
                            }
                            // Text shorter than 3 characters is rejected; for example "ab" shows
                            // the hint plus the minimum-length notice.
                            if (etLedContent.text!!.length < 3) {
                                TipsToast.showTips(etLedContent.hint.toString() + "最少长度为3")
                                return@click
                            }
                            // If os2 is null, isDelayStop is false and the duration check is
                            // skipped. With delay stop on, a null or 0 duration is rejected.
                            val isDelayStop: Boolean = a5Params?.os2?.delayStop == true
                            if (isDelayStop && (a5Params?.os2?.delayStopDuration ?: 0) <= 0) {
                                TipsToast.showTips("设置有误,请重新设置")
                                return@click
                            }
                            // The field text is copied into ledContent and then stored with
                            // setParams before the callback is invoked.
                            temParams.ledContent = etLedContent.text.toString()
                            setParams(params)
                            // Identical checks to btnSave below; only the callback method differs
                            // (saveAs versus save).
                            callback.saveAs(model)
                        }
                        btnSave.click {
                            if (etLedContent.text.isNullOrEmpty()) {
                                TipsToast.showTips(etLedContent.hint.toString())
                                return@click
                            }
                            if (etLedContent.text!!.length < 3) {
                                TipsToast.showTips(etLedContent.hint.toString() + "最少长度为3")
                                return@click
                            }
                            val isDelayStop: Boolean = a5Params?.os2?.delayStop == true
                            if (isDelayStop && (a5Params?.os2?.delayStopDuration ?: 0) <= 0) {
                                TipsToast.showTips("设置有误,请重新设置")
                                return@click
                            }
                            temParams.ledContent = etLedContent.text.toString()
                            setParams(params)
                            callback.save(model)
                        }

                        // The preview applies the length checks but not the delay-stop check. It
                        // passes the raw field text to LedActivity under the "ledContent" key.
                        tvClickToView.click {
                            if (etLedContent.text.isNullOrEmpty()) {
                                TipsToast.showTips(etLedContent.hint.toString())
                                return@click
                            }
                            if (etLedContent.text!!.length < 3) {
                                TipsToast.showTips(etLedContent.hint.toString() + "最少长度为3")
                                return@click
                            }
                            val bundle = Bundle()
                            if (null != params) {
                                bundle.putString("ledContent", etLedContent.text.toString())
                                ActivityUtils.startActivity(bundle, LedActivity::class.java)
                            }
                        }
                        etLedContent.apply {
                            // A stored empty ledContent shows "Hello,World!" instead. The text is
                            // set before the watcher is added, so this initial value does not
                            // update the params.
                            setText(temParams.ledContent.let { if (it.isEmpty()) "Hello,World!" else it })
                            addTextChangedListener(object : TextWatcher {
                                override fun beforeTextChanged(
                                    s: CharSequence?,
                                    start: Int,
                                    count: Int,
                                    after: Int,
                                ) {

                                }

                                override fun onTextChanged(
                                    s: CharSequence?,
                                    start: Int,
                                    before: Int,
                                    count: Int,
                                ) {
                                }

                                // Three cases: an empty field clears both content fields; plain
                                // text goes to ledContent with useVar false; variable mode stores
                                // the field's varParamsBean and blanks ledContent.
                                override fun afterTextChanged(s: Editable?) {
                                    if (TextUtils.isEmpty(s)) {
                                        temParams.useVar = false
                                        temParams.ledVarContent = null
                                        temParams.ledContent = ""
                                    } else if (!etLedContent.isVar) {
                                        temParams.useVar = false
                                        temParams.ledVarContent = null
                                        temParams.ledContent = s.toString()
                                    } else {
                                        temParams.useVar = true
                                        temParams.ledContent = ""
                                        temParams.ledVarContent = etLedContent.varParamsBean
                                    }
                                    setSubTitle(getLedSubTitle(etLedContent))
                                }

                            })
                            // The subtitle is set once here because the setText above ran before
                            // the watcher existed.
                            setSubTitle(getLedSubTitle(etLedContent))
                        }
                        // The picker's result is destructured into a label and the chosen
                        // variable; a null variable leaves everything unchanged.
                        tvVar.click {
                            MainServiceProvider.selectVariable(
                                it,
                                activity,
                                VarParamsEnum.STR
                            ) { (borderColor, varParamsBean) ->
                                if (null != varParamsBean) {
                                    // setText fires the watcher synchronously, so the lines below
                                    // run afterwards and set useVar, ledContent and ledVarContent
                                    // explicitly.
                                    etLedContent.setText(varParamsBean.name)
                                    params?.ledContent = ""
                                    params?.useVar = true
                                    // A label of "ID" gives varType 0; any other label gives
                                    // varType 1.
                                    when (borderColor) {
                                        "ID" -> {
                                            varParamsBean.varType = 0
                                        }
                                        else -> {
                                            varParamsBean.varType = 1
                                        }
                                    }
                                    params?.ledVarContent = varParamsBean
                                }
                            }
                        }
                    }
                }
            }
            // Runs whether or not params were loaded.
            etLedContent.setShowPopup(false)
        }
    }

    /**
     * Uses the field's isVar flag to choose which stored value to show: ledContent for plain text,
     * or the variable's `val` otherwise. Either can be null when params is null.
     */
    private fun getLedSubTitle(it: PopEditText): String? {
        if (!it.isVar) {
            return params?.ledContent
        } else {
            return params?.ledVarContent?.`val`
        }
    }
}
