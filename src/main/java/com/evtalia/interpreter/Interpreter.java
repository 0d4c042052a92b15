/*
 * Runs user-built rules on a background thread, walking each enabled app's blocks every cycle and
 * evaluating each block's flat driver list, where operator tokens group and combine the integer
 * results of reflectively invoked input and output driver methods. setAppList swaps the rule set
 * after stopping drivers missing from the new set, destroying them once no remaining driver shares
 * their class and method. doWhile starts the loop and stopWhile ends it after the current pass.
 */
package com.evtalia.interpreter;

import android.util.Log;

import com.evtalia.interpreter.config.Const;
import com.evtalia.interpreter.config.InterpreterConfig;
import com.evtalia.interpreter.config.OperatorEnum;
import com.evtalia.interpreter.dao.LcAppDao;
import com.evtalia.drivers.loop.LoopBean;
import com.evtalia.interpreter.data.LoopParams;
import com.evtalia.interpreter.db.DriverOutDb;
import com.evtalia.interpreter.db.ExeDriverInDb;
import com.evtalia.interpreter.db.ExeDriverOutDb;
import com.evtalia.interpreter.db.LcAppDb;
import com.evtalia.interpreter.db.LcBlockDb;
import com.evtalia.interpreter.db.LcDriverDb;
import com.evtalia.interpreter.utils.ClazzUtils;
import com.evtalia.interpreter.utils.GsonUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Singleton that runs the rules every RUN_INTERVAL_MS, evaluating each block's driver list as a bracketed
 * AND/OR expression.
 */
public class Interpreter {
    /**
     * Volatile so the double-checked lock in getInstance never hands out a partly built instance.
     */
    private static volatile Interpreter instance;
    public static final int RUN_INTERVAL_MS = 500;      // 项目执行间隔
    /**
     * Cycle counter kept in 0..99; PRIORITY_3 apps run only on even values, so every other cycle,
     * and wrapping from 99 to 0 keeps that alternation.
     */
    private int levelTimeCount = 0;

    public static Interpreter getInstance() {
        if (instance == null) {
            synchronized (Interpreter.class) {
                if (instance == null) {
                    instance = new Interpreter();
                }
            }
        }
        return instance;
    }


    private Interpreter() {
    }

    /**
     * Set by stopWhile from any thread and read by the loop thread once per cycle.
     */
    private volatile boolean stop;

    /**
     * True while a loop thread runs, so doWhile never starts a second one; only the loop thread
     * clears it, when it sees stop.
     */
    private volatile boolean doWhile;

    private List<LcAppDb> appList = new ArrayList<>();

    public List<LcAppDb> getAppList() {
        return appList;
    }

    /**
     * 规则列表赋值，关闭掉规则中已关闭的驱动 或 已删除的驱动
     */
    public void setAppList(List<LcAppDb> appList) {
        // Must run before the assignment because it compares the current list with the new one; on
        // the first call the old list is empty, so nothing is stopped.
        closeDrivers(this.appList, appList);
        this.appList = appList;
    }

    /**
     * 关闭掉规则中已关闭的驱动 或 已删除的驱动
     */
    private void closeDrivers(List<LcAppDb> oldList, List<LcAppDb> newList) {
        List<ExeDriverInDb> oldDriverInList = getDriverInList(oldList);
        List<ExeDriverOutDb> oldDriverOutList = getDriverOutList(oldList);
        List<ExeDriverInDb> newDriverInList = getDriverInList(newList);
        List<ExeDriverOutDb> newDriverOutList = getDriverOutList(newList);

        for (ExeDriverInDb oldDriver : oldDriverInList) {
            boolean have = false;
            for (ExeDriverInDb newDriver : newDriverInList) {
                if (Objects.equals(oldDriver.getId(), newDriver.getId())) {     // 新表格有此驱动
                    have = true;
                    break;
                }
            }
            // A removed driver is stopped together with the new drivers sharing its class path and
            // function name, and destroyed only when there are none. Example: removed A and kept B
            // use the same class and method, so allDrivers is [B], callStop gets it and A is not
            // destroyed.
            if (!have && oldDriver.getDiver() != null) {      // 在新表格已被删除
                List<ExeDriverInDb> allDrivers = getOneDriverInDb(oldDriver, newDriverInList);
                ClazzUtils.callStop(oldDriver, allDrivers);
                if (allDrivers.size() == 0) {      // 且无其它驱动使用
                    ClazzUtils.callDestroy(oldDriver);
                }
            }
        }

        for (ExeDriverOutDb oldDriver : oldDriverOutList) {
            boolean have = false;
            for (ExeDriverOutDb newDriver : newDriverOutList) {
                if (Objects.equals(oldDriver.getId(), newDriver.getId())) {
                    have = true;
                    break;
                }
            }
            if (!have && oldDriver.getDiver() != null) {      // 在新表格已被删除
                List<ExeDriverOutDb> allDrivers = getOneDriverOutDb(oldDriver, newDriverOutList);
                ClazzUtils.callStop(oldDriver, allDrivers);
                if (allDrivers.size() == 0) {      // 且无其它驱动使用
                    ClazzUtils.callDestroy(oldDriver);
                }
            }
        }
    }

