// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), not served by any registry:
// a rounded line under the selected title that follows the page scroll.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

public class LinePagerIndicator extends View implements IPagerIndicator {
    /** The line spans the title's width. */
    public static final int MODE_MATCH_EDGE = 0;
    /** The line has the width lineWidth, centered under the title. */
    public static final int MODE_EXACTLY = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF line = new RectF();
    private int[] bounds = new int[0];
    private int mode;
    private float lineHeight;
    private float lineWidth;
    private float roundRadius;
    private float yOffset;

    public LinePagerIndicator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        lineHeight = 3 * density;
        lineWidth = 10 * density;
    }

    @Override
    public void onPositionDataProvide(int[] titleBounds) {
        bounds = titleBounds;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int count = bounds.length / 2;
        if (count == 0) return;
        int from = Math.max(0, Math.min(position, count - 1));
        int to = Math.min(from + 1, count - 1);
        float left = edge(from, true) + (edge(to, true) - edge(from, true)) * positionOffset;
        float right = edge(from, false) + (edge(to, false) - edge(from, false)) * positionOffset;
        float bottom = getHeight() - yOffset;
        line.set(left, bottom - lineHeight, right, bottom);
        invalidate();
    }

    private float edge(int index, boolean left) {
        float l = bounds[2 * index], r = bounds[2 * index + 1];
        // Any mode other than MODE_EXACTLY spans the title's edges, so MagicIndicator's
        // MODE_WRAP_CONTENT (1), which fits the title's content, has no case here.
        if (mode == MODE_EXACTLY) {
            float center = (l + r) / 2;
            return left ? center - lineWidth / 2 : center + lineWidth / 2;
        }
        return left ? l : r;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(line, roundRadius, roundRadius, paint);
    }

    public void setColors(Integer... colors) {
        // Only the first colour is used, unlike MagicIndicator, which blends between the colours
        // by page as the line moves.
        if (colors.length > 0) paint.setColor(colors[0]);
        invalidate();
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        // Any value is kept, unlike MagicIndicator, which throws IllegalArgumentException for a
        // mode it does not support.
        this.mode = mode;
    }

    public float getRoundRadius() {
        return roundRadius;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    public float getYOffset() {
        return yOffset;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }

    public float getLineHeight() {
        return lineHeight;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }
}
