/*
 * A serializable record of eight String fields for a help entry: content, title, id, category id
 * and name, user id, eval_result and phone. Each field has a getter, a setter and a toString.
 */
package com.evtalia.main.ui.adapter.assist.data;

import java.io.Serializable;

public class ByIdDb implements Serializable {

    private String content;
    private String title;
    private String id;
    private String help_category_id;
    private String user_id;
    private String help_category_name;
    private String eval_result;
    private String phone;

    /**
     * Every argument is a String, so the compiler cannot catch swapped arguments. The order is
     * content, title, id, category id, user id, category name, eval_result, phone.
     */
    public ByIdDb(String content, String title, String id, String help_category_id, String user_id, String help_category_name, String eval_result,String phone) {
        this.content = content;
        this.title = title;
        this.id = id;
        this.help_category_id = help_category_id;
        this.user_id = user_id;
        this.help_category_name = help_category_name;
        this.eval_result = eval_result;
        this.phone = phone;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHelp_category_id() {
        return help_category_id;
    }

    public void setHelp_category_id(String help_category_id) {
        this.help_category_id = help_category_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getHelp_category_name() {
        return help_category_name;
    }

    public void setHelp_category_name(String help_category_name) {
        this.help_category_name = help_category_name;
    }

    public String getEval_result() {
        return eval_result;
    }

    public void setEval_result(String eval_result) {
        this.eval_result = eval_result;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Each field is printed in single quotes, and null fields print as 'null'.
     */
    @Override
    public String toString() {
        return "ByIdDb{" +
                "content='" + content + '\'' +
                ", title='" + title + '\'' +
                ", id='" + id + '\'' +
                ", help_category_id='" + help_category_id + '\'' +
                ", user_id='" + user_id + '\'' +
                ", help_category_name='" + help_category_name + '\'' +
                ", eval_result='" + eval_result + '\'' +
                ", phone='" + phone + '\'' +
                '}';
    }
}
