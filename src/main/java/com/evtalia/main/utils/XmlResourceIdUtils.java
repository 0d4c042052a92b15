/*
 * Looks up a layout resource id by name in the app's own package, returning 0 when no such layout
 * exists.
 */
package com.evtalia.main.utils;

import android.content.Context;

public class XmlResourceIdUtils {
    public static int getResourceId(Context context, String actionLayoutName) {
        return context.getResources().getIdentifier(actionLayoutName,
                "layout", context.getPackageName());
    }
}
