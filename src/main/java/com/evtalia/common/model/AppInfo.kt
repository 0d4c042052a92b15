/*
 * Mutable app entry with name, package, optional icon, selection flag and AppType.
 */
package com.evtalia.common.model

import android.graphics.drawable.Drawable
import com.evtalia.common.constant.AppType

data class AppInfo(var appName: String, var packageName: String?, var appIcon: Drawable?, var isSelect:Boolean,// 是否被选中
                   var appType: AppType // 应用类型
)
{
   /**
    * No-argument form gives empty strings, no icon, unselected and AppType.UNLIMITED.
    */
   constructor() : this("", "", null, false,AppType.UNLIMITED)

   override fun toString(): String
   {
      return "appName=$appName,packageName$packageName,appIcon$appIcon,isSelect$isSelect,appType$appType "
   }
}
