// Stand-in for Android-PickerView's WheelView (com.contrarywind.view), which the registry doesn't
// serve: the app keeps its own copy of this wheel (com.evtalia.common.view.wheel.WheelView), so
// the library name is that wheel.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;

public class WheelView extends com.evtalia.common.view.wheel.WheelView {

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
