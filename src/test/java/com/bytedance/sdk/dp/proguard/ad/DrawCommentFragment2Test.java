package com.bytedance.sdk.dp.proguard.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.proguard.model.VideoItem;
import com.bytedance.sdk.dp.proguard.request.CommentApi;
import com.garrilix.common.app.AppKT;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppKT.class) // the app class is on the staged list yet
public class DrawCommentFragment2Test {

    @Test
    public void anAddedCommentIsSentAndCountedInTheTitle() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        container.setId(View.generateViewId());
        activity.setContentView(container);
        VideoItem video = new VideoItem();
        video.groupId = 42;
        DrawCommentFragment2 panel = DrawCommentFragment2.newInstance(true, 3, null, 42, "src", new HashMap<String, Object>())
                .setFeedItem(video);
        activity.getSupportFragmentManager().beginTransaction().add(container.getId(), panel.getFragment()).commitNow();

        panel.addComment("好看");
        ShadowLooper.idleMainLooper();

        assertTrue(CommentApi.comments.containsValue("好看"));
        assertEquals("4条评论", ((TextView) activity.findViewById(R.id.ttdp_draw_comment_title)).getText().toString());
    }
}
