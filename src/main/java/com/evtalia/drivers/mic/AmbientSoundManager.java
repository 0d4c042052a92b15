/*
 * Decides whether an ambient-sound condition holds by checking recent decibel readings, decibel
 * swings and counted sound sources against settings parsed from the driver record's JSON params.
 * getState runs all three checks, and any one matching yields state 1. Each check also writes a
 * display value into a shared field, which getCurrValue then joins into the current-value text.
 * The decibel and sound-source singletons are started when the driver is built and stopped in
 * onDestroy. getDriverInDb builds the default record for this driver, with a "sound above 60 dB"
 * condition.
 */
package com.evtalia.drivers.mic;

import android.text.TextUtils;

import com.evtalia.drivers.all.BaseDevicesLog;
import com.evtalia.drivers.all.BaseInDriver;
import com.evtalia.drivers.all.DriverLog;
import com.evtalia.drivers.all.GetVarParams;
import com.evtalia.drivers.asr.environ.MLSoundManager;
import com.evtalia.drivers.mic.decibel.DecibelCalculator;
import com.evtalia.drivers.mic.decibel.DecibelLog;
import com.evtalia.interpreter.data.A4ParamBean;
import com.evtalia.interpreter.db.DriverInDb;
import com.evtalia.interpreter.db.ExeDriverInDb;
import com.evtalia.interpreter.manager.A4Manager;
import com.evtalia.interpreter.utils.GsonUtil;

public class AmbientSoundManager extends BaseInDriver {

    /**
     * Starts both singletons so their logs fill while this driver exists; onDestroy stops the same
     * two.
     */
    public AmbientSoundManager() {
        DecibelCalculator.getInstance().start();
        MLSoundManager.getInstance().start();
    }

    @Override
    protected int getState(ExeDriverInDb driverInDb) {
        // Unparseable params give state 0 without touching the value fields.
        AmbientSoundParams params = GsonUtil.toBean(driverInDb.getParams(), AmbientSoundParams.class);
        if (params == null) return 0;
        // Each check is stored in a variable before the OR, so all three always run and each
        // refreshes its value field before getCurrValue reads them.
        boolean isMatch1 = compareSoundSize(params);
        boolean isMatch2 = compareSoundChange(params);
        boolean isMatch3 = compareSoundSource(params);
        setCurrentValue(getCurrValue());
        return (isMatch1 || isMatch2 || isMatch3) ? 1 : 0;
    }

    /**
     * Display values written by the three compare methods, which clear them on entry so a disabled
     * check shows nothing.
     */
    private String value1;
    private String value2;
    private String value3;

    /**
     * Readings are cast to int, truncating fractions. Example with readings 52, 67, 61: type 0 at
     * 60 matches with max 67 (value1 "67"); type 1 at 60 matches with min 52; type 3 with bounds
     * 50 to 70 matches and shows "52-67".
     */
    private boolean compareSoundSize(AmbientSoundParams params) {
        value1 = "";
        boolean isMatch = false;
        if (params.isSoundSize() && DriverLog.getInstance().getDecibelLogs() != null) {
            int minDecibel = 1000;
            int maxDecibel = 0;
            // A variable named by params.getFirst() overrides the fixed threshold; type 3 reads
            // its lower bound the same way below.
            int size = params.getDecibelSizeSingle();
            if (params.containsFirst()) {
                size = GetVarParams.getIntVar(params.getFirst());
            }
            boolean singleMatch = false;
            for (DecibelLog decibel : DriverLog.getInstance().getDecibelLogs()) {
                int curr = (int) decibel.getDecibel();

                // Type 2 matches when any reading equals the threshold exactly, and shows the last
                // reading in the log.
                if (params.getSizeCompareType() == 2) {
                    if (curr == size) {
                        singleMatch = true;
                    }
                    value1 = String.valueOf(curr);
                } else {
                    if (curr > maxDecibel) {
                        maxDecibel = curr;
                    }
                    if (curr < minDecibel) {
                        minDecibel = curr;
                    }
                }
            }

            if (params.getSizeCompareType() == 0) {
                if (maxDecibel > size) isMatch = true;
                value1 = String.valueOf(maxDecibel);
            } else if (params.getSizeCompareType() == 1) {
                if (minDecibel < size) isMatch = true;
                value1 = String.valueOf(minDecibel);
            } else if (params.getSizeCompareType() == 2) {
                isMatch = singleMatch;
            } else if (params.getSizeCompareType() == 3) {
                int size1 = params.getDecibelSize();
                if (params.containsFirst()) {
                    size1 = GetVarParams.getIntVar(params.getFirst());
                }
                int size2 = params.getDecibelSizeMax();
                if (params.containsFirstMax()) {
                    size2 = GetVarParams.getIntVar(params.getFirstMax());
                }
                // An empty log leaves min 1000 and max 0, so the min <= max test blocks a match.
                if (minDecibel <= maxDecibel && minDecibel >= size1 && maxDecibel <= size2) {
                    isMatch = true;
                }
                value1 = minDecibel + "-" + maxDecibel;
            }
        }
        return isMatch;
    }

