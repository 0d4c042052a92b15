/*
 * Searches as the user types and lists the results; tapping a result opens HelpCenterActivity with
 * it. Each text change sends the query, the stored user token and the device id to
 * AssisGetDb.Select. Its callback moves to the UI thread, where mQuerySeq decides whether the
 * reply is still the newest. mBinding comes from setContentLayout and mAdapter from initData, and
 * later callbacks use both.
 */
package com.evtalia.main.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.evtalia.common.provider.UserServiceProvider
import com.evtalia.framework.base.BaseActivity
import com.evtalia.framework.ext.divider
import com.evtalia.framework.ext.dp2px
import com.evtalia.framework.utils.MMKVUtils
import com.evtalia.main.databinding.ActivitySearchBinding
import com.evtalia.main.ui.adapter.assist.AccountAdapter
import com.evtalia.main.utils.http.AssisGetDb
import java.io.Serializable
import me.jessyan.autosize.internal.CancelAdapt

class SearchActivity : BaseActivity(), CancelAdapt {

    private lateinit var mBinding: ActivitySearchBinding
    /**
     * Counts the queries sent; a reply is applied only if its captured number still equals this,
     * e.g. if edits 1 and 2 are sent and reply 1 arrives last, 1 != 2 and it is dropped.
     */
    private var mQuerySeq = 0

    /**
     * Returns 0 because the layout comes from the view binding inflated in setContentLayout.
     */
    override fun getLayoutResId(): Int = 0;
    override fun setContentLayout() {
        mBinding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.editText.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable) {
                    val getDb = editable.toString()
                    val userToken = MMKVUtils.getString("user_token", "")
                    val textDeviceId = UserServiceProvider.getUniqueDeviceId()
                    val seq = ++mQuerySeq
                    // One request is sent per edit, including when the text is cleared, and the
                    // result of the latest edit replaces the whole list.
                    AssisGetDb.Select(getDb,userToken,textDeviceId){
                        runOnUiThread { if (seq == mQuerySeq) mAdapter.setList(it) }
                    }
                }
        })
        mBinding.qxTv.setOnClickListener {
            finish()
        }
    }

    /**
     * Assigned in initData; every search reply calls setList on it, so it must be set before the
     * first reply arrives.
     */
    private lateinit var mAdapter: AccountAdapter
    override fun initData() {
        mAdapter = AccountAdapter(this)
        mBinding.recyclerView?.let {
            it.adapter = mAdapter
            it.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            // Draws a 1dp light divider between result rows.
            it.divider(color = Color.parseColor("#F3F5F9"), height = dp2px(1f), false)
            (it.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            (it.itemAnimator as SimpleItemAnimator).changeDuration = 0
        }

        mAdapter.setOnItemClick{
            val intent = Intent(this, HelpCenterActivity::class.java)
            intent.putExtra("title", it.title)
            // The whole clicked item goes under the "Db" key, next to its title.
            intent.putExtra("Db", it as Serializable)
            startActivity(intent)
        }

    }
}
