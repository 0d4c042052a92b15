/*
 * Keeps one TelephonyManager and at most one PhoneStateListener in a lazily created singleton.
 * registerListenerMain moves registration to the main thread. Each signal-strength callback turns
 * the SignalStrength into dBm through getMobileDbm, and saveLog stores the magnitude with the
 * current time in DriverLog, where SignalState reads it. getMobileDbm picks a reading by API
 * level, and on older releases falls back step by step with the sentinels −1011 and −1. destroy
 * unregisters the listener and clears the reading.
 */
package com.evtalia.drivers.signal;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.CellInfo;
import android.telephony.CellInfoCdma;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoWcdma;
import android.telephony.CellSignalStrength;
import android.telephony.CellSignalStrengthCdma;
import android.telephony.CellSignalStrengthGsm;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthNr;
import android.telephony.CellSignalStrengthTdscdma;
import android.telephony.CellSignalStrengthWcdma;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import androidx.core.app.ActivityCompat;

import com.evtalia.drivers.all.DriverLog;
import com.evtalia.framework.helper.QLAppHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.Method;
import java.util.List;

/***
 * 手机信号量管理工具类
 */
public class SignalManager {

    /**
     * JVM class initialization creates the instance once, the first time getInstance touches this
     * holder.
     */
    private static class SingletonInstance {
        private static final SignalManager instance = new SignalManager();
    }

    public static SignalManager getInstance() {
        return SingletonInstance.instance;
    }

    private TelephonyManager mTelephonyManager;
    private PhoneStateListener listener;

    private SignalManager() {
        mTelephonyManager = (TelephonyManager) QLAppHelper.INSTANCE.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
    }

    /**
     * 注册信号量监听器
     */
    public void registerListenerMain() {
        // The io-to-main hop means registerListener always runs on the main thread, where the
        // anonymous PhoneStateListener is created.
        Observable.just("signal")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> registerListener());
    }

    private void registerListener() {
        // destroy sets the manager to null, so it is fetched again here before a re-registration.
        if (mTelephonyManager == null) {
            mTelephonyManager = (TelephonyManager) QLAppHelper.INSTANCE.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        }
        if (mTelephonyManager != null) {
            // SignalState registers from its constructor, so a previous listener is removed first
            // to keep only one callback feeding DriverLog.
            if (listener != null) {
                mTelephonyManager.listen(listener, PhoneStateListener.LISTEN_NONE);
            }
            mTelephonyManager.listen(listener = new PhoneStateListener() {
                /* 得到信号强度 */
                @Override
                public void onSignalStrengthsChanged(SignalStrength signalStrength) {
                    super.onSignalStrengthsChanged(signalStrength);
                    saveLog(getMobileDbm(signalStrength));
                }
            }, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
        }
    }

    private void saveLog(int mDbm) {
        SignalLog mSignalLog = new SignalLog();
        // Stored as a magnitude to match the positive bands, e.g. −75 dBm becomes 75. The sentinel
        // −1011 becomes 1011, which lies outside every band.
        mSignalLog.setDbm(Math.abs(mDbm));
        mSignalLog.setTime(System.currentTimeMillis());
        DriverLog.getInstance().setSignalLog(mSignalLog);
    }

    /**
     * Calls a no-argument method of that name on SignalStrength by reflection; a null result or
     * any exception yields −1011, which getMobileDbm checks for.
     */
    private int getSignalStrengthByName(SignalStrength ss, String methodName) {
        try {
            Class<?> classz = Class.forName(SignalStrength.class.getName());
            Method method = classz.getDeclaredMethod(methodName);
            Object object = method.invoke(ss);
            return object == null ? -1011 : (int) object;
        } catch (Exception e) {
            return -1011;
        }
    }

    /**
     * 判断设备是否是华为
     */
    public static boolean isHuaWei() {
        if ("huawei".equalsIgnoreCase(android.os.Build.MANUFACTURER)) {
            return true;
        }
        return false;
    }

    /***
     * 移动网络信号量
     ***/
    public int getMobileDbm(SignalStrength signal) {
        int dbm = -1;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The last cell strength of a handled type wins; an empty list leaves −1, saved as 1.
            for (CellSignalStrength cellSignalStrength : signal.getCellSignalStrengths()) {
                if (cellSignalStrength instanceof CellSignalStrengthGsm) {
                    dbm = ((CellSignalStrengthGsm) cellSignalStrength).getDbm();
                } else if (cellSignalStrength instanceof CellSignalStrengthCdma) {
                    dbm = ((CellSignalStrengthCdma) cellSignalStrength).getDbm();
                } else if (cellSignalStrength instanceof CellSignalStrengthWcdma) {
                    dbm = ((CellSignalStrengthWcdma) cellSignalStrength).getDbm();
                } else if (cellSignalStrength instanceof CellSignalStrengthLte) {
                    dbm = ((CellSignalStrengthLte) cellSignalStrength).getDbm();
                } else if (cellSignalStrength instanceof CellSignalStrengthNr) {
                    dbm = ((CellSignalStrengthNr) cellSignalStrength).getDbm();
                } else if (cellSignalStrength instanceof CellSignalStrengthTdscdma) {
                    dbm = ((CellSignalStrengthTdscdma) cellSignalStrength).getDbm();
                }
            }
        } else {
            // 先通过反射读取，失败后依次回退到基站信息和 GSM 信号值
            dbm = getSignalStrengthByName(signal, "getDbm");
            // The cell-info route returns −1 when the location permission is missing or no cell
            // matches; the GSM step then converts ASU, e.g. asu 20 gives 20 * 2 − 113 = −73 dBm.
            if (dbm == -1011) {
                dbm = getMobileDbm();
                if (dbm == -1) {
                    int asu = signal.getGsmSignalStrength();
                    dbm = asu * 2 - 113;
                }
            }
        }
        return dbm;
    }

    /***
     * 移动网络信号量（通过基站信息获取）
     ***/
    public int getMobileDbm() {
        int result = -1;
        // getAllCellInfo is only called once ACCESS_FINE_LOCATION is granted, and the method
        // returns −1 otherwise.
        if (ActivityCompat.checkSelfPermission(QLAppHelper.INSTANCE.getApplication(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return result;
        }
        TelephonyManager tm = (TelephonyManager) QLAppHelper.INSTANCE.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        List<CellInfo> cellInfoList = tm.getAllCellInfo();
        if (null != cellInfoList) {
            // The last GSM, CDMA, WCDMA or LTE entry in the list decides the result; other cell
            // types leave it unchanged.
            for (CellInfo cellInfo : cellInfoList) {
                if (cellInfo instanceof CellInfoGsm) {
                    result = ((CellInfoGsm) cellInfo).getCellSignalStrength().getDbm();
                } else if (cellInfo instanceof CellInfoCdma) {
                    result = ((CellInfoCdma) cellInfo).getCellSignalStrength().getDbm();
                } else if (cellInfo instanceof CellInfoWcdma) {
                    result = ((CellInfoWcdma) cellInfo).getCellSignalStrength().getDbm();
                } else if (cellInfo instanceof CellInfoLte) {
                    result = ((CellInfoLte) cellInfo).getCellSignalStrength().getDbm();
                }
            }
        }
        return result;
    }

    /**
     * Stops listening and drops the reading, so getState returns 0 until a new value arrives.
     */
    public void destroy() {
        if (mTelephonyManager != null) {
            mTelephonyManager.listen(listener, PhoneStateListener.LISTEN_NONE);
            mTelephonyManager = null;
            DriverLog.getInstance().setSignalLog(null);
        }
    }
}
