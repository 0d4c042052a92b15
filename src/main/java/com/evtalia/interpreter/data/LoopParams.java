/*
 * Holds a list of LoopBean entries behind a plain getter and setter; the list stays null until
 * set.
 */
package com.evtalia.interpreter.data;

import com.evtalia.drivers.loop.LoopBean;

import java.util.List;

public class LoopParams {

    private List<LoopBean> loopExeList;

    public List<LoopBean> getLoopExeList() {
        return loopExeList;
    }

    public void setLoopExeList(List<LoopBean> loopExeList) {
        this.loopExeList = loopExeList;
    }
}
