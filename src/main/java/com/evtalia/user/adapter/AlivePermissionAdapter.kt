/*
 * Binds each PermissionBean to a row with its label, icon and grant status. The status comes from
 * PermissionUtil on permissionPath or, for four rows picked by exact permissionName text, from a
 * DeviceSettingUtil check. The result sets the status text, its color and the trailing icon.
 */
package com.evtalia.user.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtalia.common.utils.PermissionUtil
import com.evtalia.user.R
import com.evtalia.user.bean.PermissionBean
import com.evtalia.user.utils.DeviceSettingUtil

class AlivePermissionAdapter(data: MutableList<PermissionBean>?) :
    BaseQuickAdapter<PermissionBean, BaseViewHolder>(
        R.layout.module_recycler_item_alive_permission, data
    ) {
    override fun convert(holder: BaseViewHolder, item: PermissionBean) {
        holder.setText(R.id.tv_permission_name, item.describe)
        // describe is used first, and permissionName replaces it only when describe is empty.
        if (item.describe.isEmpty()) {
            holder.setText(R.id.tv_permission_name, item.permissionName)
        }
        holder.setImageResource(R.id.iv_permission_start_logo, item.icon)
        // Because && binds tighter than ||, each name test pairs only with its own check. An empty
        // permissionPath skips PermissionUtil, so such a row counts as granted only through one of
        // the four names.
        if (item.permissionPath.isNotEmpty() && PermissionUtil.isGranted(
                context, item.permissionPath
            ) || item.permissionName == "通知栏使用权限" && DeviceSettingUtil.isNotificationEnabled(context) || item.permissionName == "自启动权限" && DeviceSettingUtil.isSelfStartEnabled(
                context
            ) || item.permissionName == "锁定后台权限" && DeviceSettingUtil.isLockBgEnabled() || item.permissionName == "后台运行权限" && DeviceSettingUtil.isBgRunEnabled()
        ) {
            holder.setText(R.id.tv_permission_granted, "已授权")
            holder.setGone(R.id.iv_permission_end_logo, true)
            holder.setTextColorRes(R.id.tv_permission_granted, com.evtalia.common.R.color.color_04B697)
        } else {
            holder.setText(R.id.tv_permission_granted, "去设置")
            holder.setGone(R.id.iv_permission_end_logo, false)
            holder.setTextColorRes(R.id.tv_permission_granted, com.evtalia.common.R.color.color_3777FD)
        }
    }
}
