/*
 * Card item that lazily builds one DPVideoSingleCardView for a video and keeps it in step with
 * item events from the shared EventBus. The constructor registers the event listener and destroy
 * unregisters it and releases ad resources keyed by the params' hash code, so updates keep
 * arriving until destroy is called. The accessors return 0 or an empty string when there is no
 * item. When a change event matches the current group id, or an insert event carries an item, the
 * stored item is replaced and the view, if already built, is rebound.
 */
package com.bytedance.sdk.dp.proguard.singlecard;

import android.view.View;

import com.bytedance.sdk.dp.DPWidgetVideoSingleCardParams;
import com.bytedance.sdk.dp.host.core.base.BaseCardItem;
import com.bytedance.sdk.dp.proguard.ad.AdManager;
import com.bytedance.sdk.dp.proguard.bus.Event;
import com.bytedance.sdk.dp.proguard.bus.EventBus;
import com.bytedance.sdk.dp.proguard.bus.EventListener;
import com.bytedance.sdk.dp.proguard.event.ItemChangeEvent;
import com.bytedance.sdk.dp.proguard.event.ItemInsertEvent;
import com.bytedance.sdk.dp.proguard.model.VideoItem;
import com.bytedance.sdk.dp.proguard.report.CardReport;

class DPVideoSingleCardProvider extends BaseCardItem {

    private DPVideoSingleCardView cardView;
    private DPWidgetVideoSingleCardParams params;
    private VideoItem data;
    /**
     * mode 0 reports as 'video_pop' and any other value as 'video_single_card'; the view also uses
     * mode 1 to pick the news layout.
     */
    private int mode = 0;
    private String source;

    public DPVideoSingleCardProvider(int mode, VideoItem data,
                                     DPWidgetVideoSingleCardParams params, String source) {
        this.mode = mode;
        this.data = data;
        this.params = params;
        this.source = source;
        EventBus.getInstance().register(eventListener);
    }

    @Override public void destroy() {
        if (params != null) {
            AdManager.getInstance().release(params.hashCode());
        }
        EventBus.getInstance().unregister(eventListener);
    }

    @Override public int getCommentCount() {
        if (data == null) {
            return 0;
        }
        return data.getCommentCount();
    }

    @Override public long getPublishTime() {
        if (data == null) {
            return 0;
        }
        // Scaled by 1000 in long arithmetic; e.g. 1700000000 from the item returns 1700000000000.
        return data.getPublishTime() * 1000L;
    }

    @Override public String getTitle() {
        if (data == null) {
            return "";
        }
        return data.getTitle();
    }

    @Override public String getUserName() {
        if (data == null || data.getUserInfo() == null) {
            return "";
        }
        return data.getUserInfo().getName();
    }

    @Override public View getView() {
        // Built on the first call and then reused; later item changes reach it through bind rather
        // than by building a new view.
        if (cardView == null) {
            cardView = DPVideoSingleCardView.create(params, data, mode, source);
        }

        return cardView;
    }

    @Override public void reportShow() {
        super.reportShow();
        String reportScene = mode == 0 ? "video_pop" : "video_single_card";
        CardReport.reportShow(reportScene, params.mComponentPosition,
                params.mScene, data, null);
    }

    private EventListener eventListener = new EventListener() {
        @Override
        public void onEvent(Event o) {
            if (o instanceof ItemChangeEvent) {
                ItemChangeEvent event = (ItemChangeEvent) o;
                VideoItem oldData = event.getOldItem();
                VideoItem newData = event.getNewItem();
                if (oldData == null) {
                    return;
                }
                // Only a change whose old item has the current group id applies, and the new item
                // may be null, which rebinds the empty state.
                if (data != null && oldData.getGroupId() == data.getGroupId()) {
                    data = newData;
                    if (cardView == null) {
                        return;
                    }
                    if (data == null) {
                        cardView.bind(mode, null, params, null);
                    } else {
                        // Rebinding passes the item's category as the view's source instead of the
                        // constructor's source; a reporter the view already created keeps its
                        // first source.
                        cardView.bind(mode, data, params, data.getCategory());
                    }

                }
            } else if (o instanceof ItemInsertEvent) {
                ItemInsertEvent event = (ItemInsertEvent) o;
                VideoItem newData = event.getItem();
                // Insert events replace the item whatever its group id, as long as it is non-null.
                if (newData != null) {
                    data = newData;
                    if (cardView == null) {
                        return;
                    }
                    cardView.bind(mode, data, params, data.getCategory());
                }
            }
        }
    };
}
