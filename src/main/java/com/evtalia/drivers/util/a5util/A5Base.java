/*
 * Callback that delivers a single int result through BackData.
 */
package com.evtalia.drivers.util.a5util;

public interface A5Base {
    void BackData(int intBack);
}
