// Stand-in for the QWeather Android SDK v4 (com.qweather.sdk), which the registry doesn't serve:
// the configuration calls the app makes.
package com.qweather.sdk.view;

/**
 * Holds the account the queries are signed with. The stand-in has a single service, the weather
 * endpoints of the app server's stand-in named by the {@code app.server} setting.
 */
public class HeConfig {
    static String publicId;
    static String key;

    public static void init(String publicId, String key) {
        HeConfig.publicId = publicId;
        HeConfig.key = key;
    }

    /**
     * The real SDK picks its free-tier host here; the stand-in's one service serves both tiers.
     */
    public static void switchToDevService() {
    }

    /**
     * The service base address from the {@code app.server} system property, null when unset.
     */
    static String host() {
        String host = System.getProperty("app.server");
        return host == null || host.isEmpty() ? null : host.replaceAll("/+$", "");
    }
}
