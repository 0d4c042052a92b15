/*
 * Evaluates a sensor condition for a driver. getState reads the configured sensor from
 * QLSensorManager and publishes the reading as the display value. It can then throttle calls with
 * a delay window, replace the reading with an average over a time window, and compare the result
 * against configured thresholds widened by a deviation; it returns 1 when the condition is met and
 * 0 otherwise. Three-axis sensors must pass on X, Y and Z together, while scalar sensors use only
 * the X thresholds. Delay and average state persists across calls in a SensorLog, which the
 * DriverLog singleton holds under the key each subclass returns from getSensorLogKey.
 */
package com.evtalia.drivers.sensor;

import android.os.CountDownTimer;

import com.evtalia.drivers.all.BaseInDriver;
import com.evtalia.drivers.all.DriverLog;
import com.evtalia.drivers.all.GetVarParams;
import com.evtalia.interpreter.data.VarParamsBean;
import com.evtalia.interpreter.db.ExeDriverInDb;
import com.evtalia.interpreter.manager.A4Manager;
import com.evtalia.interpreter.utils.GsonUtil;

import java.util.List;
import java.util.Map;

public abstract class BaseSensorState extends BaseInDriver {
    /**
     * Unit suffix taken from the params. It is refreshed on every getState call and appended to
     * each displayed reading.
     */
    protected String sensorUnit;

