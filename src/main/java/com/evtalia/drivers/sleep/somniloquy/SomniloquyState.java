/*
 * Polling input driver that reports sleep talking from speech recognition results. getState
 * returns 1 when the current hour is inside the configured window and the ASR log holds an entry
 * newer than the last read time: under the configured keyword, or under any key when there is no
 * keyword. Each poll that reaches the keyword branch registers the keyword with SpeechRecognize
 * under the row id. The constructor starts SpeechRecognize, and onDestroy clears the ASR log and
 * then stops it. getDriverInDb builds the default row that names this class.
 */
package com.evtalia.drivers.sleep.somniloquy;

import android.text.TextUtils;

import com.evtalia.drivers.all.BaseDevicesLog;
import com.evtalia.drivers.all.BaseInDriver;
import com.evtalia.drivers.all.DriverLog;
import com.evtalia.drivers.all.GetVarParams;
import com.evtalia.drivers.asr.asrText.SpeechRecognize;
import com.evtalia.drivers.time.Utils;
import com.evtalia.interpreter.data.A4ParamBean;
import com.evtalia.interpreter.db.DriverInDb;
import com.evtalia.interpreter.db.ExeDriverInDb;
import com.evtalia.interpreter.manager.A4Manager;
import com.evtalia.interpreter.utils.GsonUtil;

public class SomniloquyState extends BaseInDriver {
    /**
     * Fully qualified class name, stored as the row's class path.
     */
    private static final String TAG = SomniloquyState.class.getName();

    public SomniloquyState() {
        SpeechRecognize.getInstance().start();
    }

    @Override
    protected int getState(ExeDriverInDb exeDriverInDb) {
        SomniloquyA3Params a3Params = GsonUtil.toBean(exeDriverInDb.getParams(), SomniloquyA3Params.class);
        if (a3Params == null) {
            return 0;
        }

        // An absent or empty ASR map ends the check before the hours or keyword are resolved, so
        // the keyword is not registered until some speech has been logged.
        if (DriverLog.getInstance().getAsrMapLog() == null || DriverLog.getInstance().getAsrMapLog().isEmpty()) {
            return 0;
        }

        int currentHour = Utils.getCurrHour();
        // A variable overrides the literal hour and skips the stored -1; for example, startVar
        // null with startTime 23 gives a start of 23.
        int startTime = a3Params.getStartVar() != null ? GetVarParams.getIntVar(a3Params.getStartVar().getId()) : a3Params.getStartTime();
        int endTime = a3Params.getEndVar() != null ? GetVarParams.getIntVar(a3Params.getEndVar().getId()) : a3Params.getEndTime();

        // 判断是否再指定的 开始时间和结束时间 内
        if (Utils.isOutsideHours(currentHour, startTime, endTime)) {
            return 0;
        }

        // A keyword variable resolves through GetVarParams.getStrVar, and an empty resolved value
        // falls into the match-anything branch.
        String keyword = a3Params.getKeywordVar() != null ? GetVarParams.getStrVar(a3Params.getKeywordVar().getId()) : a3Params.getKeyword();
        if (TextUtils.isEmpty(keyword)) {
            // 关键字为空，匹配asr所有日志
            for (Object value : DriverLog.getInstance().getAsrMapLog().values()) {
                if (value != null && ((BaseDevicesLog) value).getTime() > DriverLog.getInstance().getLastTime()) {
                    return 1;
                }
            }
            return 0;
        } else {
            // 添加到关键字集合
            SpeechRecognize.getInstance().putKeyword(exeDriverInDb.getId(), keyword);
            // containsKey needs an exact key: keyword "hello" matches a key "hello" but not "hello
            // there".
            if (DriverLog.getInstance().getAsrMapLog().containsKey(keyword)) {
                BaseDevicesLog log = (BaseDevicesLog) DriverLog.getInstance().getAsrMapLog().get(keyword);
                // 日志存在，并且比上次读取时间大,表示有说梦话
                if (log != null && log.getTime() > DriverLog.getInstance().getLastTime()) {
                    return 1;
                } else {
                    return 0;
                }
            } else {
                return 0;
            }
        }
    }

    @Override
    protected int handleA4ST(ExeDriverInDb exeDriverInDb) {
        // Delegates to A4Manager with this driver's A4 log and the row's A4 params.
        return A4Manager.getInstance().handleA4ST(getA4Log(), exeDriverInDb.getA4ParamsBean());
    }

    @Override
    public void onDestroy() {
        // This empties the shared map that getState reads through DriverLog, so a later getState
        // returns 0 until new speech is logged.
        DriverLog.getInstance().getAsrMapLog().clear();
        SpeechRecognize.getInstance().stop();
    }

    public static DriverInDb getDriverInDb(String categoryId, String driverId, String name, int type) {
        DriverInDb driverInDb = new DriverInDb();
        driverInDb.setId(driverId);
        driverInDb.setCategoryId(categoryId);
        driverInDb.setName(name);
        driverInDb.setIcon("ic_sleep_talk_normal_svg");
        driverInDb.setIconSave(driverInDb.getIcon());
        driverInDb.setIconFocus(driverInDb.getIcon());
        driverInDb.setIsForce(0);
        // The row's own type is 0; the type argument goes only into the params JSON.
        driverInDb.setType(0);

        SomniloquyA3Params a3Params = new SomniloquyA3Params();
        a3Params.setType(type);
        driverInDb.setParams(GsonUtil.toJson(a3Params));

        driverInDb.setA4Params(GsonUtil.toJson(new A4ParamBean()));

        driverInDb.setClazzPath(TAG);
        driverInDb.setFunName("checkState");
        driverInDb.setDelFlag(0);
        driverInDb.setPermission(GsonUtil.toJson(new String[]{"android.permission.RECORD_AUDIO"}));
        driverInDb.setRemark("remark");
        driverInDb.setPriority(3);

        return driverInDb;
    }
}
