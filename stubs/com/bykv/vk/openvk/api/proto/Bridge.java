// Stand-in for the ad SDK's bridge protocol (com.bykv), which no registry serves.
package com.bykv.vk.openvk.api.proto;

public interface Bridge {
    <T> T call(int code, ValueSet values, Class<T> cls);

    ValueSet values();
}
