/*
 * Opens the report page through DPReportActivity.start with a config that carries a source, a
 * video, a report code and a callback. The intent that start sends is read from the application's
 * shadow and built into the activity. The test then picks the first reason and checks the colour
 * of the description counter at 199 and at 200 characters. Finally it submits and checks both the
 * callback's map and the reports that ActionApi recorded.
 */
package com.bytedance.sdk.dp.proguard.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.host.act.DPReportActivity;
import com.bytedance.sdk.dp.host.core.base.BaseView;
import com.bytedance.sdk.dp.proguard.api.ActionApi;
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
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ReportFragmentTest {

    @Test
    public void pickingAReasonAndSubmittingReportsTheVideoAndTellsTheHost() throws Exception {
        VideoItem video = new VideoItem();
        video.groupId = 42;
        // The map is filled by onResult. It is final so that the anonymous callback can write to
        // it.
        final Map<String, Object> result = new HashMap<>();
        DPReportActivity.start(ReportConfig.create().setSource("feed").setContent(video).setReportCode("2206")
                .setCallback(new ReportConfig.ReportCallback() {
                    @Override
                    public void onAttach(BaseView fragment) {
                    }

                    @Override
                    public void onDetach(BaseView fragment) {
                    }

                    @Override
                    public void onResult(boolean isSuccess, Map<String, Object> map) {
                        result.put("success", isSuccess);
                        result.putAll(map);
                    }
                }));
        // The intent is taken from the application rather than from an activity, because no
        // activity started the report page.
        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        DPReportActivity activity = Robolectric.buildActivity(DPReportActivity.class, started).setup().get();

        RecyclerView list = activity.findViewById(R.id.ttdp_report_list);
        // Idling lets the list lay out its rows, so that child 0 and its radio button exist.
        ShadowLooper.idleMainLooper();
        RadioButton first = list.getChildAt(0).findViewById(R.id.ttdp_item_radio_btn);
        first.performClick();
        assertTrue(first.isChecked());
        assertFalse(activity.findViewById(R.id.ttdp_report_reporter_name_edit).isShown());
        // the description's count turns the limit red once it reaches the 200 the field holds
        EditText description = activity.findViewById(R.id.ttdp_report_complain_des);
        TextView limit = activity.findViewById(R.id.ttdp_report_limit_sum);
        // At 199 characters the counter stays grey (0xFF999999). At 200 it turns red (0xFFF04142).
        description.setText("很".repeat(199));
        assertEquals(0xFF999999, limit.getCurrentTextColor());
        description.setText("很".repeat(200));
        assertEquals(0xFFF04142, limit.getCurrentTextColor());
        ScreenShot.png(activity, "report_page");
        activity.findViewById(R.id.ttdp_btn_report_commit).performClick();
        // Idling runs the submit's posted work, so onResult has filled the map before the
        // assertions.
        ShadowLooper.idleMainLooper();

        assertEquals(Boolean.TRUE, result.get("success"));
        // The groupId of 42 comes back as a Long in the map, so comparing against the int 42 would
        // fail.
        assertEquals(42L, result.get("group_id"));
        // The recorded report joins the source, another value, the groupId 42 and the report code
        // 2206 with '|'.
        assertTrue(ActionApi.getInstance().reports.contains("feed|318|42|2206"));
    }
}
