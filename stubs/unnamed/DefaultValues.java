// Stand-in for the ad SDK's holder of shared default bridge values (ResultBuilder): the empty value set.
package unnamed;

import com.bykv.vk.openvk.api.proto.ValueSet;

public final class DefaultValues {
    private static final DefaultValues INSTANCE = new DefaultValues();

    public static DefaultValues getInstance() {
        return INSTANCE;
    }

    public ValueSet getEmptyValues() {
        return EmptyValueSet.INSTANCE;
    }
}
