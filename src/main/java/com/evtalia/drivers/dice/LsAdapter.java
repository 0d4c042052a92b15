/*
 * Shows the dice history as RecyclerView rows built from the item_ls layout, each row with a
 * formatted time and a result. The adapter owns a list that setList, add and setClear change
 * before refreshing the whole view. setMediaDtoList instead swaps in the caller's list without any
 * refresh.
 */
package com.evtalia.drivers.dice;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtalia.lib_drivers.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class LsAdapter extends RecyclerView.Adapter<LsAdapter.SelectHolder> {
    private List<LsData> mediaDtoList = new ArrayList<>();


    private Context mContext;

    public LsAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Copies the entries, so later changes to fileDtoList do not reach the adapter.
     */
    public void setList(List<LsData> fileDtoList) {
        mediaDtoList.clear();
        this.mediaDtoList.addAll(fileDtoList);
        notifyDataSetChanged();
    }
    public void add(LsData fileDtoList) {
        this.mediaDtoList.add(fileDtoList);
        notifyDataSetChanged();
    }

    @Override
    public LsAdapter.SelectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(
                R.layout.item_ls, parent, false);
        return new SelectHolder(view);
    }

    @Override
    public void onBindViewHolder(SelectHolder holder, final int position) {
        // Holders are kept out of recycling, so the views of scrolled-away rows are not reused.
        holder.setIsRecyclable(false);
        LsData fileDto = mediaDtoList.get(position);

        // Even positions get the tinted background and odd ones white, giving alternating rows:
        // rows 0 and 2 tinted, row 1 white.
        if (position%2==0){
            holder.li.setBackgroundColor(Color.parseColor("#FAF1E0"));
        }else {
            holder.li.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }

        // tiem must hold milliseconds as decimal text; anything else makes Long.parseLong throw
        // here.
        holder.tv1.setText(timestampToTime(Long.parseLong(fileDto.getTiem())));
        holder.tv2.setText(fileDto.getNum());
    }


    /**
     * Formats with the device's default time zone and locale, and builds a new formatter on each
     * call.
     */
    public String timestampToTime(long timeStamp) {
        String pattern = "yyyy-MM-dd HH:mm:ss";
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeStamp);
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(calendar.getTime());
    }

    public void setMediaDtoList(List<LsData> listFile) {
        this.mediaDtoList = listFile;
    }

    @Override
    public int getItemCount() {
        return mediaDtoList.size();
    }

    public List<LsData> getMediaDtoList() {
        return mediaDtoList;
    }

    public void setClear() {
        mediaDtoList.clear();
        notifyDataSetChanged();
    }

    public class SelectHolder extends RecyclerView.ViewHolder {
        private LinearLayout li;//内容

        private TextView tv1;
        private TextView tv2;

        public SelectHolder(View itemView) {
            super(itemView);
            li = itemView.findViewById(R.id.li);
            tv1 = itemView.findViewById(R.id.tv1);
            tv2 = itemView.findViewById(R.id.tv2);
        }

    }
}
