/*
 * Backs an editable list of WiFi names in a RecyclerView, with one row per string in list. Typing,
 * adding or deleting in a row changes list in place and then calls the optional Back callback; add
 * and delete also redraw every row. The picker icon opens a dropdown built from the ScanResult
 * list given to the constructor, and choosing an entry writes its SSID into that row's field.
 * Callers read the edited names back through getData.
 */
package com.evtalia.drivers.wifi;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.wifi.ScanResult;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtalia.common.R;
import com.evtalia.common.view.PopEditText;
import com.evtalia.drivers.adapter.WifiListAdapter;
import com.evtalia.framework.toast.TipsToast;
import com.evtalia.framework.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class WifiAdapter extends RecyclerView.Adapter<WifiAdapter.SelectHolder> {
    private Context mContext;
    private List<ScanResult> wifiList;
    /**
     * Names edited by the rows: its size is the row count, and row index i maps to index i here.
     */
    private List<String> list = new ArrayList<>();


    /**
     * Copies the given names into the existing list instead of keeping the argument, then redraws
     * every row; a null argument makes addAll throw.
     */
    public void setList(List<String> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public WifiAdapter(Context context, List<ScanResult> wifiList) {
        this.mContext = context;
        this.wifiList = wifiList;
    }

    @NonNull
    @Override
    public SelectHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SelectHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_wifi_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SelectHolder holder, int position) {
        // Keeps rows out of the recycle pool, so each row's view stays tied to the listeners
        // below, which capture this bind's position.
        holder.setIsRecyclable(false);
        holder.et_value.setText(list.get(position));
        holder.et_value.setShowPopup(false);

        // With one row, only add shows, so the last name cannot be deleted through the buttons.
        // With several rows, every row shows delete and only the last also shows add. For 3 rows,
        // rows 0 and 1 get delete, and row 2 gets delete and add.
        if (list.size() == 1) {
            holder.btn_del_item.setVisibility(View.GONE);
            holder.btn_add_item.setVisibility(View.VISIBLE);
        } else if (position == (list.size() - 1)) {
            holder.btn_del_item.setVisibility(View.VISIBLE);
            holder.btn_add_item.setVisibility(View.VISIBLE);
        } else {
            holder.btn_del_item.setVisibility(View.VISIBLE);
            holder.btn_add_item.setVisibility(View.GONE);
        }

        holder.tv_value_type.setText("WiFi");
        holder.iv_choice.setOnClickListener(v -> openPopup(holder.et_value));
        holder.btn_del_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes by the position captured at bind time and tells the callback before the
                // full redraw rebinds every row with fresh positions.
                list.remove(position);
                if (back != null) back.onClick1();
                notifyDataSetChanged();
            }
        });
        holder.btn_add_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new row starts as an empty name, and the full redraw moves the add button onto
                // it.
                list.add("");
                if (back != null) back.onClick1();
                notifyDataSetChanged();
            }
        });

        holder.et_value.setAfterTextChangedListener(new PopEditText.AfterTextChangedListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Writes each edit into list at this row's index. Any exception from set is
                // printed and swallowed, and the callback is then skipped.
                try {
                    list.set(position, editable.toString());
                    if (back != null) back.onClick1();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Shows scan results under the given field; with no results it only shows a toast asking the
     * user to check that WiFi is on.
     */
    private void openPopup(PopEditText et_value) {
        if (wifiList == null || wifiList.isEmpty()) {
            TipsToast.INSTANCE.showTips("未获取到信息，请确定WiFi是否打开！");
            return;
        }

        PopupWindow popupWindow = new PopupWindow(mContext);

        RecyclerView recyclerView = new RecyclerView(mContext);
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(DisplayUtil.dpToPx(200), ViewGroup.LayoutParams.WRAP_CONTENT));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        WifiListAdapter adapter = new WifiListAdapter();
        adapter.setData(wifiList);
        adapter.setOnItemClickListener((view1, pos) -> {
            // Picking an entry copies that result's SSID into the field, puts the cursor after its
            // last character and closes the popup; an empty SSID gets no cursor move.
            String ssid = wifiList.get(pos).SSID;
            et_value.setText(ssid);
            if (!TextUtils.isEmpty(ssid)) et_value.setSelection(ssid.length());
            popupWindow.dismiss();
            return null;
        });

        recyclerView.setAdapter(adapter);

        popupWindow.setContentView(recyclerView);
        popupWindow.setWidth(et_value.getWidth());
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.showAsDropDown(et_value);

    }

    /**
     * Returns the adapter's own list, not a copy, so the caller sees later edits and any change it
     * makes alters the rows without a redraw.
     */
    public List<String> getData() {
        return list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class SelectHolder extends RecyclerView.ViewHolder {
        private TextView tv_value_type;
        private PopEditText et_value;
        private AppCompatImageView iv_choice, btn_del_item, btn_add_item;

        public SelectHolder(@NonNull View itemView) {
            super(itemView);
            tv_value_type = itemView.findViewById(R.id.tv_value_type);
            et_value = itemView.findViewById(R.id.et_value);
            iv_choice = itemView.findViewById(R.id.iv_choice);
            btn_del_item = itemView.findViewById(R.id.btn_del_item);
            btn_add_item = itemView.findViewById(R.id.btn_add_item);
        }
    }

    private Back back;

    public void setOnItemClickCallback(Back back) {
        this.back = back;
    }

    public interface Back {
        void onClick1();
    }


}
