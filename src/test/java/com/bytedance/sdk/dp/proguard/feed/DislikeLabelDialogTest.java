/*
 * Shows a DislikeLabelDialog for a video with one label and checks that tapping the label passes
 * it to the callback and dismisses the dialog.
 */
package com.bytedance.sdk.dp.proguard.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.proguard.model.DislikeLabel;
import com.bytedance.sdk.dp.proguard.model.VideoItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DislikeLabelDialogTest {

    @Test
    public void aTappedLabelIsHandedToTheListenerAndClosesTheDialog() {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VideoItem video = new VideoItem();
        DislikeLabel label = new DislikeLabel();
        label.name = "内容重复";
        video.dislikeLabels.add(label);
        final List<String> picked = new ArrayList<>();
        // The callback records the name of each label it receives.
        DislikeLabelDialog d = DislikeLabelDialog.create(a, video, l -> picked.add(l.getName()));
        d.show();
        RecyclerView labels = d.findViewById(R.id.ttdp_dislike_label_recyclerview);
        // The label list is measured and laid out by hand at 1080 by 300, so its first row exists
        // to be clicked.
        labels.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        labels.layout(0, 0, 1080, 300);

        ((ViewGroup) labels.getChildAt(0)).getChildAt(0).performClick();

        // The click went to the first child of the first row, and the callback got exactly that
        // one label name.
        assertEquals("[内容重复]", picked.toString());
        // The same tap that reached the listener also closed the dialog.
        assertFalse(d.isShowing());
    }
}
