/*
 * ARouter runs this injector for UserServiceProvider. It looks up the serialization service, then
 * resolves route /login/service/login into iUserService. Because the cast is nullable, a null
 * navigation result is stored as null rather than throwing here; a wrongly typed result still
 * throws.
 */
package com.evtalia.common.provider

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.evtalia.common.service.IUserService

class `UserServiceProvider$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = `object` as UserServiceProvider
        substitute.iUserService =
            ARouter.getInstance().build("/login/service/login").navigation() as IUserService?
    }
}
