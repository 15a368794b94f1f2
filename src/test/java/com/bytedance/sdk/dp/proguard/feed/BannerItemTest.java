/*
 * Binds a BannerItem row holding one news item by hand. It checks the banner title and that a tap
 * hands the news to the host's IDPNewsListener. The row is built from BannerData and given news
 * params and the __all__ category. Its holder is then created, bound, added to a parent and laid
 * out at 1080 by 600 so the banner's views exist.
 */
package com.bytedance.sdk.dp.proguard.feed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPNewsListener;
import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.proguard.adapter.BinderHolder;
import com.bytedance.sdk.dp.proguard.model.VideoItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class BannerItemTest {

    @Test
    public void theBannerShowsItsNewsAndATapOpensTheNewsForTheHost() {
        VideoItem news = new VideoItem();
        news.groupId = 5;
        news.title = "头条";
        BannerData data = new BannerData();
        data.items.add(new BannerCell(news));
        final Map<String, Object> clicked = new HashMap<>();
        DPWidgetNewsParams params = new DPWidgetNewsParams();
        params.mListener = new IDPNewsListener() {
            @Override
            public void onDPNewsItemClick(Map<String, Object> map) {
                // The listener copies the click map so the test can read group_id after the tap.
                clicked.putAll(map);
            }
        };
        BannerItem row = new BannerItem(data);
        row.setParams(params, "__all__");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        activity.setContentView(parent);
        BinderHolder holder = row.createHolder(parent);
        row.bindViewHolder(holder);
        // The bound holder is added to a parent and laid out by hand, since no RecyclerView is
        // there to do it.
        parent.addView(holder.itemView);
        parent.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 1080, 600);
        ShadowLooper.idleMainLooper();

        TextView title = holder.itemView.findViewById(R.id.ttdp_banner).findViewById(R.id.ttdp_banner_title);
        assertEquals("头条", title.getText().toString());
        ((View) title.getParent()).performClick();
        // The click went to the title's parent view; the map's group_id is the news item's 5, as a
        // long.
        assertEquals(5L, clicked.get("group_id"));
    }
}
