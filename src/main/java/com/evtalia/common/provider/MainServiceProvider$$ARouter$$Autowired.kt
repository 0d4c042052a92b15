/*
 * ARouter runs this injector for MainServiceProvider. It first looks up the serialization service,
 * then resolves the service at route /main/service/home and assigns it to the provider's
 * mainService field.
 */
package com.evtalia.common.provider

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.evtalia.common.service.IMainService

class `MainServiceProvider$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = `object` as MainServiceProvider
        // A non-null cast, so a null or wrongly typed navigation result throws at this point
        // instead of being stored.
        substitute.mainService = ARouter.getInstance().build("/main/service/home").navigation() as IMainService
    }
}
