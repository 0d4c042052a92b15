package com.evtalia.drivers.sound;

import java.io.Serializable;

/**
 * A chosen recording as the sound's source; the stock sound action stores none (null) and plays
 * the default ringtone.
 */
public class lyData implements Serializable {
}
