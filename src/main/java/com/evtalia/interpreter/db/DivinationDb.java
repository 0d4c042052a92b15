package com.evtalia.interpreter.db;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * One lot drawn by divination (also the entries of the lot lists), kept as history.
 */
public class DivinationDb extends BaseModel {
    private Integer id;
    private String name;
    private String level;
    private String title;
    private String description;
    private Long updateTime;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }
}
