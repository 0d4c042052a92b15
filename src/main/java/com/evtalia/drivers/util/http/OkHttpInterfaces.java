/*
 * Callback that OkHttpUtil invokes with the raw body text of any response received.
 */
package com.evtalia.drivers.util.http;

public interface OkHttpInterfaces {
    void SucceedData(String data);
}
