/*
 * Holds every parameter of a shape drawable as public fields, shared through
 * Drawable.ConstantState so drawables from newDrawable draw from the same state object. The copy
 * constructor duplicates it, cloning arrays and the padding Rect so the copy can change them
 * independently. Colour, stroke and dash setters call updateOpaque afterwards, so the opaque flag
 * follows the current colours, stroke and corners; the other setters only store values.
 */
package com.hjq.shape.drawable;

import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 *    desc   : 实现形状可绘制的状态
 */
public class ShapeState extends Drawable.ConstantState {

    /** 当前的Drawable变化配置 */
    public int changingConfigurations;

    /** 纯色 */
    public int solidColor = 0x00000000;
    /** 渐变颜色 */
    public int[] gradientColors;
    /** 渐变位置 */
    public float[] gradientPositions;
    /** 渐变颜色/位置（未使用） */
    public int[] gradientColorsUnused;
    public float[] gradientPositionsUnused;
    /** 渐变方向 */
    public ShapeGradientOrientation gradientOrientation = ShapeGradientOrientation.TOP_BOTTOM;
    /** 类型 */
    public int gradientType = GradientDrawable.LINEAR_GRADIENT;
    /** 是否只有一种边框颜色 */
    public boolean singleStrokeColor;
    /** 边框颜色/位置（未使用） */
    public int[] strokeColors;
    public float[] strokePositions;
    /** 多种边框颜色 */
    public int[] strokeColors2;
    /** 单个渐变色 */
    public int gradientColor;
    /** 单个边框颜色 */
    public int strokeColor;
    /** 边框虚线宽单位DP */
    public float dashWidth;
    /** 边框虚线距离单位DP */
    public float dashGap;
    /** 边框的宽度 -1 表示没有设置边框 */
    public int strokeWidth = -1;
    /** 圆角半径 */
    public float cornerRadius;
    /** 自定义圆角半径 */
    public float[] cornerRadii;
    /** 内部间距 */
    public Rect padding;
    /** 形状大小 */
    public int width = -1;
    public int height = -1;

    /** 内部空心半径 */
    public float innerRadius;
    public float innerRadiusRatio;
    /** 形状厚度 */
    public int thickness;
    public int thicknessRatio;

    /** 渐变的中心坐标 */
    public float gradientCenterX = 0.5f, gradientCenterY = 0.5f;
    /** 渐变的半径 */
    public float gradientRadius = 0.5f;

    /** 是否相同的颜色 */
    public boolean singleGradientColor;

    /** 是否使用等级 */
    public boolean useLevel;
    /** 是否反射 */
    public boolean autoMirrored;

    /** 是否不透明 */
    public boolean opaque;
    /** 颜色着色 */
    public int tintColor;
    /** 颜色模式 */
    public int tintMode;
    /** 布局方向 */
    public int layoutDirection;
    /** 透明度 */
    public int opacity;

    public ShapeState() {
    }

    /**
     * Arrays and padding get fresh copies, so later edits to either state don't reach the other;
     * the remaining assignments copy values directly.
     */
    public ShapeState(ShapeState s) {
        this.changingConfigurations = s.changingConfigurations;
        this.solidColor = s.solidColor;
        this.gradientType = s.gradientType;
        this.gradientOrientation = s.gradientOrientation;
        if (s.gradientColors != null) {
            this.gradientColors = s.gradientColors.clone();
        }
        if (s.strokeColors2 != null) {
            this.strokeColors2 = s.strokeColors2.clone();
        }
        if (s.gradientPositions != null) {
            this.gradientPositions = s.gradientPositions.clone();
        }
        this.singleGradientColor = s.singleGradientColor;
        this.singleStrokeColor = s.singleStrokeColor;
        this.gradientColor = s.gradientColor;
        this.strokeWidth = s.strokeWidth;
        this.strokeColor = s.strokeColor;
        this.dashWidth = s.dashWidth;
        this.dashGap = s.dashGap;
        this.cornerRadius = s.cornerRadius;
        if (s.cornerRadii != null) {
            this.cornerRadii = s.cornerRadii.clone();
        }
        if (s.padding != null) {
            this.padding = new Rect(s.padding);
        }
        this.width = s.width;
        this.height = s.height;
        this.innerRadius = s.innerRadius;
        this.innerRadiusRatio = s.innerRadiusRatio;
        this.thickness = s.thickness;
        this.thicknessRatio = s.thicknessRatio;
        this.gradientCenterX = s.gradientCenterX;
        this.gradientCenterY = s.gradientCenterY;
        this.gradientRadius = s.gradientRadius;
        this.useLevel = s.useLevel;
        this.autoMirrored = s.autoMirrored;
        this.opaque = s.opaque;
        this.tintColor = s.tintColor;
        this.tintMode = s.tintMode;
        this.layoutDirection = s.layoutDirection;
        this.opacity = s.opacity;
    }

    @Override
    public Drawable newDrawable() {
        // Both overloads ignore Resources and return a new ShapeDrawable around this very state,
        // not a copy of it.
        return new ShapeDrawable(this);
    }

