/*
 * RecyclerView adapter that shows PackageData rows with a name and an icon, and keeps a
 * single-choice selection. Tapping a row toggles that item's selected flag, clears the flag of the
 * row tapped before, redraws both rows, then passes the item to an optional AppListener. The
 * selection lives in two places that must agree: each item's isSelected flag, which drives the
 * text colour, and num, the index of the last tapped row. setList copies items in and resets num,
 * setImageList adopts the caller's list, and add prepends.
 */
package com.evtalia.drivers.app;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtalia.common.R;

import java.util.ArrayList;
import java.util.List;

public class AppAdapter extends RecyclerView.Adapter<AppAdapter.SelectHolder> {
    private List<PackageData> packageData=new ArrayList<>();
    private Context mContext;
    /**
     * Index of the last tapped row, or -1 when there is none; setList resets it.
     */
    public  int num=-1;
    public AppAdapter(Context context){
        this.mContext=context;
    }

    /**
     * Keeps the caller's list object itself, so later setList or add calls change that same list.
     */
    public void setImageList(List<PackageData> rl) {
        this.packageData=rl;
        notifyDataSetChanged();
    }
    public void setList(List<PackageData> rl){
        num=-1;
        packageData.clear();
        packageData.addAll(rl);
        notifyDataSetChanged();
    }
    public void add(List<PackageData> rl){
        // New items go in at index 0, ahead of the current ones.
        packageData.addAll(0,rl);
        notifyDataSetChanged();
    }

    @Override
    public SelectHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new SelectHolder(LayoutInflater.from(mContext).inflate(R.layout.item_app,viewGroup,false));
    }

    @Override
    public void onBindViewHolder( SelectHolder viewHolder,  int i) {
        //如果点击不同的一个，就把上一个进行修改
        PackageData db = packageData.get(i);
        if (db.isSelected()){
            viewHolder.tv1.setTextColor(Color.parseColor("#3777FD"));
        }else {
            viewHolder.tv1.setTextColor(Color.parseColor("#5E6064"));
        }
        viewHolder.tv1.setText(db.getAppName());
        //设置图标
        viewHolder.iv1.setImageDrawable(db.getAppIcon  ());
        // The listener captures this item and position i as they were at bind time.
        viewHolder.li1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (db.isSelected()){
                    db.setSelected(false);
                }else {
                    db.setSelected(true);
                }

                // Example: row 2 was tapped before (num 2) and row 5 is tapped now, so row 2 is
                // cleared and redrawn and num becomes 5. Tapping row 5 again skips this block and
                // only toggles row 5 off.
                if (num!=-1&&num!=i){
                    packageData.get(num).setSelected(false);
                    notifyItemChanged(num);
                }
                num=i;
                notifyItemChanged(i);
                // Called after the toggle, so db.isSelected() tells the listener whether the item is
                // now selected.
                if (listener!=null){
                    listener.item(db);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return packageData.size();
    }

    public class SelectHolder extends RecyclerView.ViewHolder {

        private LinearLayout li1;
        private ImageView iv1;
        private TextView tv1;

        public SelectHolder( View view) {
            super(view);
            li1=view.findViewById(R.id.li1);
            iv1=view.findViewById(R.id.iv1);
            tv1=view.findViewById(R.id.tv1);

        }

    }
    private AppListener listener;



    public void setListener(AppListener listener) {
        this.listener = listener;
    }
    public interface AppListener {
       void item(PackageData db);
    }
}
