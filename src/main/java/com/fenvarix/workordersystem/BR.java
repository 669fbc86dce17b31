/*
 * Holds binding variable ids; only _all, 0, which DataBinderMapperImpl names "_all".
 */
package com.fenvarix.workordersystem;

public class BR {
  public static final int _all = 0;
}
