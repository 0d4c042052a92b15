package com.evtalia.common.view.mywheel;

/**
 * Wheel scrolled listener interface.
 * <p>The onScrollingStarted method is called when the wheel view is started scrolling.
 * <p>The onScrollingFinished method is called when the wheel is stopped scrolling.
 */
public interface OnWheelScrollListener {
    /**
     * Callback method to be invoked when scrolling started.
     *
     * @param wheel the wheelview whose scrolling was started
     */
    void onScrollingStarted(WheelView wheel);

    /**
     * Callback method to be invoked when scrolling ended.
     *
     * @param wheel the wheelview whose scrolling was finished
     */
    void onScrollingFinished(WheelView wheel);
}
