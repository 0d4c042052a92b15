package com.evtalia.main.ui.main.util.inter;

import com.evtalia.main.ui.main.util.data.PageData;

/** Receives the banner page parsed by HttpUtil.getPageDb. */
public interface PageInterface {
    void getDb(PageData pageData);
}
