package com.evtalia.common.constant

/**
 * Answer of the version check: version_info is null when no newer version exists.
 */
data class VersionBean(val version_info: VersionInfo?)

/**
 * A newer version: texts, the package's object path, whether it must be installed (1) and the
 * storage credentials to fetch it.
 */
data class VersionInfo(
    val title: String,
    val version_description: String,
    val install_package_path: String,
    @get:JvmName("isForce") val is_force: Int,
    val sts: Sts
) {
    /** Function form of [is_force], for callers that use it. */
    fun is_force() = is_force
}
