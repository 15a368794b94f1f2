/*
 * Animates a point by driving two float keyframe animations, one per axis, with the same progress
 * and combining their values. setProgress advances both, stores their values in point and notifies
 * listeners. getValue then builds the result, and an optional per-axis ValueCallback can replace
 * that axis's value using the child's current keyframe.
 */
package unnamed;

import android.graphics.PointF;

import androidx.annotation.Nullable;

import java.util.Collections;

public class SplitPointAnimation extends KeyframeAnimation<PointF, PointF> {
    @Nullable
    protected ValueCallback<Float> xCallback;
    @Nullable
    protected ValueCallback<Float> yCallback;
    private final PointF point;
    private final KeyframeAnimation<Float, Float> xAnimation;
    private final KeyframeAnimation<Float, Float> yAnimation;
    private final PointF result;

    public SplitPointAnimation(KeyframeAnimation<Float, Float> xAnimation, KeyframeAnimation<Float, Float> yAnimation) {
        super(Collections.emptyList());
        this.point = new PointF();
        this.result = new PointF();
        this.xAnimation = xAnimation;
        this.yAnimation = yAnimation;
        // Syncs the children and point with the inherited progress, so getValue is valid before
        // any progress change.
        this.setProgress(this.getProgress());
    }

    @Override
    public void setProgress(float progress) {
        this.xAnimation.setProgress(progress);
        this.yAnimation.setProgress(progress);
        this.point.set(this.xAnimation.getValue().floatValue(), this.yAnimation.getValue().floatValue());

        for(int i = 0; i < this.listeners.size(); ++i) {
            this.listeners.get(i).onValueChanged();
        }

    }

    /**
     * Detaches the old callback from this animation before attaching the new one; passing null
     * just clears it.
     */
    public void setYCallback(@Nullable ValueCallback<Float> callback) {
        if (this.yCallback != null) {
            this.yCallback.setAnimation(null);
        }

        this.yCallback = callback;
        if (callback != null) {
            callback.setAnimation(this);
        }

    }

    public void setXCallback(@Nullable ValueCallback<Float> callback) {
        if (this.xCallback != null) {
            this.xCallback.setAnimation(null);
        }

        this.xCallback = callback;
        if (callback != null) {
            callback.setAnimation(this);
        }

    }

    @Override
    public PointF getValue() {
        return this.computeValue(null, 0.0F);
    }

    @Override
    PointF computeValue(Keyframe<PointF> keyframe, float progress) {
        Float x = null;
        Float y = null;
        if (this.xCallback != null) {
            Keyframe<Float> xKeyframe = this.xAnimation.getCurrentKeyframe();
            if (xKeyframe != null) {
                float interpolatedProgress = this.xAnimation.getInterpolatedProgress();
                // A keyframe without an end value reaches the callback as holding its start value.
                Float xEndValue = xKeyframe.endValue == null ? xKeyframe.startValue : xKeyframe.endValue;
                x = (Float)this.xCallback.getValue(xKeyframe.startValue, xEndValue, xKeyframe.interpolator, xKeyframe.pathInterpolator, progress, progress, interpolatedProgress);
            }
        }

        if (this.yCallback != null) {
            Keyframe<Float> yKeyframe = this.yAnimation.getCurrentKeyframe();
            if (yKeyframe != null) {
                float interpolatedProgress = this.yAnimation.getInterpolatedProgress();
                Float yEndValue = yKeyframe.endValue == null ? yKeyframe.startValue : yKeyframe.endValue;
                y = (Float)this.yCallback.getValue(yKeyframe.startValue, yEndValue, yKeyframe.interpolator, yKeyframe.pathInterpolator, progress, progress, interpolatedProgress);
            }
        }

        // An axis with no callback, or no current keyframe, falls back to the value cached by
        // setProgress. For example, point (2, 3) with an x callback returning 5 and no y callback
        // gives (5, 3).
        if (x == null) {
            this.result.set(this.point.x, 0.0F);
        } else {
            this.result.set(x, 0.0F);
        }

        if (y == null) {
            this.result.set(this.result.x, this.point.y);
        } else {
            this.result.set(this.result.x, y);
        }

        // Every call returns the same PointF, which changes on the next call, so callers should
        // copy it to keep a value.
        return this.result;
    }
}
