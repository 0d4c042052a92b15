// Stand-in for the Tencent Cloud real-time speech recognition SDK (com.tencent.aai), which is
// distributed outside the registry: the recognition options the app sets (the stand-in has no online
// service to pass them to).
package com.tencent.aai.model;

public class AudioRecognizeConfiguration {

    public static class Builder {
        public Builder sliceTime(int sliceTime) {
            return this;
        }

        public AudioRecognizeConfiguration build() {
            return new AudioRecognizeConfiguration();
        }
    }
}
