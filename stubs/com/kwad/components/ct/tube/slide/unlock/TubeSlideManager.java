// Stand-in for the ad/content SDK internal TubeSlideManager (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.tube.slide.unlock;

import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.components.ct.response.model.tube.TubeEpisode;
import com.kwad.components.ct.tube.KSTubeParam;
import com.kwad.sdk.internal.api.SceneImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlocks locked episodes by a reward ad. The stand-in's reward ad is shown and rewarded at once,
 * so the episode unlocks and the callback hears it.
 */
public final class TubeSlideManager {
    private static final TubeSlideManager INSTANCE = new TubeSlideManager();

    public static TubeSlideManager getInstance() {
        return INSTANCE;
    }

    public void unlockEpisode(SceneImpl scene, KSTubeParam param, TubeEpisode episode, int nextLockEpisodeNum,
                              TubeSlideCallback callback) {
        if (episode != null) {
            episode.locked = false;
        }
        List<CtAdTemplate> episodes = new ArrayList<>();
        callback.onUnlockSuccess(episodes, episode);
    }

    /** Nothing is pending after an unlock, so there is nothing to let go. */
    public void release() {
    }

    public interface TubeSlideCallback {
        void onUnlockSuccess(List<CtAdTemplate> episodes, TubeEpisode episode);
    }
}
