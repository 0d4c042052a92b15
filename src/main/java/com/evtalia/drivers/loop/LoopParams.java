/*
 * Parameters of a loop driver, stored as JSON and decoded by LoopAction.startLoop.
 * executionTimeMap maps an id to how many times it repeats. executionResultMap maps the same id to
 * a code: 0 runs the id as a driver, and any other value runs it as a program.
 * putExecutionTimeToMap keeps the two maps in step.
 */
package com.evtalia.drivers.loop;

import com.evtalia.drivers.all.BaseVarParams;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 循环页面 参数类
 *
 */
public class LoopParams extends BaseVarParams {
    /**
     * 循环次数
     */
    private int loopTime = 1;
    /**
     * 循环数据
     */
    private List<LoopBean> loopExeList;
    /**
     * 循环结果集
     */
    private Map<String, Integer> executionResultMap = new HashMap<>();
    /**
     * 循环次数集
     */
    private Map<String, Integer> executionTimeMap = new HashMap<>();

    public int getLoopTime() {
        return loopTime;
    }

    public void setLoopTime(int loopTime) {
        this.loopTime = loopTime;
    }

    public List<LoopBean> getLoopExeList() {
        return loopExeList;
    }

    public void setLoopExeList(List<LoopBean> loopExeList) {
        this.loopExeList = loopExeList;
    }

    public Map<String, Integer> getExecutionResultMap() {
        return executionResultMap;
    }

    public void setExecutionResultMap(Map<String, Integer> executionResultMap) {
        this.executionResultMap = executionResultMap;
    }

    public Map<String, Integer> getExecutionTimeMap() {
        // Never returns null, because it creates an empty map in place when the field is null.
        if (executionTimeMap == null) executionTimeMap = new HashMap<>();
        return executionTimeMap;
    }

    public void setExecutionTimeMap(Map<String, Integer> executionTimeMap) {
        this.executionTimeMap = executionTimeMap;
    }

    /**
     * A missing key or a null map gives 0.
     */
    public int getExecutionTimeOnMap(String key) {
        int currentNum = 0;
        if (executionTimeMap != null) {
            Integer num = executionTimeMap.get(key);
            if (num != null) {
                currentNum = num;
            }
        }
        return currentNum;
    }

    /**
     * A repeated key adds to its count, while its result code is overwritten. Example: ("7", 2, 0)
     * then ("7", 3, 1) leaves count 5 and code 1.
     */
    public void putExecutionTimeToMap(String key, int executionTime, int resultTime) {
        if (executionTimeMap == null) executionTimeMap = new HashMap<>();
        if (executionTimeMap.containsKey(key)) {
            Integer num = executionTimeMap.getOrDefault(key, 0);
            if (num != null) {
                executionTimeMap.put(key, num + executionTime);
            }
        } else {
            executionTimeMap.put(key, executionTime);
        }
        executionResultMap.put(key, resultTime);
    }

}
