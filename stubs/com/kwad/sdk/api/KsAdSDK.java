// Stand-in for the Kuaishou ad/content SDK: init and the content-page loader.
package com.kwad.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.concurrent.atomic.AtomicBoolean;

public final class KsAdSDK {
    public static final AtomicBoolean sHasInit = new AtomicBoolean(false);
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    private KsAdSDK() {
    }

    /** Reports on the main thread; an empty app id fails, as an unknown app would. */
    public static void init(Context context, SdkConfig config) {
        new Handler(Looper.getMainLooper()).post(() -> {
            boolean ok = config != null && !TextUtils.isEmpty(config.appId);
            sHasInit.set(ok);
            if (config == null || config.initCallback == null) return;
            if (ok) config.initCallback.onSuccess();
            else config.initCallback.onFail(40001, "app id missing");
        });
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
