// Stand-in for the content SDK's MVP page base.
package com.bytedance.sdk.dp.host.core.base;

import android.view.View;

public class BaseMvpFragment<VM, P> extends BaseFragment<VM, P> {
    @Override
    protected BaseContract.Presenter createPresenter() {
        return initPresenter();
    }

    protected BaseContract.Presenter initPresenter() {
        return null;
    }

    @Override
    public void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadData();
    }

    protected void loadData() {
    }

    @Override
    protected void onVisible() {
        onFragmentShow();
    }

    @Override
    protected void onInvisible() {
        onFragmentHide();
    }

    protected void onFragmentShow() {
    }

    protected void onFragmentHide() {
    }
}
