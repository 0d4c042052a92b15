/*
 * Holds one banner entry with the same eleven string fields as LbtData, each with a getter and a
 * setter. The constructor takes them in a different order, starting with id. toString lists every
 * value in field order.
 */
package com.evtalia.main.ui.main.util.data;

import java.io.Serializable;

/**
 * Field names repeat the keys in the comment above, so they must stay spelled this way for
 * name-based mapping.
 */
public class PageData implements Serializable {
    // id
    // banner_location_id
    // status
    // title
    // picture_url
    // is_external_link
    // goto_url
    // order_index
    // created_at
    // updated_at
    // skip_url

    private String id;
    private String banner_location_id;
    private String status;
    private String title;
    private String picture_url;
    /**
     * Kept as text rather than a boolean, so checks on it compare strings.
     */
    private String is_external_link;
    private String goto_url;
    /**
     * A string, so an ordering by it would be lexicographic: "10" sorts before "9".
     */
    private String order_index;
    /**
     * Timestamps stay as unparsed strings.
     */
    private String created_at;
    private String updated_at;
    private String skip_url;

    /**
     * Every argument is a String, and the order differs from LbtData's constructor. Copying a call
     * between the two classes compiles but fills the wrong fields.
     */
    public PageData(String id, String banner_location_id, String status, String title, String picture_url, String is_external_link, String goto_url, String order_index, String created_at, String updated_at, String skip_url) {
        this.id = id;
        this.banner_location_id = banner_location_id;
        this.status = status;
        this.title = title;
        this.picture_url = picture_url;
        this.is_external_link = is_external_link;
        this.goto_url = goto_url;
        this.order_index = order_index;
        this.created_at = created_at;
        this.updated_at = updated_at;
        this.skip_url = skip_url;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getSkip_url() {
        return skip_url;
    }

    public void setSkip_url(String skip_url) {
        this.skip_url = skip_url;
    }

    /**
     * Null values appear as 'null' in the output.
     */
    @Override
    public String toString() {
        return "PageData{" +
                "id='" + id + '\'' +
                ", banner_location_id='" + banner_location_id + '\'' +
                ", status='" + status + '\'' +
                ", title='" + title + '\'' +
                ", picture_url='" + picture_url + '\'' +
                ", is_external_link='" + is_external_link + '\'' +
                ", goto_url='" + goto_url + '\'' +
                ", order_index='" + order_index + '\'' +
                ", created_at='" + created_at + '\'' +
                ", updated_at='" + updated_at + '\'' +
                ", skip_url='" + skip_url + '\'' +
                '}';
    }
}
