// Stand-in for the content SDK's response of a follow/unfollow.
package com.bytedance.sdk.dp.proguard.response;

public class ActionResponse {
}
