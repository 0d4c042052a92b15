/*
 * Defines _all as binding-variable id 0, which the mapper below turns back into the text "_all".
 */
package com.evtalia.lib_drivers;

public class BR {
  public static final int _all = 0;
}
