// Stand-in for the ad/content SDK internal PlayPresenter (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.horizontal.feed.item.presenter.play;

import android.view.View;
import android.widget.ImageView;

import com.kwad.components.ct.horizontal.feed.item.mvp.FeedItemPresenter;
import com.kwad.components.ct.horizontal.feed.item.mvp.FeedPlayer;
import com.kwad.components.ct.response.model.CtAdTemplate;

/** Plays a horizontal feed row's video and shows its network/loading tips; the click listeners drive it. */
public class PlayPresenter extends FeedItemPresenter {
    public static final int NETWORK_OK = 0;
    public static final int NETWORK_NONE = 1;
    public static final int NETWORK_MOBILE = 2;

    View mNetworkTipView;
    ImageView mPlayPauseView;
    int mPauseIconRes;
    int mPlayIconRes;
    CtAdTemplate mAdTemplate;
    int mReplayCount;
    final FeedPlayer mPlayer = new FeedPlayer();
    final ItemData mItemData = new ItemData();
    private int networkState;
    private int loadingState;

    public int getNetworkState() {
        return networkState;
    }

    public int getLoadingState() {
        return loadingState;
    }

    void setNetworkState(int state) {
        networkState = state;
    }

    void setLoadingState(int state) {
        loadingState = state;
    }

    void dismissTips() {
        if (mNetworkTipView != null) {
            mNetworkTipView.setVisibility(View.GONE);
        }
    }

    void play() {
        mPlayer.start();
    }

    void pause() {
        mPlayer.pause();
    }

    void resetPlayer() {
        mPlayer.reset();
    }

    /** Shows play or pause by the player's state. */
    void refreshUi() {
        if (mPlayPauseView != null && getContext() != null) {
            int icon = mPlayer.isPlaying() ? mPlayIconRes : mPauseIconRes;
            if (icon != 0) {
                mPlayPauseView.setImageResource(icon);
            }
        }
    }

    void refreshView() {
        refreshUi();
    }

    /** The row's item and how its play was started. */
    static final class ItemData {
        CtAdTemplate mAdTemplate;
        final PlayParams mPlayParams = new PlayParams();
    }

    static final class PlayParams {
        boolean mAutoPlay;
        boolean mUserStartedPlay;
    }
}
