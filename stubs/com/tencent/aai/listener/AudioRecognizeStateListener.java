// Stand-in for the Tencent Cloud real-time speech recognition SDK (com.tencent.aai), which is
// distributed outside the registry: the recording-state callbacks.
package com.tencent.aai.listener;

import com.tencent.aai.model.AudioRecognizeRequest;

public interface AudioRecognizeStateListener {
    void onStartRecord(AudioRecognizeRequest request);

    void onStopRecord(AudioRecognizeRequest request);

    void onVoiceVolume(AudioRecognizeRequest request, int volume);

    void onNextAudioData(short[] audioData, int length);

    void onSilentDetectTimeOut();
}
