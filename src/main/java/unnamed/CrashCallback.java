/*
 * Crash hook: shouldHandle decides whether a throwable is wanted, and onCrash receives its time,
 * thread, stack text, log directory and ANR flag.
 */
package unnamed;

import java.io.File;

public interface CrashCallback {

    boolean shouldHandle(Throwable throwable);

    void onCrash(long crashTime,
                 Thread crashThread,
                 Throwable throwable,
                 String remoteId,
                 File logDir,
                 String crashStack,
                 boolean mainThreadAnr);
}
