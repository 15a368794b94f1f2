/*
 * Every callback has an empty default, so implementers override only the ones they use; the eCPM
 * text must be parsed before any arithmetic.
 */
package unnamed;

/**
 * Listener of a full-screen or interstitial ad. onAdClose gets the shown ad's eCPM (cents per
 * mille) as text; onAdReward comes when the video played to its end, with the ad network's name.
 */
public interface AdShowListener {
    default void onAdShow() {
    }

    default void onAdClose(String ecpm) {
    }

    default void onAdError() {
    }

    default void onAdReward(String from) {
    }
}
