/*
 * Takes DPAuthor2Activity through one author's page. Three videos go into the static ActionApi
 * catalogue, two of them by the author, and the page started for that author lists only those two.
 * Following from the header marks the author followed and adds him to DPHomePageViewModel.follows.
 * Blocking from the title menu's second row, once confirmed, puts his id in the blocked set of the
 * ActionApi in proguard.action, empties the list and undoes the follow.
 */
package com.bytedance.sdk.dp.proguard.author;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.host.act.DPAuthor2Activity;
import com.bytedance.sdk.dp.host.core.buhomepage.viewmodel.DPHomePageViewModel;
import com.bytedance.sdk.dp.proguard.api.ActionApi;
import com.bytedance.sdk.dp.proguard.model.Author;
import com.bytedance.sdk.dp.proguard.model.VideoItem;
import com.garrilix.ssdb.utils.ScreenShot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AuthorFragmentTest {

    @Test
    public void thePageListsTheAuthorsVideosFollowAddsTheAuthorAndTheMenuBlocksHim() throws Exception {
        Author author = new Author();
        author.id = "a1";
        author.userId = "u1";
        author.name = "作者";
        for (int i = 0; i < 3; i++) {
            VideoItem video = new VideoItem();
            video.groupId = i;
            // Only videos 0 and 1 share the author object; video 2 has a new Author, so the page
            // must leave it out.
            video.author = i < 2 ? author : new Author();
            ActionApi.getInstance().catalogue.add(video);
        }
        DPAuthor2Activity.start(null, author, "feed", null,
                ActivityParamsBuilder.create().setDrawParams(new DPWidgetDrawParams()), new HashMap<String, Object>());
        // start launches through the application, so the started intent is read back from its
        // shadow and used to build and set up the activity.
        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        DPAuthor2Activity activity = Robolectric.buildActivity(DPAuthor2Activity.class, started).setup().get();
        ShadowLooper.idleMainLooper();

        RecyclerView videos = activity.findViewById(R.id.ttdp_author2_recycler);
        assertEquals(2, videos.getAdapter().getItemCount());
        assertEquals("作品 2", ((TextView) activity.findViewById(R.id.ttdp_author2_header_works)).getText().toString());
        // The second row must have a laid-out height.
        assertTrue(videos.getChildAt(1).getHeight() > 0);
        ScreenShot.png(activity, "author_page");

        activity.findViewById(R.id.ttdp_author2_header_btn_follow).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(author.isFollowed());
        assertTrue(DPHomePageViewModel.follows.contains(author));

        activity.findViewById(R.id.ttdp_author2_title_menu).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        RecyclerView items = menu.findViewById(R.id.ttdp_recycler_view);
        // The menu's list is idled before getChildAt so its rows are bound.
        ShadowLooper.idleMainLooper();
        View block = items.getChildAt(1);
        assertEquals("拉黑", ((TextView) block.findViewById(R.id.ttdp_tv_title)).getText().toString());
        block.performClick();
        // Blocking asks for confirmation, and button1 of the newest dialog confirms it.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        ShadowLooper.idleMainLooper();
        // The block is stored by author id a1, not by user id u1.
        assertTrue(com.bytedance.sdk.dp.proguard.action.ActionApi.blocked.contains("a1"));
        assertEquals(0, videos.getAdapter().getItemCount());
        assertFalse(author.isFollowed());
        assertFalse(DPHomePageViewModel.follows.contains(author)); // the profile's follow list
    }
}
