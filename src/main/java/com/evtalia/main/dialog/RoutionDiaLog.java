/*
 * Shows a full-screen dialog that slides up from the bottom and offers several entry points. Two
 * entries ask the main service, obtained through MainServiceProvider, to open its M1 screen or its
 * simple program builder. A third opens the element library's condition screen through
 * ElementLibraryActivity and closes the dialog. The back icon just closes it. While the dialog is
 * started, any message on the LiveBundle "RoutionDiaLog" channel closes it. The two service
 * entries leave it open, so that message is how it gets closed after them.
 */
package com.evtalia.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import com.evtalia.common.provider.MainServiceProvider;
import com.evtalia.drivers.photograph.LiveBundle;
import com.evtalia.drivers.photograph.MsgListener;
import com.evtalia.lib_drivers.R;
import com.evtalia.main.ui.elementlibrary.ElementLibraryActivity;

public class RoutionDiaLog extends Dialog {
    /**
     * The context passed to the constructor. Each navigation entry uses it to start the next
     * screen.
     */
    public Context context;
    public RoutionDiaLog(@NonNull Context context) {
        // The style comes from lib_drivers R, while the layout, the animation and the view ids
        // come from com.evtalia.main.R.
        super(context, R.style.exitdialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.evtalia.main.R.layout.activity_routine);
        Window window = getWindow();
        window.setWindowAnimations(com.evtalia.main.R.style.bottomToTopAnim);
        // Set after setContentView so the window fills the whole screen in both directions.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        findViewById(com.evtalia.main.R.id.jdLi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                                // The dialog is not dismissed here. It stays open until a
                                // "RoutionDiaLog" message arrives or the user goes back.
                                MainServiceProvider.INSTANCE.getMainService().toM1(context);
            }
        });
        findViewById(com.evtalia.main.R.id.gjLi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainServiceProvider.INSTANCE.getMainService().toBuildSimpleProgram(context);
            }
        });
        findViewById(com.evtalia.main.R.id.baclIv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(com.evtalia.main.R.id.yskTv).setOnClickListener(view -> {
            // The condition screen is started first, and then the dialog is closed.
            ElementLibraryActivity.Companion.toCondition(context);
            dismiss();
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A new listener is registered on every start. The message content is ignored, and any
        // message closes the dialog.
        LiveBundle.getInstance().addSimpleMsgListener("RoutionDiaLog", new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object msg) {
                dismiss();
            }

            @Override
            public void onTagMsg(String tag, Object msg) {}
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dismissed: the channel lets go of this dialog and its screen; onStart joins it again.
        LiveBundle.getInstance().removeNullMsgListener("RoutionDiaLog");
    }
}
