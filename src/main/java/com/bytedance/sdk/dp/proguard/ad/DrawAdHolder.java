/*
 * Shows an ad item in a list of pages: onBind looks up the ad frame and the common overlay, and
 * onShow registers for play-state events, configures the overlay and binds an ad player whose view
 * fills the frame. The player is obtained once from AdManager and reused on later shows until
 * onRelease destroys it. Player callbacks fan each playback event out to the event reporter, the
 * per-code-id listener, the click callback's play listener and a scene-chosen global listener.
 * Visibility changes detach and reattach an inner EmptyView, and static helpers compute a bottom
 * offset from the screen height.
 */
package com.bytedance.sdk.dp.proguard.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.core.LuckInfo;
import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.host.core.view.DPDrawAdCommLayout;
import com.bytedance.sdk.dp.proguard.adcore.AdEventManager;
import com.bytedance.sdk.dp.proguard.adcore.AdManager;
import com.bytedance.sdk.dp.proguard.adcore.AdRequest;
import com.bytedance.sdk.dp.proguard.adcore.AdVideoPlayer;
import com.bytedance.sdk.dp.proguard.event.PlayStateEvent;
import com.bytedance.sdk.dp.proguard.eventbus.Event;
import com.bytedance.sdk.dp.proguard.eventbus.EventBus;
import com.bytedance.sdk.dp.proguard.eventbus.EventListener;
import com.bytedance.sdk.dp.proguard.helper.AdStatsHelper;
import com.bytedance.sdk.dp.utils.InnerManager;
import com.bytedance.sdk.dp.utils.ScreenUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Draw 广告
 */
public class DrawAdHolder extends BaseDrawHolder<DrawItem> {

    private DrawItem item;
    /**
     * Cleared in bindAd and set by the player's onStart; onResume only notifies the per-code
     * listener after a start, so a resume before the first start is not reported as a continue.
     */
    private boolean hasStarted;
    /**
     * Page index of the latest bind or show; play-state events carry a position and only those
     * matching it toggle the ad frame.
     */
    private int position;
    /**
     * Kept across binds so a reshown page reuses the same player; only onRelease destroys and
     * clears it.
     */
    private AdVideoPlayer adPlayer;
    private FrameLayout adFrame;
    private DPDrawAdCommLayout commLayout;
    private DrawAdCallbacks.DrawClickCallback clickCallback;

    /**
     * Shows or hides the ad frame when a play-state event targets this page; any error, such as
     * the frame not yet looked up, is swallowed.
     */
    private EventListener playStateListener = new EventListener() {

        @Override
        public void onEvent(Event event) {
            try {
                if (event instanceof PlayStateEvent) {
                    PlayStateEvent playStateEvent = (PlayStateEvent) event;
                    if (position == playStateEvent.getPosition()) {
                        adFrame.setVisibility(playStateEvent.isHidden() ? View.INVISIBLE : View.VISIBLE);
                    }
                }
            } catch (Throwable th) {
            }
        }
    };

    private AdRequest adRequest;
    private int scene;
    private DPWidgetDrawParams drawParams;
    /**
     * adView is the player's view placed in adFrame; adParent and adViewCache remember where the
     * inner EmptyView was detached so reattachAdView can put it back.
     */
    private View adView;
    private ViewGroup adParent;
    private View adViewCache;

    DrawAdHolder(int scene, AdRequest adRequest, DrawAdCallbacks.DrawClickCallback clickCallback,
            DPWidgetDrawParams drawParams) {
        this.scene = scene;
        this.adRequest = adRequest;
        this.clickCallback = clickCallback;
        this.drawParams = drawParams;
    }

    /**
     * Empties the frame first so a previous ad view never stays behind. If no player is cached and
     * AdManager has none for the request, the frame is left empty and no callback is set.
     * curPosition is captured by the callbacks to tell whether this page is current when they
     * fire.
     */
    private void bindAd(final int curPosition) {
        adFrame.removeAllViews();
        hasStarted = false;
        AdVideoPlayer videoPlayer = this.adPlayer;
        if (videoPlayer == null) {
            videoPlayer = AdManager.getInstance().obtainAd(adRequest);
            if (videoPlayer == null) {
                return;
            }
        }
        this.adPlayer = videoPlayer;
        bindPlayerListener(videoPlayer, curPosition);
        adView = videoPlayer.getAdView();
        if (adView != null) {
            adFrame.addView(adView);
        }
    }

