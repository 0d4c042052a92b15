// Stand-in for EasyWindow 10.x (com.hjq.window), which the registry doesn't serve: a real floating
// window added to the WindowManager (above the activity, or as an app overlay from an Application
// context), with the builder calls the app makes.
package com.hjq.window;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.hjq.window.draggable.SpringBackDraggable;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class EasyWindow<X extends EasyWindow<?>> {

    /** Hears the window being shown and taken away. */
    public interface OnWindowLifecycle {
        default void onWindowShow(EasyWindow<?> easyWindow) {
        }

        default void onWindowCancel(EasyWindow<?> easyWindow) {
        }
    }

    public interface OnClickListener<V extends View> {
        void onClick(EasyWindow<?> easyWindow, V view);
    }

    private static final List<EasyWindow<?>> SHOWING = new ArrayList<>();

    private final Context context;
    private final WindowManager windowManager;
    private final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
    private final FrameLayout decorView;
    private OnWindowLifecycle lifecycle;
    private String tag;
    private boolean showing;

    private EasyWindow(Context context, int type) {
        this.context = context;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        decorView = new FrameLayout(context);
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.format = PixelFormat.TRANSLUCENT;
        params.gravity = Gravity.CENTER;
        params.type = type;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
    }

    public static EasyWindow<?> with(Activity activity) {
        return new EasyWindow<>(activity, WindowManager.LayoutParams.TYPE_APPLICATION);
    }

    public static EasyWindow<?> with(Application application) {
        return new EasyWindow<>(application, Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE);
    }

    public static void cancelAll() {
        for (EasyWindow<?> window : new ArrayList<>(SHOWING)) {
            window.cancel();
        }
    }

    public static void cancelByTag(String tag) {
        for (EasyWindow<?> window : new ArrayList<>(SHOWING)) {
            if (tag != null && tag.equals(window.tag)) {
                window.cancel();
            }
        }
    }

    public X setContentView(int layoutId) {
        return setContentView(LayoutInflater.from(context).inflate(layoutId, decorView, false));
    }

    public X setContentView(View view) {
        decorView.removeAllViews();
        decorView.addView(view);
        return (X) this;
    }

    public X setGravity(int gravity) {
        params.gravity = gravity;
        return update();
    }

    public X setXOffset(int x) {
        params.x = x;
        return update();
    }

    public X setYOffset(int y) {
        params.y = y;
        return update();
    }

    public X setTag(String tag) {
        this.tag = tag;
        return (X) this;
    }

    public X setAnimStyle(int style) {
        params.windowAnimations = style;
        return update();
    }

    /** Dims what lies behind the window (0..1). */
    public X setBackgroundDimAmount(float amount) {
        params.dimAmount = amount;
        if (amount > 0) {
            params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        } else {
            params.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        }
        return update();
    }

    public X setDraggable(SpringBackDraggable draggable) {
        draggable.start(this);
        return (X) this;
    }

    public X setOnWindowLifecycle(OnWindowLifecycle lifecycle) {
        this.lifecycle = lifecycle;
        return (X) this;
    }

    public <V extends View> X setOnClickListener(int id, OnClickListener<V> listener) {
        View view = decorView.findViewById(id);
        if (view != null) {
            view.setOnClickListener(v -> listener.onClick(this, (V) v));
        }
        return (X) this;
    }

    public <V extends View> V findViewById(int id) {
        return decorView.findViewById(id);
    }

    public View getDecorView() {
        return decorView;
    }

    public WindowManager.LayoutParams getWindowParams() {
        return params;
    }

    public void show() {
        if (showing) {
            update();
            return;
        }
        windowManager.addView(decorView, params);
        showing = true;
        SHOWING.add(this);
        if (lifecycle != null) {
            lifecycle.onWindowShow(this);
        }
    }

    public void cancel() {
        if (!showing) {
            return;
        }
        windowManager.removeViewImmediate(decorView);
        showing = false;
        SHOWING.remove(this);
        if (lifecycle != null) {
            lifecycle.onWindowCancel(this);
        }
    }

    /** Applies the current layout to a window on screen. */
    public X update() {
        if (showing) {
            windowManager.updateViewLayout(decorView, params);
        }
        return (X) this;
    }
}
