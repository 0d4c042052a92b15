/*
 * Checks one sleep rule each time the driver is polled and returns 1 when the rule is met, else 0.
 * getState parses the record's JSON into SleepA3Params and drops out when the current hour is
 * outside the configured window. It then branches on type: 1 looks for a fresh snoring entry in
 * DriverLog's environment log, 2 registers the resolved keywords with SpeechRecognize and looks
 * for a fresh hit in the speech log, and 3 looks for an unlocked phone, a light swing or a noise
 * swing. An entry is fresh when its time is later than DriverLog's last time. The constructor
 * starts the shared sound, noise and light sources, and onDestroy stops the sound and noise ones.
 */
package com.evtalia.drivers.sleep;

import android.Manifest;

import com.evtalia.drivers.all.BaseDevicesLog;
import com.evtalia.drivers.all.BaseInDriver;
import com.evtalia.drivers.all.DriverLog;
import com.evtalia.drivers.all.GetVarParams;
import com.evtalia.drivers.asr.asrText.SpeechRecognize;
import com.evtalia.drivers.asr.environ.MLSoundManager;
import com.evtalia.drivers.mic.decibel.DecibelLog;
import com.evtalia.drivers.mic.decibel.DecibelCalculator;
import com.evtalia.drivers.screenlocked.ScreenLockedReceiver;
import com.evtalia.drivers.sensor.QLSensorManager;
import com.evtalia.drivers.tel.StringVarBean;
import com.evtalia.drivers.time.Utils;
import com.evtalia.interpreter.data.A4ParamBean;
import com.evtalia.interpreter.db.DriverInDb;
import com.evtalia.interpreter.db.ExeDriverInDb;
import com.evtalia.interpreter.manager.A4Manager;
import com.evtalia.interpreter.utils.GsonUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SleepState extends BaseInDriver {
    /**
     * Holds the class's fully qualified name; getDriverInDb stores it as the class path of the
     * driver row.
     */
    private static final String TAG = "com.evtalia.drivers.sleep.SleepState";

    public SleepState() {
        // The listeners start on construction, so sound, noise and light data are gathered
        // whatever type the record turns out to have.
        MLSoundManager.getInstance().start();
        // Type 3 also watches the light and the noise level, as GetupState does.
        DecibelCalculator.getInstance().start();
        QLSensorManager.getInstance().registerListener(5);
    }

    @Override
    protected int getState(ExeDriverInDb record) {
        SleepA3Params params = GsonUtil.toBean(record.getParams(), SleepA3Params.class);
        // The default monitor text is set before any check so it stands on every early return; the
        // type branches overwrite it once they get far enough.
        setCurrentValue("未检测到声音");
        if (params == null) {
            return 0;
        }

        int hour = Utils.getCurrHour();
        // Each bound comes from the numbered variable when one is chosen, else from the fixed
        // hour, so a variable can move the window between polls.
        int whenStart = params.getStartVar() != null ? GetVarParams.getIntVar(params.getStartVar().getId()) : params.getStartTime();
        int whenEnd = params.getEndVar() != null ? GetVarParams.getIntVar(params.getEndVar().getId()) : params.getEndTime();
        // With start above end, only hours strictly between end and start are rejected: with start 22
        // and end 6, hours 7 to 21 return 0, while 22, 23 and 0 to 6 go on. With start below end,
        // hours outside start to end return 0. Equal hours let every hour go on.
        if (Utils.isOutsideHours(hour, whenStart, whenEnd)) {
            // 非指定时间段内
            return 0;
        }
        if (params.getType() == 1) {
            // Type 1 needs an environment log map; until one exists the rule is not met.
            if (DriverLog.getInstance().getEnvironLog() == null) {
                return 0;
            }

            // The snoring key comes from params.getSnoring(). The label changes as soon as the key
            // is present, but the rule is only met when that entry's time is later than
            // DriverLog's last time, so an entry at or before it returns 0.
            if (DriverLog.getInstance().getEnvironLog().containsKey(params.getSnoring())) {
                setCurrentValue("打鼾");
                // 判断已注册时间戳的log，如果时间远比当前时间旧，则不满足执行条件，反之执行。
                BaseDevicesLog devicesLog = (BaseDevicesLog) DriverLog.getInstance().getEnvironLog().get(params.getSnoring());
                // 判断log接收时间的时间戳
                if (devicesLog != null && devicesLog.getTime() > DriverLog.getInstance().getLastTime()) {
                    return 1;
                }
            }
        } else if (params.getType() == 2) {
            // Keywords are resolved on every poll, so a keyword bound to a variable follows the
            // variable's current value; with no keywords the recognizer is not told anything.
            List<String> keywordSpeech = putKeywordSpeech(params.getKeywords());
            if (keywordSpeech.isEmpty()) {
                return 0;
            }
            // Registration comes before the log check and is keyed by the record id, so the
            // recognizer learns this rule's words even while the speech log is still empty.
            SpeechRecognize.getInstance().putKeyword(record.getId(), keywordSpeech);
            if (DriverLog.getInstance().getAsrMapLog() == null || DriverLog.getInstance().getAsrMapLog().isEmpty()) {
                return 0;
            }
            setCurrentValue("说梦话");
            // 判断已注册时间戳的log，如果时间远比当前时间旧，则不满足执行条件，反之执行。
            int notOutTime = 0;
            // One fresh hit is enough. With keywords a and b, where only b's entry is newer than
            // the last time, the count is 1 and the rule is met; missing or stale keys add
            // nothing.
            for (String keyword : keywordSpeech) {
                if (DriverLog.getInstance().getAsrMapLog().containsKey(keyword)) {
                    BaseDevicesLog devicesLog = DriverLog.getInstance().getAsrMapLog().get(keyword);
                    // 判断log接收时间的时间戳
                    if (devicesLog != null && devicesLog.getTime() > DriverLog.getInstance().getLastTime()) {
                        notOutTime++;
                    }
                }
            }
            if (notOutTime > 0) {
                return 1;
            }
        } else if (params.getType() == 3) {
            // The screen lock receiver is only registered when the unlock option is on, and only
            // after the hour window has passed.
            if (params.getCheckedOption1()) {
                ScreenLockedReceiver.getInstance().register();
            }
            boolean isGetUp = false;
            // 判断手机是否解锁
            boolean isOpenPhone = DriverLog.getInstance().getGetupLog().isOpenPhone();
            // A light swing is a spread above 15 in the lux list: readings 3 and 20 give 17 and
            // count, while 3 and 18 give 15 and do not. The empty check comes first because
            // Collections.max and min throw on an empty collection.
            if (!QLSensorManager.getInstance().getLuxLuxList().isEmpty() && Collections.max(QLSensorManager.getInstance().getLuxLuxList()) - Collections.min(QLSensorManager.getInstance().getLuxLuxList()) > 15) {
                // 亮度骤变
                isGetUp = true;
            }
            // 判断环境噪音的变化是否超过15db
            boolean isTalk = false;
            // Max starts at 0 and min at 1000 so the first log sets both. An empty list leaves a
            // spread of -1000 and a single reading of 40 dB a spread of 0, and neither is above
            // 15.
            float maxDecibel = 0, minDecibel = 1000;
            if (DriverLog.getInstance().getDecibelChangeLogs() != null) {
                for (DecibelLog decibelLog : DriverLog.getInstance().getDecibelChangeLogs()){
                    if (decibelLog.getDecibel() > maxDecibel){
                        maxDecibel = decibelLog.getDecibel();
                    }
                    if (decibelLog.getDecibel() < minDecibel){
                        minDecibel = decibelLog.getDecibel();
                    }
                }
                if (maxDecibel - minDecibel > 15){
                    isTalk = true;
                }
            }
            setCurrentValue("夜里起床");

            // && binds tighter than ||, so each option is paired only with its own signal, and a
            // signal whose option is off is ignored.
            if (params.getCheckedOption1() && isOpenPhone || params.getCheckedOption2() && isGetUp || params.getCheckedOption3() && isTalk) {
                // 发现手机被解锁 or 亮度骤变 or 噪音变化
                return 1;
            }
        }
        return 0;
    }

    @Override
    protected int handleA4ST(ExeDriverInDb record) {
        // Delegates to A4Manager with this driver's A4 log and the record's A4 params.
        return A4Manager.getInstance().handleA4ST(getA4Log(), record.getA4ParamsBean());
    }

    /**
     * Turns each keyword into text, in order: from the string variable when one is bound, else
     * from the keyword's own name. Null or empty input yields a new empty list, never null.
     */
    private List<String> putKeywordSpeech(List<StringVarBean> keywords) {
        if (keywords == null || keywords.isEmpty()) {
            return new ArrayList<>();
        }
        List<String> releaseKeywords = new ArrayList<>();
        for (StringVarBean keyword : keywords) {
            if (keyword.getVarParamsBean() != null) {
                releaseKeywords.add(GetVarParams.getStrVar(keyword.getVarParamsBean().getId()));
            } else {
                releaseKeywords.add(keyword.getName());
            }
        }
        return releaseKeywords;
    }

    @Override
    public void onDestroy() {
        MLSoundManager.getInstance().stop();
        DecibelCalculator.getInstance().stop();
    }

    /**
     * Builds the default row for a sleep rule of the given type. Its params hold a fresh
     * SleepA3Params with only that type set, its A4 params hold an empty A4ParamBean, and its
     * permission list is a JSON array with RECORD_AUDIO. The priority argument goes to both order
     * numbers, while the row's own priority is always 3.
     */
    public static DriverInDb getDriverInDb(String tabId, String sourceId, String title, int type, int priority) {
        DriverInDb dirver = new DriverInDb();
        dirver.setId(sourceId);
        dirver.setCategoryId(tabId);
        dirver.setOriginalCategoryId(tabId);
        dirver.setName(title);
        dirver.setIcon("ic_sleep_snore_normal_svg");
        dirver.setIconSave(dirver.getIcon());
        dirver.setIconFocus(dirver.getIcon());
        dirver.setIconM1("ic_sleep_snore_normal_m1");
        dirver.setParamsIconBg("#FF5B55D8");
        dirver.setIsForce(0);
        dirver.setType(0);
        SleepA3Params a3Params = new SleepA3Params();
        a3Params.setType(type);
        dirver.setParams(GsonUtil.toJson(a3Params));
        dirver.setA4Params(GsonUtil.toJson(new A4ParamBean()));
        dirver.setClazzPath(TAG);
        dirver.setFunName("checkState");
        dirver.setDelFlag(0);
        dirver.setPermission(GsonUtil.toJson(new String[]{Manifest.permission.RECORD_AUDIO}));
        dirver.setRemark("remark");
        dirver.setPriority(3);
        dirver.setOrderNum(priority);
        dirver.setOriginalOrderNum(priority);
        dirver.setMonitorValue("打鼾");
        return dirver;
    }
}
