/*
 * Counts missed calls in the device call log through the application's ContentResolver and writes
 * those counts into the shared DriverLog record. Every queryMissedCount overload ends in the
 * four-argument form, which builds one query on the call-log provider. The "today" overloads
 * supply a window that starts at the millisecond value Utils gives for the current date and spans
 * the next 86,400,000 ms. saveMissedCallLog uses that daily count to update the MissedLog kept in
 * DriverLog under CALL_STATE_MISSED. queryMissedCallLog walks today's missed calls and calls
 * saveMissedCallLog once for each row.
 */
package com.evtalia.drivers.tel.missed;

import android.Manifest;
import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.CallLog;
import android.text.TextUtils;

import com.evtalia.common.utils.PermissionUtil;
import com.evtalia.drivers.all.DriverLog;
import com.evtalia.drivers.time.Utils;
import com.evtalia.framework.helper.QLAppHelper;

/**
 * <pre>
 *     desc   : 未接来电工具类
 * </pre>
 */
public class MissedCallTools {
    /**
     * Same key value as MissedCallReceiver, so both classes read and write the same DriverLog
     * entry.
     */
    public static final int CALL_STATE_MISSED = 106;
    private ContentResolver contentResolver;

    private MissedCallTools() {
        contentResolver = QLAppHelper.INSTANCE.getApplication().getContentResolver();
    }

    /**
     * The holder class is initialized only on the first getInstance call, and JVM class
     * initialization makes that creation happen once even across threads.
     */
    private static class SingletonInstance {
        private static final MissedCallTools instance = new MissedCallTools();
    }

    public static MissedCallTools getInstance() {
        return MissedCallTools.SingletonInstance.instance;
    }

    /**
     * 查询今天未接来电数
     */
    public int queryMissedCount() {
        long startTime = Utils.getDateMillisToString(Utils.getCurrYMD());
        // 24 × 60 × 60 × 1000 = 86,400,000 ms, one day after startTime.
        long endTime = startTime + 24 * 60 * 60 * 1000;
        return queryMissedCount(null, startTime, endTime);
    }

    /**
     * 查询今天某人未接来电数
     *
     * @param contact 联系人或电话
     */
    public int queryMissedCount(String contact) {
        long startTime = Utils.getDateMillisToString(Utils.getCurrYMD());
        long endTime = startTime + 24 * 60 * 60 * 1000;
        return queryMissedCount(contact, startTime, endTime);
    }

    /**
     * 某个时间段内未接来电总数
     * @param startTime 开始时间
     * @param endTime 结束时间
     */
    public int queryMissedCount(long startTime, long endTime) {
        return queryMissedCount(null, startTime, endTime);
    }

    /**
     * 某个时间段内某人未接来电数
     * @param contact 联系人或电话
     * @param startTime 开始时间
     * @param endTime 结束时间
     */
    public int queryMissedCount(String contact, long startTime, long endTime) {
        // Without READ_CALL_LOG the method returns 0, so a result of 0 can mean no missed calls or
        // no permission.
        boolean granted = PermissionUtil.INSTANCE.isGranted(QLAppHelper.INSTANCE.getApplication(),
                Manifest.permission.READ_CALL_LOG);
        if (!granted) {
            return 0;
        }
        //查询未接来电
        String[] projection = {CallLog.Calls.CACHED_NAME, CallLog.Calls.NUMBER, CallLog.Calls.TYPE, CallLog.Calls.DATE};
        String selection;
        String[] selectionArgs;
        // A null or empty contact drops the number filter and counts all missed calls; a non-empty
        // one must equal the NUMBER column exactly.
        if (!TextUtils.isEmpty(contact)) {
            // Both date bounds are inclusive, so a call dated exactly at endTime is counted.
            selection = CallLog.Calls.TYPE + " = ? AND " + CallLog.Calls.NUMBER + " = ? AND "
                    + CallLog.Calls.DATE + " >= ? AND " + CallLog.Calls.DATE + " <= ?";
            selectionArgs = new String[]{
                    String.valueOf(CallLog.Calls.MISSED_TYPE),
                    contact,
                    String.valueOf(startTime),
                    String.valueOf(endTime)
            };
        } else {
            selection = CallLog.Calls.TYPE + " = ? AND " + CallLog.Calls.DATE + " >= ? AND " + CallLog.Calls.DATE + " <= ?";
            selectionArgs = new String[]{
                    String.valueOf(CallLog.Calls.MISSED_TYPE),
                    String.valueOf(startTime),
                    String.valueOf(endTime)
            };
        }
        // Try-with-resources closes the cursor. Exceptions from the query are not caught here and
        // reach the caller.
        try (Cursor cursor = contentResolver.query(CallLog.Calls.CONTENT_URI, projection, selection, selectionArgs, null)) {
            if (cursor != null) {
                // The row count is the missed-call count, so no rows are read.
                return cursor.getCount();
            }
        }
        return 0;
    }

