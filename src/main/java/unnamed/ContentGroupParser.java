/*
 * Reads the fields of one Lottie shape-group object from a reader that the caller has already
 * moved inside it; this method neither opens nor closes the object. It reads "nm" as the name,
 * "hd" as the hidden flag and "it" as an array whose elements are each parsed by ContentParser.
 * Any other key is skipped.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.content.ContentModel;
import com.airbnb.lottie.model.content.ShapeGroup;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

class ContentGroupParser {
    private static JsonReader.Options contentGroupNames = JsonReader.Options.of("nm", "hd", "it");

    static ShapeGroup parseContentGroup(JsonReader reader, LottieComposition composition) throws IOException {
        List<ContentModel> items = new ArrayList();
        String name = null;
        boolean hidden = false;
        while (reader.hasNext()) {
            switch (reader.selectName(contentGroupNames)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    hidden = reader.nextBoolean();
                    break;
                case 2:
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ContentModel item = ContentParser.parse(reader, composition);
                        // Elements for which ContentParser returns null are dropped, so the list
                        // can be shorter than the JSON array.
                        if (item != null) {
                            items.add(item);
                        }
                    }
                    reader.endArray();
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        // Missing keys leave a null name, hidden false and an empty item list.
        return new ShapeGroup(name, items, hidden);
    }
}
