package com.evtalia.interpreter.db;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A program: type 1 from the minimal builder, 2 from the grid (1001/2001 their monitor runs); delTag 1
 * puts it in the recycle bin. Its blocks are loaded by LcAppDao.
 */
public class LcAppDb extends BaseModel {
    private Integer id;
    private String appName;
    private int orderNum;
    private int type;
    private String typeDes;
    private long createTime;
    private long broLocalId;
    private long updateTime;
    private int delTag;
    private int appType;
    private int enable;
    private String programmingList;
    private int userId;
    private int serverId;
    private int priority;
    /** Not a column: the program's rules. */
    private List<LcBlockDb> blocks = new ArrayList<>();
    /** Not a column: shown with a "run now" button (a click-run condition before an action). */
    private boolean displayExecuteNow;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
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

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getBroLocalId() {
        return broLocalId;
    }

    public void setBroLocalId(long broLocalId) {
        this.broLocalId = broLocalId;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public int getDelTag() {
        return delTag;
    }

    public void setDelTag(int delTag) {
        this.delTag = delTag;
    }

    public int getAppType() {
        return appType;
    }

    public void setAppType(int appType) {
        this.appType = appType;
    }

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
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

    public int getServerId() {
        return serverId;
    }

    public void setServerId(int serverId) {
        this.serverId = serverId;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public List<LcBlockDb> getBlocks() {
        return blocks;
    }

    public void setBlocks(List<LcBlockDb> blocks) {
        this.blocks = blocks;
    }

    public boolean isDisplayExecuteNow() {
        return displayExecuteNow;
    }

    public void setDisplayExecuteNow(boolean displayExecuteNow) {
        this.displayExecuteNow = displayExecuteNow;
    }

    /** The label of a program type, shown where the program has no typeDes. */
    public static String getTypeStr(int type) {
        switch (type > 1000 ? type / 1000 : type) {
            case 1:
                return "极简程序";
            case 2:
                return "普通程序";
            default:
                return "程序";
        }
    }

    @Override
    public String toString() {
        return "LcAppDb{" + id + ", " + appName + ", " + blocks + '}';
    }
}
