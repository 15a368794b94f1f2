// Stand-in for the content SDK's footer card marker of a card strip.
package com.bytedance.sdk.dp.proguard.model;

public class FooterItem {
}
