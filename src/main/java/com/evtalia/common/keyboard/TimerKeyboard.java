/*
 * Keypad view built from the keyboard_time layout with ten digit keys, a delete key and two symbol
 * keys, all reporting to this view's onClick. Each constructor inflates the layout, stores the
 * buttons in fields, registers the click handler and adds the tree as a full-size child. onClick
 * routes taps by view id to one KeyboardListener as onNumberClick, onBackClick or onSymbolsClick,
 * and ignores them while no listener is set. setKeyboardListener asks the listener once, through
 * isEnabledMinus and isEnabledPoint, whether the two symbol keys are enabled.
 */
package com.evtalia.common.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtalia.common.R;

public class TimerKeyboard extends FrameLayout implements View.OnClickListener {

    /**
     * All three constructors share initView, so the keys are wired however the view is created.
     */
    public TimerKeyboard(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public TimerKeyboard(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public TimerKeyboard(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * Null until onCreateView assigns them; they are filled during construction.
     */
    private Button num0;

    private Button num1;

    private Button num2;

    private Button num3;

    private Button num4;

    private Button num5;

    private Button num6;

    private Button num7;

    private Button num8;

    private Button num9;

    private ImageButton numDel;

    private Button minusButton;

    private Button pointButton;

    private void initView(Context context, AttributeSet attrs) {
        // The lookups in onCreateView have to finish before the listeners are attached below,
        // since every field starts out null.
        View contentView = onCreateView();

        num0.setOnClickListener(this);
        num1.setOnClickListener(this);
        num2.setOnClickListener(this);
        num3.setOnClickListener(this);
        num4.setOnClickListener(this);
        num5.setOnClickListener(this);
        num6.setOnClickListener(this);
        num7.setOnClickListener(this);
        num8.setOnClickListener(this);
        num9.setOnClickListener(this);
        // The two symbol keys share the same handler as the digits, so their ids need branches in
        // onClick.
        minusButton.setOnClickListener(this);
        pointButton.setOnClickListener(this);
        numDel.setOnClickListener(this);

        // The layout was inflated without a parent, so these MATCH_PARENT params are what make it
        // fill this FrameLayout.
        addView(contentView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private View onCreateView() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.keyboard_time, null);
        num1 = contentView.findViewById(R.id.btn_num1);
        num2 = contentView.findViewById(R.id.btn_num2);
        num3 = contentView.findViewById(R.id.btn_num3);
        num4 = contentView.findViewById(R.id.btn_num4);
        num5 = contentView.findViewById(R.id.btn_num5);
        num6 = contentView.findViewById(R.id.btn_num6);
        num7 = contentView.findViewById(R.id.btn_num7);
        num8 = contentView.findViewById(R.id.btn_num8);
        num9 = contentView.findViewById(R.id.btn_num9);
        num0 = contentView.findViewById(R.id.btn_num0);
        minusButton = contentView.findViewById(R.id.btn_ga);
        pointButton = contentView.findViewById(R.id.btn_dou);
        numDel = contentView.findViewById(R.id.numDel);
        return contentView;
    }

    @Override
    public void onClick(View v) {
        // No listener means the tap is dropped with no callback.
        if (onClickListener == null) {
            return;
        }

        int id = v.getId();
        if (id == R.id.btn_num0) {
            onClickListener.onNumberClick("0");
        } else if (id == R.id.btn_num1) {
            onClickListener.onNumberClick("1");
        } else if (id == R.id.btn_num2) {
            onClickListener.onNumberClick("2");
        } else if (id == R.id.btn_num3) {
            onClickListener.onNumberClick("3");
        } else if (id == R.id.btn_num4) {
            onClickListener.onNumberClick("4");
        } else if (id == R.id.btn_num5) {
            onClickListener.onNumberClick("5");
        } else if (id == R.id.btn_num6) {
            onClickListener.onNumberClick("6");
        } else if (id == R.id.btn_num7) {
            onClickListener.onNumberClick("7");
        } else if (id == R.id.btn_num8) {
            onClickListener.onNumberClick("8");
        } else if (id == R.id.btn_num9) {
            onClickListener.onNumberClick("9");
        } else if (id == R.id.numDel) {
            onClickListener.onBackClick();
        } else if (id == R.id.btn_ga) {
            // This sends the plain ASCII hyphen-minus, unlike the full-width dash that
            // CycleKeyboard sends for its dash key.
            onClickListener.onSymbolsClick("-");
        } else if (id == R.id.btn_dou) {
            // Sends the text the button currently shows rather than a fixed string, so the symbol
            // follows the layout label or any later setText; for instance, a label of ":" would
            // give onSymbolsClick(":").
            onClickListener.onSymbolsClick(pointButton.getText().toString());
        }
    }

    private KeyboardListener onClickListener;

    public void setKeyboardListener(KeyboardListener onClickListener) {
        // Replaces any earlier listener; null makes onClick ignore every tap.
        this.onClickListener = onClickListener;

        // Enabled states are read only at this moment; if the listener's answers change, call this
        // again to refresh them. Passing null leaves both keys as they were, and a disabled key
        // delivers no onSymbolsClick.
        if (onClickListener != null){
            if (minusButton != null){
                minusButton.setEnabled(onClickListener.isEnabledMinus());
            }
            if (pointButton != null){
                pointButton.setEnabled(onClickListener.isEnabledPoint());
            }
        }
    }
}
