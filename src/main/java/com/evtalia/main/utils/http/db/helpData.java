package com.evtalia.main.utils.http.db;

import java.io.Serializable;

/**
 * One help article of a category or a search result (content is empty in search results).
 */
public class helpData implements Serializable {
    private final String id;
    private final String title;
    private final String content;

    public helpData(String id, String title, String content) {
        this.id = id;
        this.title = title;
        this.content = content;
    }

    public String getId() { return id; }

    public String getTitle() { return title; }

    public String getContent() { return content; }

    @Override
    public String toString() {
        return "helpData{id='" + id + "', title='" + title + "'}";
    }
}
