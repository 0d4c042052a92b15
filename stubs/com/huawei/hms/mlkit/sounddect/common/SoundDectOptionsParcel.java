// Stand-in for HMS ML Kit sound detection (ml-speech-semantics-sounddect), which only Huawei's own
// repository serves: the engine options (the application's metadata).
package com.huawei.hms.mlkit.sounddect.common;

import android.os.Bundle;

public class SoundDectOptionsParcel {
    public final Bundle bundle;

    public SoundDectOptionsParcel(Bundle bundle) {
        this.bundle = bundle;
    }
}