    /**
     * Restores the EmptyView detached by the last onInvisible, if any.
     */
    @Override
    public void onVisible() {
        super.onVisible();
        reattachAdView();
    }

    /**
     * Detaches the inner EmptyView while the page is hidden and remembers it for onVisible.
     */
    @Override
    public void onInvisible() {
        super.onInvisible();
        removeAdView();
    }

    /**
     * Unregisters the play-state listener, empties the frame, destroys the shared player and nulls
     * it so a later bindAd obtains a new one, then releases the overlay.
     */
    @Override
    protected void onRelease() {
        EventBus.getInstance().unregister(playStateListener);
        if (adFrame != null) {
            adFrame.removeAllViews();
        }
        if (adPlayer != null) {
            adPlayer.destroy();
            adPlayer = null;
        }
        if (commLayout != null) {
            commLayout.release();
        }
    }

    /**
     * Does nothing until a player exists. Finds the first EmptyView under adView and removes it
     * from its parent, recording both; if none is found the cached view becomes null, so
     * reattachAdView then does nothing.
     */
    public void removeAdView() {
        if (adPlayer == null) {
            return;
        }
        try {
            adViewCache = findEmptyView(adView);
            if (adViewCache == null) {
                return;
            }
            ViewParent vp = adViewCache.getParent();
            if (vp instanceof ViewGroup) {
                adParent = (ViewGroup) vp;
            }
            if (adParent != null && adViewCache != null) {
                adParent.removeView(adViewCache);
            }
        } catch (Throwable e) {
        }

    }

    public void reattachAdView() {
        try {
            // Removes before adding because addView rejects a child that already has a parent; the
            // view goes back at the end of the parent's children.
            if (adParent != null && adViewCache != null) {
                adParent.removeView(adViewCache);
                adParent.addView(adViewCache);
            }
        } catch (Throwable e) {
        }
    }

    @Override
    protected Object getLayoutId() {
        return R.layout.ttdp_item_draw_video_ad;
    }

    /**
     * Only looks up the frame and overlay; the ad itself is bound in onShow, which relies on these
     * lookups having run.
     */
    @Override
    protected void onBind(DrawItem item, int position, @NonNull View holder) {
        this.position = position;
        this.item = item;
        adFrame = holder.findViewById(R.id.ttdp_draw_item_ad_frame);
        commLayout = holder.findViewById(R.id.ttdp_draw_item_ad_comm_layout);
    }

    @Override
    protected void onShow(boolean videoWasPlaying, DrawItem item, int position, @NonNull View holder) {
        this.position = position;
        this.item = item;
        // Registered on every show and unregistered only in onRelease.
        EventBus.getInstance().register(playStateListener);
        commLayout.setClickDrawListener(clickCallback);
        // drawParams must be non-null here; its bottom offset is adjusted for the scene by
        // DrawOffsetHelper.
        commLayout.setBottomOffset(DrawOffsetHelper.calcBottomOffset(scene, drawParams.mBottomOffset));
        commLayout.refresh();
        adFrame.setVisibility(View.VISIBLE);
        // The frame is made visible before binding, undoing any INVISIBLE set by a play-state
        // event for an earlier show.
        bindAd(position);
    }

