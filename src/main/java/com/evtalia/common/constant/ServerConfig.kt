package com.evtalia.common.constant

/**
 * The app server's address, read once from the `app.server` system property (runs and tests set it
 * to the local server stand-in); without it, the address the code was built for.
 */
object ServerConfig {
    @JvmField
    val BASE_URL: String = System.getProperty("app.server", "https://server.example")!!.trimEnd('/')
}
