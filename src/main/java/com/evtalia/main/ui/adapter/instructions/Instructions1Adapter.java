/*
 * Renders the rows built by getDb3. Each row is first styled by its info code, and the selected
 * style is then laid over it. num holds the selected index and is rewritten whenever a selected
 * row is bound. A tap on an unselected "1" or "3" row swaps the isSelected flags, redraws both
 * rows and notifies the listener. The binding of the newly selected row then moves num.
 */
package com.evtalia.main.ui.adapter.instructions;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evtalia.main.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Two-level list built by getDb3. Headers "0" and "2" cannot be selected. Rows "1" and "3" can,
 * and one of them is marked by isSelected().
 */
public class Instructions1Adapter extends RecyclerView.Adapter<Instructions1Adapter.Holder> {

    public ArrayList<SyData> list = new ArrayList<>();
    public Context context;
    /**
     * Starts at 1, where getDb3 places its first input category, the one it marks as selected.
     */
    public int num = 1;

    public Instructions1Adapter(Context context) {
        this.context = context;
    }

    public void setList(List<SyData> data) {
        list.clear();
        list.addAll(data);
        notifyDataSetChanged();
    }

    public void add(List<SyData> data) {
        list.addAll(list.size(), data);
        notifyDataSetChanged();
    }

    public ArrayList<SyData> getList() {
        return list;
    }


    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_instructions1, parent,
                false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {
        final SyData item = list.get(position);
        // getInfo() must not be null, because equals is called on it directly.
        if (item.getInfo().equals("0")) {
            holder.iv.setVisibility(View.INVISIBLE);
            holder.tv.setTextSize(18);
            holder.tv.setTypeface(null, Typeface.BOLD);
            holder.tv.setTextColor(Color.parseColor("#3777FD"));
            holder.v1.setVisibility(View.GONE);
            // Header rows restore the layout's original background from a new copy of its
            // drawable. This is needed because a recycled holder may still carry a solid color
            // from a selectable row. newDrawable keeps rows from sharing one drawable's state.
            holder.li.setBackground(holder.bg != null ? holder.bg.newDrawable() : null);


        } else if (item.getInfo().equals("1")) {
            holder.iv.setVisibility(View.INVISIBLE);
            holder.tv.setTextSize(14);
            holder.tv.setTypeface(null, Typeface.NORMAL);
            holder.tv.setTextColor(Color.parseColor("#393A3C"));
            holder.v1.setVisibility(View.GONE);

        } else if (item.getInfo().equals("2")) {
            holder.iv.setVisibility(View.INVISIBLE);
            holder.tv.setTextSize(18);
            holder.tv.setTypeface(null, Typeface.BOLD);
            holder.tv.setTextColor(Color.parseColor("#04B697"));
            // v1 is visible only on "2" header rows and hidden on every other kind.
            holder.v1.setVisibility(View.VISIBLE);
            holder.li.setBackground(holder.bg != null ? holder.bg.newDrawable() : null);


        } else if (item.getInfo().equals("3")) {
            holder.iv.setVisibility(View.INVISIBLE);
            holder.tv.setTextSize(14);
            holder.tv.setTypeface(null, Typeface.NORMAL);
            holder.tv.setTextColor(Color.parseColor("#393A3C"));
            holder.v1.setVisibility(View.GONE);

        }
        holder.tv.setText(item.getName());
        // Binding a selected row updates num, so num tracks whichever selected row was bound last.
        if (item.isSelected()) {
            num = position;
            holder.iv.setVisibility(View.VISIBLE);
            // This overrides the 14sp normal text set for "1" and "3" rows above.
            holder.tv.setTextSize(16);
            holder.tv.setTypeface(null, Typeface.BOLD);
            if (item.getInfo().equals("1")) {
                holder.iv.setImageResource(R.mipmap.icon_syl);
                // In #AARRGGBB form, the alpha 0x33 (51/255, about 20%) tints the row with the
                // same blue used for "0" headers. The "3" branch uses the green of "2" headers in
                // the same way.
                holder.li.setBackgroundColor(Color.parseColor("#333777FD"));
            } else if (item.getInfo().equals("3")) {
                holder.iv.setImageResource(R.mipmap.icon_syl1);
                holder.li.setBackgroundColor(Color.parseColor("#3304B697"));
            }
        } else {
            // Header rows are left alone here because their background was already restored above.
            if (item.getInfo().equals("1") || item.getInfo().equals("3")) {
                holder.iv.setVisibility(View.INVISIBLE);
                holder.tv.setTextSize(14);
                holder.tv.setTypeface(null, Typeface.NORMAL);
                holder.li.setBackgroundColor(Color.parseColor("#F3F5F9"));
            }
        }

        holder.li.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (click != null) {
                    // Header taps are ignored, as are taps on the already selected row and all
                    // taps while no listener is set.
                    if (item.getInfo().equals("1") || item.getInfo().equals("3")) {
                        if (position != num) {
                            //按钮变化
                            list.get(num).setSelected(false);
                            list.get(position).setSelected(true);
                            // num is not assigned in this handler. It follows when the new row is
                            // rebound after notifyItemChanged and hits the isSelected branch.
                            notifyItemChanged(num);
                            notifyItemChanged(position);
                            click.onClick2(item);
                        }
                    }

                }
            }
        });

    }


    @Override
    public int getItemCount() {
        return list.size();
    }


    class Holder extends RecyclerView.ViewHolder {

        LinearLayout li;
        ImageView iv;
        TextView tv;
        View v1;
        /**
         * The background's constant state, captured at inflation before any bind changes li, is
         * used to rebuild the original background for header rows.
         */
        Drawable.ConstantState bg;

        public Holder(View itemView) {
            super(itemView);
            li = itemView.findViewById(R.id.li);
            iv = itemView.findViewById(R.id.iv);
            tv = itemView.findViewById(R.id.tv);
            v1 = itemView.findViewById(R.id.v1);
            bg = li.getBackground() != null ? li.getBackground().getConstantState() : null;
        }
    }

    /**
     * Null until setOnItemClick is called, and while it is null, selection cannot change.
     */
    private Instructions1Adapter.Click click;

    public interface Click {
        void onClick2(SyData item);
    }

    public void setOnItemClick(Instructions1Adapter.Click click) {
        this.click = click;
    }

}
