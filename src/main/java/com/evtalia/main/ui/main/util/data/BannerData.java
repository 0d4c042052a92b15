package com.evtalia.main.ui.main.util.data;

import java.io.Serializable;

/**
 * One recommended program of the home tab: title, introduction, icon, detail html and the
 * program itself as LcAppDb JSON (content).
 */
public class BannerData implements Serializable {
    private final String id;
    private final String title;
    private final String introduce;
    private final String icon_url;
    private final String detail;
    private final String content;

    public BannerData(String id, String title, String introduce, String icon_url, String detail, String content) {
        this.id = id;
        this.title = title;
        this.introduce = introduce;
        this.icon_url = icon_url;
        this.detail = detail;
        this.content = content;
    }

    public String getId() { return id; }

    public String getTitle() { return title; }

    public String getIntroduce() { return introduce; }

    public String getIcon_url() { return icon_url; }

    public String getDetail() { return detail; }

    public String getContent() { return content; }
}
