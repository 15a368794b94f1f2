/*
 * Debounces clicks through one static timestamp that every caller shares.
 */
package unnamed;

import android.os.SystemClock;

/**
 * 避免重复点击统一封装
 */
public class ClickGuard {
    private static long lastClickTime;

    public static boolean isFastClick() {
        long time = SystemClock.elapsedRealtime();
        // Only a false result moves lastClickTime, so taps at 0, 500 and 900 ms give false, true,
        // true, because 900 is still measured from 0.
        if (time - lastClickTime < 600) {
            return true;
        } else {
            lastClickTime = time;
            return false;
        }
    }
}
