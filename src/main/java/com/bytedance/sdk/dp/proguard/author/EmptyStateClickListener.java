package com.bytedance.sdk.dp.proguard.author;

import android.view.View;

class EmptyStateClickListener implements View.OnClickListener {

    final AuthorFragment outer;

    EmptyStateClickListener(AuthorFragment authorFragment) {
        outer = authorFragment;
    }

    @Override
    public void onClick(View v) {
        // Hides the loading and content views and shows only the error view, then asks the
        // presenter to load again.
        outer.loadingLayout.setVisibility(View.GONE);
        outer.scrollerLayout.setVisibility(View.GONE);
        outer.errorView.setVisibility(View.VISIBLE);
        ((AuthorContract.Presenter) outer.presenter).loadData();
    }
}