    @Override
    protected int getState(ExeDriverInDb driverInDb) {
        SensorA3Params sensorA3Params = GsonUtil.toBean(driverInDb.getParams(), SensorA3Params.class);
        // Unparseable params end evaluation with 0 before any reading or display update.
        if (sensorA3Params == null) {
            return 0;
        }

        sensorUnit = sensorA3Params.getSensorUnit();

        // -100.0f is a sentinel meaning no scalar reading. Types 1, 4, 9 and 2 fill the three-axis
        // array and leave val alone, while types 5, 13, 6 and 8 set val. An unlisted type keeps
        // val at the sentinel and value at {0,0,0}.
        float val = -100.0f;
        float[] value = new float[3];
        if (sensorA3Params.getSensorType() == 1) {// 加速度传感器，单位m/s2
            value = QLSensorManager.getInstance().getCurrentAccelerometer();
            // A missing three-axis reading returns 0 without updating the display.
            if (value == null) {
                return 0;
            }
        } else if (sensorA3Params.getSensorType() == 4) {// 陀螺仪传感器，3轴，单位rad/s
            value = QLSensorManager.getInstance().getCurrentGyroscope();
            if (value == null) {
                return 0;
            }
        } else if (sensorA3Params.getSensorType() == 9) {// 重力传感器，3轴，单位m/s2
            value = QLSensorManager.getInstance().getCurrentGravity();
            if (value == null) {
                return 0;
            }
        } else if (sensorA3Params.getSensorType() == 2) {// 地磁场传感器，单位uT
            value = QLSensorManager.getInstance().getCurrentMagneticFields();
            if (value == null) {
                return 0;
            }
        } else if (sensorA3Params.getSensorType() == 5) {// 光线传感器，lux
            // Light readings arrive as an array, and only its first element is used.
            val = QLSensorManager.getInstance().getCurrentLux()[0];
        } else if (sensorA3Params.getSensorType() == 13) {// 温度传感器，摄氏度
            val = QLSensorManager.getInstance().getCurrentTemp();
        } else if (sensorA3Params.getSensorType() == 6) {// 气压传感器，hPa
            val = QLSensorManager.getInstance().getCurrentPressure();
        } else if (sensorA3Params.getSensorType() == 8) {// 近程传感器，单位cm
            val = QLSensorManager.getInstance().getCurrentProximity();
        }

        // Scalar 12.5 with unit lux displays as 12.5lux. Axes {1.0, 2.0, 3.0} with unit m/s2
        // display one line per axis: 1.0m/s2, 2.0m/s2, 3.0m/s2.
        if (val != -100.0f) {
            setCurrentValue(val + sensorUnit);
        } else {
            if (value.length > 0) {
                StringBuilder currentValue = new StringBuilder();
                for (int i = 0; i < value.length; i++) {
                    currentValue.append(value[i]).append(sensorUnit);
                    if (i != value.length - 1) {
                        currentValue.append("\n");
                    }
                }
                setCurrentValue(currentValue.toString());
            }
        }

        /****** ↓↓↓↓↓↓ 变量 流程控制 延时时间 ************/
        if (sensorA3Params.hasValue(SensorVarKeyEnum.DELAY.getText())) {

            // The delay may be a variable reference read through GetVarParams, or a literal string
            // parsed as an int. Any other type leaves it at 0, which disables the delay.
            Object sensorVarValue = sensorA3Params.getParamsValue(SensorVarKeyEnum.DELAY.getText());
            int varValue = 0;
            if (sensorVarValue != null) {
                if (sensorVarValue instanceof VarParamsBean) {
                    varValue = GetVarParams.getIntVar(((VarParamsBean) sensorVarValue).getId());
                } else if (sensorVarValue instanceof String) {
                    varValue = Integer.parseInt((String) sensorVarValue);
                }
            }

            if (varValue > 0) {
                long currentTime = System.currentTimeMillis();
                SensorLog sensorLog = getSensorLog();
                // On the first delayed call the log is created with its delay start set to now, so
                // the gate below holds back even that call.
                if (sensorLog == null) {
                    sensorLog = new SensorLog();
                    sensorLog.setTime(currentTime);
                    sensorLog.setDelayTime(currentTime);
                    DriverLog.getInstance().putSensorLog(getSensorLogKey(), sensorLog);
                }
                // The wait is varValue plus 1000 ms from the last pass. With varValue 500 and a
                // start at t=0, calls return 0 until t reaches 1500.
                if (currentTime < sensorLog.getDelayTime() + varValue + 1000) {
                    return 0;
                }

                // Restarting the window at the passing call keeps consecutive passes at least one
                // full window apart.
                sensorLog.setDelayTime(currentTime);
                DriverLog.getInstance().putSensorLog(getSensorLogKey(), sensorLog);
            }
        }
        /****** ↑↑↑↑↑↑ 变量 流程控制 延时时间 ************/

        /****** ↓↓↓↓↓↓ 变量 流程控制 平均时间，到时后监测数值换成该段时间内的平均值 ************/
        if (sensorA3Params.hasValue(SensorVarKeyEnum.AVERAGE.getText())) {

            // The average window length is read the same way as the delay, but it is used as
            // seconds below.
            Object sensorVarValue = sensorA3Params.getParamsValue(SensorVarKeyEnum.AVERAGE.getText());
            int varValue = 0;
            if (sensorVarValue != null) {
                if (sensorVarValue instanceof VarParamsBean) {
                    varValue = GetVarParams.getIntVar(((VarParamsBean) sensorVarValue).getId());
                } else if (sensorVarValue instanceof String) {
                    varValue = Integer.parseInt((String) sensorVarValue);
                }
            }

            if (varValue > 0) {
                long currentTime = System.currentTimeMillis();
                SensorLog sensorLog = getSensorLog();
                // A new log starts its window now. The first call therefore always lands in the
                // collecting branch, and that branch is what stores the new log.
                if (sensorLog == null) {
                    sensorLog = new SensorLog();
                    sensorLog.setTime(currentTime);
                    sensorLog.setAverageTime(currentTime);
                }

                // With varValue 5 and the window starting at t=0, calls before t=5000 store their
                // sample and return 0. The first call at or after 5000 replaces its reading with
                // the mean of the stored samples, leaving out its own sample, and goes on to the
                // comparison.
                if (currentTime < sensorLog.getAverageTime() + varValue * 1000L) {

                    if (val == -100.0f) {
                        sensorLog.getSensorValueArrayList().add(value);
                    } else {
                        sensorLog.getSensorValueList().add(val);
                    }

                    DriverLog.getInstance().putSensorLog(getSensorLogKey(), sensorLog);
                    return 0;
                } else {
                    if (val == -100.0f) {
                        value = calculateArrayAverage(sensorLog.getSensorValueArrayList());
                    } else {

                        val = calculateAverage(sensorLog.getSensorValueList());
                    }

                    // The window restarts at this call, and both sample lists are cleared for the
                    // next window.
                    sensorLog.setAverageTime(currentTime);
                    sensorLog.setSensorValueList(null);
                    sensorLog.setSensorValueArrayList(null);
                    DriverLog.getInstance().putSensorLog(getSensorLogKey(), sensorLog);
                }
            }
        }
        /****** ↑↑↑↑↑↑ 变量 流程控制 平均时间 ************/

        /****** ↓↓↓↓↓↓ 变量 流程控制 偏移值 ************/
        float deviation = 0f;
        // Deviation defaults to 0 and widens every threshold. With min 10 and deviation 2, symbol
        // 1 passes above 8 and symbol 2 passes below 12.
        if (sensorA3Params.hasValue(SensorVarKeyEnum.DEVIATION.getText())) {
            Object sensorVarValue = sensorA3Params.getParamsValue(SensorVarKeyEnum.DEVIATION.getText());
            if (sensorVarValue != null) {
                if (sensorVarValue instanceof VarParamsBean) {
                    deviation = GetVarParams.getFloatVar(((VarParamsBean) sensorVarValue).getId());
                } else if (sensorVarValue instanceof String) {
                    deviation = Float.parseFloat((String) sensorVarValue);
                }
            }
        }
        /****** ↑↑↑↑↑↑ 变量 流程控制 偏移值 ************/

        float rangeXMin = getSetValue(sensorA3Params,SensorVarKeyEnum.RANGE_X_MIN);
        float rangeYMin = getSetValue(sensorA3Params,SensorVarKeyEnum.RANGE_Y_MIN);
        float rangeZMin = getSetValue(sensorA3Params,SensorVarKeyEnum.RANGE_Z_MIN);

        if (sensorA3Params.getSensorType() == 1 || sensorA3Params.getSensorType() == 4
                || sensorA3Params.getSensorType() == 9 || sensorA3Params.getSensorType() == 2) {
            // A three-axis sensor with no minimum set on any axis never passes.
            if (rangeXMin == Float.MIN_VALUE && rangeYMin == Float.MIN_VALUE && rangeZMin == Float.MIN_VALUE) {
                return 0;
            }

            // An axis with no minimum starts false, and symbols 1 to 3 keep it false. Only symbol
            // 4 can make it true, using the maximum alone. A symbol outside 1 to 4 leaves the
            // starting value as the result.
            boolean isXBoolean = true;
            if (rangeXMin == Float.MIN_VALUE) {
                isXBoolean = false;
            }

            switch (sensorA3Params.getxSymbol()) {
                case 1:
                    //大于
                    isXBoolean = isXBoolean && value[0] > rangeXMin - deviation;
                    break;
                case 2:
                    //小于
                    isXBoolean = isXBoolean && value[0] < rangeXMin + deviation;
                    break;
                // Symbol 3 passes inclusively within the minimum plus or minus the deviation. For
                // example, min 10 with deviation 0.5 accepts 9.5 through 10.5.
                case 3:
                    //在范围
                    isXBoolean = isXBoolean && value[0] >= (rangeXMin - deviation) && value[0] <= (rangeXMin + deviation);
                    break;
                case 4:
                    //在范围内
                    float rangeXMax = getSetValue(sensorA3Params,SensorVarKeyEnum.RANGE_X_MAX);

                    // Symbol 4 tests an open interval between the bounds, each widened by the
                    // deviation, and skips any unset bound. For example, with min unset, max 5 and
                    // deviation 0, a reading of 3 passes.
                    if (rangeXMin != Float.MIN_VALUE || rangeXMax != Float.MIN_VALUE) {
                        isXBoolean = (rangeXMin == Float.MIN_VALUE || value[0] > rangeXMin - deviation) && (rangeXMax == Float.MIN_VALUE || value[0] < rangeXMax + deviation);
                    }
                    break;
            }

            boolean isYBoolean = true;
            if (rangeYMin == Float.MIN_VALUE) {
                isYBoolean = false;
            }

            // Y and Z follow the same per-axis rules as X, using their own thresholds.
            switch (sensorA3Params.getySymbol()) {
                case 1:
                    //大于
                    isYBoolean = isYBoolean && value[1] > rangeYMin - deviation;
                    break;
                case 2:
                    //小于
                    isYBoolean = isYBoolean && value[1] < rangeYMin + deviation;
                    break;
                case 3:
                    //等于
                    isYBoolean = isYBoolean && value[1] >= (rangeYMin - deviation) && value[1] <= (rangeYMin + deviation);
                    break;
                case 4:
                    //在范围内
                    float rangeYMax = getSetValue(sensorA3Params,SensorVarKeyEnum.RANGE_Y_MAX);

                    if (rangeYMin != Float.MIN_VALUE || rangeYMax != Float.MIN_VALUE) {
                        isYBoolean = (rangeYMin == Float.MIN_VALUE || value[1] > rangeYMin - deviation) && (rangeYMax == Float.MIN_VALUE || value[1] < rangeYMax + deviation);
                    }
                    break;
            }

            boolean isZBoolean = true;
            if (rangeZMin == Float.MIN_VALUE) {
                isZBoolean = false;
            }

            switch (sensorA3Params.getzSymbol()) {
                case 1:
                    //大于
                    isZBoolean = isZBoolean && value[2] > rangeZMin - deviation;
                    break;
                case 2:
                    //小于
                    isZBoolean = isZBoolean && value[2] < rangeZMin + deviation;
                    break;
                case 3:
                    //等于
                    isZBoolean = isZBoolean && value[2] >= (rangeZMin - deviation) && value[2] <= (rangeZMin + deviation);
                    break;
                case 4:
                    //在范围内
                    float rangeZMax = getSetValue(sensorA3Params,SensorVarKeyEnum.RANGE_Z_MAX);

                    if (rangeZMin != Float.MIN_VALUE || rangeZMax != Float.MIN_VALUE) {
                        isZBoolean = (rangeZMin == Float.MIN_VALUE || value[2] > rangeZMin - deviation) && (rangeZMax == Float.MIN_VALUE || value[2] < rangeZMax + deviation);
                    }
                    break;
            }

            // All three axes must pass. An axis without a minimum therefore fails the whole
            // condition unless symbol 4 gave it a maximum.
            return (isXBoolean && isYBoolean && isZBoolean) ? 1 : 0;
        } else {
            // Scalar sensors use only the X symbol and X thresholds. Each case returns 1 on a
            // match and otherwise falls through to the final 0.
            switch (sensorA3Params.getxSymbol()) {
                case 1:
                    //大于
                    if (rangeXMin != Float.MIN_VALUE && val > rangeXMin - deviation) {
                        return 1;
                    }
                    break;
                case 2:
                    //小于
                    if (rangeXMin != Float.MIN_VALUE && val < rangeXMin + deviation) {
                        return 1;
                    }
                    break;
                // Here symbol 3 uses strict bounds, so with deviation 0 an exact match returns 0.
                case 3:
                    //在范围
                    if (rangeXMin != Float.MIN_VALUE && val > (rangeXMin - deviation) && val < (rangeXMin + deviation)) {
                        return 1;
                    }
                    break;
                case 4:
                    //范围内
                    float rangeXMax = getSetValue(sensorA3Params,SensorVarKeyEnum.RANGE_X_MAX);

                    // With neither bound set, the range test returns 0.
                    if (rangeXMin == Float.MIN_VALUE && rangeXMax == Float.MIN_VALUE) {
                        return 0;
                    }
                    if ((rangeXMin == Float.MIN_VALUE || val > rangeXMin - deviation) && (rangeXMax == Float.MIN_VALUE || val < rangeXMax + deviation)) {
                        return 1;
                    }

                    break;
            }
        }

        return 0;
    }

