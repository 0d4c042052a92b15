/*
 * Shows a centered dialog for choosing a number from 1 to 6, starting from the num passed in. The
 * minus and plus views step num within those bounds and show it again. The confirm view passes the
 * current num to the listener if one is set and then closes the dialog.
 */
package com.evtalia.drivers.dice;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtalia.lib_drivers.R;

public class SzDiaLog extends Dialog {
    private ClickListener listener;
    /**
     * Kept as text and parsed on each step, so it must hold an integer or the minus and plus
     * clicks throw NumberFormatException.
     */
    private String num;
    public Context context;

    public SzDiaLog(Context context, String num) {
        super(context, R.style.exitdialog);
        this.num=num;
        this.context = context;
    }

    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.evtalia.common.R.layout.dialog_sz);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        // Same raw-pixel margin as the history dialog, so the margin shrinks visually on denser
        // screens.
        lp.width = getScreenWidth(context) - 140;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

        //获取弹框的ui控件对象
        TextView tv1 = findViewById(com.evtalia.common.R.id.tv1);

        ImageView iv1 = findViewById(com.evtalia.common.R.id.iv1);
        ImageView iv2 = findViewById(com.evtalia.common.R.id.iv2);
        TextView iv3 = findViewById(com.evtalia.common.R.id.iv3);
        tv1.setText(num);
        iv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Integer integer = Integer.parseInt(num);
                // Clamps only at the bottom: "1" or less gives "1", while "9" steps down to "8".
                if (integer <= 1) num = String.valueOf(1);
                else num = String.valueOf(integer - 1);
                tv1.setText(String.valueOf(num));
            }
        });
        iv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Integer integer = Integer.parseInt(num);
                // Clamps only at the top: "6" or more gives "6", so "9" jumps to "6", while "0"
                // steps up to "1".
                if (integer >= 6) num = String.valueOf(6);
                else num = String.valueOf(integer + 1);
                tv1.setText(String.valueOf(num));
            }
        });
        iv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional, and the dialog closes on confirm whether or not one is
                // set.
                if (listener != null) {
                    listener.Click(num);
                }
                dismiss();
            }
        });

    }

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    public interface ClickListener {
        void Click(String num);
    }
}
