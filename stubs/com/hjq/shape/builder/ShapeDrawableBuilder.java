// Stand-in for ShapeView (com.hjq.shape), not served by any registry: reads a shape view's
// shape_* attributes and sets the view's background to a ShapeDrawable (with a pressed state
// when shape_solidPressedColor is given).
package com.hjq.shape.builder;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.hjq.shape.R;
import com.hjq.shape.drawable.ShapeDrawable;
import com.hjq.shape.drawable.ShapeGradientOrientation;
import com.hjq.shape.drawable.ShapeState;
import com.hjq.shape.drawable.ShapeStateListDrawable;

public class ShapeDrawableBuilder {
    private final View view;
    private final ShapeState state = new ShapeState();
    private Integer solidPressedColor;
    private boolean hasShape;

    public ShapeDrawableBuilder(View view, AttributeSet attrs) {
        this.view = view;
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, R.styleable.ShapeView);
        hasShape = a.getIndexCount() > 0;
        state.setSolidColor(a.getColor(R.styleable.ShapeView_shape_solidColor, 0));
        if (a.hasValue(R.styleable.ShapeView_shape_solidPressedColor)) {
            solidPressedColor = a.getColor(R.styleable.ShapeView_shape_solidPressedColor, 0);
        }
        if (a.hasValue(R.styleable.ShapeView_shape_startColor) && a.hasValue(R.styleable.ShapeView_shape_endColor)) {
            state.setGradientColors(a.getColor(R.styleable.ShapeView_shape_startColor, 0),
                    a.getColor(R.styleable.ShapeView_shape_endColor, 0));
            state.gradientOrientation = ShapeGradientOrientation.fromAngle(a.getInt(R.styleable.ShapeView_shape_angle, 0));
        }
        state.setStrokeColors(a.getColor(R.styleable.ShapeView_shape_strokeColor, 0));
        state.setStrokeWidth(a.getDimensionPixelSize(R.styleable.ShapeView_shape_strokeWidth, -1));
        state.setDashWidthAndGap(a.getDimension(R.styleable.ShapeView_shape_dashWidth, 0),
                a.getDimension(R.styleable.ShapeView_shape_dashGap, 0));
        float radius = a.getDimension(R.styleable.ShapeView_shape_radius, 0);
        float tl = a.getDimension(R.styleable.ShapeView_shape_topLeftRadius, radius);
        float tr = a.getDimension(R.styleable.ShapeView_shape_topRightRadius, radius);
        float br = a.getDimension(R.styleable.ShapeView_shape_bottomRightRadius, radius);
        float bl = a.getDimension(R.styleable.ShapeView_shape_bottomLeftRadius, radius);
        if (tl == radius && tr == radius && br == radius && bl == radius) {
            state.setCornerRadius(radius);
        } else {
            state.setCornerRadii(new float[] {tl, tl, tr, tr, br, br, bl, bl});
        }
        a.recycle();
    }

    public ShapeDrawableBuilder setSolidColor(int color) {
        state.setSolidColor(color);
        state.gradientColors = null;
        hasShape = true;
        return this;
    }

    public ShapeDrawableBuilder setStrokeColor(int color) {
        state.setStrokeColors(color);
        hasShape = true;
        return this;
    }

    /** Sets the view's background to the shape (left alone when no shape attribute was given). */
    public void intoBackground() {
        if (!hasShape) return;
        ShapeDrawable drawable = new ShapeDrawable(new ShapeState(state));
        if (solidPressedColor == null) {
            view.setBackground(drawable);
            return;
        }
        ShapeState pressed = new ShapeState(state);
        pressed.setSolidColor(solidPressedColor);
        ShapeStateListDrawable list = new ShapeStateListDrawable();
        list.setPressedDrawable(new ShapeDrawable(pressed));
        list.setEmptyDrawable(drawable);
        view.setBackground(list);
    }
}
