/*
 * App entry with the same fields as AppInfo except the Drawable icon.
 */
package com.evtalia.common.model

import com.evtalia.common.constant.AppType

data class AppInfoNoIcon(var appName: String, var packageName: String?, var isSelect: Boolean,
                         // 是否被选中
                         var appType: AppType // 应用类型
)
{
   /**
    * Defaults to empty name and package, unselected, AppType.UNLIMITED.
    */
   constructor() : this("", "", false, AppType.UNLIMITED)

   override fun toString(): String
   {
      return "appName=$appName,packageName$packageName,isSelect$isSelect,appType$appType "
   }
}
