package com.evtalia.drivers.wifiap;

import android.content.Context;
import android.net.wifi.WifiManager;

import com.evtalia.drivers.all.BaseInDriver;
import com.evtalia.framework.helper.QLAppHelper;
import com.evtalia.interpreter.data.A4ParamBean;
import com.evtalia.interpreter.db.DriverInDb;
import com.evtalia.interpreter.db.ExeDriverInDb;
import com.evtalia.interpreter.manager.A4Manager;
import com.evtalia.interpreter.utils.GsonUtil;

import java.util.Locale;

/**
 * 个人热点条件：type 1 在热点开启时为 1，type 2 在热点关闭时为 1。
 */
public class WifiApState extends BaseInDriver {

    private static final String TAG = WifiApState.class.getName();

    @Override
    protected int getState(ExeDriverInDb exeDriverInDb) {
        WifiApA3Params a3Params = GsonUtil.toBean(exeDriverInDb.getParams(), WifiApA3Params.class);
        if (a3Params == null) {
            return 0;
        }
        int on = getWifiApState();
        setCurrentValue(on == 1 ? "开启" : "关闭");
        return a3Params.getType() == 1 ? on : 1 - on;
    }

    @Override
    protected int handleA4ST(ExeDriverInDb exeDriverInDb) {
        return A4Manager.getInstance().handleA4ST(getA4Log(), exeDriverInDb.getA4ParamsBean());
    }

    /**
     * 获取个人热点的状态（WifiManager 的隐藏接口 isWifiApEnabled）
     * @return 1：开启 0：关闭或无法读取
     */
    private int getWifiApState() {
        try {
            WifiManager wifiManager = (WifiManager) QLAppHelper.INSTANCE.getApplication().getSystemService(Context.WIFI_SERVICE);
            Object enabled = WifiManager.class.getMethod("isWifiApEnabled").invoke(wifiManager);
            return Boolean.TRUE.equals(enabled) ? 1 : 0;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * The catalogue row for one trigger variant: type 1 fires when the hotspot is on, type 2 when
     * it is off.
     */
    public static DriverInDb getDriverInDb(String categoryId, String id, String name, int type, int orderNum) {
        DriverInDb driverInDb = new DriverInDb();
        driverInDb.setId(id);
        driverInDb.setCategoryId(categoryId);
        driverInDb.setOriginalCategoryId(categoryId);
        driverInDb.setName(name);
        driverInDb.setIcon(String.format(Locale.CHINA, "ic_wifi_ap_%d_normal_svg", type));
        driverInDb.setIconFocus(driverInDb.getIcon());
        driverInDb.setIconSave(driverInDb.getIcon());
        driverInDb.setIconM1("ic_wifi_ap_1_m1");
        driverInDb.setIsForce(0);
        driverInDb.setType(0);
        WifiApA3Params a3Params = new WifiApA3Params();
        a3Params.setType(type);
        a3Params.setTypeName(type == 1 ? "个人热点开启时" : "个人热点关闭时");
        driverInDb.setParams(GsonUtil.toJson(a3Params));
        driverInDb.setMonitorValue(type == 1 ? "开启" : "关闭");
        driverInDb.setA4Params(GsonUtil.toJson(new A4ParamBean()));
        driverInDb.setClazzPath(TAG);
        driverInDb.setFunName("checkState");
        driverInDb.setDelFlag(0);
        driverInDb.setRemark("remark");
        driverInDb.setPriority(3);
        driverInDb.setOrderNum(orderNum);
        driverInDb.setOriginalOrderNum(orderNum);
        return driverInDb;
    }
}
