/*
 * Compound row that inflates a label, an editable name field, a type spinner, a note and a
 * checkbox into itself, and reports user input through one BasicClick callback. Every constructor
 * ends in info, which binds the child views and installs the listeners. Both listeners skip a null
 * callback, so setOnClickListener(BasicClick) must be called before events can reach anyone.
 * setName fills the parts and shows or hides them, and setClicks sets the checkbox without
 * reporting the change.
 */
package com.evtalia.common.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import com.evtalia.common.R;

public class EtCheckBox extends LinearLayout {

    private LinearLayout li1;
    private TextView tv2;
    private PopEditText et_custom_name;
    private AppCompatSpinner spVarType;
    private TextView tv4;
    private CheckBox rb;
    /**
     * Receiver of text and check events; null until setOnClickListener(BasicClick) is called, and
     * each event is dropped while it stays null.
     */
    private BasicClick back;

    public EtCheckBox(Context context) {
        super(context);
        info(context, null);
    }

    public EtCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        info(context, attrs);
    }

    public EtCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        info(context, attrs);
    }

    public EtCheckBox(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        info(context, attrs);
    }

    private void info(Context context, AttributeSet attrs) {
        // Inflating with this as root attaches the layout directly under this LinearLayout, so the
        // lookups below search the inflated children.
        View view = View.inflate(context, R.layout.et_checkbox, this);
        li1 = (LinearLayout) view.findViewById(R.id.li1);
        tv2 = (TextView) view.findViewById(R.id.tv2);
        et_custom_name = (PopEditText) view.findViewById(R.id.et_custom_name);
        spVarType = (AppCompatSpinner) view.findViewById(R.id.sp_var_type);
        tv4 = (TextView) view.findViewById(R.id.tv4);
        rb = (CheckBox) view.findViewById(R.id.rb);
        li1.setVisibility(VISIBLE);
        et_custom_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Reports the full text after every change, including changes made by setName's
                // setText, not only typing.
                String s = editable.toString();
                if (back != null) {
                    back.etText(s);
                }
            }
        });

        rb.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click listener runs after the checkbox has toggled itself, so isChecked
                // already holds the new state that is passed on.
                if (rb.isChecked()) {
                    if (back != null) {
                        back.onClick(true);
                    }
                } else {
                    if (back != null) {
                        back.onClick(false);
                    }
                }
            }
        });
    }

    /**
     * Uses setChecked, which does not fire the click listener, so BasicClick.onClick is not called
     * for changes made from code.
     */
    public void setClicks(boolean isClick) {
        if (isClick) {
            rb.setChecked(true);
        } else {
            rb.setChecked(false);
        }
    }

    /**
     * An empty string hides the matching view, and all four arguments must be non-null because
     * equals is called on them. ps only decides whether the spinner shows; its text is not used.
     * Example: setName("", "x", "a", "") hides the label and the note, shows the spinner and puts
     * x in the field.
     */
    public void setName(String top, String bottom, String ps, String ps1) {
        if (top.equals("")) {
            tv2.setVisibility(GONE);
        } else {
            tv2.setVisibility(VISIBLE);
            tv2.setText(top);
        }
        et_custom_name.setText(bottom);
        if (ps.equals("")) {
            spVarType.setVisibility(GONE);
        } else {
            spVarType.setVisibility(VISIBLE);
        }
        if (ps1.equals("")) {
            tv4.setVisibility(GONE);
        } else {
            tv4.setVisibility(VISIBLE);
            tv4.setText(ps1);
        }
    }

    public AppCompatSpinner getSpVarType() {
        return spVarType;
    }

    /**
     * Only replaces the reference; the spinner in the layout stays, and later getSpVarType and
     * setName calls act on the new object.
     */
    public void setSpVarType(AppCompatSpinner spVarType) {
        this.spVarType = spVarType;
    }


    public PopEditText getEt_custom_name() {
        return et_custom_name;
    }

    public void setEt_custom_name(PopEditText et_custom_name) {
        this.et_custom_name = et_custom_name;
    }

    /**
     * 属性监听事件
     */
    public interface BasicClick {
        //单击事件
        void onClick(boolean isClick);

        /**
         * Called with the field's whole text after each change.
         */
        void etText(String text);

        void clock();
    }

    /**
     * 属性监听事件
     */
    public void setOnClickListener(BasicClick back) {
        // Overloads View.setOnClickListener by parameter type rather than overriding it; passing
        // null stops delivery.
        this.back = back;
    }


}
