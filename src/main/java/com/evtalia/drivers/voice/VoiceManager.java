/*
 * Declares an empty public class with no state or behaviour.
 */
package com.evtalia.drivers.voice;

public class VoiceManager {
}
