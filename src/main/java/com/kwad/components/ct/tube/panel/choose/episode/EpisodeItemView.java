/*
 * Draws one episode item in the choose panel. onCreate finds the child views, sets the root's
 * ratio and corner radius and sets up the looping playing animation; onBind reads the item's
 * episode and the playing episode number, registers a config observer, chooses a locked, playing
 * or plain look, sets the number text and loads the cover. Text style follows whether the item's
 * number equals the playing number, and it is reapplied on bind and on each page change. onUnbind
 * calls My on the animation view and removes the observer.
 */
package com.kwad.components.ct.tube.panel.choose.episode;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.kwad.components.ct.style.ComponentConfigManager;
import com.kwad.components.ct.style.ConfigObserverHolder;
import com.kwad.components.ct.style.StyleChangeListener;
import com.kwad.components.ct.style.TextStyleHelper;
import com.kwad.components.ct.response.helper.CtAdResponseHelper;
import com.kwad.components.ct.response.helper.CtPhotoInfoUtils;
import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.components.ct.response.model.tube.TubeEpisode;
import com.kwad.components.ct.tube.config.TubeConfig;
import com.kwad.components.ct.tube.config.TubeConfigKey;
import com.kwad.components.ct.tube.channel.detail.presenter.TubeCoverPresenter;
import com.kwad.components.ct.tube.util.TubeInfoUtils;
import com.kwad.components.ct.tube.panel.choose.item.EpisodeItemBase;
import com.kwad.components.ct.tube.panel.choose.item.EpisodeItemModel;
import com.kwad.lottie.LottieAnimationView;
import com.kwad.sdk.R;
import com.kwad.sdk.core.imageloader.KSImageLoader;
import com.kwad.sdk.core.page.widget.RoundAngleImageView;
import com.kwad.sdk.common.view.SdkViewUtils;
import com.kwad.sdk.widget.KSRelativeLayout;

/**
 * 剧集选择面板item，UI表现业务
 */
public final class EpisodeItemView extends EpisodeItemBase implements StyleChangeListener {
    private TubeEpisode mTubeEpisode;

    private RoundAngleImageView lockImage;
    private FrameLayout lockContainer;
    private KSRelativeLayout playingContainer;
    private LottieAnimationView playingAnim;
    private RoundAngleImageView coverImage;
    private RoundAngleImageView bottomCover;
    private RoundAngleImageView lockCover;
    private TextView episodeNumberText;

    /**
     * Created once in onCreate and reused; it is added to the config manager on each bind and
     * removed on each unbind.
     */
    private ConfigObserverHolder<EpisodeItemView> stateListener;
    /**
     * Copied in onBind from the choose param's playing episode; both the overlay choice and the
     * text style compare this item's number with it.
     */
    private int playingEpisodeNumber;

