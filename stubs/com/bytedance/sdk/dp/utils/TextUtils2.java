// Stand-in for the content SDK's text formatting helper.
package com.bytedance.sdk.dp.utils;

public class TextUtils2 {
    /** 9999 stays as it is, larger counts read in units of 10,000 ("w") with the given decimals. */
    public static String formatCount(long count, int decimals) {
        if (count < 10000) {
            return String.valueOf(count);
        }
        String s = String.format(java.util.Locale.US, "%." + decimals + "f", count / 10000.0);
        if (s.contains(".")) {
            s = s.replaceAll("0+$", "").replaceAll("\\.$", "");
        }
        return s + "w";
    }

    public static String formatNumber(long count, int decimals) {
        return formatCount(count, decimals);
    }

    /** Seconds as m:ss. */
    public static String formatDuration(long seconds) {
        return String.format(java.util.Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public static String truncate(String text, int max) {
        if (text == null || text.length() <= max) {
            return text;
        }
        return text.substring(0, max) + "...";
    }

    public static String ellipsize(String text, int max) {
        return truncate(text, max);
    }
}
