/*
 * Input driver that reports the phone's mute state. getState decodes the stored SoundA3Params,
 * reads the ringer mode, records a readable current value, and returns 1 when the ringer matches
 * the option selected by the merge position. getDriverInDb builds the default database record,
 * which names this class and checkState as the function to run.
 */
package com.evtalia.drivers.insound;

import android.content.Context;
import android.media.AudioManager;

import com.evtalia.drivers.all.BaseInDriver;
import com.evtalia.framework.helper.QLAppHelper;
import com.evtalia.interpreter.data.A4ParamBean;
import com.evtalia.interpreter.db.DriverInDb;
import com.evtalia.interpreter.db.ExeDriverInDb;
import com.evtalia.interpreter.manager.A4Manager;
import com.evtalia.interpreter.utils.GsonUtil;

/**
 * 静音
 */
public class SoundState extends BaseInDriver {

    private int num = 0;
    private int stateFlag = 0;

    @Override
    protected int getState(ExeDriverInDb in) {
        // The params are checked only for presence; if they do not decode, the result is always 0.
        SoundA3Params a3Params = GsonUtil.toBean(in.getParams(), SoundA3Params.class);
        if(a3Params == null) {
            return 0;
        }
        AudioManager audio = (AudioManager) QLAppHelper.INSTANCE.getApplication().getSystemService(Context.AUDIO_SERVICE);
        int ringerModel = audio.getRingerMode();
        // Both silent and vibrate count as muted here, because only normal mode maps to the "off"
        // text.
        setCurrentValue(ringerModel == AudioManager.RINGER_MODE_NORMAL ? "关闭" : "开启");
        //  音量模式改变
        if(ringerModel == AudioManager.RINGER_MODE_SILENT) {//静音
            // With the ringer silent, merge position 0 returns 1 and position 1 returns 0; vibrate
            // below behaves the same way.
            return in.getMergePos() == 0 ? 1 : 0;
        }else if(ringerModel == AudioManager.RINGER_MODE_VIBRATE) {//震动
            return in.getMergePos() == 0 ? 1 : 0;
        }else if(ringerModel == AudioManager.RINGER_MODE_NORMAL) {//声音
            // Normal mode inverts the result: position 0 gives 0, and any other position gives 1.
            return in.getMergePos() == 0 ? 0 : 1;
        }

        // Any other ringer mode value reports 0.
        return 0;
    }

    @Override
    protected int handleA4ST(ExeDriverInDb in) {
        return A4Manager.getInstance().handleA4ST(getA4Log(), in.getA4ParamsBean());
    }

    /**
     * The focus and save icons reuse the main icon. Params start as SoundA3Params("0") and empty
     * A4 params, both stored as JSON. The original category and order fields are set equal to the
     * given ones, and the monitor value starts at the "on" text.
     */
    public static DriverInDb getDriverInDb(String categoryId, String typeId, String name, int orderNum) {
        DriverInDb driverInDb = new DriverInDb();
        driverInDb.setId(typeId);
        driverInDb.setCategoryId(categoryId);
        driverInDb.setOriginalCategoryId(categoryId);
        driverInDb.setName(name);
        driverInDb.setIcon("ic_jy_svg");
        driverInDb.setIconFocus(driverInDb.getIcon());
        driverInDb.setIconSave(driverInDb.getIcon());
        driverInDb.setIconM1("ic_jy_m1");
        driverInDb.setParamsIconBg("#FF37C45B");
        driverInDb.setIsForce(0);
        driverInDb.setType(0);

        SoundA3Params a3Params = new SoundA3Params("0");
        driverInDb.setParams(GsonUtil.toJson(a3Params));
        A4ParamBean a4ParamBean = new A4ParamBean();
        driverInDb.setA4Params(GsonUtil.toJson(a4ParamBean));

        driverInDb.setClazzPath(SoundState.class.getName());
        driverInDb.setFunName("checkState");
        driverInDb.setDelFlag(0);
        driverInDb.setRemark("remark");
        driverInDb.setPriority(3);
        driverInDb.setOrderNum(orderNum);
        driverInDb.setOriginalOrderNum(orderNum);
        driverInDb.setMonitorValue("开启");
        return driverInDb;
    }

}
