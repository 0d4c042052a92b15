/*
 * Callback that delivers two String results at once through BackData.
 */
package com.evtalia.drivers.util.a5util;

public interface A5Base2 {
    void BackData(String intBack,String stringBack);
}
