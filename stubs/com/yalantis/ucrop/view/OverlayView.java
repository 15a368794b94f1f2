// Stand-in for uCrop (com.yalantis.ucrop), not served by any registry:
// the crop frame drawn over the picture, with an optional 3x3 grid.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class OverlayView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int freestyleCropMode;
    private boolean showCropGrid = true;

    public OverlayView(Context context) {
        this(context, null);
    }

    public OverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    /**
     * The mode is only stored, so the frame can never be dragged, unlike uCrop, where freestyle
     * mode lets the user resize the crop frame.
     */
    public void setFreestyleCropMode(int mode) { freestyleCropMode = mode; }
    public int getFreestyleCropMode() { return freestyleCropMode; }

    public void setShowCropGrid(boolean show) {
        showCropGrid = show;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float l = getPaddingLeft(), t = getPaddingTop();
        float r = getWidth() - getPaddingRight(), b = getHeight() - getPaddingBottom();
        canvas.drawRect(l, t, r, b, paint);
        if (!showCropGrid) return;
        for (int i = 1; i < 3; i++) {
            float x = l + (r - l) * i / 3, y = t + (b - t) * i / 3;
            canvas.drawLine(x, t, x, b, paint);
            canvas.drawLine(l, y, r, y, paint);
        }
    }
}
