package com.evtalia.drivers.airplane;

/**
 * Airplane-mode condition: type 1 fires while it is on, any other type while it is off.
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

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
