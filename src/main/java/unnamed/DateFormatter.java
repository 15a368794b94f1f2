/*
 * Formats millisecond timestamps with one SimpleDateFormat per thread, kept in a ThreadLocal so
 * threads never share an instance. formatDate reapplies the pattern on every call, so the pattern
 * from an earlier call never carries over.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateFormatter {

    private static ThreadLocal<SimpleDateFormat> formatCache = new ThreadLocal<SimpleDateFormat>();

    public static SimpleDateFormat getFormat() {
        SimpleDateFormat format = formatCache.get();
        if (format == null) {
            format = new SimpleDateFormat();
            formatCache.set(format);
        }
        return format;
    }

    public static String formatDate(long timestamp, String pattern) {
        SimpleDateFormat format = getFormat();
        format.applyPattern(pattern);
        Date date = new Date(timestamp);
        return getFormat().format(date);
    }
}
