/*
 * Binds a draw-feed item to a video ad. bindViews looks up the ad frame and the common layout.
 * bindData registers for play-state events, configures the layout and calls loadAd, which reuses
 * the cached AdVideoPlayer or asks AdManager for one, then attaches its view. The player callbacks
 * built in bindAdCallbacks forward start, continue, pause, progress and complete to AdEventManager
 * reports, the slot's IDPAdListener, the host playback callback and a LuckInfo listener. onPause
 * and onResume put back or pull out the ad's EmptyView child, and release unregisters, clears
 * views and drops the player.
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
import com.bytedance.sdk.dp.proguard.stats.AdStatsHelper;
import com.bytedance.sdk.dp.proguard.feed.VideoItem;
import com.bytedance.sdk.dp.proguard.event.PlayStateEvent;
import com.bytedance.sdk.dp.proguard.bus.Event;
import com.bytedance.sdk.dp.proguard.bus.EventBus;
import com.bytedance.sdk.dp.proguard.bus.EventListener;
import com.bytedance.sdk.dp.proguard.advert.AdEventManager;
import com.bytedance.sdk.dp.proguard.advert.AdLoader;
import com.bytedance.sdk.dp.proguard.advert.AdManager;
import com.bytedance.sdk.dp.proguard.advert.AdRequest;
import com.bytedance.sdk.dp.proguard.advert.AdRequest2;
import com.bytedance.sdk.dp.proguard.advert.AdVideoPlayer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DrawHolderAd extends BaseDrawHolder<VideoItem> {
    /**
     * Chooses which LuckInfo listener hears play events: scene 1 or 11 goes to sGridAdListener,
     * and any other value, such as 2, goes to sDrawAdListener.
     */
    private int scene;
    private DrawAdCallbacks.DrawClickCallback drawCallback;
    private DPWidgetDrawParams drawParams;
    private FrameLayout adFrame;
    private DPDrawAdCommLayout commLayout;
    /**
     * The loaded ad player. It stays set across rebinds so loadAd can reuse it instead of
     * requesting again, and release sets it back to null.
     */
    private AdVideoPlayer adModel;
    private AdRequest adSlot;
    private VideoItem item;
    private View adView;
    private int position;
    /**
     * The parent the EmptyView was removed from. It is kept so restoreEmptyView can add the view
     * back to the same group.
     */
    private ViewGroup containerView;
    private View emptyView;
    /**
     * Set by the player's onStart and cleared on every attach. onResume sends the continue map to
     * the slot listener only when this is true.
     */
    private boolean started;
    /**
     * Set by release and cleared by each bind. A load result that arrives while it is true is
     * dropped, so a released holder never gets a view attached.
     */
    private boolean released = false;
    /**
     * Every holder registers on the same bus, so each event is filtered by position. INVISIBLE
     * keeps the frame's space in the layout while hiding the ad, and any exception from the event
     * is swallowed.
     */
    private EventListener eventListener = new EventListener() {
        @Override
        public void onEvent(Event event) {
            try {
                if (event instanceof PlayStateEvent) {
                    PlayStateEvent se = (PlayStateEvent) event;
                    if (position == se.getPosition()) {
                        adFrame.setVisibility(se.isHidden() ? View.INVISIBLE : View.VISIBLE);
                    }
                }
            } catch (Throwable t) {
                // no op
            }
        }
    };

    DrawHolderAd(int mScene, AdRequest slot, DrawAdCallbacks.DrawClickCallback drawCallback, DPWidgetDrawParams drawParams) {
        this.scene = mScene;
        this.adSlot = slot;
        this.drawCallback = drawCallback;
        this.drawParams = drawParams;
    }

    /**
     * Requests an ad only when none is cached, building the request from the item's code id and
     * the item. Only the first player in the result is used. A null or empty list, or a failure,
     * leaves adModel null, so the next bind asks again.
     */
    private void loadAd() {
        if (adModel == null) {
            AdRequest2 ar2 = AdRequest2.builder().setCodeId(item.getCodeId()).setItem(item);
            AdManager.getInstance().loadAd(adSlot, ar2, new AdLoader.AdLoadCallback() {
                @Override
                public void onAdLoaded(List<AdVideoPlayer> list) {
                    if (released) {
                        return;
                    }
                    if (list != null && !list.isEmpty()) {
                        adModel = list.get(0);
                        attachAdView();
                    }
                }

                @Override
                public void onAdFailed(int code, String msg) {

                }
            });
        } else {
            attachAdView();
        }
    }

    /**
     * The frame is emptied first so a rebind never stacks two ad views. started is reset so a
     * continue is not reported before a fresh start. Callbacks are bound with the current position
     * captured before the view is taken from the player. A null view leaves the frame empty.
     */
    private void attachAdView() {
        adFrame.removeAllViews();
        started = false;
        bindAdCallbacks(adModel, position);
        adView = adModel.getView();
        if (adView != null) {
            adFrame.addView(adView);
        }
    }

    public void restoreEmptyView() {
        // Puts the detached EmptyView back into its parent
        try {
            // Removing before adding keeps addView from failing when the view is still a child.
            // Removing a view that is not a child does nothing, so after this the EmptyView always
            // sits last among the container's children.
            if (containerView != null && emptyView != null) {
                containerView.removeView(emptyView);
                containerView.addView(emptyView);
            }
        } catch (Throwable e) {
            // no op
        }
    }

    /**
     * Pause puts the EmptyView back and resume takes it out again, so the ad view holds it only
     * while the holder is paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        restoreEmptyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        detachEmptyView();
    }

    /**
     * Does nothing until a player is loaded. It searches the ad view for the EmptyView, records
     * its parent and removes it. If the parent is not a ViewGroup, containerView keeps its earlier
     * value. Any exception is swallowed.
     */
    public void detachEmptyView() {
        if (adModel == null) {
            return;
        }
        try {
            emptyView = findEmptyView(adView);
            if (emptyView == null) {
                return;
            }
            ViewParent parentView = emptyView.getParent();
            if (parentView instanceof ViewGroup) {
                containerView = (ViewGroup) parentView;
            }
            if (containerView != null && emptyView != null) {
                containerView.removeView(emptyView);
            }
        } catch (Throwable e) {
            // no op
        }
    }

    @Override
    protected void release() {
        // Set first so a load still in flight is ignored when it returns. Unregistering stops the
        // event listener from touching a frame that is being cleared.
        released = true;
        EventBus.getInstance().unregister(eventListener);
        if (adFrame != null) {
            adFrame.removeAllViews();
        }
        if (adModel != null) {
            adModel.release();
            adModel = null;
        }
        if (commLayout != null) {
            commLayout.release();
        }
    }

    @Override
    protected Object getLayoutId() {
        return R.layout.ttdp_item_draw_video_ad;
    }

    /**
     * Resets released so a holder reused after release can load again.
     */
    @Override
    protected void bindViews(VideoItem item, int position, @NonNull View root) {
        this.position = position;
        this.item = item;
        this.released = false;
        adFrame = root.findViewById(R.id.ttdp_draw_item_ad_frame);
        commLayout = root.findViewById(R.id.ttdp_draw_item_ad_comm_layout);
    }

    /**
     * The frame is made visible again in case an earlier PlayStateEvent hid it for this position.
     * Layout params come from the scene and the draw params' bottom offset. loadAd runs last,
     * after the frame and layout are ready.
     */
    @Override
    protected void bindData(boolean isLcp, VideoItem item, int position, @NonNull View root) {
        this.position = position;
        this.item = item;
        this.released = false;
        EventBus.getInstance().register(eventListener);
        commLayout.setClickDrawListener(drawCallback);
        commLayout.applyLayoutParams(DrawItem.createLayoutParams(scene, drawParams.mBottomOffset));
        commLayout.refresh();

        adFrame.setVisibility(View.VISIBLE);
        loadAd();
    }

    /**
     * drawPosition is captured at bind time. The reports marked by position are sent only when
     * drawCallback.getPosition() equals it. extraParams is read once and merged last into every
     * map, so its keys overwrite any of the same name set by AdStatsHelper.
     */
    private void bindAdCallbacks(final AdVideoPlayer adPlayer, final int drawPosition) {
        if (adPlayer == null) {
            return;
        }
        final Map extraParams = adPlayer.getExtraParams();
        adPlayer.setPlayerCallback(new AdVideoPlayer.PlayerCallback() {
            @Override
            public void onPrepared() {

            }

            @Override
            public void onStart() {
                // Set before any report so a later onResume on this player includes the slot
                // listener's continue map.
                started = true;
                if (drawCallback != null && drawCallback.getPosition() == drawPosition) {
                    AdEventManager.getInstance().reportStart(adSlot, item.getItemId(), true, -1);
                }
                if (drawCallback != null) {
                    drawCallback.onItemPlayed(item);
                }
                // 广告官方埋点
                if (AdManager.getInstance().adListeners != null && adSlot != null) {
                    Map<String, Object> map = new HashMap<>();
                    AdStatsHelper.fillStats(map, adSlot, adPlayer, item);
                    AdStatsHelper.putDuration(adPlayer.getDuration(), map);
                    if (extraParams != null) {
                        map.putAll(extraParams);
                    }
                    IDPAdListener adListener = AdManager.getInstance().adListeners.get(adSlot.getSlotId());
                    if (adListener != null && drawCallback.getPosition() == drawPosition) {
                        adListener.onDPAdPlayStart(map);
                    }
                }

                if (drawCallback != null && drawCallback.getPlaybackCallback() != null) {
                    drawCallback.getPlaybackCallback().onStart();
                }

                IDPAdListener adListener0;
                if (scene != 1 && scene != 11) {
                    adListener0 = LuckInfo.sDrawAdListener;
                } else {
                    adListener0 = LuckInfo.sGridAdListener;
                }
                if (adListener0 != null) {
                    adListener0.onDPAdPlayStart(null);
                }
            }

            @Override
            public void onResume() {
                // Before onStart has run, started is false. A resume then still sends the
                // position-gated continue report, the host onContinue and the LuckInfo call, but
                // no map to the slot listener.
                if (drawCallback != null && drawCallback.getPosition() == drawPosition) {
                    AdEventManager.getInstance().reportContinue(adSlot, item.getItemId(), true, -1);
                }
                // 广告官方埋点
                if (AdManager.getInstance().adListeners != null && started && adSlot != null) {
                    Map<String, Object> map = new HashMap<>();
                    AdStatsHelper.fillStats(map, adSlot, adPlayer, item);
                    if (extraParams != null) {
                        map.putAll(extraParams);
                    }
                    IDPAdListener adListener = AdManager.getInstance().adListeners.get(adSlot.getSlotId());
                    if (adListener != null && drawCallback.getPosition() == drawPosition) {
                        adListener.onDPAdPlayContinue(map);
                    }
                }
                if (drawCallback != null && drawCallback.getPlaybackCallback() != null) {
                    drawCallback.getPlaybackCallback().onContinue();
                }
                IDPAdListener adListener0;
                if (scene != 1 && scene != 11) {
                    adListener0 = LuckInfo.sDrawAdListener;
                } else {
                    adListener0 = LuckInfo.sGridAdListener;
                }
                if (adListener0 != null) {
                    adListener0.onDPAdPlayContinue(null);
                }
            }

            @Override
            public void onPause(int playedDuration, int duration) {
                // Unlike start, continue and complete, the pause report is sent without checking
                // the position.
                AdEventManager.getInstance().reportPause(adSlot, item.getItemId(), true, -1);
                if (drawCallback != null && drawCallback.getPlaybackCallback() != null) {
                    drawCallback.getPlaybackCallback().onPause();
                }
                IDPAdListener adListener0;
                if (scene != 1 && scene != 11) {
                    adListener0 = LuckInfo.sDrawAdListener;
                } else {
                    adListener0 = LuckInfo.sGridAdListener;
                }
                if (adListener0 != null) {
                    adListener0.onDPAdPlayPause(null);
                }
            }

            @Override
            public void onBufferUpdate(long pos, long dur) {

            }

            @Override
            public void onProgress(long pos, long dur) {
                // Each progress tick builds a fresh map, with duration and position taken from the
                // callback's arguments rather than from the player.
                AdEventManager.getInstance().reportProgress(adSlot, item.getItemId(), true, -1);

                // 广告官方埋点
                if (AdManager.getInstance().adListeners != null && adSlot != null) {
                    Map<String, Object> map = new HashMap<>();
                    AdStatsHelper.fillStats(map, adSlot, adPlayer, item);
                    AdStatsHelper.putDuration(dur, map);
                    AdStatsHelper.putPosition(pos, map);
                    if (extraParams != null) {
                        map.putAll(extraParams);
                    }
                    IDPAdListener adListener = AdManager.getInstance().adListeners.get(adSlot.getSlotId());
                    if (adListener != null) {
                        adListener.onDPAdPlayPause(map);
                    }
                }
                if (drawCallback != null && drawCallback.getPlaybackCallback() != null) {
                    drawCallback.getPlaybackCallback().onProgress();
                }
                IDPAdListener adListener0;
                if (scene != 1 && scene != 11) {
                    adListener0 = LuckInfo.sDrawAdListener;
                } else {
                    adListener0 = LuckInfo.sGridAdListener;
                }
                if (adListener0 != null) {
                    adListener0.onDPAdPlayPause(null);
                }
            }

            @Override
            public void onStop() {

            }

            @Override
            public void onComplete(long duration) {
                // The duration passed to the callback goes into the map, whereas onStart asks
                // adPlayer.getDuration().
                if (drawCallback != null && drawCallback.getPosition() == drawPosition) {
                    AdEventManager.getInstance().reportComplete(adSlot, item.getItemId(), true, -1);
                }
                // 广告官方埋点
                if (AdManager.getInstance().adListeners != null && adSlot != null) {
                    Map<String, Object> map = new HashMap<>();
                    AdStatsHelper.fillStats(map, adSlot, adPlayer, item);
                    AdStatsHelper.putDuration(duration, map);
                    if (extraParams != null) {
                        map.putAll(extraParams);
                    }
                    IDPAdListener adListener = AdManager.getInstance().adListeners.get(adSlot.getSlotId());
                    if (adListener != null && drawCallback.getPosition() == drawPosition) {
                        adListener.onDPAdPlayComplete(map);
                    }
                }

                if (drawCallback != null && drawCallback.getPlaybackCallback() != null) {
                    drawCallback.getPlaybackCallback().onComplete();
                }
                IDPAdListener adListener0;
                if (scene != 1 && scene != 11) {
                    adListener0 = LuckInfo.sDrawAdListener;
                } else {
                    adListener0 = LuckInfo.sGridAdListener;
                }
                if (adListener0 != null) {
                    adListener0.onDPAdPlayComplete(null);
                }
            }
        });
    }

    @Override
    public void onActivityAttached(Activity activity, AdVideoPlayer.AdInteractionListener adListener) {
        // Does nothing before a player is loaded, so an activity attached earlier is not passed to
        // a later player.
        if (adModel != null) {
            adModel.attach(activity, adListener);
        }
    }

    // Depth-first search for the ad SDK's "EmptyView" child
    private View findEmptyView(View rootView) {
        // Each child is tested by simple class name before its own subtree is searched, so the
        // first match in depth-first pre-order wins. For example, with children [A holding an
        // EmptyView, EmptyView], the one inside A is returned. A null or non-group root returns
        // null. Any class named EmptyView matches, whatever its package.
        if (rootView instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) rootView;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View children = viewGroup.getChildAt(i);
                if ("EmptyView".equals(children.getClass().getSimpleName())) {
                    return children;
                }
                View found = findEmptyView(children);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
