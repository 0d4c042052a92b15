package com.evtalia.interpreter.db;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * One rule of a program: its tokens (drivers) in run order, loaded by LcBlockDao.
 */
public class LcBlockDb extends BaseModel {
    private Integer id;
    private int appId;
    private int exeNumber;
    private String log;
    private int userId;
    private int serverId;
    /** Not a column: the block's LcDriverDb rows, by orderNum. */
    private List<LcDriverDb> drivers = new ArrayList<>();

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public int getAppId() {
        return appId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public int getExeNumber() {
        return exeNumber;
    }

    public void setExeNumber(int exeNumber) {
        this.exeNumber = exeNumber;
    }

    public String getLog() {
        return log;
    }

    public void setLog(String log) {
        this.log = log;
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

    public List<LcDriverDb> getDrivers() {
        return drivers;
    }

    public void setDrivers(List<LcDriverDb> drivers) {
        this.drivers = drivers;
    }

    @Override
    public String toString() {
        return "LcBlockDb{" + id + ", " + drivers + '}';
    }
}
