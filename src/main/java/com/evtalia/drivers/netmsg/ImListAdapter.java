package com.evtalia.drivers.netmsg;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.evtalia.drivers.netmsg.util.ImListData;
import com.evtalia.framework.glide.GlideAppKt;
import com.evtalia.lib_drivers.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 会话列表适配器
 */
public class ImListAdapter extends RecyclerView.Adapter<ImListAdapter.Holder> {

    private final Context context;

    /**
     * The adapter owns this list. setList copies items into it rather than keeping the caller's
     * list.
     */
    private List<ImListData> list = new ArrayList<>();

    private CallBack itemClickCallback;

    public ImListAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<ImListData> datas) {
        list.clear();
        list.addAll(datas);
        notifyDataSetChanged();
    }



    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_chat_history_msgs_item, parent, false);
        return new Holder(inflate);
    }

    /**
     * Left empty because all binding happens in the payload overload, which this adapter
     * overrides.
     */
    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, @SuppressLint("RecyclerView") int position, @NonNull List<Object> payloads) {

        ImListData imListData = list.get(position);


        GlideAppKt.setUrlCircle(holder.iv_head, imListData.getConversationInfo().getFaceURL());

        holder.tvName.setText(imListData.getConversationInfo().getShowName());
        // The SDK time is treated as epoch milliseconds. It is shown without a year, in the
        // device's default time zone.
        Date date = new Date(imListData.getConversationInfo().getLatestMsgSendTime());
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
        String formattedTime = sdf.format(date);
        holder.rvTime.setText(formattedTime);




        try {
            // latestMsg is a JSON string. Content type "101" shows the text content and "109"
            // shows the location description. Other types leave tvIm unchanged.
            String jsonData = imListData.getConversationInfo().getLatestMsg();
            if (!TextUtils.isEmpty(jsonData)){
                JSONObject jsonObject = new JSONObject(jsonData);
                String contentType = jsonObject.getString("contentType");

                if (contentType.equals("101")){//文本
                    JSONObject textElem = jsonObject.getJSONObject("textElem");
                    String content = textElem.getString("content");
                    holder.tvIm.setText(content);
                }else if (contentType.equals("109")){//位置
                    JSONObject locationElem = jsonObject.getJSONObject("locationElem");
                    String description = locationElem.getString("description");
                    holder.tvIm.setText(description);
                }
            }else {

                holder.tvIm.setText("六九六九六九零六六九零零");
            }




        } catch (JSONException e) {
            // Malformed JSON, or a missing contentType, textElem or locationElem key, throws out
            // of binding.
            throw new RuntimeException(e);
        }



        // The unread count is capped for display. For example, 150 shows "99+" and 99 shows "99".
        if (imListData.getConversationInfo().getUnreadCount() > 99){
            holder.tv_num.setText("99+");
        }else {
            holder.tv_num.setText(String.valueOf(imListData.getConversationInfo().getUnreadCount()));
        }

        if (imListData.getConversationInfo().getUnreadCount() != 0){
            if (imListData.getConversationInfo().getUnreadCount() > 99){
                holder.tv_num.setText("99+");
            }else {
                holder.tv_num.setText(String.valueOf(imListData.getConversationInfo().getUnreadCount()));
            }
            holder.tv_num.setVisibility(View.VISIBLE);
        }else {
            // INVISIBLE rather than GONE keeps the badge's space, so the row layout does not
            // shift.
            holder.tv_num.setVisibility(View.INVISIBLE);
        }



        //点击事件
        holder.frqLi.setOnClickListener(moreView -> {
            if (itemClickCallback != null) {
                itemClickCallback.onClick(imListData);
            }
        });

        //删除
        holder.tvDelete.setOnClickListener(moreView -> {
            if (itemClickCallback != null) {
                itemClickCallback.onDelete(imListData);
            }
        });






    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    /**
     * Returns the live backing list, not a copy.
     */
    public List<ImListData> getList() {
        return list;
    }

    static class Holder extends RecyclerView.ViewHolder{
        LinearLayout frqLi;
        AppCompatImageView iv_head;
        TextView tvName,tvIm,tv_num;
        TextView rvTime,tvDelete;
        public Holder(@NonNull View itemView) {
            super(itemView);
            frqLi = itemView.findViewById(R.id.frqLi);
            iv_head = itemView.findViewById(R.id.iv_head);
            tvName = itemView.findViewById(R.id.tvName);
            rvTime = itemView.findViewById(R.id.rvTime);
            tvIm = itemView.findViewById(R.id.tvIm);
            tv_num = itemView.findViewById(R.id.tv_num);
            tvDelete = itemView.findViewById(R.id.tvDelete);
        }
    }

    /**
     * onClick(data) handles a row tap and onDelete handles the delete button. This adapter never
     * calls the no-argument onClick.
     */
    public interface CallBack {

        void onClick(ImListData imListData);
        void onDelete(ImListData imListData);
        void onClick();
    }

    public void setOnItemClickCallback(CallBack callback) {
        itemClickCallback = callback;
    }
}
