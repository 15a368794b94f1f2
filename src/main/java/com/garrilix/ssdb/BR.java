/*
 * Holds the integer ids of data-binding variables, which binding classes compare against in
 * setVariable to decide which setter receives a value.
 */
package com.garrilix.ssdb;

public class BR {
  public static final int _all;

  public static final int callback;

  public static final int click;

  public static final int headUrl;

  public static final int item;

  public static final int proxyClick;

  public static final int visible;

  public static final int vm;

  public static final int ALL;

  public static final int CLICK;

  public static final int VM;

  static {
    item = 8;
    proxyClick = 9;
    click = 2;
    headUrl = 6;
    callback = 1;
    _all = 0;
    visible = 17;
    vm = 14;
    // The upper-case aliases reuse the same ids, so ALL is 0.
    ALL = _all;
    CLICK = click;
    VM = vm;
  }
}
