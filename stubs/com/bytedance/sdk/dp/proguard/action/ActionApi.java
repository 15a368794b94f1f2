// Stand-in for the content SDK's block API; with no server the blocked authors are kept in memory.
package com.bytedance.sdk.dp.proguard.action;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.dp.proguard.net.NetCallback;
import com.bytedance.sdk.dp.proguard.response.BlockResult;

import java.util.HashSet;
import java.util.Set;

public class ActionApi {
    public static final Set<String> blocked = new HashSet<>();

    public static void setBlocked(String authorId, final boolean block, final NetCallback<BlockResult> callback) {
        if (block) {
            blocked.add(authorId);
        } else {
            blocked.remove(authorId);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(new BlockResult());
            }
        });
    }
}
