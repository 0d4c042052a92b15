/*
 * Shows a centred confirmation dialog whose checkbox choice is stored under the MMKV key "PLSC",
 * as "1" when checked and "0" when not. The value is written on every toggle and again on confirm,
 * so it always reflects the box's last state. Cancel closes the dialog without undoing a toggle
 * already saved. Confirm saves the choice, calls getDb and closes the dialog, but only when a
 * callback is set.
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;


import com.evtalia.framework.utils.MMKVUtils;
import com.evtalia.main.R;

public class Program2DiaLog extends Dialog {
    public Program2DiaLog(Context context) {
        super(context, R.style.exitdialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.program2_dialog);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        TextView tv_cancel = findViewById(R.id.tv_cancel);
        TextView tv_confirm = findViewById(R.id.tv_confirm);
        CheckBox cb = findViewById(R.id.cb);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // When a callback is set, the choice is written before getDb runs, so the callback can
        // read the current "PLSC" value.
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getDb != null) {
                    // This write covers a box left untouched: its initial state from the layout is
                    // saved too. For example, an unchecked, untouched box stores "0" when confirm
                    // is tapped.
                    if (cb.isChecked()){
                        MMKVUtils.putString("PLSC","1");
                    }else{
                        MMKVUtils.putString("PLSC","0");
                    }
                    getDb.getDb();
                    dismiss();
                }
            }
        });

        // Each toggle is saved at once. If the user checks the box and then taps cancel, "PLSC"
        // stays "1".
        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    MMKVUtils.putString("PLSC","1");
                }else{
                    MMKVUtils.putString("PLSC","0");
                }
            }
        });
    }

    /**
     * With no callback set, confirm writes nothing, calls nothing and leaves the dialog open.
     */
    public getDb getDb;

    public void setGetDb(Program2DiaLog.getDb db) {
        getDb = db;
    }

    public interface getDb {
        void getDb();
    }

}
