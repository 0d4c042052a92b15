// Stand-in for AndroidAutoSize (me.jessyan.autosize): sets the density so that the design width
// (in dp) fills the screen width.
package me.jessyan.autosize;

import android.app.Activity;
import android.util.DisplayMetrics;

import me.jessyan.autosize.internal.CancelAdapt;
import me.jessyan.autosize.utils.ScreenUtils;

public final class AutoSize {

    private AutoSize() {
    }

    /** Adapts the activity and the application to the design width of AutoSizeConfig. */
    public static void autoConvertDensityOfGlobal(Activity activity) {
        if (activity instanceof CancelAdapt) {
            return;
        }
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        onAdaptListener listener = config.getOnAdaptListener();
        if (listener != null) {
            listener.onAdaptBefore(activity, activity);
        }
        int screenWidth = config.getScreenWidth() > 0 ? config.getScreenWidth() : ScreenUtils.getScreenSize(activity)[0];
        float density = (float) screenWidth / config.getDesignWidthInDp();
        for (DisplayMetrics metrics : new DisplayMetrics[]{activity.getResources().getDisplayMetrics(),
                activity.getApplication().getResources().getDisplayMetrics()}) {
            float fontScale = metrics.scaledDensity / metrics.density;
            metrics.density = density;
            metrics.scaledDensity = density * fontScale;
            metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        }
        if (listener != null) {
            listener.onAdaptAfter(activity, activity);
        }
    }
}
