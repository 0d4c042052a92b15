package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/** The routes of group "main", as ARouter's compiler writes them from @Route. */
public class ARouter$$Group$$main implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/main/service/home", RouteMeta.build(RouteType.PROVIDER, com.evtalia.main.service.MainService.class, "/main/service/home", "main", null, -1, -2147483648));
    }
}
