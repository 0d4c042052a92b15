/*
 * Configures the on/off switch editor: loadData sets a tip, hides the inflated layout and wires
 * Save. Saving a type 3 template runs createNewDriver, which turns it into a condition driver and
 * builds a matching result driver from a stored record, both tied by one broId. Any other model
 * gets a fixed name tip and is saved as it is.
 */
package com.evtalia.drivers.onOff;

import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.evtalia.common.databinding.A5LayoutBindOnOffBinding;
import com.evtalia.drivers.all.BaseLayoutBind;
import com.evtalia.interpreter.dao.DriverDao;
import com.evtalia.interpreter.data.A5ParamsBean;
import com.evtalia.interpreter.db.DriverInDb;
import com.evtalia.interpreter.db.DriverOutDb;
import com.evtalia.interpreter.utils.GsonUtil;

import kotlin.Pair;

public class OnOffA3LayoutBind extends BaseLayoutBind<A5LayoutBindOnOffBinding> {

    @Override
    public A5LayoutBindOnOffBinding bindLayout(LayoutInflater inflater) {
        return A5LayoutBindOnOffBinding.inflate(inflater);
    }

    @Override
    public void loadData(Callback callback) {
        String tipMsg = "1、由两部分组成：一部分放在结果侧，接受程序命令，一部分放在条件侧，判断是否触发结果。\n" +
                "2、当条件很多时，辅助开关可以像接力棒一样，将多个条件连接起来，形成更复杂的逻辑判断。";
        setA3TipText(tipMsg);

        mBinding.getRoot().setVisibility(View.GONE);
        // Cast once when loadData runs; the Save lambda below works on this reference, and a model
        // that is not a DriverInDb fails here.
        DriverInDb model = (DriverInDb) this.model;

        btnSave.setOnClickListener(v -> {
            // Type 3 is what the OnOffManager and OnOffAction factories give templates;
            // callback.saveAs receives createNewDriver's true or false.
            if (getType() == 3) {
                callback.saveAs(createNewDriver(model));
            } else {
                if (this.model instanceof DriverInDb) {
                    ((DriverInDb) this.model).setNameTip("到达");
                }
                callback.saveAs(getModel());
            }

        });
    }

    public boolean createNewDriver(DriverInDb model) {
        long broId;
        // A missing or zero broId starts a new pair keyed by the current time in milliseconds; an
        // existing one keeps the pair together.
        if (model.getBroId() == null || model.getBroId() == 0) {
            broId = System.currentTimeMillis();
        } else {
            broId = model.getBroId();
        }
        String paramsName = getParamsName();
        model.setType(5);
        model.setParamsName(paramsName);

        model.setA4Params(getA4Params());
        model.setBroId(broId);
        model.setNameTip("到达");
        setScope(model);

        Pair<DriverInDb, String> pair = DriverDao.createNewDriverInV1(model);
        if (pair.getFirst() == null) {
            ToastUtils.showShort(pair.getSecond());
            return false;
        }
        // The result side is copied from the stored driver with this id, then rewritten to type 5
        // with the same broId and params name.
        DriverOutDb model1 = DriverDao.getDriverOutDbById("SJB1O00010");
        model1.setType(5);
        model1.setDriveTip("");
        model1.setIcon("ic_on_off_on_svg");
        model1.setIconFocus(model1.getIcon());
        model1.setIconSave(model1.getIcon());
        model1.setParamsName(paramsName);

        model1.setBroId(broId);
        model1.setNameTip(GsonUtil.toBean(model1.getA5Params(), A5ParamsBean.class).getAutoStop() ? "开启" : "关闭");
        setScope(model1);

        Pair<DriverOutDb, String> pair1 = DriverDao.createNewDriverOutV1(model1);
        if (pair1.getFirst() == null) {
            // Removes the condition just saved so no half pair stays behind.
            pair.getFirst().delete();
            ToastUtils.showShort(pair1.getSecond());
            return false;
        }
        return true;
    }
}
