/*
 * Shows a centered dialog that lists the saved dice history. onCreate sizes the window to the
 * screen width less 140 pixels, attaches a vertical LsAdapter to the recycler_views list and loads
 * it from DiceUtil.getDb.
 */
package com.evtalia.drivers.dice;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtalia.lib_drivers.R;

public class LsDiaLog extends Dialog {

    public Context context;

    public LsDiaLog(Context context) {
        super(context, R.style.exitdialog);
        this.context = context;
    }

    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        // Reads the width in pixels of the default display through WindowManager metrics.
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.evtalia.common.R.layout.dialog_ls);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        // The width is cut by raw pixels, not dp, so the side margin looks smaller on denser
        // screens.
        lp.width = getScreenWidth(context) - 140;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

        //获取弹框的ui控件对象

        RecyclerView handler = findViewById(com.evtalia.common.R.id.recycler_views);

        //设置RecyclerView 布局
        handler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        //设置RecyclerView Adapter
        LsAdapter lsAdapter =new LsAdapter(context);
        handler.setAdapter(lsAdapter);
        // Any failure while reading or listing the history, such as the null list getDb returns
        // when nothing is stored, is only printed and leaves the list empty.
        try {
            lsAdapter.setList(DiceUtil.getDb());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


}
