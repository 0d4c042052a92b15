/*
 * Holds one slide entry of the banner list as plain strings. MyAdapter gets a List of these from
 * HttpUtil.getLbt and gives it to ImageAdapter, which backs the home-screen ViewPager2. Every
 * field has a getter and a setter, and toString prints all eleven values.
 */
package com.evtalia.main.ui.main.util.data;

import java.io.Serializable;

/**
 * Field names match the keys listed above character for character. Renaming a field would break
 * any mapping that relies on those names.
 */
public class LbtData implements Serializable {
    // banner_location_id
    // created_at
    // goto_url
    // id
    // is_external_link
    // order_index
    // picture_url
    // skip_url
    // status
    // title
    // updated_at

    private String banner_location_id;
    /**
     * Both timestamps are kept as the raw text received, and nothing here parses them.
     */
    private String created_at;
    private String goto_url;
    private String id;
    /**
     * Stored as text, not as a boolean, so any test against it has to compare strings.
     */
    private String is_external_link;
    /**
     * Held as a string, so sorting by it would compare text: "10" comes before "9".
     */
    private String order_index;
    private String picture_url;
    private String skip_url;
    private String status;
    private String title;
    private String updated_at;

    /**
     * All eleven parameters are Strings, in the same order as the fields. Two swapped arguments
     * still compile and silently land in the wrong fields.
     */
    public LbtData(String banner_location_id, String created_at, String goto_url, String id, String is_external_link, String order_index, String picture_url, String skip_url, String status, String title, String updated_at) {
        this.banner_location_id = banner_location_id;
        this.created_at = created_at;
        this.goto_url = goto_url;
        this.id = id;
        this.is_external_link = is_external_link;
        this.order_index = order_index;
        this.picture_url = picture_url;
        this.skip_url = skip_url;
        this.status = status;
        this.title = title;
        this.updated_at = updated_at;
    }

    public String getBanner_location_id() {
        return banner_location_id;
    }

    public void setBanner_location_id(String banner_location_id) {
        this.banner_location_id = banner_location_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getGoto_url() {
        return goto_url;
    }

    public void setGoto_url(String goto_url) {
        this.goto_url = goto_url;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIs_external_link() {
        return is_external_link;
    }

    public void setIs_external_link(String is_external_link) {
        this.is_external_link = is_external_link;
    }

    public String getOrder_index() {
        return order_index;
    }

    public void setOrder_index(String order_index) {
        this.order_index = order_index;
    }

    public String getPicture_url() {
        return picture_url;
    }

    public void setPicture_url(String picture_url) {
        this.picture_url = picture_url;
    }

    public String getSkip_url() {
        return skip_url;
    }

    public void setSkip_url(String skip_url) {
        this.skip_url = skip_url;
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

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    /**
     * A null field prints as the word null inside quotes, for example id='null'.
     */
    @Override
    public String toString() {
        return "LbtData{" +
                "banner_location_id='" + banner_location_id + '\'' +
                ", created_at='" + created_at + '\'' +
                ", goto_url='" + goto_url + '\'' +
                ", id='" + id + '\'' +
                ", is_external_link='" + is_external_link + '\'' +
                ", order_index='" + order_index + '\'' +
                ", picture_url='" + picture_url + '\'' +
                ", skip_url='" + skip_url + '\'' +
                ", status='" + status + '\'' +
                ", title='" + title + '\'' +
                ", updated_at='" + updated_at + '\'' +
                '}';
    }
}
