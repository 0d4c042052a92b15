package com.evtalia.main.ui.main.util.inter;

import com.evtalia.main.ui.main.util.data.DiscoverData;

import java.util.List;

/** Receives the discover scenes parsed by HttpUtil.getDiscover. */
public interface DiscoverInter {
    void getDb(List<DiscoverData> list);
}
