/*
 * Builds a keypad view from the keyboard_circulator layout with ten digit keys, a delete key and
 * three symbol keys, and turns each tap into a call on a single KeyboardListener. Every
 * constructor inflates the layout, stores the buttons in fields, registers this view as their
 * shared click handler and adds the inflated tree as a full-size child. onClick routes each tap by
 * view id to onNumberClick, onBackClick or onSymbolsClick, and ignores it while no listener is
 * set. Setting a listener also asks its isEnabledComma and isEnabledLine once, to enable or
 * disable two of the symbol keys.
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

public class CycleKeyboard extends FrameLayout implements View.OnClickListener{

    /**
     * All three constructors run the same initView after the superclass constructor, so the keys
     * are wired whether the view is created from code or inflated from XML.
     */
    public CycleKeyboard(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public CycleKeyboard(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public CycleKeyboard(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * The button fields stay null until onCreateView assigns them during construction.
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

    private Button commaButton;

    private Button lineButton;

    private Button perButton;

    private void initView(Context context, AttributeSet attrs){
        // This must run first: it fills the button fields, and calling setOnClickListener on them
        // before that would throw a NullPointerException.
        View contentView = onCreateView();

        // One handler (this) serves every key, and onClick tells the keys apart by view id, so
        // each key registered here needs a matching branch there.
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

        commaButton.setOnClickListener(this);
        lineButton.setOnClickListener(this);
        perButton.setOnClickListener(this);

        numDel.setOnClickListener(this);

        // The layout was inflated with no parent, so its root's own layout params were dropped;
        // these MATCH_PARENT params make it fill this FrameLayout.
        addView(contentView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private View onCreateView(){
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.keyboard_circulator, null);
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
        commaButton = contentView.findViewById(R.id.btn_dh);
        lineButton = contentView.findViewById(R.id.btn_hx);
        perButton = contentView.findViewById(R.id.btn_mei);
        return contentView;
    }

    @Override
    public void onClick(View v) {
        // Taps made before setKeyboardListener, or after it was given null, are dropped without
        // any callback.
        if (onClickListener == null){
            return;
        }

        // For example, a tap on the view with id btn_num7 ends in onNumberClick("7"); an id that
        // matches no branch does nothing.
        int id = v.getId();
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
        }else if (id == R.id.btn_dh){
            onClickListener.onSymbolsClick(",");
        }else if (id == R.id.btn_hx){
            // This is the full-width dash character, not the ASCII hyphen that TimerKeyboard
            // sends, so a listener comparing symbols has to expect this exact character.
            onClickListener.onSymbolsClick("－");
        }else if (id == R.id.btn_mei){
            onClickListener.onSymbolsClick("每");
        }
    }

    /**
     * There is one listener slot; each setKeyboardListener call replaces the previous listener.
     */
    private KeyboardListener onClickListener;

    public void setKeyboardListener(KeyboardListener onClickListener){
        this.onClickListener = onClickListener;

        // The enabled states are read only here, so if the listener's answers change later, call
        // setKeyboardListener again to refresh them. Passing null leaves every key as it was. The
        // perButton key and the digits are not touched.
        if (onClickListener != null){
            if (commaButton != null){
                // A disabled button delivers no clicks, so onSymbolsClick(",") cannot come from
                // this key while isEnabledComma returned false.
                commaButton.setEnabled(onClickListener.isEnabledComma());
            }

            if (lineButton != null){
                lineButton.setEnabled(onClickListener.isEnabledLine());
            }
        }
    }
}
