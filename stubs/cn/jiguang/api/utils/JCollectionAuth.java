// Stand-in for JCore's JCollectionAuth (cn.jiguang.sdk:jcore, not served here): records whether the user
// allowed the push SDK to collect device information.
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {
    public static void setAuth(Context context, boolean auth) {
        context.getSharedPreferences("jpush", Context.MODE_PRIVATE).edit().putBoolean("collection_auth", auth).apply();
    }
}
