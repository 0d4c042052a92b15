/*
 * Shows the user's cloud program list in a RecyclerView, loads it in pages through
 * Program.setIndex, and lets the user delete, share or copy entries to local storage. getDb drives
 * paging: the id field carries the cursor, and the limit field doubles as a flag, so a request is
 * made only while the last page came back with count 100. Two LiveBundle listeners registered in
 * initView switch the adapter in and out of selection mode, or reset paging and reload from the
 * first page. In selection mode the bottom bar acts on every checked item, while the per-item
 * popup acts on one entry.
 */
package com.evtalia.main.ui.fragment

import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.ThreadUtils
import com.evtalia.drivers.photograph.LiveBundle
import com.evtalia.drivers.photograph.MsgListener
import com.evtalia.framework.base.BaseDataBindFragment
import com.evtalia.framework.ext.dividerGridSpace
import com.evtalia.framework.ext.divider
import com.evtalia.framework.ext.dp2px
import com.evtalia.framework.ext.gone
import com.evtalia.framework.ext.visible
import com.evtalia.framework.toast.TipsToast
import com.evtalia.main.adapter.data.ProgramDatas
import com.evtalia.main.adapter.util.DaNumUtil
import com.evtalia.main.adapter.util.ProgramUtil
import com.evtalia.main.databinding.FragmentProgramListBinding
import com.evtalia.main.dialog.BaseDiaLog
import com.evtalia.main.dialog.ShowDialogUtils
import com.evtalia.main.ui.adapter.CloudsAdapter
import com.evtalia.main.ui.fragment.util.SetDb
import com.evtalia.main.utils.http.GetInterface
import com.evtalia.main.utils.http.OkHttpInterfaces
import com.evtalia.main.utils.http.Program

/**
 * 云盘
 */
class CloudsFragment : BaseDataBindFragment<FragmentProgramListBinding>() {
    /**
     * id is sent with every page request and replaced by the next last_id each response returns. A
     * request with id "0" replaces the list; any other id appends to it.
     */
    lateinit var mAdapter: CloudsAdapter
    var id: String = "0"
    /**
     * limit is "100" only while more pages may exist. getDb writes the last response's count here,
     * so a page of 37 leaves "37" and the next getDb call skips the request. Every reload resets
     * it to "100" together with id.
     */
    var limit: String = "100"

