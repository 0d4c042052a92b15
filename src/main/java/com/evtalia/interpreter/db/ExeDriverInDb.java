package com.evtalia.interpreter.db;

import com.evtalia.interpreter.data.A4ParamBean;
import com.evtalia.interpreter.utils.GsonUtil;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A condition as placed in a program: the catalogue row (inId, loaded as diver) with the program's own
 * params and A4 trigger params.
 */
public class ExeDriverInDb extends BaseModel {
    private Integer id;
    private String inId;
    private String name;
    private String params;
    private String a4Params;
    private int userId;
    private int serverId;
    private int mergePos;
    private String monitorValue;
    private int index;
    /** Not a column: the catalogue row of inId. */
    private DriverInDb diver;
    /** Not a column: the state a click-run condition reports. */
    private int state;
    /** Not a column: the last result and value, shown while monitoring. */
    private int monitorState;
    private String currentValue;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getInId() {
        return inId;
    }

    public void setInId(String inId) {
        this.inId = inId;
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

    public String getA4Params() {
        return a4Params;
    }

    public void setA4Params(String a4Params) {
        this.a4Params = a4Params;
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

    public int getMergePos() {
        return mergePos;
    }

    public void setMergePos(int mergePos) {
        this.mergePos = mergePos;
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

    public DriverInDb getDiver() {
        return diver;
    }

    public void setDiver(DriverInDb diver) {
        this.diver = diver;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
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

    /** The A4 trigger params, parsed from a4Params. */
    public A4ParamBean getA4ParamsBean() {
        return GsonUtil.toBean(a4Params, A4ParamBean.class);
    }

    @Override
    public String toString() {
        return "ExeDriverInDb{" + id + ", " + inId + ", " + name + '}';
    }
}
