package com.evtalia.drivers.netmsg;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.evtalia.lib_drivers.R;

/**
 * Centered dialog that asks for a remark. Any non-empty text is passed to the registered
 * NameListener, after which the dialog closes. Empty input shows a toast and keeps the dialog
 * open. The close icon dismisses it without calling the listener. Its width is the screen width
 * minus a fixed margin.
 */
public class ImDiaLog extends Dialog {

    /**
     * Kept so onCreate can measure the screen width; the dialog's own context is the themed
     * wrapper.
     */
    public Context context;

    public ImDiaLog(Context context) {
        //自定义主题
        super(context, R.style.exitdialog);
        this.context = context;

    }
    //获取屏幕宽度
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_im);
        Window dialogWindow = this.getWindow();

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        // The margin is 140 raw pixels, not dp. For example, a 1080 px wide screen gives a 940 px
        // wide dialog.
        int vox = 140;//设置宽度
        int wificteam = getScreenWidth(context);
        lp.width = wificteam - vox;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;// 高度
        dialogWindow.setAttributes(lp);

        ImageView ivClose = (ImageView) findViewById(R.id.iv);
        EditText et = (EditText) findViewById(R.id.et);
        TextView tv1 = (TextView) findViewById(R.id.tv1);
        TextView tvwc = (TextView) findViewById(R.id.tvwc);

        tvwc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = et.getText().toString();
                // Only an exactly empty string is rejected, so whitespace-only text is accepted.
                // If no listener is set, the tap does nothing and the dialog stays open.
                if (!s.equals("")){
                    if (listener != null){
                        listener.item(s);
                        dismiss();
                    }
                }else {
                    ToastUtils.showLong("请输入备注");
                }
            }
        });
        //取消退出
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }
    /**
     * The listener is read when the confirm view is tapped, so it may be set before or after the
     * dialog is shown.
     */
    private NameListener listener; // 声明成员变量
    public interface NameListener {
        void item(String name);

    }

    public void setListener(NameListener listener) {
        this.listener = listener;
    }

}
