/*
 * Watches an Activity's system UI visibility and shows a short "有弹窗" toast whenever the
 * hide-navigation, fullscreen and immersive-sticky flags are all clear, which the code treats as a
 * popup being on screen.
 */
package com.evtalia.drivers.popup;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

public class PopupManager {

    public PopupManager() {}

    /**
     * 在指定的Activity上注册系统UI可见性变化监听。
     *
     * @param context 注册监听的Activity上下文。
     */
    public void register(Activity context) {
        // The anonymous listener holds the Activity for as long as its decor view keeps it, and
        // calling register again on the same window replaces the earlier listener.
        context.getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                // 导航栏、状态栏均未隐藏且非沉浸模式时，视为有弹窗
                if ((visibility & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0
                        && (visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0
                        && (visibility & View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY) == 0) {
                    Toast.makeText(context, "有弹窗", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
