// Stand-in for the ad/content SDK internal StringUtils (not served): only what the com/kwad pieces call.
package com.kwad.sdk.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isNullString(String s) {
        return s == null || s.trim().isEmpty() || "null".equals(s);
    }

    public static String toDisplayString(String s) {
        return isNullString(s) ? "" : s;
    }

    /** 12345 -> "1.2万", 123456789 -> "1.2亿". */
    public static String formatCount(long count) {
        if (count >= 100_000_000L) {
            return trim(count / 100_000_000.0) + "亿";
        }
        if (count >= 10_000L) {
            return trim(count / 10_000.0) + "万";
        }
        return String.valueOf(Math.max(count, 0));
    }

    /** A zero count shows the label instead. */
    public static String formatCount(long count, String zeroText) {
        return count <= 0 ? zeroText : formatCount(count);
    }

    public static String formatTime(long timeMillis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(timeMillis));
    }

    private static String trim(double value) {
        String s = String.format(Locale.US, "%.1f", Math.floor(value * 10) / 10);
        return s.endsWith(".0") ? s.substring(0, s.length() - 2) : s;
    }
}
