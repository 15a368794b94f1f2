/*
 * Maps each shape attribute that the ValueProvider interface asks for to its index in the
 * ShapeConstraintLayout styleable array of the shape library's R class. Code that only knows the
 * interface can then read these attributes from a TypedArray obtained for this layout. Two getters
 * return whatever ValueProviderDefaults computes when handed this instance. Every other getter
 * returns a constant from R. The class keeps no fields, so any instance gives the same answers.
 */
package unnamed;

import com.hjq.shape.R;

/**
 * The values are R.styleable index constants: positions within the array passed to
 * obtainStyledAttributes, not attribute resource ids. Mixing them with indices from another view's
 * styleable array would read the wrong slots.
 */
public final class ShapeAttrIds implements ValueProvider {

    // Resolved through the interface's shared default implementations.
    @Override
    public int getPrimaryDefaultStyleable() {
        return ValueProviderDefaults.primaryDefault(this);
    }

    @Override
    public int getSecondaryDefaultStyleable() {
        return ValueProviderDefaults.secondaryDefault(this);
    }

    @Override
    public int getStrokeEndColorStyleable() {
        // The stroke gradient uses three separate indices: start is below, and center appears near
        // the end of the class. Each colour is read from its own slot of the same array.
        return R.styleable.ShapeConstraintLayout_shape_strokeEndColor;
    }

    @Override
    public int getWidthStyleable() {
        return R.styleable.ShapeConstraintLayout_shape_width;
    }

    @Override
    public int getThicknessRatioStyleable() {
        return R.styleable.ShapeConstraintLayout_shape_thicknessRatio;
    }

    @Override
    public int getSolidColorStyleable() {
        return R.styleable.ShapeConstraintLayout_shape_solidColor;
    }

    @Override
    public int getStrokeStartColorStyleable() {
        return R.styleable.ShapeConstraintLayout_shape_strokeStartColor;
    }

    @Override
    public int getBottomRightRadiusStyleable() {
        // Each corner has its own radius index, alongside the uniform radius index further down.
        // The per-corner and overall radius attributes are therefore looked up independently.
        return R.styleable.ShapeConstraintLayout_shape_bottomRightRadius;
    }

    @Override
    public int getStrokePressedColorStyleable() {
        // Pressed, focused, selected and disabled stroke colours each map to a distinct attribute.
        // The solid fill has a parallel set of state indices further down.
        return R.styleable.ShapeConstraintLayout_shape_strokePressedColor;
    }

    @Override
    public int getStartColorStyleable() {
        return R.styleable.ShapeConstraintLayout_shape_startColor;
    }

    @Override
    public int getShapeStyleable() {
        // The shape kind itself is a single attribute of the same array. It is returned the same
        // way as every other index here.
        return R.styleable.ShapeConstraintLayout_shape;
    }

    @Override
    public int getBottomLeftRadiusStyleable() {
        return R.styleable.ShapeConstraintLayout_shape_bottomLeftRadius;
    }

    @Override
    public int getInnerRadiusStyleable() {
        return R.styleable.ShapeConstraintLayout_shape_innerRadius;
    }

    @Override
    public int getCenterYStyleable() {
        return R.styleable.ShapeConstraintLayout_shape_centerY;
    }

    @Override
    public int getStrokeWidthStyleable() {
        return R.styleable.ShapeConstraintLayout_shape_strokeWidth;
    }

    @Override
    public int getTopRightRadiusStyleable() {
        return R.styleable.ShapeConstraintLayout_shape_topRightRadius;
    }

    @Override
    public int getDashWidthStyleable() {
        return R.styleable.ShapeConstraintLayout_shape_dashWidth;
    }

    @Override
    public int getStrokeFocusedColorStyleable() {
        return R.styleable.ShapeConstraintLayout_shape_strokeFocusedColor;
    }

    @Override
    public int getSolidFocusedColorStyleable() {
        return R.styleable.ShapeConstraintLayout_shape_solidFocusedColor;
    }

