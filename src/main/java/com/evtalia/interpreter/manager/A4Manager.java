/*
 * Decides from a driver's in-memory state log and the A4 parameters whether an input condition
 * holds, returning an int built by OR-ing several checks. handleA4ST is the entry point. It
 * combines quick checks on the newest log entry with the frequency and hold-time tests in checkOn,
 * checkOff, checkUp, checkDown and checkChange, all of which read the newest entry. It then prunes
 * the shared log list by the widest configured time window. The list is changed on every enabled
 * call, so what a later call sees depends on earlier ones.
 */
package com.evtalia.interpreter.manager;

import com.evtalia.interpreter.config.InterpreterConfig;
import com.evtalia.interpreter.data.A4ParamBean;
import com.evtalia.interpreter.data.InDriverLog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class A4Manager {
    private static A4Manager instance;

    public static A4Manager getInstance() {
        if (instance == null) {
            synchronized (A4Manager.class) {
                if (instance == null) {
                    instance = new A4Manager();
                }
            }
        }
        return instance;
    }

    private A4Manager() {
    }


    /**
     * A null or empty log yields 0 before any check, and the rest relies on this because every
     * helper reads the last element. When A4 is disabled the newest state is returned as is and
     * the log is not pruned.
     */
    public int handleA4ST(InDriverLog memory, A4ParamBean currentData) {
        if (memory.getLogs() == null || memory.getLogs().size() == 0) {
            return 0;
        }
        if (!currentData.usingA4()) {
            //未启用A4 直接返回最后的状态
            return memory.getLogs().get(memory.getLogs().size() - 1).getState();
        }
        int result = 0;
        // Gathers each window in ms so that pruning keeps enough history for the widest one.
        List<Long> cleanTimes = new ArrayList<>();
        //A4
        //开启
        if ((currentData.getCheckOn() || currentData.getEnableDefaultValue()) && !currentData.getCheckUp()
                && currentData.getOnHoldTime() <= 0 && (currentData.getOnFrequency().getTime() <= 0 || currentData.getOnFrequency().getNumber() <= 0)) {
            // With no up-check, no hold time and no usable on-frequency, the on condition reduces
            // to the newest entry's state, OR-ed in unchanged.
            result |= lastLogState(memory);
        }
        cleanTimes.add(currentData.getOnHoldTimeMs());
        cleanTimes.add(currentData.getOnFrequency().getTimeMs());
        result |= checkOn(memory, currentData);
        //关闭
        if (currentData.getCheckOff() && !currentData.getCheckDown() && currentData.getOffHoldTime() <= 0 && (currentData.getOffFrequency().getTime() <= 0 || currentData.getOffFrequency().getNumber() <= 0)) {
            // The same shortcut for off contributes 1 exactly when the newest entry's state is 0.
            boolean lastState = lastLogState(memory) == 0;
            result |= lastState ? 1 : 0;
        }
        cleanTimes.add(currentData.getOffHoldTimeMs());
        cleanTimes.add(currentData.getOffFrequency().getTimeMs());
        result |= checkOff(memory, currentData);
        //上升
        if (currentData.getCheckUp()) {
            // -1 marks a newest entry created before START_TIME, which contributes nothing;
            // otherwise its state is OR-ed in.
            int lastLogTimeFactor = lastLogTimeFactor(memory);
            result |= lastLogTimeFactor == -1 ? 0 : lastLogTimeFactor;
        }
        cleanTimes.add(currentData.getUpFrequency().getTimeMs());
        result |= checkUp(memory, currentData);
        //下降
        if (currentData.getCheckDown()) {
            int lastLogTimeFactor = lastLogTimeFactor(memory);
            // Falling is the inverse: state 0 gives 1, state 1 gives 0, and -1 (created before
            // START_TIME) gives 0.
            result |= lastLogTimeFactor == -1 ? 0 : lastLogTimeFactor != 0 ? 0 : 1;
        }
        cleanTimes.add(currentData.getDownFrequency().getTimeMs());
        result |= checkDown(memory, currentData);
        //变化
        if (currentData.getCheckChange()) {
            // With change checking on, any newest entry created at or after START_TIME counts as
            // 1, and the change-frequency window is neither tested nor added to the pruning
            // windows.
            result |= lastLogTimeFactor(memory) != -1 ? 1 : 0;
        } else {
            cleanTimes.add(currentData.getChangeFrequency().getTimeMs());
            result |= checkChange(memory, currentData);
        }
        //清理过期数据 范围取本次传入参数中最大的时间
        long times = 0;
        // Takes the largest window. For example, an on-hold of 5000 ms and an off-frequency of
        // 60000 ms give 60000.
        for (Long aLong : cleanTimes) {
            if (aLong > times) {
                times = aLong;
            }
        }
        // Pruning runs after all checks so they still see entries about to be dropped. It can
        // leave the list empty, which makes the next call return 0.
        cleanLog(memory, times);
        return result;
    }

    /**
     * A window of 0 falls back to the fixed cutoff LAST_TIME. Otherwise entries updated before now
     * minus the window are removed: a 60000 ms window at now = 1,000,000 removes entries updated
     * before 940,000.
     */
    private void cleanLog(InDriverLog memory, long rangeTimeMs) {
        //如果有几项同时生效 这里只处理最大的
        long min = rangeTimeMs != 0
                ? Calendar.getInstance().getTimeInMillis() - rangeTimeMs
                : InterpreterConfig.LAST_TIME;
        memory.getLogs().removeIf(item -> item.getUpdateTime() < min);
    }


    private int lastLogState(InDriverLog memory) {
        InDriverLog.Log lastLog = memory.getLogs().get(memory.getLogs().size() - 1);
        return lastLog.getState();
    }


    /**
     * Returns -1 instead of a state when the newest entry was created before START_TIME, so
     * callers can tell an entry that is too old from state 0.
     */
    private int lastLogTimeFactor(InDriverLog memory) {
        InDriverLog.Log lastLog = memory.getLogs().get(memory.getLogs().size() - 1);
        //创建时间早于START_TIME的记录不计
        if (lastLog.getCreateTime() < InterpreterConfig.START_TIME) {
            return -1;
        }
        return lastLog.getState();
    }


    /**
     * A frequency hit returns 1 at once. Otherwise the hold test gives 1 when the newest entry is
     * on, was updated no earlier than LAST_TIME, and was created at least the hold time ago. With
     * a hold of 5000 ms, an entry created 6000 ms ago gives 1 and one created 4000 ms ago gives 0.
     */
    private int checkOn(InDriverLog memory, A4ParamBean a4) {
        int result = 0;
        if (a4.getOnFrequency().getTime() > 0) {
            result |= checkFrequency(memory.getLogs(), a4.getOnFrequency(), 1);
        }
        if (result == 1) {
            return 1;
        }
        //维持开启
        if (a4.getOnHoldTimeMs() > 0) {
            InDriverLog.Log lastLog = memory.getLogs().get(memory.getLogs().size() - 1);
            if (inSafe(lastLog)) {
                if (lastLog.getState() == 1) {
                    long current = Calendar.getInstance().getTimeInMillis();
                    result |= current - lastLog.getCreateTime() < a4.getOnHoldTimeMs() ? 0 : 1;
                }
            }
        }
        return result;
    }

    /**
     * Mirrors checkOn for state 0, with the same rule that the elapsed time must reach at least
     * the hold time.
     */
    private int checkOff(InDriverLog memory, A4ParamBean a4) {
        int result = 0;
        if (a4.getOffFrequency().getTime() > 0) {
            result |= checkFrequency(memory.getLogs(), a4.getOffFrequency(), 0);
        }
        if (result == 1) {
            return 1;
        }
        //维持关闭
        if (a4.getOffHoldTimeMs() > 0) {
            InDriverLog.Log lastLog = memory.getLogs().get(memory.getLogs().size() - 1);
            if (inSafe(lastLog)) {
                if (lastLog.getState() == 0) {
                    long current = Calendar.getInstance().getTimeInMillis();
                    result |= current - lastLog.getCreateTime() >= a4.getOffHoldTimeMs() ? 1 : 0;
                }
            }
        }
        return result;
    }

    /**
     * Rising and falling are pure frequency checks for target states 1 and 0, with no hold-time
     * part.
     */
    private int checkUp(InDriverLog memory, A4ParamBean a4) {
        if (a4.getUpFrequency().getTime() > 0) {
            return checkFrequency(memory.getLogs(), a4.getUpFrequency(), 1);
        }
        return 0;
    }

    private int checkDown(InDriverLog memory, A4ParamBean a4) {
        long time = a4.getDownFrequency().getTime();
        if (time > 0) {
            return checkFrequency(memory.getLogs(), a4.getDownFrequency(), 0);
        }
        return 0;
    }

    /**
     * Passing -1 makes checkFrequency count every entry in the window whatever its state.
     */
    private int checkChange(InDriverLog memory, A4ParamBean a4) {
        long time = a4.getChangeFrequency().getTime();
        if (time > 0) {
            return checkFrequency(memory.getLogs(), a4.getChangeFrequency(), -1);
        }
        return 0;
    }

    /**
     * 检测
     *
     * @param logs           日志
     * @param frequency      频率参数
     * @param targetStatus   目标状态 小于0时不检测状态
     * @return 0不通过 1通过
     */
    private int checkFrequency(List<InDriverLog.Log> logs, A4ParamBean.Frequency frequency, int targetStatus) {
        // A zero or negative window or count can never pass.
        if (frequency.getTimeMs() <= 0 || frequency.getNumber() <= 0) {
            return 0;
        }
        //从后面开始检测
        long maxUpdateTime = logs.get(logs.size() - 1).getUpdateTime();
        //如果是有状态的 只有符合条件的时候才去检测
        if (targetStatus >= 0) {
            // With a target state, the newest entry must already be in that state or the check
            // fails at once.
            if (logs.get(logs.size() - 1).getState() != targetStatus) {
                return  0;
            }
        }
        //累计次数
        int count = 0;
        // Walks from newest to oldest. The window is measured back from the newest entry's
        // updateTime, and entries outside it are skipped without stopping the loop.
        for (int i = logs.size() - 1; i >= 0; i--) {
            InDriverLog.Log log = logs.get(i);
            if (maxUpdateTime - log.getUpdateTime() < frequency.getTimeMs()) {
                if (targetStatus >= 0) {
                    if (log.getState() == targetStatus) {
                        // Going backwards, an entry with the same state as the next newer one
                        // resets the count to 0. For states 1,0,1,1 (old to new) with target 1:
                        // the newest gives 1, the next 1 resets to 0, the 0 is skipped, and the
                        // oldest 1 gives 1, so the count ends at 1.
                        if (i != logs.size() - 1 && log.getState() == logs.get(i + 1).getState()) {
                            //与后一条状态相同时重新计数
                            count = 0;
                        } else {
                            //在范围区间内的
                            count++;
                        }
                    }
                } else {
                    //不检测状态的 只要在范围内就累计
                    count++;
                }
            }
        }
        return count >= frequency.getNumber() ? 1 : 0;
    }



    /**
     * Entries last updated before LAST_TIME are left out of the hold-time checks.
     */
    private boolean inSafe(InDriverLog.Log log) {
        return log.getUpdateTime() >= InterpreterConfig.LAST_TIME;
    }
}
