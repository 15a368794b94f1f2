package com.bytedance.sdk.dp.proguard.author;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.host.act.DPAuthor2Activity;
import com.bytedance.sdk.dp.host.core.buhomepage.viewmodel.DPHomePageViewModel;
import com.bytedance.sdk.dp.proguard.api.ActionApi;
import com.bytedance.sdk.dp.proguard.model.Author;
import com.bytedance.sdk.dp.proguard.model.VideoItem;
import com.garrilix.common.app.AppKT;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppKT.class) // the app class is on the staged list yet
public class AuthorFragmentTest {

    @Test
    public void thePageListsTheAuthorsVideosAndFollowAddsTheAuthorToTheFollows() {
        Author author = new Author();
        author.id = "a1";
        author.userId = "u1";
        author.name = "作者";
        for (int i = 0; i < 3; i++) {
            VideoItem video = new VideoItem();
            video.groupId = i;
            video.author = i < 2 ? author : new Author();
            ActionApi.getInstance().catalogue.add(video);
        }
        DPAuthor2Activity.start(null, author, "feed", null,
                ActivityParamsBuilder.create().setDrawParams(new DPWidgetDrawParams()), new HashMap<String, Object>());
        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        DPAuthor2Activity activity = Robolectric.buildActivity(DPAuthor2Activity.class, started).setup().get();
        ShadowLooper.idleMainLooper();

        RecyclerView videos = activity.findViewById(R.id.ttdp_author2_recycler);
        assertEquals(2, videos.getAdapter().getItemCount());

        activity.findViewById(R.id.ttdp_author2_header_btn_follow).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(author.isFollowed());
        assertTrue(DPHomePageViewModel.follows.contains(author));
    }
}
