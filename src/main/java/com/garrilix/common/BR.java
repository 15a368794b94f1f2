/*
 * Holds this module's binding variable ids; convertBrIdToString in DataBinderMapperImpl turns ids
 * 0 to 5 back into these names.
 */
package com.garrilix.common;

/**
 * Variable ids passed to setVariable. _all (0) marks every property as changed.
 */
public class BR {
  public static final int _all = 0;
  public static final int callback = 1;
  public static final int errorDescription = 2;
  public static final int isTransparent = 3;
  public static final int resource = 4;
  public static final int vm = 5;
  public static final int fragment = 6;
}
