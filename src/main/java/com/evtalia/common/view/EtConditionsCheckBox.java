/*
 * Collapsible option row: while the checkbox is clear only the tv1 caption shows, and once it is
 * checked the li1 panel with its labels and editable field replaces it. Clicks on tv1 and on the
 * checkbox both go through setClick, which brings the checkbox and the two views' visibility into
 * line and then reports the checked state to the BasicClick callback. setClicks applies a state
 * from code without reporting it, and setName fills the texts. The radio buttons and their
 * container are only bound and exposed through getters.
 */
package com.evtalia.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.evtalia.common.R;

public class EtConditionsCheckBox extends LinearLayout {

    private TextView tv1, tv2,spTv, tv3, tv4;
    private LinearLayout li1, rg;
    private RadioButton rb1, rb2, rb3, rb4;
    private CheckBox rb;
    private PopEditText et_custom_name;
    /**
     * Callback for the checked state; setClick skips reporting while it is null.
     */
    private BasicClick back;

    public EtConditionsCheckBox(Context context) {
        super(context);
        info(context, null);
    }

    public EtConditionsCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        info(context, attrs);
    }

    public EtConditionsCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        info(context, attrs);
    }

    public EtConditionsCheckBox(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        info(context, attrs);
    }


    private void info(Context context, AttributeSet attrs) {
        View view = View.inflate(context, R.layout.et_conditions_checkbox, this);
        tv1 = (TextView) view.findViewById(R.id.tv1);
        li1 = (LinearLayout) view.findViewById(R.id.li1);
        tv2 = (TextView) view.findViewById(R.id.tv2);
        et_custom_name = (PopEditText) view.findViewById(R.id.et_custom_name);
        tv3 = view.findViewById(R.id.tv3);
        spTv = view.findViewById(R.id.spTv);
        rg = (LinearLayout) view.findViewById(R.id.rbli);
        rb1 = (RadioButton) view.findViewById(R.id.rb11);
        rb2 = (RadioButton) view.findViewById(R.id.rb22);
        rb3 = (RadioButton) view.findViewById(R.id.rb33);
        rb4 = (RadioButton) view.findViewById(R.id.rb44);
        tv4 = (TextView) view.findViewById(R.id.tv4);
        rb = (CheckBox) view.findViewById(R.id.rb);
        // Tapping the caption must toggle the checkbox itself, since the caption is a separate
        // view.
        tv1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                setClick("1");

            }
        });
        // The checkbox has already toggled before this runs, so setClick only needs to sync
        // visibility.
        rb.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                setClick("2");
            }
        });
    }

    public PopEditText getEt_custom_name() {
        return et_custom_name;
    }

    public void setEt_custom_name(PopEditText et_custom_name) {
        this.et_custom_name = et_custom_name;
    }

    public TextView getSpTv() {
        return spTv;
    }

    public void setSpTv(TextView spTv) {
        this.spTv = spTv;
    }

    public LinearLayout getRg() {
        return rg;
    }

    public void setRg(LinearLayout rg) {
        this.rg = rg;
    }

    public RadioButton getRb1() {
        return rb1;
    }

    public void setRb1(RadioButton rb1) {
        this.rb1 = rb1;
    }

    public RadioButton getRb2() {
        return rb2;
    }

    public void setRb2(RadioButton rb2) {
        this.rb2 = rb2;
    }

    public RadioButton getRb3() {
        return rb3;
    }

    public void setRb3(RadioButton rb3) {
        this.rb3 = rb3;
    }

    public RadioButton getRb4() {
        return rb4;
    }

    public void setRb4(RadioButton rb4) {
        this.rb4 = rb4;
    }




    /**
     * Mode "1" flips the checkbox first, and any other mode takes the checkbox's current state as
     * given. In both cases checked means li1 visible and tv1 gone, and unchecked the reverse.
     * Example: tapping tv1 while unchecked sets the checkbox, shows li1, hides tv1 and then
     * reports true.
     */
    private void setClick(String s) {
        if (s.equals("1")) {
            if (rb.isChecked()) {
                rb.setChecked(false);
                li1.setVisibility(GONE);
                tv1.setVisibility(VISIBLE);
            } else {
                rb.setChecked(true);
                li1.setVisibility(VISIBLE);
                tv1.setVisibility(GONE);
            }
        } else {
            if (rb.isChecked()) {
                li1.setVisibility(VISIBLE);
                tv1.setVisibility(GONE);
            } else {
                li1.setVisibility(GONE);
                tv1.setVisibility(VISIBLE);
            }
        }
        if (back != null) {
            back.onClick(rb.isChecked());
        }
    }

    /**
     * tv1 is always set. An empty tv2, tv3 or tv4 hides that view, while a non-empty one only sets
     * its text and leaves visibility as it is, so a view hidden by an earlier empty call stays
     * hidden. The spTv argument goes into the edit field only when type is "1"; the spTv view is
     * not touched. All string arguments must be non-null because equals is called on them.
     */
    public void setName(String tv1, String tv2, String spTv, String tv3, String tv4, String type) {
        this.tv1.setText(tv1);

        if (tv2.equals("")) {
            this.tv2.setVisibility(GONE);
        } else {
            this.tv2.setText(tv2);
        }

        if (type.equals("1")) {
            this.et_custom_name.setText(spTv);
        }
        if (tv3.equals("")) {
            this.tv3.setVisibility(GONE);
        } else {
            this.tv3.setText(tv3);
        }
        if (tv4.equals("")) {
            this.tv4.setVisibility(GONE);
        } else {
            this.tv4.setText(tv4);
        }

    }


    /**
     * Gives the same view states as setClick, but does not toggle or call back, so restoring a
     * saved state does not echo to the listener.
     */
    public void setClicks(boolean isClick) {
        if (isClick) {
            rb.setChecked(true);
            tv1.setVisibility(GONE);
            li1.setVisibility(VISIBLE);
        } else {
            rb.setChecked(false);
            tv1.setVisibility(VISIBLE);
            li1.setVisibility(GONE);
        }
    }


    /**
     * 属性监听事件
     */
    public interface BasicClick {
        //单击事件
        void onClick(boolean isClick);

        void etText(String text);
    }

    /**
     * 属性监听事件
     */
    public void setOnClickListener(BasicClick back) {
        // Overloads View.setOnClickListener by parameter type and replaces any earlier callback.
        this.back = back;
    }
}
