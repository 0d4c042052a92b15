/*
 * Driver that reports whether any configured keyword has been heard. getState starts the shared
 * SpeechRecognize, parses its JSON params, resolves each keyword to text and registers the list
 * under inDb's id. It then looks up each keyword in DriverLog's ASR map and returns 1 when at
 * least one entry is newer than DriverLog's last time, else 0. onDestroy clears that map and stops
 * recognition, and getDriverInDb builds the default record for this driver.
 */
package com.evtalia.drivers.asr.asrText;

import android.Manifest;
import android.text.TextUtils;

import com.evtalia.drivers.all.BaseDevicesLog;
import com.evtalia.drivers.all.BaseInDriver;
import com.evtalia.drivers.all.DriverLog;
import com.evtalia.drivers.all.GetVarParams;
import com.evtalia.drivers.tel.StringVarBean;
import com.evtalia.interpreter.data.A4ParamBean;
import com.evtalia.interpreter.db.DriverInDb;
import com.evtalia.interpreter.db.ExeDriverInDb;
import com.evtalia.interpreter.manager.A4Manager;
import com.evtalia.interpreter.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;

public class AsrTextManager extends BaseInDriver {
    @Override
    protected int handleA4ST(ExeDriverInDb exeDriverInDb) {
        return A4Manager.getInstance().handleA4ST(getA4Log(),exeDriverInDb.getA4ParamsBean());
    }

    @Override
    protected int getState(ExeDriverInDb inDb) {
        // start does nothing until the recognizer has finished loading, or while a session is
        // already running.
        SpeechRecognize.getInstance().start();
        AsrTextParams params = GsonUtil.toBean(inDb.getParams(), AsrTextParams.class);
        if (params==null){
            return 0;
        }
        // A null or empty result means nothing can be matched, so the state is 0 and nothing is
        // registered.
        List<String> keywords = putKeywordSpeech(params);
        if (keywords==null||keywords.isEmpty()){
            return 0;
        }else {
            // Keyed by id, so each call replaces the list stored earlier for the same id.
            SpeechRecognize.getInstance().putKeyword(inDb.getId(),keywords);

        }
        // Example: keywords 你好 and 救命 give the current value 未听到【你好 或 救命】.
        StringBuilder stringBuilder=new StringBuilder();
        stringBuilder.append("未听到【");
        for (int i = 0; i < keywords.size(); i++) {
            stringBuilder.append(i==0?"":" 或 ").append(keywords.get(i));
        }
        stringBuilder.append("】");
        setCurrentValue(stringBuilder+"");
        if (DriverLog.getInstance().getAsrMapLog()!=null&&!DriverLog.getInstance().getAsrMapLog().isEmpty()){
            StringBuilder stringBuilder1=new StringBuilder();
            int num=0;
            for (String keyword : keywords) {
                if (DriverLog.getInstance().getAsrMapLog().containsKey(keyword)) {
                    BaseDevicesLog baseDevicesLog = DriverLog.getInstance().getAsrMapLog().get(keyword);
                    // Only hits recorded after DriverLog's last time count, so older hits of the
                    // same keyword are ignored.
                    if (baseDevicesLog!=null&&baseDevicesLog.getTime()>DriverLog.getInstance().getLastTime()){
                        num++;
                        stringBuilder1.append(keyword).append("，");
                    }
                }
            }
            if (num>0){
                // Drops the trailing separator; for example, when only 救命 was heard the value
                // becomes 【救命】.
                stringBuilder1.deleteCharAt(stringBuilder1.length()-1);
                setCurrentValue("【"+stringBuilder1+"】");
            }
            if (num>0){
                return 1;
            }else {
                return 0;
            }
        }else {
            return 0;
        }

    }

    @Override
    public void onStop(ExeDriverInDb exeDriverInDb, ArrayList<ExeDriverInDb> busyInDbList) {
        super.onStop(exeDriverInDb, busyInDbList);
    }

    @Override
    public void onDestroy() {
        // The keyword lists registered in SpeechRecognize are left in place.
        DriverLog.getInstance().setAsrMapLog(null);
        SpeechRecognize.getInstance().stop();
    }

    /**
     * A variable's string value wins over the plain name, and empty results are dropped, so the
     * list can come back empty. Returns null only when the params hold no keywords at all.
     */
    private List<String> putKeywordSpeech(AsrTextParams params){
        if (params.getKeywords()==null||params.getKeywords().isEmpty()){
            return null;

        }else {
            List<String> keywords = new ArrayList<>();

            for (StringVarBean bean : params.getKeywords()) {
                String name;
                if (bean.getVarParamsBean() != null) {
                    name=GetVarParams.getStrVar(bean.getVarParamsBean().getId());
                } else {
                    name=bean.getName();
                }
                if (!TextUtils.isEmpty(name)) {
                    keywords.add(name);
                }
            }
            return keywords;
        }

    }



    /**
     * Default record: one keyword 救命, the monitor value 听到：救命 to match it, the audio recording
     * permission, and this class's name as clazzPath with checkState as funName.
     */
    public static DriverInDb getDriverInDb(String categoryId, String id, String name, int orderNum){
        DriverInDb driverInDb = new DriverInDb();
        driverInDb.setId(id);
        driverInDb.setCategoryId(categoryId);
        driverInDb.setOriginalCategoryId(categoryId);
        driverInDb.setName(name);
        driverInDb.setIcon("ic_asr_keyword_normal_svg");
        driverInDb.setIconFocus(driverInDb.getIcon());
        driverInDb.setIconSave(driverInDb.getIcon());
        driverInDb.setIconM1("ic_asr_keyword_m1");
        driverInDb.setParamsIconBg("#FF5B55D8");
        driverInDb.setIsForce(0);
        driverInDb.setType(0);
        AsrTextParams params = new AsrTextParams();
        StringVarBean stringVarBean=new StringVarBean();
        stringVarBean.setName("救命");
        params.setKeywords(new ArrayList<StringVarBean>(){{add(stringVarBean);}});
        driverInDb.setParams(GsonUtil.toJson(params));
        A4ParamBean a4ParamBean=new A4ParamBean();
        a4ParamBean.setModelType(1);
        driverInDb.setA4Params(GsonUtil.toJson(a4ParamBean));
        driverInDb.setPermission(GsonUtil.toJson(new String[]{Manifest.permission.RECORD_AUDIO}));
        driverInDb.setClazzPath(AsrTextManager.class.getName());
        driverInDb.setFunName("checkState");
        driverInDb.setDelFlag(0);
        driverInDb.setRemark("remark");
        driverInDb.setPriority(1);
        driverInDb.setMonitorValue("听到：救命");
        driverInDb.setOrderNum(orderNum);
        driverInDb.setOriginalOrderNum(orderNum);
        return driverInDb;
    }
}
