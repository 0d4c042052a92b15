/*
 * Builds the assist screen. initView fills two fixed rows of three entries each from
 * HttpInstrucionsDb, and tapping one opens DetailsActivity with a URL made from a base address
 * plus that entry's id. The other rows open search, instructions, Q&A, feedback or the home page.
 * getDb then loads a list whose callback builds a horizontal title strip and a ViewPager2 of
 * AccountFragment pages from the same items. The selected page index is kept in num and survives
 * recreation through the saved-state bundle.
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
import androidx.viewpager2.widget.ViewPager2
import com.evtalia.common.constant.getURL_HOW_TO_USE_INFO_ACTION
import com.evtalia.common.constant.getURL_HOW_TO_USE_INFO_CONDITION
import com.evtalia.common.provider.UserServiceProvider
import com.evtalia.framework.adapter.ViewPage2FragmentAdapter
import com.evtalia.framework.base.BaseActivity
import com.evtalia.framework.ext.divider
import com.evtalia.framework.ext.dp2px
import com.evtalia.framework.utils.MMKVUtils
import com.evtalia.main.databinding.ActivityAssistBinding
import com.evtalia.main.ui.adapter.assist.AccountTitleAdapter
import com.evtalia.main.ui.adapter.instructions.HttpInstrucionsDb
import com.evtalia.main.ui.fragment.assist.AccountFragment
import com.evtalia.main.utils.http.AssisGetDb
import me.jessyan.autosize.internal.CancelAdapt

/**
 * Implementing CancelAdapt excludes this activity from AutoSize screen adaptation.
 */
class AssistActivity : BaseActivity() , CancelAdapt {
    private lateinit var mBinding: ActivityAssistBinding

