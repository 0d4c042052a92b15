/*
 * Propagates a changed parameter set from one driver record to its sibling records that share the
 * same broId. The public updateM2Drivers first confirms through DriverDao that siblings exist,
 * stamps the source's user id onto all passed records, and turns a JSON string parameter into the
 * bean type picked by the source's category id. It then dispatches by bean type to one of four
 * private overloads. Each overload walks the DriverInDb and DriverOutDb lists, edits only records
 * whose broId equals the source's, and writes each one back with update(). Timer, counter and
 * on/off beans copy selected fields into each sibling's own parameters, while the popup bean
 * replaces them whole.
 */
package com.evtalia.drivers.util;

import android.text.TextUtils;

import com.evtalia.drivers.newcounter.NewCounterData;
import com.evtalia.drivers.newtime.timepiece.TimerData;
import com.evtalia.drivers.onOff.OnOffParams;
import com.evtalia.drivers.popup.PopupA3Params;
import com.evtalia.interpreter.dao.DriverDao;
import com.evtalia.interpreter.db.DriverInDb;
import com.evtalia.interpreter.db.DriverOutDb;
import com.evtalia.interpreter.utils.GsonUtil;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 说明：兄弟驱动同步参数数据
 */
public class BroDriveSyncDataUtil {

    /**
     * 更新M2所有类型的兄弟驱动
     *
     * @param exeDriverInDb m1驱动
     * @param params        驱动参数
     */
    public static void updateM2Drivers(BaseModel exeDriverInDb, Object params, List<DriverInDb> driverNormal, List<DriverInDb> driverOt, List<DriverOutDb> drivePubNormal, List<DriverOutDb> drivePubOt) {
        // broId stays null and userId stays -1 when the source is neither DriverInDb nor
        // DriverOutDb; the overloads then match only records whose broId is null.
        Long broId = null;
        int userId = -1;
        if (exeDriverInDb instanceof DriverInDb) {
            DriverInDb driverInDb = (DriverInDb) exeDriverInDb;
            // Returns before touching the lists when the database holds no record with this broId.
            List<DriverInDb> driverInDbs = DriverDao.getDriverInDbsByBroId(driverInDb.getBroId());
            if (driverInDbs.isEmpty()) return;//没有兄弟驱动时不更新
            broId = driverInDb.getBroId();
            userId = driverInDb.getUserId();
        } else if (exeDriverInDb instanceof DriverOutDb) {
            DriverOutDb driverOutDb = (DriverOutDb) exeDriverInDb;
            List<DriverOutDb> drivePub = DriverDao.getDriverOutDbsByBroId(driverOutDb.getBroId());
            if (drivePub.isEmpty()) return;//没有兄弟驱动时不更新
            broId = driverOutDb.getBroId();
            userId = driverOutDb.getUserId();
        }
        // Normal and OT lists are merged so each overload sees one list per record kind.
        List<DriverInDb> driverInDbList = new ArrayList<>();
        List<DriverOutDb> drivePubList = new ArrayList<>();
        driverInDbList.addAll(driverNormal);
        driverInDbList.addAll(driverOt);
        drivePubList.addAll(drivePubNormal);
        drivePubList.addAll(drivePubOt);

        //兄弟的驱动
        for (DriverInDb driverInDb : driverInDbList) {
            driverInDb.setUserId(userId);
        }
        for (DriverOutDb exeDriverOutDb : drivePubList) {
            exeDriverOutDb.setUserId(userId);
        }
        //更新参数
        if (params instanceof String) {
            if ((exeDriverInDb instanceof DriverInDb && TextUtils.equals("21", ((DriverInDb) exeDriverInDb).getCategoryId())) || exeDriverInDb instanceof DriverOutDb && TextUtils.equals("21", ((DriverOutDb) exeDriverInDb).getCategoryId())) {
                //计时器驱动--参数
                params = GsonUtil.toBean(params.toString(), TimerData.class);
            } else if ((exeDriverInDb instanceof DriverInDb && TextUtils.equals("23", ((DriverInDb) exeDriverInDb).getCategoryId())) || (exeDriverInDb instanceof DriverOutDb && TextUtils.equals("23", ((DriverOutDb) exeDriverInDb).getCategoryId()))) {
                //计数器驱动
                params = GsonUtil.toBean(params.toString(), NewCounterData.class);
            } else if ((exeDriverInDb instanceof DriverInDb && TextUtils.equals("B1", ((DriverInDb) exeDriverInDb).getCategoryId())) || (exeDriverInDb instanceof DriverOutDb && TextUtils.equals("B1", ((DriverOutDb) exeDriverInDb).getCategoryId()))) {
                //取反驱动
                params = GsonUtil.toBean(params.toString(), OnOffParams.class);
            } else if ((exeDriverInDb instanceof DriverInDb && TextUtils.equals("24", ((DriverInDb) exeDriverInDb).getCategoryId())) || (exeDriverInDb instanceof DriverOutDb && TextUtils.equals("24", ((DriverOutDb) exeDriverInDb).getCategoryId()))) {
                //弹窗驱动--参数
                params = GsonUtil.toBean(params.toString(), PopupA3Params.class);
            }
        }
        // Dispatch goes by runtime type; a parameter of any other type updates no record.
        if (params instanceof TimerData) {
            updateM2Drivers(broId, (TimerData) params, driverInDbList, drivePubList);
        } else if (params instanceof NewCounterData) {
            updateM2Drivers(broId, (NewCounterData) params, driverInDbList, drivePubList);
        } else if (params instanceof OnOffParams) {
            updateM2Drivers(broId, (OnOffParams) params, driverInDbList, drivePubList);
        } else if (params instanceof PopupA3Params) {
            updateM2Drivers(broId, (PopupA3Params) params, driverInDbList, drivePubList);
        }
    }

