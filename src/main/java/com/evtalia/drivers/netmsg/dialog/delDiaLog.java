/*
 * Shows a centered delete-confirmation dialog whose wording is picked by a mode string, and
 * reports a confirm tap through the getDb callback. onCreate fills the heading and message for
 * mode "1", a count of selected conversations taken from name, or for mode "2", a single delete,
 * and both modes get a red delete button. Cancel only dismisses the dialog, while confirm calls
 * the callback and dismisses only when setGetDb has supplied one.
 */
package com.evtalia.drivers.netmsg.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.evtalia.lib_drivers.R;

public class delDiaLog extends Dialog {

    private String info;
    private String name;

    public delDiaLog(Context context, String info, String name) {
        super(context, R.style.exitdialog);
        this.info = info;
        this.name = name;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.del_dialog);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        TextView nameTv = findViewById(R.id.nameTv);
        TextView titleTv = findViewById(R.id.TitleTv);
        TextView cancelTv = findViewById(R.id.tv_cancel);
        TextView confim = findViewById(R.id.tv_confirm);

        // Any info other than "1" or "2" leaves the layout's own texts in place, and info must be
        // non-null, since switching on a null String throws NullPointerException.
        switch (info) {
            case "1":
                nameTv.setText("删除会话");
                // In mode "1", name is inserted as the number of checked conversations, so a name
                // of "3" gives a message asking whether to delete 3 conversations.
                titleTv.setText("您已经勾选了 “" + name + "“？ 个会话，确定要删除吗？ \n删除后会清空会话的聊天记录，且无法恢复");
                confim.setTextColor(Color.parseColor("#EF5150"));
                confim.setText("删除");
                break;
            case "2":
                nameTv.setText("删除会话");
                titleTv.setText("确定要删除吗？ \n删除后会清空会话的聊天记录，且无法恢复");
                confim.setTextColor(Color.parseColor("#EF5150"));
                confim.setText("删除");
                break;
        }

        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        confim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getDb != null) {
                    getDb.getDb();
                    dismiss();
                }
            }
        });
    }

    public interface getDb {
        void getDb();
    }

    public getDb getDb;

    public void setGetDb(delDiaLog.getDb listener) {
        this.getDb = listener;
    }
}
