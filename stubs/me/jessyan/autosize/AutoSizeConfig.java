// Stand-in for AndroidAutoSize (me.jessyan.autosize): the design size and screen size that the
// density is worked out from.
package me.jessyan.autosize;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private int designWidthInDp = 360;
    private int designHeightInDp = 640;
    private int screenWidth;
    private int screenHeight;
    private onAdaptListener onAdaptListener;

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public AutoSizeConfig setDesignWidthInDp(int dp) {
        designWidthInDp = dp;
        return this;
    }

    public AutoSizeConfig setDesignHeightInDp(int dp) {
        designHeightInDp = dp;
        return this;
    }

    public AutoSizeConfig setScreenWidth(int px) {
        screenWidth = px;
        return this;
    }

    public AutoSizeConfig setScreenHeight(int px) {
        screenHeight = px;
        return this;
    }

    public AutoSizeConfig setOnAdaptListener(onAdaptListener listener) {
        onAdaptListener = listener;
        return this;
    }

    int getDesignWidthInDp() {
        return designWidthInDp;
    }

    int getScreenWidth() {
        return screenWidth;
    }

    onAdaptListener getOnAdaptListener() {
        return onAdaptListener;
    }
}
