// Stand-in for the Tencent Cloud real-time speech recognition SDK (com.tencent.aai), which is
// distributed outside the registry: one recognised piece of speech.
package com.tencent.aai.model;


public class AudioRecognizeResult {
    private final String text;

    public AudioRecognizeResult(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public String getResultJson() {
        return new com.google.gson.Gson().toJson(java.util.Collections.singletonMap("voice_text_str", text));
    }
}
