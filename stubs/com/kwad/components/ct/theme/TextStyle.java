// Stand-in for the ad/content SDK internal TextStyle (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.theme;

/** A text look: colour and size (0 leaves the view's own), optional background colour. */
public class TextStyle {
    public int textColor;
    public float textSize;
    public int backgroundColor;

    public TextStyle(int textColor, float textSize) {
        this.textColor = textColor;
        this.textSize = textSize;
    }
}
