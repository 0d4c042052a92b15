/*
 * Binds each PermissionBean to a row with its permissionName, icon and grant status. The status
 * sets the grant text, its color and whether the trailing icon is shown. One row, identified by
 * its name text, is first tested against OutAccessibilityService's connection state before the
 * usual path check.
 */
package com.evtalia.user.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtalia.common.utils.PermissionUtil
import com.evtalia.drivers.accessibility.OutAccessibilityService
import com.evtalia.user.R
import com.evtalia.user.bean.PermissionBean

class PermissionAdapter(data: MutableList<PermissionBean>?) :
    BaseQuickAdapter<PermissionBean, BaseViewHolder>(
        R.layout.module_recycler_item_permission, data
    ) {
    override fun convert(holder: BaseViewHolder, item: PermissionBean) {
        // The label always comes from permissionName here, and describe is not read.
        holder.setText(R.id.tv_permission_name, item.permissionName)
        holder.setImageResource(R.id.iv_permission_start_logo, item.icon)
        // The accessibility row asks whether the app's accessibility service is on instead of
        // PermissionUtil. If it is off, the row still falls through to the path check below.
        if ("无障碍服务权限" == item.permissionName && OutAccessibilityService.getIsConnected()) {
            holder.setText(R.id.tv_permission_granted, "已授权")
            holder.setGone(R.id.iv_permission_end_logo, true)
            holder.setTextColorRes(R.id.tv_permission_granted, com.evtalia.common.R.color.color_04B697)
        } else if (PermissionUtil.isGranted(context, item.permissionPath)) {
            holder.setText(R.id.tv_permission_granted, "已授权")
            holder.setGone(R.id.iv_permission_end_logo, true)
            holder.setTextColorRes(R.id.tv_permission_granted, com.evtalia.common.R.color.color_04B697)
        } else {
            // When not granted, the row shows the other status text and the second color, and the
            // trailing icon stays visible.
            holder.setText(R.id.tv_permission_granted, "去设置")
            holder.setGone(R.id.iv_permission_end_logo, false)
            holder.setTextColorRes(R.id.tv_permission_granted, com.evtalia.common.R.color.color_3777FD)
        }
    }
}
