// Stand-in for EasyWindow (com.hjq.window): a touch drag of the floating window that springs back
// to the nearer screen edge on release.
package com.hjq.window.draggable;

import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.hjq.window.EasyWindow;

public class SpringBackDraggable {
    /** Springs back sideways (0) or up/down (1). */
    private final int orientation;
    private boolean allowMoveToScreenNotch = true;
    private float downX, downY;
    private int startX, startY;

    public SpringBackDraggable(int orientation) {
        this.orientation = orientation;
    }

    public void setAllowMoveToScreenNotch(boolean allow) {
        allowMoveToScreenNotch = allow;
    }

    public void start(EasyWindow<?> window) {
        window.getDecorView().setOnTouchListener((v, event) -> onTouch(window, v, event));
    }

    private boolean onTouch(EasyWindow<?> window, View v, MotionEvent event) {
        WindowManager.LayoutParams params = window.getWindowParams();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                // Positions are measured from the top left while dragging.
                int[] location = new int[2];
                v.getLocationOnScreen(location);
                params.gravity = Gravity.TOP | Gravity.START;
                startX = location[0];
                startY = location[1];
                return false;
            case MotionEvent.ACTION_MOVE:
                params.x = startX + (int) (event.getRawX() - downX);
                params.y = startY + (int) (event.getRawY() - downY);
                window.update();
                return true;
            case MotionEvent.ACTION_UP:
                int screenW = v.getResources().getDisplayMetrics().widthPixels;
                int screenH = v.getResources().getDisplayMetrics().heightPixels;
                if (orientation == 0) {
                    params.x = params.x + v.getWidth() / 2 < screenW / 2 ? 0 : screenW - v.getWidth();
                } else {
                    params.y = params.y + v.getHeight() / 2 < screenH / 2 ? 0 : screenH - v.getHeight();
                }
                if (!allowMoveToScreenNotch && params.y < 0) {
                    params.y = 0;
                }
                window.update();
                return Math.abs(event.getRawX() - downX) > 10 || Math.abs(event.getRawY() - downY) > 10;
            default:
                return false;
        }
    }
}
