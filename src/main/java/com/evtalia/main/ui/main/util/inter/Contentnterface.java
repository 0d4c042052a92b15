package com.evtalia.main.ui.main.util.inter;

import com.evtalia.main.ui.main.util.data.TjData;

import java.util.List;

/** Receives the recommendation list parsed by HttpUtil.getDb. */
public interface Contentnterface {
    void getList(List<TjData> list);
}