    /**
     * 保存某号码今天的未接来电数
     *
     * @param number 从哪个电话打来
     */
    public void saveMissedCallLog(String number) {
        MissedLog missedLog;
        // Reuses the shared record so entries for other numbers are kept; a new record is made
        // only when the key is absent.
        if (DriverLog.getInstance().getSmsOrCallLogMap().containsKey(CALL_STATE_MISSED)) {
            missedLog = (MissedLog) DriverLog.getInstance().getSmsOrCallLogMap().get(CALL_STATE_MISSED);
        } else {
            missedLog = new MissedLog();
            missedLog.setState(CALL_STATE_MISSED);
        }
        // Covers the case where the key exists but maps to null.
        if (missedLog != null) {
            missedLog.setTime(System.currentTimeMillis());
            // Sets the number's entry to today's total from the call log, replacing any earlier
            // value instead of adding to it.
            missedLog.putMissedToMap(number, queryMissedCount(number));
            DriverLog.getInstance().putCallLog(missedLog.getState(), missedLog);
        }
    }

    /**
     * 获取今天全部通话记录
     */
    private void getAllCallLog() {
        String[] callLogQueryParams = new String[]{
                CallLog.Calls.CACHED_NAME,
                CallLog.Calls.NUMBER,
                CallLog.Calls.DURATION,
                CallLog.Calls.DATE,
                CallLog.Calls.TYPE};
        long startTime = Utils.getDateMillisToString(Utils.getCurrYMD());
        long endTime = startTime + 24 * 60 * 60 * 1000;
        String[] selectionArgs = new String[]{String.valueOf(startTime), String.valueOf(endTime)};
        // Date range only, with both bounds inclusive, so calls of every type are returned.
        String[] selectionClause = new String[]{CallLog.Calls.DATE + " >= ? AND " + CallLog.Calls.DATE + " <= ?"};
        try (Cursor cursor = contentResolver.query(CallLog.Calls.CONTENT_URI, callLogQueryParams, selectionClause[0], selectionArgs, null)) {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    //通话人
                    int nameIndex = cursor.getColumnIndex(CallLog.Calls.CACHED_NAME);
                    int numberIndex = cursor.getColumnIndex(CallLog.Calls.NUMBER);
                    int durationIndex = cursor.getColumnIndex(CallLog.Calls.DURATION);
                    int typeIndex = cursor.getColumnIndex(CallLog.Calls.TYPE);
                    int dateIndex = cursor.getColumnIndex(CallLog.Calls.DATE);
                    String name = cursor.getString(nameIndex);
                    String number = cursor.getString(numberIndex);
                    long duration = cursor.getLong(durationIndex);
                    int type = cursor.getInt(typeIndex);
                    long date = cursor.getLong(dateIndex);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 查询未接来电
     */
    private void queryMissedCallLog() {
        String[] projection = {CallLog.Calls.CACHED_NAME,
                CallLog.Calls.NUMBER, CallLog.Calls.TYPE, CallLog.Calls.DATE};
        //查询未接
        long startTime = Utils.getDateMillisToString(Utils.getCurrYMD());
        long endTime = startTime + 24 * 60 * 60 * 1000;
        String selection = CallLog.Calls.TYPE + " = ? and " + CallLog.Calls.DATE + " >= ? AND " + CallLog.Calls.DATE + " <= ?";
        String[] selectionArgs = new String[]{String.valueOf(CallLog.Calls.MISSED_TYPE), String.valueOf(startTime), String.valueOf(endTime)};
        String sortOrder = CallLog.Calls.DATE + " DESC";
        // Rows come newest first. A number with three missed calls today is saved three times,
        // each time with the same daily count.
        try (Cursor cursor = contentResolver.query(CallLog.Calls.CONTENT_URI, projection, selection, selectionArgs, sortOrder)) {
            while (cursor != null && cursor.moveToNext()) {
                int numberIndex = cursor.getColumnIndex(CallLog.Calls.NUMBER);
                int dateIndex = cursor.getColumnIndex(CallLog.Calls.DATE);
                String number = cursor.getString(numberIndex);
                long date = cursor.getLong(dateIndex);
                saveMissedCallLog(number);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
