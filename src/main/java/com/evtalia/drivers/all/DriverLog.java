/*
 * Keeps one process-wide store of the latest sensor, device and event records, plus the current
 * variable values that the interpreter reads. Writers such as the record, put, add and set methods
 * change the live instance returned by getInstance, and create their maps and lists on first use.
 * Most getters instead read from a static clone made by getCopyLog. That clone is remade only when
 * InterpreterConfig.LAST_TIME differs from the time stamped on the previous clone, so reads within
 * one LAST_TIME see the objects held when the clone was made. A few getters, such as those for GPS
 * location, weather, screen lock and the ringer map, read the live fields directly.
 */
package com.evtalia.drivers.all;

import androidx.collection.ArrayMap;

import com.evtalia.common.utils.CommonUtils;
import com.evtalia.drivers.battery.BatteryLog;
import com.evtalia.drivers.bluetooth.BluetoothLog;
import com.evtalia.drivers.capturescreen.CaptureScreenA3Log;
import com.evtalia.drivers.flash.FlashStateLog;
import com.evtalia.drivers.gps.GpsGeoFenceLog;
import com.evtalia.drivers.gps.GpsLocationLog;
import com.evtalia.drivers.home.BluetoothConnectLog;
import com.evtalia.drivers.incamera.InCameraLog;
import com.evtalia.drivers.mic.decibel.DecibelLog;
import com.evtalia.drivers.notification.NotificationLog;
import com.evtalia.drivers.popup.PopupLog;
import com.evtalia.drivers.random.lottery.LotteryLog;
import com.evtalia.drivers.screendirection.Direction;
import com.evtalia.drivers.screendirection.ScreenDirectionLog;
import com.evtalia.drivers.screenlocked.ScreenlockedLog;
import com.evtalia.drivers.sensor.SensorLog;
import com.evtalia.drivers.sensor.fall.FallLog;
import com.evtalia.drivers.sensor.flip.FlipLog;
import com.evtalia.drivers.sensor.shake.ShakeLog;
import com.evtalia.drivers.sensor.somatosensory.SomatosensoryLog;
import com.evtalia.drivers.sensor.tapBack.TapBackLog;
import com.evtalia.drivers.signal.SignalLog;
import com.evtalia.drivers.sleep.getup.GetupLog;
import com.evtalia.drivers.speed.SpeedLog;
import com.evtalia.drivers.tel.call.CallLog;
import com.evtalia.drivers.vibration.RingerVibrateLog;
import com.evtalia.drivers.weather.WeatherLog;
import com.evtalia.drivers.wifi.WifiLog;
import com.evtalia.interpreter.config.InterpreterConfig;
import com.evtalia.interpreter.data.BaseBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

//effort:确保每个运行中的MLC只有一个DriverLog操作
public class DriverLog extends BaseBean implements Cloneable {

    /**
     * Live singleton that every writer changes; it is volatile so the double-checked locking in
     * getInstance publishes it fully.
     */
    private static volatile DriverLog instance;

    /**
     * Clone of instance that most getters read; its copyTime records the LAST_TIME it was made
     * for, and setting it to null through setCopyLog forces a fresh clone on the next read.
     */
    private static volatile DriverLog copyLog;


    public static DriverLog getInstance() {
        if (instance == null) {
            synchronized (DriverLog.class) {
                if (instance == null) {
                    // Built once under the class lock through loadBean; the second null check
                    // stops two threads that both passed the first check from each creating an
                    // instance.
                    instance = loadBean(DriverLog.class);
                }
            }
        }
        return instance;
    }

