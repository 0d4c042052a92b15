/*
 * Input driver that reports a noise condition. Constructing it starts the decibel calculator and
 * sound manager singletons, and onDestroy stops them. getState returns 1 when at least half of the
 * logged decibel samples exceed the threshold, or when enough sound sources were logged in the
 * last 20 seconds, and 0 otherwise. getDriverInDb builds the stored driver record, whose default
 * params are an empty NoiseParams.
 */
package com.evtalia.drivers.mic.noise;

import android.Manifest;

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

public class NoiseManager extends BaseInDriver {

    public NoiseManager() {
        DecibelCalculator.getInstance().start();
        MLSoundManager.getInstance().start();
    }

    @Override
    protected int getState(ExeDriverInDb driverBean) {
        // Missing or unparsable params yield 0. For each threshold, a stored variable id overrides
        // the literal and is read through GetVarParams.getIntVar.
        NoiseParams noiseParams = GsonUtil.toBean(driverBean.getParams(), NoiseParams.class);
        if (noiseParams == null) {
            return 0;
        }
        Integer decibel = noiseParams.getDecibel();
        if (noiseParams.containsFirst()) {
            decibel = GetVarParams.getIntVar(noiseParams.getFirst());
        }
        if (decibel != null && DriverLog.getInstance().getDecibelLogs() != null) {
            int i = 0;
            for (DecibelLog decibelLog : DriverLog.getInstance().getDecibelLogs()) {
                if (decibelLog.getDecibel() > decibel) {
                    i++;
                }
            }
            // at least half of the recent samples are louder than the threshold
            if (i != 0 && i >= DriverLog.getInstance().getDecibelLogs().size() / 2) {
                return 1;
            }
        }
        Integer soundNum = noiseParams.getSoundNum();
        if (noiseParams.containsSecond()) {
            soundNum = GetVarParams.getIntVar(noiseParams.getSecond());
        }
        if (soundNum != null && DriverLog.getInstance().getEnvironLog() != null) {
            int i = 0;
            // count sound sources heard within the last 20 seconds
            for (BaseDevicesLog devices : DriverLog.getInstance().getEnvironLog().values()) {
                // Example: soundNum 3 needs at least three entries whose time is within 20000 ms
                // of now. This check is reached only when the decibel check did not already return
                // 1.
                if (System.currentTimeMillis() - devices.getTime() <= 20000L) {
                    i++;
                }
            }
            if (i >= soundNum) {
                return 1;
            }
        }
        return 0;
    }

    @Override
    protected int handleA4ST(ExeDriverInDb driverBean) {
        return A4Manager.getInstance().handleA4ST(getA4Log(), driverBean.getA4ParamsBean());
    }

    @Override
    public void onDestroy() {
        DecibelCalculator.getInstance().stop();
        MLSoundManager.getInstance().stop();
    }

    public static DriverInDb getDriverInDb(String groupID, String funID, String ghName) {
        DriverInDb driverInDb = new DriverInDb();
        driverInDb.setId(funID);
        driverInDb.setCategoryId(groupID);
        driverInDb.setName(ghName);
        // The same icon name serves as the normal, focus and save icons.
        driverInDb.setIcon("ic_environ_normal_svg");
        driverInDb.setIconFocus(driverInDb.getIcon());
        driverInDb.setIconSave(driverInDb.getIcon());
        driverInDb.setIconM1("ic_noise_m1");
        driverInDb.setIsForce(0);
        driverInDb.setType(0);

        driverInDb.setParams(GsonUtil.toJson(new NoiseParams()));

        driverInDb.setA4Params(GsonUtil.toJson(new A4ParamBean()));

        // Stored as a JSON array holding only RECORD_AUDIO.
        driverInDb.setPermission(GsonUtil.toJson(new String[]{Manifest.permission.RECORD_AUDIO}));

        driverInDb.setClazzPath(NoiseManager.class.getName());
        driverInDb.setFunName("checkState");
        driverInDb.setDelFlag(0);
        driverInDb.setRemark("remark");
        driverInDb.setPriority(2);
        return driverInDb;
    }
}
