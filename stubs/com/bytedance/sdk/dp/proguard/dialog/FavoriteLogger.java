// Stand-in for the content SDK's internal FavoriteLogger (not available).
package com.bytedance.sdk.dp.proguard.dialog;

public class FavoriteLogger {
}
