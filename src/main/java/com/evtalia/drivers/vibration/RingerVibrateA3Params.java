/*
 * Rule parameters stored as JSON in a driver row: which ringer mode the rule expects, a label
 * derived from it, and which event kind (call, SMS, alarm) is watched.
 */
package com.evtalia.drivers.vibration;

public class RingerVibrateA3Params {
    public final static int MODE_INDEX_0 = 0;
    public final static int MODE_INDEX_1 = 1;//只响铃
    public final static int MODE_INDEX_2 = 2;//只震动
    private int mode;
    private String typeName;
    private RingerVibrateEnum sortType;

    public int getMode() {
        return mode;
    }

    /**
     * Setting the mode also sets the label: mode 1 gets the ringer label and any other value gets
     * the vibrate label. Gson fills fields without calling setters, so a parsed typeName comes
     * from the JSON itself.
     */
    public void setMode(int mode) {
        this.mode = mode;
        setTypeName(mode == MODE_INDEX_1 ? "手机响铃时" : "手机震动时");
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public RingerVibrateEnum getSortType() {
        return sortType;
    }

    public void setSortType(RingerVibrateEnum sortType) {
        this.sortType = sortType;
    }

    @Override
    public String toString() {
        return "RingerVibrateA3Params{" +
                "mode=" + mode +
                ", typeName='" + typeName + '\'' +
                ", sortType=" + sortType +
                '}';
    }
}
