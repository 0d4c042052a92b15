/*
 * Updates a shared counter each time its output driver runs, and keeps it where A3NewCounter reads
 * it. changeState takes the state from the base class and loads the counter stored under the
 * execution's broId in QLAppHelper's app-wide map, falling back to this execution's params.
 * Depending on the state and on the params' info mode, it then shows, increments, stores, resets
 * or removes that counter. onStop clears the stored counter, and getDriverOutDb builds the
 * DriverOutDb record naming this class and changeState.
 */
package com.evtalia.drivers.newcounter;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.evtalia.common.utils.L;
import com.evtalia.drivers.all.BaseOutDriver;
import com.evtalia.drivers.all.GetVarParams;
import com.evtalia.framework.helper.QLAppHelper;
import com.evtalia.interpreter.data.A5ParamsBean;
import com.evtalia.interpreter.db.DriverOutDb;
import com.evtalia.interpreter.db.ExeDriverOutDb;
import com.evtalia.interpreter.manager.A5Manager;
import com.evtalia.interpreter.utils.GsonUtil;

import java.util.ArrayList;

public class ActionNewcounter extends BaseOutDriver {

    @Override
    public int changeState(ExeDriverOutDb exeDriverOutDb, int interpreterState) {
        final int state = super.changeState(exeDriverOutDb, interpreterState);
        String broId = exeDriverOutDb.getDiver().getBroId().toString();
        NewCounterData counterData = GsonUtils.fromJson(exeDriverOutDb.getParams(), NewCounterData.class);
        NewCounterData mapValue = (NewCounterData) QLAppHelper.INSTANCE.getAppMapValue(broId);
        // The first run for a broId has no stored counter, so counting starts from the num in the
        // params.
        if (mapValue == null) {
            mapValue = counterData;
        }

        NewCounterData counterData1 = mapValue;
        String val;
        // Follows the same target rule as A3NewCounter.getVal: an empty SecondId uses the literal
        // SecondVal, and any other SecondId uses that integer variable's current value.
        if (counterData1.getSecondId().equals("")) {
            val = counterData1.getSecondVal();
        } else {
            val = String.valueOf(GetVarParams.getIntVar(counterData1.getSecondId()));
        }
        String businessValue = counterData1.getNum();

        L.e("jsonjsonA5Db", "---" + state + "---" + counterData1);
        // The mode always comes from the running execution's params (counterData), while the count
        // comes from the stored counter; states other than -1, 0 and 1 change nothing.
        switch (state) {
            case -1:
                //设置value值
                if (TextUtils.equals(counterData.getInfo(), "1")) {
                    //设置value值
                    exeDriverOutDb.setCurrentValue(businessValue);
                }
                break;
            case 0:
                // State 0 stores the counter without incrementing it, and when the count equals
                // the target exactly, as with a num of 3 and a target of 3, it resets to 0 and
                // removes the map entry.
                if (TextUtils.equals(counterData.getInfo(), "1")) {
                    exeDriverOutDb.setCurrentValue(businessValue);
                    QLAppHelper.INSTANCE.putAppMapValue(broId, counterData1);

                    if (Integer.parseInt(businessValue) == Integer.parseInt(val)) {
                        counterData1.setNum("0");
                        QLAppHelper.INSTANCE.removeAppMapValue(broId);
                    }
                }

                break;
            case 1:
                if (TextUtils.equals(counterData.getInfo(), "1")) {
                    int num = Integer.parseInt(businessValue) + 1;
                    counterData1.setNum(String.valueOf(num));
                    exeDriverOutDb.setCurrentValue(String.valueOf(num));
                    // The reset threshold is one past the target: with a target of 3 the count
                    // runs 1, 2, 3, and the fourth state-1 call reaches 4 and resets to 0, while
                    // A3NewCounter already reports the target as reached at 3.
                    int target = Integer.parseInt(val) + 1;
                    QLAppHelper.INSTANCE.putAppMapValue(broId, counterData1);

                    if (num >= target) {
                        counterData1.setNum("0");
                        exeDriverOutDb.setCurrentValue("0");
                    }
                } else if (TextUtils.equals(counterData.getInfo(), "2")) {
                    counterData1.setNum("0");
                    QLAppHelper.INSTANCE.removeAppMapValue(broId);
                }
                break;
        }

        return state;
    }

    @Override
    protected int handleA5RU(ExeDriverOutDb driverOutDb, int state) {
        return A5Manager.getInstance().handleA5RU(state, getA5Log(), driverOutDb.getA5ParamsBean());
    }

    /**
     * Removes this execution's A5 log and then drops the stored counter for its broId; a broId
     * that is zero or negative is skipped.
     */
    public void onStop(ExeDriverOutDb dbDb, ArrayList<ExeDriverOutDb> list) {
        removeA5Log(dbDb.getId());
        final long broId = dbDb.getDiver().getBroId();
        if (broId > 0) {
            Object appMapValue = QLAppHelper.INSTANCE.getAppMapValue(String.valueOf(broId));
            if (appMapValue != null) {
                QLAppHelper.INSTANCE.removeAppMapValue(String.valueOf(broId));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 创建A5的驱动对象
     *
     * @param categoryId 分类的id
     * @param id         驱动的id
     * @param name       驱动的名字
     * @param icon       驱动图标
     * @param money      参数1，具体根据每个驱动来制定
     * @param type       驱动的类型
     * @param nameTip    对驱动内容的类型显示(用来说明该驱动是什么类型，根据每个驱动填写的内容而定)
     * @param orderNum   驱动的列表排序
     * @return DriverOutDb
     */
    public static DriverOutDb getDriverOutDb(String categoryId
            , String id
            , String name, String icon
            , NewCounterData money
            , int type
            , String nameTip
            , int orderNum) {
        // Unlike getDriverInDb, this takes the icon from the caller and sets no monitor value or
        // priority.
        DriverOutDb driverInDb = new DriverOutDb();
        driverInDb.setId(id);
        driverInDb.setOriginalId("SJ23O00010");
        driverInDb.setCategoryId(categoryId);
        driverInDb.setOriginalCategoryId(categoryId);
        driverInDb.setName(name);
        driverInDb.setNameTip(nameTip);
        driverInDb.setIcon(icon);
        driverInDb.setIconFocus(icon);
        driverInDb.setIconSave(icon);
        driverInDb.setIsForce(0);
        driverInDb.setType(type);
        driverInDb.setParams(GsonUtil.toJson(money));
        driverInDb.setA5Params(GsonUtil.toJson(new A5ParamsBean()));
        driverInDb.setClazzPath(ActionNewcounter.class.getName());
        driverInDb.setFunName("changeState");
        driverInDb.setDelFlag(0);
        driverInDb.setRemark("remark");
        driverInDb.setOrderNum(orderNum);
        driverInDb.setOriginalOrderNum(orderNum);
        return driverInDb;
    }
}
