// Stand-in for the content SDK's author page activity: hosts the author page for the author it was started with.
package com.bytedance.sdk.dp.host.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.dp.proguard.author.ActivityParamsBuilder;
import com.bytedance.sdk.dp.proguard.author.AuthorFragment;
import com.bytedance.sdk.dp.proguard.model.Author;
import com.bytedance.sdk.dp.proguard.model.AuthorInfo;
import com.bytedance.sdk.dp.proguard.model.VideoItem;
import com.bytedance.sdk.dp.utils.InnerManager;

import java.util.HashMap;
import java.util.Map;

public class DPAuthor2Activity extends FragmentActivity {
    public static VideoItem sVideo;
    public static Author sAuthor;
    public static ActivityParamsBuilder sParams;
    private static Map<String, Object> sExtra;

    private static void go(VideoItem item, Author author, String enterFrom, ActivityParamsBuilder params, Map<String, Object> extra) {
        sVideo = item;
        sAuthor = author;
        sParams = params == null ? ActivityParamsBuilder.create() : params;
        sExtra = extra == null ? new HashMap<String, Object>() : extra;
        Context context = InnerManager.getContext();
        context.startActivity(new Intent(context, DPAuthor2Activity.class).putExtra("enter_from", enterFrom)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void open(VideoItem item, AuthorInfo author, String enterFrom, Object authorListener,
                            ActivityParamsBuilder params, Object authorCallback) {
        go(item, item == null ? null : item.getAuthor(), enterFrom, params, null);
    }

    public static void start(VideoItem item, Author author, String enterFrom, String scene,
                             ActivityParamsBuilder params, Map<String, Object> extra) {
        go(item, author, enterFrom, params, extra);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (sAuthor == null) {
            finish();
            return;
        }
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        setContentView(container);
        AuthorFragment page = new AuthorFragment();
        page.setAuthor(sVideo, sAuthor);
        page.setParams(sParams, getIntent().getStringExtra("enter_from"), "author", sExtra);
        getSupportFragmentManager().beginTransaction().add(container.getId(), page.getFragment()).commitNow();
    }
}
