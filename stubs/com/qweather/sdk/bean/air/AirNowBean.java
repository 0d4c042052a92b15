// Stand-in for the QWeather Android SDK v4 (com.qweather.sdk): the live air-quality answer.
package com.qweather.sdk.bean.air;

import com.qweather.sdk.bean.base.Code;

public class AirNowBean {
    private Code code;
    private NowBean now;

    public Code getCode() {
        return code;
    }

    public NowBean getNow() {
        return now;
    }

    public static class NowBean {
        private String aqi;

        public String getAqi() {
            return aqi;
        }
    }
}
