// Stand-in for Lottie's point reader (package-private in the library): a point written as [x, y],
// as {"x": x, "y": y} or as two numbers in a row, times the scale.
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public final class PointParser {
    private static final JsonReader.Options NAMES = JsonReader.Options.of("x", "y");

    public static PointF parsePoint(JsonReader reader, float scale) throws IOException {
        float x = 0f;
        float y = 0f;
        switch (reader.peek()) {
            case BEGIN_ARRAY:
                reader.beginArray();
                x = (float) reader.nextDouble();
                y = (float) reader.nextDouble();
                while (reader.hasNext()) {
                    reader.skipValue();
                }
                reader.endArray();
                break;
            case BEGIN_OBJECT:
                reader.beginObject();
                while (reader.hasNext()) {
                    switch (reader.selectName(NAMES)) {
                        case 0:
                            x = (float) reader.nextDouble();
                            break;
                        case 1:
                            y = (float) reader.nextDouble();
                            break;
                        default:
                            reader.skipName();
                            reader.skipValue();
                    }
                }
                reader.endObject();
                break;
            // Any other token is read here as two numbers, with no trailing values skipped; Lottie
            // reads a number token this way but throws for other tokens.
            default:
                x = (float) reader.nextDouble();
                y = (float) reader.nextDouble();
        }
        return new PointF(x * scale, y * scale);
    }
}
