/*
 * Serializable holder for one note: its id, its name, the editable rows (db) that NoteAdapter
 * shows, the note1 text and a list of ParamsBean details. All fields are public and are also
 * exposed by plain getters and setters, and lists are stored as given rather than copied.
 */
package com.evtalia.drivers.note;

import java.io.Serializable;
import java.util.List;

public class NoteData implements Serializable {
    /**
     * id : 编辑界面的id
     * name : 笔记名称
     * note1 : 活码内容--笔记内容
     * paramsBeanList : 具体笔记详情
     */

    public String id;
    public String name;
    public List<NoteData1> db;
    public String note1;
    public List<ParamsBean> paramsBeanList;

    /**
     * Leaves every field null.
     */
    public NoteData() {

    }

    /**
     * The fifth argument, note2, fills paramsBeanList.
     */
    public NoteData(String id, String name, List<NoteData1> db, String note1, List<ParamsBean> note2) {
        this.id = id;
        this.name = name;
        this.db = db;
        this.note1 = note1;
        this.paramsBeanList = note2;
    }

    public String getId() {

        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<NoteData1> getDb() {
        return db;
    }

    public void setDb(List<NoteData1> db) {
        this.db = db;
    }

    public String getNote1() {
        return note1;
    }

    public void setNote1(String note1) {
        this.note1 = note1;
    }

    public List<ParamsBean> getParamsBeanList() {
        return paramsBeanList;
    }

    public void setParamsBeanList(List<ParamsBean> paramsBeanList) {
        this.paramsBeanList = paramsBeanList;
    }

    @Override
    public String toString() {
        // Lists are printed through their own toString, so each row appears through
        // NoteData1.toString.
        return "NoteData{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", db=" + db +
                ", note1='" + note1 + '\'' +
                ", paramsBeanList=" + paramsBeanList +
                '}';
    }
}