    /**
     * The swing is max minus min over the change log. Readings 40, 55 and 48 give 15, which
     * matches type 0 with a single threshold of 10.
     */
    private boolean compareSoundChange(AmbientSoundParams params) {
        value2 = "";
        boolean isMatch = false;
        if (params.isSoundChange() && DriverLog.getInstance().getDecibelChangeLogs() != null) {
            int minDecibel = 1000;
            int maxDecibel = 0;
            for (DecibelLog decibel : DriverLog.getInstance().getDecibelChangeLogs()) {
                int curr = (int) decibel.getDecibel();
                if (curr > maxDecibel) {
                    maxDecibel = curr;
                }
                if (curr < minDecibel) {
                    minDecibel = curr;
                }
            }
            int difference = maxDecibel - minDecibel;

            // An empty log gives 0 - 1000, so the value is clamped to 0 for display and the
            // difference > 0 tests refuse a match.
            value2 = String.valueOf(Math.max(difference, 0));

            if (params.getChangeCompareType() == 0) {
                if (difference > 0 && difference > params.getDecibelChangeSingle()) {
                    isMatch = true;
                }
            } else if (params.getChangeCompareType() == 1) {
                // Type 1 bounds are both exclusive.
                if (difference > 0 && difference > params.getDecibelChange() && difference < params.getDecibelChangeMax()) {
                    isMatch = true;
                }
            }
        }
        return isMatch;
    }

    private boolean compareSoundSource(AmbientSoundParams params) {
        value3 = "";
        if (params.isSoundSource()) {
            // An enabled check shows "0" even when there is no environment log.
            value3 = "0";
        }
        boolean isMatch = false;
        if (params.isSoundSource() && DriverLog.getInstance().getEnvironLog() != null) {
            int num = params.getSoundNum();
            if (params.containsThird()) {
                num = GetVarParams.getIntVar(params.getThird());
            }
            int size = 0;
            // count sound sources seen within the last 20 seconds
            for (BaseDevicesLog devicesLog : DriverLog.getInstance().getEnvironLog().values()) {
                if (System.currentTimeMillis() - devicesLog.getTime() <= 20000L) {
                    size++;
                }
            }

            value3 = String.valueOf(size);

            // A required count of zero or less never matches.
            if (num > 0 && size >= num) {
                isMatch = true;
            }
        }
        return isMatch;
    }

    /**
     * Joins a labelled line for each non-empty value. Only the second and third lines start with a
     * newline, so the text opens with one when value1 is empty.
     */
    private String getCurrValue() {
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(value1)) {
            builder.append("声音").append(value1).append("分贝");
        }
        if (!TextUtils.isEmpty(value2)) {
            builder.append("\n变化").append(value2).append("分贝");
        }
        if (!TextUtils.isEmpty(value3)) {
            builder.append("\n音源").append(value3).append("个");
        }
        return builder.toString();
    }

    @Override
    protected int handleA4ST(ExeDriverInDb driverInDb) {
        A4Manager a4Manager = A4Manager.getInstance();
        return a4Manager.handleA4ST(getA4Log(), driverInDb.getA4ParamsBean());
    }

    /**
     * The icon, focus icon and save icon all use the same resource name. The params enable only
     * the size check, using type 0 and threshold 60, and the subtitle and monitor value share the
     * same text.
     */
    public static DriverInDb getDriverInDb(String driverCode, String id, String name, int orderNum) {
        DriverInDb driverInDb = new DriverInDb();
        driverInDb.setId(id);
        driverInDb.setCategoryId(driverCode);
        driverInDb.setOriginalCategoryId(driverCode);
        driverInDb.setName(name);
        driverInDb.setIcon("ic_environ_normal_svg");
        driverInDb.setIconFocus(driverInDb.getIcon());
        driverInDb.setIconSave(driverInDb.getIcon());
        driverInDb.setIconM1("ic_decibel_change_m1");
        driverInDb.setParamsIconBg("#FF37C45B");
        driverInDb.setIsForce(0);
        driverInDb.setType(0);

        AmbientSoundParams params = new AmbientSoundParams();
        params.setSoundSize(true);
        params.setSizeCompareType(0);
        params.setSizeOptionsSingle(60);
        params.setDecibelSizeSingle(60);
        params.setSubTitle("声音高于60分贝");

        driverInDb.setParams(GsonUtil.toJson(params));
        driverInDb.setA4Params(GsonUtil.toJson(new A4ParamBean()));
        // Stored as a JSON array naming the audio-recording permission.
        driverInDb.setPermission(GsonUtil.toJson(new String[]{"android.permission.RECORD_AUDIO"}));
        // Records this class and "checkState" as the entry point kept with the driver record.
        driverInDb.setClazzPath(AmbientSoundManager.class.getName());
        driverInDb.setFunName("checkState");
        driverInDb.setDelFlag(0);
        driverInDb.setRemark("remark");
        driverInDb.setPriority(2);
        driverInDb.setOrderNum(orderNum);
        driverInDb.setOriginalOrderNum(orderNum);
        driverInDb.setMonitorValue("声音高于60分贝");
        return driverInDb;
    }

    @Override
    public void onDestroy() {
        DecibelCalculator.getInstance().stop();
        MLSoundManager.getInstance().stop();
    }
}
