// Stand-in for the ad SDK's indexed argument set of the bridge protocol (com.bykv).
package com.bykv.vk.openvk.api.proto;

public interface ValueSet {
    int intValue(int index);

    long longValue(int index);

    boolean booleanValue(int index);

    <T> T objectValue(int index, Class<T> cls);
}