    // 当前所有变量, key:变量id
    private Map<String, Object> varMap = new HashMap<>();
    // Asr识别记录 key:关键字
    private Map<String, BaseDevicesLog> asrMapLog;
    // 关键字记录 key:关键字
    private Map<String, BaseDevicesLog> keywordMapLog;
    // 环境记录
    private Map<Integer, BaseDevicesLog> environLog;
    // wifi记录
    private List<WifiLog> wifiLogs;
    // sms/call记录
    private Map<Integer, CallLog> smsOrCallLogMap = new HashMap<>();
    // 铃声/震动模式变化记录
    private Map<String, RingerVibrateLog> stringRingerVibrateLogMap;
    // 闪光灯点亮状态记录
    private FlashStateLog flashStateLog;
    // 地理位置记录
    private GpsLocationLog gpsLocationLog;
    // 地理围栏记录
    private Map<String, GpsGeoFenceLog> gpsGeoFenceLogMap;
    // 分贝变化记录
    public List<DecibelLog> decibelChangeLogs;
    /**
     * Holds only the decibel entries of the last 3000 ms, pruned on each addDecibelLog, whereas
     * decibelChangeLogs keeps the entries stamped at or after LAST_TIME.
     */
    public List<DecibelLog> decibelLogs;
    // 蓝牙记录
    private BluetoothLog bluetoothLog;
    // 摇一摇记录
    private ShakeLog shakeLog;
    // 跌倒记录
    private FallLog fallLog;
    // 翻转记录
    private FlipLog flipLog;
    //方向记录
    private ScreenDirectionLog directionLog;
    //速度变化记录
    private SpeedLog speedLog;
    //敲击背面记录
    private TapBackLog tapBackLog;
    //通知记录
    private NotificationLog notificationLog;
    //亮灭屏记录
    public BaseDevicesLog powerClick;
    /**
     * Grows without pruning through addCameraLog; getCameraLogs reads it from the clone.
     */
    private List<InCameraLog> cameraLogs;

    /**
     * 自定义传感器数据
     */
    private Map<String, SensorLog> sensorLogMap;
    /**
     * 天气状态
     */
    private WeatherLog weatherLog;


    /**
     * 用于统一复制的时间检查
     */
    private long copyTime;

    private BluetoothConnectLog bluetoothConnectLog;

    private PopupLog popupLog;


    /**
     * Unlike most logs, getupLog, lotteryLog and somatosensoryLog are read from the live instance
     * and created there on the first get.
     */
    private GetupLog getupLog;

    private LotteryLog lotteryLog;


    private SomatosensoryLog somatosensoryLog;

    private SignalLog signalLog;

    private CaptureScreenA3Log captureScreenA3Log;

    private BatteryLog batteryLog;

    /**
     * Read and written only on the live instance; getScreenLockedLog does not go through the
     * clone.
     */
    private ScreenlockedLog screenLockedLog;


    public void changeVar(String key, Object val) {
        // While monitoring, the value is stored under the key plus the app_map_key_monitoring
        // suffix, so it stays apart from the normal value: key "v1" becomes
        // "v1app_map_key_monitoring", which GetVarParams.cleanVarTempVal later drops. A repeated
        // key overwrites the earlier value.
        if (CommonUtils.INSTANCE.isMonitoring()) {
            varMap.put(key + "app_map_key_monitoring", val);
        } else {
            varMap.put(key, val);
        }
    }

    public void updateVar(String key, Object val) {
        // Only replaces a key that is already present, and uses the key exactly as given, so it
        // never adds the monitoring suffix; an unknown key is ignored.
        if (varMap != null && varMap.containsKey(key)) {
            varMap.put(key, val);
        }
    }

    public void putKeywordRecognize(String keyword) {
        if (asrMapLog == null) {
            asrMapLog = new HashMap<>();
        }
        // Each call stores a fresh record under the keyword and replaces any earlier one; this
        // fills asrMapLog, while keywordMapLog changes only through its setter.
        asrMapLog.put(keyword, new BaseDevicesLog());
    }

    public void putEnvironLog(Integer environDr) {
        if (environLog == null) {
            environLog = new HashMap<>();
        }
        // Same replace-on-repeat scheme as putKeywordRecognize, keyed by the integer id.
        environLog.put(environDr, new BaseDevicesLog());
    }

    public void addWifiLog(WifiLog log) {
        if (wifiLogs == null) {
            wifiLogs = new ArrayList<>();
        }
        // Appends without pruning, so entries build up until the list is replaced through
        // setWifiLogs.
        wifiLogs.add(log);
    }

