package com.garrilix.common;

/**
 * Variable ids passed to setVariable. _all (0) marks every property as changed.
 */
public class BR {
  public static final int _all = 0;
  public static final int viewModel = 1;
  public static final int title = 2;
  public static final int titlebarBgIsAlpha = 3;
}
