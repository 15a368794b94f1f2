// Stand-in for the Baidu ad SDK's rendered (express) ad.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.view.View;

public interface ExpressResponse {
    View getExpressAdView();

    void setInteractionListener(ExpressInteractionListener listener);

    void render();

    void bindInteractionActivity(Activity activity);

    interface ExpressInteractionListener {
        void onAdClick();

        void onAdExposed();

        void onAdRenderSuccess(View view, float width, float height);

        void onAdRenderFail(View view, String msg, int code);

        void onAdUnionClick();
    }
}
