/*
 * Derives a darker shade of an ARGB colour by scaling its HSV value.
 */
package unnamed;

import android.graphics.Color;

public class ColorUtils {

    /** The pressed shade of a colour: the same hue, a fifth darker, alpha kept. */
    public static int getPressedColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // Only V changes: 1.0 becomes 0.8, and black stays black.
        hsv[2] *= 0.8f;
        return Color.HSVToColor(Color.alpha(color), hsv);
    }
}
