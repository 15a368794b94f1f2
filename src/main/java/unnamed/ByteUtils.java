/*
 * Inflates a gzip byte array in memory and reads the result as text in the given charset.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.zip.GZIPInputStream;

/** Gzip-compressed bytes back to text; empty when they are not valid gzip. */
public final class ByteUtils {
    private ByteUtils() {
    }

    public static String decode(byte[] gzipped, String charset) throws UnsupportedEncodingException {
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(gzipped))) {
            return new String(in.readAllBytes(), charset);
        } catch (UnsupportedEncodingException e) {
            // An unknown charset is rethrown here because UnsupportedEncodingException is itself
            // an IOException, and the catch below would otherwise turn it into an empty string.
            throw e;
        } catch (IOException e) {
            return "";
        }
    }
}
