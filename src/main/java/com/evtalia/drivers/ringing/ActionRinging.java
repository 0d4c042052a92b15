/*
 * Output driver that turns a stored RingingData record into a change of the ring-stream volume.
 * handleA5RU first lets A5Manager evaluate the record's A5 parameters. It then parses the params
 * JSON and applies num1/maxNum through setRinging, but only when that evaluation returns 1.
 * getDriverOutDb builds the default record that the editor later fills in, and onStop drops the A5
 * log entry kept under the record's id.
 */
package com.evtalia.drivers.ringing;

import android.content.Context;
import android.media.AudioManager;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.GsonUtils;
import com.evtalia.drivers.all.BaseOutDriver;
import com.evtalia.framework.helper.QLAppHelper;
import com.evtalia.interpreter.data.A5ParamsBean;
import com.evtalia.interpreter.db.DriverOutDb;
import com.evtalia.interpreter.db.ExeDriverOutDb;
import com.evtalia.interpreter.manager.A5Manager;
import com.evtalia.interpreter.utils.GsonUtil;

import java.util.ArrayList;

public class ActionRinging extends BaseOutDriver {



    @Override
    protected int handleA5RU(ExeDriverOutDb exeDriverOutDb, int index) {

        int res = A5Manager.getInstance().handleA5RU( index, getA5Log(),exeDriverOutDb.getA5ParamsBean());


        RingingData ringingData = GsonUtils.fromJson(exeDriverOutDb.getParams(),RingingData.class);
        if(res ==1){
            // num1 is a float, so the division is done in floating point: a num1 of 7.5 with a
            // maxNum of 15 gives a ratio of 0.5.
            setRinging(ringingData.getNum1()/ringingData.getMaxNum());
        }



        return res;
    }



    public void  setRinging(float volumeRatio){
        AudioManager audioManager = (AudioManager) QLAppHelper.INSTANCE.getApplication().getSystemService(Context.AUDIO_SERVICE);



        int max3 = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

        // 按比例设置铃声音量
        int maxRingVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_RING);
        // The cast truncates toward zero: a ring maximum of 7 and a ratio of 0.5 give 3.5, which
        // is set as 3.
        int ringVolume = (int)(maxRingVolume * volumeRatio);
        // Flags of 0 mean no volume UI is shown and no sound is played for the change.
        audioManager.setStreamVolume(AudioManager.STREAM_RING, ringVolume, 0);
    }

    public void onStop(@NonNull ExeDriverOutDb driverOutDb, @NonNull ArrayList<ExeDriverOutDb> nextDriverOutDbList) {
        // Drops the A5 log entry keyed by the record id; the list of next drivers is not touched.
        removeA5Log(driverOutDb.getId());
    }


    public static DriverOutDb getDriverOutDb(String actionCategoryId, String broId, String name, String icon, int type, int orderNum) {

        AudioManager audioManager = (AudioManager) QLAppHelper.INSTANCE.getApplication().getSystemService(Context.AUDIO_SERVICE);

        int volume = audioManager.getStreamVolume(AudioManager.STREAM_RING);
        // num starts at the current ring volume, while num1 is 0 and res is empty, which is the
        // pair the editor treats as a fresh record and replaces with its defaults.
        RingingData ringingData = new RingingData(broId,volume,0,0,"");



        DriverOutDb driverOutDb = new DriverOutDb();
        driverOutDb.setId(broId);
        driverOutDb.setCategoryId(actionCategoryId);
        driverOutDb.setOriginalCategoryId(actionCategoryId);
        driverOutDb.setName(name);
        driverOutDb.setIcon(icon);
        driverOutDb.setIconFocus(icon);
        driverOutDb.setIconSave(icon);
        driverOutDb.setIsForce(0);
        driverOutDb.setType(type);
        driverOutDb.setParams(GsonUtil.toJson(ringingData));
        driverOutDb.setA5Params(GsonUtil.toJson(new A5ParamsBean()));
        // The class path is a literal that matches this class's package and name; it does not
        // follow a rename of the class.
        driverOutDb.setClazzPath("com.evtalia.drivers.ringing.ActionRinging");
        driverOutDb.setFunName("changeState");
        driverOutDb.setDelFlag(0);
        driverOutDb.setRemark("remark");
        driverOutDb.setOrderNum(orderNum);
        driverOutDb.setOriginalOrderNum(orderNum);
        return driverOutDb;
    }
}