    @Override
    public final void onBind() {
        super.onBind();

        final CtAdTemplate data = ((EpisodeItemModel) callerContext).itemData;

        mTubeEpisode = CtPhotoInfoUtils.getTubeEpisode(CtAdResponseHelper.getPhotoInfo(data));

        this.playingEpisodeNumber =
                ((EpisodeItemModel) callerContext).chooseModel.chooseParam.mPlayingTubeEpisode.episodeNumber;

        ComponentConfigManager.getInstance().addObserver(stateListener);

        // Three display states: locked shows the lock image and container, a matching playing
        // number shows the playing container and animation, and any other episode hides the lock
        // container and animation and shows the bottom cover.
        if (mTubeEpisode.locked) {
            lockImage.setVisibility(View.VISIBLE);
            lockContainer.setVisibility(View.VISIBLE);
            playingContainer.setVisibility(View.GONE);
            playingAnim.setVisibility(View.GONE);
            playingAnim.My();
            bottomCover.setVisibility(View.GONE);
        } else {
            // Only reached for unlocked episodes, so a locked episode never gets the playing
            // overlay even if its number matches the playing number.
            if (mTubeEpisode.episodeNumber == playingEpisodeNumber) {
                playingContainer.setVisibility(View.VISIBLE);
                lockContainer.setVisibility(View.VISIBLE);
                playingAnim.setVisibility(View.VISIBLE);
                playingAnim.Mx();
                lockImage.setVisibility(View.GONE);
                bottomCover.setVisibility(View.GONE);
            } else {
                playingAnim.setVisibility(View.GONE);
                playingAnim.My();
                lockContainer.setVisibility(View.GONE);
                bottomCover.setVisibility(View.VISIBLE);
            }
        }
        episodeNumberText.setText(TubeInfoUtils.getEpisodeNumberText(mTubeEpisode));

        KSImageLoader.loadImage(
                coverImage,
                CtAdResponseHelper.getCoverUrl(data),
                TubeCoverPresenter.DEFAULT_OPTIONS);
        // Cover corners use 4 dp passed through dip2px, smaller than the 6 dp used for the root.
        coverImage.setRadius(SdkViewUtils.dip2px(getContext(), 4f));

        // Runs after the visibility setup; it checks only the episode number, so a locked episode
        // whose number matches still gets the playing text style.
        updatePlayingStyle();
    }

    /**
     * 更新正在播放的样式
     */
    @Override
    public final void onPageChanged(int pagePosition) {
        // playingEpisodeNumber is not read again here, so the style still reflects the number
        // captured in the last onBind.
        updatePlayingStyle();
    }

    /**
     * Reads the tube config on every call, so a style change in the config shows on the next bind
     * or page change.
     */
    private void updatePlayingStyle() {
        if (mTubeEpisode.episodeNumber == playingEpisodeNumber) {
            TextStyleHelper.applyStyle(getRootView(), getTubeConfig().playingEpisodeStyle);
        } else {
            TextStyleHelper.applyStyle(getRootView(), getTubeConfig().episodeStyle);
        }
    }

    private static TubeConfig getTubeConfig() {
        return ComponentConfigManager.getInstance()
                .getConfig(TubeConfigKey.class)
                .getTubeConfig();
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        KSRelativeLayout rootView = (KSRelativeLayout) getRootView();
        // Root layout uses a ratio of 1.34 and a corner radius of 6 dp passed through dip2px.
        rootView.setRatio(1.34f);
        rootView.setRadius(SdkViewUtils.dip2px(getContext(), 6));

        playingAnim = (LottieAnimationView) findViewById(R.id.ksad_tube_episode_playing_anim);
        playingContainer = (KSRelativeLayout) findViewById(R.id.ksad_tube_episode_playing_base);
        lockContainer = (FrameLayout) findViewById(R.id.ksad_tube_episode_lock_base);
        lockImage = (RoundAngleImageView) findViewById(R.id.ksad_tube_episode_lock);

        episodeNumberText = (TextView) findViewById(R.id.ksad_tube_panel_episode_number);
        coverImage = (RoundAngleImageView) findViewById(R.id.ksad_tube_episode_cover);
        bottomCover = (RoundAngleImageView) findViewById(R.id.ksad_tube_episode_bottom_cover);
        lockCover = (RoundAngleImageView) findViewById(R.id.ksad_tube_episode_lock_cover);

        stateListener = new ConfigObserverHolder<>(this);

        // The animation repeats without end, restarting from its first frame each cycle; onBind
        // only decides whether it is visible.
        playingAnim.setAnimation(R.raw.ksad_tube_playingdraw);
        playingAnim.setRepeatMode(ValueAnimator.RESTART);
        playingAnim.setRepeatCount(ValueAnimator.INFINITE);
    }

    @Override
    public final void onUnbind() {
        // Guarded because playingAnim is assigned only in onCreate.
        if (playingAnim != null) {
            playingAnim.My();
        }
        // Removed before super.onUnbind so it pairs with the addObserver call in onBind.
        ComponentConfigManager.getInstance().removeObserver(stateListener);

        super.onUnbind();
    }
}
