/*
 * Shows a web page whose address arrives in the "db" intent extra, with a back button that closes
 * the screen and two views that both open SearchActivity.
 */
package com.evtalia.main.ui

import android.content.Intent
import android.os.Bundle

import com.evtalia.framework.base.BaseActivity
import com.evtalia.main.databinding.ActicityDetailsBinding

import me.jessyan.autosize.internal.CancelAdapt

class DetailsActivity : BaseActivity(), CancelAdapt {

    private lateinit var mBinding: ActicityDetailsBinding

    override fun setContentLayout() {
        mBinding=ActicityDetailsBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.ivBack.setOnClickListener { finish() }
        mBinding.tvRecycleBin.setOnClickListener {
            startActivity(Intent(this, SearchActivity::class.java))
        }
        mBinding.tvRecycleBin1.setOnClickListener {
            startActivity(Intent(this, SearchActivity::class.java))
        }
       // When the "db" extra is absent, getStringExtra returns null and the web view is left
       // without a page loaded.
       val db = getIntent().getStringExtra("db")
        db?.let { mBinding.webView.loadUrl(it) }
    }

    override fun getLayoutResId(): Int {
        return 0
    }
}
