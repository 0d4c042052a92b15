/*
 * Wraps a CalendarView from a binding layout and forwards each day selection to a single optional
 * Click listener as year, month and day.
 */
package com.evtalia.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CalendarView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtalia.common.databinding.CalendarBinding;

public class CalendarViews extends LinearLayout {

    private CalendarBinding mBinDing;
    private Click click;

    public CalendarViews(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        info(context);
    }

    public CalendarViews(Context context) {
        super(context);
        info(context);
    }

    public CalendarViews(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        info(context);
    }

    public CalendarViews(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        info(context);
    }

    private void info(Context context) {
        mBinDing = CalendarBinding.inflate(LayoutInflater.from(context), this, true);
        mBinDing.calendar.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(@NonNull CalendarView view, int year, int month, int dayOfMonth) {
                if (click != null) {
                    // CalendarView supplies the month zero-based (0 for January, 11 for December),
                    // and it is passed on unchanged, so callers must add 1 for display. Selections
                    // made while no listener is set are dropped.
                    click.onClick(year, month, dayOfMonth);
                }
            }
        });
    }

    /**
     * Holds one listener; a later call replaces it, and passing null stops forwarding.
     */
    public void setOnClickListener(Click click) {
        this.click = click;
    }

    public interface Click {
        void onClick(int year, int month, int dayOfMonth);
    }

}
