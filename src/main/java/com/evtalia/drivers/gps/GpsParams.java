/*
 * Holds the settings of one GPS trigger, which GpsManager reads and writes as JSON through Gson.
 * type selects the check, lat, lng and radius serve the point check, and fenceModel with point,
 * pointList or area describes a fence that is keyed by customId.
 */
package com.evtalia.drivers.gps;

import com.amap.api.location.DPoint;
import com.evtalia.interpreter.data.VarParamsBean;

import java.util.List;

public class GpsParams {
    /**
     * 0–1 is the GPS switch, 2–3 arriving at or leaving a point, 4 arriving at a fence, 5 leaving
     * a fence, and any higher value the fence state 4.
     */
    private int type;
    private double lat;
    private double lng;
    /**
     * Stored as a whole number and multiplied by getUnit() wherever it is used.
     */
    private int radius;
    @Deprecated
    private long intervalTime = 1 * 60 * 1000;
    private String customId;
    private String customName = "";
    private int checkFenceModel;
    /**
     * 3 marks a line fence that GpsManager evaluates itself from pointList; the other values are
     * registered with the AMap fence client.
     */
    private Integer fenceModel;
    private DPoint point;
    private String area;
    private String adcode;
    /**
     * Holds the polygon vertices for model 1, or for model 3 the points each tested against radius
     * × unit.
     */
    private List<DPoint> pointList;
    private String locationAddress = "";

    /**
     * When set, the variable's value replaces radius, but only in the point check.
     */
    private VarParamsBean radiusVar;

    /**
     * getUnit tells only 0 apart from every other value.
     */
    private int unitIndex;


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public long getIntervalTime() {
        return intervalTime;
    }

    public void setIntervalTime(long intervalTime) {
        this.intervalTime = intervalTime;
    }

    public String getCustomId() {
        return customId;
    }

    public void setCustomId(String customId) {
        this.customId = customId;
    }

    public String getCustomName() {
        return customName;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    public int getCheckFenceModel() {
        return checkFenceModel;
    }

    public void setCheckFenceModel(int checkFenceModel) {
        this.checkFenceModel = checkFenceModel;
    }

    public Integer getFenceModel() {
        return fenceModel;
    }

    public void setFenceModel(Integer fenceModel) {
        this.fenceModel = fenceModel;
    }

    public DPoint getPoint() {
        return point;
    }

    public void setPoint(DPoint point) {
        this.point = point;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAdcode() {
        return adcode;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public List<DPoint> getPointList() {
        return pointList;
    }

    public void setPointList(List<DPoint> pointList) {
        this.pointList = pointList;
    }

    public String getLocationAddress() {
        return locationAddress;
    }

    public void setLocationAddress(String locationAddress) {
        this.locationAddress = locationAddress;
    }

    public VarParamsBean getRadiusVar() {
        return radiusVar;
    }

    public void setRadiusVar(VarParamsBean radiusVar) {
        this.radiusVar = radiusVar;
    }


    public int getUnitIndex() {
        return unitIndex;
    }

    public void setUnitIndex(int unitIndex) {
        this.unitIndex = unitIndex;
    }

    /**
     * The radius multiplier: unitIndex 0 gives 1 and anything else gives 1000, so radius 3 with
     * unitIndex 1 becomes 3000.
     */
    public int getUnit(){
        return unitIndex == 0 ? 1 : 1000;
    }

    /**
     * radiusVar, unitIndex and locationAddress are not included in the text.
     */
    @Override
    public String toString() {
        return "GpsParams{" +
                "type=" + type +
                ", lat=" + lat +
                ", lng=" + lng +
                ", radius=" + radius +
                ", intervalTime=" + intervalTime +
                ", customId='" + customId + '\'' +
                ", customName='" + customName + '\'' +
                ", checkFenceModel=" + checkFenceModel +
                ", fenceModel=" + fenceModel +
                ", point=" + point +
                ", area='" + area + '\'' +
                ", adcode='" + adcode + '\'' +
                ", pointList=" + pointList +
                '}';
    }
}
