// Stand-in for HMS ML Kit sound detection (ml-speech-semantics-sounddect), which only Huawei's own
// repository serves: a map key made of an application key and a setting.
package com.huawei.hms.mlsdk.common;

import java.util.Objects;

public class AppSettingHolder<T> {
    private final String uniqueKey;
    private final T setting;

    private AppSettingHolder(String uniqueKey, T setting) {
        this.uniqueKey = uniqueKey;
        this.setting = setting;
    }

    public static <T> AppSettingHolder<T> create(String uniqueKey, T setting) {
        return new AppSettingHolder<>(uniqueKey, setting);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AppSettingHolder)) {
            return false;
        }
        AppSettingHolder<?> other = (AppSettingHolder<?>) o;
        return Objects.equals(uniqueKey, other.uniqueKey) && Objects.equals(setting, other.setting);
    }

    @Override
    public int hashCode() {
        return Objects.hash(uniqueKey, setting);
    }
}
