/*
 * Runtime driver for a calculator action. When the A5 state resolves to running, it builds an
 * arithmetic expression string from the saved parameters, evaluates it with TheReckoner.jisuanStr
 * and writes the result into the output variable. Parameters arrive as JSON in
 * ExeDriverOutDb.getParams and are parsed into TheReckonerData. The start operand comes from
 * VarParamsData2, and each row of getTheReckonersData appends its symbol and operand.
 * getDriverOutDb builds the default stored record that names this class as its clazzPath, and
 * onStop drops the driver's A5 log entry.
 */
package com.evtalia.drivers.reckoner;

import com.blankj.utilcode.util.GsonUtils;
import com.evtalia.common.utils.CqLogUtilKt;
import com.evtalia.common.utils.L;
import com.evtalia.drivers.all.BaseOutDriver;
import com.evtalia.drivers.all.DriverLog;
import com.evtalia.drivers.all.GetVarParams;
import com.evtalia.drivers.util.VarParamsData;
import com.evtalia.interpreter.data.A5ParamsBean;
import com.evtalia.interpreter.db.DriverOutDb;
import com.evtalia.interpreter.db.ExeDriverOutDb;
import com.evtalia.interpreter.manager.A5Manager;
import com.evtalia.interpreter.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;

public class ActionThereckoner extends BaseOutDriver {

    /**
     * @param exeDriverOutDb 当前执行的驱动
     * @param handle         状态
     */
    @Override
    protected int handleA5RU(ExeDriverOutDb exeDriverOutDb, int handle) {
        // The A5 manager decides the state first. Only a result of 1 runs the calculation; any
        // other value is passed back unchanged at the end.
        handle = A5Manager.getInstance().handleA5RU(handle, getA5Log(), exeDriverOutDb.getA5ParamsBean());
        String json = exeDriverOutDb.getParams();
        TheReckonerData data = GsonUtils.fromJson(json, TheReckonerData.class);
        if (handle == 1) {//运行
            // Without an output value there is nowhere to store the result, so 0 is returned
            // instead of the A5 state.
            if (String.valueOf(data.getVarParamsData1().getVal()).equals("")) {//输出值为空 直接停止
                return 0;
            }
            StringBuilder sb = new StringBuilder();
            if (!String.valueOf(data.getVarParamsData2().getVal()).equals("")) {//赋值
                // An empty id means the value is a literal typed in; otherwise the current value
                // of the variable with that id is read through getDb.
                if (data.getVarParamsData2().getId().equals("")) {//纯数字
                    sb = new StringBuilder(String.valueOf(data.getVarParamsData2().getVal()));
                } else {//变量 转换
                    sb = new StringBuilder(String.valueOf(getDb(String.valueOf(data.getVarParamsData2().getVal()), data.getVarParamsData2().getId())));
                }
            }
            List<TheReckonersData> listdata = data.getTheReckonersData();
            // Each row contributes its symbol, then its operand. Rows with an empty operand are
            // skipped together with their symbol. Example: start 5 and rows (+, 3) and (*, a
            // variable holding 2) give the string "5+3*2".
            for (int i = 0; i < listdata.size(); i++) {
                if (!String.valueOf(listdata.get(i).getDb1().getNum()).equals("")) {
                    if (listdata.get(i).getDb1().getId().equals("")) {
                        sb.append(listdata.get(i).getSymbol()).append(String.valueOf(listdata.get(i).getDb1().getNum()));
                    } else {
                        sb.append(listdata.get(i).getSymbol()).append(getDb(String.valueOf(listdata.get(i).getDb1().getNum()), listdata.get(i).getDb1().getId()));
                    }
                }
            }

            // A parse or evaluation failure is only printed, so the variable keeps its old value
            // and the A5 state is still returned.
            try {
                double lastAns = TheReckoner.jisuanStr(sb.toString());
                L.e("jsonjsonThere2", "---" + sb + "---" + lastAns);
                // Only a variable output (non-empty id) is written; a literal output gets no
                // result stored.
                if (!data.getVarParamsData1().getId().equals("")) {
                    exeDriverOutDb.setCurrentValue(String.valueOf(lastAns));
                    CqLogUtilKt.logI(getClass().getName(), " changeVar before： " + data.getVarParamsData1().getId() + " = " + lastAns);
                    DriverLog.getInstance().changeVar(data.getVarParamsData1().getId(), lastAns);
                    CqLogUtilKt.logI(getClass().getName(), " changeVar after： " + " = " + GetVarParams.getObjVar(data.getVarParamsData1().getId()));
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return handle;
    }

    public void onStop(ExeDriverOutDb exeDriverOutDb, ArrayList<ExeDriverOutDb> list) {
        removeA5Log(exeDriverOutDb.getId());
    }

    /**
     * The lookup uses only the second argument, and callers pass the variable id there; the first
     * argument is not read.
     */
    public String getDb(String id, String name) {
        return String.valueOf(GetVarParams.getObjVar(name));
    }

    /**
     * Builds the default record for a new calculator: an empty row list, info "1" marking it as
     * not yet configured, and two empty VarParamsData for output and start value.
     * ReckonerA5LayoutBind later replaces the params JSON.
     */
    public static DriverOutDb getDriverOutDb(String categoryId, String id, String name, String icon, int type, int orderNum) {
        ArrayList<TheReckonersData> listdb = new ArrayList<>();
        TheReckonerData data = new TheReckonerData(id, name, listdb, "1", new VarParamsData("", "", "", "", 1), new VarParamsData("", "", "", "", 1));
        DriverOutDb driverOut = new DriverOutDb();
        driverOut.setId(id);
        driverOut.setCategoryId(categoryId);
        driverOut.setOriginalCategoryId(categoryId);
        driverOut.setName("新建计算器");
        // The fixed default name is always kept as name; a different name is stored separately as
        // paramsName.
        if (!"新建计算器".equals(name))
            driverOut.setParamsName(name);
        driverOut.setIcon(icon);
        driverOut.setIconFocus(icon);
        driverOut.setIconSave(icon);
        driverOut.setIsForce(0);
        driverOut.setType(type);
        driverOut.setPermission("");
        driverOut.setParams(GsonUtil.toJson(data));
        driverOut.setA5Params(GsonUtil.toJson(new A5ParamsBean()));
        driverOut.setClazzPath("com.evtalia.drivers.reckoner.ActionThereckoner");
        driverOut.setFunName("changeState");
        driverOut.setDelFlag(0);
        driverOut.setRemark("remark");
        driverOut.setOrderNum(orderNum);
        driverOut.setOriginalOrderNum(orderNum);
        return driverOut;
    }
}
