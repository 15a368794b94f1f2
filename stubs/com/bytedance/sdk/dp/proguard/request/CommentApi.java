// Stand-in for the content SDK's comment API; with no server the comments are kept in memory.
package com.bytedance.sdk.dp.proguard.request;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.dp.proguard.net.ActionCallback;
import com.bytedance.sdk.dp.proguard.response.AddCommentResult;
import com.bytedance.sdk.dp.proguard.response.DeleteCommentResult;

import java.util.LinkedHashMap;
import java.util.Map;

public class CommentApi {
    /** Comment id to text. */
    public static final Map<String, String> comments = new LinkedHashMap<>();
    private static int nextId = 1;

    public static void addComment(long groupId, final String content, final ActionCallback<AddCommentResult> callback) {
        final String id = groupId + "_" + nextId++;
        comments.put(id, content);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(new AddCommentResult(id, content, System.currentTimeMillis() / 1000));
            }
        });
    }

    public static void deleteComment(final String commentId, final ActionCallback<DeleteCommentResult> callback) {
        final boolean removed = comments.remove(commentId) != null;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (removed) {
                    callback.onSuccess(new DeleteCommentResult(commentId));
                } else {
                    callback.onError(-1, "no such comment", null);
                }
            }
        });
    }
}
