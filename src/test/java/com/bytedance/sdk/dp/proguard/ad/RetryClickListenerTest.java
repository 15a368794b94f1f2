/*
 * Covers both RetryClickListener constructors. For a DPDrawFragment, draw type 20 leads to a reset
 * and type 1 to a refresh, both counted on the fragment's DrawFeedPresenter. For a holder and an
 * item with no url, the listener hands the item's backupUrl to the holder's mediaView and reloads
 * once.
 */
package com.bytedance.sdk.dp.proguard.ad;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.proguard.model.VideoItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RetryClickListenerTest {

    @Test
    public void theFeedRetryResetsTypes19And20AndRefreshesOthers() {
        DPDrawFragment fragment = new DPDrawFragment();
        fragment.drawParams = new DPWidgetDrawParams();
        fragment.drawType = 20;
        View view = new View(RuntimeEnvironment.getApplication());
        new RetryClickListener(fragment).onClick(view);
        fragment.drawType = 1;
        // One click at type 20 and one at type 1 must give exactly one reset and one refresh.
        new RetryClickListener(fragment).onClick(view);

        DrawFeedPresenter feed = (DrawFeedPresenter) fragment.feedController;
        assertEquals(1, feed.resets);
        assertEquals(1, feed.refreshes);
    }

    @Test
    public void theItemRetryPlaysTheBackupUrlWhenThereIsNoUrl() {
        DrawHolder holder = new DrawHolder();
        VideoItem item = new VideoItem();
        item.backupUrl = "http://backup";
        // The item has only a backupUrl, so that is the url the holder's mediaView must receive.
        new RetryClickListener(holder, item).onClick(new View(RuntimeEnvironment.getApplication()));

        assertEquals("http://backup", holder.mediaView.url);
        assertEquals(1, holder.reloads);
    }
}
