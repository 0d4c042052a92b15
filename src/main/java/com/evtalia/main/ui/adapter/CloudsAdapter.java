/*
 * Binds program records to rows of a list and forwards row actions to a caller. The adapter owns
 * its own ArrayList: setList replaces its contents and add appends to it, and both redraw every
 * row. Clicks on the delete icon and the download button go to the single CloudsBack set by
 * setOnItemClickCallback. Checkbox changes are written straight into the row's ProgramDatas. Each
 * row's icon strip is built from LcDbUtil.getDb and shown by a new IconAdapter.
 */
package com.evtalia.main.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.evtalia.interpreter.db.LcAppDb;
import com.evtalia.main.R;
import com.evtalia.main.adapter.data.ProgramDatas;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one row per program: name, type label, last update date, a horizontal strip of its icons,
 * a delete icon and a download button. selectMode controls whether the selection checkboxes are
 * shown.
 */
public class CloudsAdapter extends RecyclerView.Adapter<CloudsAdapter.Holder> {
    /**
     * Public, and getList returns this same instance, so outside edits change what the adapter
     * holds but are only redrawn after a notify call.
     */
    public ArrayList<ProgramDatas> list = new ArrayList<>();
    /**
     * Read only while binding, so after changing it the caller must notify the adapter before
     * visible rows show or hide their checkboxes.
     */
    public boolean selectMode = false;
    private CloudsBack callback1;
    public Context context;

    public CloudsAdapter(Context mContext) {
        this.context = mContext;
    }

    /**
     * The argument's items are copied into the internal list, so later changes to the argument do
     * not reach the adapter.
     */
    public void setList(List<ProgramDatas> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void add(List<ProgramDatas> lis) {
        list.addAll(list.size(), lis);
        notifyDataSetChanged();
    }

    public ArrayList<ProgramDatas> getList() {
        return list;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        //返回的V实例
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycle_bin, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        //赋值
        ProgramDatas param = list.get(position);
        holder.tv_name.setText(param.getLcAppDb().getAppName());
        // A stored type description takes priority; otherwise the label is built from the numeric
        // type through LcAppDb.getTypeStr with the 创建 suffix.
        if (!TextUtils.isEmpty(param.lcAppDb.getTypeDes())) {
            holder.tv_app_type.setText(param.lcAppDb.getTypeDes());
        } else {
            holder.tv_app_type.setText(String.format("%s创建", LcAppDb.getTypeStr(param.lcAppDb.getType())));
        }

        holder.tv_build_time.setText(TimeUtils.millis2String(param.getLcAppDb().getUpdateTime(), TimeUtils.getSafeDateFormat("yyyy-MM-dd")));
        // selectMode applies to every row at once.
        if (selectMode) {
            holder.cb_selected.setVisibility(View.VISIBLE);
        } else {
            holder.cb_selected.setVisibility(View.GONE);
        }
        // The old listener is removed before setChecked, so restoring this row's state on a
        // recycled holder does not fire the previous row's listener and overwrite that row's
        // ProgramDatas.
        holder.cb_selected.setOnCheckedChangeListener(null);
        holder.cb_selected.setChecked(param.isChecked());
        holder.btn_recovery_program.setText("下载");
        holder.cb_selected.setOnCheckedChangeListener((compoundButton, b) -> {
            param.setChecked(b);
        });
        // The delete callback receives the row's data, the icon view and the position that was
        // current when this row was bound.
        holder.tv_del.setOnClickListener(view -> {
            if (callback1 != null) {
                callback1.onClick1(param, holder.tv_del, position);
            }
        });
        holder.btn_recovery_program.setOnClickListener(view -> {
            if (callback1 != null) {
                callback1.onClick2(param);
            }
        });

        // 控制布局摆放的方向（横向|竖向）
        LinearLayoutManager ms = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        holder.recycler_view.setLayoutManager(ms);

        // A new layout manager and IconAdapter are made on every bind, so a recycled row never
        // shows the icons of the row it was used for before.
        List<String> db = LcDbUtil.getDb(param.lcAppDb);
        IconAdapter ga = new IconAdapter(context);
        holder.recycler_view.setAdapter(ga);
        ga.setList(db);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickCallback(CloudsBack callback1) {
        this.callback1 = callback1;
    }

    /**
     * Caches the child views of one inflated item_recycle_bin layout, so binding needs no view
     * lookups.
     */
    static class Holder extends RecyclerView.ViewHolder {
        CheckBox cb_selected;
        TextView tv_name;
        TextView tv_app_type;
        ImageView tv_del;
        TextView tv_build_time;
        RecyclerView recycler_view;

        AppCompatButton btn_recovery_program;

        public Holder(View itemView) {
            super(itemView);
            //绑定控件
            cb_selected = (CheckBox) itemView.findViewById(R.id.cb_selected);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_app_type = (TextView) itemView.findViewById(R.id.tv_app_type);
            tv_del = (ImageView) itemView.findViewById(R.id.tv_del);
            tv_build_time = (TextView) itemView.findViewById(R.id.tv_build_time);
            recycler_view = (RecyclerView) itemView.findViewById(R.id.recycler_view);

            btn_recovery_program = (AppCompatButton) itemView.findViewById(R.id.btn_recovery_program);
        }
    }

    /**
     * onClick1 is fired by the delete icon and onClick2 by the download button; each call is made
     * only when a callback has been set.
     */
    public interface CloudsBack {
        void onClick1(ProgramDatas pos, View view, int position);

        void onClick2(ProgramDatas pos);

    }
}
