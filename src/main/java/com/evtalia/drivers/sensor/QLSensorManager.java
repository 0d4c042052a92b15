/*
 * Keeps one process-wide listener that receives Android sensor events, stores the latest reading
 * for each sensor type and publishes most readings as named system variables through SysVarGetter.
 * Callers register or unregister a sensor type, and createSensor resolves that type to a cached
 * default Sensor. Events then arrive in StateSensorListener.onSensorChanged, which dispatches by
 * type to a setter. Some setters also feed gesture detectors (shake, fall, flip, tap-back) and
 * sampled histories (light, accelerometer and gyroscope magnitudes, movement direction). Flip
 * detection reads the last stored magnetic vector, so it sees whatever magnetic event arrived
 * before the current accelerometer event, or null if none has arrived.
 */
package com.evtalia.drivers.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.Log;

import com.evtalia.drivers.all.DriverLog;
import com.evtalia.drivers.bioassay.BioassayLog;
import com.evtalia.drivers.sensor.fall.FallDetection;
import com.evtalia.drivers.sensor.flip.FlipDetection;
import com.evtalia.drivers.sensor.shake.ShakeDetection;
import com.evtalia.drivers.sensor.somatosensory.MoveDirectionEnum;
import com.evtalia.drivers.sensor.tapBack.TapBackDetection;
import com.evtalia.drivers.var.SysVarGetter;
import com.evtalia.framework.helper.QLAppHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 传感器监听管理
 */
public class QLSensorManager {

    /**
     * Scale used only when a proximity event carries more than one value: the stored reading
     * becomes 1 / ((values[1] + 1) * this constant).
     */
    public static final float PROXIMITY_SENSITIVITY = 0.00344f;
    //传感器
    private Sensor sensorLight;
    private Sensor sensorGravity;
    private Sensor sensorAccelerometer;
    private Sensor sensorGyroscope;
    private Sensor sensorTemperature;
    private Sensor sensorPressure;
    private Sensor sensorProximity;
    private Sensor sensorLinearAcceleration;
    private Sensor sensorMagneticField;

    /**
     * Single-element holder for the latest light reading; setCurrentLux copies into it, so
     * getCurrentLux returns the same array object across updates.
     */
    private float[] currentLux = new float[1];
    //重力传感器
    private float[] currentGravity = new float[3];
    //加速传感器
    private float[] currentAccelerometer = new float[3];
    //陀螺仪
    private float[] currentGyroscope = new float[3];
    //环境温度
    private float currentTemp = 0f;
    //气压
    private float currentPressure = 0f;
    //接近
    private float currentProximity = 0f;

    /**
     * Replaced by the event's values array on each linear-acceleration event, and handed on to
     * tap-back detection.
     */
    private float[] currentLinearAcceleration = new float[3];//敲击
    private float[] currentAcceleration = new float[3];

    //磁场
    private float currentMagneticField;
    /**
     * Latest raw magnetic vector, null until the first magnetic event; passed to flip detection on
     * each accelerometer event.
     */
    private float[] currentMagneticFields;

    /**
     * Lazily created by getLuxLuxList; addLuxToList keeps it to the 20 most recent light readings.
     */
    private List<Float> luxLuxList;

    /**
     * One magnitude sample is added per 50 accelerometer events; accelerometerCount counts the
     * events since the last sample.
     */
    private List<BioassayLog> mAccelerometerList; //加速度
    /**
     * One magnitude sample is added per 100 gyroscope events, counted by gyroscopeCount.
     */
    private List<BioassayLog> mGyroscopeList; //陀螺仪
    private int accelerometerCount = 0;
    private int gyroscopeCount = 0;

    private long lastUpdateTime;

    /**
     * Starts at 20 so that the first linear-acceleration event is skipped and the second is the
     * first one logged; see setSomatosensoryLog.
     */
    private int somatosensoryCount = 20;

    /**
     * Dead band for direction logging: x or y must exceed this value in magnitude before a
     * direction is recorded.
     */
    private float somatosensoryMoveThreshold = 0.8f;

    /**
     * Fetched once, when the singleton is built, from the application context; the register
     * methods check it for null before use.
     */
    private final SensorManager sensorManager = (SensorManager) QLAppHelper.INSTANCE.getApplication().getSystemService(Context.SENSOR_SERVICE);

    /**
     * One listener object serves every registration, so unregistering by sensor detaches only that
     * sensor and leaves the others delivering.
     */
    private final StateSensorListener sensorListener = new StateSensorListener();

