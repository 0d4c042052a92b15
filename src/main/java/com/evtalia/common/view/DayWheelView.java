/*
 * Builds a picker from three cyclic wheels: the first lists 0 to 23, the other two 0 to 59, each
 * showing five rows. setNum positions the wheels from a colon-separated string and hides the
 * unused wheels and their labels. A tap on fra reports the three current indexes through Click,
 * and setWheelViewChangeListener forwards each wheel's new value. Because each list starts at 0,
 * an index equals the number shown.
 */
package com.evtalia.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.evtalia.common.databinding.DayWheelViewBinding;
import com.evtalia.common.view.mywheel.BloodAdapter;

import java.util.ArrayList;
import java.util.List;

public class DayWheelView extends LinearLayout {
    private DayWheelViewBinding mBinDing;
    private Click click;

    public DayWheelView(Context context) {
        super(context);
        info(context);
    }

    public DayWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        info(context);
    }

    public DayWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        info(context);
    }

    public DayWheelView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        info(context);
    }

    private void info(Context context) {
        // Passing true attaches the inflated layout as a child of this view.
        mBinDing = DayWheelViewBinding.inflate(LayoutInflater.from(context), this, true);
        mBinDing.wheelView1.setVisibleItems(5);
        mBinDing.wheelView1.setCyclic(true);
        mBinDing.wheelView1.setViewAdapter(new BloodAdapter(context, getSdb()));


        mBinDing.wheelView2.setVisibleItems(5);
        mBinDing.wheelView2.setCyclic(true);
        mBinDing.wheelView2.setViewAdapter(new BloodAdapter(context, getFdb()));


        mBinDing.wheelView3.setVisibleItems(5);
        mBinDing.wheelView3.setCyclic(true);
        // The third wheel gets its own list with the same values 0 to 59 as the second.
        mBinDing.wheelView3.setViewAdapter(new BloodAdapter(context, getFdb()));

        mBinDing.fra.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports all three indexes, including those of wheels that setNum has hidden.
                if (click != null)
                    click.onClick(mBinDing.wheelView1.getCurrentItem(), mBinDing.wheelView2.getCurrentItem(), mBinDing.wheelView3.getCurrentItem());
            }
        });
    }

    /**
     * Each listener receives only newValue; the wheel and the old value are dropped. A null
     * listener throws when its wheel changes.
     */
    public void setWheelViewChangeListener(OnWheelChangedListener onWheelChangedListener1,
                                           OnWheelChangedListener onWheelChangedListener2,
                                           OnWheelChangedListener onWheelChangedListener3) {
        mBinDing.wheelView1.addChangingListener((wheel, oldValue, newValue) -> {
            onWheelChangedListener1.onChanged(newValue);
        });
        mBinDing.wheelView2.addChangingListener((wheel, oldValue, newValue) -> {
            onWheelChangedListener2.onChanged(newValue);
        });
        mBinDing.wheelView3.addChangingListener((wheel, oldValue, newValue) -> {
            onWheelChangedListener3.onChanged(newValue);
        });
    }

    /**
     * Splits on ':', e.g. "8:30" sets wheel 1 to 8 and wheel 2 to 30 and hides wheel 3 with tv3,
     * while "7" hides wheels 2 and 3. A string of only colons returns early; an empty string
     * reaches parseInt and throws NumberFormatException, as does any non-numeric part. Parts after
     * the third are ignored, and hidden wheels are not shown again here.
     */
    public void setNum(String num) {
        String[] strings = num.split(":");
        if (strings.length == 0) {
            return;
        }
        if (strings.length == 1) {
            mBinDing.wheelView2.setVisibility(View.GONE);
            mBinDing.tv2.setVisibility(View.GONE);
            mBinDing.wheelView3.setVisibility(View.GONE);
            mBinDing.tv3.setVisibility(View.GONE);
            setNum1(Integer.parseInt(strings[0]));
            return;
        }

        if (strings.length == 2) {
            mBinDing.wheelView3.setVisibility(View.GONE);
            mBinDing.tv3.setVisibility(View.GONE);
            setNum1(Integer.parseInt(strings[0]));
            setNum2(Integer.parseInt(strings[1]));
            return;
        }

        setNum1(Integer.parseInt(strings[0]));
        setNum2(Integer.parseInt(strings[1]));
        setNum3(Integer.parseInt(strings[2]));
    }

    /**
     * The index goes straight to the wheel; with the 0-based lists it equals the value shown.
     */
    public void setNum1(int num1) {
        mBinDing.wheelView1.setCurrentItem(num1);
    }

    public void setNum2(int num2) {
        mBinDing.wheelView2.setCurrentItem(num2);
    }

    public void setNum3(int num3) {
        mBinDing.wheelView3.setCurrentItem(num3);
    }


    /**
     * Values 0 to 23 as strings, for the first wheel.
     */
    private List<String> getSdb() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            list.add(i + "");
        }
        return list;
    }

    /**
     * Values 0 to 59 as strings; each call builds a new list.
     */
    private List<String> getFdb() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            list.add(i + "");
        }
        return list;
    }

    public void setOnClickListener(Click back) {
        this.click = back;
    }

    /**
     * Receives the current indexes of wheels one, two and three, in that order.
     */
    public interface Click {
        void onClick(int sd, int fz, int dz);
    }

    /**
     * Receives the wheel's newValue boxed as Object.
     */
    public interface OnWheelChangedListener {
        void onChanged(Object value);
    }

    /**
     * false shows the third wheel again after setNum has hidden it; setTv3 does the same for its
     * label.
     */
    public void setWheelView3(boolean isHide) {
        if (isHide) {
            mBinDing.wheelView3.setVisibility(GONE);
        } else {
            mBinDing.wheelView3.setVisibility(VISIBLE);
        }
    }

    public void setTv3(boolean isHide) {
        if (isHide) {
            mBinDing.tv3.setVisibility(GONE);
        } else {
            mBinDing.tv3.setVisibility(VISIBLE);
        }
    }

}