    @Override
    public int getShadowSizeStyleable() {
        // Shadow size, shadow colour and the X and Y shadow offsets are four separate indices.
        return R.styleable.ShapeConstraintLayout_shape_shadowSize;
    }

    @Override
    public int getUseLevelStyleable() {
        return R.styleable.ShapeConstraintLayout_shape_useLevel;
    }

    @Override
    public int getShadowColorStyleable() {
        return R.styleable.ShapeConstraintLayout_shape_shadowColor;
    }

    @Override
    public int getStrokeSelectedColorStyleable() {
        return R.styleable.ShapeConstraintLayout_shape_strokeSelectedColor;
    }

    @Override
    public int getStrokeDisabledColorStyleable() {
        return R.styleable.ShapeConstraintLayout_shape_strokeDisabledColor;
    }

    @Override
    public int getCenterXStyleable() {
        // The gradient centre uses two indices, X here and Y earlier in the class. Together with
        // angle, gradient radius and gradient type, they describe the fill gradient's geometry.
        return R.styleable.ShapeConstraintLayout_shape_centerX;
    }

    @Override
    public int getAngleStyleable() {
        return R.styleable.ShapeConstraintLayout_shape_angle;
    }

    @Override
    public int getStrokeCenterColorStyleable() {
        return R.styleable.ShapeConstraintLayout_shape_strokeCenterColor;
    }

    @Override
    public int getGradientRadiusStyleable() {
        return R.styleable.ShapeConstraintLayout_shape_gradientRadius;
    }

    @Override
    public int getSolidSelectedColorStyleable() {
        return R.styleable.ShapeConstraintLayout_shape_solidSelectedColor;
    }

    @Override
    public int getDashGapStyleable() {
        return R.styleable.ShapeConstraintLayout_shape_dashGap;
    }

    @Override
    public int getRadiusStyleable() {
        return R.styleable.ShapeConstraintLayout_shape_radius;
    }

    @Override
    public int getStrokeColorStyleable() {
        return R.styleable.ShapeConstraintLayout_shape_strokeColor;
    }

    @Override
    public int getTopLeftRadiusStyleable() {
        return R.styleable.ShapeConstraintLayout_shape_topLeftRadius;
    }

    @Override
    public int getGradientTypeStyleable() {
        return R.styleable.ShapeConstraintLayout_shape_gradientType;
    }

    @Override
    public int getSolidPressedColorStyleable() {
        return R.styleable.ShapeConstraintLayout_shape_solidPressedColor;
    }

    @Override
    public int getSolidDisabledColorStyleable() {
        return R.styleable.ShapeConstraintLayout_shape_solidDisabledColor;
    }

    @Override
    public int getHeightStyleable() {
        return R.styleable.ShapeConstraintLayout_shape_height;
    }

    @Override
    public int getThicknessStyleable() {
        return R.styleable.ShapeConstraintLayout_shape_thickness;
    }

    /**
     * Inner radius and thickness each have a ratio index in addition to the absolute one. Both
     * forms of each attribute can be read from the array.
     */
    @Override
    public int getInnerRadiusRatioStyleable() {
        return R.styleable.ShapeConstraintLayout_shape_innerRadiusRatio;
    }

    @Override
    public int getShadowOffsetXStyleable() {
        return R.styleable.ShapeConstraintLayout_shape_shadowOffsetX;
    }

    @Override
    public int getShadowOffsetYStyleable() {
        return R.styleable.ShapeConstraintLayout_shape_shadowOffsetY;
    }

    @Override
    public int getEndColorStyleable() {
        return R.styleable.ShapeConstraintLayout_shape_endColor;
    }

    @Override
    public int getCenterColorStyleable() {
        // The fill gradient colours (start, center and end) follow the same three-index pattern as
        // the stroke colours above.
        return R.styleable.ShapeConstraintLayout_shape_centerColor;
    }
}
