/*
 * Per-pair switch state shared through the app map: OnOffAction sets lastOpen, and OnOffManager
 * copies it into open.
 */
package com.evtalia.drivers.onOff;

import com.evtalia.drivers.all.BaseDevicesLog;

public class OnOffLog extends BaseDevicesLog {
    private boolean lastOpen;
    private boolean open;
    /**
     * Zero means no condition has claimed the refresh yet; OnOffManager stores the first checking
     * condition's id here.
     */
    private int firstExeId;

    public boolean isLastOpen() {
        return lastOpen;
    }

    public void setLastOpen(boolean lastOpen) {
        this.lastOpen = lastOpen;
    }

    public OnOffLog(boolean lastOpen) {
        this.lastOpen = lastOpen;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public int getFirstExeId() {
        return firstExeId;
    }

    public void setFirstExeId(int firstExeId) {
        this.firstExeId = firstExeId;
    }
}
