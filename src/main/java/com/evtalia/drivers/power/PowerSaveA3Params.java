/*
 * Holds the power-save trigger parameters; setting the type also sets its display name, with 1
 * meaning "on" and any other value meaning "off".
 */
package com.evtalia.drivers.power;

public class PowerSaveA3Params {
    /**
     * @description 省电模式触发条件
     */
    private int type;

    /**
     * @description 类型名称
     */
    private String typeName;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        setTypeName(type == 1 ? "省电模式开启时" : "省电模式关闭时");
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
