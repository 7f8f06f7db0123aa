package com.jaldedor.airtransat;

/** The data-binding property ids the app's bindings use, as listed in DataBinderMapperImpl's BR lookup. */
public class BR {
  public static final int _all = 0;
  public static final int focusable = 1;
  public static final int image = 2;
  public static final int markdownDrawable = 3;
  public static final int viewModel = 4;
}
