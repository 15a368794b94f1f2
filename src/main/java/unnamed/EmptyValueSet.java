/*
 * A stateless ValueSet whose reads ignore the index, so the single INSTANCE can be passed wherever
 * an argument set is required but has nothing to carry.
 */
package unnamed;

import com.bykv.vk.openvk.api.proto.ValueSet;

/** A bridge argument set holding nothing: every index reads as zero, false or null. */
public class EmptyValueSet implements ValueSet {
    public static final EmptyValueSet INSTANCE = new EmptyValueSet();

    @Override
    public int intValue(int index) {
        return 0;
    }

    @Override
    public long longValue(int index) {
        return 0;
    }

    @Override
    public boolean booleanValue(int index) {
        return false;
    }

    @Override
    public <T> T objectValue(int index, Class<T> cls) {
        // Returns null for any class, so a caller that reads an object from this set must handle
        // null.
        return null;
    }
}
