/*
 * Parses one Lottie keyframe JSON object into a Keyframe and builds its easing curves from the
 * control points. parseKeyframe chooses one of three readers, depending on whether the property is
 * multi-dimensional and whether per-axis tangents are allowed. Field values are read by the
 * supplied ValueParser at the given scale. Easing curves come from PathInterpolatorCompat and are
 * cached in a shared SparseArrayCompat keyed by a hash of the clamped control points. The cache
 * holds weak references, so a curve that has been collected is built again. Every cache access
 * locks on the class.
 */
package unnamed;

import android.graphics.PointF;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;
import androidx.core.view.animation.PathInterpolatorCompat;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.utils.Utils;
import com.airbnb.lottie.value.Keyframe;

import java.io.IOException;
import java.lang.ref.WeakReference;

class KeyframeParser {
    /**
     * A single shared instance, used for hold keyframes and for keyframes without usable tangents.
     */
    private static final Interpolator linearInterpolator = new LinearInterpolator();
    /**
     * Created lazily by getInterpolatorCache. It maps a control-point hash to a weak reference to
     * its interpolator.
     */
    private static SparseArrayCompat<WeakReference<Interpolator>> interpolatorCache;
    /**
     * selectName returns the index in this list: t=0 start frame, s=1 start value, e=2 end value,
     * o=3, i=4, h=5 hold, to=6 and ti=7 spatial tangents.
     */
    static JsonReader.Options keyframeNames = JsonReader.Options.of("t", "s", "e", "o", "i", "h", "to", "ti");
    static JsonReader.Options pointNames = JsonReader.Options.of("x", "y");

