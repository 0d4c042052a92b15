/*
 * Listens for phone-ringing, SMS, boot and alarm-clock broadcasts and turns each one into a
 * RingerVibrateLog stored in DriverLog under a driver key. Each log captures the ringer mode at
 * that moment and, for alarms, the next alarm-clock trigger time. A driver calls register with its
 * key, which creates a receiver bound to that key, records it in a static map by the key's first
 * character and makes it the instance getInstance returns; destroy with that character unregisters
 * it. onReceive routes call, SMS and boot events to saveLog, which writes a fresh log, and alarm
 * changes to saveAlarmLog, which adjusts the trigger time of a log already stored. The
 * AudioManager and AlarmManager are fetched from the application on first use.
 */
package com.evtalia.drivers.vibration;

import android.app.AlarmManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.telephony.TelephonyManager;

import com.evtalia.drivers.all.DriverLog;
import com.evtalia.framework.helper.QLAppHelper;

import java.util.HashMap;
import java.util.Map;

public class RingerOrVibrateReceiver extends BroadcastReceiver {
   
    /**
     * Key of the DriverLog entry that onReceive writes; only the one-argument constructor sets it,
     * so it stays null on receivers made by getInstance before any register.
     */
    private String mapKey;
    private AudioManager mAudioManager;

    /**
     * Receiver created by the latest register call; getInstance hands it out, and destroy clears
     * it when it removes that same receiver.
     */
    private static RingerOrVibrateReceiver phoneOrSmsReceiver;
    /**
     * The registered receiver of each driver, keyed by its map key's first character ("1" ringer, "2" vibrate).
     */
    private static final Map<String, RingerOrVibrateReceiver> receivers = new HashMap<>();
    public static RingerOrVibrateReceiver getInstance() {
        // With nothing registered, this returns a new, unregistered receiver with no key on each
        // call; saveLog and getAlarmTriggerTime still work on it because the first takes the key
        // as an argument and the second fetches the AlarmManager itself.
        return phoneOrSmsReceiver == null ? new RingerOrVibrateReceiver() : phoneOrSmsReceiver;
    }

    private AlarmManager mAlarmManager;

    public RingerOrVibrateReceiver() {
        super();
    }

    public RingerOrVibrateReceiver(String mapKey) {
        super();
        this.mapKey = mapKey;
        
    }

