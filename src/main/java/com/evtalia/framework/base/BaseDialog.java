package com.evtalia.framework.base;

import android.app.Dialog;
import android.content.Context;

import com.evtalia.framework.R;

/**
 * The dialog the builders create.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Window animation styles for the builders' setAnimStyle.
     */
    public interface AnimStyle {
        int BOTTOM = R.style.BottomAnimStyle;
        int SCALE = R.style.ScaleAnimStyle;
        /** Shows and hides without animation. */
        int NULL = R.style.NullAnimationDialog;
    }
}
