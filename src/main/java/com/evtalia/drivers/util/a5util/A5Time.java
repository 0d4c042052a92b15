/*
 * Callback that A5ViewUtil uses to report a PopEditText's new value as a String.
 */
package com.evtalia.drivers.util.a5util;

public interface A5Time {
    void BackData(String stringBack);
}
