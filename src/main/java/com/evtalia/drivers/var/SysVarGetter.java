/*
 * Keeps a process-wide catalogue of built-in system variables and resolves their current values.
 * The private constructor fills varInfoList with 23 descriptors (id, type ordinal, title) in a
 * fixed order. It also registers eight sensor listeners and a battery receiver, so the first
 * getInstance call needs QLAppHelper's application to be ready. Lookups turn descriptors into
 * VarParamsBean objects. getVarVal resolves a value by checking date keys against the clock, then
 * the two GPS keys against GpsLocation, and finally varValMap, which other code fills through
 * putVarValue.
 */
package com.evtalia.drivers.var;

import android.hardware.Sensor;

import com.evtalia.drivers.battery.BatteryReceiver;
import com.evtalia.drivers.gps.GpsLocation;
import com.evtalia.drivers.sensor.QLSensorManager;
import com.evtalia.framework.helper.QLAppHelper;
import com.evtalia.interpreter.config.VarParamsEnum;
import com.evtalia.interpreter.data.VarParamsBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class SysVarGetter {

    /**
     * volatile so that the double-checked locking in getInstance never lets another thread see a
     * partly constructed instance.
     */
    private static volatile SysVarGetter instance;

    private final String TAG = "SysVarGetter";
    /**
     * The eight sensor types registered with QLSensorManager at construction; this class only
     * registers them, and their readings reach getVarVal only through putVarValue.
     */
    private final int[] sensorTypes = new int[]{Sensor.TYPE_GYROSCOPE, Sensor.TYPE_ACCELEROMETER
            , Sensor.TYPE_GRAVITY, Sensor.TYPE_PRESSURE, Sensor.TYPE_MAGNETIC_FIELD, Sensor.TYPE_PROXIMITY
            , Sensor.TYPE_LIGHT, Sensor.TYPE_AMBIENT_TEMPERATURE};


    /**
     * Keys inside each descriptor map; KEY_ID is also the only key of each map returned by
     * getVarInfoList.
     */
    private final String KEY_ID= "ID";
    private final String KEY_TYPE= "TYPE";
    private final String KEY_TITLE= "TITLE";




    /**
     * List order is the contract for getId positions and getTitles, so reordering entries changes
     * which id a position maps to.
     */
    private final List<Map<String,String>> varInfoList = new ArrayList<>();

    /**
     * Values supplied through putVarValue, keyed by variable id; any string key is accepted, not
     * only catalogued ids.
     */
    private final Map<String, Object> varValMap = new HashMap<>();

    /**
     * The first check skips the lock once the instance exists. The second check, inside the lock,
     * stops two racing threads from each building an instance and registering sensors twice.
     */
    public static SysVarGetter getInstance() {
        if (instance == null) {
            synchronized (SysVarGetter.class) {
                if (instance == null) {
                    instance = new SysVarGetter();
                }
            }
        }
        return instance;
    }

    /**
     * Every id starts with "SYS_", which isSysId relies on; callers store and compare the string
     * values, not the field names.
     */
    public static class KeyId {
        public static final String TYPE_GYROSCOPE_X = "SYS_TYPE_GYROSCOPE_X";
        public static final String TYPE_GYROSCOPE_Y = "SYS_TYPE_GYROSCOPE_Y";
        public static final String TYPE_GYROSCOPE_Z = "SYS_TYPE_GYROSCOPE_Z";

        public static final String TYPE_ACCELEROMETER_X = "SYS_TYPE_ACCELEROMETER_X";
        public static final String TYPE_ACCELEROMETER_Y = "SYS_TYPE_ACCELEROMETER_Y";
        public static final String TYPE_ACCELEROMETER_Z = "SYS_TYPE_ACCELEROMETER_Z";

        public static final String TYPE_GRAVITY_X = "SYS_TYPE_GRAVITY_X";
        public static final String TYPE_GRAVITY_Y = "SYS_TYPE_GRAVITY_Y";
        public static final String TYPE_GRAVITY_Z = "SYS_TYPE_GRAVITY_Z";

        public static final String TYPE_PRESSURE = "SYS_TYPE_PRESSURE";
        public static final String TYPE_MAGNETIC_FIELD = "SYS_TYPE_MAGNETIC_FIELD";
        public static final String TYPE_PROXIMITY = "SYS_TYPE_PROXIMITY";
        public static final String TYPE_LIGHT = "SYS_TYPE_LIGHT";
        public static final String TYPE_AMBIENT_TEMPERATURE = "SYS_TYPE_AMBIENT_TEMPERATURE";

        public static final String DATE_YEAR = "SYS_DATE_YEAR";
        public static final String DATE_MONTH = "SYS_DATE_MONTH";
        public static final String DATE_DAY = "SYS_DATE_DAY";
        public static final String DATE_HOUR = "SYS_DATE_HOUR";
        public static final String DATE_MINUTE = "SYS_DATE_MINUTE";
        public static final String DATE_SECOND = "SYS_DATE_SEC";

        public static final String ACTION_BATTERY_CHANGED = "SYS_ACTION_BATTERY_CHANGED";
        public static final String LOCAL_GPS_LATITUDE = "SYS_LOCAL_GPS_LAT";
        public static final String LOCAL_GPS_LONGITUDE = "SYS_LOCAL_GPS_LNG";
    }

    /**
     * Every descriptor stores VarParamsEnum.NUM's ordinal as a decimal string, which
     * getVarInfoList parses back for filtering. Registration runs last, after all 23 entries
     * exist.
     */
    private SysVarGetter() {
        varInfoList.add(new HashMap<String, String>(){
            {
                put(KEY_ID, (KeyId.TYPE_GYROSCOPE_X));
                put(KEY_TYPE, VarParamsEnum.NUM.ordinal()+"");
                put(KEY_TITLE, "陀螺仪X轴变量");
            }
        });
        varInfoList.add(new HashMap<String, String>(){
            {
                put(KEY_ID, (KeyId.TYPE_GYROSCOPE_Y));
                put(KEY_TYPE, VarParamsEnum.NUM.ordinal()+"");
                put(KEY_TITLE, "陀螺仪Y轴变量");
            }
        });
        varInfoList.add(new HashMap<String, String>(){
            {
                put(KEY_ID, (KeyId.TYPE_GYROSCOPE_Z));
                put(KEY_TYPE, VarParamsEnum.NUM.ordinal()+"");
                put(KEY_TITLE, "陀螺仪Z轴变量");
            }
        });
        varInfoList.add(new HashMap<String, String>(){
            {
                put(KEY_ID, (KeyId.TYPE_ACCELEROMETER_X));
                put(KEY_TYPE, VarParamsEnum.NUM.ordinal()+"");
                put(KEY_TITLE, "加速度X轴变量");
            }
        });
        varInfoList.add(new HashMap<String, String>(){
            {
                put(KEY_ID, (KeyId.TYPE_ACCELEROMETER_Y));
                put(KEY_TYPE, VarParamsEnum.NUM.ordinal()+"");
                put(KEY_TITLE, "加速度Y轴变量");
            }
        });
        varInfoList.add(new HashMap<String, String>(){
            {
                put(KEY_ID, (KeyId.TYPE_ACCELEROMETER_Z));
                put(KEY_TYPE, VarParamsEnum.NUM.ordinal()+"");
                put(KEY_TITLE, "加速度Z轴变量");
            }
        });
        varInfoList.add(new HashMap<String, String>(){
            {
                put(KEY_ID, (KeyId.TYPE_GRAVITY_X));
                put(KEY_TYPE, VarParamsEnum.NUM.ordinal()+"");
                put(KEY_TITLE, "重力X轴变量");
            }
        });
        varInfoList.add(new HashMap<String, String>(){
            {
                put(KEY_ID, (KeyId.TYPE_GRAVITY_Y));
                put(KEY_TYPE, VarParamsEnum.NUM.ordinal()+"");
                put(KEY_TITLE, "重力Y轴变量");
            }
        });
        varInfoList.add(new HashMap<String, String>(){
            {
                put(KEY_ID, (KeyId.TYPE_GRAVITY_Z));
                put(KEY_TYPE, VarParamsEnum.NUM.ordinal()+"");
                put(KEY_TITLE, "重力Z轴变量");
            }
        });

        varInfoList.add(new HashMap<String, String>(){
            {
                put(KEY_ID, (KeyId.TYPE_PRESSURE));
                put(KEY_TYPE, VarParamsEnum.NUM.ordinal()+"");
                put(KEY_TITLE, "大气压力变量");
            }
        });
        varInfoList.add(new HashMap<String, String>(){
            {
                put(KEY_ID, (KeyId.TYPE_MAGNETIC_FIELD));
                put(KEY_TYPE, VarParamsEnum.NUM.ordinal()+"");
                put(KEY_TITLE, "磁场变量");
            }
        });
        varInfoList.add(new HashMap<String, String>(){
            {
                put(KEY_ID, (KeyId.TYPE_PROXIMITY));
                put(KEY_TYPE, VarParamsEnum.NUM.ordinal()+"");
                put(KEY_TITLE, "距离变量");
            }
        });
        varInfoList.add(new HashMap<String, String>(){
            {
                put(KEY_ID, (KeyId.TYPE_LIGHT));
                put(KEY_TYPE, VarParamsEnum.NUM.ordinal()+"");
                put(KEY_TITLE, "光线亮度变量");
            }
        });
        varInfoList.add(new HashMap<String, String>(){
            {
                put(KEY_ID, (KeyId.TYPE_AMBIENT_TEMPERATURE));
                put(KEY_TYPE, VarParamsEnum.NUM.ordinal()+"");
                put(KEY_TITLE, "手机温度变量");
            }
        });

        varInfoList.add(new HashMap<String, String>(){
            {
                put(KEY_ID, (KeyId.DATE_YEAR));
                put(KEY_TYPE, VarParamsEnum.NUM.ordinal()+"");
                put(KEY_TITLE, "年变量");
            }
        });
        varInfoList.add(new HashMap<String, String>(){
            {
                put(KEY_ID, ( KeyId.DATE_MONTH));
                put(KEY_TYPE, VarParamsEnum.NUM.ordinal()+"");
                put(KEY_TITLE, "月变量");
            }
        });
        varInfoList.add(new HashMap<String, String>(){
            {
                put(KEY_ID, (KeyId.DATE_DAY));
                put(KEY_TYPE, VarParamsEnum.NUM.ordinal()+"");
                put(KEY_TITLE, "日变量");
            }
        });
        varInfoList.add(new HashMap<String, String>(){
            {
                put(KEY_ID, (KeyId.DATE_HOUR));
                put(KEY_TYPE, VarParamsEnum.NUM.ordinal()+"");
                put(KEY_TITLE, "时变量");
            }
        });
        varInfoList.add(new HashMap<String, String>(){
            {
                put(KEY_ID, (KeyId.DATE_MINUTE));
                put(KEY_TYPE, VarParamsEnum.NUM.ordinal()+"");
                put(KEY_TITLE, "分变量");
            }
        });
        varInfoList.add(new HashMap<String, String>(){
            {
                put(KEY_ID, (KeyId.DATE_SECOND));
                put(KEY_TYPE, VarParamsEnum.NUM.ordinal()+"");
                put(KEY_TITLE, "秒变量");
            }
        });

        varInfoList.add(new HashMap<String, String>(){
            {
                put(KEY_ID, (KeyId.ACTION_BATTERY_CHANGED));
                put(KEY_TYPE, VarParamsEnum.NUM.ordinal()+"");
                put(KEY_TITLE, "电量变量");
            }
        });

        varInfoList.add(new HashMap<String, String>(){
            {
                put(KEY_ID, (KeyId.LOCAL_GPS_LATITUDE));
                put(KEY_TYPE, VarParamsEnum.NUM.ordinal()+"");
                put(KEY_TITLE, "纬度变量");
            }
        });
        varInfoList.add(new HashMap<String, String>(){
            {
                put(KEY_ID, ( KeyId.LOCAL_GPS_LONGITUDE));
                put(KEY_TYPE, VarParamsEnum.NUM.ordinal()+"");
                put(KEY_TITLE, "经度变量");
            }
        });

        registerSensor();
    }

    /**
     * Public and unguarded, so calling it again repeats each registration; what QLSensorManager
     * and BatteryReceiver do with repeats is up to them.
     */
    public void registerSensor() {
        for (int sensorType : sensorTypes) {
            QLSensorManager.getInstance().registerListener(sensorType);
        }

        BatteryReceiver.register(QLAppHelper.INSTANCE.getApplication());
    }

    /**
     * One title per descriptor in catalogue order, so index i here matches getId(i).
     */
    public List<String> getTitles() {
        List<String> listTitles = new ArrayList<>();
        for (Map<String, String> varInfo : varInfoList) {

            listTitles.add(varInfo.get(KEY_TITLE));
        }
        return listTitles;
    }

    /**
     * Keeps descriptors whose type ordinal is at most varParamsEnum's ordinal. Since all 23 are
     * NUM, an argument at or after NUM returns all of them, and one before it returns none. Each
     * result is a single-entry map under "ID" holding a bean with type 0 and the current value.
     */
    public List<Map<String, VarParamsBean>> getVarInfoList(VarParamsEnum varParamsEnum) {

        List<Map<String, VarParamsBean>> list = new ArrayList<>();

        for ( Map<String, String> varInfo : varInfoList) {
            if ((Integer.parseInt(varInfo.get(KEY_TYPE))<=varParamsEnum.ordinal())){
                Map<String, VarParamsBean> map = new HashMap<>();
                VarParamsBean varParamsBean = new VarParamsBean();
                varParamsBean.setId(varInfo.get(KEY_ID));
                varParamsBean.setName(varInfo.get(KEY_TITLE));
                varParamsBean.setType(0);
                Object val =getVarVal(varParamsBean.getId());
                // A missing value becomes the String "0", so callers may get a String here where a
                // resolved value would be numeric.
                if (val==null){
                    val = "0";
                }
                varParamsBean.setVal(val);
                map.put(KEY_ID, varParamsBean);
                list.add(map);
            }
        }
        return list;
    }

    /**
     * Linear search by exact id, and Id must be non-null. Returns null for unknown ids, and leaves
     * the value unset when isGetVarVal is false.
     */
    public VarParamsBean getVarInfoById(String Id,boolean isGetVarVal) {
        for ( Map<String, String> vm : varInfoList) {

            if (Id.equals(vm.get(KEY_ID))){
                VarParamsBean varParamsBean = new VarParamsBean();
                varParamsBean.setId(vm.get(KEY_ID));
                varParamsBean.setName(vm.get(KEY_TITLE));
                varParamsBean.setType(0);
                if (isGetVarVal){
                    Object val =getVarVal(varParamsBean.getId());
                    if (val==null){
                        val = "0";
                    }
                    varParamsBean.setVal(val);
                }
                return varParamsBean;
            }
        }
        return null;
    }

    /**
     * Returns null when pos is past the end; pos must be non-negative, because a negative index
     * throws from List.get.
     */
    public String getId(int pos) {
        if (pos < varInfoList.size()) {
            return varInfoList.get(pos).get(KEY_ID);
        }
        return null;
    }

    /**
     * Overwrites any earlier value. Date and GPS ids are answered before this map in getVarVal, so
     * values stored under them are never returned.
     */
    public void putVarValue(String var, Object val) {
        varValMap.put(var, val);
    }

    /**
     * Casts without conversion: a date key yields an Integer, so asking for Double throws
     * ClassCastException, while a null value passes through as null.
     */
    public <T> T getVarValue(String var, Class<T> clazz) {
        return clazz.cast(getVarVal(var));
    }

    /**
     * Resolution order matters: date keys first, then GPS, then varValMap. Returns null for an id
     * that has no source and no stored value.
     */
    public Object getVarVal(String var) {
        Integer val = getDateVal(var);
        // -1 is the sentinel from getDateVal. No year, month, day, hour, minute or second from
        // Calendar is -1, so it only means the id was not a date key.
        if (val!=-1){
            return val;
        }
        if (KeyId.LOCAL_GPS_LATITUDE.equals(var)) {
            // With no fix yet, the answer is Integer 0 rather than a coordinate, so callers see 0
            // for both latitude and longitude.
            if (GpsLocation.getInstance().getLog() == null)
                return 0;

            return GpsLocation.getInstance().getLog().getLat();
        } else if (KeyId.LOCAL_GPS_LONGITUDE.equals(var)) {
            if (GpsLocation.getInstance().getLog() == null)
                return 0;

            return GpsLocation.getInstance().getLog().getLng();
        }
        return varValMap.get(var);
    }

    /**
     * Takes a fresh Calendar on each call, in the default time zone. var must be non-null, because
     * a switch on a String throws on null. Non-date ids fall through and return -1.
     */
    public Integer getDateVal(String var) {
        int res = -1;
        switch (var) {
            case KeyId.DATE_YEAR: {
                Calendar calendar = Calendar.getInstance();
                res = calendar.get(Calendar.YEAR);
                break;
            }
            case KeyId.DATE_MONTH: {
                Calendar calendar = Calendar.getInstance();
                // Calendar months start at 0, so March reads 2 and becomes 3.
                res = calendar.get(Calendar.MONTH) + 1;
                break;
            }
            case KeyId.DATE_DAY: {
                Calendar calendar = Calendar.getInstance();
                res = calendar.get(Calendar.DATE);
                break;
            }
            case KeyId.DATE_HOUR: {
                Calendar calendar = Calendar.getInstance();
                // 24-hour clock, so 3 pm gives 15.
                res = calendar.get(Calendar.HOUR_OF_DAY);
                break;
            }
            case KeyId.DATE_MINUTE: {
                Calendar calendar = Calendar.getInstance();
                res = calendar.get(Calendar.MINUTE);
                break;
            }
            case KeyId.DATE_SECOND: {
                Calendar calendar = Calendar.getInstance();
                res = calendar.get(Calendar.SECOND);
                break;
            }
        }
        return res;
    }


    public boolean hasId(String Id){
        for (Map<String, String> vm : varInfoList) {
            // Objects.equals accepts a null Id and returns false for it, since every catalogued id
            // is non-null.
            if (Objects.equals(vm.get(KEY_ID), Id)){
              return true;
            }
        }
        return false;
    }

    public boolean isSysId(String Id) {
        // Matches "SYS_" anywhere in the string, not just as a prefix, so "MY_SYS_X" counts;
        // unlike hasId, it does not check the catalogue.
        return Id.contains("SYS_");
    }

}
