/*
 * Plays the phone's default ringtone in a loop as an output action, and stops it, based on the
 * state code returned by the base driver. changeState parses the record's JSON params into
 * SoundData, and its t flag decides what each result does: with t 0, result 1 starts playback and
 * result 0 stops it; with any other t, result 1 only stops it. playSound and resultPlaySound share
 * one MediaPlayer and the status flag, so a second start is ignored until a stop releases the
 * player. getDriverOutDb builds the default record that names this class and changeState.
 */
package com.evtalia.drivers.sound;

import android.Manifest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;

import com.blankj.utilcode.util.GsonUtils;
import com.evtalia.drivers.all.BaseOutDriver;
import com.evtalia.drivers.util.VarParamsData;
import com.evtalia.framework.helper.QLAppHelper;
import com.evtalia.interpreter.data.A5ParamsBean;
import com.evtalia.interpreter.db.DriverOutDb;
import com.evtalia.interpreter.db.ExeDriverOutDb;
import com.evtalia.interpreter.manager.A5Manager;
import com.evtalia.interpreter.utils.GsonUtil;

import java.io.IOException;
import java.util.ArrayList;

public class ActionSound extends BaseOutDriver {
    /**
     * Created lazily by playSound, then released and set to null by resultPlaySound; status is 1
     * only while the loop plays.
     */
    private MediaPlayer mMediaPlayer = null;
    private int status = 0;

    @Override
    public int changeState(ExeDriverOutDb db, int state) {
        //根据状态执行不同动作
        int result = super.changeState(db, state);
        SoundData soundParamBean = GsonUtils.fromJson(db.getParams(), SoundData.class);
        // The value from super.changeState picks the action, not the state passed in; any value
        // other than 1 or 0 leaves playback as it is.
        switch (result) {
            case 1:
                if (soundParamBean.getT() == 0) {
                    // "0" lies in the "0" to "4" range that playSound maps to the default
                    // ringtone.
                    playSound("0");
                } else {
                    resultPlaySound();
                }
                break;
            case 0:
                if (soundParamBean.getT() == 0) {
                    resultPlaySound();
                }
                break;
            default:
                break;
        }
        return result;
    }

    @Override
    protected int handleA5RU(ExeDriverOutDb db, int state) {
        SoundData actionSoundParamsBean = GsonUtils.fromJson(db.getParams(), SoundData.class);
        // With t 0 the record's own A5 params go to the manager; otherwise null is passed in their
        // place.
        if (actionSoundParamsBean.getT() == 0) {
            return A5Manager.getInstance().handleA5RU(state, getA5Log(), db.getA5ParamsBean());
        } else {
            return A5Manager.getInstance().handleA5RU(state, getA5Log(), null);
        }
    }

    public static DriverOutDb getDriverOutDb(String categoryId, String id, String name, String icon, int type, int orderNum) {
        // Defaults: info "3", both time fields with value "15" and unit "秒", and t set to the
        // driver type passed in.
        SoundData soundData = new SoundData(id, "3", new VarParamsData("", "15", "", "", 1), "", null, true, "秒", new VarParamsData("", "15", "", "", 1), "秒", type);
        DriverOutDb driverOutDb = new DriverOutDb();
        driverOutDb.setId(id);
        driverOutDb.setCategoryId(categoryId);
        driverOutDb.setOriginalCategoryId(categoryId);
        driverOutDb.setName(name);
        driverOutDb.setIcon(icon);
        driverOutDb.setIconFocus(icon);
        driverOutDb.setIconSave(icon);
        driverOutDb.setIsForce(0);
        driverOutDb.setType(type);
        driverOutDb.setPermission(GsonUtil.toJson(new String[]{Manifest.permission.MANAGE_EXTERNAL_STORAGE}));
        driverOutDb.setParams(GsonUtil.toJson(soundData));
        driverOutDb.setA5Params(GsonUtil.toJson(new A5ParamsBean()));
        // The record stores this class's full name and "changeState" as plain strings, so renaming
        // either leaves stored records out of step.
        driverOutDb.setClazzPath("com.evtalia.drivers.sound.ActionSound");
        driverOutDb.setFunName("changeState");
        driverOutDb.setDelFlag(0);
        driverOutDb.setRemark("remark");
        driverOutDb.setOrderNum(orderNum);
        driverOutDb.setOriginalOrderNum(orderNum);
        driverOutDb.setUnifiedA5RU(true);
        return driverOutDb;
    }

    /**
     * Stops any playing sound before the A5 log for this record id is removed.
     */
    public void onStop(ExeDriverOutDb db, ArrayList<ExeDriverOutDb> actions) {
        resultPlaySound();
        removeA5Log(db.getId());
    }

    //循环播放系统默认铃声，"0"到"4"均使用默认铃声
    public void playSound(String sound) {
        // Ignores a start while a loop plays; status goes back to 0 only in resultPlaySound.
        if (status == 1) return;
        //播放提示音
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
        }
        // reset puts a reused player back into the idle state, so setDataSource can be called on
        // it again.
        mMediaPlayer.reset();
        try {
            // Any string outside "0" to "4" skips setup and leaves status at 0.
            if (sound.equals("0") || sound.equals("1") || sound.equals("2") || sound.equals("3") || sound.equals("4")) {
                //播放系统默认铃声
                Uri notifyUri = null;
                notifyUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
                mMediaPlayer.setDataSource(QLAppHelper.INSTANCE.getApplication(), notifyUri);
                mMediaPlayer.setAudioStreamType(AudioManager.STREAM_RING);
                // prepare runs synchronously; if it throws IOException, status stays 0 and the
                // next call tries again.
                mMediaPlayer.prepare();
                mMediaPlayer.setLooping(true);
                mMediaPlayer.start();
                status = 1;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void resultPlaySound() {
        try {
            // Returns at once when no player exists, so repeated stops do nothing.
            if (mMediaPlayer == null) return;
            mMediaPlayer.stop();
            mMediaPlayer.release();
            // Setting the field to null makes playSound build a new player, because a released
            // MediaPlayer cannot be used again.
            mMediaPlayer = null;
            status = 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
