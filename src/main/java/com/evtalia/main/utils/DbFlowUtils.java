/*
 * Builds and saves low-code app records and their parts. An app holds a list of blocks, and each
 * block holds a list of LcDriverDb steps. A step is a condition wrapping an ExeDriverInDb, an
 * operator looked up by OperatorEnum, or an action wrapping an ExeDriverOutDb. The addLcApp
 * overloads fill fixed defaults and save through LcAppDao once CommonDao finds no repeated name.
 * getExeInDriver and getExeOutDriver copy a stored driver definition into its execution form, and
 * test seeds operators, two categories and a set of driver definitions through getInDao and
 * getOutDao.
 */
package com.evtalia.main.utils;

import android.text.TextUtils;

import com.evtalia.drivers.battery.BatteryA3Params;
import com.evtalia.drivers.bluetooth.BluetoothParams;
import com.evtalia.framework.toast.TipsToast;
import com.evtalia.interpreter.config.OperatorEnum;
import com.evtalia.interpreter.dao.CommonDao;
import com.evtalia.interpreter.dao.LcAppDao;
import com.evtalia.interpreter.dao.OperatorDao;
import com.evtalia.interpreter.data.A4ParamBean;
import com.evtalia.interpreter.data.A5ParamsBean;
import com.evtalia.interpreter.db.CategoryInDb;
import com.evtalia.interpreter.db.CategoryOutDb;
import com.evtalia.interpreter.db.DriverInDb;
import com.evtalia.interpreter.db.DriverOutDb;
import com.evtalia.interpreter.db.ExeDriverInDb;
import com.evtalia.interpreter.db.ExeDriverOutDb;
import com.evtalia.interpreter.db.LcAppDb;
import com.evtalia.interpreter.db.LcBlockDb;
import com.evtalia.interpreter.db.LcDriverDb;
import com.evtalia.interpreter.utils.GsonUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Pair;

public class DbFlowUtils {


    /**
     * Saves with type 2 and the caller's typeDes and broLocalId.
     */
    public static boolean addSimpleLcApp(String appName, List<LcBlockDb> blocks, String folderPath, String typeDes, long broLocalId){
        return addLcApp(appName, blocks, folderPath, 2, typeDes, broLocalId);
    }


    /**
     * Saves with type 2001, no typeDes and broLocalId 0.
     */
    public static boolean addM2MonitorLcApp(String appName, List<LcBlockDb> blocks, String folderPath){
        return addLcApp(appName, blocks, folderPath, 2001, 0L);
    }

    /**
     * Saves with type 1001, no typeDes and broLocalId 0.
     */
    public static boolean addM1MonitorLcApp(String appName, List<LcBlockDb> blocks, String folderPath){
        return addLcApp(appName, blocks, folderPath, 1001, 0L);
    }

    public static boolean addLcApp(String appName, List<LcBlockDb> blocks, String folderPath, int appType,  long broLocalId){
        return addLcApp(appName, blocks, folderPath, appType, null, broLocalId);
    }

    public static boolean addLcApp(String appName, List<LcBlockDb> blocks, String folderPath, int appType, String typeDes,  long broLocalId){
        // nameRepeat returns a flag and a message. On a repeat the message is shown as a toast,
        // nothing is saved, and the method returns false.
        Pair<Boolean, String> resultRepeat = CommonDao.nameRepeat(appName);
        if(resultRepeat.getFirst()) {
            TipsToast.INSTANCE.showTips(resultRepeat.getSecond());
            return false;
        }
        // Every new app gets the same defaults: order 0, delTag 0, appType 0, enable 1 and
        // priority 3. The kind passed in goes to type, not to appType.
        LcAppDb lcApp = new LcAppDb();
        lcApp.setAppName(appName);
        lcApp.setOrderNum(0);
        lcApp.setType(appType);
        lcApp.setTypeDes(typeDes);
        lcApp.setDelTag(0);
        lcApp.setAppType(0);
        lcApp.setEnable(1);
        lcApp.setBroLocalId(broLocalId);
        lcApp.setBlocks(blocks);
        lcApp.setPriority(3);
        return LcAppDao.saveOrUpdateLcAppDb(lcApp);
    }

