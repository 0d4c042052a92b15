/*
 * Runs a loop step of a visual program and evaluates block driver lists for it. startLoop decodes
 * LoopParams from the record's JSON params. When the base state change yields 1 and no run is
 * active, it queues one task on a single-thread executor. That task walks executionTimeMap and
 * repeats each key as a driver (loopDriver) or as a program (loopProgram). In any other case where
 * no run is active, each type-0 entry of loopExeList is invoked once with flag 0. loopProgram
 * evaluates each block through execute and getResult, which share the position cursor, and inLoop
 * is shared between startLoop and the queued task.
 */
package com.evtalia.drivers.loop;

import com.evtalia.drivers.all.BaseOutDriver;
import com.evtalia.drivers.photograph.LiveBundle;
import com.evtalia.drivers.photograph.PhotographData;
import com.evtalia.drivers.util.VarParamsData;
import com.evtalia.framework.log.LogUtil;
import com.evtalia.interpreter.config.OperatorEnum;
import com.evtalia.interpreter.dao.DriverDao;
import com.evtalia.interpreter.dao.LcAppDao;
import com.evtalia.interpreter.dao.LcBlockDao;
import com.evtalia.interpreter.data.A5ParamsBean;
import com.evtalia.interpreter.db.DriverOutDb;
import com.evtalia.interpreter.db.ExeDriverInDb;
import com.evtalia.interpreter.db.ExeDriverOutDb;
import com.evtalia.interpreter.db.LcAppDb;
import com.evtalia.interpreter.db.LcBlockDb;
import com.evtalia.interpreter.db.LcDriverDb;
import com.evtalia.interpreter.manager.A5Manager;
import com.evtalia.interpreter.utils.ClazzUtils;
import com.evtalia.interpreter.utils.GsonUtil;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 循环
 *
 */
public class LoopAction extends BaseOutDriver {
    /**
     * Set before a run is queued and cleared when the task ends. While true, startLoop queues
     * nothing and skips the one-shot branch.
     */
    private boolean inLoop;
    /**
     * Shared cursor into the driver list being evaluated. Recursive getResult calls advance it in
     * place, so a nested group resumes where its caller left off.
     */
    private int position;

    /**
     * With one worker thread, queued loop runs happen one after another, off the caller's thread.
     */
    private final ExecutorService mExecutorService = Executors.newSingleThreadExecutor();

