package com.evtalia.drivers.common;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * The on/off switch of the driver panels.
 */
public class CustomSwitch extends SwitchCompat {

    public CustomSwitch(Context context) {
        super(context);
    }

    public CustomSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Track colour shown while checked; unchecked stays grey.
     */
    public void setBackgroundColorChecked(int color) {
        setTrackTintList(new ColorStateList(new int[][]{{android.R.attr.state_checked}, {}},
                new int[]{color, Color.LTGRAY}));
    }

    /**
     * Redraws after a change of state; setChecked already slides the thumb.
     */
    public void startAnimate() {
        invalidate();
    }
}
