// Stand-in for the content SDK's response of invalid likes cleared.
package com.bytedance.sdk.dp.proguard.api;

public class ClearResult {
}
