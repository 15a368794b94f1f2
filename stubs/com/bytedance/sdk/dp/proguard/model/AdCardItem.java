// Stand-in for the content SDK's ad card marker of a card strip.
package com.bytedance.sdk.dp.proguard.model;

public class AdCardItem {
}
