/*
 * Holds the Do Not Disturb condition type, with a display name kept in step with it.
 */
package com.evtalia.drivers.notdisturb;

public class NotDisturbA3Params {
    private int type;

    private String typeName;

    public int getType() {
        return type;
    }

    /**
     * Any type other than 1 gets the off-state name; calling setTypeName afterwards overrides it.
     */
    public void setType(int type) {
        this.type = type;
        setTypeName(type == 1 ? "勿扰模式开启时" : "勿扰模式关闭时");
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
