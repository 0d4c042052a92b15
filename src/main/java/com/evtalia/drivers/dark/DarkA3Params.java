package com.evtalia.drivers.dark;

/**
 * Dark-mode condition: type 1 fires in dark mode, any other type in light mode.
 */
public class DarkA3Params {
    private int type;
    private String typeName;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
