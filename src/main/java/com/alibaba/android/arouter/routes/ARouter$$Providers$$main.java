package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

/** The main module's providers by interface, as ARouter's compiler writes them from @Route. */
public class ARouter$$Providers$$main implements IProviderGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> providers) {
        providers.put("com.evtalia.common.service.IMainService", RouteMeta.build(RouteType.PROVIDER, com.evtalia.main.service.MainService.class, "/main/service/home", "main", null, -1, -2147483648));
    }
}
