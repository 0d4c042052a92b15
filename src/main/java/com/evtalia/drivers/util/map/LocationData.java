/*
 * Holds one positioning result as a serializable value object: the numeric fix data (type,
 * latitude, longitude, accuracy), the reverse-geocoded address parts as strings, and the time of
 * the fix. LocationUtil fills every field through the full constructor after a successful fix and
 * hands the object to a LocationInterface callback. The getters and setters only read and
 * overwrite fields with no checks, so any field may be null or zero.
 */
package com.evtalia.drivers.util.map;

import java.io.Serializable;
import java.util.Date;

/**
 * Every field is a primitive, String or Date, and all of these are serializable, so default Java
 * serialization covers the whole object.
 */
public class LocationData implements Serializable {
    /**
     * 定位类型
     */
    private int LocationType;
    /**
     * 纬度
     */
    private double Latitude;
    /**
     * 经度
     */
    private double Longitude;

    /**
     * 精度
     */
    private float Accuracy;
    /**
     *地址描述
     */
    private String Address;
    /**
     * 国家
     */
    private String Country;
    /**
     * 省
     */
    private String Province;
    /**
     * 城市
     */
    private String City;
    /**
     * 区
     */
    private String District;
    /**
     * 街道
     */
    private String Street;
    /**
     * 门牌号
     */
    private String StreetNum;
    /**
     * 城市编码
     */
    private String CityCode;

    /**
     * 地区编码
     */
    private String AdCode;
    /**
     *名称pio/aoi/道路口.
     */
    private String AoiName;

    /**
     * Time of the fix, whatever the name suggests; LocationUtil builds it from the millisecond
     * timestamp that the location SDK reports.
     */
    private Date data;


    /**
     * Leaves the numbers at 0 and the strings and date at null, so callers must use the setters to
     * fill it.
     */
    public LocationData() {
    }

    /**
     * Arguments are positional and ten adjacent String parameters share one type, so a swapped
     * pair such as city and district still compiles; latitude comes before longitude.
     */
    public LocationData(int locationType, double latitude, double longitude, float accuracy, String address, String country, String province, String city, String district, String street, String streetNum, String cityCode, String adCode, String aoiName, Date data) {
        LocationType = locationType;
        Latitude = latitude;
        Longitude = longitude;
        Accuracy = accuracy;
        Address = address;
        Country = country;
        Province = province;
        City = city;
        District = district;
        Street = street;
        StreetNum = streetNum;
        CityCode = cityCode;
        AdCode = adCode;
        AoiName = aoiName;
        this.data = data;
    }

    /**
     * Returns the raw type code as the location SDK reported it; no mapping is done here.
     */
    public int getLocationType() {
        return LocationType;
    }

    public void setLocationType(int locationType) {
        LocationType = locationType;
    }

    public double getLatitude() {
        return Latitude;
    }

    public void setLatitude(double latitude) {
        Latitude = latitude;
    }

    public double getLongitude() {
        return Longitude;
    }

    public void setLongitude(double longitude) {
        Longitude = longitude;
    }

    public float getAccuracy() {
        return Accuracy;
    }

    public void setAccuracy(float accuracy) {
        Accuracy = accuracy;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getCountry() {
        return Country;
    }

    public void setCountry(String country) {
        Country = country;
    }

    public String getProvince() {
        return Province;
    }

    public void setProvince(String province) {
        Province = province;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public String getDistrict() {
        return District;
    }

    public void setDistrict(String district) {
        District = district;
    }

    public String getStreet() {
        return Street;
    }

    public void setStreet(String street) {
        Street = street;
    }

    public String getStreetNum() {
        return StreetNum;
    }

    public void setStreetNum(String streetNum) {
        StreetNum = streetNum;
    }

    public String getCityCode() {
        return CityCode;
    }

    public void setCityCode(String cityCode) {
        CityCode = cityCode;
    }

    public String getAdCode() {
        return AdCode;
    }

    public void setAdCode(String adCode) {
        AdCode = adCode;
    }

    public String getAoiName() {
        return AoiName;
    }

    public void setAoiName(String aoiName) {
        AoiName = aoiName;
    }

    public Date getData() {
        return data;
    }

    public void setData(Date data) {
        this.data = data;
    }

    /**
     * Strings print inside single quotes, so a null field shows as 'null' in quotes, while the
     * date uses Date.toString in the default time zone.
     */
    @Override
    public String toString() {
        return "LocationData{" +
                "LocationType=" + LocationType +
                ", Latitude=" + Latitude +
                ", Longitude=" + Longitude +
                ", Accuracy=" + Accuracy +
                ", Address='" + Address + '\'' +
                ", Country='" + Country + '\'' +
                ", Province='" + Province + '\'' +
                ", City='" + City + '\'' +
                ", District='" + District + '\'' +
                ", Street='" + Street + '\'' +
                ", StreetNum='" + StreetNum + '\'' +
                ", CityCode='" + CityCode + '\'' +
                ", AdCode='" + AdCode + '\'' +
                ", AoiName='" + AoiName + '\'' +
                ", data=" + data +
                '}';
    }
}
