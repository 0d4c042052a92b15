/*
 * Shows a centred confirmation dialog whose title, message and confirm button come from the info
 * code passed in. The name is inserted into the message: a program name for the single-item codes
 * and a count for the batch codes. Cancel always closes the dialog. Confirm calls the getDb
 * callback and closes the dialog only when a callback has been set.
 */
package com.evtalia.main.dialog;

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


import com.evtalia.main.R;

public class BaseDiaLog extends Dialog {
    private String info;//=1：删除程序，=2：批量删除  =3 上传=4 批量上传
    private String name;

    /**
     * info chooses one of the preset texts in onCreate, and name is inserted into them. Both are
     * read only once, when the dialog is first created.
     */
    public BaseDiaLog(Context context,String info,String name) {
        super(context, R.style.exitdialog);
        this.info = info;
        this.name = name;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_dialog);
        Window window = getWindow();
        // The window is centred and sized to its content, so the dialog is as wide as the layout
        // needs and no wider.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        TextView nameTv = findViewById(R.id.nameTv);
        TextView TitleTv = findViewById(R.id.TitleTv);
        TextView tv_cancel = findViewById(R.id.tv_cancel);
        TextView tv_confirm = findViewById(R.id.tv_confirm);

        // A code outside "1" to "7" matches no case and leaves the texts from the layout
        // unchanged. A null info would throw here, because switching on a String dereferences it.
        // For example, info "2" with name "3" puts 3 into the batch-delete question. Cases 1, 2, 5
        // and 6 give the confirm button one colour. Cases 3, 4 and 7 give it another.
        switch (info){
            case "1":
                nameTv.setText("删除程序");
                TitleTv.setText("确定要删除“"+name+"“？\n" +
                        "程序删除30天内，可在【最近删除】恢复");
                tv_confirm.setTextColor(Color.parseColor("#EF5150"));
                tv_confirm.setText("删除");
                break;
            case "2":
                nameTv.setText("批量删除");
                TitleTv.setText("确定要删除“选中的"+name+"个程序吗”？\n" +
                        "程序删除30天内，可在【最近删除】恢复");
                tv_confirm.setTextColor(Color.parseColor("#EF5150"));
                tv_confirm.setText("删除");
                break;
            case "3":
                nameTv.setText("上传程序");
                TitleTv.setText("确定将“"+name+"”上传至服务器？\n" +
                        "上传后可在【云端保存】中下载");
                tv_confirm.setTextColor(Color.parseColor("#3777FD"));
                tv_confirm.setText("上传");
                break;
            case "4":
                nameTv.setText("批量上传");
                TitleTv.setText("确定将选中的"+name+"个程序上传至服务器？\n" +
                        "上传后可在【云端保存】中下载");
                tv_confirm.setTextColor(Color.parseColor("#3777FD"));
                tv_confirm.setText("上传");
                break;
            case "5":
                nameTv.setText("删除程序");
                TitleTv.setText("确定要删除“"+name+"“？\n" +
                        "程序");
                tv_confirm.setTextColor(Color.parseColor("#EF5150"));
                tv_confirm.setText("删除");
                break;
            case "6":
                nameTv.setText("批量删除");
                TitleTv.setText("确定要删除“选中的"+name+"个程序吗”？");
                tv_confirm.setTextColor(Color.parseColor("#EF5150"));
                tv_confirm.setText("删除");
                break;
            case "7":
                nameTv.setText("删除");
                TitleTv.setText("草稿程序删除后不可恢复，\n" +
                        "确定删除该草稿程序吗？");
                tv_confirm.setTextColor(Color.parseColor("#3777FD"));
                tv_confirm.setText("确定");
                break;
        }

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The callback field is read at click time, so setGetDb can be called before or after
        // show. When no callback is set, tapping confirm does nothing and the dialog stays open.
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
     * A public field that setGetDb also assigns. A null value turns the confirm button into a
     * no-op.
     */
    public getDb getDb;

    public void setGetDb(BaseDiaLog.getDb db) {
        getDb = db;
    }

    public interface getDb {
        void getDb();
    }

}
