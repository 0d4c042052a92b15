/*
 * Binds blacklisted users to rows showing an avatar, a nickname and a checkbox that is visible
 * only in select mode. Each row's check state lives on its BlackListData item, so it survives view
 * recycling. Every toggle writes the new state back to the item and notifies the single registered
 * CallBack. The host reads the selection by going through getList, which returns the adapter's own
 * list.
 */
package com.evtalia.drivers.netmsg.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.evtalia.drivers.netmsg.data.BlackListData;
import com.evtalia.lib_drivers.R;

import java.util.ArrayList;
import java.util.List;

// 黑名单适配器
public class BlacklistAdapter extends RecyclerView.Adapter<BlacklistAdapter.Holder> {

    /**
     * Read only while binding, so a change shows on rows only after they are rebound.
     */
    public boolean selectMode = false;
    private Context context;
    private List<BlackListData> list = new ArrayList<>();
    private CallBack itemClickCallback;

    public BlacklistAdapter(Context context) {
        this.context = context;
    }

    /**
     * The caller's items are copied into the internal list, so later changes to the caller's list
     * object do not reach the adapter; every row is redrawn.
     */
    public void setList(List<BlackListData> addList) {
        list.clear();
        list.addAll(addList);
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.black_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position, List<Object> payloads) {
        BlackListData db = list.get(position);
        // The avatar skips the disk cache, is loaded at 720x1080, is circle-cropped, and falls
        // back to the launcher icon on error.
        Glide.with(context).load(db.getUserInfo().getFaceURL())
                //对图片缓存的数据源做了下说明，none是啥都不缓存
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                .override(720, 1080)
                .error(R.drawable.ic_launcher)
                .apply(RequestOptions.circleCropTransform())
                .into(holder.iv_head);
        holder.tvName.setText(db.getUserInfo().getNickname());

        if (selectMode) {
            holder.cb_selected.setVisibility(View.VISIBLE);
        } else {
            holder.cb_selected.setVisibility(View.GONE);
        }

        // Clears the listener of the recycled view first, so that setting the box below cannot
        // write into the item the view showed before or fire the callback.
        holder.cb_selected.setOnCheckedChangeListener(null);
        if (db.isChecked()) {
            holder.cb_selected.setChecked(true);
        } else {
            holder.cb_selected.setChecked(false);
        }

        // Captures this position's item, so a toggle updates exactly that item and then tells the
        // host.
        holder.cb_selected.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                db.setChecked(checked);
                if (itemClickCallback != null) {
                    itemClickCallback.onClick();
                }
            }
        });
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Returns the live internal list, not a copy.
     */
    public List<BlackListData> getList() {
        return list;
    }

    class Holder extends RecyclerView.ViewHolder {
        AppCompatImageView iv_head; //头像
        TextView tvName;
        CheckBox cb_selected;

        public Holder(View itemView) {
            super(itemView);
            this.iv_head = itemView.findViewById(R.id.iv_head);
            this.tvName = itemView.findViewById(R.id.tvName);
            this.cb_selected = itemView.findViewById(R.id.cb_selected);
        }
    }

    /**
     * Only one callback is kept, and a new one replaces the old; null is allowed, because the
     * toggle checks for it.
     */
    public void setOnItemClickCallback(CallBack callback) {
        this.itemClickCallback = callback;
    }

    //    item中控件点击事件的接口和处理方法
    public interface CallBack {
        void onClick();
    }
}
