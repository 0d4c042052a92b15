/*
 * Shows a program's icon names as a horizontal chain of rounded tiles, each icon drawn by
 * ImageUtil with the SAVE_AS color type. Which connector image is shown and which background color
 * is used depend only on the tile's position: the first tile, the last tile and the tiles between
 * are each styled differently. setList copies in the names and redraws. A click anywhere on a tile
 * calls the optional BackListener.
 */
package com.evtalia.main.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.evtalia.common.constant.A2IconColorType;
import com.evtalia.common.utils.ImageUtil;
import com.evtalia.main.R;

import java.util.ArrayList;
import java.util.List;

public class IconAdapter extends RecyclerView.Adapter<IconAdapter.SelectHolder> {
    /**
     * Icon names in display order; index 0 and the final index decide the styling in
     * onBindViewHolder.
     */
    private List<String> Data = new ArrayList<>();
    private Context mContext;
    private BackListener listener;


    public IconAdapter(Context context) {
        this.mContext = context;
    }

    public void setList(List<String> lis) {
        Data.clear();
        Data.addAll(lis);
        notifyDataSetChanged();
    }


    @Override
    public SelectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new IconAdapter.SelectHolder(LayoutInflater.from(mContext).inflate(R.layout.item_icon, parent, false));
    }


    @Override
    public void onBindViewHolder(SelectHolder holder, int position) {
        // Position 0 is tested first, so in a one-item list the single tile gets the first-tile
        // style, not the last-tile style. With three items, positions 0, 1 and 2 take the first,
        // middle and last branches.
        if (position == 0) {
            // The first tile shows neither iv1 nor iv2.
            holder.iv1.setVisibility(View.GONE);
            holder.iv2.setVisibility(View.GONE);
            GradientDrawable gradientDrawable = new GradientDrawable();//创建drawable
            gradientDrawable.setColor(Color.parseColor("#3777FD"));
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            // GradientDrawable takes the corner radius in pixels, so 12 is not scaled by screen
            // density.
            gradientDrawable.setCornerRadius(12);
            holder.iv3.setBackground(gradientDrawable);
        } else if (position == Data.size() - 1) {
            holder.iv1.setVisibility(View.GONE);
            holder.iv2.setVisibility(View.VISIBLE);
            GradientDrawable gradientDrawable = new GradientDrawable();//创建drawable
            gradientDrawable.setColor(Color.parseColor("#04B697"));
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            gradientDrawable.setCornerRadius(12);
            holder.iv3.setBackground(gradientDrawable);
        } else {
            // Middle tiles show iv1 and use the same color as the first tile.
            holder.iv1.setVisibility(View.VISIBLE);
            holder.iv2.setVisibility(View.GONE);
            GradientDrawable gradientDrawable = new GradientDrawable();//创建drawable
            gradientDrawable.setColor(Color.parseColor("#3777FD"));
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            gradientDrawable.setCornerRadius(12);
            holder.iv3.setBackground(gradientDrawable);
        }
        holder.li.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.item();
                }
            }
        });
        // The drawable is looked up from this position's icon name on every bind, so recycled
        // holders never keep an old icon.
        holder.iv3.setImageDrawable(ImageUtil.INSTANCE.getColoredA2IconDrawable(mContext, Data.get(position), A2IconColorType.SAVE_AS));

    }

    @Override
    public int getItemCount() {
        return Data.size();
    }

    public class SelectHolder extends RecyclerView.ViewHolder {
        private LinearLayout li;
        private ImageView iv1, iv2, iv3;

        public SelectHolder(View v) {
            super(v);
            li = v.findViewById(R.id.li);
            iv1 = v.findViewById(R.id.iv1);
            iv2 = v.findViewById(R.id.iv2);
            iv3 = v.findViewById(R.id.iv3);


        }
    }


    public void setListener(BackListener listener) {
        this.listener = listener;
    }

    /**
     * item() carries no position or data, so the call alone does not tell which tile was clicked.
     */
    public interface BackListener {
        void item();
    }
}
