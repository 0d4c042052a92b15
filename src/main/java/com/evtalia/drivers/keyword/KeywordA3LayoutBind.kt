/*
 * Binds the keyword settings screen. loadData inflates nothing itself: it reads the stored
 * KeywordParams, fills the keyword list from them and wires the save buttons. Each save turns the
 * list's current rows into params and passes them to the callback. getParams reads contentAdapter,
 * so loadData must run first.
 */
package com.evtalia.drivers.keyword

import android.view.LayoutInflater
import com.evtalia.common.databinding.A3LayoutBindKeywordBinding
import com.evtalia.drivers.adapter.AddTextLineAdapter
import com.evtalia.drivers.all.BaseLayoutBind
import com.evtalia.drivers.tel.StringVarBean
import com.evtalia.lib_drivers.R

class KeywordA3LayoutBind : BaseLayoutBind<A3LayoutBindKeywordBinding>() {

    private lateinit var contentAdapter: AddTextLineAdapter

    override fun bindLayout(layoutInflater: LayoutInflater): A3LayoutBindKeywordBinding {
        return A3LayoutBindKeywordBinding.inflate(layoutInflater)
    }

    override fun loadData(callback: Callback?) {
        val params = getParams(KeywordParams::class.java)
        mBinding.apply {
            includeBaseSettings.tvAdvancedSettings.text =
                activity.getString(R.string.what_keyword_on_screen)
            toggleViewVisibility(includeBaseSettings.cbExpand, rcvKeyword)
            // The adapter is only created once, so calling loadData again reuses it and keeps its
            // rows instead of making a new one.
            if (!this@KeywordA3LayoutBind::contentAdapter.isInitialized) contentAdapter = AddTextLineAdapter(activity)
            rcvKeyword.adapter = contentAdapter
            // Both null and empty keyword lists show one blank StringVarBean row, so the list is
            // never empty to the user.
            if (params.keywords.isNullOrEmpty()) {
                contentAdapter.setData(mutableListOf(StringVarBean()))
            } else {
                contentAdapter.setData(params.keywords!!)
            }

            btnSaveAs.setOnClickListener { callback?.saveAs(getParams(params)) }
            btnSave.setOnClickListener { callback?.save(getParams(params)) }
        }
    }

    /**
     * Writes the edited rows into the same params object, so later clicks see the changes from
     * earlier ones.
     */
    private fun getParams(params: KeywordParams): Any {
        params.keywords = contentAdapter.getData()
        return setParams(params)
    }
}
