/*
 * Fetches banner video content for one widget request and turns it into a BannerItemWidget.
 * setParams must be called first, since requestInternal reads params fields when building the
 * VideoRequest. A requesting flag drops calls made while a request is in flight; the response
 * callback clears it on success, on an empty result and on error. Outcomes go to the caller's
 * IDPWidgetFactory.Callback and, when params carries an mListener, to that listener's start,
 * success and fail hooks.
 */
package com.bytedance.sdk.dp.proguard.banner;

import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.DPWidgetBannerParams;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.bytedance.sdk.dp.proguard.api.ActionApi;
import com.bytedance.sdk.dp.proguard.model.VideoItem;
import com.bytedance.sdk.dp.proguard.net.ActionCallback;
import com.bytedance.sdk.dp.proguard.net.ErrorCode;
import com.bytedance.sdk.dp.proguard.request.VideoRequest;
import com.bytedance.sdk.dp.proguard.response.VideoResponse;
import com.bytedance.sdk.dp.utils.LG;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class BannerPresenter {
    private DPWidgetBannerParams params;
    private String codeId;

    /**
     * Only requestInternal and its ActionCallback read or write this flag.
     */
    private boolean requesting = false;

    public void setParams(DPWidgetBannerParams params, String codeId) {
        this.params = params;
        this.codeId = codeId;
    }

    public void request(IDPWidgetFactory.Callback callback) {
        requestInternal(true, callback);
    }

    private void requestInternal(final boolean overrideOnScreen, final IDPWidgetFactory.Callback callback) {
        if (callback == null) {
            LG.d("BannerPresenter", "BannerPresenter IDPWidgetFactory.Callback is null");
            return;
        }
        // A call made while a request is running is dropped silently, so its callback never hears
        // back.
        if (requesting) {
            return;
        }
        requesting = true;
        if (params != null && params.mListener != null) {
            params.mListener.onDPRequestStart(null);
            LG.d("BannerPresenter", "onDPRequestStart");
        }
        ActionCallback<VideoResponse> actionCallback = new ActionCallback<VideoResponse>() {
            @Override
            public void onSuccess(VideoResponse response) {
                // Only items passing isValid are kept, and only the first of them becomes the
                // widget. With none left the caller gets error -3, and the listener gets no fail
                // call from this path.
                List<VideoItem> videoItems = filterValid(response.getVideoList());
                LG.d("BannerPresenter", "banner response: " + videoItems.size());
                if (videoItems.size() == 0) {
                    requesting = false;
                    callback.onError(-3, ErrorCode.getMessage(-3));
                } else {
                    requesting = false;
                    VideoItem item = videoItems.get(0);
                    callback.onSuccess(new BannerItemWidget(item, params, codeId));
                    // The listener is notified after the widget is handed to the caller, and it is
                    // built from the raw response list rather than the filtered one.
                    notifyRequestSuccess(response);
                }
            }

            @Override
            public void onError(int errCode, String errTip, @Nullable VideoResponse errResponse) {
                LG.d("BannerPresenter", "video single card error: " + errCode + ", " + errTip);
                // The flag is cleared before the callback, so a retry made from inside onError is
                // not dropped.
                requesting = false;
                callback.onError(errCode, errTip);
                notifyRequestFail(errCode, errTip, errResponse);
            }
        };
        VideoRequest request = VideoRequest.create()
                .codeId(codeId)
                .width(params.mWidth)
                .height(params.mHeight)
                .category("video_banner")
                .scene(params.mScene);

        ActionApi.getInstance().request(actionCallback, request, null);
    }

    /**
     * Returns a new list, holding the valid items in their original order, or an empty list for a
     * null input; the input list is left unchanged.
     */
    private List<VideoItem> filterValid(List<VideoItem> list) {
        List<VideoItem> filterList = new ArrayList<>();
        if (list == null) {
            return filterList;
        }
        for (VideoItem item : list) {
            if (item.isValid()) {
                filterList.add(item);
            }
        }
        return filterList;
    }

    private void notifyRequestFail(int code, String msg, VideoResponse errResponse) {
        if (params == null || params.mListener == null) {
            return;
        }
        // With an error response the listener gets a map holding only its req_id; without one it
        // gets null.
        if (errResponse == null) {
            params.mListener.onDPRequestFail(code, msg, null);
            LG.d("BannerPresenter", "onDPRequestFail: code = " + code + ", msg = " + msg);
        } else {
            Map<String, Object> requestInfo = new HashMap<>();
            requestInfo.put("req_id", errResponse.getRequestId());
            params.mListener.onDPRequestFail(code, msg, requestInfo);
            LG.d("BannerPresenter", "onDPRequestFail: code = " + code + ", msg = " + msg + ", map = " + requestInfo.toString());
        }
    }

    private void notifyRequestSuccess(VideoResponse response) {
        if (params == null || params.mListener == null) {
            return;
        }

        // A null response or an empty video list is reported to the listener as failure -3 instead
        // of success.
        if (response == null) {
            int code = -3;
            String msg = ErrorCode.getMessage(code);
            params.mListener.onDPRequestFail(code, msg, null);
            LG.d("BannerPresenter", "onDPRequestFail: code = " + code + ", msg = " + msg);
            return;
        }

        List<VideoItem> videoList = response.getVideoList();
        if (videoList == null || videoList.isEmpty()) {
            int code = -3;
            String msg = ErrorCode.getMessage(code);
            params.mListener.onDPRequestFail(code, msg, null);
            LG.d("BannerPresenter", "onDPRequestFail: code = " + code + ", msg = " + msg);
            return;
        }
        List<Map<String, Object>> list = new ArrayList<>();
        // Builds one map per raw item, each carrying the shared req_id. A new map is created after
        // each add, so list entries never share a map. author_name is left out when the item has
        // no user.
        Map<String, Object> map = new HashMap<>();
        for (VideoItem videoItem : videoList) {
            map.put("req_id", response.getRequestId());
            map.put("group_id", videoItem.getGroupId());
            map.put("title", videoItem.getTitle());
            map.put("video_duration", videoItem.getVideoDuration());
            map.put("video_size", videoItem.getVideoSize());
            map.put("category", videoItem.getCategory());
            if (videoItem.getUser() != null) {
                map.put("author_name", videoItem.getUser().getName());
            }
            map.put("content_type", videoItem.getContentType());
            map.put("is_stick", videoItem.isStick());
            map.put("cover_list", videoItem.getCoverList());
            list.add(map);
            map = new HashMap<>();
        }
        // A single success call receives every item's map, in response order.
        params.mListener.onDPRequestSuccess(list);
        for (int i = 0; i < list.size(); i++) {
            LG.d("BannerPresenter", "onDPRequestSuccess i = " + i
                    + ", map = " + list.get(i).toString());
        }
    }
}
