// Stand-in for uCrop (com.yalantis.ucrop), not served by any registry:
// the crop image view with its crop settings.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.util.AttributeSet;

public class GestureCropImageView extends TransformImageView {
    private boolean scaleEnabled = true;
    private boolean rotateEnabled = true;
    private boolean wrapCropBounds = true;
    private float targetAspectRatio;

    public GestureCropImageView(Context context) {
        this(context, null);
    }

    public GestureCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScaleEnabled(boolean enabled) { scaleEnabled = enabled; }
    public boolean isScaleEnabled() { return scaleEnabled; }
    public void setRotateEnabled(boolean enabled) { rotateEnabled = enabled; }
    public boolean isRotateEnabled() { return rotateEnabled; }
    /**
     * The flag is only stored, so the picture does not move, while uCrop's call moves it to cover
     * the crop bounds, the flag choosing whether that is animated.
     */
    public void setImageToWrapCropBounds(boolean wrap) { wrapCropBounds = wrap; }
    /** 0 keeps the picture's own ratio. */
    public void setTargetAspectRatio(float ratio) { targetAspectRatio = ratio; }
    public float getTargetAspectRatio() { return targetAspectRatio; }
}
