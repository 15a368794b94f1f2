// Stand-in for the ad SDK's call result of the bridge protocol (com.bykv): success, code, message, values.
package com.bykv.vk.openvk.api.proto;

public interface Result {
    int code();

    boolean isSuccess();

    String message();

    ValueSet values();
}
