/*
 * Shows a question-and-answer screen with a horizontal strip of titles and a ViewPager2 holding
 * one UsageFragment per title. The titles come from AssisGetDb.commonProblem. The selected index
 * num comes from the "NUM" extra, changes on title clicks, and survives state saving. Each load
 * rebuilds both adapters on the UI thread and then moves the pager to num.
 */
package com.evtalia.main.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.evtalia.common.provider.UserServiceProvider
import com.evtalia.framework.adapter.ViewPage2FragmentAdapter
import com.evtalia.framework.base.BaseActivity
import com.evtalia.framework.ext.divider
import com.evtalia.framework.ext.dp2px
import com.evtalia.framework.utils.MMKVUtils
import com.evtalia.main.databinding.QaActivityBinding
import com.evtalia.main.ui.adapter.assist.AccountTitleAdapter
import com.evtalia.main.ui.fragment.assist.UsageFragment
import com.evtalia.main.utils.http.AssisGetDb
import me.jessyan.autosize.internal.CancelAdapt

class QaActivity : BaseActivity(), CancelAdapt {
    /**
     * Selected title index, used both to highlight the title and as the pager position.
     */
    private var num = 0
    private lateinit var mBinding: QaActivityBinding
    private var mFragmentAdapter: ViewPage2FragmentAdapter? = null
    /**
     * Keyed by title position and shared with ViewPage2FragmentAdapter, so position i in the strip
     * is page i in the pager.
     */
    private val mArrayTabFragment = SparseArray<Fragment>()

    override fun setContentLayout() {
        mBinding = QaActivityBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    override fun initView(savedInstanceState: Bundle?) {

        // Without the extra, the first title (0) is selected.
        num = intent.getIntExtra("NUM", 0)

        mBinding.ivBack.setOnClickListener { finish() }
        mBinding.tvRecycleBin.setOnClickListener {
            this@QaActivity.startActivity(Intent(this@QaActivity, SearchActivity::class.java))
        }
        mBinding.tvRecycleBin1.setOnClickListener {
            this@QaActivity.startActivity(Intent(this@QaActivity, SearchActivity::class.java))
        }
        // Swiping is disabled, so pages change only through title clicks.
        mBinding.viewPager.isUserInputEnabled = false

    }
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("NUM", num) //保存选择过的Fragment
    }
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Reloads with the saved index so the rebuilt pager lands on the page that was last
        // chosen.
        num=savedInstanceState.getInt("NUM")
        getDb(num)
    }
    override fun initData() {
        getDb(num)
    }

    private fun getDb(num1: Int) {
        // Sends the stored token (empty if none was saved), the device id and the index; the
        // callback receives the title list.
        AssisGetDb.commonProblem(
            MMKVUtils.getString("user_token", ""),
            UserServiceProvider.getUniqueDeviceId(),
            num1){
            // All view work in the callback is posted to the UI thread.
            runOnUiThread {
                val adapter = AccountTitleAdapter(this, num)
                mBinding.recyclerView.adapter = adapter
                mBinding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

                mBinding.recyclerView.divider(Color.parseColor("#ffffff"), dp2px(15f), false)
                (mBinding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                (mBinding.recyclerView.itemAnimator as SimpleItemAnimator).changeDuration = 0
                adapter.setList(it)
                adapter.setOnItemClick { _, i ->
                    mBinding.viewPager.setCurrentItem(i)
                    num = i //记录选择过得num
                }
                // With three items, keys 0, 1 and 2 are filled, matching the click indexes that
                // setCurrentItem receives.
                for (i in 0 until it.size) {
                    val title = it[i].title
                    val id = it[i].id
                    mArrayTabFragment.append(i, UsageFragment.newInstance(title, id))
                }
                // On the first load mFragmentAdapter is still null, so this does nothing and
                // initTab builds the adapter.
                mFragmentAdapter?.setData(mArrayTabFragment)
                initTab()
                mBinding.viewPager.setCurrentItem(num)
            }
        }
    }

    private fun initTab() {
        mFragmentAdapter = ViewPage2FragmentAdapter(supportFragmentManager, lifecycle, mArrayTabFragment)
        mBinding.viewPager.adapter = mFragmentAdapter
        // -1 is ViewPager2's default limit, which leaves page caching to RecyclerView.
        mBinding.viewPager.offscreenPageLimit = -1

    }

    /**
     * The layout is set through view binding in setContentLayout, so no resource id is returned.
     */
    override fun getLayoutResId(): Int {
        return 0
    }

}
