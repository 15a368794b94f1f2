/*
 * Wraps one video item as a banner element for the host: it builds a BannerView on first request,
 * exposes the item's fields and a native-data wrapper, and reports shows. The constructor
 * registers a bus listener that swaps in a changed or inserted item and rebinds the view if one
 * exists. destroy must be called to unregister that listener and to release the AdManager entry
 * keyed by the params hash.
 */
package com.bytedance.sdk.dp.proguard.banner;

import android.view.View;

import com.bytedance.sdk.dp.DPWidgetBannerParams;
import com.bytedance.sdk.dp.IDPNativeData;
import com.bytedance.sdk.dp.host.core.base.BaseElement;
import com.bytedance.sdk.dp.proguard.ad.AdManager;
import com.bytedance.sdk.dp.proguard.bus.Event;
import com.bytedance.sdk.dp.proguard.bus.EventBus;
import com.bytedance.sdk.dp.proguard.bus.EventListener;
import com.bytedance.sdk.dp.proguard.event.ItemChangeEvent;
import com.bytedance.sdk.dp.proguard.event.ItemInsertEvent;
import com.bytedance.sdk.dp.proguard.model.VideoItem;
import com.bytedance.sdk.dp.proguard.report.CardReport;

import java.util.ArrayList;
import java.util.List;

class BannerItemWidget extends BaseElement {
    private BannerView bannerView;
    private VideoItem item;
    private DPWidgetBannerParams params;
    private String source;

    /**
     * An ItemChangeEvent replaces item, possibly with null, which shows the empty state. An
     * ItemInsertEvent with a null item is ignored; otherwise it replaces item no matter which
     * group it belongs to.
     */
    private EventListener eventListener = new EventListener() {
        @Override
        public void onEvent(Event event) {
            if (event instanceof ItemChangeEvent) {
                ItemChangeEvent itemChangeEvent = (ItemChangeEvent) event;
                final VideoItem oldItem = itemChangeEvent.getOldItem();
                VideoItem newItem = itemChangeEvent.getNewItem();
                if (oldItem == null) {
                    return;
                }
                // Matching is by group id only, so any widget showing the same group follows the
                // change; a widget whose item is null matches nothing.
                if (item != null && oldItem.getGroupId() == item.getGroupId()) {
                    item = newItem;
                    if (bannerView == null) {
                        return;
                    }
                    if (item == null) {
                        // bannerView is only created in getView; an event arriving before the
                        // view exists only updates item, which getView then uses.
                        bannerView.bindItem(null, params, null);
                    } else {
                        bannerView.bindItem(item, params, item.getSource());
                    }
                }
            } else if (event instanceof ItemInsertEvent) {
                VideoItem videoItem = ((ItemInsertEvent) event).getItem();
                if (videoItem == null) {
                    return;
                }
                item = videoItem;
                if (bannerView != null) {
                    bannerView.bindItem(item, params, item.getSource());
                }
            }
        }
    };

    public BannerItemWidget(VideoItem item, DPWidgetBannerParams params, String source) {
        this.item = item;
        this.params = params;
        this.source = source;
        EventBus.getInstance().register(eventListener);
    }

    @Override
    public void destroy() {
        if (params != null) {
            // Releases whatever AdManager holds under params.hashCode(); this step is skipped when
            // params is null, but the listener is still unregistered.
            AdManager.getInstance().release(params.hashCode());
        }
        EventBus.getInstance().unregister(eventListener);
    }

    @Override
    public List<IDPNativeData> getApiDatas() {
        // Builds a fresh list on each call. It is empty when item is null, otherwise it holds one
        // BannerNativeData built from the current item, so it reflects any replacement made by an
        // event.
        List<IDPNativeData> list = new ArrayList<>();
        if (item != null) {
            list.add(new BannerNativeData(item, source, params));
        }
        return list;
    }

    @Override
    public View getView() {
        // The view is built once, from the item current at the first call; later item changes
        // reach it through bindItem in the listener, not here.
        if (bannerView == null) {
            bannerView = BannerView.create(params, item, source);
        }
        return bannerView;
    }

    @Override
    public void reportShow() {
        super.reportShow();
        CardReport.reportShow("video_banner", params.mComponentPosition, params.mScene, item, null);
    }

    @Override
    public long getPublishTime() {
        // The long literal keeps the product in long arithmetic. A publish time of 1600000000
        // returns 1600000000000, and a null item returns 0.
        return item == null ? 0 : item.getPublishTime() * 1000L;
    }

    @Override
    public int getCommentCount() {
        return item == null ? 0 : item.getCommentCount();
    }

    @Override
    public String getTitle() {
        return item == null ? "" : item.getTitle();
    }

    @Override
    public String getUserName() {
        return (item == null || item.getUser() == null) ? "" : item.getUser().getName();
    }
}
