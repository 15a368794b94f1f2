// Stand-in for the ad/content SDK internal FeedItemData (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.horizontal.feed.item.mvp;

import com.kwad.components.ct.horizontal.feed.item.presenter.play.PlayStateListener;
import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.sdk.internal.api.SceneImpl;

/** What the presenters of one horizontal feed row share. */
public class FeedItemData {
    public CtAdTemplate mModel;
    public int mCurrentPosition;
    public SceneImpl mScene;
    public FeedContext mFeedContext = new FeedContext();
    public VideoPlayHelper mVideoPlayHelper;

    /** What the rows of one feed share. */
    public static class FeedContext {
        public boolean mAutoPlay;
        public PlayStateListener mPlayStateListener;
    }

    public static class VideoPlayHelper {
        public final FeedPlayer mPlayer = new FeedPlayer();
    }
}
