// Stand-in for the content SDK's follow switches (which roles may follow).
package com.bytedance.sdk.dp.proguard.follow;

public class FollowHelper {
    /** Roles (by code) for which following is turned off. */
    public static final java.util.Set<Integer> restricted = new java.util.HashSet<>();

    public static boolean isFollowRestricted(int role) {
        return restricted.contains(role);
    }

    public static boolean isFollowAllowed(int role) {
        return !restricted.contains(role);
    }
}
