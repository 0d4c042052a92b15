package com.evtalia.interpreter.db;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A program saved as a draft: programmingList is the grid as JSON.
 */
public class DraftBoxDb extends BaseModel {
    private Integer id;
    private long updateTime;
    private String appName;
    private long broLocalId;
    private String programmingList;
    private int userId;
    private int type;
    private String typeDes;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public long getBroLocalId() {
        return broLocalId;
    }

    public void setBroLocalId(long broLocalId) {
        this.broLocalId = broLocalId;
    }

    public String getProgrammingList() {
        return programmingList;
    }

    public void setProgrammingList(String programmingList) {
        this.programmingList = programmingList;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTypeDes() {
        return typeDes;
    }

    public void setTypeDes(String typeDes) {
        this.typeDes = typeDes;
    }
}
