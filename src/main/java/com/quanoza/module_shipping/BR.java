/*
 * Integer ids for data-binding variables; _all is zero.
 */
package com.quanoza.module_shipping;

public class BR {
  public static final int _all = 0;

  public static final int toolbarViewModel = 1;

  public static final int viewModel = 2;
}
