// Stand-in for the content SDK's author page activity: its launchers start it with what was asked.
package com.bytedance.sdk.dp.host.act;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.bytedance.sdk.dp.proguard.author.ActivityParamsBuilder;
import com.bytedance.sdk.dp.proguard.model.AuthorInfo;
import com.bytedance.sdk.dp.proguard.model.VideoItem;
import com.bytedance.sdk.dp.utils.InnerManager;

import java.util.Map;

public class DPAuthor2Activity extends Activity {
    public static AuthorInfo sAuthor;
    public static ActivityParamsBuilder sParams;
    public static com.bytedance.sdk.dp.proguard.model.Author sAuthorModel;

    private static void go(AuthorInfo author, String enterFrom, ActivityParamsBuilder params) {
        sAuthor = author;
        sParams = params;
        Context context = InnerManager.getContext();
        context.startActivity(new Intent(context, DPAuthor2Activity.class).putExtra("enter_from", enterFrom)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void open(VideoItem item, AuthorInfo author, String enterFrom, Object authorListener,
                            ActivityParamsBuilder params, Object authorCallback) {
        go(author, enterFrom, params);
    }

    public static void start(VideoItem item, com.bytedance.sdk.dp.proguard.model.Author author, String enterFrom, String scene,
                             ActivityParamsBuilder params, Map<String, Object> extra) {
        go(null, enterFrom, params);
        sAuthorModel = author;
    }
}
