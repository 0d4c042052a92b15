package com.evtalia.drivers.wifiap;

/**
 * 个人热点条件参数：type 1 为热点开启时，2 为热点关闭时，typeName 为其显示名称。
 */
public class WifiApA3Params {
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
