/*
 * Binds one draft row: the name, a type label, the update date formatted as yyyy-MM-dd, and a
 * selection checkbox whose state is stored in each DraftData's isChecked. It then reads the
 * draft's programmingList JSON into ProgrammingAreaMultipleEntity objects. The icons that
 * LcDbUtil.getIc derives from them are shown in a horizontal RecyclerView nested in the row. Parse
 * failures only print a stack trace and leave the icon input null, so the bind still completes.
 */
package com.evtalia.main.ui.adapter

import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.evtalia.framework.ext.gson
import com.evtalia.interpreter.db.DraftBoxDb
import com.evtalia.interpreter.db.LcAppDb
import com.evtalia.main.R
import com.evtalia.main.adapter.IconAdapters
import com.evtalia.main.adapter.data.DraftData
import com.evtalia.main.ui.adapter.multiitem.ProgrammingAreaMultipleEntity

class DraftBoxAdapter: BaseQuickAdapter<DraftData,BaseViewHolder>(R.layout.item_draft_box){
    // whether the selection checkboxes are shown
    var selectMode=false
    override fun convert(holder: BaseViewHolder, item: DraftData) {
        holder.setText(R.id.tv_name,item.db.appName)
        // A non-empty typeDes is used as the label; otherwise the label is
        // LcAppDb.getTypeStr(type) followed by "创建".
        if (!item.db.typeDes.isNullOrEmpty()){
            holder.setText(R.id.tv_app_type,item.db.typeDes)
        }else{
            holder.setText(R.id.tv_app_type,LcAppDb.getTypeStr(item.db.type)+"创建")
        }
        holder.setText(R.id.tv_build_time,"${TimeUtils.millis2String(item.db.updateTime,TimeUtils.getSafeDateFormat("yyyy-MM-dd"))}")
        val cbSelected=holder.getView<CheckBox>(R.id.cb_selected)
        if (selectMode){
            cbSelected.visibility=View.VISIBLE
        }else{
            cbSelected.visibility=View.GONE
        }
        // The listener is detached first because this holder may be recycled; setting isChecked
        // would otherwise fire the previous item's listener and overwrite that item's flag.
        cbSelected.setOnCheckedChangeListener(null)
        cbSelected.isChecked=item.isChecked
        // Writes the checkbox state back into item.isChecked so later binds restore it.
        cbSelected.setOnCheckedChangeListener { buttonView, isChecked ->
            item.isChecked=isChecked
        }
        // item.db is serialized and read back as a DraftBoxDb so that its programmingList string
        // can be read.
        val json=GsonUtils.toJson(item.db)
        var programmingList:List<ProgrammingAreaMultipleEntity>?=null
        val draftBoxDb:DraftBoxDb?= runCatching {
            gson(true).fromJson<DraftBoxDb>(json,object : TypeToken<DraftBoxDb>() {}.type)
        }.onFailure {
            it.printStackTrace()
        }.getOrNull()
        if (draftBoxDb!=null&&draftBoxDb.programmingList!=null){
            programmingList=runCatching {
                gson(true).fromJson<List<ProgrammingAreaMultipleEntity>>(draftBoxDb.programmingList,object : TypeToken<List<ProgrammingAreaMultipleEntity>>() {}.type)
            }.onFailure {
                it.printStackTrace()
            }.getOrNull()
        }

        // A new layout manager and a new IconAdapters are attached on every bind, and
        // programmingList may still be null when it is passed to getIc.
        var manager=LinearLayoutManager(context,RecyclerView.HORIZONTAL,false)
        holder.getView<RecyclerView>(R.id.recycler_view).layoutManager=manager
        var ic=LcDbUtil.getIc(programmingList)
        var adapter=IconAdapters(context)
        holder.getView<RecyclerView>(R.id.recycler_view).adapter=adapter
        adapter.setList(ic)
    }
}
