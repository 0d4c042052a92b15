/*
 * Obtains a location fix, then either reports the city name to one registered callback or runs one
 * weather-service query for the fix's coordinates and merges the reply into the shared WeatherLog
 * held by DriverLog. One lazily created instance holds the query mode, the last city name and the
 * callback. The start methods set the mode, then register copies it and starts a fix; the fix
 * callback picks live weather, the three-day forecast or air quality. Each query callback fetches
 * the current WeatherLog or makes a new one, sets only its own fields and stores it back, so
 * results from separate queries accumulate.
 */
package com.evtalia.drivers.weather;

import android.location.Geocoder;

import com.google.gson.Gson;
import com.evtalia.common.utils.L;
import com.evtalia.drivers.all.DriverLog;
import com.evtalia.drivers.util.LocationUtils;
import com.evtalia.drivers.util.map.LocationData;
import com.evtalia.drivers.util.map.LocationInterface;
import com.evtalia.drivers.util.map.LocationUtil;
import com.evtalia.framework.helper.QLAppHelper;
import com.evtalia.framework.log.LogUtil;
import com.qweather.sdk.bean.air.AirNowBean;
import com.qweather.sdk.bean.base.Code;
import com.qweather.sdk.bean.base.Lang;
import com.qweather.sdk.bean.weather.WeatherDailyBean;
import com.qweather.sdk.bean.weather.WeatherHourlyBean;
import com.qweather.sdk.bean.weather.WeatherNowBean;
import com.qweather.sdk.view.HeConfig;
import com.qweather.sdk.view.QWeather;

import java.util.List;

public class WeatherManager {

    /**
     * Runs once, when SingletonInstance is first loaded, so the geocoder and the service
     * configuration are set up on the first getInstance call.
     */
    private WeatherManager() {
        initGeo();
        // Credentials are set here, before any query, because queries can only be reached through
        // the instance this constructor builds.
        HeConfig.init("YOUR_PUBLIC_ID", "YOUR_API_KEY");

        // 切换到开发版服务节点
        HeConfig.switchToDevService();

    }
    /**
     * Creates the geocoder only when none exists, using the application context from QLAppHelper.
     */
    private void initGeo() {
        if (geocoder == null){
            geocoder = new Geocoder(QLAppHelper.INSTANCE.getApplication());
        }
    }
    /**
     * The JVM initialises this holder on the first getInstance call, which is when the single
     * WeatherManager is built.
     */
    private static class SingletonInstance {
        private static final WeatherManager instance = new WeatherManager();
    }

    public static WeatherManager getInstance() {
        return SingletonInstance.instance;
    }

    private Geocoder geocoder;
    /**
     * City from the latest location callback; queryLiveAir reads it when its reply arrives, so a
     * newer fix can change the name stored with an older air reading.
     */
    private String cityName = "";

    /**
     * 开启天气（实况天气）
     */
    public void startWeather() {
        // Mode 0, so the fix leads to the live-weather query.
        startWeather(0);
    }

    /**
     * 查询类型：1 空气质量，2 三天天气，其他 实况天气
     */
    private int mIsAir = 0;
    /**
     * Both mode fields are set before register, which copies them; startWeather(2) leads to
     * queryDayWeather once the fix succeeds.
     */
    public void startWeather(int isAir) {
        isOnlyLocation = false;
        this.mIsAir = isAir;
        register();
    }

