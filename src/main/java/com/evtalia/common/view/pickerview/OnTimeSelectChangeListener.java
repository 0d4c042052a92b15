/*
 * Declares a callback that receives a Date each time it fires.
 */
package com.evtalia.common.view.pickerview;

import java.util.Date;

public interface OnTimeSelectChangeListener {
     void onTimeSelectChanged(Date date);
}
