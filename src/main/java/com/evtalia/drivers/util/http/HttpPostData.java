package com.evtalia.drivers.util.http;

/**
 * One form field of a POST request.
 */
public class HttpPostData {

    private final String key;
    private final String value;

    public HttpPostData(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
