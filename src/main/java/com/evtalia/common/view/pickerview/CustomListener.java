/*
 * Declares a single callback that is handed a View.
 */
package com.evtalia.common.view.pickerview;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
