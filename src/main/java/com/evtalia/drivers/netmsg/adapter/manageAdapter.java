package com.evtalia.drivers.netmsg.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.evtalia.drivers.netmsg.util.ImListData;
import com.evtalia.lib_drivers.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

//消息管理适配器
public class manageAdapter extends RecyclerView.Adapter<manageAdapter.Holder> {
    private Context context;
    private List<ImListData> list = new ArrayList<>();

    public manageAdapter(Context context) {
        this.context = context;
    }

    /**
     * Copies the given items into this adapter's own list and redraws all rows.
     */
    public void setList(List<ImListData> addList) {
        list.clear();
        list.addAll(addList);
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.msgs_item, parent,false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position, List<Object> payloads) {
        ImListData db = list.get(position);
        Glide.with(context).load(db.getConversationInfo().getFaceURL())
                //对图片缓存的数据源做了下说明，none是啥都不缓存
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                .override(720, 1080)
                .error(R.drawable.ic_launcher)
                .apply(RequestOptions.circleCropTransform())
                .into(holder.iv_head);
        holder.tvName.setText(db.getConversationInfo().getShowName());


        // The send time is read as milliseconds since the epoch and shown in the device time zone.
        // For example, 0 becomes 1970-01-01 plus the local offset.
        Date date = new Date(db.getConversationInfo().getLatestMsgSendTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//定义时间格式
        String time = format.format(date);
        holder.rvTime.setText(time);

        try {
            // The latest message is a JSON string with its backslashes stripped before parsing. A
            // parse error or a missing key clears the preview.
            String s = db.getConversationInfo().getLatestMsg().replace("\\", "");
            JSONObject object = new JSONObject(s);
            String contentType = object.getString("contentType");
            // Type "101" shows textElem.content and type "109" shows locationElem.description. Any
            // other type leaves tvIm with whatever text it already had.
            if (contentType.equals("101")) {
                String content = object.getJSONObject("textElem").getString("content");
                holder.tvIm.setText(content);
            } else if (contentType.equals("109")) {
                String content = object.getJSONObject("locationElem").getString("description");
                holder.tvIm.setText(content);
            }
        } catch (Exception e) {
            holder.tvIm.setText("");
        }

        // Counts above 99 show as "99+". For example, 150 shows "99+" and 99 shows "99".
        if (db.getConversationInfo().getUnreadCount() > 99) {
            holder.tv_num.setText("99+");
        } else {
            holder.tv_num.setText(String.valueOf(db.getConversationInfo().getUnreadCount()));
        }

        // With no unread messages the badge is INVISIBLE, so it keeps its space in the row.
        if (db.getConversationInfo().getUnreadCount() != 0) {
            //有



            if (db.getConversationInfo().getUnreadCount() > 99) {
                holder.tv_num.setText("99+");
            } else {
                holder.tv_num.setText(String.valueOf(db.getConversationInfo().getUnreadCount()));
            }
            holder.tv_num.setVisibility(View.VISIBLE);
        } else {
            //没有
            holder.tv_num.setVisibility(View.INVISIBLE);
        }


        // The checkbox starts from the item's flag, and the listener writes each change back to
        // the same item.
        holder.cb_selected.setOnCheckedChangeListener(null);
        holder.cb_selected.setChecked(db.isChecked());
        holder.cb_selected.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                db.setChecked(checked);//如果是选中状态，存为选中
            }
        });
        holder.frqLi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the row flips both the item and the checkbox. The checkbox listener then
                // writes the same value into the item again.
                db.setChecked(!holder.cb_selected.isChecked());
                holder.cb_selected.setChecked(!holder.cb_selected.isChecked());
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

    class Holder extends RecyclerView.ViewHolder {
        CheckBox cb_selected;//复选框
        AppCompatImageView iv_head; //头像
        TextView tvName;//名字
        TextView rvTime;//时间
        TextView tvIm;//消息
        TextView tv_num;
        LinearLayout frqLi;

        public Holder(View itemView) {
            super(itemView);
            frqLi = itemView.findViewById(R.id.frqLi);
            this.cb_selected =  itemView.findViewById(R.id.cb_selected);
            this.iv_head =  itemView.findViewById(R.id.iv_head);
            this.tvName =  itemView.findViewById(R.id.tvName);
            this.rvTime =  itemView.findViewById(R.id.rvTime);
            this.tvIm =  itemView.findViewById(R.id.tvIm);
            this.tv_num = itemView.findViewById(R.id.tv_num);
        }
    }

    // 管理页面获取数据
    public List<ImListData> getList() {
        return list;
    }
}
