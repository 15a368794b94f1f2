// Stand-in for the ad/content SDK internal FeedPlayer (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.horizontal.feed.item.mvp;

/** A feed row's player (the stand-in plays no media: it keeps state and a position). */
public class FeedPlayer {
    private boolean playing;
    private long position;

    public boolean isPlaying() {
        return playing;
    }

    public long getCurrentPosition() {
        return position;
    }

    public void start() {
        playing = true;
    }

    public void pause() {
        playing = false;
    }

    public void reset() {
        playing = false;
        position = 0;
    }
}
