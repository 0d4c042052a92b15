package com.evtalia.drivers.accessibility;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.GestureDescription;
import android.content.Intent;
import android.graphics.Path;
import android.view.accessibility.AccessibilityEvent;

/**
 * The app's accessibility service (res/xml/accessibility_service_config): once the user turns it
 * on, AccessibilityRecorder performs its simulated touches through it.
 */
public class OutAccessibilityService extends AccessibilityService {
    private static OutAccessibilityService instance;

    /** Whether the user has turned the service on. */
    public static boolean getIsConnected() {
        return instance != null;
    }

    @Override
    protected void onServiceConnected() {
        super.onServiceConnected();
        instance = this;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        instance = null;
        return super.onUnbind(intent);
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
    }

    @Override
    public void onInterrupt() {
    }

    /**
     * Performs the touch ("单击", "双击", "长按", "上划", "下划", "左划", "右划") at (x, y).
     * False when the service is off.
     */
    static boolean touch(String touchType, float x, float y) {
        if (instance == null) return false;
        GestureDescription.Builder builder = new GestureDescription.Builder();
        float dx = 0, dy = 0;
        long duration = 50;
        switch (touchType == null ? "" : touchType) {
            case "双击":
                builder.addStroke(new GestureDescription.StrokeDescription(line(x, y, 0, 0), 150, 50));
                break;
            case "长按":
                duration = 1000;
                break;
            case "上划":
                dy = -400;
                duration = 300;
                break;
            case "下划":
                dy = 400;
                duration = 300;
                break;
            case "左划":
                dx = -400;
                duration = 300;
                break;
            case "右划":
                dx = 400;
                duration = 300;
                break;
            default:
                break;
        }
        builder.addStroke(new GestureDescription.StrokeDescription(line(x, y, dx, dy), 0, duration));
        return instance.dispatchGesture(builder.build(), null, null);
    }

    private static Path line(float x, float y, float dx, float dy) {
        Path path = new Path();
        path.moveTo(x, y);
        if (dx != 0 || dy != 0) path.lineTo(Math.max(0, x + dx), Math.max(0, y + dy));
        return path;
    }
}
