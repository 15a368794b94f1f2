/*
 * Declares a view model with no members of its own, relying entirely on BaseViewModel.
 */
package com.garrilix.splash.viewmodel;

import kotlin.Metadata;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;

@Metadata
public final class HomeSplashViewModel extends BaseViewModel {
}