    /**
     * Changes the passed record in place before saving it. appState is written to delTag, and
     * priority is reset to 3 whatever it was before.
     */
    public static boolean modifyLcApp(LcAppDb editDb, String appName, int appState, List<LcBlockDb> blocks, String folderPath){
        editDb.setAppName(appName);
        editDb.setDelTag(appState);
        editDb.setPriority(3);
        editDb.setBlocks(blocks);
        return LcAppDao.saveOrUpdateLcAppDb(editDb);
    }


    /**
     * Copies into a new ArrayList because Arrays.asList alone is fixed-size, so callers can still
     * add to or remove from the result.
     */
    public static List<LcBlockDb> getLcBlocks(LcBlockDb... blocks){
        List<LcBlockDb> list = new ArrayList<>();
        list.addAll(Arrays.asList(blocks));
        return list;
    }

    public static LcBlockDb getLcBlockDb(List<LcDriverDb> drivers){
        LcBlockDb block = new LcBlockDb();
        block.setDrivers(drivers);
        return block;
    }


    /**
     * Condition steps use type -1, operator steps 0 and action steps 1. Condition and action steps
     * carry the execution driver object itself, while operator steps carry only an id.
     */
    public static LcDriverDb getLcDriverCondition(ExeDriverInDb exeInDriver){
        LcDriverDb db = new LcDriverDb();
        db.setType(-1);
        db.setExeInDriver(exeInDriver);
        return db;
    }

    public static LcDriverDb getLcDriverOperatorAnd(){
        LcDriverDb db = new LcDriverDb();
        db.setType(0);
        // getOperatorId reads the operator data that test creates with createOperatorData before
        // anything else.
        db.setExeId(OperatorDao.getOperatorId(OperatorEnum.AND));
        return db;
    }

    public static LcDriverDb getLcDriverOperatorOut(){
        LcDriverDb db = new LcDriverDb();
        db.setType(0);
        db.setExeId(OperatorDao.getOperatorId(OperatorEnum.OUT));
        return db;
    }

    public static LcDriverDb getLcDriverAction(ExeDriverOutDb exeOut){
        LcDriverDb db = new LcDriverDb();
        db.setType(1);
        db.setExeOutDriver(exeOut);
        return db;
    }



    /**
     * Returns a new mutable list for the same reason as getLcBlocks.
     */
    public static List<LcDriverDb> getLcDrivers(LcDriverDb... drivers){
        List<LcDriverDb> inDriverList = new ArrayList<LcDriverDb>();
        inDriverList.addAll(Arrays.asList(drivers));
        return inDriverList;
    }

    public static ExeDriverInDb getExeInDriver(DriverInDb driverInDb){
        ExeDriverInDb exeInDriver = new ExeDriverInDb();
        exeInDriver.setInId(driverInDb.getId());
        // The name prefers paramsName and falls back to name when paramsName is null or empty; for
        // example, name A with paramsName null gives A.
        exeInDriver.setName(TextUtils.isEmpty(driverInDb.getParamsName()) ? driverInDb.getName() : driverInDb.getParamsName());
        exeInDriver.setParams(driverInDb.getParams());
        exeInDriver.setA4Params(driverInDb.getA4Params());
        // Keeps a reference to the source driver next to the copied fields. Only the input side
        // copies mergePos.
        exeInDriver.setDiver(driverInDb);
        exeInDriver.setMergePos(driverInDb.getMergePos());
        return exeInDriver;
    }

    public static ExeDriverOutDb getExeOutDriver(DriverOutDb driverOutDb){
        ExeDriverOutDb exeOutDriver = new ExeDriverOutDb();
        exeOutDriver.setOutId(driverOutDb.getId());
        // Uses the same name fallback as getExeInDriver.
        exeOutDriver.setName(TextUtils.isEmpty(driverOutDb.getParamsName()) ? driverOutDb.getName() : driverOutDb.getParamsName());
        exeOutDriver.setParams(driverOutDb.getParams());
        exeOutDriver.setA5Params(driverOutDb.getA5Params());
        exeOutDriver.setDiver(driverOutDb);
        return exeOutDriver;
    }


