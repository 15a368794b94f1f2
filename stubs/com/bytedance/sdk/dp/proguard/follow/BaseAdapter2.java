// Stand-in for the content SDK's internal BaseAdapter2 (not available).
package com.bytedance.sdk.dp.proguard.follow;

public class BaseAdapter2<T> {
    public static class FooterHolder {
    }
    public static class ItemHolder {
    }
}