    private void bindPlayerListener(final AdVideoPlayer player, final int curPosition) {
        if (player == null) {
            return;
        }

        // Read once per bind and merged into every listener payload below after the fields filled
        // by AdStatsHelper, so extra keys override those with the same name.
        final Map<String, Object> extras = player.getMediaExtra();
        player.setPlayerCallback(new AdVideoPlayer.PlayerCallback() {
            @Override
            public void onStart() {
                hasStarted = true;
                // The start event is only reported when the click callback's current page equals
                // the page this player was bound for, so a player starting off-screen is not
                // counted.
                if (clickCallback != null && clickCallback.getCurrentPosition() == curPosition) {
                    AdEventManager.getInstance().reportStart(adRequest, null, false, -1);
                }
                if (clickCallback != null) {
                    clickCallback.onItemPlay(item);
                }

                // The per-code-id listener gets a payload of the request fields, the video
                // duration and the media extras.
                if (AdManager.getInstance().adListeners != null && adRequest != null) {
                    Map<String, Object> params = new HashMap<>();
                    AdStatsHelper.fillAdParams(params, adRequest, player, null);
                    AdStatsHelper.putDuration(player.getVideoDuration(), params);
                    if (extras != null) {
                        params.putAll(extras);
                    }
                    IDPAdListener adListener = AdManager.getInstance().adListeners
                            .get(adRequest.getCodeId());
                    if (adListener != null && clickCallback.getCurrentPosition() == curPosition) {
                        adListener.onDPAdPlayStart(params);
                    }
                }
                if (clickCallback != null && clickCallback.getAdPlayListener() != null) {
                    clickCallback.getAdPlayListener().onStart();
                }
                IDPAdListener adListener;
               // Scenes 1 and 11 notify the grid listener and all others the draw listener, each
               // with a null payload; the same choice repeats in every callback below.
               if (scene == 1 || scene == 11) {
                    adListener = LuckInfo.sGridAdListener;
                } else {
                    adListener = LuckInfo.sDrawAdListener;
                }
                if (adListener != null) {
                    adListener.onDPAdPlayStart(null);
                }
            }

            @Override
            public void onPause(int currPosition, int totalDuration) {
                // Pause reporting is not gated on the current page, unlike start, resume and
                // complete.
                AdEventManager.getInstance().reportPause(adRequest, null, false, -1);
                if (clickCallback != null && clickCallback.getAdPlayListener() != null) {
                    clickCallback.getAdPlayListener().onPause();
                }
                IDPAdListener adListener;
                if (scene == 1 || scene == 11) {
                    adListener = LuckInfo.sGridAdListener;
                } else {
                    adListener = LuckInfo.sDrawAdListener;
                }
                if (adListener != null) {
                    adListener.onDPAdPlayPause(null);
                }
            }

            @Override
            public void onResume() {
                if (clickCallback != null && clickCallback.getCurrentPosition() == curPosition) {
                    AdEventManager.getInstance().reportResume(adRequest, null, false, -1);
                }
                // Requires hasStarted as well, so the per-code listener sees a continue only after
                // a start from this bind.
                if (AdManager.getInstance().adListeners != null && hasStarted && adRequest != null) {
                    Map<String, Object> params = new HashMap<>();
                    AdStatsHelper.fillAdParams(params, adRequest, player, null);
                    if (extras != null) {
                        params.putAll(extras);
                    }
                    IDPAdListener adListener = AdManager.getInstance().adListeners
                            .get(adRequest.getCodeId());
                    if (adListener != null && clickCallback.getCurrentPosition() == curPosition) {
                        adListener.onDPAdPlayContinue(params);
                    }
                }
                if (clickCallback != null && clickCallback.getAdPlayListener() != null) {
                    clickCallback.getAdPlayListener().onResume();
                }

                IDPAdListener adListener;
                if (scene == 1 || scene == 11) {
                    adListener = LuckInfo.sGridAdListener;
                } else {
                    adListener = LuckInfo.sDrawAdListener;
                }
                if (adListener != null) {
                    adListener.onDPAdPlayContinue(null);
                }
            }

            @Override
            public void onSeekComplete() {
            }

            @Override
            public void onProgress(long currPosition, long totalDuration) {
                // Progress is reported on every tick whatever page is current, with the tick's
                // position and total duration in the payload.
                AdEventManager.getInstance().reportProgress(adRequest, null, false, -1);

                if (AdManager.getInstance().adListeners != null && adRequest != null) {
                    Map<String, Object> params = new HashMap<>();
                    AdStatsHelper.fillAdParams(params, adRequest, player, null);
                    AdStatsHelper.putDuration(totalDuration, params);
                    AdStatsHelper.putPosition(currPosition, params);
                    if (extras != null) {
                        params.putAll(extras);
                    }
                    IDPAdListener adListener = AdManager.getInstance().adListeners
                            .get(adRequest.getCodeId());
                    if (adListener != null) {
                        adListener.onDPAdPlayPause(params);
                    }
                }
                if (clickCallback != null && clickCallback.getAdPlayListener() != null) {
                    clickCallback.getAdPlayListener().onProgress();
                }

                IDPAdListener adListener;
                if (scene == 1 || scene == 11) {
                    adListener = LuckInfo.sGridAdListener;
                } else {
                    adListener = LuckInfo.sDrawAdListener;
                }
                if (adListener != null) {
                    adListener.onDPAdPlayPause(null);
                }
            }

            @Override
            public void onComplete(long totalPosition) {
                // Completion uses the duration passed in by the player rather than querying the
                // player for it.
                if (clickCallback != null && clickCallback.getCurrentPosition() == curPosition) {
                    AdEventManager.getInstance().reportComplete(adRequest, null, false, -1);
                }

                if (AdManager.getInstance().adListeners != null && adRequest != null) {
                    Map<String, Object> params = new HashMap<>();
                    AdStatsHelper.fillAdParams(params, adRequest, player, null);
                    AdStatsHelper.putDuration(totalPosition, params);
                    if (extras != null) {
                        params.putAll(extras);
                    }
                    IDPAdListener adListener = AdManager.getInstance().adListeners
                            .get(adRequest.getCodeId());
                    if (adListener != null && clickCallback.getCurrentPosition() == curPosition) {
                        adListener.onDPAdPlayComplete(params);
                    }
                }
                if (clickCallback != null && clickCallback.getAdPlayListener() != null) {
                    clickCallback.getAdPlayListener().onComplete();
                }

                IDPAdListener adListener;
                if (scene == 1 || scene == 11) {
                    adListener = LuckInfo.sGridAdListener;
                } else {
                    adListener = LuckInfo.sDrawAdListener;
                }
                if (adListener != null) {
                    adListener.onDPAdPlayComplete(null);
                }
            }

            @Override
            public void onBufferUpdate(long percent, long extra) {
            }

            @Override
            public void onPrepared() {
            }
        });
    }

