// Stand-in for the ad/content SDK internal SafeRunnable (not served): only what the com/kwad pieces call.
package com.kwad.components.core.utils;

import com.kwad.sdk.core.log.Logger;

/** Runs a Runnable, logging what it throws instead of crashing the main thread. */
public class SafeRunnable implements Runnable {
    private final Runnable runnable;

    public SafeRunnable(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void run() {
        try {
            runnable.run();
        } catch (Throwable t) {
            Logger.printStackTraceOnly(t);
        }
    }
}
