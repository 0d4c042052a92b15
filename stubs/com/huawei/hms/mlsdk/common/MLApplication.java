// Stand-in for HMS ML Kit sound detection (ml-speech-semantics-sounddect), which only Huawei's own
// repository serves: the application handle the analyzers are created for.
package com.huawei.hms.mlsdk.common;

import android.content.Context;
import android.os.Bundle;

public class MLApplication {
    private static MLApplication instance;
    private final Context appContext;

    private MLApplication(Context context) {
        appContext = context.getApplicationContext();
    }

    public static synchronized MLApplication initialize(Context context) {
        if (instance == null) {
            instance = new MLApplication(context);
        }
        return instance;
    }

    /**
     * Throws until {@link #initialize} has run, as the SDK does.
     */
    public static synchronized MLApplication getInstance() {
        if (instance == null) {
            throw new IllegalStateException("MLApplication is not initialized");
        }
        return instance;
    }

    public Context getAppContext() {
        return appContext;
    }

    public String getUniqueKey() {
        return appContext.getPackageName();
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("packagename", appContext.getPackageName());
        return bundle;
    }
}
