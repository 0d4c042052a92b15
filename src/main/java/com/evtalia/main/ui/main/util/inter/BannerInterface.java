package com.evtalia.main.ui.main.util.inter;

import com.evtalia.main.ui.main.util.data.BannerData;

import java.util.List;

/** Receives the banner programs parsed by HttpUtil.getBannerProcedureShow. */
public interface BannerInterface {
    void getList(List<BannerData> list);
}
