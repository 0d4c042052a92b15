/*
 * An adapter that lists SyDatas names, such as the drivers from getDb4 or getDb5 or a category's
 * driver list, in item_account rows. A tap on a row's text passes its item to an optional Click
 * listener. setList replaces the list, add appends, and both redraw every row.
 */
package com.evtalia.main.ui.adapter.instructions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.evtalia.main.R;

import java.util.ArrayList;
import java.util.List;

public class Instructions2Adapter extends RecyclerView.Adapter<Instructions2Adapter.Holder> {

    public ArrayList<SyDatas> list = new ArrayList<>();
    public Context context;

    public Instructions2Adapter(Context context) {
        this.context = context;
    }

    public void setList(List<SyDatas> data) {
        list.clear();
        list.addAll(data);
        notifyDataSetChanged();
    }

    public void add(List<SyDatas> data) {
        // Appends at the end and then redraws the whole list.
        list.addAll(list.size(), data);
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, not a copy.
     */
    public ArrayList<SyDatas> getList() {
        return list;
    }


    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This reuses the item_account layout, so that layout must keep a view with the id tv.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_account, parent,
                false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {
        // The bound item is captured for the click handler, so a tap reports this item.
        final SyDatas item = list.get(position);
        holder.tv.setText(item.getName());
        holder.tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (click != null) {
                    click.onClick2(item);
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        // All items are shown.
        return list.size();
    }


    class Holder extends RecyclerView.ViewHolder {

        AppCompatTextView tv;


        public Holder(View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.tv);
        }
    }

    /**
     * Taps do nothing until setOnItemClick supplies a listener.
     */
    private Instructions2Adapter.Click click;

    public interface Click {
        void onClick2(SyDatas item);
    }

    public void setOnItemClick(Instructions2Adapter.Click click) {
        this.click = click;
    }

}
