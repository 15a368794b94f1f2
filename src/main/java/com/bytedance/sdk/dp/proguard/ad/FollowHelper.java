/*
 * Follow and unfollow actions with optimistic local state. applyFollowState marks the id as
 * processing, writes the new follow state to ActionStateStore and reports it, then calls
 * ActionApi. Both callbacks clear the processing mark. On failure they also restore the opposite
 * state, show a failure toast and report the rollback. isProcessing is the guard that keeps a
 * second request for the same id from starting while one is still in flight.
 */
package com.bytedance.sdk.dp.proguard.ad;

import android.content.Context;

import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.proguard.common.ActionStateStore;
import com.bytedance.sdk.dp.proguard.common.ToastUtils;
import com.bytedance.sdk.dp.proguard.model.VideoItem;
import com.bytedance.sdk.dp.proguard.report.ActionReporter;
import com.bytedance.sdk.dp.proguard.callback.ActionCallback;
import com.bytedance.sdk.dp.proguard.api.ActionApi;
import com.bytedance.sdk.dp.proguard.response.ActionResponse;
import com.bytedance.sdk.dp.utils.InnerManager;
import com.bytedance.sdk.dp.utils.NetworkUtils;

public class FollowHelper {

    /**
     * Connectivity is checked with the app-wide context whatever c is; c only selects the context
     * for the toast. Returns true, after showing the toast, when the network is inactive.
     */
    public static boolean isNetworkUnavailable(@Nullable Context c, boolean fromPraise) {
        if(!NetworkUtils.isActive(InnerManager.getContext())) {
            showFailToast(c, fromPraise);
            return true;
        }
        return false;
    }

    public static boolean isPending(long followedId) {
        return ActionStateStore.getInstance().isPending(followedId);
    }

    public static boolean isProcessing(long followedId) {
        return ActionStateStore.getInstance().isProcessing(followedId);
    }

    public static void follow(final VideoItem data, String from) {
        applyFollowState(true, data, from);
    }

    public static void unfollow(final VideoItem data, String from) {
        applyFollowState(false, data, from);
    }

    private static void applyFollowState(final boolean follow, final VideoItem data, String from) {
        if (data == null) {
            return;
        }

        // Ids of zero or below are rejected before any state changes.
        if (data.getId() <= 0) {
            return;
        }

        // If a request for this id is already in flight, the call does nothing. The flag is
        // cleared only in the API callbacks.
        if (isProcessing(data.getId())) {
            return;
        }

        ActionStateStore.getInstance().addProcessing(data.getId());

        // The local state changes before the request completes; the failure callbacks undo it.
        if (follow) {
            ActionStateStore.getInstance().setFollowed(data.getId());
        } else {
            ActionStateStore.getInstance().setUnfollowed(data.getId());
        }

        // Reports the new state together with the item's current like count.
        new ActionReporter(data)
                .setId(data.getId())
                .setFollowed(follow)
                .setCount(data.getLikeCount())
                .send();

        if (follow) {
            ActionApi.getInstance().follow(from, data.getId(), new ActionCallback<ActionResponse>() {
                @Override
                public void onSuccess(ActionResponse response) {
                    ActionStateStore.getInstance().removeProcessing(data.getId());
                }

                @Override
                public void onFailure(int code, String message, @Nullable ActionResponse nullableData) {
                    // Rollback for a failed follow: it clears processing, restores unfollowed, and
                    // reports with the like count minus one (for example, 10 is reported as 9).
                    ActionStateStore.getInstance().removeProcessing(data.getId());
                    ActionStateStore.getInstance().setUnfollowed(data.getId());
                    showFailToast(null, true);

                    new ActionReporter(data)
                            .setId(data.getId())
                            .setFollowed(false)
                            .setCount(data.getLikeCount()-1)
                            .send();
                }
            });
        } else {
            ActionApi.getInstance().unfollow(from, data.getId(), new ActionCallback<ActionResponse>() {
                @Override
                public void onSuccess(ActionResponse response) {
                    ActionStateStore.getInstance().removeProcessing(data.getId());
                }

                @Override
                public void onFailure(int code, String message, @Nullable ActionResponse nullableData) {
                    // Mirror of the follow rollback: it restores followed and reports the like
                    // count plus one (for example, 10 is reported as 11).
                    ActionStateStore.getInstance().removeProcessing(data.getId());
                    ActionStateStore.getInstance().setFollowed(data.getId());
                    showFailToast(null, false);

                    new ActionReporter(data)
                            .setId(data.getId())
                            .setFollowed(true)
                            .setCount(data.getLikeCount()+1)
                            .send();
                }
            });
        }
    }

    private static void showFailToast(Context c, boolean fromPraise) {
        // A null context falls back to the app-wide one, which the API failure callbacks depend on
        // because they pass null.
        Context context = (c == null) ? InnerManager.getContext() : c;
        ToastUtils.show(context, "操作失败，请重试");
    }
}
