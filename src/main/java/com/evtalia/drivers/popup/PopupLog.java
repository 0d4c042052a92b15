/*
 * Log record that adds an int state, a popup flag and a list of StateLog entries to
 * BaseDevicesLog.
 */
package com.evtalia.drivers.popup;

import com.evtalia.drivers.all.BaseDevicesLog;

import java.util.List;

public class PopupLog extends BaseDevicesLog {
    private int state;
    private boolean isPopup;
    private List<StateLog> stateLogList;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public boolean isPopup() {
        return isPopup;
    }

    public void setPopup(boolean popup) {
        isPopup = popup;
    }

    public List<StateLog> getStateLogList() {
        return stateLogList;
    }

    public void setStateLogList(List<StateLog> stateLogList) {
        this.stateLogList = stateLogList;
    }

    /**
     * Each entry holds one earlier state value as an int.
     */
    private static class StateLog {
        private int lastState;

        public int getLastState() {
            return lastState;
        }

        public void setLastState(int lastState) {
            this.lastState = lastState;
        }
    }
}