    /**
     * 静态内部类创建
     */
    private static class SingletonInstance {
        /**
         * Holder idiom: the instance is built on the first getInstance call, and JVM class
         * initialization runs the constructor exactly once.
         */
        private static final QLSensorManager instance = new QLSensorManager();
    }

    private QLSensorManager() {}

    public static QLSensorManager getInstance() {
        return SingletonInstance.instance;
    }

    /**
     * 注册监听
     *
     * @param obduSensorType 传感器类型
     */
    public void registerListener(int obduSensorType) {
        if (sensorManager != null) {
            // Registers at the normal delay rate; createSensor supplies the cached Sensor, so
            // repeated calls for one type pass the same object.
            sensorManager.registerListener(sensorListener, createSensor(obduSensorType), SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    /**
     * 注册监听
     *
     * @param obduSensorType   传感器类型
     * @param samplingInterval 采样间隔
     */
    public void registerListener(int obduSensorType, int samplingInterval) {
        if (sensorManager != null) {
            // samplingInterval goes straight to SensorManager, which accepts either a delay
            // constant such as SENSOR_DELAY_GAME or a period in microseconds.
            sensorManager.registerListener(sensorListener, createSensor(obduSensorType), samplingInterval);
        }
    }

    /**
     * 解注册监听
     *
     * @param obduSensorType 传感器类型
     */
    public void unRegisterListener(int obduSensorType) {
        if (sensorManager != null) {
            // Passes the same cached Sensor object that registration used, so the framework
            // removes only that sensor's registration from the shared listener.
            sensorManager.unregisterListener(sensorListener, createSensor(obduSensorType));
        }
    }

    /**
     * 创建传感器
     *
     * @param obduSensorType 传感器类型
     */
    private Sensor createSensor(int obduSensorType) {
        Sensor sensor;
        // Each of the nine supported types is looked up once via getDefaultSensor and cached in
        // its own field. A device without that sensor returns null, which is not cached, so later
        // calls look it up again. Any other type returns null.
        switch (obduSensorType) {
            case Sensor.TYPE_LIGHT:
                if (sensorLight == null) {
                    sensorLight = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
                }
                sensor = sensorLight;
                break;

            case Sensor.TYPE_GRAVITY:
                if (sensorGravity == null) {
                    sensorGravity = sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY);
                }
                sensor = sensorGravity;
                break;
            case Sensor.TYPE_ACCELEROMETER:
                if (sensorAccelerometer == null) {
                    sensorAccelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
                }
                sensor = sensorAccelerometer;
                break;
            case Sensor.TYPE_GYROSCOPE:
                if (sensorGyroscope == null) {
                    sensorGyroscope = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
                }
                sensor = sensorGyroscope;
                break;
            case Sensor.TYPE_AMBIENT_TEMPERATURE:
                if (sensorTemperature == null) {
                    sensorTemperature = sensorManager.getDefaultSensor(Sensor.TYPE_AMBIENT_TEMPERATURE);
                }
                sensor = sensorTemperature;
                break;
            case Sensor.TYPE_PRESSURE:
                if (sensorPressure == null) {
                    sensorPressure = sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE);
                }
                sensor = sensorPressure;
                break;
            case Sensor.TYPE_PROXIMITY:
                if (sensorProximity == null) {
                    sensorProximity = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
                }
                sensor = sensorProximity;
                break;
            case Sensor.TYPE_LINEAR_ACCELERATION:
                if (sensorLinearAcceleration == null) {
                    sensorLinearAcceleration = sensorManager.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION);
                }
                sensor = sensorLinearAcceleration;
                break;
            case Sensor.TYPE_MAGNETIC_FIELD:
                if (sensorMagneticField == null) {
                    sensorMagneticField = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
                }
                sensor = sensorMagneticField;
                break;
            default:
                sensor = null;
                break;
        }
        return sensor;
    }

