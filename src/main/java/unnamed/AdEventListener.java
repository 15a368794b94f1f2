/*
 * Success carries a float amount, so fractional rewards reach the listener without rounding.
 */
package unnamed;

/**
 * Result of a reward video request (RewardAdRequest): the reward amount and its kind, or the
 * failure message.
 */
public interface AdEventListener {
    void onRewardSuccess(float gold, String type);

    void onRewardFailed(String msg);
}
