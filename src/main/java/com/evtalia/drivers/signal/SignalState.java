/*
 * Evaluates a signal condition for the interpreter: it reports 1 when the latest reading stored by
 * SignalManager lies in the configured band, and 0 otherwise. The constructor starts listening and
 * onDestroy stops it. getState parses the JSON params, swaps in variable values for custom bounds,
 * and updates the displayed current value before comparing. getDriverInDb builds the default
 * record, whose params hold the weak-signal band 70–80.
 */
package com.evtalia.drivers.signal;

import android.Manifest;

import com.evtalia.drivers.all.BaseInDriver;
import com.evtalia.drivers.all.DriverLog;
import com.evtalia.drivers.all.GetVarParams;
import com.evtalia.interpreter.data.A4ParamBean;
import com.evtalia.interpreter.db.DriverInDb;
import com.evtalia.interpreter.db.ExeDriverInDb;
import com.evtalia.interpreter.manager.A4Manager;
import com.evtalia.interpreter.utils.GsonUtil;

public class SignalState extends BaseInDriver {

    public static final String TAG = SignalState.class.getName();

    public SignalState() {
        SignalManager.getInstance().registerListenerMain();
    }

    @Override
    protected int getState(ExeDriverInDb db) {
        SignalA3Params mParams = GsonUtil.toBean(db.getParams(), SignalA3Params.class);
        // Unparseable params or no reading yet both count as "not in band".
        if (mParams == null) {
            return 0;
        }
        SignalLog mLog = DriverLog.getInstance().getSignalLog();
        if (mLog == null) {
            return 0;
        }
        int mTempDbmStart = mParams.getDbmStart();
        int mTempDbmEnd = mParams.getDbmEnd();
        // Only the custom type reads bounds from variables, each independently, so one bound may
        // be a variable and the other a fixed number.
        if (mParams.getType() == SignalA3Params.TYPE_INDEX_6) {
            if (mParams.getVarParamsStart() != null) {
                mTempDbmStart = GetVarParams.getIntVar(mParams.getVarParamsStart().getId());
            }
            if (null != mParams.getVarParamsEnd()) {
                mTempDbmEnd = GetVarParams.getIntVar(mParams.getVarParamsEnd().getId());
            }
        }
        setCurrMonitorValue(mParams.getType(), mTempDbmStart, mTempDbmEnd, mLog.getDbm());
        // Half-open comparison on magnitudes: with 70 and 80, a reading of 80 gives 0, while 79
        // gives 1.
        return ((mLog.getDbm() >= mTempDbmStart &&
                mLog.getDbm() <  mTempDbmEnd) ?
                1 : 0);
    }

    private void setCurrMonitorValue(int paramsType, int mTempDbmStart, int mTempDbmEnd, int mLogDbmVal) {
        // Presets show the band label of the current reading, not of the configured band; readings
        // outside 40–169, such as 1011, leave the previous value shown.
        if (paramsType != SignalA3Params.TYPE_INDEX_6) {
            if (mLogDbmVal >= 40 && mLogDbmVal < 50) {
                setCurrentValue("信号极强");
            } else if (mLogDbmVal >= 50 && mLogDbmVal < 70) {
                setCurrentValue("信号正常");
            } else if (mLogDbmVal >= 70 && mLogDbmVal < 80) {
                setCurrentValue("信号较弱");
            } else if (mLogDbmVal >= 80 && mLogDbmVal < 110) {
                setCurrentValue("信号极弱");
            } else if (mLogDbmVal >= 110 && mLogDbmVal < 170) {
                setCurrentValue("无信号");
            }
        } else {
            // The custom type shows the raw reading with a minus sign added back, e.g. 75 becomes
            // −75 dBm.
            setCurrentValue("负 "+mLogDbmVal+" dBm");
        }
    }

    @Override
    protected int handleA4ST(ExeDriverInDb db) {
        return A4Manager.getInstance().handleA4ST(getA4Log(), db.getA4ParamsBean());
    }

    @Override
    public void onDestroy() {
        SignalManager.getInstance().destroy();
    }

    public static DriverInDb getDriverInDb(String categoryId, String id, String className, int paramsType, int orderNum) {
        DriverInDb db = new DriverInDb();
        db.setId(id);
        db.setCategoryId(categoryId);
        db.setOriginalCategoryId(categoryId);
        db.setName(className);
        db.setIcon("ic_signal_1_normal_svg");
        db.setIconFocus(db.getIcon());
        db.setIconSave(db.getIcon());
        db.setIconM1("ic_signal_m1");
        db.setParamsIconBg("#FF0079FE");
        db.setIsForce(0);
        db.setType(0);
        // Whatever paramsType is passed, the range and label are those of the weak preset, 70 to
        // 80.
        SignalA3Params mParams = new SignalA3Params();
        mParams.setType(paramsType);
        mParams.setDbmStart(70);
        mParams.setDbmEnd(80);
        mParams.setMonitorStr("信号较弱时");
        db.setParams(GsonUtil.toJson(mParams));
        db.setA4Params(GsonUtil.toJson(new A4ParamBean()));
        db.setClazzPath(TAG);
        db.setFunName("checkState");
        db.setDelFlag(0);
        db.setRemark("remark");
        db.setPermission(GsonUtil.toJson(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}));
        db.setPriority(3);
        db.setMonitorValue("");
        db.setOrderNum(orderNum);
        db.setOriginalOrderNum(orderNum);
        db.setMonitorValue("信号较弱时");
        return db;
    }
}
