// Stand-in for the content SDK's "enter from" name of a category.
package com.bytedance.sdk.dp.proguard.feed;

public class EnterFromResolver {
    public static String resolve(String category) {
        return "__all__".equals(category) ? "click_headline" : "click_category";
    }
}
