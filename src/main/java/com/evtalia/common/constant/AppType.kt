package com.evtalia.common.constant

/**
 * An app entry that names one installed app, or the "any app" entry.
 */
enum class AppType {
    APP, UNLIMITED
}
