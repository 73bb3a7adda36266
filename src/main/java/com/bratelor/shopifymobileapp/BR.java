/*
 * Defines one binding id constant, _all, with the value zero.
 */
package com.bratelor.shopifymobileapp;

public class BR {
  public static final int _all = 0;
}
