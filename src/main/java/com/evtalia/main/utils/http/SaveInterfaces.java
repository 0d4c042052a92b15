/*
 * Receives a save result: status or failure text first, response code second.
 */
package com.evtalia.main.utils.http;

public interface SaveInterfaces {
    void SucceedData(String code, String str);
}
