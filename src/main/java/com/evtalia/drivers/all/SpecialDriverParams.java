/*
 * Holds a single private log id string, with no accessors or behaviour.
 */
package com.evtalia.drivers.all;

public class SpecialDriverParams {
    private String logId;
}
