// Stand-in for the deserializer contract of the library DateTypeAdapter was copied from.
package unnamed;

import java.lang.reflect.Type;

public interface TypeDeserializer {
    Object deserialize(Object object, Type type);

    boolean handles(Class<?> clz);
}
