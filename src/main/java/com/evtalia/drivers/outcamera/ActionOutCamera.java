/*
 * Floating camera result: changeState sends a fixed OutCamera message through LiveBundle when the
 * base class returns 1, and onStop only drops the A5 log. The static factory builds the type 4
 * template with its params and permissions.
 */
package com.evtalia.drivers.outcamera;

import android.Manifest;

import com.blankj.utilcode.util.GsonUtils;
import com.evtalia.drivers.all.BaseOutDriver;
import com.evtalia.drivers.photograph.LiveBundle;
import com.evtalia.interpreter.data.A5ParamsBean;
import com.evtalia.interpreter.db.DriverOutDb;
import com.evtalia.interpreter.db.ExeDriverOutDb;
import com.evtalia.interpreter.manager.A5Manager;
import com.evtalia.interpreter.utils.GsonUtil;

import java.util.ArrayList;

/**
 * 悬浮摄像头结果实现类
 */
public class ActionOutCamera extends BaseOutDriver {

    @Override
    public int changeState(ExeDriverOutDb model, int exeState) {
        int type = super.changeState(model, exeState);
        OutCameraData mData = GsonUtils.fromJson(model.getParams(), OutCameraData.class);

        // Only type 1 triggers the message; other types pass through with nothing sent.
        if (type == 1) {
            LiveBundle.getInstance().sendSimpleMsg("OutCamera", "101");
        }
        return type;
    }

    @Override
    protected int handleA5RU(ExeDriverOutDb outDb, int type) {
        return A5Manager.getInstance().handleA5RU(type, getA5Log(), outDb.getA5ParamsBean());
    }

    public void onStop(ExeDriverOutDb outDb, ArrayList<ExeDriverOutDb> outDbList) {
        removeA5Log(outDb.getId());
    }

    public static DriverOutDb getDriverOutDb(String categoryId, String id, String name, String icon, int i) {
        OutCameraData data = new OutCameraData(id);
        DriverOutDb model = new DriverOutDb();
        model.setId(id);
        model.setCategoryId(categoryId);
        model.setOriginalCategoryId(categoryId);
        model.setName(name);
        model.setIcon(icon);
        // Permissions are stored as a JSON array of three Android permission names: overlay,
        // camera and full storage access.
        model.setPermission(GsonUtil.toJson(new String[]{Manifest.permission.SYSTEM_ALERT_WINDOW, Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE}));
        model.setIconFocus(icon);
        model.setIconSave(icon);
        model.setIsForce(0);

        model.setType(4);
        // Params carry an OutCameraData built from the same id as the driver.
        model.setParams(GsonUtil.toJson(data));
        model.setA5Params(GsonUtil.toJson(new A5ParamsBean()));

        // Written as a literal, so renaming or moving this class needs this string changed too.
        model.setClazzPath("com.evtalia.drivers.outcamera.ActionOutCamera");
        model.setFunName("changeState");
        model.setDelFlag(0);
        model.setRemark("remark");
        model.setOrderNum(i);
        model.setOriginalOrderNum(i);
        return model;
    }
}
