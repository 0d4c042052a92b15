/*
 * Spinner that tells an optional listener when its dropdown is opened by a click and when it
 * closes. performClick marks it open and fires the opened callback. When the window later regains
 * focus while it is still marked open, performClosedEvent clears the mark and fires the closed
 * callback.
 */
package com.evtalia.drivers.outled;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

public class Spinner extends AppCompatSpinner {

    /**
     * Null until setSpinnerEventsListener is called, and both callbacks are skipped while it is
     * null.
     */
    private OnSpinnerEventsListener mListener;
    private boolean mOpenInitiated = false;

    public Spinner(Context context) {
        super(context);
    }

    public Spinner(Context context, int mode) {
        super(context, mode);
    }

    public Spinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Spinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Spinner(Context context, AttributeSet attrs, int defStyleAttr, int mode) {
        super(context, attrs, defStyleAttr, mode);
    }


    public void setSpinnerEventsListener(OnSpinnerEventsListener onSpinnerEventsListener) {
        mListener = onSpinnerEventsListener;
    }

    @Override
    public boolean performClick() {
        mOpenInitiated = true;
        if(mListener != null)
            mListener.onSpinnerOpened();
        return super.performClick();
    }

    public void performClosedEvent() {
        mOpenInitiated = false;
        if(mListener != null)
            mListener.onSpinnerClosed();
    }

    public boolean hasBeenOpened() {
        return mOpenInitiated;
    }

    @Override
    public void onWindowFocusChanged(boolean hasBeenOpened) {
        super.onWindowFocusChanged(hasBeenOpened);
        if (hasBeenOpened() && hasBeenOpened) {
            performClosedEvent();
        }
    }


    public interface OnSpinnerEventsListener {

        void onSpinnerOpened();
        void onSpinnerClosed();

    }
}
