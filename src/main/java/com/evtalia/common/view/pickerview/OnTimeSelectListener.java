/*
 * Declares a callback that receives a Date and a View.
 */
package com.evtalia.common.view.pickerview;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
     void onTimeSelect(Date date, View v);
}
