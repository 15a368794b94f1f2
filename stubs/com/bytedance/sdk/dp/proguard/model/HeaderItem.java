// Stand-in for the content SDK's header row marker of a list.
package com.bytedance.sdk.dp.proguard.model;

public class HeaderItem {
}
