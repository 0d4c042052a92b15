/*
 * Renders a tappable title row with a settings icon on the left and an up or down arrow on the
 * right. Each tap flips a boolean and passes the new value to an optional BasicClick. It inflates
 * the same title layout as BasicSetUpView and differs in its fixed title text, left icon and
 * initial flag of false. setOnClick sets the arrow and flag from code without invoking the
 * callback.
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

public class AdvancedSettingsView extends LinearLayout {

    private AppCompatTextView setTime;
    private Drawable arrowDownIcon, arrowUpIcon, settingsIcon;
    private boolean expanded = false;
    private BasicClick back;

    public AdvancedSettingsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        info(context, attrs);
    }

    public AdvancedSettingsView(Context context) {
        super(context);
        info(context, null);
    }

    public AdvancedSettingsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        info(context, attrs);
    }

    public AdvancedSettingsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        info(context, attrs);
    }

    private void info(Context context, AttributeSet attrs) {
        View view = inflate(context, R.layout.basic_setup_view, this);
        setTime = view.findViewById(R.id.setTime);
        setTime.setText("高级设置");
        // Drawables are loaded through the application's resources rather than the context passed
        // to the constructor.
        arrowUpIcon = QLAppHelper.INSTANCE.getApplication().getResources().getDrawable(R.mipmap.icon_arrow_up);
        arrowDownIcon = QLAppHelper.INSTANCE.getApplication().getResources().getDrawable(R.mipmap.icon_arrow_down);
        settingsIcon = QLAppHelper.INSTANCE.getApplication().getResources().getDrawable(R.mipmap.icon_advanced_settings);
        // setCompoundDrawables draws a drawable only within its bounds, so each one is given its
        // minimum size here; without bounds the icons would not appear.
        arrowDownIcon.setBounds(0, 0, arrowDownIcon.getMinimumWidth(), arrowDownIcon.getMinimumHeight());
        arrowUpIcon.setBounds(0, 0, arrowUpIcon.getMinimumWidth(), arrowUpIcon.getMinimumHeight());
        settingsIcon.setBounds(0, 0, settingsIcon.getMinimumWidth(), settingsIcon.getMinimumHeight());
        setTime.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The down arrow pairs with expanded true and the up arrow with false. Starting
                // from false, a tap shows the down arrow and reports true.
                if (expanded) {
                    setTime.setCompoundDrawables(settingsIcon, null, arrowUpIcon, null);
                    expanded = false;
                } else {
                    setTime.setCompoundDrawables(settingsIcon, null, arrowDownIcon, null);
                    expanded = true;
                }
                if (back != null) {
                    back.onClick(expanded);
                }
            }
        });
    }

    /**
     * Stores the opposite of its argument. For example, setOnClick(true) shows the up arrow and
     * leaves expanded false, the same result as a tap made while expanded was true, but back is
     * not notified.
     */
    public void setOnClick(boolean expanded) {
        if (expanded) {
            setTime.setCompoundDrawables(settingsIcon, null, arrowUpIcon, null);
            this.expanded = false;
        } else {
            setTime.setCompoundDrawables(settingsIcon, null, arrowDownIcon, null);
            this.expanded = true;
        }
    }

    public void setOnClickListener(BasicClick back) {
        this.back = back;
    }

    public interface BasicClick {
        void onClick(boolean expanded);
    }
}
