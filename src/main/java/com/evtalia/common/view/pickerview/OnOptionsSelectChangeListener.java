/*
 * Declares a callback that receives three int option values.
 */
package com.evtalia.common.view.pickerview;

public interface OnOptionsSelectChangeListener {
     void onOptionsSelectChanged(int options1, int option2, int options3);
}
