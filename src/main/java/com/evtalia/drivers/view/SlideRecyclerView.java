package com.evtalia.drivers.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list whose rows slide left under the finger to show the row's last child (its delete button).
 * A row left more than half open snaps open, otherwise closed; touching another row closes the open one.
 */
public class SlideRecyclerView extends RecyclerView {
    private final int touchSlop;
    private View row;
    private View openRow;
    private float downX, downY, lastX;
    private boolean sliding;

    public SlideRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public SlideRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** How far the row may slide: the width of its last child. */
    private int menuWidth(View v) {
        if (!(v instanceof ViewGroup) || ((ViewGroup) v).getChildCount() == 0) return 0;
        ViewGroup g = (ViewGroup) v;
        return g.getChildAt(g.getChildCount() - 1).getWidth();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = lastX = e.getX();
            downY = e.getY();
            sliding = false;
            row = findChildViewUnder(e.getX(), e.getY());
            if (openRow != null && openRow != row) {
                openRow.scrollTo(0, 0);
                openRow = null;
            }
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && row != null
                && Math.abs(e.getX() - downX) > touchSlop && Math.abs(e.getX() - downX) > Math.abs(e.getY() - downY)) {
            sliding = true;
            return true;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!sliding || row == null) return super.onTouchEvent(e);
        int max = menuWidth(row);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                int x = (int) Math.max(0, Math.min(max, row.getScrollX() + lastX - e.getX()));
                row.scrollTo(x, 0);
                lastX = e.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean open = max > 0 && row.getScrollX() > max / 2;
                row.scrollTo(open ? max : 0, 0);
                openRow = open ? row : null;
                sliding = false;
                return true;
        }
        return true;
    }
}
