/*
 * Holds the shared ids that bindings compare in setVariable to route a value to the right setter;
 * aliases reuse a number, so two names always reach the same setter.
 */
package com.brivalio.v.show;

/**
 * Variable ids passed to setVariable and notifyPropertyChanged, with the values of the mapper's
 * table. _all (0) marks every property as changed; names for the same id share its value.
 */
public class BR {
  public static final int _all = 0;
  public static final int all = _all;
  public static final int allId = _all;
  public static final int callbackId = 1;
  /**
   * FragmentSmsVerificationBindingImpl matches this id, so a value set under clickId, also 2,
   * reaches its setPresenter.
   */
  public static final int click = 2;
  public static final int clickId = click;
  public static final int controllerId = 3;
  public static final int btnTypeId = 7;
  public static final int mControllerId = 8;
  public static final int mSeeVideoId = 10;
  public static final int watchVideoId = 11;
  public static final int resourceId = 12;
  public static final int seeVideoId = 13;
  public static final int stateModel = 14;
  public static final int stateModelId = stateModel;
  public static final int viewModel = 15;
  public static final int viewModelId = viewModel;
  public static final int fragment = 16;
  public static final int clickHandler = 17;
}