    @Override
    protected int handleA4ST(ExeDriverInDb driverInDb) {
        // Delegates to A4Manager with this driver's A4 log and the record's A4 params.
        return A4Manager.getInstance().handleA4ST(getA4Log(), driverInDb.getA4ParamsBean());
    }

    /**
     * Reads a threshold from a variable reference or a literal string. It returns Float.MIN_VALUE
     * as the unset marker when the key is absent, the value is null, or the value has another
     * type. Float.MIN_VALUE is the smallest positive float, so a configured value exactly equal to
     * it reads as unset.
     */
    private float getSetValue(SensorA3Params sensorA3Params,SensorVarKeyEnum sensorEnum) {
        float value = Float.MIN_VALUE;

        if (sensorA3Params.hasValue(sensorEnum.getText())) {
            Object sensorVarValue = sensorA3Params.getParamsValue(sensorEnum.getText());
            if (sensorVarValue == null) return Float.MIN_VALUE;
            if (sensorVarValue instanceof VarParamsBean) {
                value = GetVarParams.getFloatVar(((VarParamsBean) sensorVarValue).getId());
            } else if (sensorVarValue instanceof String) {
                value = Float.parseFloat((String) sensorVarValue);
            }
        }

        return value;
    }

    /**
     * When finished, this timer stamps the stored log with the current time and clears its execute
     * flag. Ticks do nothing.
     */
    private class MCountDownTimer extends CountDownTimer {

