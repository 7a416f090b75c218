/*
 * Integer ids for bindable names, which DataBinderMapperImpl maps back to those names.
 */
package com.welvovio.module_shopping;

public class BR {
  public static final int _all = 0;

  public static final int toolbarViewModel = 1;

  public static final int viewModel = 2;
}
