// Stand-in for the QWeather Android SDK v4 (com.qweather.sdk): the hourly-forecast answer.
package com.qweather.sdk.bean.weather;

import com.qweather.sdk.bean.base.Code;

import java.util.List;

public class WeatherHourlyBean {
    private Code code;
    private List<HourlyBean> hourly;

    public static class HourlyBean {
        private String fxTime;
        private String temp;
        private String text;
    }
}
