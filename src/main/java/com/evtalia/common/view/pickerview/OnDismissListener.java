/*
 * Declares a single callback, onDismiss, taking one untyped Object.
 */
package com.evtalia.common.view.pickerview;

public interface OnDismissListener {

	void onDismiss(Object o);
}
