package com.garrilix.splash.viewmodel;

import kotlin.Metadata;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;

/**
 * 描述 用户协议VM
 */
@Metadata
public final class AgreementViewModel extends BaseViewModel {
}
