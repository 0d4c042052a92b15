package com.evtalia.drivers.recording;

/**
 * Microphone-recording condition params: type 1 met while recording, 2 while not.
 */
public class RecordingSaveA3Params {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
