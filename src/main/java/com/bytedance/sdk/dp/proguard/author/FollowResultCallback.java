/*
 * Reports the result of a follow request started by FollowClickListener.
 */
package com.bytedance.sdk.dp.proguard.author;

import android.content.Context;

import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.proguard.follow.FollowCallback;
import com.bytedance.sdk.dp.proguard.helper.ToastUtils;

class FollowResultCallback implements FollowCallback {

    final FollowClickListener followClickListener;

    FollowResultCallback(FollowClickListener followClickListener) {
        this.followClickListener = followClickListener;
    }

    @Override
    public void onResult(int i) {
        // Any non-zero code counts as failure and shows a toast. The followed flag that was set
        // before the request is not changed here, and no toast appears when there is no host
        // activity.
        if (i != 0) {
            Context context = followClickListener.outer.getHostActivity();
            if (context != null) {
                ToastUtils.show(context, context.getResources().getString(R.string.ttdp_follow_failed_tips));
            }
        }
    }

}
