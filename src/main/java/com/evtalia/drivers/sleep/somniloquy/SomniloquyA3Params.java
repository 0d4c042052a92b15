/*
 * Settings bean for the sleep-talk trigger, turned into JSON by GsonUtil when the driver row is
 * created or saved, and read back by SomniloquyState. Each value that can come from a variable has
 * both a literal field and a VarParamsBean field. When the bean is non-null it wins, and the
 * settings screen sets the literal to -1 for hours or to null for the keyword.
 */
package com.evtalia.drivers.sleep.somniloquy;

import com.evtalia.interpreter.data.VarParamsBean;

public class SomniloquyA3Params {
    /**
     * Set from the type argument of SomniloquyState.getDriverInDb.
     */
    private int type;
    private String typeName;
    // 开始时间
    private int startTime;
    // 开始时间变量
    private VarParamsBean startVar;
    // 结束时间
    private int endTime;
    // 结束时间变量
    private VarParamsBean endVar;
    // 梦呓关键字
    private String keyword;
    // 梦呓关键字变量
    private VarParamsBean keywordVar;
    // 是否匹配关键字
    private boolean isCheckKeyword;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /**
     * Is -1 when startVar is set from the settings screen.
     */
    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public VarParamsBean getStartVar() {
        return startVar;
    }

    public void setStartVar(VarParamsBean startVar) {
        this.startVar = startVar;
    }

    /**
     * Is -1 when endVar is set from the settings screen.
     */
    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public VarParamsBean getEndVar() {
        return endVar;
    }

    public void setEndVar(VarParamsBean endVar) {
        this.endVar = endVar;
    }

    /**
     * Is null when keywordVar is set; an empty value means any speech matches.
     */
    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public VarParamsBean getKeywordVar() {
        return keywordVar;
    }

    public void setKeywordVar(VarParamsBean keywordVar) {
        this.keywordVar = keywordVar;
    }

    public boolean isCheckKeyword() {
        return isCheckKeyword;
    }

    /**
     * The field is named isCheckKeyword, and Gson uses field names, so that is its JSON key.
     */
    public void setCheckKeyword(boolean checkKeyword) {
        isCheckKeyword = checkKeyword;
    }
}
