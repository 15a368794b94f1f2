// Stand-in for the content SDK's response of a block/unblock.
package com.bytedance.sdk.dp.proguard.response;

public class BlockResult {
}
