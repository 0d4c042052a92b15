// Stand-in for the SwipeDrawer library (cn.calrodex.drawer), of which the tree holds only R: hears
// a drawer finishing opening or closing.
package cn.calrodex.drawer;

import android.view.View;

public interface OnDrawerSwitch {
    /**
     * @param position SwipeDrawer.LEFT, TOP, RIGHT or BOTTOM
     * @param state    SwipeDrawer.STATE_OPENED or STATE_CLOSED
     * @param progress 1 when opened, 0 when closed
     */
    void onDrawerSwitch(int position, View drawView, int state, float progress);
}
