package com.evtalia.main.ui.main.util.data;

import java.io.Serializable;

/**
 * One scene of the discover tab: title, icon, sort order and id.
 */
public class DiscoverData implements Serializable {
    private final String title;
    private final String icon_url;
    private final String order_index;
    private final String id;

    public DiscoverData(String title, String icon_url, String order_index, String id) {
        this.title = title;
        this.icon_url = icon_url;
        this.order_index = order_index;
        this.id = id;
    }

    public String getTitle() { return title; }

    public String getIcon_url() { return icon_url; }

    public String getOrder_index() { return order_index; }

    public String getId() { return id; }
}
