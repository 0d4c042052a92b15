package com.evtalia.framework.base.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * A PopupWindow that reports show and dismiss to its listeners and dims the host activity by
 * its background dim amount while showing.
 */
public class BasePopupWindow extends PopupWindow implements PopupWindow.OnDismissListener {
    private final Context mContext;
    private final List<OnShowListener> mShowListeners = new ArrayList<>();
    private final List<OnDismissListener> mDismissListeners = new ArrayList<>();
    private float mBackgroundDimAmount;

    public BasePopupWindow(Context context) {
        super(context);
        mContext = context;
        super.setOnDismissListener(this);
    }

    public Context getContext() {
        return mContext;
    }

    /** The activity the window was built with, or null. */
    public Activity getActivity() {
        return mContext instanceof Activity ? (Activity) mContext : null;
    }

    public void addOnShowListener(OnShowListener listener) {
        if (listener != null) mShowListeners.add(listener);
    }

    /** A null listener is ignored. */
    public void addOnDismissListener(OnDismissListener listener) {
        if (listener != null) mDismissListeners.add(listener);
    }

    public float getBackgroundDimAmount() {
        return mBackgroundDimAmount;
    }

    /** 0 (no dim) to 1; applied on show, or by {@link #update()} while showing. */
    public void setBackgroundDimAmount(float dimAmount) {
        mBackgroundDimAmount = dimAmount;
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        if (isShowing()) return;
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        onShown();
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        if (isShowing()) return;
        super.showAtLocation(parent, gravity, x, y);
        onShown();
    }

    @Override
    public void update() {
        super.update();
        if (isShowing()) setActivityAlpha(1 - mBackgroundDimAmount);
    }

    private void onShown() {
        setActivityAlpha(1 - mBackgroundDimAmount);
        for (OnShowListener listener : new ArrayList<>(mShowListeners)) listener.onShow(this);
    }

    @Override
    public void onDismiss() {
        setActivityAlpha(1f);
        for (OnDismissListener listener : new ArrayList<>(mDismissListeners)) listener.onDismiss(this);
    }

    private void setActivityAlpha(float alpha) {
        if (!(mContext instanceof Activity)) return;
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        if (lp.alpha == alpha) return;
        lp.alpha = alpha;
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    public interface OnShowListener {
        void onShow(BasePopupWindow popupWindow);
    }

    public interface OnDismissListener {
        void onDismiss(BasePopupWindow popupWindow);
    }

    /**
     * Collects the content view and window settings; {@link #create()} builds the window (null
     * before that) and applies them.
     */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> {
        private final Context mContext;
        private BasePopupWindow mPopupWindow;
        private View mContentView;
        private int mAnimStyle = -1;
        private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int mGravity = Gravity.NO_GRAVITY;
        private int mXOffset;
        private int mYOffset;
        private boolean mOutsideTouchable;
        private float mBackgroundDimAmount;
        private final List<OnShowListener> mShowListeners = new ArrayList<>();
        private final List<OnDismissListener> mDismissListeners = new ArrayList<>();

        public Builder(Context context) {
            mContext = context;
        }

        public Context getContext() {
            return mContext;
        }

        public View getContentView() {
            return mContentView;
        }

        public B setContentView(View view) {
            mContentView = view;
            return (B) this;
        }

        public int getWidth() {
            return mWidth;
        }

        public B setWidth(int width) {
            mWidth = width;
            return (B) this;
        }

        public int getHeight() {
            return mHeight;
        }

        public B setHeight(int height) {
            mHeight = height;
            return (B) this;
        }

        /** Gravity of {@link #showAsDropDown(View)} against its anchor. */
        public B setGravity(int gravity) {
            mGravity = gravity;
            return (B) this;
        }

        public B setXOffset(int offset) {
            mXOffset = offset;
            return (B) this;
        }

        public B setYOffset(int offset) {
            mYOffset = offset;
            return (B) this;
        }

        /** A window animation style, e.g. BaseDialog.AnimStyle.BOTTOM. */
        public B setAnimStyle(int animStyle) {
            mAnimStyle = animStyle;
            return (B) this;
        }

        public float getBackgroundDimAmount() {
            return mBackgroundDimAmount;
        }

        public B setBackgroundDimAmount(float dimAmount) {
            mBackgroundDimAmount = dimAmount;
            return (B) this;
        }

        public B setOutsideTouchable(boolean touchable) {
            mOutsideTouchable = touchable;
            return (B) this;
        }

        /** Sets the background of the content view's child [viewId] (or the content root). */
        public B setBackground(int viewId, int drawableId) {
            View view = mContentView == null ? null
                    : mContentView.getId() == viewId ? mContentView : mContentView.findViewById(viewId);
            if (view != null) view.setBackgroundResource(drawableId);
            return (B) this;
        }

        public B addOnShowListener(OnShowListener listener) {
            mShowListeners.add(listener);
            if (mPopupWindow != null) mPopupWindow.addOnShowListener(listener);
            return (B) this;
        }

        public B addOnDismissListener(OnDismissListener listener) {
            mDismissListeners.add(listener);
            if (mPopupWindow != null) mPopupWindow.addOnDismissListener(listener);
            return (B) this;
        }

        public BasePopupWindow getPopupWindow() {
            return mPopupWindow;
        }

        public BasePopupWindow create() {
            if (mPopupWindow == null) {
                BasePopupWindow window = new BasePopupWindow(mContext);
                window.setContentView(mContentView);
                window.setWidth(mWidth);
                window.setHeight(mHeight);
                if (mAnimStyle != -1) window.setAnimationStyle(mAnimStyle);
                window.setFocusable(true);
                window.setTouchable(true);
                window.setOutsideTouchable(mOutsideTouchable);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setBackgroundDimAmount(mBackgroundDimAmount);
                for (OnShowListener listener : mShowListeners) window.addOnShowListener(listener);
                for (OnDismissListener listener : mDismissListeners) window.addOnDismissListener(listener);
                mPopupWindow = window;
            }
            return mPopupWindow;
        }

        public void showAsDropDown(View anchor) {
            create().showAsDropDown(anchor, mXOffset, mYOffset, mGravity);
        }

        public boolean isShowing() {
            return mPopupWindow != null && mPopupWindow.isShowing();
        }

        public void dismiss() {
            if (mPopupWindow != null) mPopupWindow.dismiss();
        }
    }
}
