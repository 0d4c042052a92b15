// Stand-in for the QWeather Android SDK v4 (com.qweather.sdk): the answer's language.
package com.qweather.sdk.bean.base;

public enum Lang {
    ZH_HANS("zh");

    private final String code;

    Lang(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
