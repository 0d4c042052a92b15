package com.evtalia.framework.base;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.evtalia.framework.R;

/**
 * Holds the dialog {@link Builder}.
 */
public class BaseDialogFragment {

    /**
     * Collects the content view and window settings; {@link #create()} builds the
     * {@link BaseDialog} (null before that) and applies them.
     */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> {
        private final FragmentActivity mActivity;
        private BaseDialog mDialog;
        private View mContentView;
        private int mThemeId = R.style.BaseDialogStyle;
        private int mAnimStyle = -1;
        private int mGravity = Gravity.NO_GRAVITY;
        private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int mX;
        private boolean mCancelable = true;
        private boolean mCanceledOnTouchOutside = true;

        public Builder(FragmentActivity activity) {
            mActivity = activity;
        }

        public B setContentView(View view) {
            mContentView = view;
            return (B) this;
        }

        public B setWidth(int width) {
            mWidth = width;
            return (B) this;
        }

        public B setHeight(int height) {
            mHeight = height;
            return (B) this;
        }

        public B setGravity(int gravity) {
            mGravity = gravity;
            return (B) this;
        }

        /** A window animation style, e.g. {@link BaseDialog.AnimStyle#BOTTOM}. */
        public B setAnimStyle(int animStyle) {
            mAnimStyle = animStyle;
            return (B) this;
        }

        /** Horizontal offset of the window from its gravity position, in px. */
        public B setX(int x) {
            mX = x;
            return (B) this;
        }

        /** The dialog's theme; takes effect when the dialog is created. */
        public B setThemeStyle(int themeId) {
            mThemeId = themeId;
            return (B) this;
        }

        public B setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return (B) this;
        }

        public B setCanceledOnTouchOutside(boolean cancel) {
            mCanceledOnTouchOutside = cancel;
            return (B) this;
        }

        public Context getContext() {
            return mActivity;
        }

        public FragmentActivity getActivity() {
            return mActivity;
        }

        public BaseDialog getDialog() {
            return mDialog;
        }

        public BaseDialog create() {
            if (mDialog == null) {
                mDialog = new BaseDialog(mActivity, mThemeId);
                if (mContentView != null) mDialog.setContentView(mContentView);
            }
            mDialog.setCancelable(mCancelable);
            mDialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
            Window window = mDialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = mWidth;
                lp.height = mHeight;
                if (mGravity != Gravity.NO_GRAVITY) lp.gravity = mGravity;
                lp.x = mX;
                if (mAnimStyle != -1) lp.windowAnimations = mAnimStyle;
                window.setAttributes(lp);
            }
            return mDialog;
        }

        public BaseDialog show() {
            BaseDialog dialog = create();
            dialog.show();
            return dialog;
        }

        public void dismiss() {
            if (mDialog != null && mDialog.isShowing()) mDialog.dismiss();
        }
    }
}
