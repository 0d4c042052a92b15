package com.evtalia.main.utils.http.db;

import com.evtalia.interpreter.db.LcAppDb;

import java.io.Serializable;
import java.util.List;

/**
 * One shared program of the treasure house or a discover scene: its text, user count, the program
 * itself and the permissions its drivers need; isB is the list's selection mark.
 */
public class BoxData implements Serializable {
    private final String id;
    private final String title;
    private final String introduce;
    private final String actual_users;
    private final LcAppDb lcAppDb;
    private final List<String> list;
    private boolean isB;

    public BoxData(String id, String title, String introduce, String actual_users, LcAppDb lcAppDb, List<String> list, boolean isB) {
        this.id = id;
        this.title = title;
        this.introduce = introduce;
        this.actual_users = actual_users;
        this.lcAppDb = lcAppDb;
        this.list = list;
        this.isB = isB;
    }

    public String getId() { return id; }

    public String getTitle() { return title; }

    public String getIntroduce() { return introduce; }

    public String getActual_users() { return actual_users; }

    public LcAppDb getLcAppDb() { return lcAppDb; }

    public List<String> getList() { return list; }

    public boolean isB() { return isB; }

    public void setB(boolean b) { isB = b; }
}
