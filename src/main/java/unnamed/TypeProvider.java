/*
 * A fastjson ObjectDeserializer that additionally exposes a set of Type values.
 */
package unnamed;

import com.alibaba.fastjson.parser.deserializer.ObjectDeserializer;

import java.lang.reflect.Type;
import java.util.Set;

public interface TypeProvider extends ObjectDeserializer {
    Set<Type> getTypes();
}
