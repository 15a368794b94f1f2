/*
 * Position-keyed callbacks for playback start, pause and end, and description clicks.
 */
package com.kwad.components.ct.horizontal.feed.item.presenter.play;

public interface PlayStateListener {
   void onPlayEnd(int  position);

   void start(int  position);

   void pause(int position);

   void onDescClicked(int  position);
}
