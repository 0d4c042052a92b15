/*
 * Callback that receives one location fix, longitude first, then latitude.
 */
package com.evtalia.drivers.note;

public interface NodeInterface {
    void getNode(double longitude, double latitude);
}
