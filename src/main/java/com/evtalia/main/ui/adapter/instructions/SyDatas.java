package com.evtalia.main.ui.adapter.instructions;

/**
 * One driver of the instructions' second list: its catalogue id, name and kind ("1" condition,
 * "3" result), which picks the help page address.
 */
public class SyDatas {
    private final String id;
    private final String name;
    private final String info;

    public SyDatas(String id, String name, String info) {
        this.id = id;
        this.name = name;
        this.info = info;
    }

    public String getId() { return id; }

    public String getName() { return name; }

    public String getInfo() { return info; }
}
