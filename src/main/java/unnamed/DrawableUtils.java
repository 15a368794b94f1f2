/*
 * Builds rounded solid-color backgrounds in code and combines them into pressed, normal and
 * disabled state lists. createThemeSelector derives the pressed color with ColorUtils and passes
 * both colors through createColorSelector to createStateSelector.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

public class DrawableUtils {

    public static GradientDrawable createRoundRect(int radius, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radius);
        drawable.setColor(color);
        drawable.setGradientType(GradientDrawable.RADIAL_GRADIENT);
        return drawable;
    }

    public static StateListDrawable createStateSelector(Drawable pressed, Drawable normal) {
        // StateListDrawable uses the first state set that matches. The pressed entry must come
        // before the plain enabled one, and the empty set comes last as the fallback that covers
        // the disabled state.
        StateListDrawable bg = new StateListDrawable();
        // pressed
        bg.addState(new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed}, pressed);
        // default
        bg.addState(new int[]{android.R.attr.state_enabled}, normal );
        // disabled
        final GradientDrawable drawable = createRoundRect(10, 0xff888888);
        // The disabled look is a fixed grey with radius 10, whatever radius the other states use.
        bg.addState(new int[] { }, drawable);
        return bg;
    }

    public static StateListDrawable createColorSelector(int radius, int pressedColor, int normalColor) {
        final GradientDrawable pressed = createRoundRect(radius, pressedColor);
        final GradientDrawable normal = createRoundRect(radius, normalColor);
        return createStateSelector(pressed, normal);
    }

    public static StateListDrawable createThemeSelector(int radius, int color) {
        // Only one color is given; its pressed variant comes from ColorUtils.
        int pressedColor = ColorUtils.getPressedColor(color);
        return createColorSelector(radius, pressedColor, color);
    }
}
