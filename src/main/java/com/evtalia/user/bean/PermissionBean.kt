/*
 * A permission entry whose vararg paths are copied into an array, with the isGranted setter
 * exposed to Java as setIsGranted.
 */
package com.evtalia.user.bean

class PermissionBean(
    val describe: String = "",
    var permissionName: String,
    val icon: Int,
    vararg permissionPath: String
){
    @set:JvmName("setIsGranted")
    var isGranted = false
    var permissionPath: Array<String> = permissionPath.toList().toTypedArray()
}
