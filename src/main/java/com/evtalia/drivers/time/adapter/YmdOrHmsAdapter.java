/*
 * Edits a list of three-part values, each row being a date (year, month, day) when type is 0 or a
 * time (hour, minute, second) otherwise. Each row binds a VarTextView to a ThreeValBean, and every
 * edit path (calendar, wheel, typed text or a chosen variable) writes back into that bean and then
 * fires the optional OnDataChange callback. Add and remove taps only report the row position to
 * OnClickItemBtn; the owner changes the list. Call setLunar and setOnlyOneData before rows bind,
 * because both flags are read only during binding.
 */
package com.evtalia.drivers.time.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evtalia.common.R;
import com.evtalia.common.databinding.AdapterYmdOrHmsBinding;
import com.evtalia.common.utils.L;
import com.evtalia.common.view.CalendarViews;
import com.evtalia.common.view.DayWheelView;
import com.evtalia.common.view.VarTextView;
import com.evtalia.drivers.all.GetVarParams;
import com.evtalia.drivers.time.Utils;
import com.evtalia.drivers.time.bean.ThreeValBean;
import com.evtalia.framework.adapter.BaseBindViewHolder;
import com.evtalia.framework.adapter.BaseRecyclerViewAdapter;
import com.evtalia.interpreter.data.VarParamsBean;

public class YmdOrHmsAdapter extends BaseRecyclerViewAdapter<ThreeValBean, AdapterYmdOrHmsBinding> {

    private Context context;

    /**
     * 0 selects the date layout with a calendar picker; any other value selects the time layout
     * with a wheel picker.
     */
    private final int type;

    /**
     * 1 or 2 picks the date or time icon for dayTv; any other value keeps the layout's default
     * icon.
     */
    private int info = 0;
    private boolean isOnlyOneData = false;

    public void setOnlyOneData(boolean onlyOneData) {
        isOnlyOneData = onlyOneData;
    }

    public YmdOrHmsAdapter(int type){
        this.type = type;
    }
    public YmdOrHmsAdapter(Context context, int type, int info) {
        this.context = context;
        this.type = type;
        this.info = info;
    }
    private OnClickItemBtn listener;

    /**
     * isMax reports true once the list holds 5 or more rows, so the owner can refuse further adds.
     */
    final int max = 5;

    public void setOnClickItemBtnListener(OnClickItemBtn listener) {
        this.listener = listener;
    }

    public boolean isMax() {
        return getData().size() >= max;
    }

