/*
 * Integer ids of binding variables; _all, 0, stands for every variable.
 */
package com.dorritor.ja.catalogue;

/** Data binding variable ids, as the data binding compiler generates them (DataBinderMapperImpl.InnerBrLookup). */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