    /**
     * 兄弟驱动更新m2数据(计时器驱动)
     *
     * @param broId 兄弟驱动id
     * @param param 计时器参数
     */
    private static void updateM2Drivers(Long broId, TimerData param, List<DriverInDb> driverNormal, List<DriverOutDb> drivePubNormal) {
        //普通
        for (DriverInDb driverNormal1 : driverNormal) {
            // Each sibling keeps its own parsed TimerData but takes secondval, num and type from
            // the source. Its monitor value is set to the copied secondval before the row is
            // written.
            if (Objects.equals(broId, driverNormal1.getBroId())) {
                TimerData data = GsonUtil.toBean(driverNormal1.getParams(), TimerData.class);
                data.setSecondval(param.getSecondval());
                data.setNum(param.getNum());
                data.setType(param.getType());
                driverNormal1.setParams(GsonUtil.toJson(data));
                driverNormal1.setMonitorValue(data.getSecondval());
                driverNormal1.update();
            }
        }
        // The same copy is applied to the DriverOutDb records.
        for (DriverOutDb driverOutDb : drivePubNormal) {
            if (Objects.equals(broId, driverOutDb.getBroId())) {
                TimerData data = GsonUtil.toBean(driverOutDb.getParams(), TimerData.class);
                data.setSecondval(param.getSecondval());
                data.setNum(param.getNum());
                data.setType(param.getType());
                driverOutDb.setParams(GsonUtil.toJson(data));
                driverOutDb.setMonitorValue(data.getSecondval());
                driverOutDb.update();
            }
        }
    }

    /**
     * 兄弟驱动更新m2数据(计数器驱动)
     *
     * @param broId 兄弟驱动id
     * @param param 计数器参数
     */
    private static void updateM2Drivers(Long broId, NewCounterData param, List<DriverInDb> driverNormal, List<DriverOutDb> drivePubNormal) {
        //普通
        for (DriverInDb driverNormal1 : driverNormal) {
            // Only secondVal is copied here, and it also becomes the sibling's monitor value.
            if (Objects.equals(broId, driverNormal1.getBroId())) {
                NewCounterData data = GsonUtil.toBean(driverNormal1.getParams(), NewCounterData.class);
                data.setSecondVal(param.getSecondVal());
                driverNormal1.setMonitorValue(data.getSecondVal());
                driverNormal1.setParams(GsonUtil.toJson(data));
                driverNormal1.update();
            }
        }
        // The same copy is applied to the DriverOutDb records.
        for (DriverOutDb exeDriverOutDb : drivePubNormal) {
            if (Objects.equals(broId, exeDriverOutDb.getBroId())) {
                NewCounterData data = GsonUtil.toBean(exeDriverOutDb.getParams(), NewCounterData.class);
                data.setSecondVal(param.getSecondVal());
                exeDriverOutDb.setMonitorValue(data.getSecondVal());
                exeDriverOutDb.setParams(GsonUtil.toJson(data));
                exeDriverOutDb.update();
            }
        }
    }

    /**
     * 兄弟驱动更新m2数据(取反驱动)
     *
     * @param broId 兄弟驱动id
     * @param param 取反参数
     */
    private static void updateM2Drivers(Long broId, OnOffParams param, List<DriverInDb> driverNormal, List<DriverOutDb> drivePubNormal) {
        //普通
        for (DriverInDb driverNormal1 : driverNormal) {
            // The two variable fields and their two unit fields are copied. When the sibling's
            // stored params do not parse, they stay as they are, yet update() still runs and saves
            // the user id set earlier.
            if (Objects.equals(broId, driverNormal1.getBroId())) {
                OnOffParams data = GsonUtil.toBean(driverNormal1.getParams(), OnOffParams.class);
                if (data != null) {
                    data.setVarParamsData(param.getVarParamsData());
                    data.setLastedUnit(param.getLastedUnit());
                    data.setVarParamsData1(param.getVarParamsData1());
                    data.setLastedUnit1(param.getLastedUnit1());
                    driverNormal1.setParams(GsonUtil.toJson(data));
                }
                driverNormal1.update();
            }
        }
        // The same handling is applied to the DriverOutDb records.
        for (DriverOutDb drivePub : drivePubNormal) {
            if (Objects.equals(broId, drivePub.getBroId())) {
                OnOffParams data = GsonUtil.toBean(drivePub.getParams(), OnOffParams.class);
                if (data != null) {
                    data.setVarParamsData(param.getVarParamsData());
                    data.setLastedUnit(param.getLastedUnit());
                    data.setVarParamsData1(param.getVarParamsData1());
                    data.setLastedUnit1(param.getLastedUnit1());
                    drivePub.setParams(GsonUtil.toJson(data));
                }
                drivePub.update();
            }
        }
    }

    /**
     * 兄弟驱动更新m2数据(弹窗驱动)
     *
     * @param broId 兄弟驱动id
     * @param param 弹窗参数
     */
    private static void updateM2Drivers(Long broId, PopupA3Params param, List<DriverInDb> driverInDbs, List<DriverOutDb> drivePubList) {
        //普通
        for (DriverInDb driverNormal1 : driverInDbs) {
            // Popup siblings receive the source parameters as a whole, replacing whatever they
            // stored.
            if (Objects.equals(broId, driverNormal1.getBroId())) {
                driverNormal1.setParams(GsonUtil.toJson(param));
                driverNormal1.update();
            }
        }
        for (DriverOutDb drivePub : drivePubList) {
            if (Objects.equals(broId, drivePub.getBroId())) {
                drivePub.setParams(GsonUtil.toJson(param));
                drivePub.update();
            }
        }
    }
}
