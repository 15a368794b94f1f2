/*
 * Lazily created singleton that initialises the analytics log and the content SDK, then builds
 * news and draw widgets from the SDK factory. init configures AppLog first and passes a privacy
 * controller that refuses phone state and Android ID and returns no identifiers. A failed
 * initialisation is retried on the main thread. The final outcome is kept in the static
 * initSuccess and broadcast as a DPInitEvent on the default EventBus.
 */
package unnamed;

import android.app.Application;
import android.util.Log;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.dp.DPUpdate;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPPrivacyController;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.garrilix.ad.msdk.AdSdk;

import org.greenrobot.eventbus.EventBus;

public final class DPSdkManager {
    private static volatile DPSdkManager instance;

    /**
     * Set only once initialisation finishes, either on success or after the retries run out. It is
     * volatile so other threads see the write made on the main thread.
     */
    public static volatile boolean initSuccess;
    /**
     * Counts failed attempts since the last published outcome, and is reset to 0 once a result is
     * published.
     */
    int retryCount = 0;

    private DPSdkManager() {
    }

    /**
     * Double-checked locking: the volatile instance field makes the published object visible to
     * threads that skip the lock.
     */
    public static DPSdkManager getInstance() {
        if (instance == null) {
            synchronized (DPSdkManager.class) {
                if (instance == null) {
                    instance = new DPSdkManager();
                }
            }
        }
        return instance;
    }

    private IDPWidgetFactory getFactory() {
        return DPSdk.factory();
    }

    public IDPWidget createNewsWidget(DPWidgetNewsParams dpWidgetNewsParams) {
        return getFactory().createNewsOneTab(dpWidgetNewsParams);
    }

    public IDPWidget createDrawWidget(DPWidgetDrawParams dpWidgetDrawParams) {
        return getFactory().createDraw(dpWidgetDrawParams);
    }


    public void init(final Application application) {
        InitConfig config = new InitConfig("YOUR_APP_ID", "刷刷得宝");
        config.setUriConfig(0);//设置数据上传地址的选项
        config.setAbEnable(true);//AB版本测试
        config.setAutoStart(true);//设置是否在init中自动启动数据上报
        AppLog.init(application, config);
        // AppLog is initialised just above, hence needInitAppLog(false). Each retry re-enters this
        // method and repeats both init calls.
        DPSdk.init(application, "SDK_Setting_5389597.json", new DPSdkConfig.Builder()
                .debug(AdSdk.isDebug())
                .needInitAppLog(false)
                .privacyController(new IDPPrivacyController() {
                    @Override
                    public boolean isCanUsePhoneState() {
                        return false;
                    }

                    @Override
                    public String getImei() {
                        return null;
                    }

                    @Override
                    public String getImsi() {
                        return null;
                    }

                    @Override
                    public boolean isCanUseAndroidId() {
                        return false;
                    }

                    @Override
                    public String getAndroidId() {
                        return null;
                    }

                    @Override
                    public boolean isTeenagerMode() {
                        return false;
                    }
                })
                .initListener(new DPSdkConfig.InitListener() {
                    @Override
                    public void onInitComplete(boolean result, String s) {
                        // 初始化失败时延迟重试，最多3次
                        if (!result && retryCount < 3) {
                            retryCount++;
                            new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    init(application);
                                }
                            }, 2 * 1000);
                        } else {
                            retryCount = 0;
                            initSuccess = result;
                            EventBus.getDefault().post(new DPInitEvent(result));
                            Log.e("DPHolder", "init result=" + result + " s = " + s + " initIsSuccess = " + DPSdkManager.initSuccess);
                        }
                    }
                })
                .build());
        //关闭个性化推荐
        DPUpdate.setPersonalRec(false);
    }
}
