package com.evtalia.main.ui.main.util.inter;

/** Receives the first picture url and banner id parsed by HttpUtil.getUrl/getUrlTop. */
public interface GetUrlInte3rface {
    void getUrl(String url, String id);
}
