/*
 * Maps each shape attribute of the ShapeButton view to its index in the generated
 * R.styleable.ShapeButton array, through the getters required by ValueProvider and
 * AttrIndexProvider. The returned ints are positions in a TypedArray obtained for that styleable,
 * not colors or sizes themselves. All getters return a fixed constant except three, which pass
 * this instance to AttrHelper or AttrIndexLookup and return what they compute. No fields are kept,
 * so one instance can serve any number of views.
 */
package unnamed;

import com.hjq.shape.R;

public final class ShapeButtonAttrs implements ValueProvider, AttrIndexProvider {

	/**
	 * The stroke has three gradient color indices: this one, getStrokeStartColor and
	 * getStrokeCenterColor further down.
	 */
	@Override
	public int getStrokeEndColor() {
		return R.styleable.ShapeButton_shape_strokeEndColor;
	}

	/**
	 * This is one of three text color stops, with getTextStartColor and getTextEndColor, alongside
	 * a separate getTextGradientOrientation index.
	 */
	@Override
	public int getTextCenterColor() {
		return R.styleable.ShapeButton_shape_textCenterColor;
	}

	@Override
	public int getWidth() {
		return R.styleable.ShapeButton_shape_width;
	}

	/**
	 * The disabled, pressed, focused and selected text colors each have their own index, and the
	 * solid and stroke colors repeat the same four states below.
	 */
	@Override
	public int getTextDisabledColor() {
		return R.styleable.ShapeButton_shape_textDisabledColor;
	}

	/**
	 * The ratio forms of thickness and inner radius have indices separate from getThickness and
	 * getInnerRadius, so either form can be looked up.
	 */
	@Override
	public int getThicknessRatio() {
		return R.styleable.ShapeButton_shape_thicknessRatio;
	}

	@Override
	public int getSolidColor() {
		return R.styleable.ShapeButton_shape_solidColor;
	}

	@Override
	public int getTextSelectedColor() {
		return R.styleable.ShapeButton_shape_textSelectedColor;
	}

	@Override
	public int getStrokeStartColor() {
		return R.styleable.ShapeButton_shape_strokeStartColor;
	}

	/**
	 * There is one index per corner, separate from the single getRadius index.
	 */
	@Override
	public int getBottomRightRadius() {
		return R.styleable.ShapeButton_shape_bottomRightRadius;
	}

	@Override
	public int getStrokePressedColor() {
		return R.styleable.ShapeButton_shape_strokePressedColor;
	}

	@Override
	public int getStartColor() {
		return R.styleable.ShapeButton_shape_startColor;
	}

	/**
	 * This is the only attribute named plain "shape", without the shape_ prefix that every other
	 * attribute here carries.
	 */
	@Override
	public int getShape() {
		return R.styleable.ShapeButton_shape;
	}

	@Override
	public int getBottomLeftRadius() {
		return R.styleable.ShapeButton_shape_bottomLeftRadius;
	}

	@Override
	public int getTextEndColor() {
		return R.styleable.ShapeButton_shape_textEndColor;
	}

	@Override
	public int getTextStrokeColor() {
		return R.styleable.ShapeButton_shape_textStrokeColor;
	}

	@Override
	public int getInnerRadius() {
		return R.styleable.ShapeButton_shape_innerRadius;
	}

	@Override
	public int getCenterY() {
		return R.styleable.ShapeButton_shape_centerY;
	}

	@Override
	public int getStrokeWidth() {
		return R.styleable.ShapeButton_shape_strokeWidth;
	}

	@Override
	public int getTopRightRadius() {
		return R.styleable.ShapeButton_shape_topRightRadius;
	}

	@Override
	public int getDashWidth() {
		return R.styleable.ShapeButton_shape_dashWidth;
	}

	@Override
	public int getStrokeFocusedColor() {
		return R.styleable.ShapeButton_shape_strokeFocusedColor;
	}

	@Override
	public int getSolidFocusedColor() {
		return R.styleable.ShapeButton_shape_solidFocusedColor;
	}

	/**
	 * Shadow size, color and the two offsets are four separate indices.
	 */
	@Override
	public int getShadowSize() {
		return R.styleable.ShapeButton_shape_shadowSize;
	}

