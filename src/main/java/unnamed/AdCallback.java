/*
 * Implemented by whoever starts the config load; success and every other outcome arrive on
 * separate methods, so both must be handled.
 */
package unnamed;

/**
 * Start-up config outcome: loaded (with its tag and raw response) or an action to take instead
 * ("exit", "YDFailExit", "reLoad", or a failure to retry).
 */
public interface AdCallback {
    void loadAdTarget(int tag, String response);

    void onAction(String action);
}
