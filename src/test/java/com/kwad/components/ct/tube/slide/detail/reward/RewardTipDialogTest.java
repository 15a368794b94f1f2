/*
 * Shows a RewardTipDialog from a live activity for a template whose drama has watchEpisodeNum 12,
 * checks the episode label, then clicks the close button. Closing must call the listener's onClose
 * and dismiss the dialog. onConfirm is left empty because this test never confirms.
 */
package com.kwad.components.ct.tube.slide.detail.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.components.ct.response.model.tube.TubeEpisode;
import com.kwad.components.ct.response.model.tube.TubeInfo;
import com.kwad.sdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RewardTipDialogTest {

    @Test
    public void theDialogNamesTheEpisodeAndClosingItTellsTheListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get(); // as start-up sets it: the click sound reads it
        TubeInfo drama = new TubeInfo();
        // The 12 set here reappears in the label as " · 第12集", which shows the label is built from
        // watchEpisodeNum.
        drama.watchEpisodeNum = 12;
        CtAdTemplate template = new CtAdTemplate();
        template.photoInfo.baseInfo.title = "短剧";
        template.photoInfo.tubeEpisode = new TubeEpisode();
        template.photoInfo.tubeEpisode.tubeInfo = drama;
        final boolean[] closed = new boolean[1];

        RewardTipDialog dialog = RewardTipDialog.showRewardTipDialog(activity, template, new RewardTipDialog.RewardTipListener() {
            @Override
            public void onConfirm() {
            }

            @Override
            public void onClose() {
                closed[0] = true;
            }
        });
        assertEquals(" · 第12集", ((TextView) dialog.findViewById(R.id.ksad_dialog_title_num)).getText().toString());
        dialog.findViewById(R.id.ksad_dialog_close_btn).performClick();

        assertTrue(closed[0]);
        // Both checks are needed: onClose could run without the dialog being dismissed, and the
        // dialog could close without calling the listener.
        assertFalse(dialog.isShowing());
    }
}