    /**
     * getInDao and getOutDao hard-code categoryId A01 and O01, the two categories saved at the
     * start of this method.
     */
    public static void test() {
        OperatorDao.createOperatorData();
        CategoryInDb aCategoryDb = new CategoryInDb();
        aCategoryDb.setId("A01");
        aCategoryDb.setName("系统");
        aCategoryDb.save();
        CategoryOutDb oCategoryDb = new CategoryOutDb();
        oCategoryDb.setId("O01");
        oCategoryDb.setName("系统");
        oCategoryDb.save();
        A4ParamBean a4ParamBean = new A4ParamBean();
        a4ParamBean.setCheckOn(false);
        a4ParamBean.setCheckOff(false);
        a4ParamBean.setCheckUp(false);
        a4ParamBean.setCheckDown(false);
        a4ParamBean.setCheckChange(false);

        // inParams is reused. It is turned into JSON at each getInDao call, so setting type to 0
        // after driver1 changes only driver2's params.
        BluetoothParams inParams = new BluetoothParams();
        inParams.setInterval(10000);
        inParams.setType(1);

        DriverInDb driver1 = getInDao("AX01", "蓝牙打开","ic_bluetooth_normal","ic_bluetooth_focus",
                0,0, GsonUtil.toJson(inParams),GsonUtil.toJson(a4ParamBean),
                "com.evtalia.drivers.bluetooth.BluetoothManager", "checkState","这是蓝牙模块");
        driver1.save();

        inParams.setType(0);
        DriverInDb driver2 = getInDao("AX02", "蓝牙关闭","ic_bluetooth_normal","ic_bluetooth_focus",
                0,0, GsonUtil.toJson(inParams),GsonUtil.toJson(a4ParamBean),
                "com.evtalia.drivers.bluetooth.BluetoothManager", "checkState","这是蓝牙模块");
        driver2.save();
        // The drivers from here to driver12 except the battery ones get an empty params string,
        // while all of them share the same a4Params JSON with every check false.
        DriverInDb driver3 = getInDao("AX03", "WIFI(监听打开）","ic_wifi_normal","ic_wifi_focus",
                0,0, "",GsonUtil.toJson(a4ParamBean),
                "com.evtalia.drivers.bluetooth.BluetoothManager", "checkState","这是WIFI模块，模块需要修改");
        driver3.save();

        DriverInDb driver4 = getInDao("AX04", "飞行模式打开时","ic_wifi_normal","ic_wifi_focus",
                0,0, "",GsonUtil.toJson(a4ParamBean),
                "com.evtalia.drivers.airplane.AirPlaneState", "checkState","飞行模式打开时");
        driver4.save();
        DriverInDb driver5 = getInDao("AX05", "飞行模式关闭时","ic_wifi_normal","ic_wifi_focus",
                0,0, "",GsonUtil.toJson(a4ParamBean),
                "com.evtalia.drivers.airplane.AirPlaneState", "checkState","飞行模式关闭时");
        driver5.save();


        // batteryA3Params is reused the same way. Only type changes after the type 2 step, so the
        // type 3 and type 4 drivers still carry typeName 当电量<.
        BatteryA3Params batteryA3Params = new BatteryA3Params();
        batteryA3Params.setType(1);
        batteryA3Params.setTypeName("当电量>");

        DriverInDb driver6 = getInDao("AX06", "当电量>多少时","ic_wifi_normal","ic_wifi_focus",
                0,0, GsonUtil.toJson(batteryA3Params),GsonUtil.toJson(a4ParamBean),
                "com.evtalia.drivers.battery.BatteryState", "checkState","当电量>多少时");
        driver6.save();

        batteryA3Params.setType(2);
        batteryA3Params.setTypeName("当电量<");
        DriverInDb driver7 = getInDao("AX07", "当电量<多少时","ic_wifi_normal","ic_wifi_focus",
                0,0, GsonUtil.toJson(batteryA3Params),GsonUtil.toJson(a4ParamBean),
                "com.evtalia.drivers.battery.BatteryState", "checkState","当电量<多少时");
        driver7.save();

        batteryA3Params.setType(3);
        DriverInDb driver8 = getInDao("AX08", "电量在某个范围时","ic_wifi_normal","ic_wifi_focus",
                0,0, GsonUtil.toJson(batteryA3Params),GsonUtil.toJson(a4ParamBean),
                "com.evtalia.drivers.battery.BatteryState", "checkState","电量在某个范围时");
        driver8.save();


        batteryA3Params.setType(4);
        DriverInDb driver10 = getInDao("AX10", "当手机充电时","ic_wifi_normal","ic_wifi_focus",
                0,0, GsonUtil.toJson(batteryA3Params),GsonUtil.toJson(a4ParamBean),
                "com.evtalia.drivers.battery.BatteryState", "checkState","当手机充电时");
        driver10.save();

        DriverInDb driver11 = getInDao("AX11", "NFC打开时","ic_wifi_normal","ic_wifi_focus",
                0,0, "",GsonUtil.toJson(a4ParamBean),
                "com.evtalia.drivers.nfc.NfcState", "checkState","NFC打开时");
        driver11.save();
        DriverInDb driver12 = getInDao("AX12", "NFC关闭时","ic_wifi_normal","ic_wifi_focus",
                0,0, "",GsonUtil.toJson(a4ParamBean),
                "com.evtalia.drivers.nfc.NfcState", "checkState","NFC关闭时");
        driver12.save();


        // getOutDao takes dot before params and force after a5Params. Here params is null and
        // a5Params is the JSON of a fresh A5ParamsBean.
        DriverOutDb driverOut21 = getOutDao("OX01", "打开闪光灯","ic_flash_normal","ic_flash_focus",
                0, null, GsonUtil.toJson(new A5ParamsBean()), 0,
                "com.evtalia.drivers.flash.ActionFlash", "changeState","补光灯测试");
        driverOut21.save();
    }

