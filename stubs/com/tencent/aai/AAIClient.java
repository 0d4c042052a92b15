// Stand-in for the Tencent Cloud real-time speech recognition SDK (com.tencent.aai), which is
// distributed outside the registry: the online recognition client. There is no online service on this
// machine, so every request fails with a ClientException, as the SDK reports an unreachable
// service; the mixed controller then falls back to its offline engine.
package com.tencent.aai;

import android.content.Context;

import com.tencent.aai.exception.ClientException;
import com.tencent.aai.listener.AudioRecognizeResultListener;
import com.tencent.aai.listener.AudioRecognizeStateListener;
import com.tencent.aai.model.AudioRecognizeConfiguration;
import com.tencent.aai.model.AudioRecognizeRequest;

public class AAIClient {

    public AAIClient(Context context, int appId, int projectId, String secretId, String secretKey, String token) {
    }

    public void startAudioRecognize(AudioRecognizeRequest request, AudioRecognizeResultListener resultListener,
                                    AudioRecognizeStateListener stateListener, AudioRecognizeConfiguration configuration) {
        new Thread(() -> resultListener.onFailure(request, new ClientException("online recognition service unreachable"),
                null, null), "aai").start();
    }

    public void stopAudioRecognize() {
    }
}