    @Override
    public AdapterYmdOrHmsBinding getViewBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return AdapterYmdOrHmsBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void onBindDefViewHolder(BaseBindViewHolder<AdapterYmdOrHmsBinding> holder, final ThreeValBean item, int i) {
        // With a single row the remove button is gone, so a tap can never empty the list; the add
        // button shows only on the last row, e.g. with 3 rows only i = 2 shows it, and INVISIBLE
        // keeps its space so rows stay aligned.
        holder.getBinding().ivRemove.setVisibility(getDefItemCount() == 1 ? View.GONE : View.VISIBLE);

        holder.getBinding().ivAdd.setVisibility(getDefItemCount() == i + 1 ? View.VISIBLE : View.INVISIBLE);

        // This flag overrides both rules above and hides add and remove on every row.
        if(isOnlyOneData)
        {
            holder.getBinding().ivAdd.setVisibility(View.INVISIBLE);
            holder.getBinding().ivRemove.setVisibility(View.INVISIBLE);
        }

        // Button visibility is set even for a null item; only the value binding and the listeners
        // are skipped.
        if (item == null) return;
        L.e("jsonjsonList2","---"+item);
        holder.getBinding().ivRemove.setOnClickListener(v -> {
            // A row already removed (still on screen until the list lays out and animates it away)
            // is ignored.
            if (listener == null || holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
            // The position is read at tap time rather than taken from i, because earlier removals
            // shift rows without rebinding this one.
            listener.onClickRemove(holder.getLayoutPosition());
        });
        holder.getBinding().ivAdd.setOnClickListener(v -> {
            if (listener == null) return;
            listener.onClickAdd(holder.getLayoutPosition());
        });

        // A stored variable is looked up again by its id through GetVarParams for display, and
        // literal text is used only when no variable is set.
        if(item.getVarParamsBeanVal0() != null)
            holder.getBinding().tvVarInput.setValue0(GetVarParams.getVarParamsBean(item.getVarParamsBeanVal0().getId()));
        else
            holder.getBinding().tvVarInput.setValue0(item.getVal0());

        if(item.getVarParamsBeanVal1() != null)
            holder.getBinding().tvVarInput.setValue1(GetVarParams.getVarParamsBean(item.getVarParamsBeanVal1().getId()));
        else
            holder.getBinding().tvVarInput.setValue1(item.getVal1());

        if(item.getVarParamsBeanVal2() != null)
            holder.getBinding().tvVarInput.setValue2(GetVarParams.getVarParamsBean(item.getVarParamsBeanVal2().getId()));
        else
            holder.getBinding().tvVarInput.setValue2(item.getVal2());

        // Context is read only here, and only the three-argument constructor can set info to 1 or
        // 2, so the one-argument constructor never reaches these calls with a null context.
        if (info == 1) {
            holder.getBinding().dayTv.setImageDrawable(context.getDrawable(R.drawable.ic_data_selection));
            holder.getBinding().calendar.setVisibility(View.GONE);
        } else if (info == 2) {
            holder.getBinding().dayTv.setImageDrawable(context.getDrawable(R.drawable.ic_time_selection));
            holder.getBinding().calendar.setVisibility(View.GONE);
        }

        L.e("jsonjsonList4","---"+type+"---"+info);
        if (type == 0) {
            holder.getBinding().tvVarInput.setTagChar("年", "月", "日");
            // Years run from the current year to 2099 and months from 1 to 12; the day limit is 30
            // in lunar mode and 31 otherwise.
            long l = mIsLunar ? 30 : 31;
            holder.getBinding().tvVarInput.setMaxVal(2099L, 12L, l);
            holder.getBinding().tvVarInput.setMinVal((long) Utils.getCurrYear(), 1L, 1L);
            holder.getBinding().wheelView.setVisibility(View.GONE);

            holder.getBinding().dayTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the icon toggles the calendar open or closed.
                    if (holder.getBinding().calendar.getVisibility() == View.GONE) {
                        holder.getBinding().calendar.setVisibility(View.VISIBLE);
                    } else {
                        holder.getBinding().calendar.setVisibility(View.GONE);
                    }
                }
            });

