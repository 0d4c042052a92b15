package com.evtalia.drivers.insound;

/**
 * Silent-mode condition; on or off is chosen by the driver row's mergePos.
 */
public class SoundA3Params {
    private String type;

    public SoundA3Params(String type) {
        this.type = type;
    }
}
