// Stand-in for ShapeView (com.hjq.shape), not served by any registry: gradient directions of the
// tree's own ShapeState.
package com.hjq.shape.drawable;

public enum ShapeGradientOrientation {
    TOP_BOTTOM, BOTTOM_TOP, LEFT_RIGHT, RIGHT_LEFT;

    /** The direction of a gradient angle in degrees (0 left to right, 90 bottom to top). */
    public static ShapeGradientOrientation fromAngle(int angle) {
        switch (((angle % 360) + 360) % 360 / 90) {
            case 1: return BOTTOM_TOP;
            case 2: return RIGHT_LEFT;
            case 3: return TOP_BOTTOM;
            default: return LEFT_RIGHT;
        }
    }
}