    private var mFragmentAdapter: ViewPage2FragmentAdapter? = null
    private val mArrayTabFragment = SparseArray<Fragment>()
    /**
     * Index of the selected category page. It is passed to getDb as the request type, given to the
     * title adapter, and saved across recreation.
     */
    private var num = 0
    override fun setContentLayout() {
        mBinding = ActivityAssistBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    override fun initView(savedInstanceState: Bundle?) {

        // The entries are read once here; their ids are captured by the click lambdas below.
        val db4 = HttpInstrucionsDb.getDb4(0)
        val db41 = HttpInstrucionsDb.getDb4(1)
        val db42 = HttpInstrucionsDb.getDb4(2)
        mBinding.tjTv1.text = db4.name
        mBinding.tjTv2.text = db41.name
        mBinding.tjTv3.text = db42.name
        val db5 = HttpInstrucionsDb.getDb5(0)
        val db51 = HttpInstrucionsDb.getDb5(1)
        val db52 = HttpInstrucionsDb.getDb5(2)
        mBinding.jgTv1.text = db5.name
        mBinding.jgTv2.text = db51.name
        mBinding.jgTv3.text = db52.name
        mBinding.ivBack.setOnClickListener {
            finish()
        }

        mBinding.tvRecycleBin.setOnClickListener {
            startActivity(Intent(this,SearchActivity::class.java))
        }

        mBinding.tvRecycleBin1.setOnClickListener {
            startActivity(Intent(this,SearchActivity::class.java))
        }


        mBinding.xsLi.setOnClickListener {
            HomePageActivity.startIntent(this,1)
        }

        mBinding.syLi.setOnClickListener {
            startActivity(Intent(this,InstructionsActivity::class.java))
        }

        mBinding.cjLi.setOnClickListener {
            val intent = Intent(this, QaActivity::class.java)
            intent.putExtra("NUM", 0)
            startActivity(intent)
        }

        mBinding.yjLi.setOnClickListener {
            startActivity(Intent(this,FeedBackActivity::class.java))
        }
        mBinding.yjTv.setOnClickListener {
            startActivity(Intent(this,FeedBackActivity::class.java))
        }
        mBinding.gdTv.setOnClickListener {
            startActivity(Intent(this,InstructionsActivity::class.java))
        }

        mBinding.tjLi.setOnClickListener {
            startActivity(Intent(this,InstructionsActivity::class.java))
        }

        mBinding.tjTv1.setOnClickListener {
            val intent = Intent(this, DetailsActivity::class.java)
            // The extra is a full URL: the condition base address followed by the id, so an id of
            // 7 gives the base plus "7".
            intent.putExtra("db", getURL_HOW_TO_USE_INFO_CONDITION() + db4.id)
            startActivity(intent)
        }

        mBinding.tjTv2.setOnClickListener {
            val intent = Intent(this, DetailsActivity::class.java)
            intent.putExtra("db", getURL_HOW_TO_USE_INFO_CONDITION() + db41.id)
            startActivity(intent)
        }

        mBinding.tjTv3.setOnClickListener {
            val intent = Intent(this, DetailsActivity::class.java)
            intent.putExtra("db", getURL_HOW_TO_USE_INFO_CONDITION() + db42.id)
            startActivity(intent)
        }

        mBinding.jgLi.setOnClickListener {
            startActivity(Intent(this,InstructionsActivity::class.java))
        }

        mBinding.jgTv1.setOnClickListener {
            val intent = Intent(this, DetailsActivity::class.java)
            // Same pattern as above, but using the action base address instead of the condition
            // one.
            intent.putExtra("db", getURL_HOW_TO_USE_INFO_ACTION() + db5.id)
            startActivity(intent)
        }

        mBinding.jgTv2.setOnClickListener {
            val intent = Intent(this, DetailsActivity::class.java)
            intent.putExtra("db", getURL_HOW_TO_USE_INFO_ACTION() + db51.id)
            startActivity(intent)
        }

        mBinding.jgTv3.setOnClickListener {
            val intent = Intent(this, DetailsActivity::class.java)
            intent.putExtra("db", getURL_HOW_TO_USE_INFO_ACTION() + db52.id)
            startActivity(intent)
        }


        // Swiping is disabled, so pages change only through title clicks in getDb.
        mBinding.viewPager.isUserInputEnabled = false


    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved under the same "NUM" key that onRestoreInstanceState reads back.
        outState.putInt("NUM", num)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Reloads using the restored index so the strip and pager reopen on the same page.
        num = savedInstanceState.getInt("NUM")
        getDb(num)
    }

    override fun initData() {
        getDb(num)
    }

    /**
     * Sends the stored token (empty if absent), the device id and type. The callback is moved onto
     * the UI thread because it touches views.
     */
    private fun getDb(type: Int) {
        AssisGetDb.commonProblem(
            MMKVUtils.getString("user_token", ""),
            UserServiceProvider.getUniqueDeviceId(), type
        ) {
            runOnUiThread {
                // The adapter receives num so it can mark the currently selected title.
                val adapter = AccountTitleAdapter(this, num)
                mBinding.recyclerView.adapter = adapter
                mBinding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
                // Adds white 15dp spacing between titles. The casts below assume the default
                // SimpleItemAnimator; turning off change animations keeps a re-selected title from
                // flashing.
                mBinding.recyclerView.divider(Color.parseColor("#ffffff"),
                    dp2px(15F), false)
                (mBinding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                (mBinding.recyclerView.itemAnimator as SimpleItemAnimator).changeDuration = 0
                adapter.setList(it)
                // Receives the clicked position, moves the pager there and records it in num for
                // saving.
                adapter.setOnItemClick { _, num ->
                    mBinding.viewPager.currentItem = num
                    this.num = num
                }
                // Creates one AccountFragment per item, keyed by position; a list of three yields
                // keys 0, 1 and 2. On a repeated load, SparseArray.append falls back to put for
                // existing keys, so those keys get new fragments.
                for (item in it.indices) {
                    val file = it[item].title
                    val id = it[item].id
                    mArrayTabFragment.append(item, AccountFragment.newInstance(file,id,item))
                }
                // On the first load mFragmentAdapter is still null and this call is skipped;
                // initTab then builds a fresh adapter over the array.
                mFragmentAdapter?.setData(mArrayTabFragment)
                initTab()
                // The start page is num when it is nonzero, otherwise the "type" extra. For
                // example, num 0 with type 2 opens page 2, while num 3 opens page 3.
                mBinding.viewPager.setCurrentItem(if (num != 0) num else intent.getIntExtra("type", 0), false)

            }
        }
    }

    private fun initTab() {
        mFragmentAdapter = ViewPage2FragmentAdapter(supportFragmentManager, lifecycle, mArrayTabFragment)
        mBinding.viewPager.adapter = mFragmentAdapter
        // With the default limit, neighbouring pages are not created ahead of time.
        mBinding.viewPager.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
    }

    /**
     * Returns 0 because the layout is set through view binding in setContentLayout.
     */
    override fun getLayoutResId(): Int {
        return 0
    }
}
