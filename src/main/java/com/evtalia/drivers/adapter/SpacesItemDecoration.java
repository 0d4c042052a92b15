/*
 * Adds fixed spacing around every RecyclerView item. Margins are given in dp and are converted to
 * pixels with the system display density each time offsets are requested.
 */
package com.evtalia.drivers.adapter;

import android.content.res.Resources;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration{
    private int bottom;
    private int left;
    private int right;
    private int top;
    /**
     * Taken from the system resources, not from the RecyclerView's context.
     */
    DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
    /**
     * Single-value form that sets only a bottom gap, e.g. 8 puts 8 dp below every item.
     */
    public SpacesItemDecoration(int small) {
        this.top = 0;
        this.bottom = small;
        this.left = 0;
        this.right = 0;
    }

    /**
     * The argument order is top, right, bottom, left.
     */
    public SpacesItemDecoration(int top, int right, int bottom, int left) {
        this.top = top;
        this.bottom = bottom;
        this.left = left;
        this.right = right;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = dp2px(left);
        outRect.right = dp2px(right);
        outRect.bottom = dp2px(bottom);
        outRect.top = dp2px(top);

    }

    public int dp2px(float dp) {
        // Adding 0.5 before the int cast rounds to nearest, e.g. density 1.5 and 5 dp gives 7.5 +
        // 0.5 = 8.
        return (int) (metrics.density * dp + 0.5f);
    }

}
