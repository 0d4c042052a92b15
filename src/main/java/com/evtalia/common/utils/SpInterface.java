package com.evtalia.common.utils;

/**
 * Receives the text picked in a spinner-like radio group (SpUtil.setType).
 */
public interface SpInterface {
    void getRes(String res);
}
