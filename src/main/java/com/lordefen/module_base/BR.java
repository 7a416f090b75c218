/*
 * Fixes the binding variable ids 0 to 2; InnerBrLookup in DataBinderMapperImpl maps them back to
 * the same names.
 */
package com.lordefen.module_base;

/**
 * Ids used by data binding to name bindable variables; setVariable matches on these values.
 */
public class BR {
    public static final int _all = 0;
    public static final int toolbarViewModel = 1;
    public static final int viewModel = 2;
}
