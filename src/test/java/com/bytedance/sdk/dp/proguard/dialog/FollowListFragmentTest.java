package com.bytedance.sdk.dp.proguard.dialog;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPWidgetUserProfileParam;
import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.host.core.buhomepage.viewmodel.DPHomePageViewModel;
import com.bytedance.sdk.dp.proguard.follow.FollowManager;
import com.bytedance.sdk.dp.proguard.model.Author;
import com.garrilix.common.app.AppKT;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppKT.class) // the app class is on the staged list yet
public class FollowListFragmentTest {

    @Test
    public void theFollowsAreListedAndAnUnfollowElsewhereTakesTheRowAway() {
        DPHomePageViewModel.follows.clear();
        for (String id : new String[]{"a", "b"}) {
            Author author = new Author();
            author.id = id;
            author.userId = "u" + id;
            author.name = id;
            author.followed = true;
            DPHomePageViewModel.follows.add(author);
        }
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        container.setId(View.generateViewId());
        activity.setContentView(container);
        FollowListFragment page = new FollowListFragment();
        page.widgetParam = new DPWidgetUserProfileParam();
        activity.getSupportFragmentManager().beginTransaction().add(container.getId(), page.getFragment()).commitNow();
        ShadowLooper.idleMainLooper();
        RecyclerView list = activity.findViewById(R.id.ttdp_favorite_video_recycler_view);
        assertEquals(2 + 1, list.getAdapter().getItemCount());

        FollowManager.getInstance().unfollow(0L, "a", 25, "test");
        ShadowLooper.idleMainLooper();

        assertEquals(1 + 1, list.getAdapter().getItemCount());
        assertEquals(1, DPHomePageViewModel.follows.size());
    }
}
