/*
 * A RecyclerView adapter that shows the title of each helpData in an item_account row and passes a
 * tapped row's item to an optional Click listener. setList replaces the backing list and add
 * appends to it. Both redraw every row. onBindViewHolder fills rows from that list. getItemCount
 * limits how many rows appear, based on the screen shape that getScreenOrientation reads from the
 * context's display metrics.
 */
package com.evtalia.main.ui.adapter.assist;

import android.content.Context;
import android.util.DisplayMetrics;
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

public class AccountAdapter extends RecyclerView.Adapter<AccountAdapter.Holder> {

    public ArrayList<helpData> list = new ArrayList<>();
    public Context context;

    public AccountAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<helpData> data) {
        list.clear();
        list.addAll(data);
        notifyDataSetChanged();
    }

    public void add(List<helpData> data) {
        // Inserting at list.size() appends at the end, the same as addAll(data). The whole list is
        // then redrawn, not just the new range.
        list.addAll(list.size(), data);
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, not a copy. Changes made through it appear only after a
     * notify call.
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
        // The item is captured when the row is bound, so a tap reports the item that was shown on
        // that row at bind time.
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
        // Portrait shows at most 6 items, otherwise at most 4
        if (getScreenOrientation(context) == 1) {
            if (list.size() > 6) {
                return 6;
            } else {
                return list.size();
            }
        } else {
            if (list.size() > 4) {
                return 4;
            } else {
                return list.size();
            }
        }
    }

    /**
     * Returns 1 when the display is taller than it is wide, 2 when it is wider, and 3 when the
     * sides are equal. For example, 1080x2340 gives 1. The metrics are read on every call, so the
     * result follows the current rotation.
     */
    public int getScreenOrientation(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        int ot;
        if (width == height) {
            ot = 3;
        } else {
            if (width < height) {
                ot = 1;
            } else {
                ot = 2;
            }
        }
        return ot;
    }

    class Holder extends RecyclerView.ViewHolder {

        AppCompatTextView tv;


        public Holder(View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.tv);
        }
    }

    /**
     * Stays null until setOnItemClick is called, and taps are ignored while it is null.
     */
    private Click click;

    public interface Click {
        void onClick2(helpData item);
    }

    public void setOnItemClick(Click click) {
        this.click = click;
    }

}
