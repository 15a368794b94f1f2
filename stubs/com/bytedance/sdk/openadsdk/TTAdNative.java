// Stand-in for the mediation ad SDK's ad loader and its ads: every request fills (when the SDK is
// ready and a slot id is given) with a placeholder ad that reports shown, completed/rewarded and closed.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import java.util.UUID;

public final class TTAdNative {
    static final long REWARD_MS = 5_000;
    static final long FULL_SCREEN_MS = 3_000;
    static final long SPLASH_MS = 3_000;

    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(RewardVideoAd ad);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(FullScreenVideoAd ad);
    }

    public interface SplashAdListener {
        void onSplashLoadFail(int code, String message);

        void onSplashRenderSuccess(SplashAd ad);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(ExpressAd ad);
    }

    public interface AdInteractionListener {
        void onAdShow();

        void onAdClose();

        /** The video played to its end; for reward videos the reward is granted here. */
        void onVideoComplete();

        void onRewardArrived(boolean verified, String ecpm);

        void onSkippedVideo();
    }

    private String failure(AdSlot slot) {
        if (!TTAdSdk.isSdkReady()) return "sdk not ready";
        if (slot == null || TextUtils.isEmpty(slot.codeId)) return "slot id missing";
        return null;
    }

    private MediationAdEcpmInfo bid(AdSlot slot) {
        return new MediationAdEcpmInfo("pangle", "", slot.codeId, TTAdSdk.getEcpm(), UUID.randomUUID().toString());
    }

    /**
     * No network request is made in this stub. The result is posted to the main thread and is
     * always a placeholder ad whenever the SDK is ready and a slot id is set. The real ad SDK
     * instead fetches the ad from its servers and can come back with no fill.
     */
    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        String error = failure(slot);
        AdPlaceholder.MAIN.post(() -> {
            if (error != null) listener.onError(40000, error);
            else listener.onRewardVideoAdLoad(new RewardVideoAd(slot, bid(slot)));
        });
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        String error = failure(slot);
        AdPlaceholder.MAIN.post(() -> {
            if (error != null) listener.onError(40000, error);
            else listener.onFullScreenVideoAdLoad(new FullScreenVideoAd(slot, bid(slot)));
        });
    }

    /**
     * In this stub timeoutMs is ignored and the splash arrives on the next main-thread pass. The
     * real SDK gives up the splash load after that many milliseconds.
     */
    public void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeoutMs) {
        String error = failure(slot);
        AdPlaceholder.MAIN.post(() -> {
            if (error != null) listener.onSplashLoadFail(40000, error);
            else listener.onSplashRenderSuccess(new SplashAd(context, bid(slot)));
        });
    }

    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        String error = failure(slot);
        AdPlaceholder.MAIN.post(() -> {
            if (error != null) listener.onError(40000, error);
            else listener.onNativeExpressAdLoad(new ExpressAd(context, slot, bid(slot)));
        });
    }

    /** Shared by the reward and full-screen videos. */
    public abstract static class VideoAd {
        final AdSlot slot;
        final MediationAdEcpmInfo ecpmInfo;
        AdInteractionListener listener;
        private boolean shown;

        VideoAd(AdSlot slot, MediationAdEcpmInfo ecpmInfo) {
            this.slot = slot;
            this.ecpmInfo = ecpmInfo;
        }

        public void setAdInteractionListener(AdInteractionListener listener) {
            this.listener = listener;
        }

        public MediationAdEcpmInfo getShowEcpm() {
            return ecpmInfo;
        }

        /** Each ad shows once; a second call does nothing. */
        void play(Activity activity, String text, long durationMs, boolean reward) {
            if (shown) return;
            shown = true;
            AdPlaceholder.playFullScreen(activity, text, durationMs, new AdPlaceholder.Playback() {
                @Override
                public void onShow() {
                    if (listener != null) listener.onAdShow();
                }

                @Override
                public void onComplete() {
                    if (listener == null) return;
                    listener.onVideoComplete();
                    if (reward) listener.onRewardArrived(true, ecpmInfo.getEcpm());
                }

                @Override
                public void onClose(boolean skipped) {
                    if (listener == null) return;
                    if (skipped) listener.onSkippedVideo();
                    listener.onAdClose();
                }
            });
        }
    }

    public static final class RewardVideoAd extends VideoAd {
        RewardVideoAd(AdSlot slot, MediationAdEcpmInfo ecpmInfo) {
            super(slot, ecpmInfo);
        }

        /**
         * No video plays in this stub. A placeholder overlay stays for REWARD_MS (5 seconds) and
         * then always reports the reward as verified. The real SDK plays the ad's video instead.
         */
        public void showRewardVideoAd(Activity activity) {
            play(activity, "广告 · 激励视频", REWARD_MS, true);
        }
    }

    public static final class FullScreenVideoAd extends VideoAd {
        FullScreenVideoAd(AdSlot slot, MediationAdEcpmInfo ecpmInfo) {
            super(slot, ecpmInfo);
        }

        /**
         * This uses the same placeholder as the reward video, but for FULL_SCREEN_MS (3 seconds)
         * and with no reward. The real SDK plays the ad's video instead.
         */
        public void showFullScreenVideoAd(Activity activity) {
            play(activity, "广告 · 全屏视频", FULL_SCREEN_MS, false);
        }
    }

    public static final class SplashAd {
        private final Context context;
        private final MediationAdEcpmInfo ecpmInfo;

        SplashAd(Context context, MediationAdEcpmInfo ecpmInfo) {
            this.context = context;
            this.ecpmInfo = ecpmInfo;
        }

        public MediationAdEcpmInfo getShowEcpm() {
            return ecpmInfo;
        }

        /** Shows the splash in the container and closes it after its time (or a tap on it as skip). */
        public void showSplashView(ViewGroup container, AdInteractionListener listener) {
            View view = AdPlaceholder.card(context, "开屏广告", ViewGroup.LayoutParams.MATCH_PARENT);
            final boolean[] closed = {false};
            Runnable close = () -> {
                if (closed[0]) return;
                closed[0] = true;
                container.removeView(view);
                listener.onAdClose();
            };
            view.setOnClickListener(v -> {
                AdPlaceholder.MAIN.removeCallbacks(close);
                listener.onSkippedVideo();
                close.run();
            });
            container.removeAllViews();
            container.addView(view);
            listener.onAdShow();
            AdPlaceholder.MAIN.postDelayed(close, SPLASH_MS);
        }
    }

    /** A banner/feed ad rendered as a view the app puts in its container. */
    public static final class ExpressAd {
        private final View view;
        private final MediationAdEcpmInfo ecpmInfo;
        private AdInteractionListener listener;

        ExpressAd(Context context, AdSlot slot, MediationAdEcpmInfo ecpmInfo) {
            int height = slot.height > 0 ? slot.height : (int) (60 * context.getResources().getDisplayMetrics().density);
            this.view = AdPlaceholder.card(context, "广告", height);
            this.ecpmInfo = ecpmInfo;
            view.addOnAttachStateChangeListener(AdPlaceholder.onFirstAttach(() -> {
                if (listener != null) listener.onAdShow();
            }));
        }

        public void setAdInteractionListener(AdInteractionListener listener) {
            this.listener = listener;
        }

        public View getExpressAdView() {
            return view;
        }

        public MediationAdEcpmInfo getShowEcpm() {
            return ecpmInfo;
        }

        public void destroy() {
            if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
            if (listener != null) listener.onAdClose();
            listener = null;
        }
    }
}