            holder.getBinding().calendar.setOnClickListener(new CalendarViews.Click() {
                @Override
                public void onClick(int year, int month, int day) {
                    // In lunar mode the day is capped at 30
                    if (mIsLunar) day = Math.min(day, 30);
                    // The calendar's month comes one below the stored value, so 1 is added: a pick
                    // of month 0 and day 31 in lunar mode is stored as "1" and "30".
                    holder.getBinding().tvVarInput.setValues(year, month + 1, day);
                    item.setVal0(String.valueOf(year));
                    item.setVal1(String.valueOf(month + 1));
                    item.setVal2(String.valueOf(day));
                    holder.getBinding().calendar.setVisibility(View.GONE);


                    if (onDataChange != null) onDataChange.onDataChange();
                }
            });
        } else {
            // Bounds are 0–23 for hours and 0–59 for minutes and seconds.
            holder.getBinding().tvVarInput.setTagChar("时", "分", "秒");
            holder.getBinding().tvVarInput.setMaxVal(23L, 59L, 59L);
            holder.getBinding().tvVarInput.setMinVal(0L, 0L, 0L);
            holder.getBinding().wheelView.setVisibility(View.VISIBLE);
            // The wheel is preset from the stored values before it is hidden, so it opens on the
            // current time.
            holder.getBinding().wheelView.setNum1(item.getVal0());
            holder.getBinding().wheelView.setNum2(item.getVal1());
            holder.getBinding().wheelView.setNum3(item.getVal2());
            holder.getBinding().wheelView.setVisibility(View.GONE);

            holder.getBinding().dayTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holder.getBinding().wheelView.getVisibility() == View.GONE) {
                        holder.getBinding().wheelView.setVisibility(View.VISIBLE);
                    } else {
                        holder.getBinding().wheelView.setVisibility(View.GONE);
                    }
                }
            });

            holder.getBinding().wheelView.setOnClickListener(new DayWheelView.Click() {
                @Override
                public void onClick(int year, int month, int day) {
                    // Unlike the calendar, the wheel's values are stored as given with no offset,
                    // and its year/month/day parameters carry hour, minute and second.
                    holder.getBinding().tvVarInput.setValues(year, month, day);
                    item.setVal0(String.valueOf(year));
                    item.setVal1(String.valueOf(month));
                    item.setVal2(String.valueOf(day));
                    holder.getBinding().wheelView.setVisibility(View.GONE);
                    if (onDataChange != null) onDataChange.onDataChange();
                }
            });

            // There is one listener per wheel column: each updates its field on screen, redraws
            // the rich text, stores the value in the bean and notifies.
            holder.getBinding().wheelView.setWheelViewChangeListener(o -> {
                holder.getBinding().tvVarInput.setValue0(o.toString());
                holder.getBinding().tvVarInput.loadRichText();
                item.setVal0(String.valueOf(o));
                if (onDataChange != null) onDataChange.onDataChange();
            }, o -> {
                holder.getBinding().tvVarInput.setValue1(o.toString());
                holder.getBinding().tvVarInput.loadRichText();
                item.setVal1(o.toString());
                if (onDataChange != null) onDataChange.onDataChange();
            }, o -> {
                holder.getBinding().tvVarInput.setValue2(o.toString());
                holder.getBinding().tvVarInput.loadRichText();
                item.setVal2(String.valueOf(o));
                if (onDataChange != null) onDataChange.onDataChange();
            });
        }


        // Rendering happens only after tags, bounds and all three values are set, so the first
        // draw already shows them.
        holder.getBinding().tvVarInput.loadRichText();
        // Variable choices and typed text are stored in separate bean fields, and a set variable
        // field takes precedence on the next bind.
        holder.getBinding().tvVarInput.setOnValueChangeListener(new VarTextView.OnValueChangeListener() {
            @Override
            public void varBean0Change(VarParamsBean varParamsBean) {
                item.setVarParamsBeanVal0(varParamsBean);

                if (onDataChange != null) onDataChange.onDataChange();
            }

            @Override
            public void varBean1Change(VarParamsBean varParamsBean) {
                item.setVarParamsBeanVal1(varParamsBean);

                if (onDataChange != null) onDataChange.onDataChange();
            }

            @Override
            public void varBean2Change(VarParamsBean varParamsBean) {
                item.setVarParamsBeanVal2(varParamsBean);

                if (onDataChange != null) onDataChange.onDataChange();
            }

            @Override
            public void text0Change(String text) {
                item.setVal0(text);

                if (onDataChange != null) onDataChange.onDataChange();
            }

            @Override
            public void text1Change(String text) {
                item.setVal1(text);

                if (onDataChange != null) onDataChange.onDataChange();
            }

            @Override
            public void text2Change(String text) {
                item.setVal2(text);

                if (onDataChange != null) onDataChange.onDataChange();
            }
        });
    }


    public interface OnClickItemBtn {
        void onClickAdd(int i);

        void onClickRemove(int i);
    }

    /**
     * Read only at bind time, so changing it affects rows only after they bind again.
     */
    private boolean mIsLunar;

    public void setLunar(boolean isLunar) {
        mIsLunar = isLunar;
    }

    public interface OnDataChange {
        void onDataChange();
    }

    /**
     * Called after every edit that changes a row's bean, by any of the pickers or inputs.
     */
    private OnDataChange onDataChange;

    public void setDataChangeListener(OnDataChange onDataChange) {
        this.onDataChange = onDataChange;
    }
}
