/*
 * Lists CallData entries in a RecyclerView with single selection and optional search highlighting.
 * num holds the adapter position of the last tapped row, and dbs holds the current search term.
 * onBindViewHolder reads both to draw the check icon and to color the first match in the name and
 * number. Tapping a row or its number toggles that entry, unchecks the previous selection and
 * reports the entry to the CallbackListener.
 */
package com.evtalia.common.view;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evtalia.common.R;

import java.util.ArrayList;
import java.util.List;

public class CallAdapter extends RecyclerView.Adapter<CallAdapter.SelectHolder> {
    private Context mContext;
    private List<CallData> callData;
    /**
     * -1 means no row has been tapped yet; otherwise it is an index into callData, which add keeps
     * aligned.
     */
    public int num = -1;
    /**
     * Empty means no highlighting; it is set only through setList.
     */
    private String dbs = "";
    private CallbackListener listener;

    public void setListener(CallbackListener listener) {
        this.listener = listener;
    }

    public CallAdapter(Context mContext) {
        this.callData = new ArrayList<>();
        this.mContext = mContext;
    }

    /**
     * Swaps in the given list as is; dbs and num are left as they were.
     */
    public void setImageList(List<CallData> callData) {
        this.callData = callData;
        notifyDataSetChanged();
    }

    /**
     * Clears and refills the held list and stores dbs as the term to highlight. num is reset
     * because old positions no longer match the new contents.
     */
    public void setList(List<CallData> callData, String dbs) {
        this.dbs = dbs;
        num = -1;
        this.callData.clear();
        this.callData.addAll(callData);
        notifyDataSetChanged();
    }

    /**
     * Prepends the entries, so the tapped row moves down by their count. For example, with num at
     * 2 and three new items, num becomes 5.
     */
    public void add(List<CallData> data) {
        callData.addAll(0, data);
        if (num != -1) {
            num += data.size();
        }
        notifyDataSetChanged();
    }

    @Override
    public SelectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectHolder(LayoutInflater.from(mContext).inflate(R.layout.item_call, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SelectHolder holder, int position) {
        CallData db = callData.get(position);
        if (db.isChecked()) {
            holder.iv.setImageResource(R.mipmap.ic_xin_x);
        } else {
            holder.iv.setImageResource(R.mipmap.ic_xin_k);
        }
        if (dbs.equals("")) {
            holder.tv2.setText(db.getName());
            holder.tv4.setText(db.getNum());
        } else {
            if (db.getName().contains(dbs)) {
                setText(holder.tv2, db.getName(), dbs);
            } else holder.tv2.setText(db.getName());
            if (db.getNum().contains(dbs)) {
                setText(holder.tv4, db.getNum(), dbs);
            } else holder.tv4.setText(db.getNum());
        }
        holder.li1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the tapped entry, so a second tap on the same row unchecks it while num
                // still points to it.
                if (db.isChecked()) {
                    db.setChecked(false);
                } else db.setChecked(true);
                // Deselect the previously selected item
                if (num != -1 && num != position) {
                    callData.get(num).setChecked(false);
                    notifyItemChanged(num);
                }
                // Records this row as the current selection and redraws it. The listener receives
                // the entry whatever its new checked state is.
                num = position;
                notifyItemChanged(position);
                if (listener != null) {
                    listener.item(db);
                }
            }
        });
        // Tapping the number text repeats the row's selection logic, so the number view handles
        // its own clicks too.
        holder.tv4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (db.isChecked()) {
                    db.setChecked(false);
                } else db.setChecked(true);
                if (num != -1 && num != position) {
                    callData.get(num).setChecked(false);
                    notifyItemChanged(num);
                }
                num = position;
                notifyItemChanged(position);
                if (listener != null) {
                    listener.item(db);
                }
            }
        });
    }

    /**
     * Colors the first occurrence of type in str. Callers check contains first, so index is never
     * -1. For example, str "13800138000" with type "0013" gives index 3 and end 7.
     */
    public void setText(TextView text, String str, String type) {
        SpannableString spannableString = new SpannableString(str);
        int index = str.indexOf(type);
        int end = index + type.length();
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#04B697")), index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setText(spannableString);
    }

    @Override
    public int getItemCount() {
        return callData.size();
    }

    public class SelectHolder extends RecyclerView.ViewHolder {
        private TextView tv2, tv4;
        private ImageView iv;
        private LinearLayout li1;

        public SelectHolder(View itemView) {
            super(itemView);
            li1 = (LinearLayout) itemView.findViewById(R.id.li1);
            tv2 = (TextView) itemView.findViewById(R.id.tv2);
            iv = (ImageView) itemView.findViewById(R.id.iv);
            tv4 = (TextView) itemView.findViewById(R.id.tv4);
        }
    }

    public interface CallbackListener {
        void item(CallData obj);
    }
}