    public void putCallLog(Integer smsOrCallDr, CallLog record) {
        // smsOrCallLogMap starts as an empty map, so this check matters only after
        // setSmsOrCallLogMap(null); a repeated id replaces the earlier record.
        if (smsOrCallLogMap == null) {
            smsOrCallLogMap = new HashMap<>();
        }
        smsOrCallLogMap.put(smsOrCallDr, record);
    }

    public void putGeoFenceLog(GpsGeoFenceLog geoFenceLog) {
        if (gpsGeoFenceLogMap == null) {
            gpsGeoFenceLogMap = new HashMap<>();
        }
        // Keyed by the fence's custom id, so a second log for the same fence replaces the first; a
        // null geoFenceLog throws NullPointerException here.
        gpsGeoFenceLogMap.put(geoFenceLog.getCustomId(), geoFenceLog);
    }

    //添加1条分贝变化记录
    public void addDecibelLog(DecibelLog decibelLog) {
        if (decibelChangeLogs == null) {
            // CopyOnWriteArrayList lets readers iterate a snapshot while entries are added and
            // removed.
            decibelChangeLogs = new CopyOnWriteArrayList<>();
        }
        if (decibelLogs == null) {
            decibelLogs = new CopyOnWriteArrayList<>();
        }
        // The same object goes into both lists, so a change to one entry shows in both.
        decibelLogs.add(decibelLog);
        decibelChangeLogs.add(decibelLog);

        // Drops change entries stamped before LAST_TIME, so only the current run's changes remain.
        cleanLog(decibelChangeLogs);
        // Keeps a 3000 ms window: at a clock of 10000 ms, entries stamped before 7000 ms are
        // removed.
        cleanLog(decibelLogs, 3000L);
    }

    //保存最新的摇一摇记录
    public void recordShakeLog(int power) {
        // Reuses one ShakeLog, so later calls overwrite its time and strength rather than keep a
        // history.
        if (shakeLog == null) {
            shakeLog = new ShakeLog(power);
        } else {
            shakeLog.setTime(System.currentTimeMillis());
            shakeLog.setShakeNumber(power);
        }
    }

    public void putSensorLog(String sensorId, SensorLog log) {
        if (sensorLogMap == null) {
            sensorLogMap = new HashMap<>();
        }
        sensorLogMap.put(sensorId, log);
    }

    //保存最新的跌倒记录
    public void recordFallLog(int force) {
        if (fallLog == null) {
            fallLog = new FallLog(force);
        } else {
            fallLog.setForce(force);
            // Resetting used marks the refreshed fall record as not yet consumed.
            fallLog.setUsed(false);
            fallLog.setTime(System.currentTimeMillis());
        }
    }

    //保存最新的翻转记录
    public void recordFlipLog(boolean flip) {
        if (flipLog == null) {
            flipLog = new FlipLog(flip);
        } else {
            flipLog.setFlip(flip);
            flipLog.setTime(System.currentTimeMillis());
        }
    }

    //保存最新的方向记录
    public void recordDirectionLog(Direction direction) {
        if (directionLog == null) {
            directionLog = new ScreenDirectionLog(direction);
        } else {
            // Only a record stamped before InterpreterConfig.START_TIME is overwritten; once the
            // held record's time is at or after START_TIME, later directions are ignored unless
            // setDirectionLog replaces it.
            if (directionLog.time < InterpreterConfig.START_TIME) {
                directionLog.setDirection(direction);
                directionLog.setTime(System.currentTimeMillis());
            }
        }
    }

    public ScreenDirectionLog getDirectionLog() {
        // Reads the clone, so a direction recorded after the clone was made shows only after
        // LAST_TIME changes.
        return getCopyLog().directionLog;
    }

    public void setDirectionLog(ScreenDirectionLog directionLog) {
        this.directionLog = directionLog;
    }

    public void recordTapBackLog(int tapNum) {
        if (tapBackLog == null) {
            tapBackLog = new TapBackLog(tapNum);
        } else {
            tapBackLog.setTime(System.currentTimeMillis());
            tapBackLog.setTapNum(tapNum);
        }
    }

