package com.evtalia.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;


import com.evtalia.main.R;

public class PermissDiaLog extends Dialog {
    private String message;

    public PermissDiaLog(Context context,String message) {
        super(context, R.style.exitdialog);
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout comes from the com.evtalia.common R class, but the views inside it are looked
        // up through com.evtalia.main R ids.
        setContentView(com.evtalia.common.R.layout.permiss_dialog);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        TextView TitleTv = findViewById(R.id.TitleTv);
        TextView tv_cancel = findViewById(R.id.tv_cancel);
        TextView tv_confirm = findViewById(R.id.tv_confirm);
        // The caller's message is always followed by the same fixed request to open the system
        // settings. If message is null, the text starts with "null".
        TitleTv.setText(message+"，请前往系统设置中开启权限。");

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Confirm runs the callback and closes the dialog only when a callback is set. Otherwise
        // the dialog stays open. Cancel always closes it.
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getDb != null) {
                    getDb.getDb();
                    dismiss();
                }
            }
        });
    }

    public getDb getDb;

    public void setGetDb(PermissDiaLog.getDb db) {
        getDb = db;
    }

    public interface getDb {
        void getDb();
    }

}
