package com.evtalia.common.view.wheel;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import com.evtalia.common.R;
import com.evtalia.common.view.pickerview.IPickerViewData;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * A picker wheel of texts: the row between the two divider lines is the selected one. Dragging
 * moves the rows, a fling keeps them going (InertiaTimerTask) and they settle on the nearest row,
 * after which the OnItemSelectedListener hears the index.
 */
public class WheelView extends View {

    /** How the divider lines are drawn: across the view, around the text, or as a circle. */
    public enum DividerType {FILL, WRAP, CIRCLE}

    /** Data of a wheel. */
    public interface WheelAdapter<T> {
        int getItemsCount();

        T getItem(int index);
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    static final int MSG_INVALIDATE = 1000;
    static final int MSG_SETTLE = 2000;
    private static final int MSG_SELECTED = 3000;

    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_INVALIDATE) {
                invalidate();
            } else if (msg.what == MSG_SETTLE) {
                settle();
            } else if (msg.what == MSG_SELECTED && onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(getCurrentItem());
            }
        }
    };
    private ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    private ScheduledFuture<?> future;
    private final GestureDetector gestureDetector;
    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintDivider = new Paint(Paint.ANTI_ALIAS_FLAG);

    private WheelAdapter<?> adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private boolean loop = true;
    private boolean isOptions;
    private boolean centerLabel = true;
    private boolean alphaGradient;
    private String label;
    private int itemsVisible = 7;
    private float lineSpacingMultiplier = 1.6f;
    private int textXOffset;
    private int gravity = Gravity.CENTER;
    private DividerType dividerType = DividerType.FILL;
    private int initPosition;
    /** Pixels scrolled from initPosition; one row is getItemHeight() pixels. */
    private volatile float totalScrollY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.pickerview);
        gravity = a.getInt(R.styleable.pickerview_wheelview_gravity, Gravity.CENTER);
        paintOuter.setColor(a.getColor(R.styleable.pickerview_wheelview_textColorOut, 0xFFA8A8A8));
        paintCenter.setColor(a.getColor(R.styleable.pickerview_wheelview_textColorCenter, 0xFF2A2A2A));
        paintDivider.setColor(a.getColor(R.styleable.pickerview_wheelview_dividerColor, 0xFFD5D5D5));
        paintDivider.setStrokeWidth(a.getDimension(R.styleable.pickerview_wheelview_dividerWidth, 2));
        setTextSizePx(a.getDimension(R.styleable.pickerview_wheelview_textSize, 20 * density));
        lineSpacingMultiplier = a.getFloat(R.styleable.pickerview_wheelview_lineSpacingMultiplier, lineSpacingMultiplier);
        a.recycle();
        paintDivider.setStyle(Paint.Style.STROKE);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                cancelFuture();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                setTotalScrollY(clamp(totalScrollY + distanceY));
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                cancelFuture();
                future = executor.scheduleWithFixedDelay(new InertiaTimerTask(WheelView.this, velocityY), 0, 5, TimeUnit.MILLISECONDS);
                return true;
            }
        });
    }

    // ---- data and selection ----

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        initPosition = 0;
        totalScrollY = 0;
        invalidate();
    }

    public WheelAdapter<?> getAdapter() {
        return adapter;
    }

    public final int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    public void setCurrentItem(int currentItem) {
        cancelFuture();
        initPosition = currentItem;
        totalScrollY = 0;
        invalidate();
    }

    /** The row at the centre, wrapped into 0..count-1 on looping wheels. */
    public final int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0) {
            return 0;
        }
        int index = initPosition + Math.round(totalScrollY / getItemHeight());
        return loop ? ((index % count) + count) % count : Math.max(0, Math.min(count - 1, index));
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    // ---- looks ----

    public final void setCyclic(boolean cyclic) {
        loop = cyclic;
    }

    public void setIsOptions(boolean options) {
        isOptions = options;
    }

    public void isCenterLabel(boolean isCenterLabel) {
        centerLabel = isCenterLabel;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
    }

    public void setItemsVisibleCount(int visibleCount) {
        // An odd count keeps one row in the middle.
        itemsVisible = visibleCount % 2 == 0 ? visibleCount + 1 : visibleCount;
        requestLayout();
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        if (lineSpacingMultiplier != 0) {
            this.lineSpacingMultiplier = lineSpacingMultiplier;
            requestLayout();
        }
    }

    public void setTextSize(float size) {
        if (size > 0) {
            setTextSizePx(getResources().getDisplayMetrics().scaledDensity * size);
            requestLayout();
        }
    }

    private void setTextSizePx(float px) {
        paintOuter.setTextSize(px);
        paintCenter.setTextSize(px);
    }

    public void setTextColorCenter(int color) {
        paintCenter.setColor(color);
    }

    public void setTextColorOut(int color) {
        paintOuter.setColor(color);
    }

    public void setDividerColor(int color) {
        paintDivider.setColor(color);
    }

    /** A null type keeps the current one. */
    public void setDividerType(DividerType type) {
        if (type != null) {
            dividerType = type;
        }
    }

    public void setTextXOffset(int textXOffset) {
        this.textXOffset = textXOffset;
    }

    public final void setTypeface(Typeface font) {
        paintOuter.setTypeface(font);
        paintCenter.setTypeface(font);
    }

    // ---- scrolling state (also used by InertiaTimerTask) ----

    public void cancelFuture() {
        if (future != null && !future.isCancelled()) {
            future.cancel(true);
            future = null;
        }
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    public float getTotalScrollY() {
        return totalScrollY;
    }

    public void setTotalScrollY(float totalScrollY) {
        this.totalScrollY = totalScrollY;
    }

    public boolean isLoop() {
        return loop;
    }

    public float getItemHeight() {
        Paint.FontMetrics fm = paintCenter.getFontMetrics();
        return Math.max(1f, (fm.descent - fm.ascent) * lineSpacingMultiplier);
    }

    public int getInitPosition() {
        return initPosition;
    }

    private float clamp(float scrollY) {
        if (loop || getItemsCount() == 0) {
            return scrollY;
        }
        float h = getItemHeight();
        return Math.max(-initPosition * h, Math.min((getItemsCount() - 1 - initPosition) * h, scrollY));
    }

    /** Moves to the nearest row in small steps, then reports the selection. */
    private void settle() {
        cancelFuture();
        if (executor.isShutdown()) {
            return;
        }
        final float h = getItemHeight();
        final float target = Math.round(clamp(totalScrollY) / h) * h;
        future = executor.scheduleWithFixedDelay(() -> {
            float rest = target - totalScrollY;
            if (Math.abs(rest) <= 1f) {
                totalScrollY = target;
                handler.sendEmptyMessage(MSG_INVALIDATE);
                handler.sendEmptyMessage(MSG_SELECTED);
                ScheduledFuture<?> self = future;
                if (self != null) {
                    self.cancel(false);
                }
            } else {
                totalScrollY += rest * 0.2f;
                handler.sendEmptyMessage(MSG_INVALIDATE);
            }
        }, 0, 10, TimeUnit.MILLISECONDS);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getAction();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && !handled) {
            settle();
        }
        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (executor.isShutdown()) {
            executor = Executors.newSingleThreadScheduledExecutor();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelFuture();
        executor.shutdownNow();
        super.onDetachedFromWindow();
    }

    // ---- drawing ----

    private String textOf(Object item) {
        if (item == null) {
            return "";
        }
        return item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : item.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (getItemHeight() * itemsVisible);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        float h = getItemHeight();
        float centerY = getHeight() / 2f;
        float rowsOff = totalScrollY / h;
        int centerRow = Math.round(rowsOff);
        int half = itemsVisible / 2 + 1;
        Rect bounds = new Rect();
        for (int i = -half; i <= half; i++) {
            int index = initPosition + centerRow + i;
            if (loop) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + (centerRow + i - rowsOff) * h;
            boolean isCenter = i == 0;
            String text = textOf(adapter.getItem(index));
            if (label != null && !label.isEmpty() && (!centerLabel || isCenter)) {
                text = text + label;
            }
            Paint paint = isCenter ? paintCenter : paintOuter;
            int oldAlpha = paint.getAlpha();
            if (alphaGradient && !isCenter) {
                paint.setAlpha((int) (oldAlpha * Math.max(0.2f, 1f - Math.abs(y - centerY) / (getHeight() / 2f))));
            }
            paint.getTextBounds(text, 0, text.length(), bounds);
            float x;
            if ((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT) {
                x = getPaddingLeft();
            } else if ((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT) {
                x = getWidth() - getPaddingRight() - bounds.width();
            } else {
                x = (getWidth() - bounds.width()) / 2f;
            }
            canvas.drawText(text, x + textXOffset, y + bounds.height() / 2f, paint);
            paint.setAlpha(oldAlpha);
        }
        float top = centerY - h / 2f;
        float bottom = centerY + h / 2f;
        if (dividerType == DividerType.CIRCLE) {
            canvas.drawCircle(getWidth() / 2f, centerY, h / 2f, paintDivider);
        } else {
            float inset = dividerType == DividerType.WRAP ? getWidth() / 6f : 0f;
            canvas.drawLine(inset, top, getWidth() - inset, top, paintDivider);
            canvas.drawLine(inset, bottom, getWidth() - inset, bottom, paintDivider);
        }
    }
}
