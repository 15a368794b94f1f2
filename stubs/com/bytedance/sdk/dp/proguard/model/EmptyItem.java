// Stand-in for the content SDK's empty card marker of a card strip.
package com.bytedance.sdk.dp.proguard.model;

public class EmptyItem {
}
