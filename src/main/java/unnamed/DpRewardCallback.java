/*
 * Every method has an empty default, so a listener overrides only the events it needs. Nothing in
 * this interface decides when the events fire. A listener receives the events only of the views it
 * has been handed to.
 */
package unnamed;

/**
 * Events of a content feed and of the reward circle over it: the feed's comment click (a chance
 * for an interstitial), page switch (1 a page not seen before, 2 one seen already), playing and
 * stopped; the circle's lap finished and all laps complete; the drama circle's reward ready and lap
 * advanced. Each listener takes the events of the views it is handed to.
 */
public interface DpRewardCallback {
    default void onCpAdTrigger() {
    }

    default void onPageSwitched(int type) {
    }

    default void onPageResumed() {
    }

    default void onPageStopped() {
    }

    default void onCircleFinished() {
    }

    default void onRewardComplete() {
    }

    default void onRewardReady() {
    }

    default void onCircleAdvanced() {
    }
}
