/*
 * Renders a tappable title row with a time icon on the left and a direction arrow on the right.
 * Each tap flips a boolean and hands the new value to an optional BasicClick. Unlike
 * AdvancedSettingsView, it shows the down arrow right after inflation, matching its initial
 * expanded value of true. setOnClick lets callers set the arrow and flag from code without the
 * callback, and setText replaces the default title.
 */
package com.evtalia.common.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.evtalia.common.R;
import com.evtalia.framework.helper.QLAppHelper;

public class BasicSetUpView extends LinearLayout {

    private AppCompatTextView setTime;
    private Drawable timeIcon, arrowDownIcon, arrowUpIcon;
    /**
     * True pairs with the down arrow set in info, so the first tap switches to the up arrow and
     * reports false.
     */
    private boolean expanded = true;
    private BasicClick back;

    public BasicSetUpView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        info(context, attrs);
    }

    public BasicSetUpView(Context context) {
        super(context);
        info(context, null);
    }

    public BasicSetUpView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        info(context, attrs);
    }

    public BasicSetUpView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        info(context, attrs);
    }

    private void info(Context context, AttributeSet attrs) {
        View view = inflate(context, R.layout.basic_setup_view, this);
        setTime = view.findViewById(R.id.setTime);
        setTime.setText("基础设置");
        timeIcon = QLAppHelper.INSTANCE.getApplication().getResources().getDrawable(R.mipmap.ic_time);
        arrowUpIcon = QLAppHelper.INSTANCE.getApplication().getResources().getDrawable(R.mipmap.icon_arrow_up);
        arrowDownIcon = QLAppHelper.INSTANCE.getApplication().getResources().getDrawable(R.mipmap.icon_arrow_down);
        // setCompoundDrawables does not size drawables itself, unlike the intrinsic-bounds
        // variant, so bounds must be set before the icons are attached.
        timeIcon.setBounds(0, 0, timeIcon.getMinimumWidth(), timeIcon.getMinimumHeight());
        arrowDownIcon.setBounds(0, 0, arrowDownIcon.getMinimumWidth(), arrowDownIcon.getMinimumHeight());
        arrowUpIcon.setBounds(0, 0, arrowUpIcon.getMinimumWidth(), arrowUpIcon.getMinimumHeight());
        setTime.setCompoundDrawables(timeIcon, null, arrowDownIcon, null);
        setTime.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (expanded) {
                    setTime.setCompoundDrawables(timeIcon, null, arrowUpIcon, null);
                    expanded = false;
                } else {
                    setTime.setCompoundDrawables(timeIcon, null, arrowDownIcon, null);
                    expanded = true;
                }
                if (back != null) {
                    back.onClick(expanded);
                }
            }
        });
    }

    /**
     * Sets the state opposite to its argument. true leaves the up arrow and expanded false; false
     * leaves the down arrow and expanded true. back is not called either way.
     */
    public void setOnClick(boolean expanded) {
        if (expanded) {
            setTime.setCompoundDrawables(timeIcon, null, arrowUpIcon, null);
            this.expanded = false;
        } else {
            setTime.setCompoundDrawables(timeIcon, null, arrowDownIcon, null);
            this.expanded = true;
        }
    }

    public void setText(String text) {
        // setTime is assigned in info, which every constructor runs, so after construction the
        // text is always applied.
        if (setTime != null) setTime.setText(text);
    }

    public void setOnClickListener(BasicClick back) {
        this.back = back;
    }

    public interface BasicClick {
        void onClick(boolean expanded);
    }

}