    /**
     * 开启地图定位
     */
    public void startLocation() {
        // The fix goes only to mOnLocationCallback and no weather query runs; mIsAir keeps its old
        // value but is not read.
        isOnlyLocation = true;
        register();
    }
    private boolean isOnlyLocation;
    /**
     * The query type is taken when this is called, so each start gets the query it asked for even
     * when several drivers start before their fixes arrive.
     */
    private void register() {
        // Copied into final locals so the anonymous callback can use them.
        final boolean isOnlyLocation = this.isOnlyLocation;
        final int mIsAir = this.mIsAir;
        LocationUtil.getInstance().startLocation(new LocationInterface() {
            @Override
            public void getLocation(int code, LocationData locationData) {
                // Stored before the code check, so a failed fix (no data) clears cityName.
                cityName = locationData == null ? "" : locationData.getCity();
                L.e("jsonjsonLocation1", "---" + code+ "---" + cityName + "---" + locationData);
                // 200 marks a usable fix; any other code skips all queries and, in location-only
                // mode, reports null.
                if (code == 200) {
                    // Fetch-or-create keeps the fields that earlier queries wrote; only the city
                    // name changes here.
                    WeatherLog weatherLog = DriverLog.getInstance().getWeatherLog();
                    if (weatherLog == null) {
                        weatherLog = new WeatherLog();
                    }
                    weatherLog.setCityName(cityName);
                    DriverLog.getInstance().setWeatherLog(weatherLog);

                    if (isOnlyLocation) {
                        //仅仅定位
                        if (mOnLocationCallback != null) {
                            mOnLocationCallback.onLocation(cityName);
                        }
                    } else {
                        // Mode 1 queries air quality, 2 the three-day forecast, and any other
                        // value live weather; each query gets coordinates as "longitude,latitude",
                        // so longitude 116.4 and latitude 39.9 give "116.4,39.9".
                        if (mIsAir == 1) {
                            //仅仅空气质量查询
                            queryLiveAir(locationData.getLongitude() + "," + locationData.getLatitude());
                        } else if (mIsAir == 2) {
                            queryDayWeather(locationData.getLongitude() + "," + locationData.getLatitude());
                        } else {
                            queryLiveWeather(locationData.getLongitude() + "," + locationData.getLatitude());
                        }
                    }

                } else {
                    // A failed fix in weather mode ends here with no callback and no query.
                    if (isOnlyLocation) {
                        if (mOnLocationCallback != null) {
                            mOnLocationCallback.onLocation(null);
                        }
                    }
                }

            }
        });
    }

    /**
     * On Code.OK with a non-null now block, copies temperature, wind direction, wind scale,
     * condition text and precipitation into the shared WeatherLog; other fields keep their earlier
     * values.
     */
    private void queryLiveWeather(String s) {
        QWeather.getWeatherNow(QLAppHelper.INSTANCE.getApplication(), s, new QWeather.OnResultWeatherNowListener() {
            @Override
            public void onSuccess(WeatherNowBean weatherBean) {
                // The whole reply is logged before the code check, so this line is the only record
                // of a non-OK reply.
                LogUtil.INSTANCE.d("getWeatherNow onSuccess: " + new Gson().toJson(weatherBean));
                //先判断返回的status是否正确，当status正确时获取数据，若status不正确，可查看status对应的Code值找到原因

                if (Code.OK == weatherBean.getCode()) {
                    WeatherNowBean.NowBaseBean now = weatherBean.getNow();

                    if (now != null) {
                        WeatherLog weatherLog = DriverLog.getInstance().getWeatherLog();
                        if (weatherLog == null) {
                            weatherLog = new WeatherLog();
                        }
                        weatherLog.setLiveTemperature(now.getTemp());
                        weatherLog.setWindDirection(now.getWindDir());
                        weatherLog.setWindPower(now.getWindScale());
                        weatherLog.setWeather(now.getText());
                        weatherLog.setPrecip(now.getPrecip());
                        DriverLog.getInstance().setWeatherLog(weatherLog);
                    }

                }
            }

            @Override
            public void onError(Throwable e) {
                //在此查看返回数据失败的原因
                LogUtil.INSTANCE.d("queryLiveWeather onError: " + e);
            }
        });
    }

    /**
     * Requests a 24-hour forecast and only logs the reply or the error; nothing reaches the
     * WeatherLog.
     */
    private void queryHourlyWeather(String s) {

        QWeather.getWeather24Hourly(QLAppHelper.INSTANCE.getApplication(),
                s, new QWeather.OnResultWeatherHourlyListener() {
                    @Override
                    public void onSuccess(WeatherHourlyBean weatherBean) {
                        LogUtil.INSTANCE.d("queryHourlyWeather onSuccess: " + new Gson().toJson(weatherBean));

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.INSTANCE.d("queryHourlyWeather onError: " + e);
                        //在此查看返回数据失败的原因

                    }
                });
    }

