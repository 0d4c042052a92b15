package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/** The routes of group "login", as ARouter's compiler writes them from @Route. */
public class ARouter$$Group$$login implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/login/service/login", RouteMeta.build(RouteType.PROVIDER, com.evtalia.user.service.UserService.class, "/login/service/login", "login", null, -1, -2147483648));
    }
}