    /**
     * Returns 1 only when the state change gave 1 and a run is flagged active at return, whether
     * it was just queued or already running. Otherwise it returns 0.
     */
    public int startLoop(ExeDriverOutDb exeDriverOutDb, int eFlag) {
        int state = super.changeState(exeDriverOutDb, eFlag);
        LoopParams loopParams = GsonUtil.toBean(exeDriverOutDb.getParams(), LoopParams.class);
        // Params that decode to null end the call with 0 before any driver runs.
        if (loopParams == null) return 0;
        if (state == 1 && !inLoop) {
            inLoop = true;
            mExecutorService.execute(() -> {
                // A key with no entry in executionResultMap is skipped. A result code of 0 repeats
                // the key as a driver id, and any other code repeats it as a program id, each for
                // the mapped count.
                for (Map.Entry<String, Integer> entry : loopParams.getExecutionTimeMap().entrySet()) {
                    Integer resultTime = loopParams.getExecutionResultMap().get(entry.getKey());
                    if (resultTime != null) {
                        if (resultTime == 0) {
                            loopDriver(entry.getKey(), entry.getValue());
                        } else {
                            loopProgram(entry.getKey(), entry.getValue());
                        }
                    }
                }
                inLoop = false;
            });
        } else if (!inLoop) {
            // Only entries of type 0 are run here, each looked up by id and invoked once with flag
            // 0. Entries of other types are ignored.
            for (LoopBean bean : loopParams.getLoopExeList()) {
                if (bean.getType() == 0) {
                    DriverOutDb driverOutDb = DriverDao.getDriverOutDbById(bean.getId().toString());
                    ExeDriverOutDb outDb = new ExeDriverOutDb();
                    outDb.setParams(driverOutDb.getParams());
                    outDb.setA5Params(driverOutDb.getA5Params());
                    outDb.setDiver(driverOutDb);
                    Object obj = ClazzUtils.getObject(driverOutDb.getClazzPath());
                    try {
                        // The target is found by its stored function name with the
                        // (ExeDriverOutDb, int) signature, the same shape startLoop itself has.
                        // Reflection failures are printed and the remaining entries still run.
                        Method method = obj.getClass().getMethod(driverOutDb.getFunName(), ExeDriverOutDb.class, int.class);
                        method.invoke(obj, outDb, 0);
                    } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return state == 1 && inLoop ? 1 : 0;
    }

    @Override
    protected int handleA5RU(ExeDriverOutDb exeDriverOutDb, int eFlag) {
        // Hands the flag, this driver's log and the record's parsed params bean to the A5Manager
        // singleton and returns its result.
        return A5Manager.getInstance().handleA5RU(eFlag, getA5Log(), exeDriverOutDb.getA5ParamsBean());
    }

    /**
     * Builds a fresh execution record from the stored driver and invokes its method with flag 1.
     * It is normally called time times. For params containing the marker string, the params are
     * rewritten as PhotographData and only one call is made. For example, time=3 sets info "1" and
     * num1 to "3" with one call, and time=1 sets info "2". Other drivers with time=3 get three
     * calls.
     */
    private void loopDriver(String driverId, int time) {
        DriverOutDb driverFromDb = DriverDao.getDriverOutDbById(driverId);
        ExeDriverOutDb outDb = new ExeDriverOutDb();
        String photoStr = driverFromDb.getParams();
        boolean tag = true;
        if (photoStr.contains("SJ10O00030")) {
            PhotographData photographData = GsonUtil.toBean(driverFromDb.getParams(), PhotographData.class);
            if (time > 1) {
                photographData.setInfo("1");
                VarParamsData data = new VarParamsData("", String.valueOf(time));
                data.setId("");
                photographData.setNum1(data);
            } else {
                photographData.setInfo("2");
            }
            outDb.setParams(GsonUtil.toJson(photographData));
            tag = false;
        } else {
            outDb.setParams(driverFromDb.getParams());
        }
        outDb.setA5Params(driverFromDb.getA5Params());
        outDb.setDiver(driverFromDb);
        Object obj = ClazzUtils.getObject(driverFromDb.getClazzPath());
        try {
            Method method = obj.getClass().getMethod(driverFromDb.getFunName(), ExeDriverOutDb.class, int.class);
            // Only fields declared on the target's own class are searched. A field named "b" is
            // forced to true before any call.
            for (Field field : obj.getClass().getDeclaredFields()) {
                if (field.getName().equals("b")) {
                    field.setAccessible(true);
                    field.set(obj, true);
                }
            }
            // A time of 0 or less makes no call.
            for (int i = time; i > 0; i--) {
                method.invoke(obj, outDb, 1);
                if (!tag) {
                    break;
                }
            }
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * The app is reloaded by its integer id on every pass. An app missing from the store, or one
     * whose block list is null, makes that pass do nothing.
     */
    private void loopProgram(String appId, int time) {
        for (int i = 0; i < time; i++) {
            LcAppDb app = LcAppDao.getLcAppById(Integer.parseInt(appId));
            if (app != null && app.getBlocks() != null) {
                try {
                    // A 500 ms pause precedes each pass over the blocks. Interruption is printed
                    // and the pass continues.
                    Thread.sleep(500L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // An empty block list is filled from LcBlockDao by the app's id before evaluation.
                if (app.getBlocks() == null || app.getBlocks().isEmpty()) {
                    app.setBlocks(LcBlockDao.getLcBlockDbByAppId(app.getId()));
                }
                for (LcBlockDb blockDb : app.getBlocks()) {
                    execute(blockDb.getDrivers());
                }
            }
        }
    }

    /**
     * 获取结果
     *
     * @param driverList 积木列表
     */
    private void execute(List<LcDriverDb> driverList) {
        // Resets the shared cursor so each block's list is read from its first entry.
        position = 0;
        getResult(driverList);
    }

    /**
     * 获取result
     */
    private int getResult(List<LcDriverDb> driverList) {
        // Type-0 entries are operators. START recurses into a group, END returns the group's
        // value, and any other tag becomes the operator for the next value. Example: [A→1, OR,
        // START, B→0, AND, C→1, END] traces as: A gives 1. The group gives B 0, then AND with C
        // gives 0. Finally OR(1, 0) gives 1.
        int result = 0;
        String operator = "";
        while (position < driverList.size()) {
            LcDriverDb driverDb = driverList.get(position);
            if (driverDb.getType() == 0) {
                if (OperatorEnum.START.getOperator().equals(driverDb.getOperator().getOpTag())) {
                    position++;
                    // The cursor moves past START first, so the recursive call starts inside the
                    // group. When the group ends, the cursor sits on END, and the step at the
                    // bottom of this loop moves past it.
                    result = counter(result, getResult(driverList), operator);
                } else if (OperatorEnum.END.getOperator().equals(driverDb.getOperator().getOpTag())) {
                    // Leaves the cursor on END on purpose. The caller's increment skips it.
                    return result;
                } else {
                    operator = driverDb.getOperator().getOpTag();
                }
            } else {
                String clazzPath;
                String funName;
                // A negative type reads the in-driver record and a positive type reads the
                // out-driver record.
                if (driverDb.getType() < 0) {
                    clazzPath = driverDb.getExeInDriver().getDiver().getClazzPath();
                    funName = driverDb.getExeInDriver().getDiver().getFunName();
                } else {
                    clazzPath = driverDb.getExeOutDriver().getDiver().getClazzPath();
                    funName = driverDb.getExeOutDriver().getDiver().getFunName();
                }
                Integer outIntResult;
                try {
                    Object obj = ClazzUtils.getObject(clazzPath);
                    boolean isForce;
                    if (driverDb.getType() < 0) {
                        isForce = driverDb.getExeInDriver().getDiver().getIsForce() == 1;
                        // In-drivers with isForce 0 get only their record. Any other isForce value
                        // also passes the running result.
                        if (driverDb.getExeInDriver().getDiver().getIsForce() == 0) {
                            Method method = obj.getClass().getMethod(funName, ExeDriverInDb.class);
                            outIntResult = (Integer) method.invoke(obj, driverDb.getExeInDriver());
                        } else {
                            Method method = obj.getClass().getMethod(funName, ExeDriverInDb.class, int.class);
                            outIntResult = (Integer) method.invoke(obj, driverDb.getExeInDriver(), result);
                        }
                    } else {
                        isForce = driverDb.getExeOutDriver().getDiver().getIsForce() == 1;
                        Method method = obj.getClass().getMethod(funName, ExeDriverOutDb.class, int.class);
                        outIntResult = (Integer) method.invoke(obj, driverDb.getExeOutDriver(), result);
                    }
                    if (outIntResult == null) outIntResult = 0;
                    // A forced driver's value replaces the accumulated result whatever operator is
                    // pending.
                    if (isForce) {
                        result = outIntResult;
                    } else {
                        result = counter(result, outIntResult, operator);
                    }
                } catch (Exception e) {
                    // Any failure, including a non-Integer return, zeroes the result, and
                    // evaluation goes on with the next entry.
                    result = 0;
                    e.printStackTrace();
                }
            }
            position++;
        }
        return result;
    }

    /**
     * OR and AND combine bitwise. Any other tag, including the empty one before the first
     * operator, returns num2, so the first value simply replaces 0. Examples: (1, 0, OR) gives 1,
     * (1, 0, AND) gives 0, and (5, 2, "") gives 2.
     */
    private int counter(int num1, int num2, String operator) {
        if (OperatorEnum.OR.getOperator().equals(operator)) {
            return num1 | num2;
        } else if (OperatorEnum.AND.getOperator().equals(operator)) {
            return num1 & num2;
        } else {
            return num2;
        }
    }

    /**
     * 获取需要调用的指令
     *
     * @param appDbList 程序 + 积木list
     * @return 指令list
     */
    private List<ExeDriverInDb> getDriverInList(List<LcAppDb> appDbList) {
        // Flattens apps, then blocks, then drivers, and keeps the in-driver records of entries
        // with a negative type. Operator entries of type 0 are excluded.
        List<ExeDriverInDb> driverDbList = new ArrayList<>();
        for (LcAppDb appDb : appDbList) {
            for (LcBlockDb blockDb : appDb.getBlocks()) {
                for (LcDriverDb driverDb : blockDb.getDrivers()) {
                    if (driverDb.getType() < 0) {
                        driverDbList.add(driverDb.getExeInDriver());
                    }
                }
            }
        }
        return driverDbList;
    }

    /**
     * 获取需要调用的指令
     *
     * @param appDbList 程序 + 积木list
     * @return 指令list
     */
    private List<ExeDriverOutDb> getDriverOutList(List<LcAppDb> appDbList) {
        // The same walk, but it keeps the out-driver records of entries with a positive type.
        List<ExeDriverOutDb> driverDbList = new ArrayList<>();
        for (LcAppDb appDb : appDbList) {
            for (LcBlockDb blockDb : appDb.getBlocks()) {
                for (LcDriverDb driverDb : blockDb.getDrivers()) {
                    if (driverDb.getType() > 0) {
                        driverDbList.add(driverDb.getExeOutDriver());
                    }
                }
            }
        }
        return driverDbList;
    }

    /**
     * 获取list中特定的指令
     *
     * @param inDb        指令
     * @param driverInDbs 指令list
     * @return 特定的指令list
     */
    private List<ExeDriverInDb> getOneDriverInDb(ExeDriverInDb inDb, List<ExeDriverInDb> driverInDbs) {
        // Keeps the entries whose class path and function name both equal those of inDb.
        List<ExeDriverInDb> driverDbs = new ArrayList<>();
        for (ExeDriverInDb driverDb : driverInDbs) {
            if (inDb.getDiver().getClazzPath().equals(driverDb.getDiver().getClazzPath()) && inDb.getDiver().getFunName().equals(driverDb.getDiver().getFunName())) {
                driverDbs.add(driverDb);
            }
        }
        return driverDbs;
    }

    /**
     * 获取list中特定的指令
     *
     * @return 特定的指令list
     */
    private List<ExeDriverOutDb> getOneDriverOutDb(ExeDriverOutDb inDb, List<ExeDriverOutDb> driverOutDbs) {
        // Matches on class path and function name, like the in-driver version.
        List<ExeDriverOutDb> driverDbs = new ArrayList<>();
        for (ExeDriverOutDb driverDb : driverOutDbs) {
            if (inDb.getDiver().getClazzPath().equals(driverDb.getDiver().getClazzPath()) && inDb.getDiver().getFunName().equals(driverDb.getDiver().getFunName())) {
                driverDbs.add(driverDb);
            }
        }
        return driverDbs;
    }

    public void onStop(ExeDriverOutDb exeDriverOutDb, ArrayList<ExeDriverOutDb> outDbs) {
        // For a record whose params contain the same marker string as in loopDriver, "Take"/"1" is
        // sent through LiveBundle before the log entry is removed.
        if (exeDriverOutDb != null && exeDriverOutDb.getParams().contains("SJ10O00030")) {
            LiveBundle.getInstance().sendSimpleMsg("Take", "1");
        }
        if (exeDriverOutDb != null) {
            removeA5Log(exeDriverOutDb.getId());
        }
    }

    @Override
    public void onDestroy() {
        // Already-queued tasks still finish, and no new task is accepted after this.
        mExecutorService.shutdown();
        LogUtil.INSTANCE.d("停止循环");
        super.onDestroy();
    }

    /**
     * Builds the stored record for a loop driver. defaultKeyCode becomes the id, keyCodeId fills
     * both category ids and savingKeyCode becomes the name. Default LoopParams and A5ParamsBean
     * are stored as JSON. The class path and "startLoop" make reflective dispatch land on
     * startLoop.
     */
    public static DriverOutDb getDriverOutDb(String keyCodeId, String defaultKeyCode, String savingKeyCode, int orderNum) {
        DriverOutDb driver = new DriverOutDb();
        driver.setId(defaultKeyCode);
        driver.setCategoryId(keyCodeId);
        driver.setOriginalCategoryId(keyCodeId);
        driver.setName(savingKeyCode);
        driver.setIcon("ic_loop_normal_svg");
        driver.setIconFocus("ic_loop_normal_svg");
        driver.setIconSave("ic_loop_normal_svg");
        driver.setIsForce(0);
        driver.setType(3);
        driver.setParams(GsonUtil.toJson(new LoopParams()));
        driver.setA5Params(GsonUtil.toJson(new A5ParamsBean()));
        driver.setClazzPath(LoopAction.class.getName());
        driver.setFunName("startLoop");
        driver.setDelFlag(0);
        driver.setRemark("remark");
        driver.setOrderNum(orderNum);
        driver.setOriginalOrderNum(orderNum);
        return driver;
    }
}
