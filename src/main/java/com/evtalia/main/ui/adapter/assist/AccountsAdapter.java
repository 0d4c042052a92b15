/*
 * A RecyclerView adapter that puts the title of each helpData into an item_account row and
 * forwards a tap on that row's text to an optional Click listener. setList replaces the backing
 * list, add appends to it, and both redraw every row. Unlike AccountAdapter, all items are shown.
 */
package com.evtalia.main.ui.adapter.assist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.evtalia.main.R;
import com.evtalia.main.utils.http.db.helpData;

import java.util.ArrayList;
import java.util.List;

public class AccountsAdapter extends RecyclerView.Adapter<AccountsAdapter.Holder> {

    public ArrayList<helpData> list = new ArrayList<>();
    public Context context;

    public AccountsAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<helpData> data) {
        list.clear();
        list.addAll(data);
        notifyDataSetChanged();
    }

    public void add(List<helpData> data) {
        // Appends at the end and then redraws the whole list.
        list.addAll(list.size(), data);
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, not a copy.
     */
    public ArrayList<helpData> getList() {
        return list;
    }


    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_account, parent,
                false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {
        // A tap reports the item that was bound here, not one looked up again at tap time.
        final helpData item = list.get(position);
        holder.tv.setText(item.getTitle());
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
        // Every item is shown, whatever the screen orientation.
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
     * Taps are ignored until setOnItemClick supplies a listener.
     */
    private Click click;

    public interface Click {
        void onClick2(helpData item);
    }

    public void setOnItemClick(Click click) {
        this.click = click;
    }

}