	@Override
	public int getUseLevel() {
		return R.styleable.ShapeButton_shape_useLevel;
	}

	@Override
	public int getShadowColor() {
		return R.styleable.ShapeButton_shape_shadowColor;
	}

	@Override
	public int getTextColor() {
		return R.styleable.ShapeButton_shape_textColor;
	}

	@Override
	public int getStrokeSelectedColor() {
		return R.styleable.ShapeButton_shape_strokeSelectedColor;
	}

	@Override
	public int getTextStartColor() {
		return R.styleable.ShapeButton_shape_textStartColor;
	}

	/**
	 * Unlike the index getters, this result comes from AttrHelper.resolveDefault given this
	 * instance, so it depends on that helper rather than on a fixed constant.
	 */
	@Override
	public int getHelperDefault() {
		return AttrHelper.resolveDefault(this);
	}

	@Override
	public int getStrokeDisabledColor() {
		return R.styleable.ShapeButton_shape_strokeDisabledColor;
	}

	@Override
	public int getCenterX() {
		return R.styleable.ShapeButton_shape_centerX;
	}

	@Override
	public int getAngle() {
		return R.styleable.ShapeButton_shape_angle;
	}

	@Override
	public int getStrokeCenterColor() {
		return R.styleable.ShapeButton_shape_strokeCenterColor;
	}

	@Override
	public int getGradientRadius() {
		return R.styleable.ShapeButton_shape_gradientRadius;
	}

	@Override
	public int getTextGradientOrientation() {
		return R.styleable.ShapeButton_shape_textGradientOrientation;
	}

	@Override
	public int getSolidSelectedColor() {
		return R.styleable.ShapeButton_shape_solidSelectedColor;
	}

	@Override
	public int getDashGap() {
		return R.styleable.ShapeButton_shape_dashGap;
	}

	@Override
	public int getRadius() {
		return R.styleable.ShapeButton_shape_radius;
	}

	@Override
	public int getStrokeColor() {
		return R.styleable.ShapeButton_shape_strokeColor;
	}

	@Override
	public int getTopLeftRadius() {
		return R.styleable.ShapeButton_shape_topLeftRadius;
	}

	@Override
	public int getGradientType() {
		return R.styleable.ShapeButton_shape_gradientType;
	}

	@Override
	public int getSolidPressedColor() {
		return R.styleable.ShapeButton_shape_solidPressedColor;
	}

	/**
	 * This also delegates, to AttrHelper.resolveValue with this instance.
	 */
	@Override
	public int getHelperValue() {
		return AttrHelper.resolveValue(this);
	}

	@Override
	public int getSolidDisabledColor() {
		return R.styleable.ShapeButton_shape_solidDisabledColor;
	}

	@Override
	public int getHeight() {
		return R.styleable.ShapeButton_shape_height;
	}

	@Override
	public int getTextStrokeSize() {
		return R.styleable.ShapeButton_shape_textStrokeSize;
	}

	@Override
	public int getThickness() {
		return R.styleable.ShapeButton_shape_thickness;
	}

	@Override
	public int getTextFocusedColor() {
		return R.styleable.ShapeButton_shape_textFocusedColor;
	}

	/**
	 * This delegates to AttrIndexLookup.lookup with this instance, and nothing here caches the
	 * result, so each call runs the lookup again.
	 */
	@Override
	public int getResolvedDefault() {
		return AttrIndexLookup.lookup(this);
	}

	@Override
	public int getInnerRadiusRatio() {
		return R.styleable.ShapeButton_shape_innerRadiusRatio;
	}

	@Override
	public int getShadowOffsetX() {
		return R.styleable.ShapeButton_shape_shadowOffsetX;
	}

	@Override
	public int getShadowOffsetY() {
		return R.styleable.ShapeButton_shape_shadowOffsetY;
	}

	@Override
	public int getEndColor() {
		return R.styleable.ShapeButton_shape_endColor;
	}

	@Override
	public int getTextPressedColor() {
		return R.styleable.ShapeButton_shape_textPressedColor;
	}

	/**
	 * Together with getStartColor and getEndColor it forms a start, center and end triple, like
	 * the stroke and text triples.
	 */
	@Override
	public int getCenterColor() {
		return R.styleable.ShapeButton_shape_centerColor;
	}
}
