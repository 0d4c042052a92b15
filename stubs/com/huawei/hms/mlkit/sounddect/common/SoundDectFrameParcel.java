// Stand-in for HMS ML Kit sound detection (ml-speech-semantics-sounddect), which only Huawei's own
// repository serves: one audio frame handed to the engine.
package com.huawei.hms.mlkit.sounddect.common;

public class SoundDectFrameParcel {
    /**
     * 16-bit mono PCM at 32000 Hz, little-endian.
     */
    public byte[] bytes;
}
