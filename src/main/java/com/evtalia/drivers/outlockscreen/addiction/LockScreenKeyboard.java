/*
 * Numeric lock-screen keypad view that inflates the keyboard_num_lock_screen layout into itself
 * and turns button taps into KeyboardListener calls. Every constructor runs initView. initView
 * first lets onCreateView inflate the layout and fill the button fields, then registers this view
 * as the click handler of all eleven buttons and adds the inflated root so it fills the frame.
 * onClick maps the tapped view's id either to a digit string or to the back call.
 */
package com.evtalia.drivers.outlockscreen.addiction;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.evtalia.common.R;
import com.evtalia.common.keyboard.KeyboardListener;

public class LockScreenKeyboard extends FrameLayout implements View.OnClickListener {

    /**
     * Receiver of key events; while it is null, onClick drops every tap.
     */
    private KeyboardListener onClickListener;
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

    public LockScreenKeyboard(Context context) {
        super(context);
        initView(context, null);
    }

    public LockScreenKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public LockScreenKeyboard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // This call must come before the setOnClickListener calls, because the button fields are
        // only looked up inside onCreateView and would still be null otherwise.
        View view = onCreateView();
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
        // The layout was inflated with no parent, so its root's own layout params are not applied;
        // -1 by -1 is MATCH_PARENT in both directions.
        addView(view, new LayoutParams(-1, -1));
    }

    private View onCreateView() {
        // Inflating with a null parent returns the layout root itself, detached, ready for
        // initView to add.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.keyboard_num_lock_screen, null);
        num1 = root.findViewById(R.id.btn_num1);
        num2 = root.findViewById( R.id.btn_num2);
        num3 = root.findViewById(R.id.btn_num3);
        num4 = root.findViewById(R.id.btn_num4);
        num5 = root.findViewById(R.id.btn_num5);
        num6 = root.findViewById(R.id.btn_num6);
        num7 = root.findViewById(R.id.btn_num7);
        num8 = root.findViewById(R.id.btn_num8);
        num9 = root.findViewById(R.id.btn_num9);
        num0 = root.findViewById(R.id.btn_num0);
        numDel = (ImageButton) root.findViewById(R.id.numDel);
        return root;
    }

    @Override
    public void onClick(View view) {
        if (onClickListener == null) {
            return;
        }
        int id = view.getId();
        // Digits are sent as one-character strings; for example, a tap on btn_num7 calls
        // onNumberClick with "7". An id not listed here is ignored.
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
        }
    }

    /**
     * May be called at any time; the latest listener replaces the earlier one, and null stops
     * event delivery.
     */
    public void setKeyboardListener(KeyboardListener onClickListener) {
        this.onClickListener = onClickListener;
    }

}
