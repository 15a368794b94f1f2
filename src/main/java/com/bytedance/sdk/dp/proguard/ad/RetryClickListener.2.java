package com.bytedance.sdk.dp.proguard.ad;

import android.view.View;

import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.proguard.utils.ToastUtils;
import com.bytedance.sdk.dp.utils.NetworkUtils;

/**
 * Retries loading the fragment's url when the network is active; otherwise it shows a no-network
 * toast.
 */
class RetryClickListener implements View.OnClickListener {

    final DrawCommentFragment owner;

    RetryClickListener(DrawCommentFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (NetworkUtils.isActive(owner.getContext())) {
            owner.webView.loadUrl(owner.url);

        } else {
            ToastUtils.show(owner.getContext(),
                    owner.getResources().getString(R.string.ttdp_report_no_network_tip));
        }

    }
}
