// Stand-in for HMS ML Kit sound detection (ml-speech-semantics-sounddect), which only Huawei's own
// repository serves: the detector's result callback.
package com.huawei.hms.mlsdk.sounddect;

import android.os.Bundle;

public interface MLSoundDetectListener {
    /**
     * The bundle holds the detected sound type under {@link MLSoundDetector#RESULTS_RECOGNIZED}.
     */
    void onSoundSuccessResult(Bundle result);

    void onSoundFailResult(int errCode);
}
