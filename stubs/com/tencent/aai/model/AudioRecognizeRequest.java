// Stand-in for the Tencent Cloud real-time speech recognition SDK (com.tencent.aai), which is
// distributed outside the registry: a recognition request (the stand-in has no online service to
// pass its audio source and options to).
package com.tencent.aai.model;

import com.tencent.aai.audio.data.PcmAudioDataSource;

public class AudioRecognizeRequest {
    public void setVoice_format(int voiceFormat) {
    }

    public static class Builder {
        private final AudioRecognizeRequest request = new AudioRecognizeRequest();

        public Builder pcmAudioDataSource(PcmAudioDataSource source) {
            return this;
        }

        public Builder setEngineModelType(String type) {
            return this;
        }

        public Builder setNeedvad(int needVad) {
            return this;
        }

        public Builder setHotWordId(String id) {
            return this;
        }

        public Builder setReinforceHotword(int reinforce) {
            return this;
        }

        public Builder setCustomizationId(String id) {
            return this;
        }

        public Builder setFilterDirty(int filter) {
            return this;
        }

        public Builder setFilterModal(int filter) {
            return this;
        }

        public Builder setFilterPunc(int filter) {
            return this;
        }

        public Builder setConvert_num_mode(int mode) {
            return this;
        }

        public Builder setWordInfo(int wordInfo) {
            return this;
        }

        public Builder setVadSilenceTime(int ms) {
            return this;
        }

        public Builder setNoiseThreshold(float threshold) {
            return this;
        }

        public AudioRecognizeRequest build() {
            return request;
        }
    }
}
