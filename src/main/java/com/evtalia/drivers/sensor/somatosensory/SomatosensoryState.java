/*
 * Input driver that reports whether the configured swipe direction has been recorded. Constructing
 * it registers a QLSensorManager listener under TYPE_SENSOR, and onDestroy clears the shared log's
 * direction entries and unregisters it. getState decodes the stored params, then checks the
 * SomatosensoryLog held by DriverLog. It returns 1 when that log is no older than DriverLog's last
 * time and holds the configured direction, and it removes the entry so each recording is reported
 * once; otherwise it returns 0. getDriverInDb builds the default database record for this driver.
 */
package com.evtalia.drivers.sensor.somatosensory;

import android.Manifest;

import com.evtalia.drivers.all.BaseInDriver;
import com.evtalia.drivers.all.DriverLog;
import com.evtalia.drivers.all.GetVarParams;
import com.evtalia.drivers.sensor.QLSensorManager;
import com.evtalia.interpreter.data.A4ParamBean;
import com.evtalia.interpreter.data.VarParamsBean;
import com.evtalia.interpreter.db.DriverInDb;
import com.evtalia.interpreter.db.ExeDriverInDb;
import com.evtalia.interpreter.manager.A4Manager;
import com.evtalia.interpreter.utils.GsonUtil;

import java.util.List;

import kotlin.Pair;

public class SomatosensoryState extends BaseInDriver {

    public static final String TAG = "com.evtalia.drivers.sensor.somatosensory.SomatosensoryState";
    /**
     * Registering and unregistering with QLSensorManager must use this same key.
     */
    public static final int TYPE_SENSOR = 10;

    public SomatosensoryState() {
        QLSensorManager.getInstance().registerListener(TYPE_SENSOR);
    }

    /**
     * 取消监听
     */
    public void unRegisterListener() {
        QLSensorManager.getInstance().unRegisterListener(TYPE_SENSOR);
    }

    @Override
    protected int getState(ExeDriverInDb exeDriverInDb) {
        SomatosensoryA3Params params = GsonUtil.toBean(exeDriverInDb.getParams(), SomatosensoryA3Params.class);
        // Missing params, or a direction that was cleared in the editor, never fire.
        if (params == null || params.getDirectionEnum() == null) {
            return 0;
        }

        SomatosensoryLog somatosensoryLog = DriverLog.getInstance().getSomatosensoryLog();
        // getDirectionAxisValues creates its map on demand, so in practice this branch is taken
        // only for a null log.
        if( somatosensoryLog == null || somatosensoryLog.getDirectionAxisValues() ==null){
            return 0;
        }
        // The comparison uses >=, so a log stamped exactly at the last time still counts.
        if (somatosensoryLog.getTime() >= DriverLog.getInstance().getLastTime() && somatosensoryLog.getDirectionAxisValues().containsKey(params.getDirectionEnum())) {
            // Consuming the entry makes the next call return 0 until SomatosensoryLog.putValue
            // records that direction again.
            DriverLog.getInstance().getSomatosensoryLog().getDirectionAxisValues().remove(params.getDirectionEnum());
            return 1;
        }
        return 0;
    }

    private boolean judgeXYZ(Pair<Object, Object> range, List<Float> values) {
        if (range == null) {
            return false;
        }
        int minPosition = -1;
        int maxPosition = -1;
        if (range.getFirst() != null) {
            float var = getVarOrValue(getVarOrValue(range.getFirst()));
            // 未找到时位置为 0
            minPosition = 0;
            for (int i = 0; i < values.size(); i++) {
                if (var <= values.get(i)) {
                    minPosition = i;
                    break;
                }
            }
        }
        if (range.getSecond() != null) {
            float var = getVarOrValue(getVarOrValue(range.getSecond()));
            maxPosition = 0;
            for (int i = 0; i < values.size(); i++) {
                if (var <= values.get(i)) {
                    maxPosition = i;
                    break;
                }
            }
        }

        if (minPosition == -1 && maxPosition == -1) {
            return true;
        } else if (minPosition == -1) {
            return maxPosition > 0;
        } else if (maxPosition == -1) {
            return minPosition > 0;
        } else {
            return minPosition <= maxPosition;
        }
    }

    private float getVarOrValue(Object var) {
        if (var instanceof VarParamsBean) {
            return GetVarParams.getFloatVar(((VarParamsBean) var).getId());
        }
        return Float.parseFloat((String) var);
    }

    /**
     * A4 handling is left to A4Manager, which gets this driver's log and the record's A4 params.
     */
    @Override
    protected int handleA4ST(ExeDriverInDb exeDriverInDb) {
        return A4Manager.getInstance().handleA4ST(getA4Log(),exeDriverInDb.getA4ParamsBean());
    }

    @Override
    public void onDestroy() {
        // Clearing the entries first means no recorded direction outlives this driver instance.
        DriverLog.getInstance().getSomatosensoryLog().getDirectionAxisValues().clear();
        unRegisterListener();
    }

    /**
     * Builds the default record. It uses the driver's own class name as the clazz path with
     * "checkState" as the function, a default SomatosensoryA3Params with no direction, so getState
     * returns 0 until it is edited, default A4 params, and the body sensors permission as a JSON
     * array.
     */
    public static DriverInDb getDriverInDb(String categoryId, String id, String driverName, int type) {
        DriverInDb driverInDb = new DriverInDb();
        driverInDb.setId(id);
        driverInDb.setCategoryId(categoryId);
        driverInDb.setName(driverName);
        driverInDb.setIcon("ic_somatosensory_normal_svg");
        driverInDb.setIconFocus(driverInDb.getIcon());
        driverInDb.setIconSave(driverInDb.getIcon());
        driverInDb.setIsForce(0);
        driverInDb.setType(0);
        driverInDb.setParams(GsonUtil.toJson(new SomatosensoryA3Params()));
        driverInDb.setA4Params(GsonUtil.toJson(new A4ParamBean()));
        driverInDb.setClazzPath(SomatosensoryState.TAG);
        driverInDb.setFunName("checkState");
        driverInDb.setDelFlag(0);
        driverInDb.setPermission(GsonUtil.toJson(new String[]{Manifest.permission.BODY_SENSORS}));
        driverInDb.setRemark("body_sensor");
        return driverInDb;
    }
}
