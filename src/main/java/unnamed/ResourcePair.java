/*
 * Immutable holder of four nullable Lottie animatable values for normal and pressed states.
 * normalImage and pressedImage hold color values, while normalColor and pressedColor hold float
 * values. Every field is final, set only by the constructor, and any of them may be null.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.airbnb.lottie.model.animatable.AnimatableColorValue;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;

public class ResourcePair {
    @Nullable
    public final AnimatableColorValue normalImage;
    @Nullable
    public final AnimatableColorValue pressedImage;
    @Nullable
    public final AnimatableFloatValue normalColor;
    @Nullable
    public final AnimatableFloatValue pressedColor;

    public ResourcePair(@Nullable AnimatableColorValue normalImage,
                        @Nullable AnimatableColorValue pressedImage,
                        @Nullable AnimatableFloatValue normalColor,
                        @Nullable AnimatableFloatValue pressedColor)
    {
        this.normalImage = normalImage;
        this.pressedImage = pressedImage;
        this.normalColor = normalColor;
        this.pressedColor = pressedColor;
    }
}
