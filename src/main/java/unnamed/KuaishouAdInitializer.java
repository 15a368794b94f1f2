/*
 * Configures the Kuaishou ad SDK with the application context, a custom controller with permission
 * switched off, the debug flag and fixed display options, then starts it. The result arrives
 * asynchronously. On success the callback sets the initialized flag and posts a KsInitEvent on the
 * default EventBus, so other code can poll the flag or subscribe. On failure only a log line is
 * written and the flag stays false.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.garrilix.ad.msdk.MsdkConfig;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInitCallback;
import com.kwad.sdk.api.SdkConfig;

import org.greenrobot.eventbus.EventBus;

public final class KuaishouAdInitializer {

    /**
     * Written only in the success callback; volatile makes that write visible to threads that poll
     * it.
     */
    public static volatile boolean initialized;

    public static void init(Context application) {
        KsCustomControllerImpl controller = KsCustomControllerImpl.getInstance();
        controller.setAllowed(false);
        SdkConfig config = new SdkConfig.Builder()
                .appId(AdAppIds.getKuaishouAppId())
                .appName("刷刷得宝")
                .nightThemeStyleAssetsFileName("ks_adsdk_night_styles.xml")
                .showNotification(false)
                .customController(controller)
                .debug(MsdkConfig.isDebug())
                .setInitCallback(new KsInitCallback() {
                    @Override
                    public void onFail(int i, String s) {
                        Log.i("KSAdSDK", "init fail code:" + i + "--msg:" + s);
                    }

                    @Override
                    public void onSuccess() {
                        Log.i("KSAdSDK", "init success time");
                        initialized = true;
                        EventBus.getDefault().post(new KsInitEvent(true));
                    }
                })
                .build();
        KsAdSDK.init(application, config);
    }
}
