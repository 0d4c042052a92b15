// Stand-in for the Tencent Cloud real-time speech recognition SDK (com.tencent.aai), which is
// distributed outside the registry: the source of the 16 kHz 16-bit PCM it recognises.
package com.tencent.aai.audio.data;

import com.tencent.aai.exception.ClientException;

public interface PcmAudioDataSource {
    void start() throws ClientException;

    /**
     * Fills up to size samples and returns how many were written.
     */
    int read(short[] data, int size);

    void stop();

    boolean isSetSaveAudioRecordFiles();
}