    public GetupLog getGetupLog() {
        // Created on the live instance, not the clone, so callers change the stored object
        // directly.
        if (getupLog == null) {
            getupLog = new GetupLog();
        }
        return getupLog;
    }

    public void setGetupLog(GetupLog getupLog) {
        this.getupLog = getupLog;
    }

    public LotteryLog getLotteryLog() {
        if (lotteryLog == null) {
            lotteryLog = new LotteryLog();
        }
        return lotteryLog;
    }

    public void setLotteryLog(LotteryLog lotteryLog) {
        this.lotteryLog = lotteryLog;
    }

    public SomatosensoryLog getSomatosensoryLog() {
        if (somatosensoryLog == null) {
            somatosensoryLog = new SomatosensoryLog();
        }
        return somatosensoryLog;
    }

    public void setSomatosensoryLog(SomatosensoryLog somatosensoryLog) {
        this.somatosensoryLog = somatosensoryLog;
    }

    private void cleanLog(List<? extends BaseDevicesLog> logLists) {
        // Removes entries stamped before LAST_TIME: with LAST_TIME 5000, an entry at 4999 goes and
        // one at 5000 stays.
        logLists.removeIf(log -> log.getTime() < getLastTime());
    }

    private void cleanLog(List<? extends BaseDevicesLog> logLists, long duration) {
        // The cutoff is recomputed for each entry from the clock; an entry exactly duration old is
        // kept.
        logLists.removeIf(log -> log.getTime() < System.currentTimeMillis() - duration);
    }

    private void cleanLog(List<? extends BaseDevicesLog> logLists, int size) {
        // Trims from the end, so the entries added last are removed until at most size remain; a
        // list already at or under size is left as it is.
        while (logLists.size() > size) {
            logLists.remove(logLists.size() - 1);
        }
    }

    @Override
    protected DriverLog clone() throws CloneNotSupportedException {
        // Narrows the return type to DriverLog so getCopyLog can take its snapshot with one call.
        return (DriverLog) super.clone();
    }

    private static DriverLog getCopyLog() {
        try {
            // Re-clones when there is no copy yet or LAST_TIME has moved since the last clone. For
            // example, after a clone at LAST_TIME 100, every read returns that copy until
            // LAST_TIME becomes 101.
            if (copyLog == null || copyLog.copyTime != getInstance().getLastTime()) {
                copyLog = getInstance().clone();
                copyLog.copyTime = getInstance().getLastTime();
            }
        } catch (CloneNotSupportedException e) {
            // If cloning fails, the trace is printed and the previous copy is returned, which is
            // null on the very first call.
            e.printStackTrace();
        }

        return copyLog;
    }

    //用于判断是不是同一次
    public long getLastTime() {
        // InterpreterConfig.LAST_TIME is the run marker that copyTime and the decibel pruning
        // compare against.
        return InterpreterConfig.LAST_TIME;
    }

    public Map<String, Object> getVarMap() {
        // GetVarParams reads variables through this, so they come from the clone's map.
        return getCopyLog().varMap;
    }

    public void setVarMap(Map<String, Object> varMap) {
        this.varMap = varMap;
    }

    public BluetoothLog getBluetoothLog() {
        // A log created here is stored on the clone rather than the live instance, so it lasts
        // only until the next re-clone.
        if (getCopyLog().bluetoothLog == null) {
            getCopyLog().bluetoothLog = new BluetoothLog();
        }
        return getCopyLog().bluetoothLog;
    }

    public void setBluetoothLog(BluetoothLog bluetoothLog) {
        this.bluetoothLog = bluetoothLog;
    }

    public NotificationLog getNotificationLog() {
        return getCopyLog().notificationLog;
    }

    public void setNotificationLog(NotificationLog notificationLog) {
        this.notificationLog = notificationLog;
    }

    public List<WifiLog> getWifiLogs() {
        return getCopyLog().wifiLogs;
    }

    public void setWifiLogs(List<WifiLog> wifiLogs) {
        this.wifiLogs = wifiLogs;
    }

