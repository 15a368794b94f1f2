/*
 * Retry handler for the comment error page. Online, it reloads the fragment's URL into its web
 * view, whose page-start callback hides the error view; offline, it only shows a no-network toast.
 */
package com.bytedance.sdk.dp.proguard.ad;

import android.view.View;

import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.proguard.tools.ToastUtils;
import com.bytedance.sdk.dp.utils.NetworkUtils;

class DrawCommentRetryListener implements View.OnClickListener {

    final DrawCommentFragment2 fragment;

    DrawCommentRetryListener(DrawCommentFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (NetworkUtils.isActive(fragment.getContext())) {
            fragment.webView.loadUrl(fragment.url);
        } else {
            ToastUtils.show(fragment.getContext(), fragment.getResources().getString(R.string.ttdp_report_no_network_tip));
        }
    }
}