    /**
     * Reads a multi-dimensional keyframe in which "o" and "i" may each be a single point or an
     * object with separate "x" and "y" entries. A single point for each gives one easing curve.
     * The object form for both gives two curves: one from the first elements of o and i, and one
     * from their second elements.
     */
    private static <T> Keyframe<T> parseKeyframeWithTangents(LottieComposition composition, JsonReader reader, float scale, ValueParser<T> valueParser) throws IOException {
        reader.beginObject();
        float startFrame = 0.0f;
        Object startValue = null;
        Object endValue = null;
        PointF outTangent = null;
        PointF inTangent = null;
        PointF startInTangent = null;
        PointF startOutTangent = null;
        PointF endInTangent = null;
        PointF endOutTangent = null;
        PointF spatialInTangent = null;
        PointF spatialOutTangent = null;
        boolean hold = false;
        while (reader.hasNext()) {
            switch (reader.selectName(keyframeNames)) {
                case 0:
                    startFrame = (float) reader.nextDouble();
                    break;
                case 1:
                    startValue = valueParser.parse(reader, scale);
                    break;
                case 2:
                    endValue = valueParser.parse(reader, scale);
                    break;
                case 3:
                    // A plain value is read as one point; only an object starts the per-axis form.
                    if (reader.peek() != JsonReader.Token.BEGIN_OBJECT) {
                        outTangent = PointParser.parsePoint(reader, scale);
                        break;
                    }
                    // separate tangents for the x and y dimensions
                    reader.beginObject();
                    float x1 = 0.0f;
                    float x2 = 0.0f;
                    float y1 = 0.0f;
                    float y2 = 0.0f;
                    while (reader.hasNext()) {
                        switch (reader.selectName(pointNames)) {
                            case 0:
                                // "x" may be a number, which sets both ends (0.4 gives x1=x2=0.4),
                                // or an array: [0.2,0.7] gives x1=0.2 and x2=0.7.
                                if (reader.peek() != JsonReader.Token.NUMBER) {
                                    reader.beginArray();
                                    x1 = (float) reader.nextDouble();
                                    // A one-element array ends after its first number, so the
                                    // second end copies the first: [0.3] gives x1=x2=0.3.
                                    if (reader.peek() != JsonReader.Token.NUMBER) {
                                        x2 = x1;
                                    } else {
                                        x2 = (float) reader.nextDouble();
                                    }
                                    reader.endArray();
                                    break;
                                } else {
                                    x2 = (float) reader.nextDouble();
                                    x1 = x2;
                                    break;
                                }
                            case 1:
                                if (reader.peek() != JsonReader.Token.NUMBER) {
                                    reader.beginArray();
                                    y1 = (float) reader.nextDouble();
                                    if (reader.peek() != JsonReader.Token.NUMBER) {
                                        y2 = y1;
                                    } else {
                                        y2 = (float) reader.nextDouble();
                                    }
                                    reader.endArray();
                                    break;
                                } else {
                                    y2 = (float) reader.nextDouble();
                                    y1 = y2;
                                    break;
                                }
                            default:
                                reader.skipValue();
                                break;
                        }
                    }
                    // The "o" object yields two points: one from the first elements of x and y,
                    // and one from the second elements.
                    startInTangent = new PointF(x1, y1);
                    endInTangent = new PointF(x2, y2);
                    reader.endObject();
                    break;
                case 4:
                    if (reader.peek() != JsonReader.Token.BEGIN_OBJECT) {
                        inTangent = PointParser.parsePoint(reader, scale);
                        break;
                    }
                    reader.beginObject();
                    float x12 = 0.0f;
                    float x22 = 0.0f;
                    float y12 = 0.0f;
                    float y22 = 0.0f;
                    while (reader.hasNext()) {
                        switch (reader.selectName(pointNames)) {
                            case 0:
                                if (reader.peek() != JsonReader.Token.NUMBER) {
                                    reader.beginArray();
                                    x12 = (float) reader.nextDouble();
                                    if (reader.peek() != JsonReader.Token.NUMBER) {
                                        x22 = x12;
                                    } else {
                                        x22 = (float) reader.nextDouble();
                                    }
                                    reader.endArray();
                                    break;
                                } else {
                                    x22 = (float) reader.nextDouble();
                                    x12 = x22;
                                    break;
                                }
                            case 1:
                                if (reader.peek() != JsonReader.Token.NUMBER) {
                                    reader.beginArray();
                                    y12 = (float) reader.nextDouble();
                                    if (reader.peek() != JsonReader.Token.NUMBER) {
                                        y22 = y12;
                                    } else {
                                        y22 = (float) reader.nextDouble();
                                    }
                                    reader.endArray();
                                    break;
                                } else {
                                    y22 = (float) reader.nextDouble();
                                    y12 = y22;
                                    break;
                                }
                            default:
                                reader.skipValue();
                                break;
                        }
                    }
                    // The "i" object is split the same way; its first-element point is paired with
                    // the first-element point of "o" at the per-axis step below.
                    startOutTangent = new PointF(x12, y12);
                    endOutTangent = new PointF(x22, y22);
                    reader.endObject();
                    break;
                case 5:
                    // Only the integer 1 marks a hold keyframe; 0 or any other value does not.
                    hold = reader.nextInt() == 1;
                    break;
                case 6:
                    spatialInTangent = PointParser.parsePoint(reader, scale);
                    break;
                case 7:
                    spatialOutTangent = PointParser.parsePoint(reader, scale);
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        Interpolator cp1 = null;
        Interpolator cp2 = null;
        Interpolator linearInterpolator;
        // For a hold keyframe the end value is replaced by the start value, so the value stays
        // constant across the keyframe whatever the tangents say.
        if (hold) {
            linearInterpolator = KeyframeParser.linearInterpolator;
            endValue = startValue;
        } else if (inTangent == null || outTangent == null) {
            if (!(startInTangent == null || endInTangent == null || startOutTangent == null || endOutTangent == null)) {
                cp1 = getInterpolator(startInTangent, startOutTangent);
                cp2 = getInterpolator(endInTangent, endOutTangent);
            }
            linearInterpolator = KeyframeParser.linearInterpolator;
        } else {
            // In this reader the "o" point is the first control point and the "i" point the
            // second.
            linearInterpolator = getInterpolator(outTangent, inTangent);
        }
        Keyframe<T> keyframe;
        // The two-interpolator constructor is used only when both per-axis curves exist; otherwise
        // the keyframe gets the single interpolator chosen above.
        if (cp1 == null || cp2 == null) {
            keyframe = new Keyframe(composition, startValue, endValue, linearInterpolator, startFrame, null);
        } else {
            keyframe = new Keyframe(composition, startValue, endValue, cp1, cp2, startFrame, null);
        }
        // Spatial tangents "to" and "ti" are stored in every branch and stay null when the keys
        // are absent.
        keyframe.pathCp1 = spatialInTangent;
        keyframe.pathCp2 = spatialOutTangent;
        return keyframe;
    }

    /**
     * withTangents matters only when multiDimensional is true. For example, (false, true) still
     * uses the single-value reader, and (true, false) uses parseKeyframeWithOutTangent.
     */
    static <T> Keyframe<T> parseKeyframe(JsonReader reader, LottieComposition composition, float scale, ValueParser<T> valueParser, boolean multiDimensional, boolean withTangents) throws IOException {
        if (multiDimensional && withTangents) {
            return parseKeyframeWithTangents(composition, reader, scale, valueParser);
        }
        if (multiDimensional) {
            return parseKeyframeWithOutTangent(composition, reader, scale, valueParser);
        }
        return parseSingleValueKeyframe(reader, scale, valueParser);
    }

    /**
     * Same keys as the per-axis reader, but "o" and "i" are each read as one point. "o" again
     * becomes the first control point, so both readers build the curve in the same order.
     */
    private static <T> Keyframe<T> parseKeyframeWithOutTangent(LottieComposition composition, JsonReader reader, float scale, ValueParser<T> valueParser) throws IOException {
        PointF inTangent = null;
        PointF outTangent = null;
        float startFrame = 0.0f;
        PointF spatialInTangent = null;
        Object startValue = null;
        PointF spatialOutTangent = null;
        boolean hold = false;
        Object endValue = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(keyframeNames)) {
                case 0:
                    startFrame = (float) reader.nextDouble();
                    break;
                case 1:
                    startValue = valueParser.parse(reader, scale);
                    break;
                case 2:
                    endValue = valueParser.parse(reader, scale);
                    break;
                case 3:
                    // Easing control points are read with scale 1.0f rather than the value scale;
                    // the spatial tangents below use the value scale.
                    inTangent = PointParser.parsePoint(reader, 1.0f);
                    break;
                case 4:
                    outTangent = PointParser.parsePoint(reader, 1.0f);
                    break;
                case 5:
                    hold = reader.nextInt() == 1;
                    break;
                case 6:
                    spatialInTangent = PointParser.parsePoint(reader, scale);
                    break;
                case 7:
                    spatialOutTangent = PointParser.parsePoint(reader, scale);
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        Interpolator interpolator;
        if (hold) {
            interpolator = linearInterpolator;
            endValue = startValue;
        } else if (inTangent == null || outTangent == null) {
            interpolator = linearInterpolator;
        } else {
            interpolator = getInterpolator(inTangent, outTangent);
        }
        Keyframe<T> keyframe = new Keyframe(composition, startValue, endValue, interpolator, startFrame, null);
        keyframe.pathCp1 = spatialInTangent;
        keyframe.pathCp2 = spatialOutTangent;
        return keyframe;
    }

    /**
     * Writes the interpolatorCache field directly, so getCachedInterpolator must have created the
     * cache first; getInterpolator calls it before this.
     */
    private static void putCachedInterpolator(int hash, WeakReference<Interpolator> interpolator) {
        synchronized (KeyframeParser.class) {
            interpolatorCache.put(hash, interpolator);
        }
    }

    /**
     * Clamps the caller's PointF objects in place, x to [-1, 1] and y to [-100, 100]; for example
     * (1.5, 200) becomes (1.0, 100). The hash of the four clamped values is used to look up a
     * cached curve, and a new curve is built when there is no entry or its reference has been
     * cleared.
     */
    private static Interpolator getInterpolator(PointF cp1, PointF cp2) {
        cp1.x = MiscUtils.clamp(cp1.x, -1.0f, 1.0f);
        cp1.y = MiscUtils.clamp(cp1.y, -100.0f, 100.0f);
        cp2.x = MiscUtils.clamp(cp2.x, -1.0f, 1.0f);
        cp2.y = MiscUtils.clamp(cp2.y, -100.0f, 100.0f);
        int hash = Utils.hashFor(cp1.x, cp1.y, cp2.x, cp2.y);
        WeakReference<Interpolator> interpolatorRef = getCachedInterpolator(hash);
        Interpolator interpolator = interpolatorRef != null ? (Interpolator) interpolatorRef.get() : null;
        if (interpolatorRef == null || interpolator == null) {
            try {
                interpolator = PathInterpolatorCompat.create(cp1.x, cp1.y, cp2.x, cp2.y);
            } catch (IllegalArgumentException e) {
                // retry with the x control points kept inside the unit range
                if ("The Path cannot loop back on itself.".equals(e.getMessage())) {
                    interpolator = PathInterpolatorCompat.create(Math.min(cp1.x, 1.0f), cp1.y, Math.max(cp2.x, 0.0f), cp2.y);
                } else {
                    // Any other argument error falls back to a new LinearInterpolator, not the
                    // shared instance.
                    interpolator = new LinearInterpolator();
                }
            }
            // If storing fails with ArrayIndexOutOfBoundsException, the curve is still returned,
            // just not cached.
            try {
                putCachedInterpolator(hash, new WeakReference(interpolator));
            } catch (ArrayIndexOutOfBoundsException e2) {
            }
        }
        return interpolator;
    }

    @Nullable
    private static WeakReference<Interpolator> getCachedInterpolator(int hash) {
        WeakReference<Interpolator> weakReference;
        synchronized (KeyframeParser.class) {
            weakReference = (WeakReference) getInterpolatorCache().get(hash);
        }
        return weakReference;
    }

    private static SparseArrayCompat<WeakReference<Interpolator>> getInterpolatorCache() {
        if (interpolatorCache == null) {
            interpolatorCache = new SparseArrayCompat();
        }
        return interpolatorCache;
    }

    /**
     * The whole JSON value goes to the ValueParser. No start frame, end value or easing is read,
     * and no object is opened.
     */
    private static <T> Keyframe<T> parseSingleValueKeyframe(JsonReader reader, float scale, ValueParser<T> valueParser) throws IOException {
        return new Keyframe(valueParser.parse(reader, scale));
    }
}