    /**
     * Copies the first day's temperatures, day and night text, icon-derived codes, precipitation
     * and wind scales into the shared WeatherLog.
     */
    private void queryDayWeather(String s) {

        QWeather.getWeather3D(QLAppHelper.INSTANCE.getApplication(), s, new QWeather.OnResultWeatherDailyListener() {
            @Override
            public void onSuccess(WeatherDailyBean weatherBean) {
                LogUtil.INSTANCE.d("queryDayWeather onSuccess: " + new Gson().toJson(weatherBean));
                //先判断返回的status是否正确，当status正确时获取数据，若status不正确，可查看status对应的Code值找到原因
                if (Code.OK == weatherBean.getCode()) {
                    List<WeatherDailyBean.DailyBean> daily = weatherBean.getDaily();
                    if (daily != null) {
                        // Only null is checked, so get(0) needs the list to hold at least one
                        // entry.
                        WeatherDailyBean.DailyBean dailyBean = daily.get(0);

                        WeatherLog weatherLog = DriverLog.getInstance().getWeatherLog();
                        if (weatherLog == null) {
                            weatherLog = new WeatherLog();
                        }
                        weatherLog.setTemperatureMin(dailyBean.getTempMin());
                        weatherLog.setTemperatureMax(dailyBean.getTempMax());
                        weatherLog.setWeatherBefore(dailyBean.getTextDay());

                        // Icon codes 300-399 give 3, 400-499 give 4 and anything else gives 1, so
                        // "305" gives 3 and "100" gives 1; icon text that is not an integer throws
                        // NumberFormatException inside this callback.
                        int dayIconCode = Integer.parseInt(dailyBean.getIconDay());
                        if (dayIconCode < 400 && dayIconCode >= 300) {
                            weatherLog.setWeatherBeforeCode(3);
                        } else if (dayIconCode < 500 && dayIconCode >= 400) {
                            weatherLog.setWeatherBeforeCode(4);
                        } else {
                            weatherLog.setWeatherBeforeCode(1);
                        }


                        weatherLog.setWeatherAfter(dailyBean.getTextNight());
                        // The night icon uses the same ranges as the day icon.
                        int nightIconCode = Integer.parseInt(dailyBean.getIconNight());
                        if (nightIconCode < 400 && nightIconCode >= 300) {
                            weatherLog.setWeatherAfterCode(3);
                        } else if (nightIconCode < 500 && nightIconCode >= 400) {
                            weatherLog.setWeatherAfterCode(4);
                        } else {
                            weatherLog.setWeatherAfterCode(1);
                        }
                        // Overwrites any precipitation stored by the live query with the
                        // forecast's value.
                        weatherLog.setPrecip(dailyBean.getPrecip());
                        weatherLog.setWindPowerDay(dailyBean.getWindScaleDay());
                        weatherLog.setWindPowerNight(dailyBean.getWindScaleNight());
                        DriverLog.getInstance().setWeatherLog(weatherLog);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.INSTANCE.d("getWeather onError: " + e);
                //在此查看返回数据失败的原因
            }
        });

    }


    /**
     * Requests current air quality in simplified Chinese and, on Code.OK with data, stores the
     * index together with cityName as it stands when the reply arrives.
     */
    private void queryLiveAir(String s) {
        QWeather.getAirNow(QLAppHelper.INSTANCE.getApplication(), s, Lang.ZH_HANS, new QWeather.OnResultAirNowListener() {
            @Override
            public void onSuccess(AirNowBean airBean) {
                if (Code.OK == airBean.getCode()) {
                    AirNowBean.NowBean nowBean = airBean.getNow();
                    if (nowBean != null) {
                        WeatherLog weatherLog = DriverLog.getInstance().getWeatherLog();
                        if (weatherLog == null) {
                            weatherLog = new WeatherLog();
                        }
                        weatherLog.setCityName(cityName);
                        weatherLog.setAqi(nowBean.getAqi());
                        DriverLog.getInstance().setWeatherLog(weatherLog);
                    }
                }
                if (airBean.getNow() != null) {
                    airBean.getNow().getAqi();
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });

    }

    /**
     * Stops LocationUtils and drops the geocoder reference; the singleton and its callback remain.
     */
    public void destroy() {
        LocationUtils.getInstance().destroy();
        if (geocoder!=null){
            geocoder = null;
        }
    }


    /**
     * Receives the city name after a successful fix in location-only mode, or null after a failed
     * one.
     */
    public interface OnLocationCallback {
        void onLocation(String cityName);
    }

    /**
     * Holds a single listener, so a later setOnLocationCallback replaces it.
     */
    private OnLocationCallback mOnLocationCallback;

    /**
     * Storing the listener also starts a location-only fix at once, so the listener gets a result
     * without another call.
     */
    public void setOnLocationCallback(OnLocationCallback onLocationCallback) {
        mOnLocationCallback = onLocationCallback;
        startLocation();
    }

}
