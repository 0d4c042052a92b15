// Stand-in for the SwipeDrawer library (cn.calrodex.drawer), of which the tree holds only R: a
// container whose children named by leftLayout/topLayout/rightLayout/bottomLayout are drawers
// that slide in over the rest, with a mask behind an open drawer.
package cn.calrodex.drawer;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class SwipeDrawer extends FrameLayout {
    public static final int LEFT = 1, TOP = 2, RIGHT = 3, BOTTOM = 4;
    public static final int STATE_CLOSED = 0, STATE_OPENED = 1, STATE_OPENING = 2, STATE_CLOSING = 3;

    /** Hears every state change of a drawer. */
    public interface OnDrawerChange {
        void onChange(SwipeDrawer drawer, int state, float progress);
    }

    private final int[] drawerIds = new int[5];
    private final View[] drawers = new View[5];
    private final boolean[] open = new boolean[5];
    private final View mask;
    private final int duration;
    private boolean maskClose;
    private OnDrawerSwitch onDrawerSwitch;
    private OnDrawerChange onDrawerChange;

    public SwipeDrawer(Context context) {
        this(context, null);
    }

    public SwipeDrawer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeDrawer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SwipeDrawer, defStyleAttr, 0);
        drawerIds[LEFT] = a.getResourceId(R.styleable.SwipeDrawer_leftLayout, NO_ID);
        drawerIds[TOP] = a.getResourceId(R.styleable.SwipeDrawer_topLayout, NO_ID);
        drawerIds[RIGHT] = a.getResourceId(R.styleable.SwipeDrawer_rightLayout, NO_ID);
        drawerIds[BOTTOM] = a.getResourceId(R.styleable.SwipeDrawer_bottomLayout, NO_ID);
        duration = a.getInt(R.styleable.SwipeDrawer_duration, 300);
        maskClose = a.getBoolean(R.styleable.SwipeDrawer_maskClose, true);
        mask = new View(context);
        mask.setBackgroundColor(a.getColor(R.styleable.SwipeDrawer_maskColor, 0x66000000));
        a.recycle();
        mask.setAlpha(0f);
        mask.setVisibility(GONE);
        mask.setOnClickListener(v -> {
            if (maskClose) {
                for (int i = LEFT; i <= BOTTOM; i++) {
                    if (open[i]) closeDrawer(i, true);
                }
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        int lowest = getChildCount();
        for (int i = LEFT; i <= BOTTOM; i++) {
            drawers[i] = drawerIds[i] == NO_ID ? null : findViewById(drawerIds[i]);
            if (drawers[i] != null) {
                lowest = Math.min(lowest, indexOfChild(drawers[i]));
            }
        }
        // The mask lies over the main content and under the drawers.
        addView(mask, Math.max(0, lowest), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        for (int i = LEFT; i <= BOTTOM; i++) {
            if (drawers[i] != null && !open[i]) {
                place(i, 0f);
            }
        }
    }

    /** Moves drawer i so that the given share of it shows. */
    private void place(int i, float progress) {
        View d = drawers[i];
        float hidden = 1f - progress;
        d.setTranslationX(i == LEFT ? -d.getWidth() * hidden : i == RIGHT ? d.getWidth() * hidden : 0f);
        d.setTranslationY(i == TOP ? -d.getHeight() * hidden : i == BOTTOM ? d.getHeight() * hidden : 0f);
    }

    public void openDrawer(int position) {
        openDrawer(position, true);
    }

    public void openDrawer(int position, boolean anim) {
        switchDrawer(position, true, anim);
    }

    public void closeDrawer(int position) {
        closeDrawer(position, true);
    }

    public void closeDrawer(int position, boolean anim) {
        switchDrawer(position, false, anim);
    }

    private void switchDrawer(int position, boolean toOpen, boolean anim) {
        View d = position >= LEFT && position <= BOTTOM ? drawers[position] : null;
        if (d == null || open[position] == toOpen) {
            return;
        }
        open[position] = toOpen;
        change(toOpen ? STATE_OPENING : STATE_CLOSING, toOpen ? 0f : 1f);
        float tx = position == LEFT ? -d.getWidth() : position == RIGHT ? d.getWidth() : 0f;
        float ty = position == TOP ? -d.getHeight() : position == BOTTOM ? d.getHeight() : 0f;
        boolean anyOpen = open[LEFT] || open[TOP] || open[RIGHT] || open[BOTTOM];
        Runnable end = () -> {
            if (!anyOpen) mask.setVisibility(GONE);
            int state = toOpen ? STATE_OPENED : STATE_CLOSED;
            float progress = toOpen ? 1f : 0f;
            change(state, progress);
            if (onDrawerSwitch != null) {
                onDrawerSwitch.onDrawerSwitch(position, d, state, progress);
            }
        };
        if (anyOpen) mask.setVisibility(VISIBLE);
        if (anim) {
            d.animate().translationX(toOpen ? 0f : tx).translationY(toOpen ? 0f : ty).setDuration(duration).withEndAction(end);
            mask.animate().alpha(anyOpen ? 1f : 0f).setDuration(duration);
        } else {
            d.setTranslationX(toOpen ? 0f : tx);
            d.setTranslationY(toOpen ? 0f : ty);
            mask.setAlpha(anyOpen ? 1f : 0f);
            end.run();
        }
    }

    private void change(int state, float progress) {
        if (onDrawerChange != null) {
            onDrawerChange.onChange(this, state, progress);
        }
    }

    public void setOnDrawerSwitch(OnDrawerSwitch onDrawerSwitch) {
        this.onDrawerSwitch = onDrawerSwitch;
    }

    public void setOnDrawerChange(OnDrawerChange onDrawerChange) {
        this.onDrawerChange = onDrawerChange;
    }

    public void setMaskColor(int color) {
        mask.setBackgroundColor(color);
    }

    public void setMaskClose(boolean maskClose) {
        this.maskClose = maskClose;
    }
}
