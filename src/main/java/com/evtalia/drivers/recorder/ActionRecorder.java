/*
 * Records audio for one executable output item. changeState and onStop decide when recording
 * starts or stops, startRecording and resultRecording manage a single MediaRecorder, and
 * getDriverOutDb builds this driver's default stored record. The recorder instance and status are
 * shared by the start and stop paths, so a start while status is 1 is ignored, and so is a stop
 * while status is 0. Starting posts a recording event, and a stop that succeeds posts a recorded
 * event.
 */
package com.evtalia.drivers.recorder;

import android.Manifest;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.blankj.utilcode.util.GsonUtils;
import com.evtalia.common.provider.UserServiceProvider;
import com.evtalia.common.utils.L;
import com.evtalia.common.utils.eventbus.Event;
import com.evtalia.common.utils.eventbus.EventBusUtil;
import com.evtalia.common.utils.eventbus.EventCode;
import com.evtalia.drivers.all.BaseOutDriver;
import com.evtalia.drivers.util.VarParamsData;
import com.evtalia.framework.helper.QLAppHelper;
import com.evtalia.interpreter.data.A5ParamsBean;
import com.evtalia.interpreter.db.DriverOutDb;
import com.evtalia.interpreter.db.ExeDriverOutDb;
import com.evtalia.interpreter.manager.A5Manager;
import com.evtalia.interpreter.utils.GsonUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class ActionRecorder extends BaseOutDriver {

    /**
     * Reused by the next start while non-null, and set to null after every release so that a new
     * instance gets built.
     */
    private MediaRecorder recorder = null;
    private int status = 0;   //0未录音 1录音中

    /**
     * Maps the state returned by the base class onto the recorder, with t from the params choosing
     * the mode. If t is 0, result 1 starts and result 0 stops. For any other t, result 1 stops and
     * result 0 does nothing. Other results leave the recorder alone, and params is parsed only for
     * the log line.
     */
    @Override
    public int changeState(ExeDriverOutDb item, int state) {
        int result = super.changeState(item, state);
        A5ParamsBean params = GsonUtil.fromJson(item.getA5Params(), A5ParamsBean.class);
        RecorderData data = GsonUtils.fromJson(item.getParams(), RecorderData.class);
        L.e("jsonjsonOperate","---:"+result+"---"+params);
        switch (result){
            case 0:
                if (data.getT() == 0) {
                    resultRecording();
                }
                break;
            case 1:
                if (data.getT() == 0) {
                    startRecording();
                } else {
                    resultRecording();
                }
                break;
        }
        return result;
    }

    /**
     * Passes the action, this driver's A5 log and the item's A5 parameters bean to the A5Manager
     * singleton and returns its result.
     */
    @Override
    protected int handleA5RU(ExeDriverOutDb item,int action){
        RecorderData data = GsonUtils.fromJson(item.getParams(), RecorderData.class);
        if (data.getT() == 0) {
            return A5Manager.getInstance().handleA5RU(action,getA5Log(),item.getA5ParamsBean());
        } else {
            return A5Manager.getInstance().handleA5RU(action,getA5Log(),item.getA5ParamsBean());
        }
    }

    /**
     * Builds a new entry's default record. Its params hold info "3", both times at value "15"
     * (variable type 1 and 2), unit "分" for each, and t equal to the given type. The class path
     * and funName point at this class and changeState.
     */
    static public DriverOutDb getDriverOutDb(
            String parentId, String id, String title, String icon,int type, int orderNum
    ) {
        RecorderData recorderData = new RecorderData(id, title, "3", new VarParamsData("", "15", "", "", 1), 0, true,"分",new VarParamsData("", "15", "", "", 2), "分",type);
        DriverOutDb db = new DriverOutDb();
        db.setId(id);
        db.setCategoryId(parentId);
        db.setOriginalCategoryId(parentId);
        db.setName(title);
        db.setIcon(icon);
        db.setIconFocus(icon);
        db.setIconSave(icon);
        db.setIconM1("ic_recording_1_m1");
        db.setIsForce(0);
        db.setPermission(GsonUtil.toJson(new String[]{   Manifest.permission.RECORD_AUDIO,         Manifest.permission.CAMERA,         Manifest.permission.MANAGE_EXTERNAL_STORAGE}));
        db.setType(type);
        db.setParams(GsonUtil.toJson(recorderData));
        db.setA5Params(GsonUtil.toJson(new A5ParamsBean()));
        db.setClazzPath("com.evtalia.drivers.recorder.ActionRecorder");
        db.setFunName("changeState");
        db.setDelFlag(0);
        db.setRemark("remark");
        db.setUnifiedA5RU(true);
        db.setOrderNum(orderNum);
        db.setOriginalOrderNum(orderNum);
        return db;
    }

    public void onStop(ExeDriverOutDb item, ArrayList<ExeDriverOutDb> broDriverList) {
        resultRecording();
        removeA5Log(item.getId());
    }

    /**
     * Ignored while status is 1. The recording event is sent before any setup, so it goes out even
     * if setup fails. Output goes to externalCache/mlc/<user MD5>/<current millis>.3gp.
     */
    public void startRecording() {
        if (status != 1) {
            EventBusUtil.INSTANCE.sendEvent(new Event<>(EventCode.EVENT_CODE_RECORDING));
            try {
                String md5 = UserServiceProvider.INSTANCE.getUserIdMD5();
                String path = QLAppHelper.INSTANCE.getApplication().getExternalCacheDir().getAbsolutePath() + File.separator + "mlc/" + md5;
                File dir = new File(path);//文件夹
                path = path + File.separator + System.currentTimeMillis() + ".3gp";
                File file = new File(path);//文件
                try {
                    if (!dir.exists()) {
                        /**
                         * 创建文件夹
                         * 创建目录。如果上级目录有,创建所有目录。
                         *  @return 目录创建成功返回true，否则返回false
                         *  */
                        dir.mkdirs();
                    }
                    /**
                     * 创建文件
                     * @return 当且仅当不存在具有此抽象路径名指定的名称的文件并且成功创建文件时返回 true ；
                     *  否则返回 false
                     * */
                    file.createNewFile();
                } catch (IOException e) {
                    // A failed mkdirs or createNewFile is only printed, and the exists check below
                    // decides whether to go on.
                    e.printStackTrace();
                }
                //判断是否有了文件 有了
                if (file.exists()) {
                    // The setter calls below must stay in this order (source, format, encoder,
                    // output file, then prepare), or MediaRecorder throws IllegalStateException.
                    if (recorder == null) {
                        //实例化
                        recorder = new MediaRecorder();
                    }
                    //设置麦克输入
                    recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                    //设置输出格式
                    recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
                    //设置音频编码
                    recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                    //设置文件输出路径
                    recorder.setOutputFile(path);
                    //执行准备函数
                    try {
                        recorder.prepare();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // Probes the microphone with a throwaway AudioRecord (44100 Hz mono,
                    // 44100-byte buffer), and starts the recorder only if the probe reports the
                    // stopped state.
                    AudioRecord audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, 44100, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_DEFAULT, 44100);
                    boolean recordIdle = audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_STOPPED;
                    audioRecord.release();
                    if (recordIdle) {
                        recorder.start();
                    }
                    // Set even when start was skipped, so a later resultRecording still calls stop
                    // and, if stop throws, releases the recorder.
                    status = 1;
                } else {
                    status = 0;
                    L.e("Info", "文件创建失败");//错误
                }
            } catch (Exception e) {
                // Any runtime failure lands here, such as a recorder call refused for lack of
                // permission or a null external cache directory, and the recorder is dropped.
                status = 0;
                if (recorder != null) {
                    recorder.release();
                    recorder = null;
                }
                L.e("Info", "权限呢？给个权限吧");//错误
            }
        }
    }

    /**
     * Does nothing when status is 0, and also when status is set but no recorder exists, in which
     * case status stays as it was.
     */
    public void resultRecording() {
        // If stop() throws, the recorder is still released and status returns to 0, but event
        // 1133 is not sent.
        if (status != 0) {
            if (recorder != null) {
                try {
                    recorder.stop();
                    recorder.release();
                    recorder = null;
                    status = 0;
                    EventBusUtil.INSTANCE.sendEvent(new Event<>(EventCode.EVENT_CODE_RECORDED));
                } catch (Exception e) {
                    e.printStackTrace();
                    recorder.release();
                    recorder = null;
                    status = 0;
                }
            }
        }
    }

}
