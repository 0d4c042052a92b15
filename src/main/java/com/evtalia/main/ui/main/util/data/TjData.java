/*
 * Holds a reduced banner entry of seven string fields with getters, setters and a toString. It
 * keeps the id, location, title, picture, link flag, target URL and order, and has no status,
 * timestamps or skip_url.
 */
package com.evtalia.main.ui.main.util.data;

import java.io.Serializable;

//id
//banner_location_id
//title
//picture_url
//is_external_link
//goto_url
//order_index

public class TjData implements Serializable {
    /**
     * Names match the keys listed above the class.
     */
    private String id;
    private String banner_location_id;
    private String title;
    private String picture_url;
    /**
     * The link flag is a string, not a boolean.
     */
    private String is_external_link;
    private String goto_url;
    /**
     * Text ordering applies if sorted: "10" before "9".
     */
    private String order_index;

    /**
     * All seven parameters are Strings, in field order, so a swapped pair still compiles.
     */
    public TjData(String id, String banner_location_id, String title, String picture_url, String is_external_link, String goto_url, String order_index) {
        this.id = id;
        this.banner_location_id = banner_location_id;
        this.title = title;
        this.picture_url = picture_url;
        this.is_external_link = is_external_link;
        this.goto_url = goto_url;
        this.order_index = order_index;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBanner_location_id() {
        return banner_location_id;
    }

    public void setBanner_location_id(String banner_location_id) {
        this.banner_location_id = banner_location_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPicture_url() {
        return picture_url;
    }

    public void setPicture_url(String picture_url) {
        this.picture_url = picture_url;
    }

    public String getIs_external_link() {
        return is_external_link;
    }

    public void setIs_external_link(String is_external_link) {
        this.is_external_link = is_external_link;
    }

    public String getGoto_url() {
        return goto_url;
    }

    public void setGoto_url(String goto_url) {
        this.goto_url = goto_url;
    }

    public String getOrder_index() {
        return order_index;
    }

    public void setOrder_index(String order_index) {
        this.order_index = order_index;
    }

    /**
     * Each value is wrapped in single quotes, and a null shows as 'null'.
     */
    @Override
    public String toString() {
        return "TjData{" +
                "id='" + id + '\'' +
                ", banner_location_id='" + banner_location_id + '\'' +
                ", title='" + title + '\'' +
                ", picture_url='" + picture_url + '\'' +
                ", is_external_link='" + is_external_link + '\'' +
                ", goto_url='" + goto_url + '\'' +
                ", order_index='" + order_index + '\'' +
                '}';
    }
}
