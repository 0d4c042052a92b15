/*
 * Edits a list of string values with one editable row per StringVarBean. The user can add or
 * remove rows and fill each one by typing or by picking from a popup of Wi-Fi scan results or
 * Bluetooth devices. The constructor fixes which source the popup uses through itemType. Edits are
 * written straight back into the beans, and together with deletions they are reported to an
 * optional listener. getDataNotEmpty then returns the rows that hold a non-empty name.
 */
package com.evtalia.drivers.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.wifi.ScanResult;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtalia.common.databinding.AdapterSpinnerTextBinding;
import com.evtalia.common.event.BaseTextWatcher;
import com.evtalia.common.view.PopEditText;
import com.evtalia.drivers.home.BluetoothBean;
import com.evtalia.drivers.tel.StringVarBean;
import com.evtalia.framework.adapter.BaseBindViewHolder;
import com.evtalia.framework.adapter.BaseRecyclerViewAdapter;
import com.evtalia.framework.toast.TipsToast;
import com.evtalia.framework.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class SpinnerTextLineAdapter extends BaseRecyclerViewAdapter<StringVarBean, AdapterSpinnerTextBinding> {

    /**
     * Read only when itemType is 0 and set only by the first constructor.
     */
    private List<ScanResult> wifiList;
    private List<BluetoothBean> bluetoothBeanList;
    /**
     * Context for the popup window and the RecyclerView created inside it.
     */
    private final Activity activity;
    /**
     * Label shown on every row when non-empty. setHint does not notify, so rows that are already
     * bound keep their old label until they are rebound.
     */
    private String mHint;
    private OnItemTextChangedListener mListener;
    /**
     * 0 selects the Wi-Fi list and 1 the Bluetooth list; openPopup branches on it.
     */
    private int itemType;

    public SpinnerTextLineAdapter(Activity activity, List<ScanResult> wifiList) {
        this.activity = activity;
        this.wifiList = wifiList;
        itemType = 0;
    }

    /**
     * Both list parameters erase to List, so the swapped parameter order is what keeps this
     * constructor distinct from the Wi-Fi one.
     */
    public SpinnerTextLineAdapter(List<BluetoothBean> bluetoothBeanList, Activity activity) {
        this.activity = activity;
        this.bluetoothBeanList = bluetoothBeanList;
        itemType = 1;
    }

    @Override
    public AdapterSpinnerTextBinding getViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        return AdapterSpinnerTextBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    protected void onBindDefViewHolder(BaseBindViewHolder<AdapterSpinnerTextBinding> holder, StringVarBean stringVarBean, int position) {
        if (stringVarBean != null) {
            // 提示文本
            if (!TextUtils.isEmpty(mHint)) {
                holder.getBinding().tvValueType.setText(mHint);
                holder.getBinding().tvValueType.setVisibility(View.VISIBLE);
            } else {
                holder.getBinding().tvValueType.setVisibility(View.GONE);
            }
            holder.getBinding().etValue.setText(stringVarBean.getName());
            holder.getBinding().etValue.setShowPopup(false);
            // 按钮 + -
            if (getData().size() == 1) {
                holder.getBinding().btnDelItem.setVisibility(View.GONE);
                holder.getBinding().btnAddItem.setVisibility(View.VISIBLE);
            } else if (position == getItemCount() - 1) {
                holder.getBinding().btnDelItem.setVisibility(View.VISIBLE);
                holder.getBinding().btnAddItem.setVisibility(View.VISIBLE);
            } else {
                holder.getBinding().btnDelItem.setVisibility(View.VISIBLE);
                holder.getBinding().btnAddItem.setVisibility(View.GONE);
            }
            // The separator appears between rows, so it is hidden after the last one.
            holder.getBinding().tvOr.setVisibility(position == getData().size() - 1 ? View.GONE : View.VISIBLE);
            // The choice icon opens the picker anchored under this row's own text field.
            holder.getBinding().ivChoice.setOnClickListener(v -> openPopup(holder.getBinding().etValue));
            holder.getBinding().etValue.addTextChangedListener(new BaseTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    // Uses the holder's current adapter position rather than the bound position,
                    // so the text lands on the row's index after rows have shifted.
                    getData().get(holder.getAdapterPosition()).setName(String.valueOf(s));
                    // 数据变化
                    if (mListener != null) {
                        mListener.onItemTextChanged(holder.getAdapterPosition(), s.toString());
                    }
                }
            });
            // Removes the row at its bound position and calls the listener with null text to
            // signal a deletion. It then rebinds every row so that buttons and separators are
            // recomputed.
            holder.getBinding().btnDelItem.setOnClickListener(v -> {
                getData().remove(position);
                if(mListener != null)
                    mListener.onItemTextChanged(position, null);
                notifyDataSetChanged();
            });
            // Appends an empty bean. The full refresh moves the add button from the old last row
            // to the new one.
            holder.getBinding().btnAddItem.setOnClickListener(v -> {
                getData().add(new StringVarBean());
                notifyDataSetChanged();
            });
        }
    }

    /**
     * 弹出选择列表
     */
    private void openPopup(PopEditText editText) {
        // An empty or null source for the current type shows a tip and opens nothing; each check
        // applies only to its own itemType.
        if (itemType == 0) {
            if (wifiList == null || wifiList.isEmpty()) {
                TipsToast.INSTANCE.showTips("未获取到信息，请确定WiFi是否打开！");
                return;
            }
        }
        if (itemType == 1) {
            if (bluetoothBeanList == null || bluetoothBeanList.isEmpty()) {
                TipsToast.INSTANCE.showTips("未获取到信息，请确定蓝牙是否打开！");
                return;
            }
        }
        // A new window and list are built on every tap. The inner list asks for 200 dp, but the
        // window takes the text field's width.
        PopupWindow popupWindow = new PopupWindow(activity);
        RecyclerView rv = new RecyclerView(activity);
        rv.setLayoutParams(new ViewGroup.LayoutParams(DisplayUtil.dpToPx(200), ViewGroup.LayoutParams.WRAP_CONTENT));
        rv.setLayoutManager(new LinearLayoutManager(activity));
        if (itemType == 0) {
            WifiListAdapter adapter = new WifiListAdapter();
            adapter.setData(wifiList);
            // Picking a network fills the field with its SSID, moves the cursor to the end and
            // closes the popup. The callback's signature needs a return value, so it returns null.
            adapter.setOnItemClickListener((view1, position) -> {
                String name = wifiList.get(position).SSID;
                editText.setText(name);
                // Skips setSelection when the name is null or empty.
                if (!TextUtils.isEmpty(name))
                    editText.setSelection(name.length());
                popupWindow.dismiss();
                return null;
            });
            rv.setAdapter(adapter);
        } else {
            BluetoothListAdapter adapter = new BluetoothListAdapter();
            adapter.setData(bluetoothBeanList);
            // Same flow as the Wi-Fi branch, but it takes the device name from the Bluetooth list.
            adapter.setOnItemClickListener((view1, position) -> {
                String name = bluetoothBeanList.get(position).getName();
                editText.setText(name);
                if (!TextUtils.isEmpty(name))
                    editText.setSelection(name.length());
                popupWindow.dismiss();
                return null;
            });
            rv.setAdapter(adapter);
        }
        popupWindow.setContentView(rv);
        popupWindow.setWidth(editText.getWidth());
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable with a background drawable set lets a tap outside the window dismiss it.
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.showAsDropDown(editText);
    }

    public String getHint() {
        return mHint;
    }

    public void setHint(String hint) {
        mHint = hint;
    }

    /**
     * position is the row index; text is the new value, or null when the row was deleted.
     */
    public interface OnItemTextChangedListener {
        void onItemTextChanged(int position, String text);
    }

    public void setOnItemTextChangedListener(OnItemTextChangedListener listener) {
        mListener = listener;
    }

    /**
     * Returns a new list of the beans whose name is non-empty, in their order, so blank rows added
     * with the plus button are dropped. The beans themselves are the same objects, not copies.
     */
    public List<StringVarBean> getDataNotEmpty() {
        List<StringVarBean> varBeans = new ArrayList<>();
        for (StringVarBean stringVarBean : getData()) {
            if (!TextUtils.isEmpty(stringVarBean.getName()))
                varBeans.add(stringVarBean);
        }
        return varBeans;
    }
}
