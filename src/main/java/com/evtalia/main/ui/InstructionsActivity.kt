/*
 * Shows usage instructions as two linked lists. recyclerView1 holds the groups from
 * HttpInstrucionsDb.getDb3, and picking a group fills recyclerView2 with that group's entries.
 * Selecting an entry builds a page URL from its info flag and id. In portrait the URL is passed to
 * DetailsActivity, and in landscape it loads into the page's own webView. getDb1 runs last in
 * initData, once both adapters exist, because getDb2 writes into mAdapter2.
 */
package com.evtalia.main.ui

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.evtalia.common.constant.URL_HOW_TO_USE_INFO_ACTION
import com.evtalia.common.constant.URL_HOW_TO_USE_INFO_CONDITION
import com.evtalia.framework.base.BaseActivity
import com.evtalia.framework.ext.divider
import com.evtalia.framework.ext.dp2px
import com.evtalia.main.databinding.ActivityInstructionsBinding
import com.evtalia.main.ui.adapter.instructions.HttpInstrucionsDb
import com.evtalia.main.ui.adapter.instructions.Instructions1Adapter
import com.evtalia.main.ui.adapter.instructions.Instructions2Adapter
import com.evtalia.main.ui.adapter.instructions.SyDatas
import me.jessyan.autosize.internal.CancelAdapt

class InstructionsActivity : BaseActivity(), CancelAdapt {


    private lateinit var mBinding: ActivityInstructionsBinding

    private lateinit var mAdapter1: Instructions1Adapter

    private lateinit var mAdapter2: Instructions2Adapter

    override fun setContentLayout() {
        mBinding = ActivityInstructionsBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    override fun getLayoutResId(): Int {
        return 0
    }

    override fun initView(savedInstanceState: Bundle?) {

        mBinding.ivBack.setOnClickListener {
            finish()
        }

        // Both search entries open the same SearchActivity.
        mBinding.tvRecycleBin.setOnClickListener {
            startActivity(Intent(this, SearchActivity::class.java))
        }

        mBinding.tvRecycleBin1.setOnClickListener {
            startActivity(Intent(this, SearchActivity::class.java))
        }


    }


    override fun initData() {

        mAdapter1 = Instructions1Adapter(this)
        mBinding.recyclerView1.adapter = mAdapter1
        mBinding.recyclerView1.layoutManager = LinearLayoutManager(this)
        // Both lists get the same 1dp divider colour and no change animation. The casts rely on
        // the default animator being a SimpleItemAnimator, and turning change animations off keeps
        // refreshed rows from cross-fading.
        mBinding.recyclerView1.divider(Color.parseColor("#F3F5F9"), dp2px(1f), false)
        (mBinding.recyclerView1.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        (mBinding.recyclerView1.itemAnimator as SimpleItemAnimator).changeDuration = 0
        mAdapter1.setOnItemClick {
            getDb2(it.listDb)
        }

        mAdapter2 = Instructions2Adapter(this)
        mBinding.recyclerView2.adapter = mAdapter2
        mBinding.recyclerView2.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView2.divider(Color.parseColor("#F3F5F9"), dp2px(1f), false)
        (mBinding.recyclerView2.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        (mBinding.recyclerView2.itemAnimator as SimpleItemAnimator).changeDuration = 0
        mAdapter2.setOnItemClick {
            // 竖屏打开详情页，横屏直接在页内WebView中加载
            if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                val intent = Intent(this, DetailsActivity::class.java)
                // Entries with info "1" use the condition URL and all others use the action URL.
                // For example, info "1" with id 7 sends URL_HOW_TO_USE_INFO_CONDITION followed by
                // 7 under the "db" extra.
                if (it.info.equals("1")) {
                    intent.putExtra("db", URL_HOW_TO_USE_INFO_CONDITION + it.id)
                } else {
                    intent.putExtra("db", URL_HOW_TO_USE_INFO_ACTION + it.id)
                }
                startActivity(intent)
            } else {
                if (it.info.equals("1")) {
                    // In landscape the chosen page is kept in url and shown in the in-page webView
                    // instead of opening a new screen.
                    url = URL_HOW_TO_USE_INFO_CONDITION + it.id
                } else {
                    url = URL_HOW_TO_USE_INFO_ACTION + it.id
                }
                mBinding.webView.loadUrl(url)
            }
        }

        getDb1()

    }


    fun getDb1() {
        val dd = HttpInstrucionsDb.getDb3()
        mAdapter1.setList(dd)
        // Index 1 shows the second group's entries by default, so getDb3 must return at least two
        // groups.
        getDb2(dd[1].listDb)
    }

    fun getDb2(name: List<SyDatas>) {
        mAdapter2.setList(name)
        // In portrait only the list is updated, and details open on tap. In landscape the first
        // entry's page loads at once, and an empty list leaves the current page in place.
        if (resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT) {
            if (name.isNotEmpty()) {
                if (name[0].info.equals("1")) {
                    url = URL_HOW_TO_USE_INFO_CONDITION + name[0].id
                } else {
                    url = URL_HOW_TO_USE_INFO_ACTION + name[0].id
                }
                mBinding.webView.loadUrl(url)
            }
        }
    }

}
