/*
 * Binding-field ID table; its one entry, _all, is 0.
 */
package com.evtalia.common;

public class BR {
  public static final int _all = 0;
}