    public void addCameraLog(InCameraLog cameraLog) {
        if (cameraLogs == null) {
            cameraLogs = new ArrayList<>();
        }
        cameraLogs.add(cameraLog);
    }

    public BluetoothConnectLog getBluetoothConnectLog() {
        // Same on-demand creation on the clone as in getBluetoothLog.
        if (getCopyLog().bluetoothConnectLog == null) {
            getCopyLog().bluetoothConnectLog = new BluetoothConnectLog();
        }
        return getCopyLog().bluetoothConnectLog;
    }

    public void setBluetoothConnectLog(BluetoothConnectLog bluetoothConnectLog) {
        this.bluetoothConnectLog = bluetoothConnectLog;
    }

    public CaptureScreenA3Log getCaptureScreenA3Log() {
        return getCopyLog().captureScreenA3Log;
    }

    public void setCaptureScreenA3Log(CaptureScreenA3Log captureScreenA3Log) {
        this.captureScreenA3Log = captureScreenA3Log;
    }

    public FlashStateLog getFlashStateLog() {
        return getCopyLog().flashStateLog;
    }

    public void setFlashStateLog(FlashStateLog flashStateLog) {
        this.flashStateLog = flashStateLog;
    }

    public BatteryLog getBatteryLog() {
        return getCopyLog().batteryLog;
    }

    public void setBatteryLog(BatteryLog batteryLog) {
        this.batteryLog = batteryLog;
    }

    public Map<Integer, CallLog> getSmsOrCallLogMap() {
        return getCopyLog().smsOrCallLogMap;
    }

    public void setSmsOrCallLogMap(Map<Integer, CallLog> smsOrCallLogMap) {
        this.smsOrCallLogMap = smsOrCallLogMap;
    }

    public Map<String, RingerVibrateLog> getStringRingerVibrateLogMap() {
        // Reads the live map, not the clone; it stays null until a put or get creates it.
        return stringRingerVibrateLogMap;
    }

    public void setStringRingerVibrateLogMap(Map<String, RingerVibrateLog> stringRingerVibrateLogMap) {
        this.stringRingerVibrateLogMap = stringRingerVibrateLogMap;
    }

    public RingerVibrateLog getRingerVibrateLog(String key) {
        // An empty ArrayMap is created on the first read; a missing key and a key stored with null
        // both give null.
        if (stringRingerVibrateLogMap == null) {
            stringRingerVibrateLogMap = new ArrayMap<>();
        }
        if (stringRingerVibrateLogMap.containsKey(key)) {
            return stringRingerVibrateLogMap.get(key);
        }

        return null;
    }

    public void putRingerVibrateLog(String key, RingerVibrateLog ringerVibrateLog) {
        if (stringRingerVibrateLogMap == null) {
            stringRingerVibrateLogMap = new ArrayMap<>();
        }

        stringRingerVibrateLogMap.put(key, ringerVibrateLog);
    }

    public GpsLocationLog getGpsLocationLog() {
        // Read from the live instance, so a location set through setGpsLocationLog is seen at
        // once, unlike the clone-backed logs.
        return gpsLocationLog;
    }

    public void setGpsLocationLog(GpsLocationLog gpsLocationLog) {
        this.gpsLocationLog = gpsLocationLog;
    }

    public Map<String, GpsGeoFenceLog> getGpsGeoFenceLogMap() {
        return getCopyLog().gpsGeoFenceLogMap;
    }

    public void setGpsGeoFenceLogMap(Map<String, GpsGeoFenceLog> gpsGeoFenceLogMap) {
        this.gpsGeoFenceLogMap = gpsGeoFenceLogMap;
    }

    public PopupLog getPopupLog() {
        return getCopyLog().popupLog;
    }

    public void setPopupLog(PopupLog popupLog) {
        this.popupLog = popupLog;
    }


    public List<DecibelLog> getDecibelChangeLogs() {
        return getCopyLog().decibelChangeLogs;
    }

