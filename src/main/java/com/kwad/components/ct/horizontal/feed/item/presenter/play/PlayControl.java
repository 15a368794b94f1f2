/*
 * Playback control contract made up of a mute setter, an integer state setter and a start call
 * that takes a flag.
 */
package com.kwad.components.ct.horizontal.feed.item.presenter.play;

public interface PlayControl {

  public void setMuted(boolean muted);

  public void setState(int state);

  public void start(boolean flag);
}
