/*
 * Integer ids for bindable properties; InnerBrLookup in DataBinderMapperImpl maps 0 to 2 back to
 * these names.
 */
package com.welvovio.module_setting;

public class BR {
  public static final int _all = 0;

  public static final int toolbarViewModel = 1;

  public static final int viewModel = 2;
}
