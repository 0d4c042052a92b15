// Stand-in for the QWeather Android SDK v4 (com.qweather.sdk), which the registry doesn't serve:
// the weather queries the app makes, answered by the weather endpoints of the app server's
// stand-in (GET {app.server}/v7/weather/now|24h|3d and /v7/air/now?location=lng,lat&key=..&lang=..,
// JSON as the v7 web API: {"code":"200","now":{..}} / {"code":"200","hourly":[..]} / {"code":"200","daily":[..]}).
package com.qweather.sdk.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.qweather.sdk.bean.air.AirNowBean;
import com.qweather.sdk.bean.base.Lang;
import com.qweather.sdk.bean.weather.WeatherDailyBean;
import com.qweather.sdk.bean.weather.WeatherHourlyBean;
import com.qweather.sdk.bean.weather.WeatherNowBean;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Each query runs on its own thread and reports on the main thread, like the SDK.
 */
public class QWeather {

    public interface OnResultWeatherNowListener {
        void onError(Throwable e);

        void onSuccess(WeatherNowBean weatherBean);
    }

    public interface OnResultWeatherHourlyListener {
        void onError(Throwable e);

        void onSuccess(WeatherHourlyBean weatherBean);
    }

    public interface OnResultWeatherDailyListener {
        void onError(Throwable e);

        void onSuccess(WeatherDailyBean weatherBean);
    }

    public interface OnResultAirNowListener {
        void onError(Throwable e);

        void onSuccess(AirNowBean airBean);
    }

    private interface Result<T> {
        void onError(Throwable e);

        void onSuccess(T bean);
    }

    public static void getWeatherNow(Context context, String location, OnResultWeatherNowListener listener) {
        query("/v7/weather/now", location, Lang.ZH_HANS, WeatherNowBean.class, new Result<WeatherNowBean>() {
            public void onError(Throwable e) { listener.onError(e); }

            public void onSuccess(WeatherNowBean bean) { listener.onSuccess(bean); }
        });
    }

    public static void getWeather24Hourly(Context context, String location, OnResultWeatherHourlyListener listener) {
        query("/v7/weather/24h", location, Lang.ZH_HANS, WeatherHourlyBean.class, new Result<WeatherHourlyBean>() {
            public void onError(Throwable e) { listener.onError(e); }

            public void onSuccess(WeatherHourlyBean bean) { listener.onSuccess(bean); }
        });
    }

    public static void getWeather3D(Context context, String location, OnResultWeatherDailyListener listener) {
        query("/v7/weather/3d", location, Lang.ZH_HANS, WeatherDailyBean.class, new Result<WeatherDailyBean>() {
            public void onError(Throwable e) { listener.onError(e); }

            public void onSuccess(WeatherDailyBean bean) { listener.onSuccess(bean); }
        });
    }

    public static void getAirNow(Context context, String location, Lang lang, OnResultAirNowListener listener) {
        query("/v7/air/now", location, lang, AirNowBean.class, new Result<AirNowBean>() {
            public void onError(Throwable e) { listener.onError(e); }

            public void onSuccess(AirNowBean bean) { listener.onSuccess(bean); }
        });
    }

    private static <T> void query(String path, String location, Lang lang, Class<T> type, Result<T> result) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                String host = HeConfig.host();
                if (host == null) {
                    throw new IOException("no weather service: the app.server setting is unset");
                }
                String url = host + path + "?location=" + URLEncoder.encode(location, "UTF-8")
                        + "&key=" + URLEncoder.encode(String.valueOf(HeConfig.key), "UTF-8") + "&lang=" + lang.getCode();
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setConnectTimeout(10000);
                conn.setReadTimeout(10000);
                if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new IOException("HTTP " + conn.getResponseCode() + " from " + url);
                }
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try (InputStream in = conn.getInputStream()) {
                    byte[] buf = new byte[4096];
                    for (int n; (n = in.read(buf)) != -1; ) {
                        out.write(buf, 0, n);
                    }
                }
                T bean = new Gson().fromJson(out.toString("UTF-8"), type);
                main.post(() -> result.onSuccess(bean));
            } catch (Exception e) {
                main.post(() -> result.onError(e));
            }
        }, "qweather").start();
    }
}
