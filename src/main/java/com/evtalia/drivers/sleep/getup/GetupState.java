/*
 * Decides the getup rule on each poll and returns 1 when it is met, else 0. getState parses
 * GetupA3Params from the record, registers the screen lock receiver when the unlock option is on,
 * and drops out when the hour is outside the window. It then gathers three signals: the phone-open
 * flag from DriverLog's getup log, a lux spread above 15 and a decibel spread above 15. A checked
 * option with a true signal meets the rule, and so do a light swing and a noise swing together.
 * The constructor starts noise measurement and sensor listener 5, and onDestroy stops the noise
 * measurement.
 */
package com.evtalia.drivers.sleep.getup;

import android.Manifest;

import com.evtalia.drivers.all.BaseInDriver;
import com.evtalia.drivers.all.DriverLog;
import com.evtalia.drivers.all.GetVarParams;
import com.evtalia.drivers.mic.decibel.DecibelCalculator;
import com.evtalia.drivers.mic.decibel.DecibelLog;
import com.evtalia.drivers.screenlocked.ScreenLockedReceiver;
import com.evtalia.drivers.sensor.QLSensorManager;
import com.evtalia.drivers.time.Utils;
import com.evtalia.interpreter.data.A4ParamBean;
import com.evtalia.interpreter.db.DriverInDb;
import com.evtalia.interpreter.db.ExeDriverInDb;
import com.evtalia.interpreter.manager.A4Manager;
import com.evtalia.interpreter.utils.GsonUtil;

import java.util.Collections;

public class GetupState extends BaseInDriver {
    private static final String TAG = "com.evtalia.drivers.sleep.getup.GetupState";

    public GetupState() {
        DecibelCalculator.getInstance().start();
        QLSensorManager.getInstance().registerListener(5);
    }

    @Override
    protected int getState(ExeDriverInDb record) {
        GetupA3Params params = GsonUtil.toBean(record.getParams(), GetupA3Params.class);
        if (params == null) {
            return 0;
        }
        // Registration comes before the hour check, so with the option on the receiver is
        // registered on every poll, even outside the window.
        if (params.isCheckedOption1()) {
            // 注册锁屏状态监听
            ScreenLockedReceiver.getInstance().register();
        }
        int hour = Utils.getCurrHour();
        int whenStart = params.getStartVar() != null ? GetVarParams.getIntVar(params.getStartVar().getId()) : params.getStartTime();
        int whenEnd = params.getEndVar() != null ? GetVarParams.getIntVar(params.getEndVar().getId()) : params.getEndTime();
        // With start above end, only hours strictly between end and start return 0 (start 22, end 6:
        // 7 to 21). With start below end, hours outside start to end return 0. Equal hours pass all.
        if (Utils.isOutsideHours(hour, whenStart, whenEnd)) {
            // 非指定时间段内
            return 0;
        }
        boolean isGetUp = false;
        // 判断手机是否解锁
        boolean isOpenPhone = DriverLog.getInstance().getGetupLog().isOpenPhone();
        // Collections.max and min throw on an empty collection, hence the isEmpty test first;
        // readings 5 and 30 give a spread of 25, which is a swing.
        if (!QLSensorManager.getInstance().getLuxLuxList().isEmpty() && Collections.max(QLSensorManager.getInstance().getLuxLuxList()) - Collections.min(QLSensorManager.getInstance().getLuxLuxList()) > 15) {
            // 亮度骤变
            isGetUp = true;
        }
        // 判断环境噪音的变化是否超过15db
        boolean isTalk = false;
        // The seed values let the first log set both ends. No logs give -1000 and one log gives 0,
        // so a swing needs at least two readings more than 15 dB apart.
        float maxDecibel = 0, minDecibel = 1000;
        if (DriverLog.getInstance().getDecibelChangeLogs() != null) {
            for (DecibelLog decibelLog : DriverLog.getInstance().getDecibelChangeLogs()) {
                if (decibelLog.getDecibel() > maxDecibel) {
                    maxDecibel = decibelLog.getDecibel();
                }
                if (decibelLog.getDecibel() < minDecibel) {
                    minDecibel = decibelLog.getDecibel();
                }
            }
            if (maxDecibel - minDecibel > 15) {
                isTalk = true;
            }
        }
        if (params.isCheckedOption1() && isOpenPhone || params.isCheckedOption2() && isGetUp || params.isCheckedOption3() && isTalk) {
            // 发现手机被解锁 or 亮度骤变 or 噪音变化
            return 1;
        }
        // Light and noise swings together meet the rule even with every option off: lux readings 3
        // and 20 plus noise readings 30 and 50 dB return 1.
        return isGetUp && isTalk ? 1 : 0;
    }

    @Override
    protected int handleA4ST(ExeDriverInDb record) {
        return A4Manager.getInstance().handleA4ST(getA4Log(), record.getA4ParamsBean());
    }

    @Override
    public void onDestroy() {
        DecibelCalculator.getInstance().stop();
    }

    /**
     * Builds the default row for a getup rule of the given type with a fixed priority of 3. Unlike
     * SleepState's builder, it sets no original category, order numbers, m1 icon, background or
     * monitor value.
     */
    public static DriverInDb getDriverInDb(String tabId, String sourceId, String title, int type) {
        DriverInDb dirver = new DriverInDb();
        dirver.setId(sourceId);
        dirver.setCategoryId(tabId);
        dirver.setName(title);
        dirver.setIcon("ic_sleep_getup_normal_svg");
        dirver.setIconSave(dirver.getIcon());
        dirver.setIconFocus(dirver.getIcon());
        dirver.setIsForce(0);
        dirver.setType(0);
        GetupA3Params a3Params = new GetupA3Params();
        a3Params.setType(type);
        dirver.setParams(GsonUtil.toJson(a3Params));
        dirver.setA4Params(GsonUtil.toJson(new A4ParamBean()));
        dirver.setClazzPath(TAG);
        dirver.setFunName("checkState");
        dirver.setDelFlag(0);
        dirver.setPermission(GsonUtil.toJson(new String[]{Manifest.permission.RECORD_AUDIO}));
        dirver.setRemark("remark");
        dirver.setPriority(3);
        return dirver;
    }
}
