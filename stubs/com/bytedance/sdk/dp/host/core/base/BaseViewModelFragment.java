// Stand-in for the content SDK's page base with a view model.
package com.bytedance.sdk.dp.host.core.base;

import android.view.View;

import com.bytedance.sdk.dp.host.core.buhomepage.viewmodel.DPHomePageViewModel;

import java.util.HashMap;
import java.util.Map;

public class BaseViewModelFragment<VM, P> extends BaseFragment<VM, P> {
    public View containerView;
    public DPHomePageViewModel homeViewModel;
    public Map<String, Object> dataCallback = new HashMap<>();

    @Override
    void bindRoot(View root) {
        containerView = root;
        if (viewModel instanceof DPHomePageViewModel) {
            homeViewModel = (DPHomePageViewModel) viewModel;
        }
    }

    /** Loads the page again from the start. */
    public void reloadData() {
        if (homeViewModel != null) {
            homeViewModel.loadFavorites(true);
        }
    }
}
