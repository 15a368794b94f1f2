// Stand-in for the content SDK's widget factory: builds the placeholder widgets over the stand-in data.
package com.bytedance.sdk.dp;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

final class DPWidgetFactoryImpl implements IDPWidgetFactory {
    private final Handler main = new Handler(Looper.getMainLooper());

    @Override
    public IDPWidget createDraw(DPWidgetDrawParams params) {
        DPWidgetImpl w = new DPWidgetImpl(DPWidgetImpl.DRAW, DPStandInData.videos);
        w.draw = params.mListener;
        w.ad = params.mAdListener;
        w.quizMode = params.mQuizMode;
        return w;
    }

    @Override
    public IDPWidget createNewsOneTab(DPWidgetNewsParams params) {
        List<java.util.Map<String, Object>> items = new ArrayList<>();
        for (java.util.Map<String, Object> m : DPStandInData.news) {
            String category = params.mChannelCategory;
            if (category == null || category.isEmpty() || category.equals(m.get("category"))) items.add(m);
        }
        DPWidgetImpl w = new DPWidgetImpl(DPWidgetImpl.NEWS, items);
        w.news = params.mListener;
        return w;
    }

    @Override
    public IDPWidget createDramaHome(DPWidgetDramaHomeParams params) {
        List<java.util.Map<String, Object>> items = new ArrayList<>();
        for (DPDrama d : DPStandInData.dramas) {
            if (d.id == params.mTopDramaId) items.add(0, DPStandInData.episode(d, 1));
            else items.add(DPStandInData.episode(d, 1));
        }
        DPWidgetImpl w = new DPWidgetImpl(DPWidgetImpl.DRAMA_HOME, items);
        w.drama = params.mListener;
        w.ad = params.mAdListener;
        return w;
    }

    @Override
    public IDPWidget createDramaDetail(DPWidgetDramaDetailParams params) {
        DPDrama d = params.mDrama;
        List<java.util.Map<String, Object>> items = new ArrayList<>();
        for (int i = 1; d != null && i <= Math.max(d.total, 1); i++) items.add(DPStandInData.episode(d, i));
        DPWidgetImpl w = new DPWidgetImpl(DPWidgetImpl.DRAMA_DETAIL, items);
        w.dramaItem = d;
        w.drama = params.mListener;
        w.ad = params.mAdListener;
        w.closeListener = params.mHideClose ? params.mCloseListener : null;
        if (d != null && d.current > 1) w.start = Math.min(d.current, items.size()) - 1;
        return w;
    }

    /**
     * Answers from the local list after a post to the main thread, never over the network; page
     * counts from 1, so page 2 with count 10 gives items 10 to 19, and a page past the end gives
     * an empty list.
     */
    @Override
    public void requestAllDrama(int page, int count, DramaCallback callback) {
        main.post(() -> {
            if (!DPSdk.isInitSuccess()) {
                callback.onError(-1, "sdk not initialised");
                return;
            }
            List<DPDrama> all = DPStandInData.dramas;
            int from = Math.max(page - 1, 0) * count;
            List<DPDrama> list = new ArrayList<>();
            for (DPDrama d : all.subList(Math.min(from, all.size()), Math.min(from + count, all.size()))) list.add(DPStandInData.copy(d));
            callback.onSuccess(list);
        });
    }

    @Override
    public void requestDrama(List<Long> ids, DramaCallback callback) {
        main.post(() -> {
            if (!DPSdk.isInitSuccess()) {
                callback.onError(-1, "sdk not initialised");
                return;
            }
            List<DPDrama> found = new ArrayList<>();
            for (DPDrama d : DPStandInData.dramas) if (ids.contains(d.id)) found.add(DPStandInData.copy(d));
            callback.onSuccess(found);
        });
    }
}
