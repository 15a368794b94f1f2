/*
 * Constant ids for the binding variables vm and click. They match the names in
 * DataBinderMapperImpl's InnerBrLookup.
 */
package com.garrilix.splash;

/**
 * Variable ids passed to setVariable. _all (0) marks every property as changed.
 */
public class BR {
  public static final int _all = 0;
  public static final int vm = 1;
  public static final int click = 2;
}
