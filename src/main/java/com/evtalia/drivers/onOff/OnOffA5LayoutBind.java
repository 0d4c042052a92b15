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

/**
 * Result-side panel of the auxiliary switch: the action-side twin of {@link OnOffA3LayoutBind}.
 */
public class OnOffA5LayoutBind extends BaseLayoutBind<A5LayoutBindOnOffBinding> {

    @Override
    public A5LayoutBindOnOffBinding bindLayout(LayoutInflater inflater) {
        return A5LayoutBindOnOffBinding.inflate(inflater);
    }

    @Override
    public void loadData(Callback callback) {
        setA3TipText("1、由两部分组成：一部分放在结果侧，接受程序命令，一部分放在条件侧，判断是否触发结果。\n" +
                "2、当条件很多时，辅助开关可以像接力棒一样，将多个条件连接起来，形成更复杂的逻辑判断。");
        mBinding.getRoot().setVisibility(View.GONE);
        DriverOutDb model = (DriverOutDb) this.model;
        btnSave.setOnClickListener(v -> {
            // The template (type 3) creates a new linked pair; a created pair saves as is.
            if (getType() == 3) {
                callback.saveAs(createNewDriver(model));
            } else {
                callback.saveAs(getModel());
            }
        });
    }

    /**
     * Creates a linked condition and result that share one broId. Returns false and shows the
     * DAO's message if either insert fails.
     */
    public boolean createNewDriver(DriverOutDb model) {
        long broId = model.getBroId() == null || model.getBroId() == 0 ? System.currentTimeMillis() : model.getBroId();
        String paramsName = getParamsName();
        DriverInDb in = DriverDao.getDriverInDbById("SJB1I00010");
        in.setType(5);
        in.setDriveTip("");
        in.setParamsName(paramsName);
        in.setBroId(broId);
        in.setNameTip("到达");
        setScope(in);
        Pair<DriverInDb, String> pair = DriverDao.createNewDriverInV1(in);
        if (pair.getFirst() == null) {
            ToastUtils.showShort(pair.getSecond());
            return false;
        }
        model.setType(5);
        model.setDriveTip("");
        model.setIcon("ic_on_off_on_svg");
        model.setIconFocus(model.getIcon());
        model.setIconSave(model.getIcon());
        model.setParamsName(paramsName);
        model.setBroId(broId);
        model.setNameTip(GsonUtil.toBean(model.getA5Params(), A5ParamsBean.class).getAutoStop() ? "开启" : "关闭");
        setScope(model);
        Pair<DriverOutDb, String> pair1 = DriverDao.createNewDriverOutV1(model);
        if (pair1.getFirst() == null) {
            pair.getFirst().delete();
            ToastUtils.showShort(pair1.getSecond());
            return false;
        }
        return true;
    }
}
