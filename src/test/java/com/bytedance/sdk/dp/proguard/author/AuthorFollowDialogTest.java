package com.bytedance.sdk.dp.proguard.author;

import android.view.View;
import android.widget.FrameLayout;
import androidx.fragment.app.FragmentActivity;
import com.bytedance.sdk.dp.*;
import com.bytedance.sdk.dp.proguard.model.*;
import com.garrilix.common.app.AppKT;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppKT.class) // the app class is on the staged list yet
public class AuthorFollowDialogTest {
    private static VideoItem video() {
        VideoItem v = new VideoItem();
        v.groupId = 1;
        v.title = "t";
        v.author = new Author();
        v.author.name = "n";
        return v;
    }

    private static FragmentActivity act() {
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }


    @Test
    public void theUnfollowDialogNamesTheAuthor() {
        FragmentActivity a = act();
        AuthorFollowDialog.create(a, video().author, null).show();
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(((android.widget.TextView) d.findViewById(com.bytedance.sdk.dp.dpsdk_live.R.id.ttdp_author_follow_name)).getText().toString().contains("n"));
    }
}
