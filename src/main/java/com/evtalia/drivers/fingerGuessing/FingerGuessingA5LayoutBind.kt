/*
 * Edits the finger-guessing settings held as JSON in a DriverOutDb's params. loadData parses
 * params into FingerGuessingData, fills the views, and wires listeners and popups that write each
 * choice into mData. The save buttons serialize mData back into params before calling the
 * callback. loadData must run before anything else, because initView and the listeners read
 * lateinit fields it sets.
 */
package com.evtalia.drivers.fingerGuessing

import android.view.LayoutInflater
import android.view.View
import com.evtalia.common.R
import com.evtalia.common.databinding.A5LayoutBindFingerGuessingBinding
import com.evtalia.common.utils.logI
import com.evtalia.common.view.SettingsView
import com.evtalia.drivers.all.BaseLayoutBind
import com.evtalia.drivers.fingerGuessing.FingerGuessingData.PresentingResults
import com.evtalia.drivers.fingerGuessing.FingerGuessingData.StartPage
import com.evtalia.drivers.popwindow.FistsNumberWindow
import com.evtalia.drivers.popwindow.FistsStylePopWindow
import com.evtalia.interpreter.db.DriverOutDb
import com.evtalia.interpreter.utils.GsonUtil

class FingerGuessingA5LayoutBind :
    BaseLayoutBind<A5LayoutBindFingerGuessingBinding>() {
    private val TAG = FingerGuessingA5LayoutBind::class.java.simpleName

    /**
     * After loadData this is the same instance as fingerGuessingData, not a copy, so edits change
     * both.
     */
    var mData: FingerGuessingData = FingerGuessingData()
    /**
     * This is lateinit, so reading it before loadData throws.
     */
    private lateinit var fingerGuessingData: FingerGuessingData
    private lateinit var fistsStylePopWindow: FistsStylePopWindow
    private lateinit var fistsNumberWindow: FistsNumberWindow

    override fun bindLayout(layoutInflater: LayoutInflater): A5LayoutBindFingerGuessingBinding {
        return A5LayoutBindFingerGuessingBinding.inflate(layoutInflater)
    }


    override fun loadData(callback: BaseLayoutBind.Callback?) {
        // This throws ClassCastException if the bound model is not a DriverOutDb.
        val out = model as DriverOutDb
        fingerGuessingData = GsonUtil.toBean(out.params, FingerGuessingData::class.java)
        logI("data: $fingerGuessingData")
        // Start editing from the stored values so unchanged settings are kept on save
        mData = fingerGuessingData
        initView()
        initAdapter()
        initListener()
        // params is rewritten before the callback, so save and saveAs receive the updated JSON.
        btnSave.setOnClickListener {
            save(out)
            callback?.save(out)
        }
        btnSaveAs.setOnClickListener {
            // Save As stamps the same out object with a new time-based broId before serializing.
            // The original object's id is therefore replaced, not copied.
            out.broId = System.currentTimeMillis()
            save(out)
            callback?.saveAs(out)
        }
    }

    private fun initView() {
        mBinding.baseSet.setTv1(activity.getString(R.string.text_basic_setup))
        mBinding.baseSet.setOnClick(true)
        mBinding.advancedSet.setTv1(activity.getString(R.string.text_advanced_settings))
        mBinding.advancedSet.setOnClick(true)

        mBinding.rb1.text = "直接展示结果"
        mBinding.rb2.text = "进入猜拳页面"
        mBinding.rb3.text = "进入猜拳启动页面"
        mBinding.rb4.text = "进入猜拳运行页面"

        // Both popups are built before the labels are filled below, so their starting type is the
        // layout's default text. The click listeners later resync it with setCurrentType.
        fistsStylePopWindow = FistsStylePopWindow(activity,
            mBinding.tvFistStyle.text.toString()) {
            mBinding.tvFistStyle.text = it.type
            mData.fistsStyle = it
        }
        fistsNumberWindow = FistsNumberWindow(activity,
            mBinding.tvFistsNumber.text.toString()) {
            mBinding.tvFistsNumber.text = it.type
            mData.fistsNumber = it
        }

        mBinding.tvFistStyle.text = fingerGuessingData.fistsStyle.type
        mBinding.tvFistsNumber.text = fingerGuessingData.fistsNumber.type

        // Any type1 other than DISPLAY_RESULTS checks rb2 and shows the rg2 group.
        if (fingerGuessingData.type1 == PresentingResults.DISPLAY_RESULTS) {
            mBinding.rb1.isChecked = true
            mBinding.rb2.isChecked = false
            mBinding.rg2.visibility = View.GONE
        } else {
            mBinding.rb1.isChecked = false
            mBinding.rb2.isChecked = true
            mBinding.rg2.visibility = View.VISIBLE
        }
        // Any type2 other than START_PAGE checks rb4.
        if (fingerGuessingData.type2 == StartPage.START_PAGE) {
            mBinding.rb3.isChecked = true
            mBinding.rb4.isChecked = false
        } else {
            mBinding.rb3.isChecked = false
            mBinding.rb4.isChecked = true
        }
    }

    private fun initListener() {

        // When isOpen is true the section is hidden; otherwise it is shown.
        mBinding.baseSet.setOnClickListener(SettingsView.BasicClick { isOpen ->
            if (isOpen) {
                mBinding.layoutBase.visibility = View.GONE
            } else {
                mBinding.layoutBase.visibility = View.VISIBLE
            }
        })
        mBinding.advancedSet.setOnClickListener(SettingsView.BasicClick { isOpen ->
            if (isOpen) {
                mBinding.li2.visibility = View.GONE
            } else {
                mBinding.li2.visibility = View.VISIBLE
            }
        })
        mBinding.tvFistStyle.setOnClickListener {
            // The popup's highlighted choice is synced with the current label each time before it
            // opens.
            fistsStylePopWindow.setCurrentType(mBinding.tvFistStyle.text.toString())
            fistsStylePopWindow.showAsDropDown(mBinding.tvFistStyle)
        }
        mBinding.tvFistsNumber.setOnClickListener {
            fistsNumberWindow.setCurrentType(mBinding.tvFistsNumber.text.toString())
            fistsNumberWindow.showAsDropDown(mBinding.tvFistsNumber)
        }
        // This hides rg2, but mData.type2 keeps its last value and is still saved.
        mBinding.rb1.setOnClickListener {
            mData.type1 = PresentingResults.DISPLAY_RESULTS
            mBinding.rg2.visibility = View.GONE
        }
        mBinding.rb2.setOnClickListener {
            mData.type1 = PresentingResults.GUESSING_FIST_PAGE
            mBinding.rg2.visibility = View.VISIBLE
        }
        mBinding.rb3.setOnClickListener {
            mData.type2 = StartPage.START_PAGE
        }
        mBinding.rb4.setOnClickListener {
            mData.type2 = StartPage.RUN_PAGE
        }

    }

    /**
     * This only serializes into out.params; storing the record is left to the callback.
     */
    private fun save(out: DriverOutDb) {
        out.params = GsonUtil.toJson(mData)
    }

    private fun initAdapter() {
    }


}
