/*
 * Builds a checkbox row with a label and a secondary text that taps show only while the box is
 * checked and the text is non-empty. Taps on the label and on the checkbox both go through
 * setClick, which settles the secondary text's visibility and then reports the checked state
 * through BasicClick. setClicks applies a state from code without reporting, setName fills the
 * texts, and setRadioHW resizes the checkbox.
 */
package com.evtalia.common.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtalia.common.R;

public class ConditionsCheckBox extends LinearLayout {

    private TextView tv1, tv2;
    private CheckBox rb;
    private BasicClick back;

    public ConditionsCheckBox(Context context) {
        super(context);
        info(context, null);
    }

    public ConditionsCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        info(context, attrs);
    }

    public ConditionsCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        info(context, attrs);
    }

    public ConditionsCheckBox(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        info(context, attrs);
    }

    private void info(Context context, AttributeSet attr) {
        View view = View.inflate(context, R.layout.conditions_checkbox, this);
        tv1 = view.findViewById(R.id.tv1);
        rb = view.findViewById(R.id.rb);
        tv2 = view.findViewById(R.id.tv2);
        // Stays hidden until setName or a check with non-empty text shows it.
        tv2.setVisibility(GONE);
        tv1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setClick("1");
            }
        });
        rb.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setClick("2");
            }
        });
    }

    /**
     * "1" means the label was tapped, so the box is flipped here; any other value means the
     * checkbox was tapped and has already flipped, so its state is only read. In both cases tv2
     * shows only when checked and non-empty, e.g. checked with an empty text leaves it GONE.
     */
    private void setClick(String source) {
        if (source.equals("1")) {
            if (rb.isChecked()) {
                rb.setChecked(false);
                tv2.setVisibility(View.GONE);
            } else {
                rb.setChecked(true);
                if (tv2.getText().toString().equals("")) {
                    tv2.setVisibility(View.GONE);
                } else {
                    tv2.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (rb.isChecked()) {
                if (tv2.getText().toString().equals("")) {
                    tv2.setVisibility(View.GONE);
                } else {
                    tv2.setVisibility(View.VISIBLE);
                }
            } else {
                tv2.setVisibility(View.GONE);
            }
        }

        // Fires after every tap, from either source, with the state after the flip.
        if (back != null)
            back.onClick(rb.isChecked());
    }

    /**
     * tv1 gets a fixed text color. tv2 is shown whenever names is non-empty, whatever the checkbox
     * state; a null names throws.
     */
    public void setName(String name, String names, String id) {
        tv1.setTextColor(Color.parseColor("#5E6064"));
        tv1.setText(name);
        if (!names.equals("")) {
            tv2.setText(names);
            tv2.setVisibility(View.VISIBLE);
        } else {
            tv2.setVisibility(View.GONE);
        }
    }

    /**
     * Same visibility rule as setClick, but with no callback.
     */
    public void setClicks(boolean checked) {
        if (checked) {
            rb.setChecked(true);
            if (tv2.getText().toString().equals("")) {
                tv2.setVisibility(View.GONE);
            } else {
                tv2.setVisibility(View.VISIBLE);
            }
        } else {
            rb.setChecked(false);
            tv2.setVisibility(View.GONE);
        }
    }

    /**
     * 选择框大小
     */
    public void setRadioHW() {
        // The cast requires the checkbox's parent in the layout to be a LinearLayout; width and
        // height both come from the dp_15 dimension and are written into the existing params.
        if (rb != null) {
            LinearLayout.LayoutParams layoutParams = (LayoutParams) rb.getLayoutParams();
            layoutParams.width = getResources().getDimensionPixelSize(com.evtalia.framework.R.dimen.dp_15);
            layoutParams.height = getResources().getDimensionPixelSize(com.evtalia.framework.R.dimen.dp_15);
        }
    }

    public interface BasicClick {
        void onClick(boolean isChecked);
    }

    public void setOnClickListener(BasicClick back) {
        this.back = back;
    }

}
