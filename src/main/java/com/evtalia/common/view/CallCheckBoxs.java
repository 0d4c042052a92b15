/*
 * Builds a checkbox row that, when checked, reveals a phone-number input field. The label and the
 * checkbox both toggle the expanded state through setClick and report it through BasicClick; setDb
 * fills the label and the number from outside. The typed number is not read here; callers reach
 * the field through getEt_custom_name.
 */
package com.evtalia.common.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtalia.common.R;

public class CallCheckBoxs extends LinearLayout {
    private LinearLayout li1, li2;
    private TextView tv2;
    private View v;
    private CheckBox rb;
    private PopEditText et_custom_name;
    /**
     * Public, so callers may also assign it directly instead of through setOnClickListener.
     */
    public BasicClick back;

    public CallCheckBoxs(Context context) {
        super(context);
        info(context, null);
    }

    public CallCheckBoxs(Context context, AttributeSet attrs) {
        super(context, attrs);
        info(context, attrs);
    }

    public CallCheckBoxs(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        info(context, attrs);
    }

    public CallCheckBoxs(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        info(context, attrs);
    }

    private void info(Context context, AttributeSet attr) {
        View view = View.inflate(context, R.layout.call_check_box, this);
        li1 = view.findViewById(R.id.li1);
        tv2 = view.findViewById(R.id.tv2);
        rb = view.findViewById(R.id.rb);
        li2 = view.findViewById(R.id.li2);
        v = view.findViewById(R.id.v);
        // The cast requires et_custom_name in the layout to be a PopEditText; otherwise
        // construction throws ClassCastException.
        et_custom_name = (PopEditText) view.findViewById(R.id.et_custom_name);
        et_custom_name.setHint("输入号码");
        et_custom_name.setInputType(InputType.TYPE_CLASS_PHONE);
        // The label flips the checkbox by hand; the checkbox listener below only reads the state
        // the tap already set.
        tv2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rb.isChecked()) {
                    rb.setChecked(false);
                    setClick(false);
                    if (back != null)
                        back.onClick(false);
                } else {
                    rb.setChecked(true);
                    setClick(true);
                    if (back != null)
                        back.onClick(true);
                }

            }
        });
        rb.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rb.isChecked()) {
                    setClick(true);
                    if (back != null)
                        back.onClick(true);
                } else {
                    setClick(false);
                    if (back != null)
                        back.onClick(false);
                }
            }
        });
    }

    /**
     * setChecked does not fire the checkbox's click listener, so calling this from code sends no
     * callback.
     */
    public void setClick(boolean checked) {
        if (checked) {
            li2.setVisibility(VISIBLE);
            rb.setChecked(true);
            v.setVisibility(View.VISIBLE);
        } else {
            li2.setVisibility(GONE);
            v.setVisibility(View.GONE);
            rb.setChecked(false);
        }
    }

    public PopEditText getEt_custom_name() {
        return et_custom_name;
    }

    public void setEt_custom_name(PopEditText et_custom_name) {
        this.et_custom_name = et_custom_name;
    }

    /**
     * "0" or an empty string clears the input, e.g. setDb("Home", "0") shows the label with an
     * empty field. A null num throws NullPointerException.
     */
    public void setDb(String name, String num) {
        tv2.setText(name);
        if (num.length() > 0 && !num.equals("0")) {
            et_custom_name.setText(num);
        } else {
            et_custom_name.setText("");
        }
    }


    public interface BasicClick {
        void onClick(boolean isChecked);
    }

    public void setOnClickListener(BasicClick back) {
        this.back = back;
    }

}
