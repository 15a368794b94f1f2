// Stand-in for the content SDK's category name helper.
package com.bytedance.sdk.dp.proguard.category;

import java.util.Map;

public class CategoryHelper {
    /** The category's name, or the one the host set in the common params. */
    public static String getCategoryName(String category, Map<String, Object> params) {
        Object name = params == null ? null : params.get("category_name");
        return name != null ? name.toString() : category;
    }
}