    @Override
    public Drawable newDrawable(Resources res) {
        return new ShapeDrawable(this);
    }

    @Override
    public int getChangingConfigurations() {
        return changingConfigurations;
    }

    public void setSolidColor(int argb) {
        solidColor = argb;
        updateOpaque();
    }

    /**
     * Null sets a transparent single colour but leaves any earlier gradientColors array in place.
     * One colour, e.g. setGradientColors(0xFFFF0000), is stored alone and the array is cleared.
     * Two or more are kept by reference, not copied. Calling with no arguments passes an empty
     * array and takes the multi-colour branch.
     */
    public void setGradientColors(int... colors) {
        if (colors == null) {
            gradientColor = 0x00000000;
            singleGradientColor = true;
            updateOpaque();
            return;
        }
        if (colors.length == 1) {
            singleGradientColor = true;
            gradientColor = colors[0];
            gradientColors = null;
        } else {
            singleGradientColor = false;
            gradientColor = 0x00000000;
            gradientColors = colors;
        }
        updateOpaque();
    }

    public void setGradientType(int type) {
        gradientType = type;
    }

    public void setGradientCenter(float x, float y) {
        gradientCenterX = x;
        gradientCenterY = y;
    }

    public void setGradientRadius(float gradientRadius) {
        this.gradientRadius = gradientRadius;
    }

    public void setStrokeWidth(int width) {
        strokeWidth = width;
        updateOpaque();
    }

    /**
     * Mirrors setGradientColors for strokes. Null gives a transparent single stroke colour, one
     * value is kept in strokeColor, and several replace strokeColors2 without copying.
     */
    public void setStrokeColors(int... colors) {
        if (colors == null) {
            strokeColor = 0x00000000;
            singleStrokeColor = true;
            updateOpaque();
            return;
        }
        if (colors.length == 1) {
            singleStrokeColor = true;
            strokeColor = colors[0];
            strokeColors2 = null;
        } else {
            singleStrokeColor = false;
            strokeColor = 0x00000000;
            strokeColors2 = colors;
        }
        updateOpaque();
    }

    public void setCornerRadius(float r) {
        // Negative radii are clamped, e.g. -4 becomes 0. Any per-corner radii are dropped so the
        // single radius applies.
        if (r < 0) {
            r = 0;
        }
        cornerRadius = r;
        cornerRadii = null;
    }

    public void setCornerRadii(float[] r) {
        // The array is kept by reference. Passing null also resets cornerRadius to 0, leaving
        // square corners.
        cornerRadii = r;
        if (r == null) {
            cornerRadius = 0;
        }
    }

    public void setSize(int w, int h) {
        width = w;
        height = h;
    }

    public void setTintColor(int tint) {
        tintColor = tint;
    }

    public void setTintMode(int tintMode) {
        this.tintMode = tintMode;
    }

    public void setOpacity(int opacity) {
        this.opacity = opacity;
    }

    public void setLayoutDirection(int layoutDirection) {
        this.layoutDirection = layoutDirection;
    }

    public void setDashWidthAndGap(float dashWidth, float dashGap) {
        this.dashWidth = dashWidth;
        this.dashGap = dashGap;
        updateOpaque();
    }

    /**
     * Recomputes opaque. The checks run in order, and the first one that decides returns early.
     * A non-opaque solid colour with no gradient colours set, or any rounding, gives false before
     * the other colours are checked.
     */
    private void updateOpaque() {
        // Inspect colors for opacity.
        if (!singleGradientColor && gradientColors == null && !isOpaque(solidColor)) {
            opaque = false;
            return;
        }

        // Rounded corners are never opaque.
        if ((cornerRadius > 0 || cornerRadii != null)) {
            opaque = false;
            return;
        }

        // strokeWidth defaults to -1, so this check runs only once a positive width is set.
        if (strokeWidth > 0 && !isOpaque(strokeColor)) {
            opaque = false;
            return;
        }

        // A single gradient colour decides the result here and returns. The stroke colours below
        // are reached only for a multi-colour or absent gradient.
        if (singleGradientColor) {
            opaque = isOpaque(gradientColor);
            return;
        } else if (gradientColors != null) {
            for (int color : gradientColors) {
                if (!isOpaque(color)) {
                    opaque = false;
                    return;
                }
            }
        }

        if (singleStrokeColor) {
            opaque = isOpaque(strokeColor);
            return;
        } else if (strokeColors2 != null) {
            for (int color : strokeColors2) {
                if (!isOpaque(color)) {
                    opaque = false;
                    return;
                }
            }
        }

        // Reached only when every inspected colour has alpha 0xFF and no corner is rounded.
        opaque = true;
    }

    private static boolean isOpaque(int color) {
        // The arithmetic shift sign-extends, so masking with 0xff keeps only the alpha byte.
        // 0xFF000000 gives 0xff and true; 0x80FF0000 gives 0x80 and false.
        return ((color >> 24) & 0xff) == 0xff;
    }
}