        public MCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            SensorLog sensorLog = getSensorLog();
            if (sensorLog != null) {
                sensorLog.setTime(System.currentTimeMillis());
                sensorLog.setExecute(false);
                DriverLog.getInstance().putSensorLog(getSensorLogKey(), sensorLog);
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }
    }

    /**
     * Returns null when DriverLog has no map or no entry under this subclass's key.
     */
    private SensorLog getSensorLog() {
        Map<String, SensorLog> sensorLogMap = DriverLog.getInstance().getSensorLogMap();
        return sensorLogMap == null || !sensorLogMap.containsKey(getSensorLogKey()) ? null : sensorLogMap.get(getSensorLogKey());
    }

    /**
     * 计算列表平均值
     *
     * @param numList float列表
     * @return 平均值，Float
     */
    private float calculateAverage(List<Float> numList) {
        // Sums in float, so an empty list gives 0/0, which is NaN.
        float sum = 0;
        for (float e : numList) {
            sum = sum + e;
        }
        return sum / numList.size();
    }

    /**
     * 计算三轴数组列表的各轴平均值
     *
     * @param numList float数组列表
     * @return 各轴平均值，float数组
     */
    private float[] calculateArrayAverage(List<float[]> numList) {
        // Null samples are skipped but still counted in the divisor, so {3,3,3} plus a null
        // averages to {1.5,1.5,1.5}. An empty list gives NaN on each axis. An exception while
        // summing, such as from a sample shorter than three, returns {0,0,0}.
        float[] value = new float[3];
        try {
            float[] sum = new float[3];
            for (float[] e : numList) {
                if (e != null) {
                    sum[0] = sum[0] + e[0];
                    sum[1] = sum[1] + e[1];
                    sum[2] = sum[2] + e[2];
                }
            }


            value[0] = sum[0] / numList.size();
            value[1] = sum[1] / numList.size();
            value[2] = sum[2] / numList.size();
        } catch (Exception e) {

        }

        return value;
    }

    /**
     * DriverLog keeps this driver's SensorLog under this key, so subclasses with distinct keys
     * keep separate delay and average windows.
     */
    protected abstract String getSensorLogKey();

    /**
     * Availability is delegated to QLSensorManager with the given alias.
     */
    @Override
    public boolean isDriverAvailable(int driverAlias) {
        return QLSensorManager.getInstance().isSensorAvailable(driverAlias);
    }
}
