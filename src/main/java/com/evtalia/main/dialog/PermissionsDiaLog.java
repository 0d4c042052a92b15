/*
 * Shows a small bottom-anchored dialog, 245 by 127 dp, with the permissions_dialog layout. It
 * slides in with the bottomToTopAnim window animation. The constructor keeps a PermissonData and
 * an activity. onCreate looks up four text views but sets no text or click handlers on them.
 */
package com.evtalia.main.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evtalia.main.R;
import com.evtalia.main.adapter.data.PermissonData;
import com.evtalia.main.adapter.util.DpUtil;

public class PermissionsDiaLog extends Dialog {
    private PermissonData permissonData;
    private Activity activity;

    public PermissionsDiaLog(@NonNull Context context, Activity activity, PermissonData permissonData) {
        // Unlike the sibling dialogs, no style is passed, so the context's default dialog theme
        // applies.
        super(context);
        this.activity = activity;
        this.permissonData = permissonData;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.permissions_dialog);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setWindowAnimations(R.style.bottomToTopAnim);
        lp.gravity = Gravity.BOTTOM;
        // DpUtil.dp2px converts the fixed dp sizes to pixels for the window attributes.
        lp.width = DpUtil.dp2px(245);
        lp.height = DpUtil.dp2px(127);
        window.setAttributes(lp);

        TextView tv1 = findViewById(R.id.Tv1);
        TextView tv2 = findViewById(R.id.Tv2);
        TextView tv3 = findViewById(R.id.Tv3);
        TextView tv4 = findViewById(R.id.Tv4);
    }

}
