package com.bytedance.sdk.dp.proguard.feed;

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
public class DislikeLabelDialogTest {
    private static com.bytedance.sdk.dp.proguard.model.VideoItem video() {
        com.bytedance.sdk.dp.proguard.model.VideoItem v = new com.bytedance.sdk.dp.proguard.model.VideoItem();
        v.groupId = 1;
        v.title = "t";
        return v;
    }

    private static FragmentActivity act() {
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }


    @Test
    public void theDislikeDialogShowsOverItsActivity() {
        FragmentActivity a = act();
        DislikeLabelDialog d = DislikeLabelDialog.create(a, video(), null);
        d.show();
        assertTrue(d.isShowing());
    }
}