    public static void register(String mapKey){
        phoneOrSmsReceiver = new RingerOrVibrateReceiver(mapKey);
        // Keying by the first character lets the drivers' onDestroy, which passes just "1" or "2",
        // find the receiver; a second register with the same prefix replaces the earlier map
        // entry.
        receivers.put(mapKey.substring(0, 1), phoneOrSmsReceiver);
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.PHONE_STATE");
        filter.addAction("android.provider.Telephony.SMS_RECEIVED");
        filter.addAction(Intent.ACTION_BOOT_COMPLETED);
        filter.addAction("android.app.action.NEXT_ALARM_CLOCK_CHANGED");
		filter.addAction(("android.intent.action.ACTION_TIMER_FIRED"));
		filter.addAction("android.intent.action.ALARM_CHANGED");
        // Highest priority so that, for ordered broadcasts, this receiver runs before
        // lower-priority ones.
        filter.setPriority(Integer.MAX_VALUE);
        QLAppHelper.INSTANCE.getApplication().registerReceiver(phoneOrSmsReceiver, filter);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("android.intent.action.PHONE_STATE".equals(intent.getAction())) {
            String extra = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
            // Only the ringing state is logged; off-hook and idle changes write nothing.
            if (TelephonyManager.EXTRA_STATE_RINGING.equals(extra)) {
                saveLog(RingerVibrateEnum.CALLED, mapKey);
            }
        }
        else if ("android.provider.Telephony.SMS_RECEIVED".equals(intent.getAction())) {
            saveLog(RingerVibrateEnum.SMS, mapKey);
        } else if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())){//首次开机广播
            // After boot a fresh ALARM log is written, so the next alarm-clock time is known
            // again.
            saveLog(RingerVibrateEnum.ALARM, mapKey);
        }else if("android.intent.action.ALARM_CHANGED".equals(intent.getAction())){
            saveAlarmLog(RingerVibrateEnum.ALARM);
        }else if("android.app.action.NEXT_ALARM_CLOCK_CHANGED".equals(intent.getAction())){
            saveAlarmLog(RingerVibrateEnum.ALARM);
        }
    }

    public void saveLog(RingerVibrateEnum sortType, String mapKey) {
        RingerVibrateLog ringerVibrateLog = new RingerVibrateLog();
        ringerVibrateLog.setMode(getRingerMode());
        ringerVibrateLog.setType(sortType);
        ringerVibrateLog.setTime(System.currentTimeMillis());
        if(sortType == RingerVibrateEnum.ALARM)
            ringerVibrateLog.setAlarmTriggerTime(getAlarmTriggerTime());
        // For non-alarm events alarmTriggerTime keeps its default of 0, so state is false; for an
        // alarm, state is true while the trigger time is still ahead, which includes the
        // Long.MAX_VALUE returned when no alarm is set.
        ringerVibrateLog.setState(System.currentTimeMillis() < ringerVibrateLog.getAlarmTriggerTime() ? true : false);
        DriverLog.getInstance().putRingerVibrateLog(mapKey, ringerVibrateLog);

    }

    private void saveAlarmLog(RingerVibrateEnum sortType){
        // Reads this receiver's own key; mode and type of an existing log are left as they were,
        // and only the trigger time can move.
        RingerVibrateLog ringerVibrateLog =DriverLog.getInstance().getRingerVibrateLog(mapKey);
        if(ringerVibrateLog == null){
            saveLog(sortType,mapKey);
            return;
        }
        long nextAlarmclockTime = getAlarmTriggerTime();
        long storedTime = ringerVibrateLog.getAlarmTriggerTime();
        // A later alarm (one put off or cancelled, or a stored one gone by) replaces the stored
        // time too, except while the stored alarm is ringing, so that the conditions still see it.
        long now = System.currentTimeMillis();
        // Example: stored trigger 10:00:00.000, now 09:59:59.800 (inside the ringing window), next
        // alarm reported as 10:05 after a snooze; the time is later and the stored alarm is
        // ringing, so nothing changes. At 10:00:01.200 the window has ended and 10:05 is written.
        // A next time already in the past is never stored.
        if ((nextAlarmclockTime < storedTime || !ringerVibrateLog.isAlarmRinging(now)) && nextAlarmclockTime >= now){
            ringerVibrateLog.setAlarmTriggerTime(nextAlarmclockTime);
            DriverLog.getInstance().putRingerVibrateLog(mapKey, ringerVibrateLog);
        }
    }

    /**
     * Maps the system ringer mode to the drivers' mode indexes: normal to MODE_INDEX_1, vibrate to
     * MODE_INDEX_2, and silent or any other value to -1.
     */
    private int getRingerMode() {
        if (mAudioManager == null) {
            mAudioManager = (AudioManager) QLAppHelper.INSTANCE.getApplication().getSystemService(Context.AUDIO_SERVICE);
        }
        int ringerMode = mAudioManager.getRingerMode();

        switch (ringerMode) {
            case AudioManager.RINGER_MODE_NORMAL:
                return RingerVibrateA3Params.MODE_INDEX_1;
            case AudioManager.RINGER_MODE_VIBRATE:
                return RingerVibrateA3Params.MODE_INDEX_2;
            case AudioManager.RINGER_MODE_SILENT:
            default:
                return -1;
        }
    }
    
    /**
     * True only when an alarm clock is set and its trigger time is already past; with no alarm it
     * returns false.
     */
    private boolean getAlarmState(){
        if(mAlarmManager == null){
            mAlarmManager = (AlarmManager)QLAppHelper.INSTANCE.getApplication().getSystemService(Context.ALARM_SERVICE);
        }
        AlarmManager.AlarmClockInfo alarmClockInfo = mAlarmManager.getNextAlarmClock();
		if(alarmClockInfo != null){
			long nextAlarmclockTime = alarmClockInfo.getTriggerTime();
		
        	if (System.currentTimeMillis() > nextAlarmclockTime) {
            	return true;
        	}else{
            	return  false;
        	}
		}
		return false;
    }

    public long getAlarmTriggerTime() {
        if(mAlarmManager == null){
            mAlarmManager = (AlarmManager) QLAppHelper.INSTANCE.getApplication().getSystemService(Context.ALARM_SERVICE);
        }
		AlarmManager.AlarmClockInfo alarmClockInfo = mAlarmManager.getNextAlarmClock();
		if(alarmClockInfo != null){
			return alarmClockInfo.getTriggerTime();
		}else{
            // Long.MAX_VALUE means no alarm is set, so every "now < trigger" test treats it as
            // lying in the future.
            return Long.MAX_VALUE;
        }
    }

    public static void destroy(String driverKey) {
        // driverKey must be the same first character that register used as the map key; a key not
        // in the map does nothing.
        RingerOrVibrateReceiver receiver = receivers.remove(driverKey);
        if (receiver != null) {
            QLAppHelper.INSTANCE.getApplication().unregisterReceiver(receiver);
            if (receiver == phoneOrSmsReceiver)
                phoneOrSmsReceiver = null;
        }
    }
}
