/*
 * Two callbacks for a screen: one for a click and one for going back.
 */
package com.evtalia.common.screen;

public interface ScreenListener {

    /**
     * 点击回调
     */
    void onClick();

    /**
     * 返回回调
     */
    void onBackClick();

}
