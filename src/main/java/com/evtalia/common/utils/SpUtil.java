/*
 * Drives a four-option unit picker made of a TextView label, a collapsible LinearLayout and four
 * RadioButtons. setText puts a chosen unit back onto those views. setType installs the listeners
 * that let the user open the list, pick a unit, write it to the label and report it through
 * SpInterface. setChecked fires OnCheckedChangeListener when the state changes, so calling setText
 * after setType also reports the restored unit through the interface and collapses the list.
 */
package com.evtalia.common.utils;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

public class SpUtil {

    /**
     * Hides each button whose flag is set, then checks only the button whose label equals s,
     * taking r1 to r4 in order. Hidden buttons can still be checked. If s matches none of the four
     * labels, no check state changes, though the label still shows s.
     */
    public static void setText(TextView textView, String s, RadioButton r1, RadioButton r2, RadioButton r3, RadioButton r4,
                               boolean hideSecond, boolean hideMinute, boolean hideHour, boolean hideDay) {

        textView.setText(s);
        if (hideSecond) {
            r1.setVisibility(View.GONE);
        }
        if (hideMinute) {
            r2.setVisibility(View.GONE);
        }
        if (hideHour) {
            r3.setVisibility(View.GONE);
        }
        if (hideDay) {
            r4.setVisibility(View.GONE);
        }
        switch (s){
            case "秒":
                r1.setChecked(true);
                r2.setChecked(false);
                r3.setChecked(false);
                r4.setChecked(false);
                break;
            case "分":
                r1.setChecked(false);
                r2.setChecked(true);
                r3.setChecked(false);
                r4.setChecked(false);
                break;
            case "时":
                r1.setChecked(false);
                r2.setChecked(false);
                r3.setChecked(true);
                r4.setChecked(false);
                break;
            case "天":
                r1.setChecked(false);
                r2.setChecked(false);
                r3.setChecked(false);
                r4.setChecked(true);
                break;
        }
    }

    /**
     * Wires the picker once. Tapping res flips ln between GONE and VISIBLE. Each button, on
     * becoming checked, closes ln, copies its label into res and passes the same label to
     * spInterface. Unchecking is ignored, so only the newly chosen unit is reported. spInterface
     * must be non-null by the time any button is checked.
     */
    public static void setType(TextView res, LinearLayout ln,
                               RadioButton r1, RadioButton r2,
                               RadioButton r3, RadioButton r4, SpInterface spInterface) {
        res.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ln.getVisibility() == View.GONE) {
                    ln.setVisibility(View.VISIBLE);
                } else {
                    ln.setVisibility(View.GONE);
                }
            }
        });
        r1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ln.setVisibility(View.GONE);
                    res.setText("秒");
                    spInterface.getRes("秒");
                }
            }
        });
        r2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ln.setVisibility(View.GONE);
                    res.setText("分");
                    spInterface.getRes("分");
                }
            }
        });
        r3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ln.setVisibility(View.GONE);
                    res.setText("时");
                    spInterface.getRes("时");
                }
            }
        });
        r4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ln.setVisibility(View.GONE);
                    res.setText("天");
                    spInterface.getRes("天");
                }
            }
        });
    }
}
