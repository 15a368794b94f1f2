package unnamed;

import androidx.annotation.Nullable;

/**
 * Holds the normal and pressed variants of an image and a color. Any of the four may be null, and
 * they stay fixed after construction.
 */
public class ResourcePair {
    @Nullable
    public final ImageSpec normalImage;
    @Nullable
    public final ImageSpec pressedImage;
    @Nullable
    public final ColorSpec normalColor;
    @Nullable
    public final ColorSpec pressedColor;

    /**
     * Stores the references as given, without checking them, so callers must handle the null slots
     * themselves.
     */
    public ResourcePair(@Nullable ImageSpec normalImage,
                        @Nullable ImageSpec pressedImage,
                        @Nullable ColorSpec normalColor,
                        @Nullable ColorSpec pressedColor)
    {
        this.normalImage = normalImage;
        this.pressedImage = pressedImage;
        this.normalColor = normalColor;
        this.pressedColor = pressedColor;
    }
}
