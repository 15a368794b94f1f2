// Stand-in for the serializer contract of the library DateTypeAdapter was copied from.
package unnamed;

public interface TypeSerializer {
    Object serialize(Object object);

    boolean handles(Class<?> clz);
}
