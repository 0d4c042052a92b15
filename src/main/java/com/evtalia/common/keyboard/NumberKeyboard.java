/*
 * Digits-only keypad view: it inflates the keyboard_num layout, wires its ten digit keys and its
 * delete key to this view's onClick, and forwards each tap to one KeyboardListener as
 * onNumberClick with the digit string, or as onBackClick. Every constructor runs the same setup,
 * so the keys are ready as soon as the view exists. Taps made while no listener is set are
 * ignored. It has no symbol keys and does not call any of the listener's isEnabled methods.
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

public class NumberKeyboard extends FrameLayout implements View.OnClickListener{

    /**
     * Each constructor calls initView after super, so the inflated keys exist before the view is
     * used.
     */
    public NumberKeyboard(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public NumberKeyboard(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public NumberKeyboard(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * Null until onCreateView runs; initView relies on every one of these being found in the
     * layout.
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

    private void initView(Context context, AttributeSet attrs){
        // Inflation and the field lookups must happen before the setOnClickListener calls below,
        // or those calls would hit null fields.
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

        numDel.setOnClickListener(this);

        // Inflating with a null parent drops the layout root's own params, so MATCH_PARENT is
        // supplied here to make the keypad fill this view.
        addView(contentView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private View onCreateView(){
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.keyboard_num, null);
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

        numDel = contentView.findViewById(R.id.numDel);
        return contentView;
    }

    @Override
    public void onClick(View v) {
        // With no listener, a tap is dropped rather than queued, so setting a listener later does
        // not replay earlier taps.
        if (onClickListener == null){
            return;
        }

        int id = v.getId();
        // Ids map to fixed digit strings; for example, the view with id btn_num0 yields
        // onNumberClick("0"). An id that matches no branch is ignored.
        if (id == R.id.btn_num0){
            onClickListener.onNumberClick("0");
        }else if (id == R.id.btn_num1){
            onClickListener.onNumberClick("1");
        } else if (id == R.id.btn_num2){
            onClickListener.onNumberClick("2");
        } else if (id == R.id.btn_num3){
            onClickListener.onNumberClick("3");
        } else if (id == R.id.btn_num4){
            onClickListener.onNumberClick("4");
        } else if (id == R.id.btn_num5){
            onClickListener.onNumberClick("5");
        } else if (id == R.id.btn_num6){
            onClickListener.onNumberClick("6");
        } else if (id == R.id.btn_num7){
            onClickListener.onNumberClick("7");
        } else if (id == R.id.btn_num8){
            onClickListener.onNumberClick("8");
        } else if (id == R.id.btn_num9){
            onClickListener.onNumberClick("9");
        }else if (id == R.id.numDel){
            onClickListener.onBackClick();
        }
    }

    private KeyboardListener onClickListener;

    /**
     * Replaces any earlier listener; null is accepted and makes onClick ignore every tap from then
     * on.
     */
    public void setKeyboardListener(KeyboardListener onClickListener){
        this.onClickListener = onClickListener;
    }
}
