/*
 * Reads a Lottie JSON object for the key "a", whose nested object holds four optional fields,
 * "fc", "sc", "sw" and "t", and returns them as a ResourcePair. parse walks the outer object and
 * hands "a" to parseItem. parseItem turns fc and sc into ImageSpec through
 * ValueParser.parseImageSpec, and sw and t into ColorSpec through parseColorSpec. Names that do
 * not match are skipped along with their values, so extra fields do not break parsing. When "a" is
 * absent, parse returns a pair of four nulls rather than null.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * lottie动画的资源解析
 */
public class ShapeParser {

    /**
     * Options are built once so selectName can return the index of a matching name, or -1 for any
     * other.
     */
    private static JsonReader.Options rootNameOptions = JsonReader.Options.of("a");
    /**
     * The order of names fixes the switch indexes 0 to 3; reordering them would swap which field
     * each value lands in.
     */
    private static JsonReader.Options strokeOptions = JsonReader.Options.of("fc", "sc", "sw", "t");
    /**
     * 资源解析
     */
    private static ResourcePair parseItem(JsonReader reader, LottieComposition composition) throws IOException {
        reader.beginObject();//开始解析对象
        // Local names do not match the spec types they hold; any field missing from the JSON stays
        // null in the result.
        ImageSpec numberKeyFrameAnimation = null;//fc
        ImageSpec colorKeyFrameAnimation = null;//sc
        ColorSpec floatKeyFrameAnimation = null;//sw
        ColorSpec integerKeyFrameAnimation = null;//t
        while (reader.hasNext()) {
            switch (reader.selectName(strokeOptions)) {
                case 0:
                    numberKeyFrameAnimation = ValueParser.parseImageSpec(reader, composition);
                    break;
                case 1:
                    colorKeyFrameAnimation = ValueParser.parseImageSpec(reader, composition);
                    break;
                case 2:
                    floatKeyFrameAnimation = ValueParser.parseColorSpec(reader, composition);
                    break;
                case 3:
                    integerKeyFrameAnimation = ValueParser.parseColorSpec(reader, composition);
                    break;
                default:
                    // The name has not been consumed when selectName returns -1, so it is skipped
                    // before its value.
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        // Constructor argument order is fc, sc, sw, t.
        return new ResourcePair(numberKeyFrameAnimation, colorKeyFrameAnimation, floatKeyFrameAnimation, integerKeyFrameAnimation);
    }
    public static ResourcePair parse(JsonReader reader, LottieComposition composition) throws IOException {
        ResourcePair animationContent = null;
        reader.beginObject();//开始解析对象
        while (reader.hasNext()) {//是否还有下一个字段
            switch (reader.selectName(rootNameOptions)) {
                case 0:
                    // If "a" appears more than once, the last object read wins.
                    animationContent = parseItem(reader, composition);
                    break;
                default:
                    reader.skipName();//跳过名字
                    reader.skipValue();
            }
        }
        reader.endObject();//结束对象解析
        // For example, the input {"b":1} skips "b", leaves animationContent null and yields a pair
        // of four nulls.
        if (animationContent == null) {
            return new ResourcePair(null, null, null, null);
        }
        return animationContent;
    }
}