    @Override
    public void playVideo(Activity activity, AdVideoPlayer.AdInteractionListener listener) {
        if (adPlayer != null) {
            adPlayer.bindActivity(activity, listener);
        }
    }

    /**
     * Depth-first search that checks each child's simple class name before descending into it,
     * returning the first EmptyView found; null or a non-ViewGroup yields null. For a root with
     * children [A, B] where A contains an EmptyView, that one is returned before B is looked at.
     */
    private View findEmptyView(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) view;
            int itemNum = parent.getChildCount();
            for (int i = 0; i < itemNum; i++) {
                View child = parent.getChildAt(i);
                if ("EmptyView".equals(child.getClass().getSimpleName())) {
                    return child;
                }
                View found = findEmptyView(child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Screen height in dp minus the clamped offset. If px2dp yields 640 for the full height and
     * 320 for half of it, an offset of -5 gives 640, 100 gives 540 and 500 gives 320.
     */
    public static int getBottomOffset(int offset) {
        int valOff = ScreenUtils.px2dp(ScreenUtils.getScreenHeight(InnerManager.getContext()));
        int clamp = clampOffset(offset);
        return valOff - clamp;
    }

    /**
     * Raises negatives to zero and caps at half the screen height in dp; the halving is done in
     * pixels before conversion.
     */
    private static int clampOffset(int val) {
        int initVal = val < 0 ? 0 : val;
        int max = ScreenUtils.px2dp(ScreenUtils.getScreenHeight(InnerManager.getContext()) / 2f);
        return Math.min(initVal, max);
    }
}
