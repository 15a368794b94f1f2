/*
 * Hosts DrawCommentFragment2 in a bare FragmentActivity and sends comments through its input
 * dialog. The panel is built with newInstance and setFeedItem, then added to a container with
 * commitNow. Clicking fl_comment opens a dialog whose edit field and button1 send the text, which
 * ends up in the static CommentApi.comments map. The first test checks the title count and the
 * second checks that the count listener still fires after the panel is removed.
 */
package com.bytedance.sdk.dp.proguard.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.proguard.model.VideoItem;
import com.bytedance.sdk.dp.proguard.request.CommentApi;
import com.garrilix.ssdb.utils.ScreenShot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DrawCommentFragment2Test {

    @Test
    public void aCommentTypedInThePanelsInputIsSentAndCountedInTheTitle() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        container.setId(View.generateViewId());
        // The container gets a generated id because the fragment transaction needs a view id to
        // add into.
        activity.setContentView(container);
        VideoItem video = new VideoItem();
        video.groupId = 42;
        // After one sent comment the title must read 4条评论, one more than the 3 passed here.
        DrawCommentFragment2 panel = DrawCommentFragment2.newInstance(true, 3, null, 42, "src", new HashMap<String, Object>())
                .setFeedItem(video);
        activity.getSupportFragmentManager().beginTransaction().add(container.getId(), panel.getFragment()).commitNow();
        ShadowLooper.idleMainLooper();
        ScreenShot.png(activity, "draw_comment_panel");

        View input = activity.findViewById(R.id.fl_comment);
        int[] at = new int[2];
        input.getLocationInWindow(at);
        // The input must have a laid-out height and lie wholly inside the container, so its bottom
        // edge in window coordinates is at most the container height.
        assertTrue(input.getHeight() > 0 && at[1] + input.getHeight() <= container.getHeight());
        input.performClick();
        // getLatestDialog returns the dialog most recently shown, here the one the input click
        // opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(android.R.id.edit)).setText("好看");
        dialog.findViewById(android.R.id.button1).performClick();
        ShadowLooper.idleMainLooper();

        // CommentApi.comments is static and shared across tests, so the check is by value, not by
        // size.
        assertTrue(CommentApi.comments.containsValue("好看"));
        assertEquals("4条评论", ((TextView) activity.findViewById(R.id.ttdp_draw_comment_title)).getText().toString());
    }

    @Test
    public void aCommentAnsweredAfterThePanelIsClosedIsStillCounted() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        container.setId(View.generateViewId());
        activity.setContentView(container);
        VideoItem video = new VideoItem();
        video.groupId = 43;
        final int[] added = new int[1];
        DrawCommentFragment2 panel = DrawCommentFragment2.newInstance(true, 3, null, 43, "src", new HashMap<String, Object>())
                .setFeedItem(video)
                .setCountListener(new DrawCommentFragment2.CommentCountListener() {
                    @Override
                    public void onCommentAdded() {
                        added[0]++;
                    }

                    @Override
                    public void onCommentRemoved() {
                    }
                });
        activity.getSupportFragmentManager().beginTransaction().add(container.getId(), panel.getFragment()).commitNow();
        ShadowLooper.idleMainLooper();

        activity.findViewById(R.id.fl_comment).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(android.R.id.edit)).setText("走了");
        dialog.findViewById(android.R.id.button1).performClick();
        // Removing the panel right after sending, before the looper is idled, makes the reply
        // arrive after the fragment is gone.
        activity.getSupportFragmentManager().beginTransaction().remove(panel.getFragment()).commitNow();
        ShadowLooper.idleMainLooper();

        assertTrue(CommentApi.comments.containsValue("走了"));
        // The listener still counts exactly one added comment despite the removal.
        assertEquals(1, added[0]);
    }
}
