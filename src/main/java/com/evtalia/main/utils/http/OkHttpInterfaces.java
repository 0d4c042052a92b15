/*
 * Single-string callback: OkHttpUtil passes response bodies, and setDelete passes a result code.
 */
package com.evtalia.main.utils.http;

public interface OkHttpInterfaces {
    void SucceedData(String code);
}
