// Stand-in for the ad/content SDK internal TextStyleHelper (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.theme;

import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** Applies theme values to views; a 0 value leaves the view as it is. */
public class TextStyleHelper {
    public static void applyTextStyle(View view, TextStyle style) {
        if (view == null || style == null) {
            return;
        }
        if (view instanceof TextView) {
            applyTextColor(view, style.textColor);
            if (style.textSize > 0) {
                ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_SP, style.textSize);
            }
        }
        applyBackground(view, style.backgroundColor);
    }

    public static void applyStyle(View view, TextStyle style) {
        applyTextStyle(view, style);
    }

    public static void applyTextColor(View view, int color) {
        if (view instanceof TextView && color != 0) {
            ((TextView) view).setTextColor(color);
        }
    }

    public static void applyBackground(View view, int color) {
        if (view != null && color != 0) {
            view.setBackgroundColor(color);
        }
    }

    public static void applyImage(ImageView view, int drawableRes) {
        if (view != null && drawableRes != 0) {
            view.setImageResource(drawableRes);
        }
    }

    public static void setTextColor(View view, int color) {
        applyTextColor(view, color);
    }

    public static void setBackground(View view, int color) {
        applyBackground(view, color);
    }

    public static void setImage(ImageView view, int drawableRes) {
        applyImage(view, drawableRes);
    }
}