    public void setDecibelChangeLogs(List<DecibelLog> decibelChangeLogs) {
        this.decibelChangeLogs = decibelChangeLogs;
    }

    public List<DecibelLog> getDecibelLogs() {
        return getCopyLog().decibelLogs;
    }

    public void setDecibelLogs(List<DecibelLog> decibelLogs) {
        this.decibelLogs = decibelLogs;
    }

    public SignalLog getSignalLog() {
        return getCopyLog().signalLog;
    }

    public void setSignalLog(SignalLog signalLog) {
        this.signalLog = signalLog;
    }

    public Map<String, BaseDevicesLog> getAsrMapLog() {
        return getCopyLog().asrMapLog;
    }

    public Map<String, BaseDevicesLog> getKeywordMapLog() {
        return getCopyLog().keywordMapLog;
    }

    public void setAsrMapLog(Map<String, BaseDevicesLog> asrMapLog) {
        this.asrMapLog = asrMapLog;
    }

    public void setKeywordMapLog(Map<String, BaseDevicesLog> keywordMapLog) {
        this.keywordMapLog = keywordMapLog;
    }

    public Map<Integer, BaseDevicesLog> getEnvironLog() {
        return getCopyLog().environLog;
    }

    public void setEnvironLog(Map<Integer, BaseDevicesLog> environLog) {
        this.environLog = environLog;
    }

    public ShakeLog getShakeLog() {
        return getCopyLog().shakeLog;
    }

    public void setShakeLog(ShakeLog shakeLog) {
        this.shakeLog = shakeLog;
    }

    public FallLog getFallLog() {
        return getCopyLog().fallLog;
    }

    public void setFallLog(FallLog fallLog) {
        this.fallLog = fallLog;
    }

    public FlipLog getFlipLog() {
        return getCopyLog().flipLog;
    }

    public void setFlipLog(FlipLog flipLog) {
        this.flipLog = flipLog;
    }

    public TapBackLog getTapBackLog() {
        return getCopyLog().tapBackLog;
    }

    public void setTapBackLog(TapBackLog tapBackLog) {
        this.tapBackLog = tapBackLog;
    }

    public SpeedLog getSpeedLog() {
        return getCopyLog().speedLog;
    }

    public void setSpeedLog(SpeedLog speedLog) {
        this.speedLog = speedLog;
    }

    public Map<String, SensorLog> getSensorLogMap() {
        return getCopyLog().sensorLogMap;
    }

    public void setSensorLogMap(Map<String, SensorLog> sensorLogMap) {
        this.sensorLogMap = sensorLogMap;
    }

    public WeatherLog getWeatherLog() {
        return weatherLog;
    }

    public void setWeatherLog(WeatherLog weatherLog) {
        this.weatherLog = weatherLog;
    }

    public static void setInstance(DriverLog instance) {
        // Replaces the live singleton; copyLog keeps its old clone until LAST_TIME changes or
        // setCopyLog is called.
        DriverLog.instance = instance;
    }

    public static void setCopyLog(DriverLog copyLog) {
        DriverLog.copyLog = copyLog;
    }

    public long getCopyTime() {
        // On the live instance this keeps whatever loadBean or setCopyTime gave it, since
        // getCopyLog stamps only the clone.
        return copyTime;
    }

    public void setCopyTime(long copyTime) {
        this.copyTime = copyTime;
    }

    public ScreenlockedLog getScreenLockedLog() {
        return screenLockedLog;
    }

    public void setScreenLockedLog(ScreenlockedLog screenLockedLog) {
        this.screenLockedLog = screenLockedLog;
    }

    public BaseDevicesLog getPowerClick() {
        // This getter reads the clone while the field is public, so a direct write on the live
        // instance shows here only after the next re-clone.
        return getCopyLog().powerClick;
    }

    public void setPowerClick(BaseDevicesLog powerClick) {
        this.powerClick = powerClick;
    }

    public List<InCameraLog> getCameraLogs() {
        return getCopyLog().cameraLogs;
    }

    public void setCameraLogs(List<InCameraLog> cameraLogs) {
        this.cameraLogs = cameraLogs;
    }
}
