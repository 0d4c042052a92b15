/*
 * Builds a two-option choice by inflating inkg_layout into this LinearLayout and looking up both
 * radio buttons in info, which every constructor calls. When a button is clicked, it turns bold,
 * the other turns normal weight, and the BasicClick listener, if set, receives "1" for the first
 * button or "0" for the second. setDb applies labels and a selection from code without calling the
 * listener.
 */
package com.evtalia.common.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.evtalia.common.R;

public class RadioView extends LinearLayout {

    private RadioButton rb1, rb2;
    public RadioView(Context context) {
        super(context);
        info(context,null);
    }

    public RadioView(Context context, AttributeSet attrs) {
        super(context, attrs);

        info(context,attrs);
    }
    public RadioView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        info(context,attrs);
    }
    public RadioView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        info(context,attrs);
    }

    /**
     * Both ids must exist in the inflated layout, or attaching the listeners below throws
     * NullPointerException.
     */
    private void info(Context context,AttributeSet attrs) {
        View v = View.inflate(context, R.layout.inkg_layout,this);
        rb1 = (RadioButton)v.findViewById(R.id.rb1);
        rb2 = (RadioButton)v.findViewById(R.id.rb2);
        rb1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                rb1.setTypeface(null, Typeface.BOLD);
                rb2.setTypeface(null, Typeface.NORMAL);
                if(back != null){
                    back.onClick("1");
                }
            }
        });
        rb2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                rb1.setTypeface(null, Typeface.NORMAL);
                rb2.setTypeface(null, Typeface.BOLD);

                if(back != null){
                    back.onClick("0");
                }
            }
        });
    }

    /**
     * Only i == 0 checks the second button; any other value, such as 1 or -1, checks the first.
     * This matches the "0"/"1" strings the click handlers report.
     */
    public void setDb(int i, String lab1, String lab2){
        rb1.setText(lab1);
        rb2.setText(lab2);
        if(i == 0){
            rb1.setChecked(false);
            rb2.setChecked(true);

            rb1.setTypeface(null, Typeface.NORMAL);
            rb2.setTypeface(null, Typeface.BOLD);
        }else{
            rb1.setChecked(true);
            rb2.setChecked(false);

            rb1.setTypeface(null, Typeface.BOLD);
            rb2.setTypeface(null, Typeface.NORMAL);
        }

    }

    public RadioButton getRb1() {
        return rb1;
    }

    /**
     * This only swaps the stored reference. The new button gets no listener here, but setDb and
     * the existing click handlers then style it instead of the inflated one.
     */
    public void setRb1(RadioButton rb1) {
        this.rb1 = rb1;
    }

    public RadioButton getRb2() {
        return rb2;
    }

    public void setRb2(RadioButton rb2) {
        this.rb2 = rb2;
    }



    /**
     * Layout点击事件返回
     */
    public interface BasicClick{
        /**
         * s uses the same encoding as setDb's i: "0" means the second button, "1" the first.
         */
        void onClick(String s);
    }

    private BasicClick back;

    /**
     * This overloads View.setOnClickListener with a different parameter type, so the buttons' own
     * listeners stay installed. Passing null stops the reports.
     */
    public void setOnClickListener(BasicClick back){
        this.back = back;
    }
}
