package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

/** The user module's providers by interface, as ARouter's compiler writes them from @Route. */
public class ARouter$$Providers$$user implements IProviderGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> providers) {
        providers.put("com.evtalia.common.service.IUserService", RouteMeta.build(RouteType.PROVIDER, com.evtalia.user.service.UserService.class, "/login/service/login", "login", null, -1, -2147483648));
    }
}
