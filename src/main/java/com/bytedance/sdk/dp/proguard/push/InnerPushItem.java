/*
 * Adapts one VideoItem into a push card: the getters read the item and fall back to empty text or
 * zero when it is null, the view is built lazily, and show, report and API-data calls all work
 * from that item and the push parameters.
 */
package com.bytedance.sdk.dp.proguard.push;

import android.view.View;

import com.bytedance.sdk.dp.DPWidgetInnerPushParams;
import com.bytedance.sdk.dp.IDPNativeData;
import com.bytedance.sdk.dp.host.core.base.BaseCardItem;
import com.bytedance.sdk.dp.proguard.ad.AdManager;
import com.bytedance.sdk.dp.proguard.model.VideoItem;
import com.bytedance.sdk.dp.proguard.report.CardReport;

import java.util.ArrayList;
import java.util.List;

class InnerPushItem extends BaseCardItem {
    private VideoItem item;
    private DPWidgetInnerPushParams params;
    private String scene;
    private PushView pushView;

    public InnerPushItem(VideoItem item, DPWidgetInnerPushParams params, String scene) {
        this.item = item;
        this.params = params;
        this.scene = scene;
    }

    @Override
    public String getTitle() {
        return item == null ? "" : item.getTitle();
    }

    @Override
    public String getUserName() {
        return item == null || item.getUser() == null ? "" : item.getUser().getName();
    }

    @Override
    public long getPublishTime() {
        // Multiplied by 1000, e.g. 1600000000 becomes 1600000000000, turning seconds into
        // milliseconds.
        return item == null ? 0 : item.getPublishTime() * 1000L;
    }

    @Override
    public int getCommentCount() {
        return item == null ? 0 : item.getCommentCount();
    }

    @Override
    public View getView() {
        // Created on the first call and reused afterwards; it stays hidden until showInnerPush.
        if (pushView == null) {
            pushView = PushView.create(params, item, scene);
        }
        return pushView;
    }

    @Override
    public void reportShow() {
        super.reportShow();
        CardReport.reportShow(
                "video_inner_push",
                params.mComponentPosition,
                params.mScene, item, null);
    }

    @Override
    public void showInnerPush() {
        super.showInnerPush();
        // Has no visible effect if getView has not been called yet.
        if (pushView != null) {
            pushView.show();
        }
    }

    @Override
    public List<IDPNativeData> getApiDatas() {
        // Empty for a null item, otherwise exactly one entry.
        List<IDPNativeData> datas = new ArrayList<>();
        if (item != null) {
            datas.add(new PushNativeData(item, scene, params));
        }
        return datas;
    }

    @Override
    public void destroy() {
        if (params != null) {
            // Releases whatever AdManager holds under the params' hash code.
            AdManager.getInstance().release(params.hashCode());
        }
    }
}
