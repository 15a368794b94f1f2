/*
 * Separate callbacks let a caller treat a user's skip apart from the other endings.
 */
package unnamed;

/**
 * Splash ad outcome: dismissed (shown to its end, skipped or failed) and skipped by the user.
 */
public interface AdDismissCallback {
    void onAdDismiss();

    void onAdSkip();
}
