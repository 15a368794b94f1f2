/*
 * Checks ShareDialog's item sheet. With the report item hidden, only three entries stay in its
 * RecyclerView, and the rows lay out shorter than the list itself. Tapping the first row passes
 * its key to the ShareItemListener and dismisses the dialog.
 */
package com.bytedance.sdk.dp.proguard.sharedialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.dpsdk_live.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShareDialogTest {

    @Test
    public void hiddenItemsLeaveTheSheetAndATapHandsTheItemToTheListenerAndCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> clicked = new ArrayList<>();
        ShareDialog dialog = ShareDialog.create(activity);
        dialog.setReportVisible(false);
        dialog.setListener(new ShareDialog.ShareItemListener() {
            @Override
            public void onItemClick(String item) {
                clicked.add(item);
            }
        });
        dialog.show();
        RecyclerView list = dialog.findViewById(R.id.ttdp_recycler_view);
        // The dialog's list gets no real layout pass here, so it is measured and laid out by hand
        // at 1080x300 px before any child is queried.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 300);
        assertEquals(3, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        // The title must have a nonzero height and the row must fit inside the 300 px list, so the
        // row wraps its content rather than filling the list.
        assertTrue(row.findViewById(R.id.ttdp_tv_title).getHeight() > 0 && row.getHeight() < 300);

        row.findViewById(R.id.ttdp_ll_channel).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("[dislike]", clicked.toString());
        assertFalse(dialog.isShowing());
    }
}