    /**
     * sensor是否存在
     *
     * @param obduSensorType 传感器类型
     */
    public boolean isSensorAvailable(int obduSensorType) {
        // Asks the framework about any type, not only the nine that createSensor handles, and
        // leaves the cached fields untouched.
        SensorManager sensorManager = (SensorManager) QLAppHelper.INSTANCE.getApplication().getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager == null) {
            return false;
        }
        return sensorManager.getDefaultSensor(obduSensorType) != null;
    }

    /**
     * 是否存在该类型的传感器
     *
     * @param obduSensorType 传感器类型
     */
    public boolean isExistSensorByType(int obduSensorType) {
        // Unlike isSensorAvailable, this returns false for types outside createSensor's switch and
        // fills the cache as a side effect.
        return createSensor(obduSensorType) != null;
    }

    public float[] getCurrentLux() {
        return currentLux;
    }

    public void setCurrentLux(float[] currentLux) {
        // Copies only the first element, so holders of the array from getCurrentLux see the new
        // value; an empty array throws ArrayIndexOutOfBoundsException.
        this.currentLux[0] = currentLux[0];
    }

    public float getCurrentTemp() {
        return currentTemp;
    }

    private void setCurrentTemp(float currentTemp) {
        this.currentTemp = currentTemp;
        // Publishes the reading under a fixed system-variable key so other code can read it by
        // name.
        SysVarGetter.getInstance().putVarValue("SYS_TYPE_AMBIENT_TEMPERATURE", this.currentTemp);
    }

    public float getCurrentPressure() {
        return currentPressure;
    }

    private void setCurrentPressure(float currentPressure) {
        this.currentPressure = currentPressure;
        SysVarGetter.getInstance().putVarValue("SYS_TYPE_PRESSURE", this.currentPressure);
    }

    public float[] getCurrentGyroscope() {
        return currentGyroscope;
    }

    private void setCurrentGyroscope(float[] currentGyroscope) {
        // Keeps a reference to the event's own array; the three axes are published only when it
        // holds exactly three values.
        this.currentGyroscope = currentGyroscope;
        if (null != currentGyroscope && currentGyroscope.length == 3) {
            SysVarGetter.getInstance().putVarValue("SYS_TYPE_GYROSCOPE_X", currentGyroscope[0]);
            SysVarGetter.getInstance().putVarValue("SYS_TYPE_GYROSCOPE_Y", currentGyroscope[1]);
            SysVarGetter.getInstance().putVarValue("SYS_TYPE_GYROSCOPE_Z", currentGyroscope[2]);
        }
    }

    public float[] getCurrentAccelerometer() {
        return currentAccelerometer;
    }

    /**
     * 摇晃检测
     *
     * @param currentAccelerometer 加速度值
     */
    private void setCurrentAccelerometer(float[] currentAccelerometer) {
        // Shake detection runs on the new values before they are stored in currentAccelerometer
        // and published.
        ShakeDetection.getInstance().isShake(currentAccelerometer);
        this.currentAccelerometer = currentAccelerometer;
        if (null != currentAccelerometer && currentAccelerometer.length == 3) {
            SysVarGetter.getInstance().putVarValue("SYS_TYPE_ACCELEROMETER_X", currentAccelerometer[0]);
            SysVarGetter.getInstance().putVarValue("SYS_TYPE_ACCELEROMETER_Y", currentAccelerometer[1]);
            SysVarGetter.getInstance().putVarValue("SYS_TYPE_ACCELEROMETER_Z", currentAccelerometer[2]);
        }
    }

    /**
     * 跌落与翻转屏幕检测
     *
     * @param sensorEvent 加速度传感器事件
     */
    private void setCurrentAccelerometer(SensorEvent sensorEvent) {
        // Both detectors take the whole event; flip detection also gets the last magnetic vector,
        // which is null until a magnetic event has arrived.
        FallDetection.instance().fall(sensorEvent);
        FlipDetection.getInstance().isFlipScreen(sensorEvent, currentMagneticFields);
    }

    public float[] getCurrentGravity() {
        return currentGravity;
    }

    private void setCurrentGravity(float[] currentGravity) {
        this.currentGravity = currentGravity;
        if (null != currentGravity && currentGravity.length == 3) {
            SysVarGetter.getInstance().putVarValue("SYS_TYPE_GRAVITY_X", currentGravity[0]);
            SysVarGetter.getInstance().putVarValue("SYS_TYPE_GRAVITY_Y", currentGravity[1]);
            SysVarGetter.getInstance().putVarValue("SYS_TYPE_GRAVITY_Z", currentGravity[2]);
        }
    }

    /**
     * 设置TYPE_LINEAR_ACCELERATION加速度值，目前用于判断全局快捷手势-敲击背部
     *
     * @param currentLinearAcceleration 加速度值
     * @param mode                      触发方式
     */
    private void setCurrentLinearAcceleration(float[] currentLinearAcceleration, int mode) {
        // mode is forwarded unchanged to tap-back detection; the only caller, the listener, passes
        // 2.
        this.currentLinearAcceleration = currentLinearAcceleration;
        TapBackDetection.getInstance().checkTapTap(currentLinearAcceleration, mode);
    }

    public float[] getCurrentLinearAcceleration() {
        return currentLinearAcceleration;
    }

    public float getCurrentProximity() {
        return currentProximity;
    }

    private void setCurrentProximity(float currentProximity) {
        this.currentProximity = currentProximity;
        SysVarGetter.getInstance().putVarValue("SYS_TYPE_PROXIMITY", this.currentProximity);
    }

    public float getCurrentMagneticField() {
        return currentMagneticField;
    }

    public void setCurrentMagneticField(float currentMagneticField) {
        // This float overload stores the field magnitude and is the only magnetic setter that
        // publishes a system variable.
        this.currentMagneticField = currentMagneticField;
        SysVarGetter.getInstance().putVarValue("SYS_TYPE_MAGNETIC_FIELD", this.currentMagneticField);
    }

    public float[] getCurrentMagneticFields() {
        return currentMagneticFields;
    }

    private void setCurrentMagneticField(float[] currentMagneticFields) {
        // Overload taking the raw vector: it is only stored, for flip detection and
        // getCurrentMagneticFields, and not published.
        this.currentMagneticFields = currentMagneticFields;
    }

    public List<Float> getLuxLuxList() {
        if (luxLuxList == null) {
            luxLuxList = new ArrayList<>();
        }
        return luxLuxList;
    }

    public void setLuxLuxList(List<Float> luxLuxList) {
        this.luxLuxList = luxLuxList;
    }

    private void addLuxToList(float currentLux) {
        // Rolling window: when 20 readings are held, the oldest is dropped before appending. For
        // example, after 25 light events the list holds readings 6 through 25.
        if (getLuxLuxList().size() >= 20) {
            getLuxLuxList().remove(0);
        }
        getLuxLuxList().add(currentLux);
    }

    /**
     * 获取加速度列表
     */
    public List<BioassayLog> getAccelerometerList() {
        if (mAccelerometerList == null) {
            mAccelerometerList = new ArrayList<>();
        }
        return mAccelerometerList;
    }

    private void addAccelerometerList(float[] currentAccelerometer){
        // Samples one event in 50: the counter reaches 50 on the 50th call, resets to 0, and that
        // call's magnitude is logged with the current time.
        accelerometerCount++;
        if (accelerometerCount < 50) return;
        accelerometerCount = 0;
        if (mAccelerometerList == null) {
            mAccelerometerList = new ArrayList<>();
        }
        mAccelerometerList.add(new BioassayLog(calculateSqrtSensor(currentAccelerometer), System.currentTimeMillis()));
    }

    /**
     * Euclidean length of the first three elements; for example, (3, 4, 0) gives 5. Fewer than
     * three elements throws.
     */
    private float calculateSqrtSensor(float[] currentAccelerometer) {
        float x = currentAccelerometer[0];
        float y = currentAccelerometer[1];
        float z = currentAccelerometer[2];
        return (float) Math.sqrt(x * x + y * y + z * z);
    }

    /**
     * 获取陀螺仪列表
     */
    public List<BioassayLog> getGyroscopeList() {
        if (mGyroscopeList == null) {
            mGyroscopeList = new ArrayList<>();
        }
        return mGyroscopeList;
    }

    private void addGyroscopeList(float[] currentGyroscope){
        // Same scheme as the accelerometer, with one sample every 100 calls.
        gyroscopeCount++;
        if (gyroscopeCount < 100) return;
        gyroscopeCount = 0;
        if (mGyroscopeList == null) {
            mGyroscopeList = new ArrayList<>();
        }
        mGyroscopeList.add(new BioassayLog(calculateSqrtSensor(currentGyroscope), System.currentTimeMillis()));
    }

    /**
     * 体感
     *
     * @param values 线性加速度值
     */
    private void setSomatosensoryLog(float[] values) {
        // Counter trace: starting from 20, the first event raises it to 21 and returns, and the
        // second finds 21 > 20, resets it to 0 and is logged. After that, counts 0 to 20 skip 21
        // events, so one event in 22 is logged.
        if (somatosensoryCount > 20) {
            somatosensoryCount = 0;
        } else {
            somatosensoryCount++;
            return;
        }
        float x = values[0];
        float y = values[1];
        float z = values[2];
        //横向 左/右
        if (x < -somatosensoryMoveThreshold) {
            Log.d("Sensor_debug","向左");
            DriverLog.getInstance().getSomatosensoryLog().putValue(MoveDirectionEnum.LEFT, x);
        }
        if (x > somatosensoryMoveThreshold) {
            Log.d("Sensor_debug","向右");
            DriverLog.getInstance().getSomatosensoryLog().putValue(MoveDirectionEnum.RIGHT, x);
        }
        //纵向 正/反
        if (y < -somatosensoryMoveThreshold) {
            Log.d("Sensor_debug","向上");
            DriverLog.getInstance().getSomatosensoryLog().putValue(MoveDirectionEnum.UP, y);
        }
        if (y > somatosensoryMoveThreshold) {
            Log.d("Sensor_debug","向下");
            DriverLog.getInstance().getSomatosensoryLog().putValue(MoveDirectionEnum.DOWN, y);
        }
    }

    /**
     * 状态传感器监听
     */
    private class StateSensorListener implements SensorEventListener {

        @Override
        public void onSensorChanged(SensorEvent sensorEvent) {
            // Every branch below reads values, so handling ends here when the array is null.
            if (sensorEvent.values == null) {
                return;
            }
            // Exactly one branch runs per event, chosen by sensor type; types without a branch are
            // ignored.
            if (sensorEvent.sensor.getType() == Sensor.TYPE_LIGHT) {
                setCurrentLux(sensorEvent.values);
                addLuxToList(sensorEvent.values[0]);
            } else if (sensorEvent.sensor.getType() == Sensor.TYPE_AMBIENT_TEMPERATURE) {//环境温度
                setCurrentTemp(sensorEvent.values[0]);
            } else if (sensorEvent.sensor.getType() == Sensor.TYPE_PRESSURE) {//气压
                setCurrentPressure(sensorEvent.values[0]);
            } else if (sensorEvent.sensor.getType() == Sensor.TYPE_PROXIMITY) {
                /*
                 * 不同手机的单位会不同，根据不同手机的单位，应该有不同的计算方法
                 */
                if (sensorEvent.values.length == 1) {
                    setCurrentProximity(sensorEvent.values[0]);
                } else if (sensorEvent.values.length > 1) {
                    // With several values, values[1] is converted instead of values[0]: values[1]
                    // = 0 gives 1 / 0.00344 ≈ 290.7, and values[1] = 9 gives 1 / 0.0344 ≈ 29.1.
                    setCurrentProximity(1 / ((sensorEvent.values[1] + 1) * PROXIMITY_SENSITIVITY));
                } else {
                    // An empty values array stores 0.
                    setCurrentProximity(0);
                }
            } else if (sensorEvent.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {//磁场
                // The raw vector is stored first; then its Euclidean length goes through the float
                // overload, which publishes it.
                setCurrentMagneticField(sensorEvent.values);
                float modulus =
                        (float) Math.sqrt(sensorEvent.values[0] * sensorEvent.values[0] + sensorEvent.values[1] * sensorEvent.values[1] + sensorEvent.values[2] * sensorEvent.values[2]);
                setCurrentMagneticField(modulus);
            } else if (sensorEvent.sensor.getType() == Sensor.TYPE_GYROSCOPE) {//陀螺仪
                setCurrentGyroscope(sensorEvent.values);
                // Stores and publishes the axes, then counts the event toward the one-in-100
                // magnitude sample.
                addGyroscopeList(sensorEvent.values);
            } else if (sensorEvent.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {//加速传感器
                //跌落与翻转屏幕检测
                setCurrentAccelerometer(sensorEvent);
                // Order per accelerometer event: fall and flip detection first, then shake
                // detection with storing and publishing, then the one-in-50 sample.
                setCurrentAccelerometer(sensorEvent.values);
                addAccelerometerList(sensorEvent.values);
            } else if (sensorEvent.sensor.getType() == Sensor.TYPE_GRAVITY) {//重力传感器
                setCurrentGravity(sensorEvent.values);
            } else if (sensorEvent.sensor.getType() == Sensor.TYPE_LINEAR_ACCELERATION) {
                //敲击背部
                setCurrentLinearAcceleration(sensorEvent.values, 2);
                // The same values array feeds tap-back detection and then the one-in-22 direction
                // log.
                setSomatosensoryLog(sensorEvent.values);//体感
            }
        }

        /**
         * Accuracy changes are ignored; only value changes are handled.
         */
        @Override
        public void onAccuracyChanged(Sensor sensor, int i) {
        }
    }
}
