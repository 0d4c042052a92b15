/*
 * Declares a callback that receives three int option values and a View.
 */
package com.evtalia.common.view.pickerview;

import android.view.View;

public interface OnOptionsSelectListener {
     void onOptionsSelect(int options1, int option2, int options3, View v);
}
