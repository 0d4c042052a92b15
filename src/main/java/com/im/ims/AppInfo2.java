package com.im.ims;

/**
 * The IM key material: the key configured for the socket is used as given, in the form
 * "packageNames_uid_secret", and its secret part is the shared secret.
 */
public class AppInfo2 {
    private static final AppInfo2 INSTANCE = new AppInfo2();

    public static AppInfo2 getInstance() {
        return INSTANCE;
    }

    public String decodeKey(String key) {
        return key;
    }

    public static String getSecret() {
        String[] parts = IMSocketManager.getImKey().split("_");
        return parts.length > 2 ? parts[2] : "";
    }
}