    /**
     * force goes to isForce and dot goes to type. getOutDao orders these arguments differently, so
     * positional calls must follow each signature.
     */
    public static DriverInDb getInDao(String id, String name, String icon,
                                           String iconFocus, int force, int dot,
                                           String params, String a4Params,
                                           String clazz, String methodName, String des){
        // delFlag always starts at 0, and categoryId is fixed to A01 whatever the caller passes.
        DriverInDb dao = new DriverInDb();
        dao.setId(id);
        dao.setCategoryId("A01");
        dao.setName(name);
        dao.setIcon(icon);
        dao.setIconFocus(iconFocus);
        dao.setIsForce(force);
        dao.setType(dot);
        dao.setParams(params);
        dao.setA4Params(a4Params);
        dao.setClazzPath(clazz);
        dao.setFunName(methodName);
        dao.setDelFlag(0);
        dao.setRemark(des);
        return dao;
    }

    public static DriverOutDb getOutDao(String id, String name, String icon, String iconFocus,
                                        int dot, String params, String a5Params, int force,
                                        String clazz, String methodName, String des){
        // Mirrors getInDao but with categoryId O01 and a5Params in place of a4Params.
        DriverOutDb dao = new DriverOutDb();
        dao.setId(id);
        dao.setCategoryId("O01");
        dao.setName(name);
        dao.setIcon(icon);
        dao.setIconFocus(iconFocus);
        dao.setIsForce(force);
        dao.setType(dot);
        dao.setParams(params);
        dao.setA5Params(a5Params);
        dao.setClazzPath(clazz);
        dao.setFunName(methodName);
        dao.setDelFlag(0);
        dao.setRemark(des);
        return dao;
    }



}
