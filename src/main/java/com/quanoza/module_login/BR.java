/*
 * Integer ids for data-binding variables; DataBinderMapperImpl maps these ids back to their names.
 */
package com.quanoza.module_login;

public class BR {
  public static final int _all = 0;

  public static final int toolbarViewModel = 1;

  public static final int viewModel = 2;
}
