/*
 * Holds one weather snapshot, mostly as the text the service returned, which WeatherManager fills
 * from its location, live-weather, three-day and air-quality results and stores back through
 * DriverLog. Three methods turn that text into a number or a label on demand, parsing it again on
 * each call. Several queries write into the same instance, so each field keeps whichever result
 * wrote it last.
 */
package com.evtalia.drivers.weather;

import android.text.TextUtils;

import com.evtalia.drivers.all.BaseDevicesLog;

public class WeatherLog extends BaseDevicesLog {

    private String cityCode;
    private String cityName;
    private String description;
    private String liveTemperature;
    private String temperatureMin;
    private String temperatureMax;
    private String windDirection;
    /**
     * Wind scale from the live-weather query; the three-day query fills windPowerDay and
     * windPowerNight instead.
     */
    private String windPower;
    private String weather;
    /**
     * Written by both the live and the three-day query, so it holds whichever reply finished last.
     */
    private String precip;
    /**
     * Raw air-quality index text; getAqiValue maps it to a band label.
     */
    private String aqi;

    /**
     * Daytime and night-time condition text from the first entry of the three-day forecast.
     */
    private String weatherBefore;
    private String weatherAfter;

    private String windPowerDay;
    private String windPowerNight;

    /**
     * The three-day query sets these to 3, 4 or 1 from the icon code range.
     */
    private int weatherBeforeCode;//天气代码白天
    private int weatherAfterCode;//天气代码晚上

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLiveTemperature() {
        return liveTemperature;
    }

    /**
     * Null or empty text gives 0, the same as a real reading of 0; other non-numeric text makes
     * Double.parseDouble throw NumberFormatException, while "12.5" gives 12.5.
     */
    public double getLiveTemperatureFloat() {
        return TextUtils.isEmpty(liveTemperature) ? 0 : Double.parseDouble(liveTemperature);
    }

    public void setLiveTemperature(String liveTemperature) {
        this.liveTemperature = liveTemperature;
    }

    public String getTemperatureMin() {
        return temperatureMin;
    }

    public void setTemperatureMin(String temperatureMin) {
        this.temperatureMin = temperatureMin;
    }

    public String getTemperatureMax() {
        return temperatureMax;
    }

    public void setTemperatureMax(String temperatureMax) {
        this.temperatureMax = temperatureMax;
    }

    public String getWindDirection() {
        return windDirection;
    }

    public void setWindDirection(String windDirection) {
        this.windDirection = windDirection;
    }

    public String getWindPower() {
        return windPower;
    }

    public void setWindPower(String windPower) {
        this.windPower = windPower;
    }

    public String getWeather() {
        return weather;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }


    public String getPrecip() {
        return precip;
    }
    /**
     * Same rule as getLiveTemperatureFloat: null or empty gives 0, and anything else is parsed and
     * may throw.
     */
    public double getPrecipValue() {
        if (!TextUtils.isEmpty(precip)) {
            return  Double.parseDouble(precip);
        } else {
            return 0;
        }
    }

    public void setPrecip(String precip) {
        this.precip = precip;
    }

    public String getAqi() {
        return aqi;
    }

    /**
     * Tests the index against each band's upper bound, lowest band first; "120" fails the first
     * two tests and stops at AQI <= 150. Null or empty text and values above 500 return the empty
     * string, negative values fall into the first band, and text that is not an integer, such as
     * "42.5", throws NumberFormatException.
     */
    public String getAqiValue() {
        String airQuality = "";
        if (!TextUtils.isEmpty(aqi)) {
            int AQI = Integer.parseInt(aqi);
            if (AQI <= 50) {
                airQuality = "优";//指数为[0,50]
            } else if (AQI <= 100) {
                airQuality = "良";//指数为[51,100]
            } else if (AQI <= 150) {
                airQuality = "轻度污染";//指数为[101,150]
            } else if (AQI <= 200) {
                airQuality = "中度污染";//指数为[151,200]
            } else if (AQI <= 300) {
                airQuality = "重度污染";//指数为[201,300]
            } else if (AQI <= 500) {
                airQuality = "严重污染";//指数为[301,500]
            }

        }
        return airQuality;
    }

    public void setAqi(String aqi) {
        this.aqi = aqi;
    }

    public String getWeatherBefore() {
        return weatherBefore;
    }

    public void setWeatherBefore(String weatherBefore) {
        this.weatherBefore = weatherBefore;
    }

    public String getWeatherAfter() {
        return weatherAfter;
    }

    public void setWeatherAfter(String weatherAfter) {
        this.weatherAfter = weatherAfter;
    }

    public String getWindPowerDay() {
        return windPowerDay;
    }

    public void setWindPowerDay(String windPowerDay) {
        this.windPowerDay = windPowerDay;
    }

    public String getWindPowerNight() {
        return windPowerNight;
    }

    public void setWindPowerNight(String windPowerNight) {
        this.windPowerNight = windPowerNight;
    }

    public int getWeatherBeforeCode() {
        return weatherBeforeCode;
    }

    public void setWeatherBeforeCode(int weatherBeforeCode) {
        this.weatherBeforeCode = weatherBeforeCode;
    }

    public int getWeatherAfterCode() {
        return weatherAfterCode;
    }

    public void setWeatherAfterCode(int weatherAfterCode) {
        this.weatherAfterCode = weatherAfterCode;
    }
}
