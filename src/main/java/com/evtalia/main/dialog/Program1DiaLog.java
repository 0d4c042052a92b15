/*
 * Shows a centred, content-sized confirmation dialog built from the fixed program1_dialog layout,
 * with no caller-supplied text. Cancel always closes it. Confirm calls the getDb callback and then
 * closes the dialog only if a callback was set before the tap.
 */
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

public class Program1DiaLog extends Dialog {
    public Program1DiaLog(Context context) {
        super(context, R.style.exitdialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.program1_dialog);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        TextView tv_cancel = findViewById(R.id.tv_cancel);
        TextView tv_confirm = findViewById(R.id.tv_confirm);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Without a callback, tapping confirm does nothing and the dialog stays open. The callback
        // runs before dismiss, so it executes while the dialog is still showing.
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

    /**
     * Read at click time. It can be set with setGetDb or assigned directly, before or after show.
     */
    public getDb getDb;

    public void setGetDb(Program1DiaLog.getDb db) {
        getDb = db;
    }

    public interface getDb {
        void getDb();
    }

}
