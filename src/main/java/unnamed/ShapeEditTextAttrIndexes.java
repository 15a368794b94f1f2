/*
 * Maps every shape option of an EditText (solid, stroke and text colors per view state, gradient,
 * corner radii, ring, dash and shadow settings) to its position in the ShapeEditText styleable
 * array. Shared shape code can then read these attributes from a TypedArray through the two
 * provider interfaces without knowing which widget it serves. Nearly every getter returns a
 * generated R.styleable value; getValueIndex, getExtraAttrIndex and getDefaultIndex instead pass
 * this object to a helper that works out the index.
 */
package unnamed;

import com.hjq.shape.R;

/**
 * Holds no fields, so one instance can serve every ShapeEditText; each returned value is a
 * position inside the styleable array, not a resource id.
 */
public final class ShapeEditTextAttrIndexes implements ValueProvider, AttrIndexProvider {
    @Override
    public int getStrokeEndColorIndex() {
        // Stroke gradient color; it sits beside the start and center stroke colors further down.
        return R.styleable.ShapeEditText_shape_strokeEndColor;
    }

    @Override
    public int getTextCenterColorIndex() {
        return R.styleable.ShapeEditText_shape_textCenterColor;
    }

    @Override
    public int getWidthIndex() {
        // Paired with getHeightIndex for the shape's size.
        return R.styleable.ShapeEditText_shape_width;
    }

    @Override
    public int getTextDisabledColorIndex() {
        // One of the per-state text colors, along with selected, focused and pressed further down.
        return R.styleable.ShapeEditText_shape_textDisabledColor;
    }

    @Override
    public int getThicknessRatioIndex() {
        // Ring geometry; it sits with the thickness, inner radius and inner radius ratio getters
        // further down.
        return R.styleable.ShapeEditText_shape_thicknessRatio;
    }

    @Override
    public int getSolidColorIndex() {
        // Base fill color; the pressed, focused, selected and disabled variants have their own
        // getters.
        return R.styleable.ShapeEditText_shape_solidColor;
    }

    @Override
    public int getTextSelectedColorIndex() {
        return R.styleable.ShapeEditText_shape_textSelectedColor;
    }

    @Override
    public int getStrokeStartColorIndex() {
        return R.styleable.ShapeEditText_shape_strokeStartColor;
    }

    /**
     * Per-corner radius, with the other corner getters and the single radius getter further down.
     */
    @Override
    public int getBottomRightRadiusIndex() {
        return R.styleable.ShapeEditText_shape_bottomRightRadius;
    }

    @Override
    public int getStrokePressedColorIndex() {
        return R.styleable.ShapeEditText_shape_strokePressedColor;
    }

    @Override
    public int getStartColorIndex() {
        return R.styleable.ShapeEditText_shape_startColor;
    }

    @Override
    public int getShapeIndex() {
        // The styleable entry is named plain "shape" with no suffix, unlike the others.
        return R.styleable.ShapeEditText_shape;
    }

    @Override
    public int getBottomLeftRadiusIndex() {
        return R.styleable.ShapeEditText_shape_bottomLeftRadius;
    }

    @Override
    public int getTextEndColorIndex() {
        return R.styleable.ShapeEditText_shape_textEndColor;
    }

    @Override
    public int getTextStrokeColorIndex() {
        return R.styleable.ShapeEditText_shape_textStrokeColor;
    }

    @Override
    public int getInnerRadiusIndex() {
        return R.styleable.ShapeEditText_shape_innerRadius;
    }

    /**
     * Gradient center, read together with getCenterYIndex rather than alone.
     */
    @Override
    public int getCenterYIndex() {
        return R.styleable.ShapeEditText_shape_centerY;
    }

    @Override
    public int getStrokeWidthIndex() {
        return R.styleable.ShapeEditText_shape_strokeWidth;
    }

    @Override
    public int getTopRightRadiusIndex() {
        return R.styleable.ShapeEditText_shape_topRightRadius;
    }

    /**
     * Dash width; getDashGapIndex supplies the spacing between dashes.
     */
    @Override
    public int getDashWidthIndex() {
        return R.styleable.ShapeEditText_shape_dashWidth;
    }

    @Override
    public int getStrokeFocusedColorIndex() {
        return R.styleable.ShapeEditText_shape_strokeFocusedColor;
    }

    @Override
    public int getSolidFocusedColorIndex() {
        return R.styleable.ShapeEditText_shape_solidFocusedColor;
    }

    /**
     * Shadow size; its color and its X and Y offsets have their own getters.
     */
    @Override
    public int getShadowSizeIndex() {
        return R.styleable.ShapeEditText_shape_shadowSize;
    }

