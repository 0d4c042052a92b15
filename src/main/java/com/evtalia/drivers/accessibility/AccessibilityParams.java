package com.evtalia.drivers.accessibility;

/**
 * 模拟屏幕触摸参数：触摸的屏幕坐标与触摸方式（TouchType 的 type，如“单击”）。
 */
public class AccessibilityParams {
    private float x;
    private float y;
    private String touchType = "单击";

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public String getTouchType() {
        return touchType;
    }

    public void setTouchType(String touchType) {
        this.touchType = touchType;
    }
}
