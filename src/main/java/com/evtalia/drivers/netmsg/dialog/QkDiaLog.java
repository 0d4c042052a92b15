/*
 * Shows a centered confirmation dialog with a heading and message supplied by the caller, and
 * reports a confirm tap through NameListener. onCreate sizes the window to the screen width less a
 * fixed margin and puts the two texts from the constructor fields into the layout. Cancel only
 * dismisses the dialog, and confirm calls the listener and then dismisses. setListener must be
 * called before the user taps confirm: with no listener, the confirm tap does nothing and the
 * dialog stays open.
 */
package com.evtalia.drivers.netmsg.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.evtalia.lib_drivers.R;

public class QkDiaLog extends Dialog {

    public String info;
    public Context context;
    public String name;
    public String title;

    /**
     * name is shown in nameTv, and title is shown in TitleTv.
     */
    public QkDiaLog(Context context, String info, String name, String title) {
        super(context, R.style.exitdialog);
        this.context = context;
        this.info = info;
        this.name = name;
        this.title = title;
    }

    /**
     * 获取屏幕的宽度
     */
    public static int getScreenWidth(Context context) {
        // Reads the default display's width in pixels from the window service, so it works before
        // any view is laid out.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_qk);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // The width is in pixels, so on a 1080-pixel-wide screen the dialog is 940 pixels wide,
        // and its height follows the content.
        params.width = getScreenWidth(context) - 140;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        TextView nameTv = findViewById(R.id.nameTv);
        TextView titleTv = findViewById(R.id.TitleTv);
        TextView cancelTv = findViewById(R.id.tv_cancel);
        TextView confim = findViewById(R.id.tv_confirm);

        nameTv.setText(name);
        titleTv.setText(title);

        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        confim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.item();
                    dismiss();
                }

            }
        });
    }

    public interface NameListener {
        void item();
    }

    /**
     * Set through setListener and read only when confirm is tapped, so it may be set at any time
     * before that.
     */
    private QkDiaLog.NameListener listener;

    public void setListener(QkDiaLog.NameListener listener) {
        this.listener = listener;
    }


}