    /**
     * Starts the loop on its own thread, which runs until stopWhile takes effect; the caller goes on.
     * A second call while running only clears stop and returns. Clearing stop first keeps an
     * earlier stopWhile from ending a new run.
     */
    public void doWhile() {
        stop = false;
        if (doWhile) {
            return;
        }
        doWhile = true;
        new Thread(this::loop, "Interpreter").start();
    }

    private void loop() {
        List<LcAppDb> localAppList = null;
        while (doWhile) {
            try {
                // Sleeps before every pass, so the period is RUN_INTERVAL_MS plus the pass time;
                // an interrupt is printed and the pass still runs.
                TimeUnit.MILLISECONDS.sleep(RUN_INTERVAL_MS);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // stop is checked only between full cycles, so every rule finishes the current pass.
            if (stop) {
                doWhile = false;
            } else if (appList != null && !appList.isEmpty()) {
                // START_TIME marks this pass and is copied to LAST_TIME when the pass ends.
                InterpreterConfig.START_TIME = Calendar.getInstance().getTimeInMillis();
                // localAppList starts null, so the first pass always adopts appList; later it
                // changes only after setAppList puts in a list that is not equal.
                if (!appList.equals(localAppList)) {
                    // appList发生变化，锁定本次执行周期
                    localAppList = appList;
                }
                for (final LcAppDb lcAppDb : localAppList) {
                    if (lcAppDb.getPriority() == Const.PRIORITY_3 && levelTimeCount % 2 == 1) {        // 隔1次执行
                        continue;
                    }
                    if (lcAppDb.getBlocks() == null) {
                        continue;
                    }
                    // The stored row is read on each pass only to filter deleted or disabled apps;
                    // the blocks executed still come from the in-memory list.
                    LcAppDb storedApp = LcAppDao.getLcAppById(lcAppDb.getId());
                    if (storedApp == null || storedApp.getDelTag() != 0) {         // 过滤已删除
                        continue;
                    }
                    if (storedApp.getEnable() == 0) {                        // 过滤已关闭
                        continue;
                    }
                    for (LcBlockDb blockDb : lcAppDb.getBlocks()) {
                        // Each block is evaluated from its first token, and execute discards its
                        // final value.
                        execute(blockDb.getDrivers());
                    }
                }
                levelTimeCount++;
                if (levelTimeCount >= 100) {
                    levelTimeCount = 0;
                }
                InterpreterConfig.LAST_TIME = InterpreterConfig.START_TIME;
                Log.e("11111111115=", "程序执行时间=" + (Calendar.getInstance().getTimeInMillis() - InterpreterConfig.START_TIME));
            }
        }
    }

    public void stopWhile() {
        stop = true;
    }

    /**
     * Cursor into the current block's list, shared by every nested getResult call so the caller
     * resumes where a bracket ended.
     */
    int position;
    private void execute(List<LcDriverDb> list) {
        position = 0;                 // 可视化块从开头执行
        getResult(list);
    }

    /**
     * Evaluates tokens from position until an END token or the list end and returns the combined
     * value. Type 0 tokens are operators, negative types input drivers and positive types output
     * drivers. The operator starts empty, so the first operand is taken as is. Example with
     * results A=1, B=0, C=1: A AND ( B OR C ) sets key 1, the bracket returns 0 OR 1 = 1, then 1
     * AND 1 = 1.
     */
    private int getResult(List<LcDriverDb> list) {
        int key = 0;
        String identifier = "";
        // 从当前位置继续执行，嵌套的括号共用同一位置
        for (; position < list.size(); position++) {
            LcDriverDb driver = list.get(position);
            if (driver.getType() == 0) {
                // An operator with no stored row is skipped, as a driver without a definition is.
                if (driver.getOperator() == null) {
                    continue;
                }
                if (OperatorEnum.START.getOperator().equals(driver.getOperator().getOpTag())) {
                    // Skips the START token; the nested call breaks on END leaving position there,
                    // and this loop's increment then steps past it.
                    position++;
                    key = counter(key, getResult(list), identifier);
                } else if (OperatorEnum.END.getOperator().equals(driver.getOperator().getOpTag())) {
                    // At top level an END with no START ends the block's evaluation early.
                    break;
                } else {
                    // The tag stays in force for every later operand until another operator tag
                    // replaces it.
                    identifier = driver.getOperator().getOpTag();
                }
            } else {
                String packageName;
                String funName;
                if (driver.getType() < 0) {
                    if (driver.getExeInDriver().getDiver() == null) {
                        continue;
                    }
                    packageName = driver.getExeInDriver().getDiver().getClazzPath();
                    funName = driver.getExeInDriver().getDiver().getFunName();
                } else {
                    if (driver.getExeOutDriver().getDiver() == null) {
                        continue;
                    }
                    packageName = driver.getExeOutDriver().getDiver().getClazzPath();
                    funName = driver.getExeOutDriver().getDiver().getFunName();
                }
                try {
                    Object driverInstance = ClazzUtils.getObject(packageName);
                    int isForce = driver.getType() < 0 ? driver.getExeInDriver().getDiver().getIsForce() : driver.getExeOutDriver().getDiver().getIsForce();
                    Integer result;
                    // Input drivers with isForce 0 get only their row; other input drivers and all
                    // output drivers also get the current key. Methods are found by exact
                    // parameter types, so a different signature throws and is caught below.
                    if (driver.getType() < 0) {
                        if (driver.getExeInDriver().getDiver().getIsForce() == 0) {
                            result = (Integer) driverInstance.getClass().getMethod(funName, ExeDriverInDb.class).invoke(driverInstance, driver.getExeInDriver());
                        } else {
                            result = (Integer) driverInstance.getClass().getMethod(funName, ExeDriverInDb.class, int.class).invoke(driverInstance, driver.getExeInDriver(), key);
                        }
                    } else {
                        result = (Integer) driverInstance.getClass().getMethod(funName, ExeDriverOutDb.class, int.class).invoke(driverInstance, driver.getExeOutDriver(), key);
                    }
                    // A null return from the driver method is read as 0 before combining.
                    result = result == null ? 0 : result;
                    // With isForce 1 the driver's result replaces the running value whatever
                    // operator is pending.
                    if (isForce == 1) {
                        key = result;
                    } else {
                        key = counter(key, result, identifier);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure, such as a missing method, a non-Integer result or an error
                    // inside the driver, resets this level's value to 0, and evaluation goes on
                    // with the next token.
                    key = 0;
                }
            }
        }
        return key;
    }

    /**
     * 对 key 和 result 按 identifier 进行计算
     */
    private int counter(int key, int result, String identifier) {
        // Operands are combined bitwise, so 0/1 results act as logical OR and AND: key 1 with
        // result 0 gives 1 for OR and 0 for AND. An empty or any other tag makes the result
        // replace key.
        if (OperatorEnum.OR.getOperator().equals(identifier)) {
            key = key | result;
        } else if (OperatorEnum.AND.getOperator().equals(identifier)) {
            key = key & result;
        } else {
            key = result;
        }
        return key;
    }

    /**
     * Collects input driver rows (type < 0) and, for each loop-category output driver, parses its
     * params and recurses into the apps listed with loop bean type 1, whose ids are read through
     * toString and parseInt.
     */
    private List<ExeDriverInDb> getDriverInList(List<LcAppDb> appList) {
        List<ExeDriverInDb> list = new ArrayList<>();
        for (LcAppDb lcAppDb : appList) {
            if (lcAppDb.getBlocks() == null) {
                continue;
            }
            for (LcBlockDb blockDb : lcAppDb.getBlocks()) {
                for (LcDriverDb lcDriverDb : blockDb.getDrivers()) {
                    if (lcDriverDb.getType() < 0) {
                        list.add(lcDriverDb.getExeInDriver());
                    }
                    if (lcDriverDb.getType() > 0) {
                        DriverOutDb db = lcDriverDb.getExeOutDriver().getDiver();
                        // An output driver without a definition has no params to expand.
                        if (db == null) {
                            continue;
                        }
                        if (Objects.equals(db.getCategoryId(), InterpreterConfig.LOOP_CATEGORY_ID)) {      // 参数中包含要执行的规则
                            LoopParams loopParams = GsonUtil.toBean(db.getParams(), LoopParams.class);
                            if (loopParams != null) {
                                List<LcAppDb> localAppList = new ArrayList<>();
                                for (LoopBean loopBean : loopParams.getLoopExeList()) {
                                    if (loopBean.getType() == 1) {
                                        localAppList.add(LcAppDao.getLcAppDetailsById(Integer.parseInt(loopBean.getId().toString())));
                                    }
                                }
                                if (localAppList.size() > 0) {
                                    list.addAll(getDriverInList(localAppList));
                                }
                            }
                        }
                    }
                }
            }
        }
        return list;
    }

    private List<ExeDriverOutDb> getDriverOutList(List<LcAppDb> appList) {
        List<ExeDriverOutDb> list = new ArrayList<>();
        for (LcAppDb lcAppDb : appList) {
            if (lcAppDb.getBlocks() == null) {
                continue;
            }
            for (LcBlockDb blockDb : lcAppDb.getBlocks()) {
                for (LcDriverDb lcDriverDb : blockDb.getDrivers()) {
                    if (lcDriverDb.getType() > 0) {
                        // Output driver rows are added even when their definition is null; only
                        // the loop expansion below needs it.
                        list.add(lcDriverDb.getExeOutDriver());
                        DriverOutDb db = lcDriverDb.getExeOutDriver().getDiver();
                        if (db == null) {
                            continue;
                        }
                        if (Objects.equals(db.getCategoryId(), InterpreterConfig.LOOP_CATEGORY_ID)) {      // 参数中包含要执行的规则
                            LoopParams loopParams = GsonUtil.toBean(db.getParams(), LoopParams.class);
                            if (loopParams != null) {
                                List<LcAppDb> localAppList = new ArrayList<>();
                                for (LoopBean loopBean : loopParams.getLoopExeList()) {
                                    if (loopBean.getType() == 1) {
                                        localAppList.add(LcAppDao.getLcAppDetailsById(Integer.parseInt(loopBean.getId().toString())));
                                    }
                                }
                                if (localAppList.size() > 0) {
                                    list.addAll(getDriverOutList(localAppList));
                                }
                            }
                        }
                    }
                }
            }
        }
        return list;
    }

    /**
     * 查询列表中与此驱动类路径和方法名相同的所有驱动
     */
    private List<ExeDriverInDb> getOneDriverInDb(ExeDriverInDb driver, List<ExeDriverInDb> drivers) {
        List<ExeDriverInDb> list = new ArrayList<>();
        for (ExeDriverInDb candidate : drivers) {
            try {
                if (Objects.equals(driver.getDiver().getClazzPath(), candidate.getDiver().getClazzPath())
                        && Objects.equals(driver.getDiver().getFunName(), candidate.getDiver().getFunName())) {
                    list.add(candidate);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    private List<ExeDriverOutDb> getOneDriverOutDb(ExeDriverOutDb driver, List<ExeDriverOutDb> drivers) {
        List<ExeDriverOutDb> list = new ArrayList<>();
        for (ExeDriverOutDb candidate : drivers) {
            try {
                if (Objects.equals(driver.getDiver().getClazzPath(), candidate.getDiver().getClazzPath())
                        && Objects.equals(driver.getDiver().getFunName(), candidate.getDiver().getFunName())) {
                    list.add(candidate);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list;
    }
}
