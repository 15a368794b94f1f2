/*
 * Represents a generic type such as List<String> from caller-supplied parts, exposes them through
 * java.lang.reflect.ParameterizedType, and compares instances by value.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;

public class ParameterizedTypeImpl implements ParameterizedType {
    private final Type[] typeArguments;
    private final Type ownerType;
    private final Type rawType;

    public ParameterizedTypeImpl(Type[] typeArguments, Type ownerType, Type rawType) {
        // The array is stored as given, and getActualTypeArguments returns that same array, so
        // later changes by the caller show through.
        this.typeArguments = typeArguments;
        this.ownerType = ownerType;
        this.rawType = rawType;
    }

    public Type[] getActualTypeArguments() {
        return this.typeArguments;
    }

    public Type getOwnerType() {
        return this.ownerType;
    }

    public Type getRawType() {
        return this.rawType;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && ParameterizedTypeImpl.class == o.getClass()) {
            ParameterizedTypeImpl that = (ParameterizedTypeImpl)o;
            if (!Arrays.equals(this.typeArguments, that.typeArguments)) {
                return false;
            } else {
                return (this.ownerType != null ? this.ownerType.equals(that.ownerType) : that.ownerType == null) && (this.rawType != null ? this.rawType.equals(that.rawType) : that.rawType == null);
            }
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Combines the three parts with multiplier 31 over the same fields equals compares; null
        // parts count as 0.
        int result = this.typeArguments != null ? Arrays.hashCode(this.typeArguments) : 0;
        result = 31 * result + (this.ownerType != null ? this.ownerType.hashCode() : 0);
        result = 31 * result + (this.rawType != null ? this.rawType.hashCode() : 0);
        return result;
    }
}
