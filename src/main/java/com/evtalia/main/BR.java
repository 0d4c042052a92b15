/*
 * Declares the only binding property ID, _all, numbered 0.
 */
package com.evtalia.main;

public class BR {
  public static final int _all = 0;
}
