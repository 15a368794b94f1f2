// Stand-in for the content SDK's card strip loader: videos from the content API become a card element.
package com.bytedance.sdk.dp.proguard.videocard;

import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.bytedance.sdk.dp.proguard.adcore.AdRequest;
import com.bytedance.sdk.dp.proguard.api.ActionApi;
import com.bytedance.sdk.dp.proguard.model.VideoItem;
import com.bytedance.sdk.dp.proguard.net.ActionCallback;
import com.bytedance.sdk.dp.proguard.net.ErrorCode;
import com.bytedance.sdk.dp.proguard.player.AutoPlayer;
import com.bytedance.sdk.dp.proguard.request.VideoRequest;
import com.bytedance.sdk.dp.proguard.response.VideoResponse;

import java.util.ArrayList;
import java.util.List;

public class VideoCardLoader {
    private DPWidgetVideoCardParams params;
    private String category;

    public void setParams(DPWidgetVideoCardParams params) {
        this.params = params;
    }

    public void setAdRequests(AdRequest cardRequest, AdRequest innerRequest) {
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void load(final IDPWidgetFactory.Callback callback, final int width) {
        ActionApi.getInstance().request(new ActionCallback<VideoResponse>() {
            @Override
            public void onSuccess(VideoResponse response) {
                if (response.getVideoList().isEmpty()) {
                    onError(-3, ErrorCode.getMessage(-3), response);
                    return;
                }
                loadWithItems(response.getVideoList(), callback, width, null);
            }

            @Override
            public void onError(int code, String msg, VideoResponse data) {
                callback.onError(code, msg);
            }
        }, VideoRequest.create().category(category).scene(params == null ? null : params.mScene), null);
    }

    public void loadWithItems(List<VideoItem> items, IDPWidgetFactory.Callback callback, int width, final AutoPlayer.AutoPlayListener listener) {
        com.bytedance.sdk.dp.proguard.report.AutoPlayer.AutoPlayListener cardListener = null;
        if (listener != null) {
            cardListener = new com.bytedance.sdk.dp.proguard.report.AutoPlayer.AutoPlayListener() {
                @Override
                public void onItemVisible(Object data, int position) {
                    listener.onItemVisible(data, position);
                }

                @Override
                public void onItemInvisible(Object data, int position) {
                    listener.onItemInvisible(data, position);
                }

                @Override
                public void onVideoShown(VideoItem video, long start, long end) {
                    listener.onVideoShown(video, start, end);
                }
            };
        }
        callback.onSuccess(new FeedVideoCard(new ArrayList<Object>(items), new ArrayList<Object>(items), params, 0, null, category, cardListener));
    }
}
