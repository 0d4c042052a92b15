package com.evtalia.drivers.airplane;

/**
 * 飞行模式条件参数：type 选择触发的状态，typeName 为其显示名称。
 */
public class AirplaneA3Params {
    private int type;
    private String typeName;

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
}
