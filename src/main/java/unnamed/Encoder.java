/*
 * Encodes text as Base64 using Android's Base64 class.
 */
package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class Encoder {

    /** Base64 of the text's UTF-8 bytes, on one line. */
    public static String encode(String text) {
        // NO_WRAP leaves out the line breaks that the default flags insert every 76 characters.
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
