/*
 * An adapter that lists AssisDb titles and styles the selected row. That row is bold at 16sp with
 * its image shown, while the others are grey at 14sp. A tap on another row clears the old row's
 * isSelected flag, sets the new one, and redraws both rows. It then reports the tap to the
 * listener and moves num. The flags live on the AssisDb objects themselves, because addAll copies
 * references, so the caller's items are changed too.
 */
package com.evtalia.main.ui.adapter.assist;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.evtalia.main.R;
import com.evtalia.main.ui.adapter.assist.data.AssisDb;

import java.util.ArrayList;
import java.util.List;

/**
 * Title rows where one AssisDb is marked by isSelected(). num holds the index of that row.
 */
public class AccountTitleAdapter extends RecyclerView.Adapter<AccountTitleAdapter.Holder> {

    public List<AssisDb> list = new ArrayList<>();
    public Context context;
    public int num;

    /**
     * num must be a valid index into the list later passed to setList, and should point at the row
     * whose isSelected() is true. The first click calls list.get(num).
     */
    public AccountTitleAdapter(Context context, int num) {
        this.context = context;
        this.num = num;
    }

    public void setList(List<AssisDb> data) {
        list.clear();
        list.addAll(data);
        notifyDataSetChanged();
    }

    public void add(List<AssisDb> data) {
        list.addAll(list.size(), data);
        notifyDataSetChanged();
    }

    public List<AssisDb> getList() {
        return list;
    }


    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_account_title, parent,
                false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {
        final AssisDb item = list.get(position);
        holder.tv_program.setText(item.getTitle());
        // Both branches set visibility, color, size and typeface because holders are recycled.
        // Without the else branch, a reused row would keep the bold selected style.
        if (item.isSelected()) {
            holder.iv_program.setVisibility(View.VISIBLE);
            holder.tv_program.setTextColor(Color.parseColor("#02142C"));
            holder.tv_program.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
            holder.tv_program.setTypeface(null, Typeface.BOLD);

        } else {
            holder.iv_program.setVisibility(View.GONE);
            holder.tv_program.setTextColor(Color.parseColor("#9499A1"));
            holder.tv_program.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
            holder.tv_program.setTypeface(null, Typeface.NORMAL);

        }

        holder.tv_program.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the row that is already selected does nothing.
                if (num != position) {
                    //按钮变化
                    list.get(num).setSelected(false);
                    // The old row is cleared and redrawn before the new row is marked and redrawn.
                    notifyItemChanged(num);
                    list.get(position).setSelected(true);
                    notifyItemChanged(position);
                    // The listener gets the tapped item and its position. num then moves to that
                    // position, so the next tap clears this row.
                    if (click != null) {
                        click.onClick2(item, position);
                        num = position;
                    }
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        // Every item is shown, with no cap.
        return list.size();
    }


    class Holder extends RecyclerView.ViewHolder {


        AppCompatTextView tv_program;
        AppCompatImageView iv_program;


        public Holder(View itemView) {
            super(itemView);
            tv_program = itemView.findViewById(R.id.tv_program);
            iv_program = itemView.findViewById(R.id.iv_program);

        }
    }

    /**
     * Null until setOnItemClick is called.
     */
    private Click click;

    public interface Click {
        void onClick2(AssisDb item, int position);
    }

    public void setOnItemClick(Click click) {
        this.click = click;
    }

}