    /**
     * Index of the useLevel attribute, which the shape code reads through its own getter.
     */
    @Override
    public int getUseLevelIndex() {
        return R.styleable.ShapeEditText_shape_useLevel;
    }

    @Override
    public int getShadowColorIndex() {
        return R.styleable.ShapeEditText_shape_shadowColor;
    }

    @Override
    public int getTextColorIndex() {
        return R.styleable.ShapeEditText_shape_textColor;
    }

    @Override
    public int getStrokeSelectedColorIndex() {
        return R.styleable.ShapeEditText_shape_strokeSelectedColor;
    }

    @Override
    public int getTextStartColorIndex() {
        return R.styleable.ShapeEditText_shape_textStartColor;
    }

    /**
     * Not a styleable constant: computed on each call by handing this provider to AttrHelper, so
     * the result depends on that helper.
     */
    @Override
    public int getValueIndex() {
        return AttrHelper.findValueIndex(this);
    }

    @Override
    public int getStrokeDisabledColorIndex() {
        return R.styleable.ShapeEditText_shape_strokeDisabledColor;
    }

    @Override
    public int getCenterXIndex() {
        return R.styleable.ShapeEditText_shape_centerX;
    }

    @Override
    public int getAngleIndex() {
        return R.styleable.ShapeEditText_shape_angle;
    }

    @Override
    public int getStrokeCenterColorIndex() {
        return R.styleable.ShapeEditText_shape_strokeCenterColor;
    }

    @Override
    public int getGradientRadiusIndex() {
        return R.styleable.ShapeEditText_shape_gradientRadius;
    }

    /**
     * Direction of the text gradient, separate from the shape's angle index.
     */
    @Override
    public int getTextGradientOrientationIndex() {
        return R.styleable.ShapeEditText_shape_textGradientOrientation;
    }

    @Override
    public int getSolidSelectedColorIndex() {
        return R.styleable.ShapeEditText_shape_solidSelectedColor;
    }

    @Override
    public int getDashGapIndex() {
        return R.styleable.ShapeEditText_shape_dashGap;
    }

    @Override
    public int getRadiusIndex() {
        return R.styleable.ShapeEditText_shape_radius;
    }

    @Override
    public int getStrokeColorIndex() {
        return R.styleable.ShapeEditText_shape_strokeColor;
    }

    @Override
    public int getTopLeftRadiusIndex() {
        return R.styleable.ShapeEditText_shape_topLeftRadius;
    }

    /**
     * Gradient type; reading it alongside the gradient radius and center indexes is up to the
     * caller.
     */
    @Override
    public int getGradientTypeIndex() {
        return R.styleable.ShapeEditText_shape_gradientType;
    }

    @Override
    public int getSolidPressedColorIndex() {
        return R.styleable.ShapeEditText_shape_solidPressedColor;
    }

    @Override
    public int getSolidDisabledColorIndex() {
        return R.styleable.ShapeEditText_shape_solidDisabledColor;
    }

    @Override
    public int getHeightIndex() {
        return R.styleable.ShapeEditText_shape_height;
    }

    @Override
    public int getTextStrokeSizeIndex() {
        return R.styleable.ShapeEditText_shape_textStrokeSize;
    }

    @Override
    public int getThicknessIndex() {
        return R.styleable.ShapeEditText_shape_thickness;
    }

    @Override
    public int getTextFocusedColorIndex() {
        return R.styleable.ShapeEditText_shape_textFocusedColor;
    }

    @Override
    public int getExtraAttrIndex() {
        // Computed by AttrIndexLookup from this provider rather than taken from R.styleable.
        return AttrIndexLookup.lookup(this);
    }

    @Override
    public int getInnerRadiusRatioIndex() {
        return R.styleable.ShapeEditText_shape_innerRadiusRatio;
    }

    @Override
    public int getShadowOffsetXIndex() {
        return R.styleable.ShapeEditText_shape_shadowOffsetX;
    }

    @Override
    public int getShadowOffsetYIndex() {
        return R.styleable.ShapeEditText_shape_shadowOffsetY;
    }

    @Override
    public int getEndColorIndex() {
        return R.styleable.ShapeEditText_shape_endColor;
    }

    @Override
    public int getTextPressedColorIndex() {
        return R.styleable.ShapeEditText_shape_textPressedColor;
    }

    @Override
    public int getCenterColorIndex() {
        return R.styleable.ShapeEditText_shape_centerColor;
    }

    @Override
    public int getDefaultIndex() {
        // Like getValueIndex, resolved by AttrHelper from this provider at call time.
        return AttrHelper.findDefaultIndex(this);
    }
}
