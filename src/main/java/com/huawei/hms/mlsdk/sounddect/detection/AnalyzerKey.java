/*
 * Identity key: equal only to itself, yet every instance hashes to 1, the hash of an empty array.
 */
package com.huawei.hms.mlsdk.sounddect.detection;

import java.util.Arrays;

public class AnalyzerKey {

    AnalyzerKey() {
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof AnalyzerKey)) {
            return false;
        }
        return obj == this;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[0]);
    }
}
