// Stand-in for Lottie's value parser contract (com.airbnb.lottie.parser.ValueParser is package-private
// in the library): reads one value of a keyframe at the given scale.
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public interface ValueParser<V> {
    V parse(JsonReader reader, float scale) throws IOException;
}
