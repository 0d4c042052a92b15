/*
 * Callback that delivers a single String result through BackData.
 */
package com.evtalia.drivers.util.a5util;

public interface A5Base1 {
    void BackData(String intBack);
}
