package com.evtalia.drivers.loop;

/**
 * One entry of a loop: a driver (type 0, id = DriverOutDb id) or a program (type 1, id = app id).
 * A new row has no name yet.
 */
public class LoopBean {

    private String name = "";
    private String id;
    private int type;

    public LoopBean() {
    }

    public LoopBean(String name, String id, int type) {
        this.name = name;
        this.id = id;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
