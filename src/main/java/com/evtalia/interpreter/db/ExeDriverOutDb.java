package com.evtalia.interpreter.db;

import com.evtalia.interpreter.data.A5ParamsBean;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * An action as placed in a program: the catalogue row (outId, loaded as diver) with the program's own
 * params and A5 rule params.
 */
public class ExeDriverOutDb extends BaseModel {
    private Integer id;
    private String outId;
    private String name;
    private String params;
    private String a5Params;
    private int userId;
    private int serverId;
    private boolean clickRun;
    private String monitorValue;
    private int index;
    /** Not a column: the catalogue row of outId. */
    private DriverOutDb diver;
    /** Not a column: a5Params parsed by ExeDriverDao. */
    private A5ParamsBean a5ParamsBean;
    /** Not a column: the last result and value, shown while monitoring. */
    private int monitorState;
    private String currentValue;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getOutId() {
        return outId;
    }

    public void setOutId(String outId) {
        this.outId = outId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public String getA5Params() {
        return a5Params;
    }

    public void setA5Params(String a5Params) {
        this.a5Params = a5Params;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getServerId() {
        return serverId;
    }

    public void setServerId(int serverId) {
        this.serverId = serverId;
    }

    public boolean isClickRun() {
        return clickRun;
    }

    public void setClickRun(boolean clickRun) {
        this.clickRun = clickRun;
    }

    public String getMonitorValue() {
        return monitorValue;
    }

    public void setMonitorValue(String monitorValue) {
        this.monitorValue = monitorValue;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public DriverOutDb getDiver() {
        return diver;
    }

    public void setDiver(DriverOutDb diver) {
        this.diver = diver;
    }

    public A5ParamsBean getA5ParamsBean() {
        return a5ParamsBean;
    }

    public void setA5ParamsBean(A5ParamsBean a5ParamsBean) {
        this.a5ParamsBean = a5ParamsBean;
    }

    public int getMonitorState() {
        return monitorState;
    }

    public void setMonitorState(int monitorState) {
        this.monitorState = monitorState;
    }

    public String getCurrentValue() {
        return currentValue;
    }

    public void setCurrentValue(String currentValue) {
        this.currentValue = currentValue;
    }

    @Override
    public String toString() {
        return "ExeDriverOutDb{" + id + ", " + outId + ", " + name + '}';
    }
}
