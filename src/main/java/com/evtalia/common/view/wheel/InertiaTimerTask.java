/*
 * A TimerTask that plays out a fling on the wheel view. Each run moves the wheel's total scroll by
 * speed/100, brings the speed 20 closer to zero and posts MSG_INVALIDATE to the wheel's handler.
 * Once speed is within 20 of zero it calls cancelFuture and posts MSG_SETTLE instead. On
 * non-looping wheels it holds the scroll between the first and last items.
 */
package com.evtalia.common.view.wheel;

import java.util.TimerTask;

/**
 * 惯性任务
 */
public final class InertiaTimerTask extends TimerTask{

    /********************************
     *手指滑动的初速度。向下滑动时，initialVelocityY为正数;
     * 反之，向上滑动时，initialVelocityY为负数;
     *********************************/
    private final float mFirstVelocityY;
    /**
     * 滚轮控件
     */
    private final WheelView mWheelView;
    /**
     * 当前滑动速度
     */
    private float mCurrentVelocityY;


    /**
     * 创建一个定时任务
     * @param wheelView 滚轮
     * @param velocityY 速度
     */
    public InertiaTimerTask(WheelView wheelView, float velocityY) {
        super();
        this.mWheelView = wheelView;
        this.mFirstVelocityY = velocityY;
        // Integer.MAX_VALUE marks a task that has not run yet; the first run swaps in the starting
        // speed.
        this.mCurrentVelocityY = Integer.MAX_VALUE;
    }

    @Override
    public final void run() {
        if (mCurrentVelocityY == Integer.MAX_VALUE) {
            // The starting speed is capped at 2000 either way: 3500 becomes 2000, -2500 becomes
            // -2000, 1500 stays.
            if (Math.abs(mFirstVelocityY) > 2000F)
                mCurrentVelocityY = mFirstVelocityY > 0.F ? 2000F : -2000F;
            else
                mCurrentVelocityY = mFirstVelocityY;
        }
        // Speeds within ±20 end the fling: the task is cancelled and MSG_SETTLE is posted.
        if (Math.abs(mCurrentVelocityY) >= 0.0F && Math.abs(mCurrentVelocityY) <= 20F) {
            mWheelView.cancelFuture();
            mWheelView.getHandler().sendEmptyMessage(WheelView.MSG_SETTLE);
            return;
        }
        //分母值，值越大，滑动越慢
        int dy = (int) (mCurrentVelocityY / 100F);
        //根据初速度等参数，滑动一段距离
        mWheelView.setTotalScrollY(mWheelView.getTotalScrollY() - dy);
        if (!mWheelView.isLoop()) {
            float itemHeight = mWheelView.getItemHeight();
            // top and bottom are the scroll offsets of the first and last items, counted from
            // initPosition.
            float top = (float) (-mWheelView.getInitPosition()) * itemHeight;
            float bottom = (float) (mWheelView.getItemsCount() - 1 - mWheelView.getInitPosition()) * itemHeight;
            // Near an edge the limit becomes the scroll before this step: item height 100,
            // initPosition 0, scroll 10, dy 30 gives -20, and -45 < 0, so top is 10 and the scroll
            // is put back to 10.
            if ((double) mWheelView.getTotalScrollY() - (double) itemHeight * 0.25D < (double) top){
                top = mWheelView.getTotalScrollY() + dy;
            }else if ((double) mWheelView.getTotalScrollY() + (double) itemHeight * 0.25D > (double) bottom){
                bottom = mWheelView.getTotalScrollY() + dy;
            }
            if (mWheelView.getTotalScrollY() <= top) {
                // At a limit the speed is set to 40 away from it; the decay below brings it to 20,
                // so the next run stops.
                mCurrentVelocityY = 40F;
                mWheelView.setTotalScrollY((int) top);
            } else if (mWheelView.getTotalScrollY() >= bottom) {
                mWheelView.setTotalScrollY((int) bottom);
                mCurrentVelocityY = -40F;
            }
        }
        //判定是减速  还是加速
        if (mCurrentVelocityY < 0.0F)
            mCurrentVelocityY = mCurrentVelocityY + 20F;
        else
            mCurrentVelocityY = mCurrentVelocityY - 20F;
        // MSG_INVALIDATE is posted after every step that does not stop.
        mWheelView.getHandler().sendEmptyMessage(WheelView.MSG_INVALIDATE);
    }
}