    companion object {
        /**
         * Stores the title under "list" and i under "id" in the arguments Bundle, so both survive
         * fragment recreation.
         */
        fun newInstance(title: String, i: Int): CloudsFragment {
            val fragment = CloudsFragment()
            val bundle = Bundle()
            bundle.putString("list", title)
            bundle.putInt("id", i)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Pull-to-refresh is off, so only load-more paging is used. First-page reloads come from
        // the Clouds message or a batch delete.
        mBinding?.swr?.setEnableRefresh(false)
        mBinding?.viewEmptyData?.setText("您还没有上传程序\n赶快去上传程序吧~~")
        LiveBundle.getInstance().addSimpleMsgListener("ProgramManage",object : MsgListener.SimpleMsgListener<Any>() {
            override fun onTagMsg(tag: String?, msg: Any?) {
            }
            override fun onMsg(any: Any?) {
                // The message must be a String tag. "1" leaves selection mode and "2" enters it,
                // and each rebuilds the list through ProgramUtil.getDb1 with the opposite flag.
                val tag=any as String
                if (tag == "1") {//管理
                    mAdapter!!.selectMode = false
                    mAdapter!!.setList(ProgramUtil.getDb1(mAdapter!!.getList(),true))
                    mBinding?.li1?.visibility = View.GONE
                    // If the select-all box was checked, unchecking it from code fires its change
                    // listener, which passes false to ProgramUtil.getClouds.
                    mBinding?.cbAlarmCar?.isChecked=false
                } else if (tag == "2") {//管理
                    mAdapter!!.selectMode = true
                    mAdapter!!.setList(ProgramUtil.getDb1(mAdapter!!.getList(),false))
                    mBinding?.li1?.visibility = View.VISIBLE
                    mBinding?.cbAlarmCar?.isChecked=false
                }
            }
        })

        LiveBundle.getInstance().addSimpleMsgListener("Clouds",object : MsgListener.SimpleMsgListener<Any>() {
            override fun onTagMsg(tag: String?, msg: Any?) {
            }
            override fun onMsg(any: Any?) {
                val tag=any as String
                if (tag == "1") {//管理
                    // Both fields must be reset: if limit were left at a short page count, getDb
                    // would send no request at all.
                    id = "0"
                    limit = "100"
                    getDb(false)
                    mBinding?.li1?.visibility = View.GONE
                    mBinding?.cbAlarmCar?.isChecked=false
                }
            }
        })

        // Each load-more gesture fetches the next page with the current cursor. Once limit is no
        // longer "100", getDb only turns load-more off.
        mBinding?.swr?.setOnLoadMoreListener {
            getDb(false)
        }
    }

    override fun initData() {
        // The adapter is created here, and the initView listeners and all the click handlers below
        // dereference it.
        mAdapter = CloudsAdapter(getActivity())
        mBinding?.recyclerView?.apply {
            adapter = mAdapter
            // Landscape uses a two-column grid with spacing 10. Any other orientation uses a
            // single vertical list separated by transparent 12dp dividers.
            when (resources.configuration?.orientation) {//判断当前横竖屏
                Configuration.ORIENTATION_LANDSCAPE -> {
                    layoutManager = GridLayoutManager(getActivity(), 2, RecyclerView.VERTICAL, false)
                    dividerGridSpace(2, 10f, true)
                }
                else -> {
                    mBinding?.recyclerView?.layoutManager = LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false)
                    divider(Color.parseColor("#00000000"), dp2px(12f), isReverseLayout = false)
                }
            }
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            // 改动画间隔时间
            (itemAnimator as SimpleItemAnimator).changeDuration=0
        }

        // onClick1 opens a per-item popup and onClick2 copies one entry. Both receive the tapped
        // ProgramDatas.
        mAdapter.setOnItemClickCallback(object : CloudsAdapter.CloudsBack {
            override fun onClick1(item: ProgramDatas, view: View, p: Int) {
                // The first popup action opens the share popup with empty handlers. The second
                // asks for delete confirmation in dialog type "5", which shows the app name.
                ShowDialogUtils.showBottomPopup(view, requireActivity(), {
                    ShowDialogUtils.showWXSharePopup(mBinding!!.root, requireActivity(), {
                    }, {
                    }, {
                    })
                }, {
                    var dia = BaseDiaLog(getActivity(), "5", item.lcAppDb.appName)
                    dia.show()
                    dia.setGetDb(object : BaseDiaLog.getDb {
                        override fun getDb() {
                            Program.setDelete(item.id, object : OkHttpInterfaces {
                                override fun SucceedData(str: String) {
                                    // Only a response of exactly "200" counts as deleted. Any
                                    // other string keeps the item and shows a failure toast.
                                    if (str=="200"){
                                        // p is the position captured when the popup opened.
                                        ThreadUtils.runOnUiThread {
                                            // Removal and the empty-view toggle run through
                                            // ThreadUtils.runOnUiThread, because views must only
                                            // be touched on the UI thread.
                                            mAdapter!!.getList().removeAt(p)
                                            mAdapter!!.notifyDataSetChanged()
                                            if (mAdapter!!.getList().isEmpty()){
                                                mBinding?.viewEmptyData?.visible()
                                            }else{
                                                mBinding?.viewEmptyData?.gone()
                                            }
                                        }
                                    }else{
                                        TipsToast.showTips("删除失败")
                                    }
                                }
                            })
                        }
                    })
                },{}, 1)
            }

            override fun onClick2(db: ProgramDatas) {
                var db1=SetDb()
                // Passes the item's lcAppDb and the current activity to
                // SetDb.treasureVaultToLocalProgram; no result is read back.
                db1.treasureVaultToLocalProgram(requireActivity(),db.lcAppDb)
            }
        })

        mBinding?.tvDel?.setOnClickListener {
            // A result of "0" from DaNumUtil.getNum2 blocks the action with a prompt to select
            // programs. Otherwise the same value is shown in dialog type "6".
            if (DaNumUtil.getNum2(mAdapter!!.getList()).equals("0")){
                TipsToast.showTips("请选择程序")
            }else{
                var dia = BaseDiaLog(getActivity(), "6", DaNumUtil.getNum2(mAdapter!!.getList()))
                dia.show()
                dia.setGetDb(object : BaseDiaLog.getDb {
                    override fun getDb() {
                        val arrayList = mAdapter!!.getList()
                        val size = arrayList.size
                        // One delete request is sent per checked item, and their responses are not
                        // examined.
                        for (i in 0 until size) {
                            val single = arrayList[i]
                            if (single.isChecked) {
                                Program.setDelete(single.id, object : OkHttpInterfaces {
                                    override fun SucceedData(str: String) {
                                    }
                                })
                            }
                        }
                        // The first-page reload runs on a fixed 500 ms delay, independent of when
                        // the delete responses arrive.
                        var handler = Handler()
                        handler.postDelayed({
                            //自己的云盘刷新
                            id = "0"
                            limit = "100"
                            getDb(false)
                        }, 500)
                    }
                })
            }
        }


        mBinding?.tvSc?.setOnClickListener {
            if (DaNumUtil.getNum2(mAdapter!!.getList()).equals("0")){
                TipsToast.showTips("请选择程序")
            }else{
                val arrayList = mAdapter!!.getList()
                val size = arrayList.size
                // Each checked item is copied separately with a new SetDb, in list order.
                for (i in 0 until size) {
                    val single = arrayList[i]
                    if (single.isChecked) {
                        var db=SetDb()
                        db.treasureVaultToLocalProgram(requireActivity(),single.lcAppDb)
                    }
                }
            }
        }

        // Passes the select-all state to ProgramUtil.getClouds with the list and adapter. This
        // also happens when the box is unchecked from code.
        mBinding?.cbAlarmCar?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                ProgramUtil.getClouds(mAdapter!!.getList(),mAdapter!!,true)
            } else {
                ProgramUtil.getClouds(mAdapter!!.getList(),mAdapter!!,false)
            }
        }

        // Initial load: id "0" and limit "100" make this a first-page request.
        getDb(false)
    }

    /**
     * selectMode is applied to the adapter whenever a page lands. Every caller here passes false,
     * so every load leaves the adapter out of selection mode.
     */
    fun getDb(selectMode: Boolean) {
        // When limit is below a full page, no request is made. Load-more is disabled and the
        // pending load-more is finished, so the footer does not keep spinning.
        if (limit.equals("100")){
            Program.setIndex(id,limit,object : GetInterface {
                override fun getDb(id: String, limit: String, count:Int, list: MutableList<ProgramDatas>?) {
                    // The callback's limit is the server's next last_id: the next page's cursor.
                    this@CloudsFragment.id=limit
                    // Storing count as limit gates the next call: a count of 100 gives "100", so
                    // another page may be fetched; a count of 37 gives "37", so paging stops.
                    this@CloudsFragment.limit=count.toString()
                    // This id is the callback's own parameter, which shadows the field. It decides
                    // whether the page replaces the list or extends it.
                    if (id.equals("0")){
                        ThreadUtils.runOnUiThread {
                            mAdapter!!.selectMode = selectMode
                            mAdapter!!.setList(list)

                            // The empty-data view is updated only after a replacing load; appended
                            // pages never change it.
                            if (mAdapter!!.getList().isEmpty()){
                                mBinding?.viewEmptyData?.visible()
                            }else{
                                mBinding?.viewEmptyData?.gone()
                            }
                            mBinding?.swr?.finishLoadMore()
                            // Load-more stays enabled only when a full page of 100 came back.
                            mBinding?.swr?.setEnableLoadMore(count == 100)
                        }
                    }else{
                        ThreadUtils.runOnUiThread {
                            mAdapter!!.selectMode = selectMode
                            // On append, list is asserted non-null, while the replace branch
                            // passes it to setList as is.
                            mAdapter!!.add(list!!)
                            mBinding?.swr?.finishLoadMore()
                            mBinding?.swr?.setEnableLoadMore(count == 100)
                        }
                    }
                }
            })
        }else{
            mBinding?.swr?.setEnableLoadMore(false)
            mBinding?.swr?.finishLoadMore()
        }
    }

}
