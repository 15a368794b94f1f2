// Stand-in for the content SDK's content API; with no server here it keeps follows, reports and a video catalogue in memory.
package com.bytedance.sdk.dp.proguard.api;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.dp.proguard.model.VideoItem;
import com.bytedance.sdk.dp.proguard.net.ActionCallback;
import com.bytedance.sdk.dp.proguard.request.VideoRequest;
import com.bytedance.sdk.dp.proguard.response.ActionResponse;
import com.bytedance.sdk.dp.proguard.response.ReportResult;
import com.bytedance.sdk.dp.proguard.response.VideoResponse;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ActionApi {
    private static final ActionApi INSTANCE = new ActionApi();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /** Videos served to requests, in order. */
    public final List<VideoItem> catalogue = new ArrayList<>();
    public final Set<Long> followed = new LinkedHashSet<>();
    /** Each report as "source|type|groupId|reportCode". */
    public final List<String> reports = new ArrayList<>();

    public static ActionApi getInstance() {
        return INSTANCE;
    }

    public static String buildCommentUrl(String sourceId, long groupId) {
        return "https://dp.comment.invalid/comment?source=" + sourceId + "&group_id=" + groupId;
    }

    public void follow(String from, final long id, final com.bytedance.sdk.dp.proguard.callback.ActionCallback<ActionResponse> callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                followed.add(id);
                callback.onSuccess(new ActionResponse());
            }
        });
    }

    public void unfollow(String from, final long id, final com.bytedance.sdk.dp.proguard.callback.ActionCallback<ActionResponse> callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                followed.remove(id);
                callback.onSuccess(new ActionResponse());
            }
        });
    }

    public void request(final ActionCallback<VideoResponse> callback, final VideoRequest request, Map<String, Object> extra) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                List<VideoItem> list = new ArrayList<>();
                for (VideoItem item : catalogue) {
                    if (request.category == null || request.category.equals(item.getCategory()) || item.getCategory() == null) {
                        list.add(item);
                    }
                }
                callback.onSuccess(new VideoResponse(list, String.valueOf(System.currentTimeMillis())));
            }
        });
    }

    public void report(String source, int type, long groupId, String userId, String des, String link, String name,
                       String phone, String mail, String reportCode, final ActionCallback<ReportResult> callback) {
        reports.add(source + "|" + type + "|" + groupId + "|" + reportCode);
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(new ReportResult());
            }
        });
    }
}
