/*
 * Maps a Date to its epoch milliseconds and back. deserialize expects a Long, and handles accepts
 * Date and any subclass of it.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Date;

public final class DateTypeAdapter implements TypeSerializer, TypeDeserializer {

    @Override
    public final Object serialize(Object object) {
        return ((Date) object).getTime();
    }

    @Override
    public final Object deserialize(Object object, Type type) {
        return new Date((Long) object);
    }

    @Override
    public final boolean handles(Class<?> clz) {
        return Date.class.isAssignableFrom(clz);
    }

}
