// Stand-in for the content SDK's widget factory and drama queries.
package com.bytedance.sdk.dp;

import java.util.List;

public interface IDPWidgetFactory {
    IDPWidget createDraw(DPWidgetDrawParams params);

    IDPWidget createNewsOneTab(DPWidgetNewsParams params);

    IDPWidget createDramaHome(DPWidgetDramaHomeParams params);

    IDPWidget createDramaDetail(DPWidgetDramaDetailParams params);

    void requestAllDrama(int page, int count, DramaCallback callback);

    void requestDrama(List<Long> ids, DramaCallback callback);

    interface DramaCallback {
        void onError(int code, String msg);

        void onSuccess(List<DPDrama> list);
    }

    interface Callback {
        void onError(int code, String msg);

        void onSuccess(IDPElement element);
    }
}
